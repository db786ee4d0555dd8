package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of commonwealRecord/findCommonwealRecordCountByMap: the month (yyyy-MM) and the user.
 */
public class CountPubReq {
    private String date;
    private String userId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
