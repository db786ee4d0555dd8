/*
 * Holds one record of business contact text, product fields and two nested lists: a list of
 * strings and a list of ServerGroupBuyListBean entries, each of which may carry its own
 * PageBoundsBean. Every value is stored and returned unchanged through paired getters and setters.
 * Nothing is parsed, validated or defaulted, so numeric-looking fields such as price, stocks and
 * remainingNum stay strings. The only logic is ServerGroupBuyListBean.isGroupEnd, which classifies
 * an entry by its groupStatus string. No call order is required, and unset fields read as null, or
 * false for containsTotalCount.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

public class WelfarDetailInfo {

    private String businessAddr;
    private String businessMan;
    private String businessName;
    private String businessPhone;
    private String companyCode;
    private String exchangeScore;
    private String groupDate;
    private String groupNum;
    /**
     * price, priceUnit, stocks, productSum and the other count-like fields are kept as text, so a
     * caller doing arithmetic must parse them and handle null or non-numeric values itself.
     */
    private String price;
    private String priceUnit;
    private String productId;
    private String productMark;
    private String productStatus;
    private String productSum;
    private String productType;
    private String pubTime;
    private String remainingNum;
    private String stocks;
    /**
     * Both list fields start null rather than empty, so check for null before iterating. The
     * getters return the stored list itself, so changes made through a returned list alter this
     * object.
     */
    private List<String> productUrlList;
    private List<ServerGroupBuyListBean> serverGroupBuyList;

    public String getBusinessAddr() {
        return businessAddr;
    }

    public String getBusinessMan() {
        return businessMan;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getExchangeScore() {
        return exchangeScore;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductMark() {
        return productMark;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductSum() {
        return productSum;
    }

    public String getProductType() {
        return productType;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public String getStocks() {
        return stocks;
    }

    public List<String> getProductUrlList() {
        return productUrlList;
    }

    /**
     * Returns the stored list unchanged; each element's isGroupEnd can then separate entries whose
     * status is "1" or "2" from all others.
     */
    public List<ServerGroupBuyListBean> getServerGroupBuyList() {
        return serverGroupBuyList;
    }

    public void setBusinessAddr(String businessAddr) {
        this.businessAddr = businessAddr;
    }

    public void setBusinessMan(String businessMan) {
        this.businessMan = businessMan;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setExchangeScore(String exchangeScore) {
        this.exchangeScore = exchangeScore;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductMark(String productMark) {
        this.productMark = productMark;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductSum(String productSum) {
        this.productSum = productSum;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    public void setStocks(String stocks) {
        this.stocks = stocks;
    }

    /**
     * Keeps the caller's list reference as given rather than a copy, so later edits the caller
     * makes to that list are visible through this object.
     */
    public void setProductUrlList(List<String> productUrlList) {
        this.productUrlList = productUrlList;
    }

    public void setServerGroupBuyList(List<ServerGroupBuyListBean> serverGroupBuyList) {
        this.serverGroupBuyList = serverGroupBuyList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing WelfarDetailInfo. Each
     * entry carries its own productId, productType and remainingNum, and nothing here keeps them
     * in step with the outer fields of the same names.
     */
    public static class ServerGroupBuyListBean {

        private String businessName;
        private String companyFullname;
        private String currentStatus;
        private String endTime;
        private String groupId;
        private String groupStatus;
        /**
         * This field holds the PageBoundsBean nested below. That is a different type from the
         * PageBoundsBean inside WelfareGroupEntity.ItemsBean, even though the simple names match.
         */
        private PageBoundsBean pageBounds;
        private String productId;
        private String productType;
        private String remainingNum;
        private String startMan;
        private String startManName;
        private String startTime;

        public String getBusinessName() {
            return businessName;
        }

        public String getCompanyFullname() {
            return companyFullname;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public String getRemainingNum() {
            return remainingNum;
        }

        public String getStartMan() {
            return startMan;
        }

        public String getStartManName() {
            return startManName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setCompanyFullname(String companyFullname) {
            this.companyFullname = companyFullname;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setRemainingNum(String remainingNum) {
            this.remainingNum = remainingNum;
        }

        public void setStartMan(String startMan) {
            this.startMan = startMan;
        }

        public void setStartManName(String startManName) {
            this.startManName = startManName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        // Any status other than "1" or "2" counts as an ended group.
        public boolean isGroupEnd() {
            // Worked cases: "1" gives false, "2" gives false, "3" gives true, "" gives true and
            // null gives true. Because equals is called on the literals, a null groupStatus yields
            // true instead of throwing. The comparison is exact and case-sensitive, so " 1" with a
            // leading space also counts as ended.
            return !"1".equals(groupStatus) &&
                    !"2".equals(groupStatus);

        }

        /**
         * Unlike its namesake in WelfareGroupEntity, this version also has an orders list, so the
         * two classes are not interchangeable, and values must be copied field by field to move
         * between them.
         */
        public static class PageBoundsBean {

            private String asyncTotalCount;
            /**
             * Primitive boolean, so it reads false until set, while every other field in this
             * class starts null.
             */
            private boolean containsTotalCount;
            private String limit;
            private String offset;
            private String page;
            /**
             * The element type is unspecified, so callers can read elements only as Object, and
             * setOrders accepts a list of any element type.
             */
            private List<?> orders;

            public String getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public String getLimit() {
                return limit;
            }

            public String getOffset() {
                return offset;
            }

            public List<?> getOrders() {
                return orders;
            }

            public String getPage() {
                return page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setAsyncTotalCount(String asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }

            public void setOffset(String offset) {
                this.offset = offset;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPage(String page) {
                this.page = page;
            }
        }
    }
}
