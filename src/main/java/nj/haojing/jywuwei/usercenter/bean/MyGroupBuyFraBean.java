/*
 * Maps the reply for the user's joined group buys: fastjson fills the outer list and one ItemsBean
 * per joined group, keeping strings as text and numbers as double or int. Display rules hang on
 * price, the discount fields and the two status codes, so the defaults for absent keys matter: 0.0
 * for doubles and 0 for ints.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * One page of the group buys the user joined (fastjson).
 */
public class MyGroupBuyFraBean {
    /**
     * Null when the reply has no items key, since fastjson only calls setters for keys that are
     * present.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A positive price shows as a unit price, otherwise exchangeScore is shown. A discount of 10
     * means no discount. productStatus runs 1-3, groupStatus 1-5.
     */
    public static class ItemsBean {
        private String groupId;
        private String productMark;
        private String businessName;
        private String startManName;
        private String priceUnit;
        private String verificationCode;
        private String productUrl;
        /**
         * totalPrice and exchangeScore come as strings while price is a double, so any arithmetic
         * across them needs an explicit parse first.
         */
        private String totalPrice;
        private String exchangeScore;
        /**
         * Compared with zero by the display rule above; an absent key leaves 0.0, so by that rule
         * such a row shows exchangeScore instead of a unit price.
         */
        private double price;
        /**
         * Counts default to 0 when the key is missing.
         */
        private int buySaleNum;
        private int buyRemainSum;
        /**
         * Absent keys leave both at 0.0, which differs from the no-discount value 10, so a missing
         * field is not the same as no discount.
         */
        private double baseStepSale;
        private double baseSale;
        /**
         * An absent key gives 0, which lies outside both documented ranges (1-3 for productStatus
         * and 1-5 for groupStatus), so a missing status can be spotted.
         */
        private int productStatus;
        private int groupStatus;

        public String getGroupId() {
            return groupId;
        }

        public String getProductMark() {
            return productMark;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getStartManName() {
            return startManName;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getExchangeScore() {
            return exchangeScore;
        }

        public double getPrice() {
            return price;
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

        public int getProductStatus() {
            return productStatus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setProductMark(String productMark) {
            this.productMark = productMark;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setStartManName(String startManName) {
            this.startManName = startManName;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setExchangeScore(String exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }
    }
}
