/*
 * Paged request body for getAskMe: item id, user id, page number and page size, all Strings with
 * plain accessors.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class ShareAskMeReq {

    private String itemId;
    /**
     * Page number and size are Strings, so no range check happens before sending.
     */
    private String pageNo;
    private String pageSize ;
    private String userId;

    public String getItemId() {
        return itemId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
