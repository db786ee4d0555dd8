/*
 * Carries paging values, a search type and a year for a ranking query, all as Strings stored
 * unchecked and null until set.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class RankListReq {
    private String pageNo;
    private String pageSize;
    private String searchType;
    /**
     * Year is held as text, so no range or format is enforced.
     */
    private String year;

    /**
     * The accessor pair is spelled pageNO while the field is pageNo. Introspection by accessor
     * sees a property named pageNO, whereas reflection by field sees pageNo, so a rename on either
     * side changes which name a mapper uses.
     */
    public String getPageNO() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getYear() {
        return year;
    }

    public void setPageNO(String pageNO) {
        this.pageNo = pageNO;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
