/*
 * Carries a state value and one user record. The record's isCommittee method is the only logic in
 * this file, and it tests the user's job code against the literal "2".
 */
package nj.haojing.jywuwei.main.model.entity.respone;

public class CommitteeTabResp {

    private String state;
    /**
     * Null until setUser is called, so check getUser() for null before calling isCommittee.
     */
    private UserBean user;

    public String getState() {
        return state;
    }

    public UserBean getUser() {
        return user;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String phoneCode;
        private String siteId;
        private String siteName;
        private String userId;
        private String userJob;
        private String userName;
        private String userResource;

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserJob() {
            return userJob;
        }

        /**
         * The literal is on the left, so a null userJob gives false rather than an exception. The
         * match is exact: "2" gives true, while "02", " 2" and "2.0" all give false.
         */
        public boolean isCommittee() {
            return "2".equals(userJob);
        }

        public String getUserName() {
            return userName;
        }

        public String getUserResource() {
            return userResource;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserJob(String userJob) {
            this.userJob = userJob;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserResource(String userResource) {
            this.userResource = userResource;
        }
    }
}
