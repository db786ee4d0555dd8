package nj.haojing.jywuwei.usercenter.bean;

/**
 * One row of a points ranking (fastjson). rank is text ("1".."3" get a medal).
 */
public class MyIntegreBean {
    private String userName;
    private String rank;
    private int score;

    public String getUserName() {
        return userName;
    }

    public String getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
