package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of share/getDjMap: the site name keyword; empty asks for every site.
 */
public class PartBuildReq {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
