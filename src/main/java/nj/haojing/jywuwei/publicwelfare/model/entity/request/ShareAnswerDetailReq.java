package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body type of share/shareCommentDetail. Nothing builds one yet, so it carries no fields.
 */
public class ShareAnswerDetailReq {
}
