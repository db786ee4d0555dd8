/*
 * resultCode is a String, so success is checked as text, e.g. "200".equals(getResultCode());
 * message holds the text.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of share/appointmentGood. resultCode "200" means success.
 */
public class WantReservationResp {
    private String resultCode;
    private String message;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }
}
