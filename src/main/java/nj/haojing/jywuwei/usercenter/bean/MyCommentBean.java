/*
 * Mirrors a two-level reply: an outer object wrapping one page of comment rows, each filled by
 * fastjson through its setters.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * The user's comments (fastjson): {"comments":{"items":[...]}}.
 */
public class MyCommentBean {
    /**
     * Null when the reply lacks the comments object, so reading items needs a null check at both
     * levels, first here and then on the list.
     */
    private CommentsBean comments;

    public CommentsBean getComments() {
        return comments;
    }

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }

    /**
     * One page of comments.
     */
    public static class CommentsBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * The commented article and the comment.
         */
        public static class ItemsBean {
            private String articleTitle;
            private String commentContent;
            /**
             * Stored as the server's text, with no conversion to a date type.
             */
            private String addTime;

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
