/*
 * Request body for one page of the needs of the user in userId; page number and size travel as
 * strings.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of need/findAllServerNeedByUserId.
 */
public class MyPubNeedWhatListReq {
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
