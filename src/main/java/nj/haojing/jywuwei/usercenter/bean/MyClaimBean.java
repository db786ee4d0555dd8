/*
 * Holds the parsed reply for the user's claimed wishes: fastjson fills the outer list and one
 * ItemsBean per claim through the setters. Nothing here checks or converts values; each field
 * keeps whatever type the server sent or its Java default.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * One page of the wishes the user claimed (fastjson).
 */
public class MyClaimBean {
    /**
     * Stays null when the reply has no items key, because fastjson calls setters only for keys it
     * finds, so check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * photourl is the wish image path relative to the upload folder (fastjson matches the key
     * without regard to case).
     */
    public static class ItemsBean {
        private String vowId;
        private String content;
        private String vowPersonName;
        private String phone;
        /**
         * Kept as the text the server sent; no date parsing happens here, so display and ordering
         * use that string as is.
         */
        private String claimTime;
        private String remark;
        private String claimPersonName;
        private String photourl;
        /**
         * A primitive, so an absent key reads as 0 rather than null and can't be told apart from a
         * real count of zero.
         */
        private int vowClaimCount;

        public String getVowId() {
            return vowId;
        }

        public String getContent() {
            return content;
        }

        public String getVowPersonName() {
            return vowPersonName;
        }

        public String getPhone() {
            return phone;
        }

        public String getClaimTime() {
            return claimTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getClaimPersonName() {
            return claimPersonName;
        }

        public String getPhotourl() {
            return photourl;
        }

        public int getVowClaimCount() {
            return vowClaimCount;
        }

        public void setVowId(String vowId) {
            this.vowId = vowId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVowPersonName(String vowPersonName) {
            this.vowPersonName = vowPersonName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setClaimTime(String claimTime) {
            this.claimTime = claimTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setClaimPersonName(String claimPersonName) {
            this.claimPersonName = claimPersonName;
        }

        public void setPhotourl(String photourl) {
            this.photourl = photourl;
        }

        public void setVowClaimCount(int vowClaimCount) {
            this.vowClaimCount = vowClaimCount;
        }
    }
}
