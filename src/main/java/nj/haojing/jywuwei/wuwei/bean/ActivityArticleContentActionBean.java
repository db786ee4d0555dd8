/*
 * Holds one record's data as plain mutable fields with a getter and setter each, plus a nested
 * PageBoundsBean for paging values. No method computes, checks or converts anything: setters store
 * the given value as is, and getters return the same reference. Fields typed Object accept
 * whatever value the filler supplies, so readers have to check the runtime type before casting.
 * Numeric fields start at 0 and booleans at false, so an unset value cannot be told apart from an
 * explicit zero or false.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class ActivityArticleContentActionBean {

    /**
     * activityAnnex and sponsorAnnex are untyped and hold whatever object the filler built, so
     * cast them only after an instanceof check.
     */
    private Object activityAnnex;
    /**
     * This is kept as text, not a number, so any numeric use needs parsing by the reader.
     */
    private String allreadlyJoin;
    private String articlePath;
    private String articleTitle;
    /**
     * benefitCash and serverCash are Objects rather than numbers, so no arithmetic can be done on
     * them without a type check and a conversion.
     */
    private Object benefitCash;
    private String benefitPhone;
    /**
     * benefitType is an int while benefitTypeName is an untyped Object. Nothing here derives one
     * from the other, so setting one leaves the other unchanged.
     */
    private int benefitType;
    private Object benefitTypeName;
    private String crFzrName;
    private String crName;
    /**
     * distance is untyped and null until set, and nothing here computes it from lat and lng.
     */
    private Object distance;
    /**
     * dqr and dzp are plain ints with no range check, so any value, negative included, is stored.
     */
    private int dqr;
    private int dzp;
    /**
     * Each image is described by four separate strings (app path, month, new file name and
     * original file name). This class never joins them, so building a location is up to the
     * caller.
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
     * isAppoint and isSms are ints rather than booleans, so any integer is accepted, not just 0
     * and 1.
     */
    private int isAppoint;
    private int isSms;
    /**
     * jssk and kssk are stored as raw strings, with no format check and no ordering between them.
     */
    private String jssk;
    private String kssk;
    /**
     * Coordinates are strings, so numeric use needs parsing, and parsing throws on null or
     * non-numeric text.
     */
    private String lat;
    /**
     * likes here and ups further down are separate counters, and neither setter touches the other.
     */
    private int likes;
    private String lng;
    /**
     * num is untyped, so reading it as a number needs an instanceof check first.
     */
    private Object num;
    /**
     * This is null until set, so reading paging values through getPageBounds needs a null check
     * first.
     */
    private PageBoundsBean pageBounds;
    private Object scoreType;
    /**
     * serverAddressCode and serverAddressName are separate strings with no lookup between them.
     */
    private String serverAddressCode;
    private String serverAddressName;
    private Object serverCash;
    private String serverCocom;
    private String serverContent;
    /**
     * serverCyc with serverCycName, serverModel with serverModelName, and state with stateName are
     * independent pairs of a number and a label. This class never keeps them in sync.
     */
    private int serverCyc;
    private String serverCycName;
    /**
     * Start and end times are plain strings, and nothing checks that serverEndTime comes after
     * serverStartTime.
     */
    private String serverEndTime;
    /**
     * serverId is text, so compare it with equals rather than ==, since equal ids may be different
     * String objects.
     */
    private String serverId;
    private int serverIspay;
    private int serverIsshow;
    /**
     * serverLimitText and serverLimitnum are stored separately, so changing the number does not
     * update the text.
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
    /**
     * serverType is a String but serverTypeName is an Object, so the label needs a type check that
     * the type code does not.
     */
    private String serverType;
    private Object serverTypeName;
    /**
     * siteId is untyped, unlike serverId, so comparing the two needs a conversion first.
     */
    private Object siteId;
    private Object sponsorAnnex;
    private int state;
    private String stateName;
    /**
     * time is an int, unlike the other time values here, which are strings or Objects.
     */
    private int time;
    private int ups;
    private String userAddId;
    private String userAddTime;
    /**
     * userUpdateId and userUpdateTime are Objects while their add counterparts are Strings, so a
     * reader cannot treat the two pairs alike.
     */
    private Object userUpdateId;
    private Object userUpdateTime;
    /**
     * weekDay is stored as given, and nothing derives it from the start or end time.
     */
    private String weekDay;
    private Object xh;
    /**
     * yqr_count keeps its underscore, so its accessors are getYqr_count and setYqr_count.
     */
    private int yqr_count;
    private int yzp;


    public Object getActivityAnnex() {
        return activityAnnex;
    }

    public void setActivityAnnex(Object activityAnnex) {
        this.activityAnnex = activityAnnex;
    }

    public String getAllreadlyJoin() {
        return allreadlyJoin;
    }

    public void setAllreadlyJoin(String allreadlyJoin) {
        this.allreadlyJoin = allreadlyJoin;
    }

    public String getArticlePath() {
        return articlePath;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public Object getBenefitCash() {
        return benefitCash;
    }

    public void setBenefitCash(Object benefitCash) {
        this.benefitCash = benefitCash;
    }

    public String getBenefitPhone() {
        return benefitPhone;
    }

    public void setBenefitPhone(String benefitPhone) {
        this.benefitPhone = benefitPhone;
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public Object getBenefitTypeName() {
        return benefitTypeName;
    }

    public void setBenefitTypeName(Object benefitTypeName) {
        this.benefitTypeName = benefitTypeName;
    }

    public String getCrFzrName() {
        return crFzrName;
    }

    public void setCrFzrName(String crFzrName) {
        this.crFzrName = crFzrName;
    }

    public String getCrName() {
        return crName;
    }

    public void setCrName(String crName) {
        this.crName = crName;
    }

    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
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
     * Returns the stored nested object itself, so changes made through it show up in this bean.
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

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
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
     * Paging values carried alongside the record. page, limit and offset are independent fields,
     * and setting one never recomputes another: changing page from 1 to 2 leaves offset at
     * whatever it was.
     */
    public static class PageBoundsBean {

        private boolean containsTotalCount;
        /**
         * asyncTotalCount is untyped and null until set, unlike the boolean beside it, which
         * defaults to false.
         */
        private Object asyncTotalCount;
        private int page;
        private int limit;
        private int offset;
        /**
         * The wildcard type lets any list be stored, but through it elements can only be read as
         * Object, and nothing but null can be added.
         */
        private List<?> orders;

        public boolean isContainsTotalCount() {
            return containsTotalCount;
        }

        public void setContainsTotalCount(boolean containsTotalCount) {
            this.containsTotalCount = containsTotalCount;
        }

        public Object getAsyncTotalCount() {
            return asyncTotalCount;
        }

        public void setAsyncTotalCount(Object asyncTotalCount) {
            this.asyncTotalCount = asyncTotalCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * A limit of 0 or less is stored as is, so any paging code reading it has to handle that
         * case itself.
         */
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

        /**
         * Returns the stored list itself, not a copy, so clearing it or removing from it changes
         * the bean's contents.
         */
        public List<?> getOrders() {
            return orders;
        }

        /**
         * The list is kept by reference, so later changes the caller makes to the passed list show
         * up here.
         */
        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }
}
