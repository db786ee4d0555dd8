/*
 * Declares HTTP POST endpoints for points bank, credit, map, ranking, need, question and answer,
 * article, video and welfare record data, grouped by path prefix. Retrofit builds the
 * implementation from the annotations. Each path has no leading slash, so it resolves relative to
 * the configured base URL. Each @Body object is written as the request body by the configured
 * converter. Every method returns an RxJava 2 Observable, and the request is sent only when that
 * Observable is subscribed, once per subscription. The methods keep no shared state, so they can
 * be called in any order.
 */
package nj.haojing.jywuwei.main.model.api;

import io.reactivex.Observable;

import java.util.Map;

import nj.haojing.jywuwei.main.model.entity.request.AskedMeQuestionReq;
import nj.haojing.jywuwei.main.model.entity.request.BannerImageListReq;
import nj.haojing.jywuwei.main.model.entity.request.CommitteeAskedMyListReq;
import nj.haojing.jywuwei.main.model.entity.request.CommitteeCommitAskReq;
import nj.haojing.jywuwei.main.model.entity.request.CommitteeMyAskedListReq;
import nj.haojing.jywuwei.main.model.entity.request.CommitteeReplyReq;
import nj.haojing.jywuwei.main.model.entity.request.CommitteeTabReq;
import nj.haojing.jywuwei.main.model.entity.request.CountPubReq;
import nj.haojing.jywuwei.main.model.entity.request.EvaluateGoodsReq;
import nj.haojing.jywuwei.main.model.entity.request.GetSitInfoReq;
import nj.haojing.jywuwei.main.model.entity.request.HotQuestionClickLikeReq;
import nj.haojing.jywuwei.main.model.entity.request.HotQuestionDetailReq;
import nj.haojing.jywuwei.main.model.entity.request.HotQuestionReq;
import nj.haojing.jywuwei.main.model.entity.request.IntegrityReq;
import nj.haojing.jywuwei.main.model.entity.request.MicroVideoListRequest;
import nj.haojing.jywuwei.main.model.entity.request.MyAskedQuestionReq;
import nj.haojing.jywuwei.main.model.entity.request.MyPubNeedWhatListReq;
import nj.haojing.jywuwei.main.model.entity.request.NeedWhatDetailClickLikeReq;
import nj.haojing.jywuwei.main.model.entity.request.NeedWhatDetailReq;
import nj.haojing.jywuwei.main.model.entity.request.NeedWhatListReq;
import nj.haojing.jywuwei.main.model.entity.request.NeedWhatSmallCategoryListReq;
import nj.haojing.jywuwei.main.model.entity.request.NeedWhatTabListReq;
import nj.haojing.jywuwei.main.model.entity.request.NewPublicSubmitReq;
import nj.haojing.jywuwei.main.model.entity.request.PartBuildReq;
import nj.haojing.jywuwei.main.model.entity.request.PointHistoryReq;
import nj.haojing.jywuwei.main.model.entity.request.PointRedempCommentReq;
import nj.haojing.jywuwei.main.model.entity.request.PointRednptionReq;
import nj.haojing.jywuwei.main.model.entity.request.PointSelectedResp;
import nj.haojing.jywuwei.main.model.entity.request.PonitCenterReq;
import nj.haojing.jywuwei.main.model.entity.request.PubArchivesReq;
import nj.haojing.jywuwei.main.model.entity.request.QueryArticleListReq;
import nj.haojing.jywuwei.main.model.entity.request.RankListReq;
import nj.haojing.jywuwei.main.model.entity.request.ReplyQuestionReq;
import nj.haojing.jywuwei.main.model.entity.request.SearchAnswerNameReq;
import nj.haojing.jywuwei.main.model.entity.request.SubmitQuestionReq;
import nj.haojing.jywuwei.main.model.entity.respone.AskedMyQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.BannerImageList;
import nj.haojing.jywuwei.main.model.entity.respone.CommitPointRedeResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeAskedMeListResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeMyAskedListResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeReplyResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeSubmitQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeTabResp;
import nj.haojing.jywuwei.main.model.entity.respone.CountPubResp;
import nj.haojing.jywuwei.main.model.entity.respone.EvaluateGoodsResp;
import nj.haojing.jywuwei.main.model.entity.respone.GetSitInfoResp;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestDetailResp;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestionClickLikeResp;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.IntegrityResp;
import nj.haojing.jywuwei.main.model.entity.respone.MicroVideoListResp;
import nj.haojing.jywuwei.main.model.entity.respone.MyAskedQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.MyPubNeedWhatListResp;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWantDetailResp;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatDetailClickLikeResp;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatListResp;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;
import nj.haojing.jywuwei.main.model.entity.respone.NewPublicSubmitResp;
import nj.haojing.jywuwei.main.model.entity.respone.PartBuildResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterHistoryResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointHistoryResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointRedemptionCommentResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointRednptionResp;
import nj.haojing.jywuwei.main.model.entity.respone.PubArchivesResp;
import nj.haojing.jywuwei.main.model.entity.respone.QueryArticleListResp;
import nj.haojing.jywuwei.main.model.entity.respone.QueryCommitteeListResp;
import nj.haojing.jywuwei.main.model.entity.respone.RankListResp;
import nj.haojing.jywuwei.main.model.entity.respone.ReplyQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.SearchAnswerNameResp;
import nj.haojing.jywuwei.main.model.entity.respone.SubmitQuestionResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.UploadImageSucess;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit's create method turns this interface into a working client, and callers use the proxy
 * it returns.
 */
public interface HomeApi {

    /**
     * Both bank goods queries take the same PonitCenterReq body but parse their replies into
     * different response types, so one request object can feed either call.
     */
    @POST("bank/findGoodListAndScoreGroupByOrg")
    Observable<PointCenterResp> getGoodListAndScoreGroupByOrg(@Body PonitCenterReq rednptionReq);

    @POST("bank/findGoodListAndScore")
    Observable<PointCenterHistoryResp> bankfindGoodListAndScore(@Body PonitCenterReq rednptionReq);

    @POST("bank/exchangeGoods")
    Observable<CommitPointRedeResp> exchangeGoods(@Body PointSelectedResp rednptionReq);

    @POST("bank/findExchangeDetail")
    Observable<PointRednptionResp> findExchangeDetail(@Body PointRednptionReq rednptionReq);

    @POST("bank/evaluateGoods")
    Observable<EvaluateGoodsResp> getEvaluateGoods(@Body EvaluateGoodsReq evaluateGoodsReq);

    @POST("bank/findGoodsPJList")
    Observable<PointRedemptionCommentResp> findGoodsPJList(@Body PointRedempCommentReq rednptionReq);

    @POST("credit/myCreditScoreAndDetailList")
    Observable<IntegrityResp> myCreditScoreAndDetailList(@Body IntegrityReq integrityReq);

    @POST("share/getDjMap")
    Observable<PartBuildResp> getDjMap(@Body PartBuildReq integrityReq);

    @POST("share/getDjMapById")
    Observable<GetSitInfoResp> getDjMapById(@Body GetSitInfoReq getSitInfoReq);

    /**
     * The method name does not follow the path app/queryArticleIndex, so search by the path string
     * when matching this call to the server side.
     */
    @POST("app/queryArticleIndex")
    Observable<BannerImageList> getBannerList(@Body BannerImageListReq getSitInfoReq);

    /**
     * The four rank queries share RankListReq and RankListResp, so the same request object can be
     * sent to any of them and every reply is parsed by one class. Only the path differs.
     */
    @POST("ranks/queryClaimNum")
    Observable<RankListResp> queryClaimNum(@Body RankListReq rankListReq);

    @POST("ranks/queryDPNum")
    Observable<RankListResp> queryDPRankList(@Body RankListReq rankListReq);

    @POST("ranks/queryCommunityUpNum")
    Observable<RankListResp> queryCommunityUpNum(@Body RankListReq rankListReq);

    @POST("ranks/queryDoorServerNum")
    Observable<RankListResp> queryDoorServerNum(@Body RankListReq rankListReq);

    @POST("need/queryServerNeedListPage")
    Observable<NeedWhatListResp> queryServerNeedListPage(@Body NeedWhatListReq publicWelfareListRequest);

    @POST("need/saveServerNeed")
    Observable<NewPublicSubmitResp> saveServerNeed(@Body NewPublicSubmitReq rankListReq);

    @POST("need/findServerNeedDetailDTOByNeedId")
    Observable<NeedWantDetailResp> findServerNeedDetail(@Body NeedWhatDetailReq rankListReq);

    @Multipart
    @POST("upload/image/server.need")
    Observable<UploadImageSucess> uploadImages(@PartMap Map<String, RequestBody> map);

    @POST("edu/findAskAnswerOrgByAskUserId")
    Observable<MyAskedQuestionResp> findMyAsked(@Body MyAskedQuestionReq myAskedQuestionReq);

    @POST("edu/findAskAnswerOrgByAskAnswerUserId")
    Observable<AskedMyQuestionResp> findAskedMe(@Body AskedMeQuestionReq askedMeQuestionReq);

    /**
     * The edu submit endpoint and mobile/saveAsk are separate calls with different request and
     * response types, so a body built for one cannot be posted to the other.
     */
    @POST("edu/saveAskAnswerOrg")
    Observable<SubmitQuestionResp> submitQuestion(@Body SubmitQuestionReq submitQuestionReq);

    @POST("edu/findAskAnswerOrgListPage")
    Observable<HotQuestionResp> findAskAnswerOrgListPage(@Body HotQuestionReq hotQuestionReq);

    /**
     * This path and the replyAsked path differ only by "Ups". Picking the wrong one sends the body
     * to the other server operation.
     */
    @POST("edu/updateAskAnswerOrgUpsByAskId")
    Observable<HotQuestionClickLikeResp> clickHotQuestionLike(@Body HotQuestionClickLikeReq hotQuestionClickLikeReq);

    @POST("edu/findAskAnswerOrgByAskId")
    Observable<HotQuestDetailResp> findAskAnswerDetail(@Body HotQuestionDetailReq hotQuestionDetailReq);

    @POST("edu/updateAskAnswerOrgByAskId")
    Observable<ReplyQuestionResp> replyAsked(@Body ReplyQuestionReq replyQuestionReq);

    @POST("mobile/saveAsk")
    Observable<CommitteeSubmitQuestionResp> submitCommitteeQuestion(@Body CommitteeCommitAskReq hotQuestionDetailReq);

    /**
     * qryAskManList and findUserSiteDetail take the same CommitteeTabReq body but return different
     * types, so a single request object can drive both calls.
     */
    @POST("miniAPI/qryAskManList")
    Observable<QueryCommitteeListResp> qryAskManList(@Body CommitteeTabReq hotQuestionDetailReq);

    @POST("miniAPI/findUserSiteDetail")
    Observable<CommitteeTabResp> findUserSiteDetail(@Body CommitteeTabReq hotQuestionDetailReq);

    @POST("miniAPI/answerAsk")
    Observable<CommitteeReplyResp> answerAsk(@Body CommitteeReplyReq hotQuestionDetailReq);

    @POST("edu/findUserDTOByUserName")
    Observable<SearchAnswerNameResp> findAnswerPeople(@Body SearchAnswerNameReq searchAnswerNameReq);

    @POST("miniAPI/qryToMyAskList")
    Observable<CommitteeAskedMeListResp> qryToMyAskList(@Body CommitteeAskedMyListReq hotQuestionDetailReq);

    @POST("miniAPI/queryAskMyZXWY")
    Observable<CommitteeMyAskedListResp> queryAskMyZXWY(@Body CommitteeMyAskedListReq hotQuestionDetailReq);

    /**
     * Each subscription sends its own POST, so subscribing twice to the returned Observable sends
     * the support update twice.
     */
    @POST("need/updateSupport")
    Observable<NeedWhatDetailClickLikeResp> updateSupport(@Body NeedWhatDetailClickLikeReq request);

    @POST("miniAPI/findArticleMainList")
    Observable<MicroVideoListResp> getVideoList(@Body MicroVideoListRequest request);

    /**
     * 获取公益记录列表
     */
    @POST("commonwealRecord/queryCommonwealRecordListPage")
    Observable<PubArchivesResp> queryCommonwealRecordListPage(@Body PubArchivesReq pubArchivesReq);

    /**
     * 公益记录列表统计
     */
    @POST("commonwealRecord/findCommonwealRecordCountByMap")
    Observable<CountPubResp> getCountReq(@Body CountPubReq countPubReq);

    /**
     * 文档列表
     */
    @POST("mobile/queryArticleList")
    Observable<QueryArticleListResp> queryArticleList(@Body QueryArticleListReq req);

    /**
     * 需要什么标签类型
     */
    @POST("mobile/findXylx")
    Observable<NeedWhatTabListResp> getNeedWhatTabList(@Body NeedWhatTabListReq req);

    /**
     * 需要什么大类对应的小类
     */
    @POST("mobile/findChildXylx")
    Observable<NeedWhatTabListResp> findChildXylx(@Body NeedWhatSmallCategoryListReq req);

    /**
     * The reply is MyPubNeedWhatListResp, a different class from the NeedWhatListResp returned by
     * queryServerNeedListPage, so the two need lists are parsed separately.
     */
    @POST("need/findAllServerNeedByUserId")
    Observable<MyPubNeedWhatListResp> findAllServerNeedByUserId(@Body MyPubNeedWhatListReq req);

    /**
     * PointHistoryResp is a separate class from the PointCenterHistoryResp that
     * bankfindGoodListAndScore returns, despite the similar names.
     */
    @POST("bank/findRecordList")
    Observable<PointHistoryResp> getRecordList(@Body PointHistoryReq pointHistoryReq);
}
