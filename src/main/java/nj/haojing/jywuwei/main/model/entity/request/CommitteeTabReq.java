package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of miniAPI/findUserSiteDetail, and sent empty to miniAPI/qryAskManList.
 */
public class CommitteeTabReq {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
