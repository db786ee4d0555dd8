package nj.haojing.jywuwei.usercenter.tree.entity.request;

/**
 * Body of plant/findServerPlantHistoryDtoList, also sent to plant/rewardServerPlant (harvest).
 */
public class ServerPlantHistoryDtoListReq {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
