package nj.haojing.jywuwei.intelligentvoice.model.entity.respone;

/**
 * Answer of the voice assistant: the text to show and speak, the module type the answer row opens,
 * and the session id to send with the next question.
 */
public class SmartVoiceRespon {
    private String msg;
    private String type;
    private String sessionId;

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }
}
