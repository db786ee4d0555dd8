package nj.haojing.jywuwei.main.model.entity.request;

/**
 * What the user picked in ExchangeInfoDialog, sent as the body of bank/exchangeGoods once the
 * screen adds personId and goodsId. receivetype: "0", "1" (delivery, with addr) or "3".
 */
public class PointSelectedResp {
    private String exchangeNum;
    private String receivetype;
    private String addr;
    private String personName;
    private String phone;
    private String personId;
    private String goodsId;

    public String getExchangeNum() {
        return exchangeNum;
    }

    public String getReceivetype() {
        return receivetype;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setReceivetype(String receivetype) {
        this.receivetype = receivetype;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
