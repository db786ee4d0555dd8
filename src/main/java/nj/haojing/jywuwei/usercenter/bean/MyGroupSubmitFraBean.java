/*
 * Maps the reply listing the group-buy products the user published: fastjson fills the list and
 * one ItemsBean per product through the setters. Each row's productId is what
 * MyGroupSubmitFragment passes on, as the extra "productID", when a row is tapped.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * One page of the group-buy products the user published (fastjson).
 */
public class MyGroupSubmitFraBean {
    /**
     * Null when the reply has no items key; check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * groupDate is epoch milliseconds. productStatus runs 1-3, groupStatus 0-5.
     */
    public static class ItemsBean {
        private String productId;
        private String productMark;
        private String priceUnit;
        private String productUrl;
        /**
         * Kept as the server's text rather than a number, so comparing it with counts needs a
         * parse.
         */
        private String personNum;
        private String exchangeScore;
        /**
         * An absent key leaves 0.0.
         */
        private double price;
        /**
         * A long is required because epoch milliseconds overflow int: a value near
         * 1,500,000,000,000 is far past int's maximum of 2,147,483,647.
         */
        private long groupDate;
        private int productStatus;
        /**
         * An absent key gives 0, which is inside the documented 0-5 range, so a missing
         * groupStatus can't be told apart from status 0; a missing productStatus (also 0) falls
         * outside 1-3.
         */
        private int groupStatus;

        public String getProductId() {
            return productId;
        }

        public String getProductMark() {
            return productMark;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getPersonNum() {
            return personNum;
        }

        public String getExchangeScore() {
            return exchangeScore;
        }

        public double getPrice() {
            return price;
        }

        public long getGroupDate() {
            return groupDate;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductMark(String productMark) {
            this.productMark = productMark;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public void setExchangeScore(String exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setGroupDate(long groupDate) {
            this.groupDate = groupDate;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }
    }
}
