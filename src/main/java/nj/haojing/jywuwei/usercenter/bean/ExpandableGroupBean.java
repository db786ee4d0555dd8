/*
 * Holds a two-level category list: res holds the top categories, each with a remark and a
 * childList of code/remark pairs. Every class has getters and setters, which fastjson uses to fill
 * the fields.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * Reply of mobile/findAllXylx (fastjson): the categories, each with its sub-categories.
 */
public class ExpandableGroupBean {
    /**
     * Stays null when the reply has no res key, so callers must check before iterating.
     */
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    /**
     * fastjson maps a setter name to a JSON key, so renaming setRes changes which key is read.
     */
    public void setRes(List<ResBean> res) {
        this.res = res;
    }

    /**
     * A top-level category and its children.
     */
    public static class ResBean {
        private String remark;
        /**
         * May be null or empty for a category without sub-categories.
         */
        private List<ChildListBean> childList;

        public String getRemark() {
            return remark;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * code is the category id, remark its name.
         */
        public static class ChildListBean {
            /**
             * code is text, so codes like "01" keep their leading zero.
             */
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
}
