package nj.haojing.jywuwei.usercenter.tree.entity.request;

/**
 * Body of plant/findCurrentPlantDtoByUserId: the user whose current tree is asked for.
 */
public class CurrentPlantDtoByUserIdReq {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
