/*
 * Holds one page of need records. Paging values sit in the outer class, alongside a list of
 * ItemsBean entries carrying type codes, publisher, site, content and service time fields. Both
 * the outer class and ItemsBean implement Serializable, so a whole page with its items can be
 * written with Java serialization, provided the List stored in items is itself serializable.
 * Accessors store and return values unchanged, leaving unset fields null.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and copies serialized before the change then
 * fail to read back with an InvalidClassException.
 */
public class NeedWhatListResp implements Serializable {

    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * The element type ItemsBean is also Serializable, which lets the list's contents serialize
     * along with the page. The list reference is stored without copying and is null until set.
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
     * The class must stay static, because a non-static inner class would hold a hidden reference
     * to its outer instance and pull that instance into serialization. It declares no
     * serialVersionUID either, so field changes here also break reading older serialized items.
     */
    public static class ItemsBean implements Serializable {

        private String isDelete;
        private String needId;
        /**
         * needType1 and needType2 are independent text codes, and typeName is stored separately;
         * no method here derives one from another.
         */
        private String needType1;
        private String needType2;
        private String phoneCode;
        private String photoUrl;
        private String pubContent;
        private String pubTime;
        private String remark;
        /**
         * The start time, end time and serverStatus are separate raw strings. Nothing here checks
         * that the end follows the start or that the status agrees with them, so callers must make
         * any such comparison after parsing.
         */
        private String serverEndTime;
        private String serverStartTime;
        private String serverStatus;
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

        public String getNeedType1() {
            return needType1;
        }

        public String getNeedType2() {
            return needType2;
        }

        public String getPhoneCode() {
            return phoneCode;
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

        public String getRemark() {
            return remark;
        }

        public String getServerEndTime() {
            return serverEndTime;
        }

        public String getServerStartTime() {
            return serverStartTime;
        }

        public String getServerStatus() {
            return serverStatus;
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

        public void setNeedType1(String needType1) {
            this.needType1 = needType1;
        }

        public void setNeedType2(String needType2) {
            this.needType2 = needType2;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServerEndTime(String serverEndTime) {
            this.serverEndTime = serverEndTime;
        }

        public void setServerStartTime(String serverStartTime) {
            this.serverStartTime = serverStartTime;
        }

        public void setServerStatus(String serverStatus) {
            this.serverStatus = serverStatus;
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
