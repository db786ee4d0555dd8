/*
 * Carries a paged query by column and site, with the same fields as MicroVideoListRequest but no
 * presets. A fresh instance has all four fields null, so the caller must set paging explicitly.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class QueryArticleListReq {
    private String columnId;
    /**
     * No default, unlike the matching field in MicroVideoListRequest, so leaving it unset sends
     * null rather than "1".
     */
    private String pageNo;
    private String pageSize;
    private String siteId;

    public String getColumnId() {
        return columnId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
