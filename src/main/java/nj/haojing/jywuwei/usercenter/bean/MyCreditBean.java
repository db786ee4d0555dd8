/*
 * Groups two parts of one credit reply, the user's own standing and a page of other ranked users,
 * which fastjson fills independently. Either part may be absent while the other is present, so
 * each getter's result needs its own null check.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * Credit ranking (fastjson): the user's own rank (null when the user has no credit score) and one
 * page of the ranking list.
 */
public class MyCreditBean {
    private CreditScoreRankBean creditScoreRank;
    private CreditScoreRankListBean creditScoreRankList;

    public CreditScoreRankBean getCreditScoreRank() {
        return creditScoreRank;
    }

    public CreditScoreRankListBean getCreditScoreRankList() {
        return creditScoreRankList;
    }

    public void setCreditScoreRank(CreditScoreRankBean creditScoreRank) {
        this.creditScoreRank = creditScoreRank;
    }

    public void setCreditScoreRankList(CreditScoreRankListBean creditScoreRankList) {
        this.creditScoreRankList = creditScoreRankList;
    }

    /**
     * creditLev runs 1 (较差) to 5 (极好).
     */
    public static class CreditScoreRankBean {
        /**
         * Primitive ints: when the object exists but a key is missing, the value reads as 0 rather
         * than null.
         */
        private int rank;
        private int score;
        /**
         * Nothing here checks the range; a server value of 0 or 6 passes through unchanged, and an
         * absent key gives 0, which is below the lowest level 1.
         */
        private int creditLev;

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public int getCreditLev() {
            return creditLev;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCreditLev(int creditLev) {
            this.creditLev = creditLev;
        }
    }

    /**
     * One page of the ranking.
     */
    public static class CreditScoreRankListBean {
        /**
         * Rows stay in the order the server sent them; nothing here sorts by rank or score.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One ranked user.
         */
        public static class ItemsBean {
            private String userName;
            /**
             * Each row carries its own rank from the server rather than one derived from its list
             * position, so ties or gaps come through as sent.
             */
            private int rank;
            private int score;

            public String getUserName() {
                return userName;
            }

            public int getRank() {
                return rank;
            }

            public int getScore() {
                return score;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
