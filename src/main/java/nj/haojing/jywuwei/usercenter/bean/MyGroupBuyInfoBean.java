/*
 * Maps the reply listing who joined one group buy: fastjson fills the list and one ItemsBean per
 * joiner through the setters. Fields are stored as sent, with Java defaults for any key the server
 * omits, so the status and discount values below need care when they are missing.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * One page of the people who joined one of the user's group buys (fastjson).
 */
public class MyGroupBuyInfoBean {
    /**
     * Null when the reply has no items key; check it before use.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * payStatus: 0 unpaid, 1 paid. A discount of 10 means no discount.
     */
    public static class ItemsBean {
        private String joinId;
        private String groupId;
        private String joinMan;
        private String joinManName;
        /**
         * Phone and verification code are kept as strings, so leading zeros and any non-digit
         * characters survive.
         */
        private String phone;
        private String verificationCode;
        /**
         * A string, not a number; parse it before any sum or comparison.
         */
        private String totalPrice;
        /**
         * An absent key gives 0, which the rule above reads as unpaid, so a missing status can't
         * be told apart from a real unpaid join.
         */
        private int payStatus;
        /**
         * Both counts default to 0 when the key is missing.
         */
        private int buySaleNum;
        private int buyRemainSum;
        /**
         * Absent keys give 0.0 rather than the no-discount value 10.
         */
        private double baseStepSale;
        private double baseSale;

        public String getJoinId() {
            return joinId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getJoinMan() {
            return joinMan;
        }

        public String getJoinManName() {
            return joinManName;
        }

        public String getPhone() {
            return phone;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getBuySaleNum() {
            return buySaleNum;
        }

        public int getBuyRemainSum() {
            return buyRemainSum;
        }

        public double getBaseStepSale() {
            return baseStepSale;
        }

        public double getBaseSale() {
            return baseSale;
        }

        public void setJoinId(String joinId) {
            this.joinId = joinId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJoinMan(String joinMan) {
            this.joinMan = joinMan;
        }

        public void setJoinManName(String joinManName) {
            this.joinManName = joinManName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setBuySaleNum(int buySaleNum) {
            this.buySaleNum = buySaleNum;
        }

        public void setBuyRemainSum(int buyRemainSum) {
            this.buyRemainSum = buyRemainSum;
        }

        public void setBaseStepSale(double baseStepSale) {
            this.baseStepSale = baseStepSale;
        }

        public void setBaseSale(double baseSale) {
            this.baseSale = baseSale;
        }
    }
}
