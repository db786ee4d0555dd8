/*
 * Holds a single record with the same thirteen field names as the nested types in
 * MyStarPersonBean. Here siteId is a String while siteName and userId are Object, the reverse of
 * those classes. Each accessor only reads or writes its own field, with no conversion or
 * validation.
 */
package nj.haojing.jywuwei.usercenter.bean;

public class MyStartBean {

    /**
     * Object-typed fields accept any value, null included. Callers must check the runtime type
     * before casting the value a getter returns.
     */
    private Object articleId;
    private Object dataNum;
    private Object isChild;
    private String rank;
    private Object score;
    private Object scoreYear;
    private Object searchType;
    private String siteId;
    private Object siteName;
    /**
     * star defaults to 0 when never set, with no range check on what setStar stores.
     */
    private int star;
    private Object userId;
    private String userName;
    private Object userPhoto;

    public Object getArticleId() {
        return articleId;
    }

    public void setArticleId(Object articleId) {
        this.articleId = articleId;
    }

    public Object getDataNum() {
        return dataNum;
    }

    public void setDataNum(Object dataNum) {
        this.dataNum = dataNum;
    }

    public Object getIsChild() {
        return isChild;
    }

    public void setIsChild(Object isChild) {
        this.isChild = isChild;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getScoreYear() {
        return scoreYear;
    }

    public void setScoreYear(Object scoreYear) {
        this.scoreYear = scoreYear;
    }

    public Object getSearchType() {
        return searchType;
    }

    public void setSearchType(Object searchType) {
        this.searchType = searchType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Object getSiteName() {
        return siteName;
    }

    public void setSiteName(Object siteName) {
        this.siteName = siteName;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public Object getUserId() {
        return userId;
    }

    /**
     * Any Object is accepted, so a String id taken from MyStarPersonBean fits directly, but
     * reading it back needs a cast.
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(Object userPhoto) {
        this.userPhoto = userPhoto;
    }
}
