/*
 * Wraps a single goods object together with status and message text as plain data. The outer
 * type's values and the nested goods values are set and read separately through setters and
 * getters, with no logic linking them. All scalar fields are Strings, so any counting, scoring or
 * date handling is left to callers, and each unset field reads back as null. A caller needs to
 * check that goods is non-null before reading through it.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Only the implicit no-argument constructor exists, so goods, detailStatus, state and msg all
 * start null.
 */
public class PointRednptionResp {

    /**
     * Null until setGoods is called, so getGoods().getScore() on a fresh instance throws
     * NullPointerException.
     */
    private GoodsBean goods;
    /**
     * detailStatus and state are separate fields; setting one never changes the other.
     */
    private String detailStatus;
    private String state;
    private String msg;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created alone as new PointRednptionResp.GoodsBean() and holds no
     * reference to an outer instance.
     */
    public static class GoodsBean {

        private String addr;
        private String about;
        private String linkMan;
        /**
         * Text, not a number: "10" + "5" gives "105", so parse with Integer.parseInt before
         * arithmetic.
         */
        private String score;
        private String exchangeState;
        private String userId;
        private String companyName;
        /**
         * endTime and startTime are unrelated Strings; nothing checks that one comes after the
         * other.
         */
        private String endTime;
        private String img;
        private String goodsname;
        private String searchType;
        private String orgId;
        private String goodsId;
        private String startTime;
        private String num;
        /**
         * surplusNum is not derived from num; setting num to "10" leaves surplusNum as it was,
         * null if never set.
         */
        private String surplusNum;
        private String receivetype;
        private String personLimitNum;
        private String orgName;
        /**
         * imgList and goodsIdList are single Strings, so any splitting into parts happens outside
         * this type.
         */
        private String imgList;
        private String goodsIdList;
        private String imgFileInfo;
        /**
         * This state belongs to the goods object and is independent of the outer response's state
         * field.
         */
        private String state;
        private String serverTime;
        private String imgMonth;
        private String scoreType;
        private String isCompany;
        /**
         * hasZQ, hasYJ and hasXXDJ are plain Strings, so any text is accepted.
         */
        private String hasZQ;
        private String expressScore;
        private String imgAppPath;
        private String urlPath;
        private String hasYJ;
        private String hasXXDJ;
        private String orgShowName;
        private String imgOriFileName;
        private String imgNewFileName;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getExchangeState() {
            return exchangeState;
        }

        public void setExchangeState(String exchangeState) {
            this.exchangeState = exchangeState;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * The accessor pair is spelled getGoodsname/setGoodsname, unlike getGoodsName in the
         * record types, so code that looks properties up by name must use this exact case.
         */
        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public String getReceivetype() {
            return receivetype;
        }

        public void setReceivetype(String receivetype) {
            this.receivetype = receivetype;
        }

        public String getPersonLimitNum() {
            return personLimitNum;
        }

        public void setPersonLimitNum(String personLimitNum) {
            this.personLimitNum = personLimitNum;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getImgList() {
            return imgList;
        }

        public void setImgList(String imgList) {
            this.imgList = imgList;
        }

        public String getGoodsIdList() {
            return goodsIdList;
        }

        public void setGoodsIdList(String goodsIdList) {
            this.goodsIdList = goodsIdList;
        }

        public String getImgFileInfo() {
            return imgFileInfo;
        }

        public void setImgFileInfo(String imgFileInfo) {
            this.imgFileInfo = imgFileInfo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
            this.scoreType = scoreType;
        }

        public String getIsCompany() {
            return isCompany;
        }

        public void setIsCompany(String isCompany) {
            this.isCompany = isCompany;
        }

        public String getHasZQ() {
            return hasZQ;
        }

        public void setHasZQ(String hasZQ) {
            this.hasZQ = hasZQ;
        }

        public String getExpressScore() {
            return expressScore;
        }

        public void setExpressScore(String expressScore) {
            this.expressScore = expressScore;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public String getHasYJ() {
            return hasYJ;
        }

        public void setHasYJ(String hasYJ) {
            this.hasYJ = hasYJ;
        }

        public String getHasXXDJ() {
            return hasXXDJ;
        }

        public void setHasXXDJ(String hasXXDJ) {
            this.hasXXDJ = hasXXDJ;
        }

        public String getOrgShowName() {
            return orgShowName;
        }

        public void setOrgShowName(String orgShowName) {
            this.orgShowName = orgShowName;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        /**
         * imgNewFileName and imgOriFileName are stored separately; neither setter updates the
         * other.
         */
        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }
    }
}
