package nj.haojing.jywuwei.usercenter.bean;

/**
 * A sub-category row of the expandable category list.
 */
public class ExpandableChildBean {
    private String remark;
    private String code;

    public ExpandableChildBean(String remark, String code) {
        this.remark = remark;
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public String getCode() {
        return code;
    }
}
