/*
 * Holds a set of option and vote fields as a flat mutable record with no behaviour of its own.
 * Each private field is reached only through its getter and setter, which store and return the
 * value exactly as given, with no validation, copying or derived values. A fresh instance from the
 * implicit no-argument constructor has null for every String and Object field, 0 for the int
 * fields, 0.0 for optionPercent and false for isSelect.
 */
package nj.haojing.jywuwei.usercenter.bean;

public class MyTestInfoBean {

    private String imgAppPath;
    private String imgNewFileName;
    private String imgOriFileName;
    private String optionContent;
    private String optionId;
    /**
     * Declared as Object, so any type can be stored here, and a caller that casts the getter's
     * result gets a ClassCastException if the stored type differs; optionPicture and voteRule are
     * held the same way.
     */
    private Object optionName;
    private int optionNum;
    private String optionOther;
    /**
     * Kept independently of optionNum: nothing here computes or range-checks it, so
     * setOptionPercent(150.0) makes getOptionPercent() return 150.0.
     */
    private double optionPercent;
    private Object optionPicture;
    private int optionXh;
    private String urlPath;
    private String voteContent;
    private String voteId;
    private Object voteRule;

    /**
     * The accessors are isSelect() and setSelect(), so JavaBeans naming exposes this as a property
     * called select, while the field itself is named isSelect; tooling that maps by field name and
     * tooling that maps by accessor therefore see different names.
     */
    private boolean isSelect;

    public String getImgAppPath() {
        return imgAppPath;
    }

    public void setImgAppPath(String imgAppPath) {
        this.imgAppPath = imgAppPath;
    }

    public String getImgNewFileName() {
        return imgNewFileName;
    }

    public void setImgNewFileName(String imgNewFileName) {
        this.imgNewFileName = imgNewFileName;
    }

    public String getImgOriFileName() {
        return imgOriFileName;
    }

    public void setImgOriFileName(String imgOriFileName) {
        this.imgOriFileName = imgOriFileName;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Object getOptionName() {
        return optionName;
    }

    public void setOptionName(Object optionName) {
        this.optionName = optionName;
    }

    public int getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(int optionNum) {
        this.optionNum = optionNum;
    }

    public String getOptionOther() {
        return optionOther;
    }

    public void setOptionOther(String optionOther) {
        this.optionOther = optionOther;
    }

    public double getOptionPercent() {
        return optionPercent;
    }

    public void setOptionPercent(double optionPercent) {
        this.optionPercent = optionPercent;
    }

    public Object getOptionPicture() {
        return optionPicture;
    }

    public void setOptionPicture(Object optionPicture) {
        this.optionPicture = optionPicture;
    }

    public int getOptionXh() {
        return optionXh;
    }

    public void setOptionXh(int optionXh) {
        this.optionXh = optionXh;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public void setVoteContent(String voteContent) {
        this.voteContent = voteContent;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public Object getVoteRule() {
        return voteRule;
    }

    public void setVoteRule(Object voteRule) {
        this.voteRule = voteRule;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
