package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of mobile/findChildXylx: the code of the parent category.
 */
public class NeedWhatSmallCategoryListReq {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
