/*
 * Request body for one page of a user's growth records. Page number and size are held as strings,
 * so callers convert them before setting them.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

/**
 * Body of plant/findServerPlantRecordListPage. pageNo and pageSize travel as text.
 */
public class ServerPlantRecordListPageReq {
    private String userId;
    private String pageNo;
    private String pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
