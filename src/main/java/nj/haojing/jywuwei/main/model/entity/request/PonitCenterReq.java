/*
 * Carries a score type, a search type and a user id for a query; all three are Strings with no
 * defaults and no checks on allowed values.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class PonitCenterReq {
    private String scoreType;
    /**
     * Separate from scoreType; both are passed as given and neither limits the other.
     */
    private String searchType;
    private String userId;

    public String getScoreType() {
        return scoreType;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getUserId() {
        return userId;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
