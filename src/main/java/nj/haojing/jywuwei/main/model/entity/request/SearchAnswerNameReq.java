package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/findUserDTOByUserName: the name typed in the search box.
 */
public class SearchAnswerNameReq {
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
