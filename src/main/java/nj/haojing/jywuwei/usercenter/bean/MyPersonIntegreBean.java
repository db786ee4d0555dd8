/*
 * Wraps a ranking reply whose rows sit under the key "list"; fastjson builds one ListBean per row
 * through the setters.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * A personal points ranking (fastjson).
 */
public class MyPersonIntegreBean {
    /**
     * Null when the reply has no list key, which is why the fragments null-check the bean before
     * reading it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ranked person. rank is text ("1".."3" get a medal).
     */
    public static class ListBean {
        private String userName;
        /**
         * Being text, it must be compared with equals("1") and not with numeric order: as strings
         * "10" sorts before "2".
         */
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
}
