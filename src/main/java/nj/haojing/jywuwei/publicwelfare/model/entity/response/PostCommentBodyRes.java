package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of product/saveServerProductComment; only msg is shown.
 */
public class PostCommentBodyRes {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
