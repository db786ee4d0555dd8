/*
 * Holds one entry's values as private fields, each with one getter and one setter, and no other
 * logic. Seven fields are typed Object and accept any value, star is an int that reads 0 until
 * set, and the five String fields read null until set.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class StarWallBean {

    private String articleId;
    private Object dataNum;
    private Object isChild;
    private Object rank;
    private Object score;
    private Object scoreYear;
    private Object searchType;
    /**
     * siteId is typed Object here, so its getter returns Object and callers needing a String must
     * check the type first.
     */
    private Object siteId;
    private String siteName;
    /**
     * Primitive int, so an entry whose star value was never set reports 0.
     */
    private int star;
    private String userId;
    private String userName;
    private String userPhoto;

    public String getArticleId() {
        return articleId;
    }

    public Object getDataNum() {
        return dataNum;
    }

    /**
     * getIsChild keeps the get prefix even though the field name starts with is; the value is an
     * Object, not a boolean.
     */
    public Object getIsChild() {
        return isChild;
    }

    public Object getRank() {
        return rank;
    }

    public Object getScore() {
        return score;
    }

    public Object getScoreYear() {
        return scoreYear;
    }

    public Object getSearchType() {
        return searchType;
    }

    public Object getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getStar() {
        return star;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDataNum(Object dataNum) {
        this.dataNum = dataNum;
    }

    public void setIsChild(Object isChild) {
        this.isChild = isChild;
    }

    public void setRank(Object rank) {
        this.rank = rank;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public void setScoreYear(Object scoreYear) {
        this.scoreYear = scoreYear;
    }

    public void setSearchType(Object searchType) {
        this.searchType = searchType;
    }

    public void setSiteId(Object siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
