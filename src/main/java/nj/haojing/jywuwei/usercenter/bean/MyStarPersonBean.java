/*
 * Pairs one record held in mine with a list of further records of the same shape. MineBean and
 * ListBean declare the same thirteen fields with the same types. They are still separate static
 * classes with no common supertype, so a MineBean cannot go into list, nor a ListBean into mine,
 * without copying field by field. Each accessor reads or writes one field and does nothing else.
 * Nothing ties mine to any entry of list.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

public class MyStarPersonBean {

    /**
     * Stays null until setMine is called. This class never fills it from list and never checks
     * that its userId appears there.
     */
    private MineBean mine;
    private List<ListBean> list;

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list reference rather than a copy, so edits made through getList or through
     * the caller's list show up in this bean. Passing null is stored as is.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A single record whose fields mirror ListBean one for one. Keeping the two interchangeable
     * means editing both classes together.
     */
    public static class MineBean {

        /**
         * articleId, dataNum, isChild, score, scoreYear, searchType, siteId and userPhoto are
         * typed Object. They hold any value, and callers must test the runtime type before
         * casting.
         */
        private Object articleId;
        private Object dataNum;
        private Object isChild;
        /**
         * rank is a String, not a number, so comparing two ranks with String.compareTo orders them
         * as text: "10" comes before "9".
         */
        private String rank;
        private Object score;
        private Object scoreYear;
        private Object searchType;
        private Object siteId;
        private String siteName;
        /**
         * star is a primitive int that defaults to 0. No range is enforced, so any int, negative
         * included, is stored as given.
         */
        private int star;
        private String userId;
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

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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

    /**
     * Same fields and types as MineBean. A change to either class is not reflected in the other.
     */
    public static class ListBean {

        private Object articleId;
        private Object dataNum;
        private Object isChild;
        private String rank;
        private Object score;
        private Object scoreYear;
        private Object searchType;
        private Object siteId;
        private String siteName;
        private int star;
        /**
         * userId and userName are String here, while MyStartBean declares userId as Object. Moving
         * a value into MyStartBean needs no cast, but reading it back there does.
         */
        private String userId;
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

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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

        /**
         * Like the other Object setters, this accepts any reference and stores it unchanged,
         * without type checks.
         */
        public void setUserPhoto(Object userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
