/*
 * Carries the user's own points figures as three ints that fastjson sets from the reply.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * The user's own points summary (fastjson).
 */
public class MyInterMyRankBean {
    /**
     * Each field defaults to 0 when its key is missing, so a missing rank or score reads the same
     * as a real zero.
     */
    private int rank;
    private int totalScore;
    private int remainingScore;

    public int getRank() {
        return rank;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getRemainingScore() {
        return remainingScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setRemainingScore(int remainingScore) {
        this.remainingScore = remainingScore;
    }
}
