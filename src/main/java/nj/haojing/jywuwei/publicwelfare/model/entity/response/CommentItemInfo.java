/*
 * Holds one page of comment records with its paging values, all kept as plain strings. The outer
 * object carries the list and four counters. Each nested ItemComment carries one comment's text,
 * author, picture list, like count and audit state. Getters and setters only store and return
 * references, with no checks, defaults or conversions, so any field never set stays null and
 * callers must handle that.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

/**
 * Nothing here ties totalCount or totalPages to the size of items. They are separate values and
 * can disagree if they are set independently.
 */
public class CommentItemInfo {
    /**
     * items : [{"addTime":"","auditState":"","commentContent":"","commentId":"","commentPicUrl":"","commentUserId":"","commentUserName":"","likes":"","productId":"","userPicUrl":""}]
     * limit :
     * page :
     * totalCount :
     * totalPages :
     */

    private List<ItemComment> items;
    /**
     * Paging values are strings, and the sample leaves them empty. A caller that needs numbers
     * must parse them and handle empty or null input, which Integer.parseInt rejects with
     * NumberFormatException.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * items.
     */
    public List<ItemComment> getItems() {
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

    public void setItems(List<ItemComment> items) {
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

    /**
     * One comment entry in the page. Every value is a string except commentPicUrl, and none is
     * checked when it is set.
     */
    public static class ItemComment {
        /**
         * addTime :
         * auditState :
         * commentContent :
         * commentId :
         * commentPicUrl :
         * commentUserId :
         * commentUserName :
         * likes :
         * productId :
         * userPicUrl :
         */

        private String addTime;
        private String auditState;
        private String commentContent;
        private String commentId;
        private List<String> commentPicUrl;
        private String commentUserId;
        private String commentUserName;
        private String likes;
        private String productId;
        private String userPicUrl;

        public String getAddTime() {
            return addTime;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        /**
         * Returns the stored list reference, which is null when never set, so callers should check
         * it before iterating.
         */
        public List<String> getCommentPicUrl() {
            return commentPicUrl;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserName() {
            return commentUserName;
        }

        public String getLikes() {
            return likes;
        }

        public String getProductId() {
            return productId;
        }

        public String getUserPicUrl() {
            return userPicUrl;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentPicUrl(List<String> commentPicUrl) {
            this.commentPicUrl = commentPicUrl;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCommentUserName(String commentUserName) {
            this.commentUserName = commentUserName;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setUserPicUrl(String userPicUrl) {
            this.userPicUrl = userPicUrl;
        }
    }
}
