package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Reply of share/getDjMap: the party-building sites. A site is also posted on EventBus when picked
 * in the search screen.
 */
public class PartBuildResp {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * lat and lon are text, parsed with ParseUtils.parseDouble.
     */
    public static class InfoBean {
        private String mapId;
        private String siteName;
        private String lat;
        private String lon;

        public String getMapId() {
            return mapId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
