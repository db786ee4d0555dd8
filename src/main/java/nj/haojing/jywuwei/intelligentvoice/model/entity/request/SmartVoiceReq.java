/*
 * Body of the chat request, carrying the message text and a session id.
 */
package nj.haojing.jywuwei.intelligentvoice.model.entity.request;

public class SmartVoiceReq {
  private   String msg;
  /**
   * The session id starts as an empty string rather than null, though setSessionId accepts null.
   */
  private String sessionId = "";

    public String getMsg() {
        return msg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
