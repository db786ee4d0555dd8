/*
 * Holds a response made of a state value and a list of user entries, each a UserListBean, stored
 * and returned through plain getters and setters with no checks.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class QueryCommitteeListResp {

    private String state;
    /**
     * Null until setUserList runs. The same list reference is stored and returned, with no copy.
     */
    private List<UserListBean> userList;

    public String getState() {
        return state;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One user entry. createTime is the only primitive field, so it reads 0 when never set. Every
     * String field, modifiedTime included, reads null instead.
     */
    public static class UserListBean {

        private long createTime;
        private String id;
        private String modifiedTime;
        private String remark;
        /**
         * sort is a String, so ordering entries by number needs parsing first. As text, "10" sorts
         * before "9".
         */
        private String sort;
        private String userId;
        private String userName;

        public long getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getSort() {
            return sort;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
