package nj.haojing.jywuwei.main.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nj.haojing.jywuwei.main.model.HomeRepository;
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

import okhttp3.RequestBody;

/**
 * Presenter of the home module's screens. Each public method reads its arguments from
 * message.objs (all Strings unless said otherwise) or from an extra parameter, sends one
 * HomeRepository request and answers the view through the same Message: on success message.what
 * is set to the method's own code (1 to 41, 13 unused), message.obj to the response, and
 * message.handleMessageToTargetUnrecycle() is called. On failure the shared RxErrorHandler runs
 * first and then the view's showMessage("") is called; the list screens use it to stop their
 * refresh and clear their paging lock, the dialog screens to close the dialog.
 */
public class MainPresenter extends BasePresenter<HomeRepository> {

    /**
     * Page size sent with every paged list request.
     */
    private static final String PAGE_SIZE = "10";

    RxErrorHandler errorHandler;

    public MainPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().obtainRepository(HomeRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * objs: [siteId]. Replies with what 1, BannerImageList.
     */
    public void loadBannerList(final Message message) {
        BannerImageListReq req = new BannerImageListReq();
        req.setSitId((String) message.objs[0]);
        request(mModel.getBannerList(req), message, 1, false);
    }

    /**
     * objs: [siteId]. The other request fields keep MicroVideoListRequest's defaults. Replies with
     * what 2, MicroVideoListResp.
     */
    public void loadMicroVideoList(final Message message) {
        MicroVideoListRequest req = new MicroVideoListRequest();
        req.setSiteId((String) message.objs[0]);
        request(mModel.getVideoList(req), message, 2, false);
    }

    /**
     * objs: [pageNo, columnId, siteId]. Replies with what 3, QueryArticleListResp.
     */
    public void loadArticleList(final Message message) {
        QueryArticleListReq req = new QueryArticleListReq();
        req.setPageNo((String) message.objs[0]);
        req.setColumnId((String) message.objs[1]);
        req.setSiteId((String) message.objs[2]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.queryArticleList(req), message, 3, false);
    }

    /**
     * objs: [pageNo]. Replies with what 4, HotQuestionResp.
     */
    public void requestHotQuestionList(final Message message) {
        HotQuestionReq req = new HotQuestionReq();
        req.setPageNo((String) message.objs[0]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.findAskAnswerOrgListPage(req), message, 4, false);
    }

    /**
     * objs: [askId]. Replies with what 5, HotQuestDetailResp.
     */
    public void requestHotQuestionDetail(final Message message) {
        HotQuestionDetailReq req = new HotQuestionDetailReq();
        req.setAskId((String) message.objs[0]);
        request(mModel.findAskAnswerDetail(req), message, 5, true);
    }

    /**
     * objs: [userId, askId]. Replies with what 6, HotQuestionClickLikeResp.
     */
    public void requestHotQuestionLike(final Message message) {
        HotQuestionClickLikeReq req = new HotQuestionClickLikeReq();
        req.setUserId((String) message.objs[0]);
        req.setAskId((String) message.objs[1]);
        request(mModel.clickHotQuestionLike(req), message, 6, true);
    }

    /**
     * objs: [askUserId, askUserName, answerUserId, askContent, askSiteId, askTitle,
     * answerUserName]. Replies with what 7, SubmitQuestionResp.
     */
    public void submitAskQuestion(final Message message) {
        SubmitQuestionReq req = new SubmitQuestionReq();
        req.setAskUserId((String) message.objs[0]);
        req.setAskUserName((String) message.objs[1]);
        req.setAnswerUserId((String) message.objs[2]);
        req.setAskContent((String) message.objs[3]);
        req.setAskSiteId((String) message.objs[4]);
        req.setAskTitle((String) message.objs[5]);
        req.setAnswerUserName((String) message.objs[6]);
        request(mModel.submitQuestion(req), message, 7, true);
    }

    /**
     * objs: [userName keyword]. Replies with what 8, SearchAnswerNameResp.
     */
    public void searchAnswerPeople(final Message message) {
        SearchAnswerNameReq req = new SearchAnswerNameReq();
        req.setUserName((String) message.objs[0]);
        request(mModel.findAnswerPeople(req), message, 8, true);
    }

    /**
     * objs: [askUserId, pageNo]. Replies with what 9, MyAskedQuestionResp.
     */
    public void loadMyAskedQuestions(final Message message) {
        MyAskedQuestionReq req = new MyAskedQuestionReq();
        req.setAskUserId((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.findMyAsked(req), message, 9, false);
    }

    /**
     * objs: [answerUserId, pageNo]. Replies with what 10, AskedMyQuestionResp.
     */
    public void requestAskedMeList(final Message message) {
        AskedMeQuestionReq req = new AskedMeQuestionReq();
        req.setAnswerUserId((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.findAskedMe(req), message, 10, false);
    }

    /**
     * objs: [askId, answerContent]. Replies with what 11, ReplyQuestionResp.
     */
    public void replyToQuestion(final Message message) {
        ReplyQuestionReq req = new ReplyQuestionReq();
        req.setAskId((String) message.objs[0]);
        req.setAnswerContent((String) message.objs[1]);
        request(mModel.replyQuestion(req), message, 11, true);
    }

    /**
     * objs: [isover]. Replies with what 12, NeedWhatTabListResp.
     */
    public void loadNeedWhatTabs(final Message message) {
        NeedWhatTabListReq req = new NeedWhatTabListReq();
        req.setIsover((String) message.objs[0]);
        request(mModel.getNeedWhatTabList(req), message, 12, true);
    }

    /**
     * objs: [needType, pageNo]. Replies with what 13, NeedWhatListResp.
     */
    public void loadNeedWhatList(final Message message) {
        NeedWhatListReq req = new NeedWhatListReq();
        req.setNeedType((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.queryServerNeedListPage(req), message, 13, false);
    }

    /**
     * objs: [needId]. Replies with what 14, NeedWantDetailResp.
     */
    public void getNeedWhatDetail(final Message message) {
        NeedWhatDetailReq req = new NeedWhatDetailReq();
        req.setNeedId((String) message.objs[0]);
        request(mModel.findServerNeedDetail(req), message, 14, true);
    }

    /**
     * objs: [userId, needId, userName]. Replies with what 15, NeedWhatDetailClickLikeResp.
     */
    public void likeNeedWhat(final Message message) {
        NeedWhatDetailClickLikeReq req = new NeedWhatDetailClickLikeReq();
        req.setUserId((String) message.objs[0]);
        req.setNeedId((String) message.objs[1]);
        req.setUserName((String) message.objs[2]);
        request(mModel.updateSupport(req), message, 15, true);
    }

    /**
     * objs: [userId, pageNo]. Replies with what 16, MyPubNeedWhatListResp.
     */
    public void getMyPubNeedWhatList(final Message message) {
        MyPubNeedWhatListReq req = new MyPubNeedWhatListReq();
        req.setUserId((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.findAllServerNeedByUserId(req), message, 16, false);
    }

    /**
     * The multipart map goes to the repository as given. Replies with what 17, UploadImageSucess.
     */
    public void uploadImages(final Message message, Map<String, RequestBody> params) {
        request(mModel.upLoadImage(params), message, 17, true);
    }

    /**
     * The request is sent as the caller built it. Replies with what 18, NewPublicSubmitResp.
     */
    public void submitNewPublic(final Message message, NewPublicSubmitReq req) {
        request(mModel.saveServerNeed(req), message, 18, true);
    }

    /**
     * objs: [parent category code]. Replies with what 19, NeedWhatTabListResp.
     */
    public void loadNeedWhatSmallCategories(final Message message) {
        NeedWhatSmallCategoryListReq req = new NeedWhatSmallCategoryListReq();
        req.setCode((String) message.objs[0]);
        request(mModel.findChildXylx(req), message, 19, true);
    }

    /**
     * objs: [userId, date (yyyy-MM), pageNo]. Replies with what 20, PubArchivesResp.
     */
    public void loadPubArchives(final Message message) {
        PubArchivesReq req = new PubArchivesReq();
        req.setUserId((String) message.objs[0]);
        req.setDate((String) message.objs[1]);
        req.setPageNo((String) message.objs[2]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.queryCommonwealRecordListPage(req), message, 20, true);
    }

    /**
     * objs: [userId, date, pageNo]. Replies with what 21, IntegrityResp.
     */
    public void loadIntegrity(final Message message) {
        IntegrityReq req = new IntegrityReq();
        req.setUserId((String) message.objs[0]);
        req.setDate((String) message.objs[1]);
        req.setPageNo((String) message.objs[2]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.myCreditScoreAndDetailList(req), message, 21, true);
    }

    /**
     * objs: [searchType, year (yyyy-MM), pageNo]. Replies with what 22, RankListResp.
     */
    public void getRankList(final Message message) {
        RankListReq req = new RankListReq();
        req.setSearchType((String) message.objs[0]);
        req.setYear((String) message.objs[1]);
        req.setPageNO((String) message.objs[2]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.queryDPRankList(req), message, 22, false);
    }

    /**
     * objs: [year (yyyy-MM), pageNo]. Replies with what 23, RankListResp.
     */
    public void getLikeRankList(final Message message) {
        request(mModel.queryCommunityUpNum(monthRankReq(message)), message, 23, false);
    }

    /**
     * objs: [year (yyyy-MM), pageNo]. Replies with what 24, RankListResp.
     */
    public void loadDoorServerRank(final Message message) {
        request(mModel.queryDoorServerNum(monthRankReq(message)), message, 24, false);
    }

    /**
     * objs: [year (yyyy-MM), pageNo]. Replies with what 25, RankListResp.
     */
    public void getClaimRankList(final Message message) {
        request(mModel.queryClaimNum(monthRankReq(message)), message, 25, false);
    }

    /**
     * objs: [keyword], "" for every site. Replies with what 26, PartBuildResp.
     */
    public void loadPartBuild(final Message message) {
        PartBuildReq req = new PartBuildReq();
        req.setKeyword((String) message.objs[0]);
        request(mModel.getDjMap(req), message, 26, true);
    }

    /**
     * objs: [date, userId], the reverse of loadPubArchives' order. Replies with what 27,
     * CountPubResp.
     */
    public void loadCountPub(final Message message) {
        CountPubReq req = new CountPubReq();
        req.setDate((String) message.objs[0]);
        req.setUserId((String) message.objs[1]);
        request(mModel.getCountReq(req), message, 27, true);
    }

    /**
     * Loads the committee members (no arguments). Replies with what 28, QueryCommitteeListResp.
     */
    public void z(final Message message) {
        request(mModel.qryAskManList(), message, 28, true);
    }

    /**
     * Submits a question to a committee member. objs: [askUserId, askUserName, toUserId,
     * askContent, askTitle]. Replies with what 29, CommitteeSubmitQuestionResp.
     */
    public void A(final Message message) {
        CommitteeCommitAskReq req = new CommitteeCommitAskReq();
        req.setAskUserId((String) message.objs[0]);
        req.setAskUserName((String) message.objs[1]);
        req.setToUserId((String) message.objs[2]);
        req.setAskContent((String) message.objs[3]);
        req.setAskTitle((String) message.objs[4]);
        request(mModel.submitCommitteeQuestion(req), message, 29, true);
    }

    /**
     * objs: [userId, pageNo]. Replies with what 30, CommitteeMyAskedListResp.
     */
    public void loadCommitteeMyAskedList(final Message message) {
        CommitteeMyAskedListReq req = new CommitteeMyAskedListReq();
        req.setUserId((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.queryAskMyZXWY(req), message, 30, false);
    }

    /**
     * objs: [userId, pageNo]. Replies with what 31, CommitteeAskedMeListResp.
     */
    public void loadCommitteeAskedMeList(final Message message) {
        CommitteeAskedMyListReq req = new CommitteeAskedMyListReq();
        req.setUserId((String) message.objs[0]);
        req.setPageNo((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.qryToMyAskList(req), message, 31, false);
    }

    /**
     * objs: [answerUserId, answerUserName, answerContent, askId]. Replies with what 32,
     * CommitteeReplyResp.
     */
    public void submitCommitteeReply(final Message message) {
        CommitteeReplyReq req = new CommitteeReplyReq();
        req.setAnswerUserId((String) message.objs[0]);
        req.setAnswerUserName((String) message.objs[1]);
        req.setAnswerContent((String) message.objs[2]);
        req.setAskId((String) message.objs[3]);
        request(mModel.answerAsk(req), message, 32, true);
    }

    /**
     * Loads the user's site detail for the studio tabs. objs: [userId]. Replies with what 33,
     * CommitteeTabResp.
     */
    public void E(final Message message) {
        CommitteeTabReq req = new CommitteeTabReq();
        req.setUserId((String) message.objs[0]);
        request(mModel.findUserSiteDetail(req), message, 33, true);
    }

    /**
     * objs: [mapId]. Replies with what 34, GetSitInfoResp.
     */
    public void loadSitInfo(final Message message) {
        GetSitInfoReq req = new GetSitInfoReq();
        req.setMapId((String) message.objs[0]);
        request(mModel.getDjMapById(req), message, 34, true);
    }

    /**
     * The request is sent as the caller built it. Replies with what 35, PointCenterResp.
     */
    public void loadPointCenter(final Message message, PonitCenterReq req) {
        request(mModel.postGoodListAndScoreGroupByOrg(req), message, 35, false);
    }

    /**
     * The request is sent as the caller built it. Replies with what 36, PointHistoryResp.
     */
    public void requestPointHistory(final Message message, PointHistoryReq req) {
        request(mModel.postRecordList(req), message, 36, false);
    }

    /**
     * objs: [goodsId]. Replies with what 37, PointRednptionResp.
     */
    public void loadPointRedemptionDetail(final Message message) {
        PointRednptionReq req = new PointRednptionReq();
        req.setGoodsId((String) message.objs[0]);
        request(mModel.findExchangeDetail(req), message, 37, true);
    }

    /**
     * objs: [pageNo, goodsId]. Replies with what 38, PointRedemptionCommentResp.
     */
    public void loadPointRedemptionComments(final Message message) {
        PointRedempCommentReq req = new PointRedempCommentReq();
        req.setPageNo((String) message.objs[0]);
        req.setGoodsId((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        request(mModel.findGoodsPJList(req), message, 38, false);
    }

    /**
     * objs: [PointSelectedResp], sent as the request body. Replies with what 39,
     * CommitPointRedeResp.
     */
    public void exchangePointGoods(final Message message) {
        request(mModel.exchangeGoods((PointSelectedResp) message.objs[0]), message, 39, true);
    }

    /**
     * The request is sent as the caller built it. Replies with what 40, EvaluateGoodsResp.
     */
    public void evaluateGoods(final Message message, EvaluateGoodsReq req) {
        request(mModel.postEvaluateGoods(req), message, 40, true);
    }

    /**
     * The request is sent as the caller built it. Replies with what 41, PointCenterHistoryResp.
     */
    public void loadPointCenterHistory(final Message message, PonitCenterReq req) {
        request(mModel.postHistoryCenter(req), message, 41, false);
    }

    /**
     * Month rankings: objs [year (yyyy-MM), pageNo].
     */
    private RankListReq monthRankReq(Message message) {
        RankListReq req = new RankListReq();
        req.setYear((String) message.objs[0]);
        req.setPageNO((String) message.objs[1]);
        req.setPageSize(PAGE_SIZE);
        return req;
    }

    /**
     * The chain every method uses: the request runs on io, the disposable is kept for onDestroy,
     * callbacks come on the main thread, and doFinally recycles the message last. With loading
     * set, the view's showLoading() runs at subscribe time and hideLoading() in doFinally, so the
     * two always pair up; the paged lists and the home feed pass false.
     */
    private <T> void request(Observable<T> observable, final Message message, final int what, final boolean loading) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        if (loading) {
                            message.getTarget().showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (loading) {
                            message.getTarget().hideLoading();
                        }
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
            @Override
            public void onNext(T resp) {
                message.what = what;
                message.obj = resp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                message.getTarget().showMessage("");
            }
        });
    }
}
