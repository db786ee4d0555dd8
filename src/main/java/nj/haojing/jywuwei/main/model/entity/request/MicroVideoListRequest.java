/*
 * Carries a paged list query whose column and paging fields start with preset values, so a new
 * instance is usable after only siteId is set. Setters replace the presets outright.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class MicroVideoListRequest {
    /**
     * The only field without a default; it stays null until setSiteId is called.
     */
    private String siteId;
    /**
     * Preset column id, sent unless setColumnId replaces it.
     */
    private String columnId = "1053";
    /**
     * Together with pageNo, a fresh instance asks for page "1" with a size of "5"; both stay text
     * and are never parsed here.
     */
    private String pageSize = "5";
    private String pageNo = "1";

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
