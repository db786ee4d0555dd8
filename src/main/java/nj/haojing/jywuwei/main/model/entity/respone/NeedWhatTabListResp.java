package nj.haojing.jywuwei.main.model.entity.respone;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of mobile/findXylx and mobile/findChildXylx: a list of categories. Serializable because it
 * is handed to SmallCategoryListFragment in its arguments.
 */
public class NeedWhatTabListResp implements Serializable {
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    /**
     * code is the category id, remark its name.
     */
    public static class ResBean implements Serializable {
        private String code;
        private String remark;

        public String getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }
    }
}
