/*
 * Request body for one page of the questions the user in askUserId asked, with page number and
 * size as strings.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/findAskAnswerOrgByAskUserId: the questions the user asked.
 */
public class MyAskedQuestionReq {
    private String askUserId;
    private String pageNo;
    private String pageSize;

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
