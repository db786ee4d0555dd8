/*
 * Holds one page of a ranking list response, with the same four String paging values as the
 * article list and a list of ItemsBean rows. Everything is plain storage through getters and
 * setters, and no value is parsed or checked.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class RankListResp {

    private String totalCount;
    private String page;
    private String limit;
    private String totalPages;
    /**
     * Null until setItems runs. The list is stored and returned by reference.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One ranking row. Its totalCount is a separate field from the outer response's totalCount,
     * and the two are read and set independently.
     */
    public static class ItemsBean {

        /**
         * count and totalCount are both Strings, so any ratio or comparison between them needs
         * parsing first.
         */
        private String count;
        private String orgName;
        private String rankId;
        private String totalCount;

        public String getCount() {
            return count;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRankId() {
            return rankId;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
