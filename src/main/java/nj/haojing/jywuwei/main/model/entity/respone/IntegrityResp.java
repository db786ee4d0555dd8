/*
 * Groups a user's credit score summary with a paged list of score detail records. CreditSoreBean
 * holds the summary and turns the creditLev code into a display label through getLevelName.
 * DetailListBean carries paging values and a list of ItemsBean entries, and each entry may hold a
 * PageBoundsBean with its own paging parameters. All classes are plain holders whose setters store
 * values as given, so unset fields read as null. The one exception is the primitive
 * containsTotalCount, which reads as false.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class IntegrityResp {

    /**
     * The two parts are independent, and either may be null if never set; their getters return
     * them without creating defaults.
     */
    private CreditSoreBean creditSore;
    private DetailListBean detailList;

    public CreditSoreBean getCreditSore() {
        return creditSore;
    }

    public DetailListBean getDetailList() {
        return detailList;
    }

    public void setCreditSore(CreditSoreBean creditSore) {
        this.creditSore = creditSore;
    }

    public void setDetailList(DetailListBean detailList) {
        this.detailList = detailList;
    }

    public static class CreditSoreBean {

        private String creditId;
        private String creditLev;
        private String creditStatus;
        /**
         * The score is kept as text. getLevelName never looks at it, so the label depends only on
         * creditLev, and the two can disagree if they are set inconsistently.
         */
        private String score;
        private String userId;

        public String getCreditId() {
            return creditId;
        }

        public String getCreditLev() {
            return creditLev;
        }

        public String getCreditStatus() {
            return creditStatus;
        }

        /**
         * Maps the level code by exact string match: "1" gives 较差, "2" 中等, "3" 良好, "4" 优秀 and "5"
         * 极好. Any other value, including null, "0", "6" or " 3" with a leading space, reaches the
         * else branch and also returns 较差. A code of "1" and an unrecognised code therefore
         * produce the same label. Writing "1".equals(creditLev) rather than creditLev.equals keeps
         * a null level from throwing.
         */
        public String getLevelName() {
            if("1".equals(creditLev)){
                return "较差";
            }else if("2".equals(creditLev)){
                return "中等";
            }else if("3".equals(creditLev)){
                return "良好";
            }else if("4".equals(creditLev)){
                return "优秀";
            }else if("5".equals(creditLev)){
                return "极好";
            }else{
                return "较差";
            }
        }

        public String getScore() {
            return score;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreditId(String creditId) {
            this.creditId = creditId;
        }

        public void setCreditLev(String creditLev) {
            this.creditLev = creditLev;
        }

        public void setCreditStatus(String creditStatus) {
            this.creditStatus = creditStatus;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class DetailListBean {

        private String limit;
        private String page;
        private String totalCount;
        private String totalPages;
        /**
         * Null until setItems is called; the list reference is stored and returned as is, with no
         * copy.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getLimit() {
            return limit;
        }

        public String getPage() {
            return page;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public static class ItemsBean {

            private String addTime;
            /**
             * The accessors are named getDId and setDId, and getDStatus and setDStatus for the
             * next field. Tools that derive property names from method names may therefore see a
             * name that differs from the field names dId and dStatus.
             */
            private String dId;
            private String dStatus;
            /**
             * Paging record for this single entry; it is null unless setPageBounds is called.
             */
            private PageBoundsBean pageBounds;
            private String score;
            private String sourceContent;
            private String sourceType;
            private String userId;

            public String getAddTime() {
                return addTime;
            }

            public String getDId() {
                return dId;
            }

            public String getDStatus() {
                return dStatus;
            }

            public PageBoundsBean getPageBounds() {
                return pageBounds;
            }

            public String getScore() {
                return score;
            }

            public String getSourceContent() {
                return sourceContent;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getUserId() {
                return userId;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setDId(String dId) {
                this.dId = dId;
            }

            public void setDStatus(String dStatus) {
                this.dStatus = dStatus;
            }

            public void setPageBounds(PageBoundsBean pageBounds) {
                this.pageBounds = pageBounds;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSourceContent(String sourceContent) {
                this.sourceContent = sourceContent;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public static class PageBoundsBean {

                /**
                 * Declared as Object, so whatever value is set comes back untyped, and callers
                 * must check its type before casting.
                 */
                private Object asyncTotalCount;
                /**
                 * A primitive boolean, so it reads false until set and can never be null, unlike
                 * the String fields beside it; its getter uses the is prefix.
                 */
                private boolean containsTotalCount;
                private String limit;
                private String offset;
                private String page;
                /**
                 * A wildcard list, so elements come back as Object and nothing except null can be
                 * added through this reference. Callers must read and cast the entries themselves.
                 */
                private List<?> orders;

                public Object getAsyncTotalCount() {
                    return asyncTotalCount;
                }

                public String getLimit() {
                    return limit;
                }

                public String getOffset() {
                    return offset;
                }

                public List<?> getOrders() {
                    return orders;
                }

                public String getPage() {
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

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public void setOffset(String offset) {
                    this.offset = offset;
                }

                public void setOrders(List<?> orders) {
                    this.orders = orders;
                }

                public void setPage(String page) {
                    this.page = page;
                }
            }
        }
    }
}
