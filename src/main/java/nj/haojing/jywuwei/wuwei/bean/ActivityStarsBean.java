/*
 * Holds one column's settings as flat mutable properties, plus a nested PageBoundsBean with
 * offset, limit, page and ordering values. Each setter stores its argument as given and each
 * getter returns it, so nested objects and lists are shared with callers, not copied. Nothing
 * links one field to another: columnState and columnStateString, or columnParentId and
 * columnParentName, change only when each is set on its own. A new instance reads null for
 * references, 0 for ints and false for the boolean.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class ActivityStarsBean {

    /**
     * Typed Object, so any value fits here; readers must check its runtime type before casting, or
     * the cast throws ClassCastException in the caller.
     */
    private Object addTime;
    private String columnEditType;
    private String urlPath;
    private String columnId;
    private Object addUserId;
    /**
     * isModel is an int rather than a boolean, so any number can be stored, and an unset value
     * reads as 0.
     */
    private int isModel;
    /**
     * queryColumnState and columnState are separate ints; setting one never changes the other.
     */
    private int queryColumnState;
    private Object columnType;
    private Object contentPageTemplateName;
    private Object listPageTemplateName;
    private String imgOriFileName;
    private String imgNewFileName;
    private String imgAppPath;
    private String columnName;
    private String columnParentId;
    private Object columnTypeString;
    private Object commentPageTemplateName;
    private String columnParentName;
    /**
     * Null until set, so any call made through getPageBounds() needs a null check first.
     */
    private PageBoundsBean pageBounds;
    /**
     * An int sort value that defaults to 0, so columns never given a value all share 0.
     */
    private int columnSort;
    private Object remark;
    private Object columnStateString;
    /**
     * columnImagePath and imgAppPath are separate strings; neither is built from the other or from
     * the two image file names.
     */
    private String columnImagePath;
    private int columnState;
    private Object commentPageTemplateId;
    private Object addUserName;
    private Object listPageTemplateId;
    private Object contentPageTemplateId;
    private Object columnUrl;

    public Object getAddTime() {
        return addTime;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }

    public String getColumnEditType() {
        return columnEditType;
    }

    public void setColumnEditType(String columnEditType) {
        this.columnEditType = columnEditType;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public Object getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(Object addUserId) {
        this.addUserId = addUserId;
    }

    public int getIsModel() {
        return isModel;
    }

    public void setIsModel(int isModel) {
        this.isModel = isModel;
    }

    public int getQueryColumnState() {
        return queryColumnState;
    }

    public void setQueryColumnState(int queryColumnState) {
        this.queryColumnState = queryColumnState;
    }

    public Object getColumnType() {
        return columnType;
    }

    public void setColumnType(Object columnType) {
        this.columnType = columnType;
    }

    public Object getContentPageTemplateName() {
        return contentPageTemplateName;
    }

    public void setContentPageTemplateName(Object contentPageTemplateName) {
        this.contentPageTemplateName = contentPageTemplateName;
    }

    public Object getListPageTemplateName() {
        return listPageTemplateName;
    }

    public void setListPageTemplateName(Object listPageTemplateName) {
        this.listPageTemplateName = listPageTemplateName;
    }

    public String getImgOriFileName() {
        return imgOriFileName;
    }

    public void setImgOriFileName(String imgOriFileName) {
        this.imgOriFileName = imgOriFileName;
    }

    public String getImgNewFileName() {
        return imgNewFileName;
    }

    public void setImgNewFileName(String imgNewFileName) {
        this.imgNewFileName = imgNewFileName;
    }

    public String getImgAppPath() {
        return imgAppPath;
    }

    public void setImgAppPath(String imgAppPath) {
        this.imgAppPath = imgAppPath;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnParentId() {
        return columnParentId;
    }

    public void setColumnParentId(String columnParentId) {
        this.columnParentId = columnParentId;
    }

    public Object getColumnTypeString() {
        return columnTypeString;
    }

    public void setColumnTypeString(Object columnTypeString) {
        this.columnTypeString = columnTypeString;
    }

    public Object getCommentPageTemplateName() {
        return commentPageTemplateName;
    }

    public void setCommentPageTemplateName(Object commentPageTemplateName) {
        this.commentPageTemplateName = commentPageTemplateName;
    }

    public String getColumnParentName() {
        return columnParentName;
    }

    public void setColumnParentName(String columnParentName) {
        this.columnParentName = columnParentName;
    }

    public PageBoundsBean getPageBounds() {
        return pageBounds;
    }

    /**
     * Replaces the stored reference; only this class's own nested PageBoundsBean is accepted, not
     * the one inside ActivityArticleContentWishBean.VowBeanBean.
     */
    public void setPageBounds(PageBoundsBean pageBounds) {
        this.pageBounds = pageBounds;
    }

    public int getColumnSort() {
        return columnSort;
    }

    public void setColumnSort(int columnSort) {
        this.columnSort = columnSort;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getColumnStateString() {
        return columnStateString;
    }

    public void setColumnStateString(Object columnStateString) {
        this.columnStateString = columnStateString;
    }

    public String getColumnImagePath() {
        return columnImagePath;
    }

    public void setColumnImagePath(String columnImagePath) {
        this.columnImagePath = columnImagePath;
    }

    public int getColumnState() {
        return columnState;
    }

    public void setColumnState(int columnState) {
        this.columnState = columnState;
    }

    public Object getCommentPageTemplateId() {
        return commentPageTemplateId;
    }

    public void setCommentPageTemplateId(Object commentPageTemplateId) {
        this.commentPageTemplateId = commentPageTemplateId;
    }

    public Object getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(Object addUserName) {
        this.addUserName = addUserName;
    }

    public Object getListPageTemplateId() {
        return listPageTemplateId;
    }

    public void setListPageTemplateId(Object listPageTemplateId) {
        this.listPageTemplateId = listPageTemplateId;
    }

    public Object getContentPageTemplateId() {
        return contentPageTemplateId;
    }

    public void setContentPageTemplateId(Object contentPageTemplateId) {
        this.contentPageTemplateId = contentPageTemplateId;
    }

    public Object getColumnUrl() {
        return columnUrl;
    }

    public void setColumnUrl(Object columnUrl) {
        this.columnUrl = columnUrl;
    }

    /**
     * Same fields as the nested type of the same name in
     * ActivityArticleContentWishBean.VowBeanBean, declared in another order, but a separate class,
     * so values must be copied field by field to move between them.
     */
    public static class PageBoundsBean {
        private Object asyncTotalCount;
        private boolean containsTotalCount;
        /**
         * limit, offset and page are set one at a time, and none is computed from the others here;
         * for example page 2 with limit 10 still leaves offset at 0 unless it is set too.
         */
        private int limit;
        private int offset;
        private int page;
        /**
         * Wildcard list: elements read as Object, and only null can be added through this
         * reference type.
         */
        private List<?> orders;

        public Object getAsyncTotalCount() {
            return asyncTotalCount;
        }

        public void setAsyncTotalCount(Object asyncTotalCount) {
            this.asyncTotalCount = asyncTotalCount;
        }

        public boolean isContainsTotalCount() {
            return containsTotalCount;
        }

        public void setContainsTotalCount(boolean containsTotalCount) {
            this.containsTotalCount = containsTotalCount;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, so changes made through another reference to it are
         * visible here.
         */
        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }
}
