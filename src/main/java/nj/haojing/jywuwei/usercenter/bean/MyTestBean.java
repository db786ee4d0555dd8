/*
 * Holds one page of records with its paging counters, as plain mutable state with no logic. The
 * outer class keeps page, limit, totalCount and totalPages beside a list of ItemsBean. Each
 * ItemsBean holds one record's text, image name parts, times, organisation and scope fields and
 * counters, plus its own PageBoundsBean. Every method reads or writes one field and nothing
 * derives a value from another, so counts and pages come back exactly as set. Until a setter runs,
 * ints read 0, the boolean reads false and every reference reads null.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * 我的测评
 */
public class MyTestBean {

    /**
     * Not checked; 0 is both the unset value and what a caller gets back after passing 0.
     */
    private int page;
    private int limit;
    private int totalCount;
    /**
     * Not computed: totalCount 45 with limit 10 still reads 0 here until a caller sets 5.
     */
    private int totalPages;
    /**
     * Null until setItems runs; setItems keeps the given list reference, so later edits to that
     * list show through getItems.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Static nested record type, created as new MyTestBean.ItemsBean() with no outer instance and
     * no link to the page that holds it.
     */
    public static class ItemsBean {

        /**
         * Times here are Strings except updateTime, which is Object. They are kept as given with
         * no parsing, so sorting them as text matches time order only if every value uses the same
         * fixed-width format.
         */
        private String addTime;
        private String addUserId;
        private Object flag;
        private String imgAppPath;
        private String imgNewFileName;
        private String imgOriFileName;
        /**
         * optionContent, optionsList, flag, url and updateUserId are Object, so readers must check
         * the runtime type before casting.
         */
        private Object optionContent;
        private Object optionsList;
        private PageBoundsBean pageBounds;
        private Object updateTime;
        private Object updateUserId;
        private Object url;
        /**
         * urlPath is a String while url above is an Object; they are separate fields, and setting
         * one leaves the other unchanged.
         */
        private String urlPath;
        private String voteAreaorgcodes;
        private String voteAreaorgnames;
        private String voteBz;
        private String voteContent;
        private String voteEndTime;
        private String voteId;
        private String voteLx;
        /**
         * voteLx is a String and voteLxNum an int with no code linking them; voteStatus,
         * voteStatusNum and voteStatusname follow the same pattern.
         */
        private int voteLxNum;
        /**
         * voteMax and voteMin are not checked against each other, so a record can hold voteMin 5
         * with voteMax 2; both read 0 when unset.
         */
        private int voteMax;
        private int voteMin;
        /**
         * A plain counter, not computed from optionsList or any other field here.
         */
        private int voteNum;
        private String voteOpothers;
        private String votePicture;
        private String voteRule;
        private String voteScopecodes;
        private String voteScopenames;
        private String voteStartTime;
        private String voteStatus;
        private int voteStatusNum;
        private String voteStatusname;
        /**
         * voteorgType is an int and voteorgTypename a String; updating one does not change the
         * other.
         */
        private int voteorgType;
        private String voteorgTypename;

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public Object getFlag() {
            return flag;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public Object getOptionContent() {
            return optionContent;
        }

        public Object getOptionsList() {
            return optionsList;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getUrl() {
            return url;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public String getVoteAreaorgcodes() {
            return voteAreaorgcodes;
        }

        public String getVoteAreaorgnames() {
            return voteAreaorgnames;
        }

        public String getVoteBz() {
            return voteBz;
        }

        public String getVoteContent() {
            return voteContent;
        }

        public String getVoteEndTime() {
            return voteEndTime;
        }

        public String getVoteId() {
            return voteId;
        }

        public String getVoteLx() {
            return voteLx;
        }

        public int getVoteLxNum() {
            return voteLxNum;
        }

        public int getVoteMax() {
            return voteMax;
        }

        public int getVoteMin() {
            return voteMin;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public String getVoteOpothers() {
            return voteOpothers;
        }

        public String getVotePicture() {
            return votePicture;
        }

        public String getVoteRule() {
            return voteRule;
        }

        public String getVoteScopecodes() {
            return voteScopecodes;
        }

        public String getVoteScopenames() {
            return voteScopenames;
        }

        public String getVoteStartTime() {
            return voteStartTime;
        }

        public String getVoteStatus() {
            return voteStatus;
        }

        public int getVoteStatusNum() {
            return voteStatusNum;
        }

        public String getVoteStatusname() {
            return voteStatusname;
        }

        public int getVoteorgType() {
            return voteorgType;
        }

        public String getVoteorgTypename() {
            return voteorgTypename;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddUserId(String addUserId) {
            this.addUserId = addUserId;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        public void setOptionContent(Object optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionsList(Object optionsList) {
            this.optionsList = optionsList;
        }

        /**
         * Keeps the given bounds object itself rather than a copy; getPageBounds returns null
         * until this runs.
         */
        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public void setVoteAreaorgcodes(String voteAreaorgcodes) {
            this.voteAreaorgcodes = voteAreaorgcodes;
        }

        public void setVoteAreaorgnames(String voteAreaorgnames) {
            this.voteAreaorgnames = voteAreaorgnames;
        }

        public void setVoteBz(String voteBz) {
            this.voteBz = voteBz;
        }

        public void setVoteContent(String voteContent) {
            this.voteContent = voteContent;
        }

        public void setVoteEndTime(String voteEndTime) {
            this.voteEndTime = voteEndTime;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }

        public void setVoteLx(String voteLx) {
            this.voteLx = voteLx;
        }

        public void setVoteLxNum(int voteLxNum) {
            this.voteLxNum = voteLxNum;
        }

        public void setVoteMax(int voteMax) {
            this.voteMax = voteMax;
        }

        public void setVoteMin(int voteMin) {
            this.voteMin = voteMin;
        }

        public void setVoteNum(int voteNum) {
            this.voteNum = voteNum;
        }

        public void setVoteOpothers(String voteOpothers) {
            this.voteOpothers = voteOpothers;
        }

        public void setVotePicture(String votePicture) {
            this.votePicture = votePicture;
        }

        public void setVoteRule(String voteRule) {
            this.voteRule = voteRule;
        }

        public void setVoteScopecodes(String voteScopecodes) {
            this.voteScopecodes = voteScopecodes;
        }

        public void setVoteScopenames(String voteScopenames) {
            this.voteScopenames = voteScopenames;
        }

        public void setVoteStartTime(String voteStartTime) {
            this.voteStartTime = voteStartTime;
        }

        public void setVoteStatus(String voteStatus) {
            this.voteStatus = voteStatus;
        }

        public void setVoteStatusNum(int voteStatusNum) {
            this.voteStatusNum = voteStatusNum;
        }

        public void setVoteStatusname(String voteStatusname) {
            this.voteStatusname = voteStatusname;
        }

        public void setVoteorgType(int voteorgType) {
            this.voteorgType = voteorgType;
        }

        public void setVoteorgTypename(String voteorgTypename) {
            this.voteorgTypename = voteorgTypename;
        }

        /**
         * Same fields as the PageBoundsBean in MyTJClaimBean.ItemsBean but a separate class, so
         * instances do not convert between the two.
         */
        public static class PageBoundsBean {

            private Object asyncTotalCount;
            private boolean containsTotalCount;
            private int limit;
            /**
             * Stored as given and not computed from page and limit, so the three can disagree
             * unless the caller keeps them in step.
             */
            private int offset;
            private int page;
            /**
             * List<?> lets getOrders hand out elements only as Object and accept no additions but
             * null; replace the whole list through setOrders instead.
             */
            private List<?> orders;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            public List<?> getOrders() {
                return orders;
            }

            public int getPage() {
                return page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
