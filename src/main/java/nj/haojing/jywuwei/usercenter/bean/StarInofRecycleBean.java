/*
 * Wraps a list of ItemBean entries. Each entry has a code, an id, a remark, a sort value, several
 * Object-typed values, and its own nested PageBoundsBean for paging values. Every method only
 * reads or assigns one field with no checks, so values pass through as set and unset fields keep
 * Java defaults.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

public class StarInofRecycleBean {


    /**
     * null until setItem is called. getItem returns this same list reference, so callers iterating
     * it must handle null, and changes made through it alter this bean's contents.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Static nested class, so entries can be built on their own as new
     * StarInofRecycleBean.ItemBean() before being put in a list.
     */
    public static class ItemBean {

        private String code;
        /**
         * An int, so a missing id reads as 0, unlike the String id kept by OrganizationDataBean.
         */
        private int id;
        private Object isover;
        /**
         * A plain Object, not a list, so any nested values it holds need a type check before use.
         */
        private Object items;
        private Object name;
        private PageBoundsBean pageBounds;
        private String remark;
        private int sort;
        private Object state;
        private Object type;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public Object getIsover() {
            return isover;
        }

        public Object getItems() {
            return items;
        }

        public Object getName() {
            return name;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public Object getState() {
            return state;
        }

        public Object getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsover(Object isover) {
            this.isover = isover;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public void setType(Object type) {
            this.type = type;
        }

        /**
         * Nested two levels deep, so its full name is StarInofRecycleBean.ItemBean.PageBoundsBean.
         * Despite having the same fields, it is a separate type from
         * OrganizationDataBean.PageBoundsBean, and the two cannot be assigned to each other.
         */
        public static class PageBoundsBean {

            private Object asyncTotalCount;
            private boolean containsTotalCount;
            private int limit;
            private int offset;
            /**
             * Wildcard list: getOrders yields elements only as Object, and the stored list is the
             * one passed to setOrders, not a copy.
             */
            private List<?> orders;
            private int page;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            public List<?> getOrders() {
                return orders;
            }

            public int getPage() {
                return page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
