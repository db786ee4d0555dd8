/*
 * Describes a page built from floors. The top object holds a code, a message and a list of
 * HomelistBean entries. Each entry has a floorType string beside slots for a notice, category
 * shortcuts, single images, a top banner with its bottom title, one micro video or a list of them,
 * a two-sided NeedWhatBean and a list of strings. The nested static classes are the element types
 * of those slots. Nothing in the file ties a floorType value to which slots are filled, so a
 * reader must expect any slot to be null.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class HomeResultBean {


    /**
     * code and message are plain text. No method here checks code, so the caller decides what any
     * value of it means.
     */
    private String code;
    private String message;
    /**
     * Null until set. The list keeps the order it was given in, and that is the only ordering this
     * class holds.
     */
    private List<HomelistBean> homelist;

    public String getCode() {
        return code;
    }

    public List<HomelistBean> getHomelist() {
        return homelist;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHomelist(List<HomelistBean> homelist) {
        this.homelist = homelist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class HomelistBean {
        /**
         * notice and singleImageBeanList are public, so they can be read or replaced directly as
         * well as through their accessors. Both paths touch the same field.
         */
        public HomeNotice notice;
        private String floorType;
        /**
         * A list of category entries. Each entry's type is a String, so it only lines up with the
         * int constants in CategoryEntranceBean once parsed.
         */
        private List<CategoryEntranceBean> categoryEntrance;

        public List<SingleImageBean> singleImageBeanList;
        private List<ImageListBean> topBannerImgList;
        private String bannerBottomTitle;

        /**
         * microVideo holds one video and microVideoList holds several. They are separate fields,
         * and setting one leaves the other as it was.
         */
        private MicroVideoBean microVideo;

        public HomeNotice getNotice() {
            return notice;
        }

        public void setNotice(HomeNotice notice) {
            this.notice = notice;
        }

        /**
         * One NeedWhatBean per floor, holding a left and a right name, each with its own image
         * URL.
         */
        private NeedWhatBean needWhat;

        /**
         * netWorkList is a list of plain strings with no bean type, so any structure inside an
         * entry is left to the caller.
         */
        private List<String> netWorkList;
        private List<MicroVideoBean> microVideoList;


        public String getBannerBottomTitle() {
            return bannerBottomTitle;
        }

        public List<CategoryEntranceBean> getCategoryEntrance() {
            return categoryEntrance;
        }

        public String getFloorType() {
            return floorType;
        }

        public List<ImageListBean> getTopBannerImgList() {
            return topBannerImgList;
        }

        public MicroVideoBean getMicroVideo() {
            return microVideo;
        }

        public List<SingleImageBean> getSingleImageBeanList() {
            return singleImageBeanList;
        }

        public void setSingleImageBeanList(List<SingleImageBean> singleImageBeanList) {
            this.singleImageBeanList = singleImageBeanList;
        }

        public List<MicroVideoBean> getMicroVideoList() {
            return microVideoList;
        }

        public void setMicroVideoList(List<MicroVideoBean> microVideoList) {
            this.microVideoList = microVideoList;
        }

        public NeedWhatBean getNeedWhat() {
            return needWhat;
        }

        public List<String> getNetWorkList() {
            return netWorkList;
        }

        public void setBannerBottomTitle(String bannerBottomTitle) {
            this.bannerBottomTitle = bannerBottomTitle;
        }

        public void setCategoryEntrance(List<CategoryEntranceBean> categoryEntrance) {
            this.categoryEntrance = categoryEntrance;
        }

        public void setFloorType(String floorType) {
            this.floorType = floorType;
        }

        public void setTopBannerImgList(List<ImageListBean> topBannerImgList) {
            this.topBannerImgList = topBannerImgList;
        }

        public void setMicroVideo(MicroVideoBean microVideo) {
            this.microVideo = microVideo;
        }

        public void setNeedWhat(NeedWhatBean needWhat) {
            this.needWhat = needWhat;
        }

        public void setNetWorkList(List<String> netWorkList) {
            this.netWorkList = netWorkList;
        }


        /**
         * A single video item. It repeats ImageListBean's articleId, articleTitle and
         * coverImagePath and adds articleContent and site. The two classes share no base type, so
         * code written for one cannot take the other.
         */
        public static class MicroVideoBean {

            private String articleContent;
            private String articleId;
            private String articleTitle;
            private String coverImagePath;
            private String site;

            public String getArticleContent() {
                return articleContent;
            }

            public String getArticleId() {
                return articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getCoverImagePath() {
                return coverImagePath;
            }

            public String getSite() {
                return site;
            }

            public void setArticleContent(String articleContent) {
                this.articleContent = articleContent;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public void setCoverImagePath(String coverImagePath) {
                this.coverImagePath = coverImagePath;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }

        /**
         * Two halves kept as parallel fields, left and right, each a name and an image URL. A half
         * may be only partly set, because every field has its own setter.
         */
        public static class NeedWhatBean {

            private String leftImgUrl;
            private String rightImgUrl;
            private String rightName;
            private String leftName;

            public String getLeftImgUrl() {
                return leftImgUrl;
            }

            public String getRightImgUrl() {
                return rightImgUrl;
            }

            public String getRightName() {
                return rightName;
            }

            public String getLeftName() {
                return leftName;
            }

            public void setLeftImgUrl(String leftImgUrl) {
                this.leftImgUrl = leftImgUrl;
            }

            public void setRightImgUrl(String rightImgUrl) {
                this.rightImgUrl = rightImgUrl;
            }

            public void setRightName(String rightName) {
                this.rightName = rightName;
            }

            public void setLeftName(String leftName) {
                this.leftName = leftName;
            }
        }

        /**
         * Element type of topBannerImgList: each banner entry has an article id, a title and a
         * cover image path.
         */
        public static class ImageListBean {

            private String articleId;
            private String articleTitle;
            private String coverImagePath;

            public String getArticleId() {
                return articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getCoverImagePath() {
                return coverImagePath;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public void setCoverImagePath(String coverImagePath) {
                this.coverImagePath = coverImagePath;
            }
        }

        /**
         * The notice for a floor. title, content and tagUrl are independent text values, none of
         * them checked.
         */
        public static class HomeNotice {
            private String content;
            private String tagUrl;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTagUrl() {
                return tagUrl;
            }

            public void setTagUrl(String tagUrl) {
                this.tagUrl = tagUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The constants give the int codes that the String type field can match once parsed. For
         * type "10", Integer.parseInt gives 10, which equals ASKYOU_ASK_ME. The codes run from 1
         * to 15 and then jump to 17, so no constant has the value 16, and a type outside these
         * codes matches none of them.
         */
        public static class CategoryEntranceBean {
            public static final int MICRO_PLATFORM = 1;
            public static final int SUBJECT_RANK = 2;
            public static final int MICRO_WISH = 3;
            public static final int PARTY_BULID_MAP = 4;
            public static final int PUBLIC_WELFARE = 5;
            public static final int TIME_BANK = 6;
            public static final int SHARE_BAR = 7;
            public static final int MICRO_ACTION = 8;
            public static final int SATIS = 9;
            public static final int ASKYOU_ASK_ME = 10;
            public static final int COMMUNITY_PLORM = 11;
            public static final int RED_ENVELOPE_ANSWER = 12;
            public static final int MICRO_STAR = 13;
            public static final int MICRO_ACT = 14;
            public static final int PLANTING_ACTIVITY = 15;
            public static final int NEED_WHAT = 17;

            /**
             * type is text, not an int, so "10".equals(10) is always false. The value must be
             * parsed first, and parsing throws NumberFormatException on null or non-digit text.
             */
            private String type;
            private String categoryImgUrl;
            private String categoryName;

            public String getCategoryImgUrl() {
                return categoryImgUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getType() {
                return type;
            }

            public void setCategoryImgUrl(String categoryImgUrl) {
                this.categoryImgUrl = categoryImgUrl;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One image item with a title, a url and an imageNo, all stored as given. imageNo is text
         * even when it holds a number.
         */
        public static class SingleImageBean {
            private String title;
            private String url;
            private String imageNo;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImageNo() {
                return imageNo;
            }

            public void setImageNo(String imageNo) {
                this.imageNo = imageNo;
            }
        }
    }
}
