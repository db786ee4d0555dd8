/*
 * Holds a paged list of comment records. The top object wraps one CommentsBean, which carries
 * page, limit and total figures beside a list of ItemsBean entries, and each entry has its own
 * nested PageBoundsBean. All these types only store and return values through setter and getter
 * pairs, with no checks or derived fields. Every reference stays null until set, so a reader
 * walking from comments to items to pageBounds must handle null at each step.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so getComments returns null until setComments has
 * been called.
 */
public class ArticleContent {

    private CommentsBean comments;

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }

    public CommentsBean getComments() {
        return comments;
    }

    /**
     * Static nested, so it can be created on its own, and it is written as
     * ArticleContent.CommentsBean from outside this class.
     */
    public static class CommentsBean {

        /**
         * limit, page, totalCount and totalPages are stored as given. totalPages is not computed
         * from totalCount and limit, so with totalCount 45 and limit 10, totalPages stays 0 until
         * setTotalPages is called.
         */
        private int limit;
        private int page;
        private int totalCount;
        private int totalPages;
        /**
         * Typed List<ItemsBean>, so elements come back as ItemsBean without a cast. getItems
         * returns this same list, so changes made through it alter the bean's contents.
         */
        private List<ItemsBean> items;

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getLimit() {
            return limit;
        }

        public int getPage() {
            return page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One comment record, static nested so it can be created without a CommentsBean.
         * auditState, beginTime, columnId, commentState, endTime, siteId, siteName, type and
         * typeName are typed Object, so readers must check the runtime type before casting.
         */
        public static class ItemsBean {

            private String addTime;
            private String articleId;
            private String articleTitle;
            private Object auditState;
            /**
             * beginTime and endTime are Object here while addTime is a String. In ArticleBean all
             * three are strings, so the same field name holds different types across the two
             * beans.
             */
            private Object beginTime;
            private Object columnId;
            private String commentContent;
            private String commentId;
            private Object commentState;
            private String commentUserId;
            private String commentUserName;
            private Object endTime;
            /**
             * An int that defaults to 0, so an entry whose likes was never set reads the same as
             * one with zero likes.
             */
            private int likes;
            /**
             * Refers to the PageBoundsBean nested just below, not to ArticleBean.PageBoundsBean.
             * The two share field names but are separate types, so values must be copied field by
             * field to move between them.
             */
            private PageBoundsBean pageBounds;
            private Object siteId;
            private Object siteName;
            private Object type;
            private Object typeName;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public void setAuditState(Object auditState) {
                this.auditState = auditState;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setColumnId(Object columnId) {
                this.columnId = columnId;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCommentState(Object commentState) {
                this.commentState = commentState;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }

            public void setCommentUserName(String commentUserName) {
                this.commentUserName = commentUserName;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public void setPageBounds(PageBoundsBean pageBounds) {
                this.pageBounds = pageBounds;
            }

            public void setSiteId(Object siteId) {
                this.siteId = siteId;
            }

            public void setSiteName(Object siteName) {
                this.siteName = siteName;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getArticleId() {
                return articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public Object getAuditState() {
                return auditState;
            }

            public Object getBeginTime() {
                return beginTime;
            }

            public Object getColumnId() {
                return columnId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentId() {
                return commentId;
            }

            public Object getCommentState() {
                return commentState;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            public String getCommentUserName() {
                return commentUserName;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getLikes() {
                return likes;
            }

            public PageBoundsBean getPageBounds() {
                return pageBounds;
            }

            public Object getSiteId() {
                return siteId;
            }

            public Object getSiteName() {
                return siteName;
            }

            public Object getType() {
                return type;
            }

            public Object getTypeName() {
                return typeName;
            }

            /**
             * Holds paging values for one comment entry, and limit, offset and page are stored
             * independently. Setting page to 2 with limit 20 leaves offset unchanged rather than
             * making it 20.
             */
            public static class PageBoundsBean {

                private Object asyncTotalCount;
                /**
                 * A primitive boolean, false until set and read through isContainsTotalCount.
                 * asyncTotalCount beside it is an Object and may be null.
                 */
                private boolean containsTotalCount;
                private int limit;
                private int offset;
                private List<?> orders;
                private int page;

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

                public Object getAsyncTotalCount() {
                    return asyncTotalCount;
                }

                public boolean isContainsTotalCount() {
                    return containsTotalCount;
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
            }
        }
    }
}
