/*
 * Holds paging and filter values for a product list page; every value is a String, so page one
 * with ten rows is set as setPageNo("1") and setPageSize("10").
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of product/queryServerProductListPage. All values travel as text.
 */
public class QueryProductBody {
    private String pageNo;
    private String pageSize;
    /**
     * productMark and productType are sent as given; nothing here checks them.
     */
    private String productMark;
    private String productType;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductMark(String productMark) {
        this.productMark = productMark;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
