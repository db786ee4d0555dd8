/*
 * Carries a date filter, paging values and a user id, with the same four String fields as
 * IntegrityReq. Every field starts null and is stored unchecked.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class PubArchivesReq {
    private String date;
    /**
     * Page number and size are text; parse them before doing arithmetic.
     */
    private String pageNo;
    private String pageSize;
    private String userId;

    public String getDate() {
        return date;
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

    public void setDate(String date) {
        this.date = date;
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
