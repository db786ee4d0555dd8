/*
 * Holds one page of list results: paging strings (limit, page, totalCount, totalPages) and a list
 * of ItemsBean records, each with business, product and group fields plus an optional
 * PageBoundsBean. All members are plain fields with matching getters and setters, and nothing is
 * parsed, checked or computed. The counts stay strings, and nothing here keeps totalPages
 * consistent with totalCount, limit or the size of the items list. Unset fields read as null,
 * except containsTotalCount, which reads false, and no call order is required.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

public class WelfareGroupEntity {

    /**
     * Paging values are kept as text. For example, page "2" and limit "10" must be parsed by the
     * caller before it can compute an offset of 10, and null or non-numeric text must be handled
     * there.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * Starts null, not empty. getItems returns this same list and setItems stores the given
     * reference, so callers should null-check before iterating, and edits made through either
     * reference change this object.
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
     * Static nested class, so items can be built without an enclosing WelfareGroupEntity. It
     * carries a single productUrl string where WelfarDetailInfo keeps productUrlList. It also has
     * companyFullname at item level, which WelfarDetailInfo has only on its group entries.
     */
    public static class ItemsBean {

        private String businessAddr;
        private String businessMan;
        private String businessName;
        private String businessPhone;
        private String companyCode;
        private String companyFullname;
        private String exchangeScore;
        private String groupDate;
        private String groupNum;
        /**
         * This is WelfareGroupEntity.ItemsBean.PageBoundsBean, a class separate from the one with
         * the same simple name in WelfarDetailInfo. Code converting between the two must copy
         * fields one by one.
         */
        private PageBoundsBean pageBounds;
        private String price;
        private String priceUnit;
        private String productId;
        private String productMark;
        private String productStatus;
        private String productType;
        private String productUrl;
        private String pubTime;
        private String remainingNum;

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

        public String getCompanyFullname() {
            return companyFullname;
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

        public PageBoundsBean getPageBounds() {
            return pageBounds;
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

        public String getProductType() {
            return productType;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getRemainingNum() {
            return remainingNum;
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

        public void setCompanyFullname(String companyFullname) {
            this.companyFullname = companyFullname;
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

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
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

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setRemainingNum(String remainingNum) {
            this.remainingNum = remainingNum;
        }

        /**
         * Has no orders list, unlike the PageBoundsBean in WelfarDetailInfo. Any new paging field
         * needs its own field, getter and setter here, as nothing is shared with that class.
         */
        public static class PageBoundsBean {

            private String asyncTotalCount;
            /**
             * Primitive boolean, so an instance on which setContainsTotalCount was never called
             * reports false, while the string fields report null.
             */
            private boolean containsTotalCount;
            private String limit;
            private String offset;
            private String page;

            public String getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public String getLimit() {
                return limit;
            }

            public String getOffset() {
                return offset;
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

            public void setPage(String page) {
                this.page = page;
            }
        }
    }
}
