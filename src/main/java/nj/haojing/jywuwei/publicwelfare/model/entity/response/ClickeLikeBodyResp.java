package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of share/thumbsUp. resultCode "200" means success; itemId names the liked item.
 */
public class ClickeLikeBodyResp {
    private String resultCode;
    private String message;
    private String itemId;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getItemId() {
        return itemId;
    }
}
