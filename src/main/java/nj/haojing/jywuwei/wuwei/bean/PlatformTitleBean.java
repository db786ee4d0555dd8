/*
 * Holds one column record: its id, name and parent, sort position and state, edit type, image and
 * URL details, and the ids and names of its list, content and comment page templates, plus a
 * nested paging block. Every accessor only stores or returns a field, so unset ints read 0 and
 * unset references null. The add-time fields, the add-user fields and every template field are
 * declared Object, which leaves their concrete type to whoever sets them.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class PlatformTitleBean {

    /**
     * Object here, unlike the String addTime in NewPlatformAdapterBean.ItemsBean, so a value
     * cannot move between the two classes without conversion.
     */
    private Object addTime;
    private Object addUserId;
    private Object addUserName;
    private String columnEditType;
    private String columnId;
    private String columnImagePath;
    private String columnName;
    /**
     * Parent id and parent name are set separately, and nothing keeps them matched.
     */
    private String columnParentId;
    private String columnParentName;
    /**
     * Primitive, so an unset sort position reads 0 and orders exactly like an explicit 0.
     */
    private int columnSort;
    /**
     * columnState is an int while columnStateString is an Object. Setting one leaves the other
     * unchanged, so they can disagree.
     */
    private int columnState;
    private Object columnStateString;
    private Object columnType;
    private Object columnTypeString;
    private Object columnUrl;
    private Object commentPageTemplateId;
    private Object commentPageTemplateName;
    private Object contentPageTemplateId;
    private Object contentPageTemplateName;
    private String imgAppPath;
    private String imgNewFileName;
    private String imgOriFileName;
    /**
     * Int flag; it reads 0 when never set.
     */
    private int isModel;
    private Object listPageTemplateId;
    private Object listPageTemplateName;
    private Object remark;
    private String urlPath;
    /**
     * Its type is this class's own PageBoundsBean, distinct from ItemsBean.PageBoundsBean despite
     * the identical fields.
     */
    private PageBoundsBean pageBounds;
    /**
     * Kept apart from columnState; neither setter touches the other field.
     */
    private int queryColumnState;

    public Object  getAddTime() {
        return addTime;
    }

    public Object  getAddUserId() {
        return addUserId;
    }

    public  Object getAddUserName() {
        return addUserName;
    }

    public String getColumnEditType() {
        return columnEditType;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnImagePath() {
        return columnImagePath;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnParentId() {
        return columnParentId;
    }

    public String getColumnParentName() {
        return columnParentName;
    }

    public int getColumnSort() {
        return columnSort;
    }

    public int getColumnState() {
        return columnState;
    }

    public  Object getColumnStateString() {
        return columnStateString;
    }

    public  Object getColumnType() {
        return columnType;
    }

    public  Object getColumnTypeString() {
        return columnTypeString;
    }

    public  Object getColumnUrl() {
        return columnUrl;
    }

    public Object getCommentPageTemplateId() {
        return commentPageTemplateId;
    }

    public Object getCommentPageTemplateName() {
        return commentPageTemplateName;
    }

    public Object getContentPageTemplateId() {
        return contentPageTemplateId;
    }

    public Object getContentPageTemplateName() {
        return contentPageTemplateName;
    }

    public String getImgAppPath() {
        return imgAppPath;
    }

    public String getImgNewFileName() {
        return imgNewFileName;
    }

    public String getImgOriFileName() {
        return imgOriFileName;
    }

    public int getIsModel() {
        return isModel;
    }

    public Object getListPageTemplateId() {
        return listPageTemplateId;
    }

    public Object getListPageTemplateName() {
        return listPageTemplateName;
    }

    public Object getRemark() {
        return remark;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public PageBoundsBean getPageBounds() {
        return pageBounds;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }

    public void setAddUserId(Object addUserId) {
        this.addUserId = addUserId;
    }

    public void setAddUserName(Object addUserName) {
        this.addUserName = addUserName;
    }

    public void setColumnEditType(String columnEditType) {
        this.columnEditType = columnEditType;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnImagePath(String columnImagePath) {
        this.columnImagePath = columnImagePath;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnParentId(String columnParentId) {
        this.columnParentId = columnParentId;
    }

    public void setColumnParentName(String columnParentName) {
        this.columnParentName = columnParentName;
    }

    public void setColumnSort(int columnSort) {
        this.columnSort = columnSort;
    }

    public void setColumnState(int columnState) {
        this.columnState = columnState;
    }

    public void setColumnStateString(Object columnStateString) {
        this.columnStateString = columnStateString;
    }

    public void setColumnType(Object columnType) {
        this.columnType = columnType;
    }

    public void setColumnTypeString(Object columnTypeString) {
        this.columnTypeString = columnTypeString;
    }

    public void setColumnUrl(Object columnUrl) {
        this.columnUrl = columnUrl;
    }

    public void setCommentPageTemplateId(Object commentPageTemplateId) {
        this.commentPageTemplateId = commentPageTemplateId;
    }

    public void setCommentPageTemplateName(Object commentPageTemplateName) {
        this.commentPageTemplateName = commentPageTemplateName;
    }

    public void setContentPageTemplateId(Object contentPageTemplateId) {
        this.contentPageTemplateId = contentPageTemplateId;
    }

    public void setContentPageTemplateName(Object contentPageTemplateName) {
        this.contentPageTemplateName = contentPageTemplateName;
    }

    public void setImgAppPath(String imgAppPath) {
        this.imgAppPath = imgAppPath;
    }

    public void setImgNewFileName(String imgNewFileName) {
        this.imgNewFileName = imgNewFileName;
    }

    public void setImgOriFileName(String imgOriFileName) {
        this.imgOriFileName = imgOriFileName;
    }

    public void setIsModel(int isModel) {
        this.isModel = isModel;
    }

    public void setListPageTemplateId(Object listPageTemplateId) {
        this.listPageTemplateId = listPageTemplateId;
    }

    public void setListPageTemplateName(Object listPageTemplateName) {
        this.listPageTemplateName = listPageTemplateName;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setPageBounds(PageBoundsBean pageBounds) {
        this.pageBounds = pageBounds;
    }

    public int getQueryColumnState() {
        return queryColumnState;
    }

    public void setQueryColumnState(int queryColumnState) {
        this.queryColumnState = queryColumnState;
    }

    /**
     * Has the same fields and accessors as ItemsBean.PageBoundsBean, but it is a separate type.
     */
    public static class PageBoundsBean {

        private Object asyncTotalCount;
        private int limit;
        /**
         * offset, limit and page are stored as given, with no relation enforced between them.
         */
        private int offset;
        private int page;
        private boolean containsTotalCount;
        /**
         * Wildcard list: elements come back as Object, and only null can be added through this
         * reference.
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

        public int getPage() {
            return page;
        }

        public boolean isContainsTotalCount() {
            return containsTotalCount;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<?> getOrders() {
            return orders;
        }

        public void setAsyncTotalCount(Object asyncTotalCount) {
            this.asyncTotalCount = asyncTotalCount;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setContainsTotalCount(boolean containsTotalCount) {
            this.containsTotalCount = containsTotalCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }
}
