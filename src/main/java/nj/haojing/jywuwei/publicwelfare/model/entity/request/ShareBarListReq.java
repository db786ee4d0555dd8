/*
 * Holds paging, keyword, user and site values for one page of the share list; all are Strings with
 * setters only.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of share/queryServerShareListPage; condition is the search keyword.
 */
public class ShareBarListReq {
    private String pageNo;
    private String pageSize;
    /**
     * Left unset, condition stays null.
     */
    private String condition;
    private String userId;
    /**
     * siteId is sent as given; nothing here checks or defaults it.
     */
    private String siteId;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
