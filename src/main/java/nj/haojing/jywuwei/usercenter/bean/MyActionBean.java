/*
 * Holds one page of the user's appointments: items is the page's list of ItemsBean rows. Each row
 * carries the service, the from and to sides as code/name pairs, the content and time, and a
 * numeric status. Every field has a getter and a setter, which fastjson uses.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * One page of the user's service appointments (fastjson).
 */
public class MyActionBean {
    /**
     * Stays null when the reply has no items key, so callers check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * appointStatus: 1 booked, 5 rated. serverStatus "2" is a group service, serverCyc "1" a
     * periodic one.
     */
    public static class ItemsBean {
        /**
         * appointId and serverId are separate: the first names this booking, the second the
         * service it is for.
         */
        private String appointId;
        /**
         * userUpdateId and userAddId are both kept as sent and are not compared here.
         */
        private String userUpdateId;
        private String serverId;
        private String serverName;
        /**
         * A String, so the group test is "2".equals(getServerStatus()), not a number comparison.
         */
        private String serverStatus;
        /**
         * Also text: the periodic test is "1".equals(getServerCyc()).
         */
        private String serverCyc;
        /**
         * Kept in the format the server sends; nothing here parses it.
         */
        private String appointTime;
        /**
         * appointFromCode and appointFromName are a pair, the code and its display name, like
         * appointToCode and appointToName.
         */
        private String appointFromCode;
        private String appointFromName;
        private String appointContent;
        private String appointToCode;
        private String appointToName;
        private String userAddId;
        private String crName;
        private String benefitPhone;
        /**
         * The only int field; if the key is missing it stays 0, which is neither 1 nor 5.
         */
        private int appointStatus;

        public String getAppointId() {
            return appointId;
        }

        public String getUserUpdateId() {
            return userUpdateId;
        }

        public String getServerId() {
            return serverId;
        }

        public String getServerName() {
            return serverName;
        }

        public String getServerStatus() {
            return serverStatus;
        }

        public String getServerCyc() {
            return serverCyc;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public String getAppointFromCode() {
            return appointFromCode;
        }

        public String getAppointFromName() {
            return appointFromName;
        }

        public String getAppointContent() {
            return appointContent;
        }

        public String getAppointToCode() {
            return appointToCode;
        }

        public String getAppointToName() {
            return appointToName;
        }

        public String getUserAddId() {
            return userAddId;
        }

        public String getCrName() {
            return crName;
        }

        public String getBenefitPhone() {
            return benefitPhone;
        }

        /**
         * Compare with ==, e.g. getAppointStatus() == 5.
         */
        public int getAppointStatus() {
            return appointStatus;
        }

        public void setAppointId(String appointId) {
            this.appointId = appointId;
        }

        public void setUserUpdateId(String userUpdateId) {
            this.userUpdateId = userUpdateId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        /**
         * fastjson sets each field through its setter, so renaming one changes which key is read.
         */
        public void setServerStatus(String serverStatus) {
            this.serverStatus = serverStatus;
        }

        public void setServerCyc(String serverCyc) {
            this.serverCyc = serverCyc;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public void setAppointFromCode(String appointFromCode) {
            this.appointFromCode = appointFromCode;
        }

        public void setAppointFromName(String appointFromName) {
            this.appointFromName = appointFromName;
        }

        public void setAppointContent(String appointContent) {
            this.appointContent = appointContent;
        }

        public void setAppointToCode(String appointToCode) {
            this.appointToCode = appointToCode;
        }

        public void setAppointToName(String appointToName) {
            this.appointToName = appointToName;
        }

        public void setUserAddId(String userAddId) {
            this.userAddId = userAddId;
        }

        public void setCrName(String crName) {
            this.crName = crName;
        }

        public void setBenefitPhone(String benefitPhone) {
            this.benefitPhone = benefitPhone;
        }

        /**
         * Takes an int, so the status value must be a plain number.
         */
        public void setAppointStatus(int appointStatus) {
            this.appointStatus = appointStatus;
        }
    }
}
