package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Reply of miniAPI/findArticleMainList: the micro videos of the home page.
 */
public class MicroVideoListResp {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One video article; the home page copies these fields into its micro-video floor.
     */
    public static class ItemsBean {
        private String articleId;
        private String articleTitle;
        private String articleContent;
        private String coverImagePath;
        private String site;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public String getSite() {
            return site;
        }
    }
}
