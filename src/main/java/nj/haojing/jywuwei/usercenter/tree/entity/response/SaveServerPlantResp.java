package nj.haojing.jywuwei.usercenter.tree.entity.response;

/**
 * Reply of plant/saveServerPlant and plant/rewardServerPlant. state "00000" means success; msg is
 * shown either way.
 */
public class SaveServerPlantResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
