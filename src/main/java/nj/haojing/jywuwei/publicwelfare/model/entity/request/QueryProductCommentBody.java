/*
 * Holds paging and the product id for one page of a product's comments; all values are Strings.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of product/findServerProductCommentDTOListPageByProductId.
 */
public class QueryProductCommentBody {
    /**
     * Page values travel as text, for example "1" and "10".
     */
    private String pageNo;
    private String pageSize;
    private String productId;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
