/*
 * Holds one site record as plain fields, each with one getter and one setter, plus a nested
 * PageBoundsBean with paging values. No method checks or converts anything: each setter stores its
 * argument and each getter returns the stored value. Fields typed Object accept any value and give
 * it back unchanged, so a caller reading them must check the runtime type itself. The two int
 * fields read 0 and the reference fields read null until a setter runs.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class SiteNavigationBean {

    private String addTime;
    private String addUserId;
    private String addUserName;
    private String homepageTemplateId;
    /**
     * Typed Object, like siteColumnId, siteColumnName, siteParentId, siteStateName and siteUrl, so
     * whatever was set comes back as Object and needs a cast or type check before use.
     */
    private Object oldSiteColumnId;
    /**
     * Null until setPageBounds runs; getPageBounds hands out the same nested object, so changes
     * made through it show in this bean.
     */
    private PageBoundsBean pageBounds;
    private String partyName;
    private String rankType;
    private Object siteColumnId;
    private Object siteColumnName;
    private String siteId;
    private String siteInfo;
    private String siteName;
    private Object siteParentId;
    /**
     * Primitive int, so an unset state reads as 0 rather than null, and 0 cannot be told apart
     * from a missing value.
     */
    private int siteState;
    private Object siteStateName;
    private String siteThemeId;
    private String siteType;
    private Object siteUrl;
    private String templateFilePath;
    private String templateName;
    private String themeFilePath;
    private String themeName;
    /**
     * Also a primitive int that defaults to 0; setVisit stores any int, negatives included.
     */
    private int visit;

    public String getAddTime() {
        return addTime;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public String getHomepageTemplateId() {
        return homepageTemplateId;
    }

    public Object getOldSiteColumnId() {
        return oldSiteColumnId;
    }

    public PageBoundsBean getPageBounds() {
        return pageBounds;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getRankType() {
        return rankType;
    }

    public Object getSiteColumnId() {
        return siteColumnId;
    }

    public Object getSiteColumnName() {
        return siteColumnName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteInfo() {
        return siteInfo;
    }

    public String getSiteName() {
        return siteName;
    }

    public Object getSiteParentId() {
        return siteParentId;
    }

    public int getSiteState() {
        return siteState;
    }

    public Object getSiteStateName() {
        return siteStateName;
    }

    public String getSiteThemeId() {
        return siteThemeId;
    }

    public String getSiteType() {
        return siteType;
    }

    public Object getSiteUrl() {
        return siteUrl;
    }

    public String getTemplateFilePath() {
        return templateFilePath;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getThemeFilePath() {
        return themeFilePath;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getVisit() {
        return visit;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public void setHomepageTemplateId(String homepageTemplateId) {
        this.homepageTemplateId = homepageTemplateId;
    }

    public void setOldSiteColumnId(Object oldSiteColumnId) {
        this.oldSiteColumnId = oldSiteColumnId;
    }

    public void setPageBounds(PageBoundsBean pageBounds) {
        this.pageBounds = pageBounds;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setSiteColumnId(Object siteColumnId) {
        this.siteColumnId = siteColumnId;
    }

    public void setSiteColumnName(Object siteColumnName) {
        this.siteColumnName = siteColumnName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteInfo(String siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteParentId(Object siteParentId) {
        this.siteParentId = siteParentId;
    }

    public void setSiteState(int siteState) {
        this.siteState = siteState;
    }

    public void setSiteStateName(Object siteStateName) {
        this.siteStateName = siteStateName;
    }

    public void setSiteThemeId(String siteThemeId) {
        this.siteThemeId = siteThemeId;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public void setSiteUrl(Object siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setTemplateFilePath(String templateFilePath) {
        this.templateFilePath = templateFilePath;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setThemeFilePath(String themeFilePath) {
        this.themeFilePath = themeFilePath;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    /**
     * Static nested class, so it can be created without a SiteNavigationBean and attached later
     * with setPageBounds.
     */
    public static class PageBoundsBean {

        private Object asyncTotalCount;
        /**
         * Read through isContainsTotalCount, the boolean getter form, and false until set.
         */
        private boolean containsTotalCount;
        /**
         * limit, offset and page are stored independently and no setter derives one from another,
         * so setting page to 3 and limit to 10 leaves offset unchanged.
         */
        private int limit;
        private int offset;
        /**
         * Wildcard list, so getOrders gives elements back as Object and nothing but null can be
         * added through this type.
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

        /**
         * Stored as Object, so any value set here is returned as-is by getAsyncTotalCount.
         */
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
