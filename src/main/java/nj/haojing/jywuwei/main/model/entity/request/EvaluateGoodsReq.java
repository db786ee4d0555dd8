/*
 * Carries an evaluation of one record: its id, a satisfaction value and accompanying text, all as
 * Strings stored exactly as set and null until assigned.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class EvaluateGoodsReq {
    private String recordId;
    /**
     * Held as a String rather than a number, so any rating scale or range is up to the caller; no
     * bounds are checked.
     */
    private String satisfaction;
    private String satisfactionCon;

    public String getRecordId() {
        return recordId;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getSatisfactionCon() {
        return satisfactionCon;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSatisfactionCon(String satisfactionCon) {
        this.satisfactionCon = satisfactionCon;
    }
}
