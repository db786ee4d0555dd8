package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Reply of edu/findUserDTOByUserName: the people matching the name.
 */
public class SearchAnswerNameResp {
    private List<DtoListBean> dtoList;

    public List<DtoListBean> getDtoList() {
        return dtoList;
    }

    /**
     * One person and the site they belong to.
     */
    public static class DtoListBean {
        private String siteId;
        private String siteName;
        private String userId;
        private String userName;

        public String getSiteId() {
            return siteId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
