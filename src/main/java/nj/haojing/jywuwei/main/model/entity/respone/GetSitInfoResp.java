/*
 * Wraps one InfoBean together with a message string. The bean holds a site's contact, position and
 * address text plus a list of photo URLs, all set and read through plain accessors.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class GetSitInfoResp {

    private InfoBean info;
    /**
     * msg sits beside info, and setting msg does not clear info, so both can be filled at once.
     */
    private String msg;

    public InfoBean getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private String contactMan;
        private String contactTel;
        /**
         * lat and lon are text, so code that needs numbers must parse them, for example
         * Double.parseDouble("1.5"). parseDouble throws on null or non-numeric text.
         */
        private String lat;
        private String lon;
        private String mapId;
        private String mark;
        private String siteAdd;
        private String siteName;
        /**
         * photoUrls is the only real List in the bean. getPhotoUrls returns the held list itself,
         * and it stays null until set, so check for null before iterating.
         */
        private List<String> photoUrls;

        public String getContactMan() {
            return contactMan;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMapId() {
            return mapId;
        }

        public String getMark() {
            return mark;
        }

        public String getSiteAdd() {
            return siteAdd;
        }

        public String getSiteName() {
            return siteName;
        }

        public List<String> getPhotoUrls() {
            return photoUrls;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMapId(String mapId) {
            this.mapId = mapId;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setSiteAdd(String siteAdd) {
            this.siteAdd = siteAdd;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setPhotoUrls(List<String> photoUrls) {
            this.photoUrls = photoUrls;
        }
    }
}
