package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * Outer wrapper with a single field, which is null on a new instance.
 */
public class MyWorkBean {

    private TodoBean todo;

    public TodoBean getTodo() {
        return todo;
    }

    public void setTodo(TodoBean todo) {
        this.todo = todo;
    }

    /**
     * Has the same paging shape as MyWishBean's outer class but is a distinct type, so neither can
     * be assigned to the other. Its counters are independent, and totalPages is not computed from
     * totalCount and limit.
     */
    public static class TodoBean {
        /**
         * Returns the stored list itself, or null if setItems was never called. Changes made
         * through the result alter this bean.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public int getLimit() {
            return limit;
        }

        public int getPage() {
            return page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Keeps the caller's list reference, so the caller and this bean see each other's later
         * changes to it.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * These fields are declared after the methods, but Java sets them to their defaults (0 or
         * null) before any method can run, so the placement changes nothing.
         */
        private int limit;
        private int page;
        private int totalCount;
        private int totalPages;
        private List<ItemsBean> items;

        /**
         * One to-do entry, also without its own equals or hashCode, so entries compare by
         * identity.
         */
        public static class ItemsBean {

            /**
             * Unlike the wish item, addTime is a primitive long here, so an unset value reads 0
             * rather than null.
             */
            private long addTime;
            private PageBoundsBean pageBounds;
            /**
             * Stored as one raw string and never parsed in this class.
             */
            private String params;
            private Object todoworkBusinessid;
            private String todoworkCategory;
            private int todoworkClose;
            private String todoworkContent;
            /**
             * Text field unrelated to the numeric addTime; nothing converts between the two.
             */
            private String todoworkDate;
            private String todoworkModel;
            private String todoworkModelrelcode;
            private String todoworkOrgcode;
            /**
             * Object-typed like the other Object fields here, so callers must check the runtime
             * type before casting, and it reads null when unset.
             */
            private Object todoworkOrgtype;
            private Object todoworkRuleid;
            private int todoworkState;
            /**
             * Kept as a plain string with no format checks.
             */
            private String todoworkUrl;
            private String todoworkUserid;
            private String todoworkUserinfo;
            private Object todoworkUserrole;

            public long getAddTime() {
                return addTime;
            }

            public PageBoundsBean getPageBounds() {
                return pageBounds;
            }

            public String getParams() {
                return params;
            }

            public Object getTodoworkBusinessid() {
                return todoworkBusinessid;
            }

            public String getTodoworkCategory() {
                return todoworkCategory;
            }

            public int getTodoworkClose() {
                return todoworkClose;
            }

            public String getTodoworkContent() {
                return todoworkContent;
            }

            public String getTodoworkDate() {
                return todoworkDate;
            }

            public String getTodoworkModel() {
                return todoworkModel;
            }

            public String getTodoworkModelrelcode() {
                return todoworkModelrelcode;
            }

            public String getTodoworkOrgcode() {
                return todoworkOrgcode;
            }

            public Object getTodoworkOrgtype() {
                return todoworkOrgtype;
            }

            public Object getTodoworkRuleid() {
                return todoworkRuleid;
            }

            public int getTodoworkState() {
                return todoworkState;
            }

            public String getTodoworkUrl() {
                return todoworkUrl;
            }

            public String getTodoworkUserid() {
                return todoworkUserid;
            }

            public String getTodoworkUserinfo() {
                return todoworkUserinfo;
            }

            public Object getTodoworkUserrole() {
                return todoworkUserrole;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public void setPageBounds(PageBoundsBean pageBounds) {
                this.pageBounds = pageBounds;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public void setTodoworkBusinessid(Object todoworkBusinessid) {
                this.todoworkBusinessid = todoworkBusinessid;
            }

            public void setTodoworkCategory(String todoworkCategory) {
                this.todoworkCategory = todoworkCategory;
            }

            public void setTodoworkClose(int todoworkClose) {
                this.todoworkClose = todoworkClose;
            }

            public void setTodoworkContent(String todoworkContent) {
                this.todoworkContent = todoworkContent;
            }

            public void setTodoworkDate(String todoworkDate) {
                this.todoworkDate = todoworkDate;
            }

            public void setTodoworkModel(String todoworkModel) {
                this.todoworkModel = todoworkModel;
            }

            public void setTodoworkModelrelcode(String todoworkModelrelcode) {
                this.todoworkModelrelcode = todoworkModelrelcode;
            }

            public void setTodoworkOrgcode(String todoworkOrgcode) {
                this.todoworkOrgcode = todoworkOrgcode;
            }

            public void setTodoworkOrgtype(Object todoworkOrgtype) {
                this.todoworkOrgtype = todoworkOrgtype;
            }

            public void setTodoworkRuleid(Object todoworkRuleid) {
                this.todoworkRuleid = todoworkRuleid;
            }

            public void setTodoworkState(int todoworkState) {
                this.todoworkState = todoworkState;
            }

            public void setTodoworkUrl(String todoworkUrl) {
                this.todoworkUrl = todoworkUrl;
            }

            public void setTodoworkUserid(String todoworkUserid) {
                this.todoworkUserid = todoworkUserid;
            }

            public void setTodoworkUserinfo(String todoworkUserinfo) {
                this.todoworkUserinfo = todoworkUserinfo;
            }

            public void setTodoworkUserrole(Object todoworkUserrole) {
                this.todoworkUserrole = todoworkUserrole;
            }

            /**
             * Has the same fields as MyWishBean's PageBoundsBean but is a separate type, so
             * copying between them means calling each setter in turn. page, offset and limit are
             * stored independently, with no offset computed from page and limit.
             */
            public static class PageBoundsBean {

                private Object asyncTotalCount;
                private boolean containsTotalCount;
                private int limit;
                private int offset;
                private int page;
                /**
                 * Wildcard element type: elements read back as Object, and only null can be added
                 * through this reference.
                 */
                private List<?> orders;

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

                /**
                 * JavaBeans-style "is" getter for the primitive boolean, which is false until
                 * setContainsTotalCount(true) is called.
                 */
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
}
