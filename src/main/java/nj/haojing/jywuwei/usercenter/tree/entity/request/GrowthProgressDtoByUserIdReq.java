/*
 * Request body naming the user whose tree growth progress is fetched.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

/**
 * Body of plant/findGrowthProgressDtoByUserId.
 */
public class GrowthProgressDtoByUserIdReq {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
