/*
 * Request body for one page of the questions put to the user in answerUserId; page number and size
 * travel as strings.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/findAskAnswerOrgByAskAnswerUserId: the questions asked of the user.
 */
public class AskedMeQuestionReq {
    private String answerUserId;
    private String pageNo;
    private String pageSize;

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
