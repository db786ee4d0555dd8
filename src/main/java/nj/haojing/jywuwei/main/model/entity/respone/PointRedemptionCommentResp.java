/*
 * Holds one page of records as plain data: paging values as text and a list of items whose every
 * field is a String. Values enter through setters and come back unchanged through getters; nothing
 * is parsed, checked or computed. Any numeric use of the paging or item values therefore needs
 * parsing by the caller, and unset fields read as null. The item type mirrors the field names of
 * the exchange record holder in the history response, but with String in place of Object and int.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts null.
 */
public class PointRedemptionCommentResp {

    /**
     * The paging values are Strings, so numeric use needs Integer.parseInt: "3" gives 3, while
     * null or non-digit text throws NumberFormatException at the caller.
     */
    private String page;
    private String limit;
    /**
     * totalPages and totalCount are stored independently of page and limit; with totalCount "25"
     * and limit "10", totalPages stays whatever was set, not "3".
     */
    private String totalPages;
    private String totalCount;
    /**
     * Null until setItems is called, so callers iterating it must check first.
     */
    private List<ItemsBean> items;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Hands back the stored list itself, so changes to the result change this object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's reference without copying it.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested item holder; every field is a String, whereas the corresponding history record
     * uses Object and int for several of the same names, so moving data between them needs
     * per-field conversion.
     */
    public static class ItemsBean {

        private String goodNum;
        private String allStar;
        private String state;
        private String addr;
        private String personId;
        /**
         * Held as text; comparing counts as Strings orders "10" before "9", so parse before
         * comparing.
         */
        private String exchangeNum;
        private String companyName;
        private String orgId;
        private String personName;
        private String phone;
        private String exchangeId;
        private String scoreType;
        private String identifyingCode;
        private String receivetype;
        private String img;
        private String orgName;
        private String isCompany;
        private String receiveTime;
        private String recordNum;
        private String type;
        private String goodsId;
        private String canSatisfy;
        private String doPersonId;
        private String serverTime;
        /**
         * A String, so adding two values with + concatenates: "5" + "3" gives "53", not 8.
         */
        private String usedScore;
        private String satisfactionCon;
        private String goodsName;
        private String year;
        private String satisfactionState;
        private String typeName;
        /**
         * A single String despite the name; if it holds several ids, splitting them is left
         * entirely to the caller.
         */
        private String recordIdList;
        /**
         * exchangeTimeStr and exchangeTime are set separately and may differ; neither setter
         * touches the other.
         */
        private String exchangeTimeStr;
        private String recordId;
        private String satisfactionTimeStr;
        /**
         * satisfactionTime and satisfactionTimeStr are likewise independent values.
         */
        private String satisfactionTime;
        private String exchangeTime;
        private String hasHistory;
        private String satisfyPercent;
        private String satisfaction;

        /**
         * Returns null until setGoodNum has been called, like every getter in this type.
         */
        public String getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(String goodNum) {
            this.goodNum = goodNum;
        }

        public String getAllStar() {
            return allStar;
        }

        public void setAllStar(String allStar) {
            this.allStar = allStar;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(String exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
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

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
            this.scoreType = scoreType;
        }

        public String getIdentifyingCode() {
            return identifyingCode;
        }

        public void setIdentifyingCode(String identifyingCode) {
            this.identifyingCode = identifyingCode;
        }

        public String getReceivetype() {
            return receivetype;
        }

        public void setReceivetype(String receivetype) {
            this.receivetype = receivetype;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getCanSatisfy() {
            return canSatisfy;
        }

        public void setCanSatisfy(String canSatisfy) {
            this.canSatisfy = canSatisfy;
        }

        public String getDoPersonId() {
            return doPersonId;
        }

        public void setDoPersonId(String doPersonId) {
            this.doPersonId = doPersonId;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getUsedScore() {
            return usedScore;
        }

        public void setUsedScore(String usedScore) {
            this.usedScore = usedScore;
        }

        public String getSatisfactionCon() {
            return satisfactionCon;
        }

        public void setSatisfactionCon(String satisfactionCon) {
            this.satisfactionCon = satisfactionCon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getSatisfactionState() {
            return satisfactionState;
        }

        public void setSatisfactionState(String satisfactionState) {
            this.satisfactionState = satisfactionState;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRecordIdList() {
            return recordIdList;
        }

        public void setRecordIdList(String recordIdList) {
            this.recordIdList = recordIdList;
        }

        public String getExchangeTimeStr() {
            return exchangeTimeStr;
        }

        public void setExchangeTimeStr(String exchangeTimeStr) {
            this.exchangeTimeStr = exchangeTimeStr;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getSatisfactionTimeStr() {
            return satisfactionTimeStr;
        }

        public void setSatisfactionTimeStr(String satisfactionTimeStr) {
            this.satisfactionTimeStr = satisfactionTimeStr;
        }

        public String getSatisfactionTime() {
            return satisfactionTime;
        }

        public void setSatisfactionTime(String satisfactionTime) {
            this.satisfactionTime = satisfactionTime;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public String getHasHistory() {
            return hasHistory;
        }

        public void setHasHistory(String hasHistory) {
            this.hasHistory = hasHistory;
        }

        public String getSatisfyPercent() {
            return satisfyPercent;
        }

        public void setSatisfyPercent(String satisfyPercent) {
            this.satisfyPercent = satisfyPercent;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        /**
         * Stores the value as given; no range or format is enforced.
         */
        public void setSatisfaction(String satisfaction) {
            this.satisfaction = satisfaction;
        }
    }
}
