/*
 * Carries a list of exchange records as plain data: the outer type holds the list, and each record
 * is a flat set of goods, person, exchange and satisfaction values plus a nested paging object.
 * Data only moves in by setters and out by getters, with no validation, conversion or derived
 * values anywhere. A getter hands back exactly the reference or number last stored, or the Java
 * default (null for objects, 0 for int, false for boolean) if its setter was never called. Many
 * record fields are typed Object, so their runtime type depends entirely on whoever filled them.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance starts with recordList
 * null and must be filled through setRecordList.
 */
public class PointHistoryResp {

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this object's state; it is null until setRecordList has been called.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * are seen through getRecordList.
     */
    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    private List<RecordListBean> recordList;

    /**
     * Static, so it holds no reference to an enclosing PointHistoryResp and can be created alone,
     * for example new PointHistoryResp.RecordListBean().
     */
    public static class RecordListBean {

        /**
         * Fields typed Object accept any value, so readers must test with instanceof before
         * casting; casting a stored String to Integer, for example, throws ClassCastException at
         * the read site rather than at the setter.
         */
        private Object allStar;

        private Object companyName;
        /**
         * exchangeTime and exchangeTimeStr are separate fields with separate setters; setting one
         * leaves the other as it was, so they can disagree.
         */
        private String exchangeTime;
        private Object hasHistory;
        private String state;
        private String scoreType;
        private Object recordNum;
        private String exchangeId;
        private Object orgId;
        private String personName;
        private String phone;
        private String recordId;
        private Object receiveTime;
        /**
         * satisfactionTime and satisfactionTimeStr are independent Object fields; nothing here
         * formats one into the other.
         */
        private Object satisfactionTime;
        private Object type;
        private String receivetype;
        private Object goodNum;
        private String exchangeTimeStr;
        private Object satisfactionCon;
        private String orgName;
        private String isCompany;
        private String personId;
        private String satisfactionState;
        private Object year;
        private Object satisfaction;
        private String img;
        /**
         * An int that defaults to 0, so a record whose setter was never called reads the same as
         * one explicitly set to 0.
         */
        private int exchangeNum;
        private String goodsName;
        private Object satisfyPercent;
        private String identifyingCode;
        private String goodsId;
        private String doPersonId;
        private String canSatisfy;
        private String addr;
        /**
         * Also a primitive int defaulting to 0; summing many records into an int wraps past
         * 2147483647 without any error.
         */
        private int usedScore;
        private Object satisfactionTimeStr;
        private Object typeName;
        private String serverTime;
        private Object recordIdList;
        /**
         * Each record carries its own paging object, null until setPageBounds is called, so
         * reading getPageBounds().getPage() on a bare record throws NullPointerException.
         */
        private PageBoundsBean pageBounds;

        public Object getAllStar() {
            return allStar;
        }

        public void setAllStar(Object allStar) {
            this.allStar = allStar;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public Object getHasHistory() {
            return hasHistory;
        }

        public void setHasHistory(Object hasHistory) {
            this.hasHistory = hasHistory;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
            this.scoreType = scoreType;
        }

        public Object getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(Object recordNum) {
            this.recordNum = recordNum;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public Object getSatisfactionTime() {
            return satisfactionTime;
        }

        public void setSatisfactionTime(Object satisfactionTime) {
            this.satisfactionTime = satisfactionTime;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getReceivetype() {
            return receivetype;
        }

        public void setReceivetype(String receivetype) {
            this.receivetype = receivetype;
        }

        public Object getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Object goodNum) {
            this.goodNum = goodNum;
        }

        public String getExchangeTimeStr() {
            return exchangeTimeStr;
        }

        public void setExchangeTimeStr(String exchangeTimeStr) {
            this.exchangeTimeStr = exchangeTimeStr;
        }

        public Object getSatisfactionCon() {
            return satisfactionCon;
        }

        public void setSatisfactionCon(Object satisfactionCon) {
            this.satisfactionCon = satisfactionCon;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getIsCompany() {
            return isCompany;
        }

        public void setIsCompany(String isCompany) {
            this.isCompany = isCompany;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getSatisfactionState() {
            return satisfactionState;
        }

        public void setSatisfactionState(String satisfactionState) {
            this.satisfactionState = satisfactionState;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getSatisfaction() {
            return satisfaction;
        }

        public void setSatisfaction(Object satisfaction) {
            this.satisfaction = satisfaction;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns a primitive, so unlike the Object getters it can never yield null.
         */
        public int getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getSatisfyPercent() {
            return satisfyPercent;
        }

        public void setSatisfyPercent(Object satisfyPercent) {
            this.satisfyPercent = satisfyPercent;
        }

        public String getIdentifyingCode() {
            return identifyingCode;
        }

        public void setIdentifyingCode(String identifyingCode) {
            this.identifyingCode = identifyingCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getDoPersonId() {
            return doPersonId;
        }

        public void setDoPersonId(String doPersonId) {
            this.doPersonId = doPersonId;
        }

        public String getCanSatisfy() {
            return canSatisfy;
        }

        public void setCanSatisfy(String canSatisfy) {
            this.canSatisfy = canSatisfy;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getUsedScore() {
            return usedScore;
        }

        public void setUsedScore(int usedScore) {
            this.usedScore = usedScore;
        }

        public Object getSatisfactionTimeStr() {
            return satisfactionTimeStr;
        }

        public void setSatisfactionTimeStr(Object satisfactionTimeStr) {
            this.satisfactionTimeStr = satisfactionTimeStr;
        }

        public Object getTypeName() {
            return typeName;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * Declared as Object rather than a List, so a caller cannot count on being able to iterate
         * the value without checking its type first.
         */
        public Object getRecordIdList() {
            return recordIdList;
        }

        public void setRecordIdList(Object recordIdList) {
            this.recordIdList = recordIdList;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        /**
         * Static nested holder for paging values, created on its own with new
         * PointHistoryResp.RecordListBean.PageBoundsBean().
         */
        public static class PageBoundsBean {

            private Object asyncTotalCount;
            private int limit;
            /**
             * limit, page and offset are independent ints; no code derives one from another, so
             * setPage(3) with limit 10 leaves offset at whatever was last set, 0 by default.
             */
            private int page;
            /**
             * Defaults to false when never set, which cannot be told apart from an explicit false.
             */
            private boolean containsTotalCount;
            private int offset;
            /**
             * The wildcard type lets elements be read only as Object, and nothing but null can be
             * added through this reference.
             */
            private List<?> orders;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            /**
             * Returns the stored list reference itself, null until setOrders is called.
             */
            public List<?> getOrders() {
                return orders;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }
        }
    }
}
