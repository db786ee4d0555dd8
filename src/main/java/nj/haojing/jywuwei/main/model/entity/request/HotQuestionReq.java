/*
 * Request body for one page of questions, carrying only page number and size as strings.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/findAskAnswerOrgListPage.
 */
public class HotQuestionReq {
    private String pageNo;
    private String pageSize;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
