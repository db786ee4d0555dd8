/*
 * state is a String, so success is checked as text, e.g. "00000".equals(getState()); msg holds the
 * text.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of product/saveServerGroupBuyv2. state "00000" means success.
 */
public class StartSpellBodyRes {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
