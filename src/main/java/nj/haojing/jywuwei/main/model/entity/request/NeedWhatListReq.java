package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of need/queryServerNeedListPage: one page of needs of one type.
 */
public class NeedWhatListReq {
    private String needType;
    private String pageNo;
    private String pageSize;

    public void setNeedType(String needType) {
        this.needType = needType;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
