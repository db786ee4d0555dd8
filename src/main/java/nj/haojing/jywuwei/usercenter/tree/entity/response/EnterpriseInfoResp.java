/*
 * Response of the enterprise lookup: a state string plus an InfoBean. The InfoBean holds the
 * enterprise registration fields, user fields, and a nested PageBoundsBean of paging values. These
 * classes only hold values and contain no logic, so any interpretation of the fields happens in
 * the code that reads them.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.response;

import java.util.List;

public class EnterpriseInfoResp {

    /**
     * Null unless the response sets it, so callers should check it before reading any enterprise
     * field.
     */
    private InfoBean info;
    /**
     * Kept as raw text; nothing in this class interprets or checks it.
     */
    private String state;

    public InfoBean getInfo() {
        return info;
    }

    public String getState() {
        return state;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Enterprise record for one user. Its String fields share their names with the fields sent in
     * EnterpriseOperateReq.
     */
    public static class InfoBean {

        private String enterpriseAddr;
        private String enterpriseCode;
        private String enterpriseInfo;
        private String enterpriseName;
        /**
         * Typed as Object, so it holds whatever value the deserializer produced. Callers must test
         * its runtime type before casting it.
         */
        private Object isEnterpriseUser;
        private String legal;
        /**
         * Paging values returned alongside the record; null unless set.
         */
        private PageBoundsBean pageBounds;
        private String registerAddr;
        private String registerDate;
        private String registerFee;
        private String userId;
        /**
         * Untyped like isEnterpriseUser, so it is not guaranteed to be a String even though its
         * name suggests text.
         */
        private Object userName;

        public String getEnterpriseAddr() {
            return enterpriseAddr;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public String getEnterpriseInfo() {
            return enterpriseInfo;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public Object getIsEnterpriseUser() {
            return isEnterpriseUser;
        }

        public String getLegal() {
            return legal;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public String getRegisterAddr() {
            return registerAddr;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getRegisterFee() {
            return registerFee;
        }

        public String getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setEnterpriseAddr(String enterpriseAddr) {
            this.enterpriseAddr = enterpriseAddr;
        }

        public void setEnterpriseCode(String enterpriseCode) {
            this.enterpriseCode = enterpriseCode;
        }

        public void setEnterpriseInfo(String enterpriseInfo) {
            this.enterpriseInfo = enterpriseInfo;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setIsEnterpriseUser(Object isEnterpriseUser) {
            this.isEnterpriseUser = isEnterpriseUser;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setRegisterAddr(String registerAddr) {
            this.registerAddr = registerAddr;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setRegisterFee(String registerFee) {
            this.registerFee = registerFee;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Paging values exactly as the server returns them. Nothing here computes them or checks
         * that they agree with one another.
         */
        public static class PageBoundsBean {

            /**
             * Untyped, so read it only after checking its runtime type.
             */
            private Object asyncTotalCount;
            /**
             * A primitive, so it reads false whenever it is not set.
             */
            private boolean containsTotalCount;
            /**
             * limit, offset and page are ints that stay 0 when unset, so a page or limit of 0
             * cannot be told apart from a missing value.
             */
            private int limit;
            private int offset;
            /**
             * Wildcard list, so its elements come back as Object. It is null unless set.
             */
            private List<?> orders;
            private int page;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            public List<?> getOrders() {
                return orders;
            }

            public int getPage() {
                return page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
