/*
 * Holds one page of published need records. Paging values sit in the outer class, alongside a list
 * of ItemsBean entries with publisher, site, type and content fields. Every field is a String
 * stored and returned unchanged by plain accessors, so unset values read as null and nothing is
 * parsed or checked here.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class MyPubNeedWhatListResp {

    /**
     * Paging values are text, so converting page "1" and limit "10" to numbers must happen in the
     * caller. A null or non-numeric value makes that conversion throw.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * Null until setItems runs. The same list reference is stored and returned, so no copy
     * protects it from later changes by whoever set it.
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
     * Static nested class holding twelve independent String fields, each left null by the default
     * constructor.
     */
    public static class ItemsBean {

        /**
         * Stored as a String rather than a boolean, so code that tests it must compare text values
         * and handle null as a separate case.
         */
        private String isDelete;
        private String needId;
        private String needType2;
        private String photoUrl;
        private String pubContent;
        private String pubTime;
        private String siteName;
        private String support;
        private String typeName;
        private String userId;
        private String userName;
        private String userPhoto;

        public String getIsDelete() {
            return isDelete;
        }

        public String getNeedId() {
            return needId;
        }

        public String getNeedType2() {
            return needType2;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPubContent() {
            return pubContent;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSupport() {
            return support;
        }

        public String getTypeName() {
            return typeName;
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

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setNeedId(String needId) {
            this.needId = needId;
        }

        public void setNeedType2(String needType2) {
            this.needType2 = needType2;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPubContent(String pubContent) {
            this.pubContent = pubContent;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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
}
