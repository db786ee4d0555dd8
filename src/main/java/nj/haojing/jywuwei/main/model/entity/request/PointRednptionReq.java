/*
 * Carries the goods id that MainPresenter.loadPointRedemptionDetail takes from message.objs[0].
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of bank/findExchangeDetail.
 */
public class PointRednptionReq {
    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
