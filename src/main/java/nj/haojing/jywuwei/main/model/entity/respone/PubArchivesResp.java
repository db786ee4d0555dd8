package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Reply of commonwealRecord/queryCommonwealRecordListPage. page and totalPages are text.
 */
public class PubArchivesResp {
    private String page;
    private String totalPages;
    private List<ItemsBean> items;

    public String getPage() {
        return page;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * typeCode "3" is a wish (opens the wish detail), any other an action; id goes to the detail
     * screen as "serverid".
     */
    public static class ItemsBean {
        private String id;
        private String typeCode;
        private String typeName;
        private String content;
        private String date;
        private String num;

        public String getId() {
            return id;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getNum() {
            return num;
        }
    }
}
