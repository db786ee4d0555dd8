/*
 * Carries one product's comment-page query; MainPresenter.loadPointRedemptionComments sets all
 * three fields from message.objs.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of bank/findGoodsPJList (the comments on one product).
 */
public class PointRedempCommentReq {
    private String goodsId;
    private String pageNo;
    /**
     * Set to MainPresenter's PAGE_SIZE, "10", on every request.
     */
    private String pageSize;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
