/*
 * Request body for findServerProductDetail holding only the product id, which has a setter and no
 * getter.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class QueryProductDetailBody  {

        private String productId;

        public void setProductId(String productId) {
            this.productId = productId;
        }
}
