package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of edu/updateAskAnswerOrgUpsByAskId. state "00000" means success; msg is shown either way.
 */
public class HotQuestionClickLikeResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
