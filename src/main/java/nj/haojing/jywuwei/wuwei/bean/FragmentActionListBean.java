/*
 * Holds one page of a listing response: the outer class carries paging counters and a list of
 * ItemsBean records, and each item carries dozens of descriptive fields plus its own
 * PageBoundsBean. Every class here is a passive mutable container with a default no-argument
 * constructor and a getter/setter pair for each field. Nothing computes, validates or links
 * values, so whatever code fills the object decides whether they are consistent. Callers may set
 * fields in any order and read them back unchanged, and a new instance reports 0 for every int,
 * false for the boolean and null for every reference.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Relies on the implicit public no-argument constructor, since none is declared; adding a
 * constructor with parameters would remove that default, and any code that creates the class with
 * a plain new FragmentActionListBean() would stop compiling.
 */
public class FragmentActionListBean {

    /**
     * limit and page are stored exactly as given; nothing here checks that page is positive or
     * that limit matches the size of items.
     */
    private int limit;
    private int page;
    /**
     * totalCount and totalPages are independent fields, so totalPages is never derived from
     * totalCount and limit: setting totalCount to 25 and limit to 10 leaves totalPages at 0, or at
     * its last set value, rather than 3, so callers who need a consistent page count must set it
     * themselves.
     */
    private int totalCount;
    private int totalPages;
    /**
     * Null until setItems is called, so code iterating items on a new bean must check for null
     * before looping; an empty list and a null list are distinct states here.
     */
    private List<ItemsBean> items;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getItems; passing null returns the field to its unset state.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Declared static, so an ItemsBean can be created on its own, without an enclosing
     * FragmentActionListBean instance, and then added to items.
     */
    public static class ItemsBean {

        /**
         * Fields typed Object accept any value, from a string to a nested structure; code reading
         * them must check the runtime type before casting, and a wrong guess throws
         * ClassCastException.
         */
        private Object activityAnnex;
        private Object allreadlyJoin;
        private Object articlePath;
        private Object articleTitle;
        private Object benefitCash;
        private Object benefitPhone;
        /**
         * Each int code and its String name counterpart, such as benefitType with benefitTypeName
         * or serverCyc with serverCycName, is stored separately and never synchronised, so
         * changing one leaves the other as it was.
         */
        private int benefitType;
        private String benefitTypeName;
        private Object crFzrName;
        private Object crName;
        /**
         * distance is held as text rather than as a number, so any sorting or arithmetic on it
         * requires the caller to parse it first and to handle null or non-numeric content.
         */
        private String distance;
        private int dqr;
        private int dzp;
        /**
         * The activity image and the sponsor image each carry four separate strings: path, month,
         * new file name and original file name. Nothing here joins them into one usable location,
         * so that assembly is left to whoever reads these values.
         */
        private String imgActivityAppPath;
        private String imgActivityMonth;
        private String imgActivityNewFileName;
        private String imgActivityOriFileName;
        private String imgSponsorAppPath;
        private String imgSponsorMonth;
        private String imgSponsorNewFileName;
        private String imgSponsorOriFileName;
        /**
         * isAppoint and isSms, like serverIspay and serverIsshow, are ints rather than booleans,
         * so any integer can be stored; nothing here restricts them to particular values.
         */
        private int isAppoint;
        private int isSms;
        private String jssk;
        private String kssk;
        /**
         * lat and lng are kept as strings in separate fields, so turning them into coordinates
         * means parsing both, and either one may be null on its own.
         */
        private String lat;
        /**
         * Like the other int counters in this item, likes reads as 0 when it was never set, so a
         * missing value cannot be told apart from a real zero; the Object-typed fields, by
         * contrast, read as null when unset.
         */
        private int likes;
        private String lng;
        private Object num;
        /**
         * Each item holds its own PageBoundsBean, separate from the outer limit and page fields
         * and null until set; nothing in this class keeps the two sets of paging values in step.
         */
        private PageBoundsBean pageBounds;
        private Object scoreType;
        private String serverAddressCode;
        private String serverAddressName;
        private Object serverCash;
        private String serverCocom;
        private String serverContent;
        private int serverCyc;
        private String serverCycName;
        /**
         * Start, end and add times are plain strings with no enforced format, so comparing or
         * ordering them by time works only if the producer uses a consistent, sortable format.
         */
        private String serverEndTime;
        private String serverId;
        private int serverIspay;
        private int serverIsshow;
        /**
         * The numeric limit and its text are separate fields, so updating serverLimitnum does not
         * rewrite serverLimitText.
         */
        private String serverLimitText;
        private int serverLimitnum;
        private int serverModel;
        private String serverModelName;
        private String serverName;
        private String serverOffer;
        private Object serverOfferName;
        private String serverOrg;
        private String serverPicture;
        private String serverSponsor;
        private String serverSponsorName;
        private String serverSponsorPicture;
        private String serverStartTime;
        private int serverStatus;
        private String serverType;
        private Object serverTypeName;
        private Object siteId;
        private Object sponsorAnnex;
        private int state;
        private String stateName;
        private int time;
        private int ups;
        private String userAddId;
        private String userAddTime;
        private Object userUpdateId;
        private Object userUpdateTime;
        private Object weekDay;
        private Object xh;
        /**
         * The underscore in this field name carries into its accessor names, getYqr_count and
         * setYqr_count, under the usual get/set prefix convention.
         */
        private int yqr_count;
        private int yzp;

        public Object getActivityAnnex() {
            return activityAnnex;
        }

        public void setActivityAnnex(Object activityAnnex) {
            this.activityAnnex = activityAnnex;
        }

        public Object getAllreadlyJoin() {
            return allreadlyJoin;
        }

        public void setAllreadlyJoin(Object allreadlyJoin) {
            this.allreadlyJoin = allreadlyJoin;
        }

        public Object getArticlePath() {
            return articlePath;
        }

        public void setArticlePath(Object articlePath) {
            this.articlePath = articlePath;
        }

        public Object getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(Object articleTitle) {
            this.articleTitle = articleTitle;
        }

        public Object getBenefitCash() {
            return benefitCash;
        }

        public void setBenefitCash(Object benefitCash) {
            this.benefitCash = benefitCash;
        }

        public Object getBenefitPhone() {
            return benefitPhone;
        }

        public void setBenefitPhone(Object benefitPhone) {
            this.benefitPhone = benefitPhone;
        }

        public int getBenefitType() {
            return benefitType;
        }

        public void setBenefitType(int benefitType) {
            this.benefitType = benefitType;
        }

        public String getBenefitTypeName() {
            return benefitTypeName;
        }

        public void setBenefitTypeName(String benefitTypeName) {
            this.benefitTypeName = benefitTypeName;
        }

        public Object getCrFzrName() {
            return crFzrName;
        }

        public void setCrFzrName(Object crFzrName) {
            this.crFzrName = crFzrName;
        }

        public Object getCrName() {
            return crName;
        }

        public void setCrName(Object crName) {
            this.crName = crName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getDqr() {
            return dqr;
        }

        public void setDqr(int dqr) {
            this.dqr = dqr;
        }

        public int getDzp() {
            return dzp;
        }

        public void setDzp(int dzp) {
            this.dzp = dzp;
        }

        public String getImgActivityAppPath() {
            return imgActivityAppPath;
        }

        public void setImgActivityAppPath(String imgActivityAppPath) {
            this.imgActivityAppPath = imgActivityAppPath;
        }

        public String getImgActivityMonth() {
            return imgActivityMonth;
        }

        public void setImgActivityMonth(String imgActivityMonth) {
            this.imgActivityMonth = imgActivityMonth;
        }

        public String getImgActivityNewFileName() {
            return imgActivityNewFileName;
        }

        public void setImgActivityNewFileName(String imgActivityNewFileName) {
            this.imgActivityNewFileName = imgActivityNewFileName;
        }

        public String getImgActivityOriFileName() {
            return imgActivityOriFileName;
        }

        public void setImgActivityOriFileName(String imgActivityOriFileName) {
            this.imgActivityOriFileName = imgActivityOriFileName;
        }

        public String getImgSponsorAppPath() {
            return imgSponsorAppPath;
        }

        public void setImgSponsorAppPath(String imgSponsorAppPath) {
            this.imgSponsorAppPath = imgSponsorAppPath;
        }

        public String getImgSponsorMonth() {
            return imgSponsorMonth;
        }

        public void setImgSponsorMonth(String imgSponsorMonth) {
            this.imgSponsorMonth = imgSponsorMonth;
        }

        public String getImgSponsorNewFileName() {
            return imgSponsorNewFileName;
        }

        public void setImgSponsorNewFileName(String imgSponsorNewFileName) {
            this.imgSponsorNewFileName = imgSponsorNewFileName;
        }

        public String getImgSponsorOriFileName() {
            return imgSponsorOriFileName;
        }

        public void setImgSponsorOriFileName(String imgSponsorOriFileName) {
            this.imgSponsorOriFileName = imgSponsorOriFileName;
        }

        public int getIsAppoint() {
            return isAppoint;
        }

        public void setIsAppoint(int isAppoint) {
            this.isAppoint = isAppoint;
        }

        public int getIsSms() {
            return isSms;
        }

        public void setIsSms(int isSms) {
            this.isSms = isSms;
        }

        public String getJssk() {
            return jssk;
        }

        public void setJssk(String jssk) {
            this.jssk = jssk;
        }

        public String getKssk() {
            return kssk;
        }

        public void setKssk(String kssk) {
            this.kssk = kssk;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        /**
         * Returns the nested bounds object directly, so changes made through it alter this item's
         * state; on an item whose bounds were never assigned, the result is null.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public Object getScoreType() {
            return scoreType;
        }

        public void setScoreType(Object scoreType) {
            this.scoreType = scoreType;
        }

        public String getServerAddressCode() {
            return serverAddressCode;
        }

        public void setServerAddressCode(String serverAddressCode) {
            this.serverAddressCode = serverAddressCode;
        }

        public String getServerAddressName() {
            return serverAddressName;
        }

        public void setServerAddressName(String serverAddressName) {
            this.serverAddressName = serverAddressName;
        }

        public Object getServerCash() {
            return serverCash;
        }

        public void setServerCash(Object serverCash) {
            this.serverCash = serverCash;
        }

        public String getServerCocom() {
            return serverCocom;
        }

        public void setServerCocom(String serverCocom) {
            this.serverCocom = serverCocom;
        }

        public String getServerContent() {
            return serverContent;
        }

        public void setServerContent(String serverContent) {
            this.serverContent = serverContent;
        }

        public int getServerCyc() {
            return serverCyc;
        }

        public void setServerCyc(int serverCyc) {
            this.serverCyc = serverCyc;
        }

        public String getServerCycName() {
            return serverCycName;
        }

        public void setServerCycName(String serverCycName) {
            this.serverCycName = serverCycName;
        }

        public String getServerEndTime() {
            return serverEndTime;
        }

        public void setServerEndTime(String serverEndTime) {
            this.serverEndTime = serverEndTime;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public int getServerIspay() {
            return serverIspay;
        }

        public void setServerIspay(int serverIspay) {
            this.serverIspay = serverIspay;
        }

        public int getServerIsshow() {
            return serverIsshow;
        }

        public void setServerIsshow(int serverIsshow) {
            this.serverIsshow = serverIsshow;
        }

        public String getServerLimitText() {
            return serverLimitText;
        }

        public void setServerLimitText(String serverLimitText) {
            this.serverLimitText = serverLimitText;
        }

        public int getServerLimitnum() {
            return serverLimitnum;
        }

        public void setServerLimitnum(int serverLimitnum) {
            this.serverLimitnum = serverLimitnum;
        }

        public int getServerModel() {
            return serverModel;
        }

        public void setServerModel(int serverModel) {
            this.serverModel = serverModel;
        }

        public String getServerModelName() {
            return serverModelName;
        }

        public void setServerModelName(String serverModelName) {
            this.serverModelName = serverModelName;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getServerOffer() {
            return serverOffer;
        }

        public void setServerOffer(String serverOffer) {
            this.serverOffer = serverOffer;
        }

        public Object getServerOfferName() {
            return serverOfferName;
        }

        public void setServerOfferName(Object serverOfferName) {
            this.serverOfferName = serverOfferName;
        }

        public String getServerOrg() {
            return serverOrg;
        }

        public void setServerOrg(String serverOrg) {
            this.serverOrg = serverOrg;
        }

        public String getServerPicture() {
            return serverPicture;
        }

        public void setServerPicture(String serverPicture) {
            this.serverPicture = serverPicture;
        }

        public String getServerSponsor() {
            return serverSponsor;
        }

        public void setServerSponsor(String serverSponsor) {
            this.serverSponsor = serverSponsor;
        }

        public String getServerSponsorName() {
            return serverSponsorName;
        }

        public void setServerSponsorName(String serverSponsorName) {
            this.serverSponsorName = serverSponsorName;
        }

        public String getServerSponsorPicture() {
            return serverSponsorPicture;
        }

        public void setServerSponsorPicture(String serverSponsorPicture) {
            this.serverSponsorPicture = serverSponsorPicture;
        }

        public String getServerStartTime() {
            return serverStartTime;
        }

        public void setServerStartTime(String serverStartTime) {
            this.serverStartTime = serverStartTime;
        }

        public int getServerStatus() {
            return serverStatus;
        }

        public void setServerStatus(int serverStatus) {
            this.serverStatus = serverStatus;
        }

        public String getServerType() {
            return serverType;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public Object getServerTypeName() {
            return serverTypeName;
        }

        public void setServerTypeName(Object serverTypeName) {
            this.serverTypeName = serverTypeName;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getSponsorAnnex() {
            return sponsorAnnex;
        }

        public void setSponsorAnnex(Object sponsorAnnex) {
            this.sponsorAnnex = sponsorAnnex;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public String getUserAddId() {
            return userAddId;
        }

        public void setUserAddId(String userAddId) {
            this.userAddId = userAddId;
        }

        public String getUserAddTime() {
            return userAddTime;
        }

        public void setUserAddTime(String userAddTime) {
            this.userAddTime = userAddTime;
        }

        public Object getUserUpdateId() {
            return userUpdateId;
        }

        public void setUserUpdateId(Object userUpdateId) {
            this.userUpdateId = userUpdateId;
        }

        public Object getUserUpdateTime() {
            return userUpdateTime;
        }

        public void setUserUpdateTime(Object userUpdateTime) {
            this.userUpdateTime = userUpdateTime;
        }

        public Object getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(Object weekDay) {
            this.weekDay = weekDay;
        }

        public Object getXh() {
            return xh;
        }

        public void setXh(Object xh) {
            this.xh = xh;
        }

        public int getYqr_count() {
            return yqr_count;
        }

        public void setYqr_count(int yqr_count) {
            this.yqr_count = yqr_count;
        }

        public int getYzp() {
            return yzp;
        }

        public void setYzp(int yzp) {
            this.yzp = yzp;
        }

        /**
         * Groups one item's paging bounds. Its limit, offset and page are independent fields, so
         * offset is never computed from page and limit: page 3 with limit 10 does not make offset
         * 20 here.
         */
        public static class PageBoundsBean {

            private Object asyncTotalCount;
            /**
             * A primitive boolean, so it reads false until set; its getter uses the is prefix that
             * the JavaBeans convention gives to boolean properties.
             */
            private boolean containsTotalCount;
            private int limit;
            private int offset;
            /**
             * Declared with a wildcard element type, so elements read back only as Object, and the
             * setter accepts a list of any element type.
             */
            private List<?> orders;
            private int page;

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

            public List<?> getOrders() {
                return orders;
            }

            /**
             * Stores the given list reference without copying it, as setItems does in the outer
             * class, so later changes to that list show through getOrders.
             */
            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
