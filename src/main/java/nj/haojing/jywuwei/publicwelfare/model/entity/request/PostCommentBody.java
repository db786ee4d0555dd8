/*
 * Request body for postComment: a product comment with its text, the commenting user's id and
 * name, the product id and a list of attachment descriptors. Every accessor is a plain getter or
 * setter with no checks, so setters store whatever they are given, including null.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

import java.util.List;

public class PostCommentBody  {


    /**
     * Nothing in this class requires the attachment list to be set or non-empty. A comment without
     * images simply leaves it as it is.
     */
    private List<AnnexListBean> annexList;
    private String commentContent;
    private String commentUserId;
    private String commentUserName;
    private String productId;

    public List<AnnexListBean> getAnnexList() {
        return annexList;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getProductId() {
        return productId;
    }

    public void setAnnexList(List<AnnexListBean> annexList) {
        this.annexList = annexList;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * One attachment entry: file info, file path, a new name and an original name. All four are
     * Strings set independently of one another.
     */
    public static class AnnexListBean {

        private String fileInfo;
        private String filePath;
        private String newName;
        private String oriName;

        public String getFileInfo() {
            return fileInfo;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getNewName() {
            return newName;
        }

        public String getOriName() {
            return oriName;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setNewName(String newName) {
            this.newName = newName;
        }

        public void setOriName(String oriName) {
            this.oriName = oriName;
        }
    }
}
