package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Reply of mobile/findXylx (fastjson): the wish types, one tab each.
 */
public class ActivityWishBean {
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    public void setRes(List<ResBean> res) {
        this.res = res;
    }

    /**
     * code is the type id, remark its name.
     */
    public static class ResBean {
        private String code;
        private String remark;

        public String getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
