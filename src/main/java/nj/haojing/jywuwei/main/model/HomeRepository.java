/*
 * Wraps the remote calls of the home module's HomeApi Retrofit interface as RxJava Observables.
 * Each public method asks the injected IRepositoryManager for the HomeApi service, calls the
 * matching endpoint with the caller's request object, and returns that endpoint's Observable
 * inside Observable.just(...).flatMap(identity). That wrapper passes on the inner items, error and
 * completion unchanged. The manager reference set in the constructor is the only shared state, so
 * the methods are independent and can be called in any order. Threading, subscription and disposal
 * are left to whoever subscribes.
 */
package nj.haojing.jywuwei.main.model;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import nj.haojing.jywuwei.main.model.api.HomeApi;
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

/**
 * Stateless apart from the manager reference, so one instance can serve any number of concurrent
 * calls, and every call builds a fresh Observable.
 */
public class HomeRepository implements IModel {
    /**
     * Set once in the constructor and read by every request method. A null manager would make each
     * method fail with a NullPointerException thrown straight to the caller, not delivered through
     * onError.
     */
    private IRepositoryManager mManager;

    /**
     * The manager is supplied from outside rather than created here, so its lifetime and the
     * Retrofit setup behind it belong to the caller.
     */
    public HomeRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    /**
     * Required by IModel. The class holds no subscriptions or resources beyond the manager
     * reference, so there is nothing here to release; callers still dispose their own
     * subscriptions.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Sends a CommitteeReplyReq to HomeApi.answerAsk. The endpoint method runs at once, when
     * answerAsk is called, because it is the argument of Observable.just. Only its returned
     * Observable is deferred, so it does its work only when someone subscribes.
     */
    public Observable<CommitteeReplyResp> answerAsk(CommitteeReplyReq req) {
        // Observable.just emits the endpoint's Observable as its single item, and flatMap
        // subscribes to it. The result therefore emits the CommitteeReplyResp values themselves.
        // Completion waits for the inner Observable, and any inner error passes straight through.
        // RxJava 2's just rejects null, so a null return from the service would throw here.
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).answerAsk(req)).flatMap(new Function<Observable<CommitteeReplyResp>, ObservableSource<CommitteeReplyResp>>() {
            @Override
            public ObservableSource<CommitteeReplyResp> apply(Observable<CommitteeReplyResp> observable) throws Exception {
                // Identity mapping: the inner Observable is returned untouched, so no retry,
                // transformation or error handling is added at this layer.
                return observable;
            }
        });
    }

    /**
     * Sends the like action for a hot question to HomeApi.clickHotQuestionLike and returns its
     * HotQuestionClickLikeResp stream unchanged. Subscribing twice subscribes twice to the same
     * inner Observable, so a cold network Observable would send the request again.
     */
    public Observable<HotQuestionClickLikeResp> clickHotQuestionLike(HotQuestionClickLikeReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).clickHotQuestionLike(req)).flatMap(new Function<Observable<HotQuestionClickLikeResp>, ObservableSource<HotQuestionClickLikeResp>>() {
            @Override
            public ObservableSource<HotQuestionClickLikeResp> apply(Observable<HotQuestionClickLikeResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * The parameter type is PointSelectedResp, yet it is passed on as the request body of
     * HomeApi.exchangeGoods, and the result is a CommitPointRedeResp. Callers must build a
     * PointSelectedResp, not a request-named type.
     */
    public Observable<CommitPointRedeResp> exchangeGoods(PointSelectedResp resp) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).exchangeGoods(resp)).flatMap(new Function<Observable<CommitPointRedeResp>, ObservableSource<CommitPointRedeResp>>() {
            @Override
            public ObservableSource<CommitPointRedeResp> apply(Observable<CommitPointRedeResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Forwards a MyPubNeedWhatListReq to HomeApi.findAllServerNeedByUserId. Any user identifier or
     * paging fields must already be set on the request, because nothing is added here.
     */
    public Observable<MyPubNeedWhatListResp> findAllServerNeedByUserId(MyPubNeedWhatListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findAllServerNeedByUserId(req)).flatMap(new Function<Observable<MyPubNeedWhatListResp>, ObservableSource<MyPubNeedWhatListResp>>() {
            @Override
            public ObservableSource<MyPubNeedWhatListResp> apply(Observable<MyPubNeedWhatListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Looks up answerers through HomeApi.findAnswerPeople with a SearchAnswerNameReq. The search
     * text travels inside the request object, so an empty request reaches the server as it is.
     */
    public Observable<SearchAnswerNameResp> findAnswerPeople(SearchAnswerNameReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findAnswerPeople(req)).flatMap(new Function<Observable<SearchAnswerNameResp>, ObservableSource<SearchAnswerNameResp>>() {
            @Override
            public ObservableSource<SearchAnswerNameResp> apply(Observable<SearchAnswerNameResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Fetches one question and its answers via HomeApi.findAskAnswerDetail. The returned
     * HotQuestDetailResp is passed through without null or status checks, so callers handle
     * failure codes.
     */
    public Observable<HotQuestDetailResp> findAskAnswerDetail(HotQuestionDetailReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findAskAnswerDetail(req)).flatMap(new Function<Observable<HotQuestDetailResp>, ObservableSource<HotQuestDetailResp>>() {
            @Override
            public ObservableSource<HotQuestDetailResp> apply(Observable<HotQuestDetailResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Pages through the hot-question list via HomeApi.findAskAnswerOrgListPage. The request takes
     * a HotQuestionReq and the result is a HotQuestionResp; paging values come only from the
     * caller's request.
     */
    public Observable<HotQuestionResp> findAskAnswerOrgListPage(HotQuestionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findAskAnswerOrgListPage(req)).flatMap(new Function<Observable<HotQuestionResp>, ObservableSource<HotQuestionResp>>() {
            @Override
            public ObservableSource<HotQuestionResp> apply(Observable<HotQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Returns questions addressed to the current user from HomeApi.findAskedMe. The request type
     * is AskedMeQuestionReq, while the response type is named AskedMyQuestionResp.
     */
    public Observable<AskedMyQuestionResp> findAskedMe(AskedMeQuestionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findAskedMe(req)).flatMap(new Function<Observable<AskedMyQuestionResp>, ObservableSource<AskedMyQuestionResp>>() {
            @Override
            public ObservableSource<AskedMyQuestionResp> apply(Observable<AskedMyQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Calls HomeApi.findChildXylx with a NeedWhatSmallCategoryListReq. It returns the same
     * NeedWhatTabListResp type as getNeedWhatTabList, so both results can feed the same consumer.
     */
    public Observable<NeedWhatTabListResp> findChildXylx(NeedWhatSmallCategoryListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findChildXylx(req)).flatMap(new Function<Observable<NeedWhatTabListResp>, ObservableSource<NeedWhatTabListResp>>() {
            @Override
            public ObservableSource<NeedWhatTabListResp> apply(Observable<NeedWhatTabListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Loads exchange details through HomeApi.findExchangeDetail, taking a PointRednptionReq and
     * yielding a PointRednptionResp with no change to either.
     */
    public Observable<PointRednptionResp> findExchangeDetail(PointRednptionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findExchangeDetail(req)).flatMap(new Function<Observable<PointRednptionResp>, ObservableSource<PointRednptionResp>>() {
            @Override
            public ObservableSource<PointRednptionResp> apply(Observable<PointRednptionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Loads the comment list for a goods item through HomeApi.findGoodsPJList, returning a
     * PointRedemptionCommentResp stream.
     */
    public Observable<PointRedemptionCommentResp> findGoodsPJList(PointRedempCommentReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findGoodsPJList(req)).flatMap(new Function<Observable<PointRedemptionCommentResp>, ObservableSource<PointRedemptionCommentResp>>() {
            @Override
            public ObservableSource<PointRedemptionCommentResp> apply(Observable<PointRedemptionCommentResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Returns the current user's own asked questions from HomeApi.findMyAsked. It is the
     * counterpart of findAskedMe, with separate request and response types.
     */
    public Observable<MyAskedQuestionResp> findMyAsked(MyAskedQuestionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findMyAsked(req)).flatMap(new Function<Observable<MyAskedQuestionResp>, ObservableSource<MyAskedQuestionResp>>() {
            @Override
            public ObservableSource<MyAskedQuestionResp> apply(Observable<MyAskedQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Fetches a single need's detail via HomeApi.findServerNeedDetail. Note the response type
     * NeedWantDetailResp, whose name differs from the NeedWhatDetailReq request.
     */
    public Observable<NeedWantDetailResp> findServerNeedDetail(NeedWhatDetailReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findServerNeedDetail(req)).flatMap(new Function<Observable<NeedWantDetailResp>, ObservableSource<NeedWantDetailResp>>() {
            @Override
            public ObservableSource<NeedWantDetailResp> apply(Observable<NeedWantDetailResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Calls HomeApi.findUserSiteDetail with a CommitteeTabReq. qryAskManList sends the same
     * request type, but here the caller fills it in.
     */
    public Observable<CommitteeTabResp> findUserSiteDetail(CommitteeTabReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).findUserSiteDetail(req)).flatMap(new Function<Observable<CommitteeTabResp>, ObservableSource<CommitteeTabResp>>() {
            @Override
            public ObservableSource<CommitteeTabResp> apply(Observable<CommitteeTabResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Retrieves banner images via HomeApi.getBannerList. The BannerImageList response is emitted
     * as the server sends it, so an empty list reaches subscribers as an ordinary item, not as an
     * error.
     */
    public Observable<BannerImageList> getBannerList(BannerImageListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getBannerList(req)).flatMap(new Function<Observable<BannerImageList>, ObservableSource<BannerImageList>>() {
            @Override
            public ObservableSource<BannerImageList> apply(Observable<BannerImageList> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Fetches counts from HomeApi.getCountReq. Here the repository method and the endpoint share
     * the name, which ends in Req even though it returns a CountPubResp.
     */
    public Observable<CountPubResp> getCountReq(CountPubReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getCountReq(req)).flatMap(new Function<Observable<CountPubResp>, ObservableSource<CountPubResp>>() {
            @Override
            public ObservableSource<CountPubResp> apply(Observable<CountPubResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Retrieves the map list from HomeApi.getDjMap using a PartBuildReq and returns a
     * PartBuildResp.
     */
    public Observable<PartBuildResp> getDjMap(PartBuildReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getDjMap(req)).flatMap(new Function<Observable<PartBuildResp>, ObservableSource<PartBuildResp>>() {
            @Override
            public ObservableSource<PartBuildResp> apply(Observable<PartBuildResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Looks up one map entry via HomeApi.getDjMapById. The identifier is carried inside the
     * GetSitInfoReq, so the caller must set it before calling.
     */
    public Observable<GetSitInfoResp> getDjMapById(GetSitInfoReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getDjMapById(req)).flatMap(new Function<Observable<GetSitInfoResp>, ObservableSource<GetSitInfoResp>>() {
            @Override
            public ObservableSource<GetSitInfoResp> apply(Observable<GetSitInfoResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Fetches the tab list through HomeApi.getNeedWhatTabList. Its result type matches
     * findChildXylx's, so a subscriber written for one can handle the other.
     */
    public Observable<NeedWhatTabListResp> getNeedWhatTabList(NeedWhatTabListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getNeedWhatTabList(req)).flatMap(new Function<Observable<NeedWhatTabListResp>, ObservableSource<NeedWhatTabListResp>>() {
            @Override
            public ObservableSource<NeedWhatTabListResp> apply(Observable<NeedWhatTabListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Loads the video list through HomeApi.getVideoList. The request class is
     * MicroVideoListRequest, not the Req suffix used by the other methods.
     */
    public Observable<MicroVideoListResp> getVideoList(MicroVideoListRequest req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getVideoList(req)).flatMap(new Function<Observable<MicroVideoListResp>, ObservableSource<MicroVideoListResp>>() {
            @Override
            public ObservableSource<MicroVideoListResp> apply(Observable<MicroVideoListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Fetches the credit score and its detail list in one call to
     * HomeApi.myCreditScoreAndDetailList, emitted as a single IntegrityResp.
     */
    public Observable<IntegrityResp> myCreditScoreAndDetailList(IntegrityReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).myCreditScoreAndDetailList(req)).flatMap(new Function<Observable<IntegrityResp>, ObservableSource<IntegrityResp>>() {
            @Override
            public ObservableSource<IntegrityResp> apply(Observable<IntegrityResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Despite the post prefix, this calls HomeApi.getEvaluateGoods, so searching the API interface
     * for postEvaluateGoods will not find the endpoint.
     */
    public Observable<EvaluateGoodsResp> postEvaluateGoods(EvaluateGoodsReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getEvaluateGoods(req)).flatMap(new Function<Observable<EvaluateGoodsResp>, ObservableSource<EvaluateGoodsResp>>() {
            @Override
            public ObservableSource<EvaluateGoodsResp> apply(Observable<EvaluateGoodsResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Delegates to HomeApi.getGoodListAndScoreGroupByOrg. It takes a PonitCenterReq, the same
     * request type postHistoryCenter sends to a different endpoint.
     */
    public Observable<PointCenterResp> postGoodListAndScoreGroupByOrg(PonitCenterReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getGoodListAndScoreGroupByOrg(req)).flatMap(new Function<Observable<PointCenterResp>, ObservableSource<PointCenterResp>>() {
            @Override
            public ObservableSource<PointCenterResp> apply(Observable<PointCenterResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Sends the same PonitCenterReq type as postGoodListAndScoreGroupByOrg, but to
     * HomeApi.bankfindGoodListAndScore, and emits a PointCenterHistoryResp instead of a
     * PointCenterResp.
     */
    public Observable<PointCenterHistoryResp> postHistoryCenter(PonitCenterReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).bankfindGoodListAndScore(req)).flatMap(new Function<Observable<PointCenterHistoryResp>, ObservableSource<PointCenterHistoryResp>>() {
            @Override
            public ObservableSource<PointCenterHistoryResp> apply(Observable<PointCenterHistoryResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Calls HomeApi.getRecordList with a PointHistoryReq. The method name differs from the
     * endpoint name, so tracing needs both names.
     */
    public Observable<PointHistoryResp> postRecordList(PointHistoryReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).getRecordList(req)).flatMap(new Function<Observable<PointHistoryResp>, ObservableSource<PointHistoryResp>>() {
            @Override
            public ObservableSource<PointHistoryResp> apply(Observable<PointHistoryResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * The only method with no parameter. It always sends a freshly constructed CommitteeTabReq, so
     * the request carries only that class's default field values, and callers cannot filter this
     * list.
     */
    public Observable<QueryCommitteeListResp> qryAskManList() {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).qryAskManList(new CommitteeTabReq())).flatMap(new Function<Observable<QueryCommitteeListResp>, ObservableSource<QueryCommitteeListResp>>() {
            @Override
            public ObservableSource<QueryCommitteeListResp> apply(Observable<QueryCommitteeListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Returns questions asked to the user through HomeApi.qryToMyAskList. The request is a
     * CommitteeAskedMyListReq and the response a CommitteeAskedMeListResp.
     */
    public Observable<CommitteeAskedMeListResp> qryToMyAskList(CommitteeAskedMyListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).qryToMyAskList(req)).flatMap(new Function<Observable<CommitteeAskedMeListResp>, ObservableSource<CommitteeAskedMeListResp>>() {
            @Override
            public ObservableSource<CommitteeAskedMeListResp> apply(Observable<CommitteeAskedMeListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Loads articles via HomeApi.queryArticleList. Any category or paging selection must already
     * be in the QueryArticleListReq.
     */
    public Observable<QueryArticleListResp> queryArticleList(QueryArticleListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryArticleList(req)).flatMap(new Function<Observable<QueryArticleListResp>, ObservableSource<QueryArticleListResp>>() {
            @Override
            public ObservableSource<QueryArticleListResp> apply(Observable<QueryArticleListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Calls HomeApi.queryAskMyZXWY with a CommitteeMyAskedListReq and emits a
     * CommitteeMyAskedListResp.
     */
    public Observable<CommitteeMyAskedListResp> queryAskMyZXWY(CommitteeMyAskedListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryAskMyZXWY(req)).flatMap(new Function<Observable<CommitteeMyAskedListResp>, ObservableSource<CommitteeMyAskedListResp>>() {
            @Override
            public ObservableSource<CommitteeMyAskedListResp> apply(Observable<CommitteeMyAskedListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * The first of four ranking calls that all take a RankListReq and return a RankListResp. This
     * one hits HomeApi.queryClaimNum; only the endpoint differs between the four.
     */
    public Observable<RankListResp> queryClaimNum(RankListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryClaimNum(req)).flatMap(new Function<Observable<RankListResp>, ObservableSource<RankListResp>>() {
            @Override
            public ObservableSource<RankListResp> apply(Observable<RankListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Pages through records via HomeApi.queryCommonwealRecordListPage, returning a PubArchivesResp
     * for each subscription.
     */
    public Observable<PubArchivesResp> queryCommonwealRecordListPage(PubArchivesReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryCommonwealRecordListPage(req)).flatMap(new Function<Observable<PubArchivesResp>, ObservableSource<PubArchivesResp>>() {
            @Override
            public ObservableSource<PubArchivesResp> apply(Observable<PubArchivesResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * A ranking call sharing RankListReq/RankListResp with queryClaimNum; it targets
     * HomeApi.queryCommunityUpNum.
     */
    public Observable<RankListResp> queryCommunityUpNum(RankListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryCommunityUpNum(req)).flatMap(new Function<Observable<RankListResp>, ObservableSource<RankListResp>>() {
            @Override
            public ObservableSource<RankListResp> apply(Observable<RankListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * A ranking call targeting HomeApi.queryDPRankList. Because the response type is shared, a
     * subscriber cannot tell which ranking produced a RankListResp unless it tracks which method
     * it called.
     */
    public Observable<RankListResp> queryDPRankList(RankListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryDPRankList(req)).flatMap(new Function<Observable<RankListResp>, ObservableSource<RankListResp>>() {
            @Override
            public ObservableSource<RankListResp> apply(Observable<RankListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * The last RankListReq/RankListResp call, routed to HomeApi.queryDoorServerNum.
     */
    public Observable<RankListResp> queryDoorServerNum(RankListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryDoorServerNum(req)).flatMap(new Function<Observable<RankListResp>, ObservableSource<RankListResp>>() {
            @Override
            public ObservableSource<RankListResp> apply(Observable<RankListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Pages through the needs list via HomeApi.queryServerNeedListPage. For repeated pages the
     * caller builds a new request or updates the existing one each time, since this method holds
     * no paging state.
     */
    public Observable<NeedWhatListResp> queryServerNeedListPage(NeedWhatListReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).queryServerNeedListPage(req)).flatMap(new Function<Observable<NeedWhatListResp>, ObservableSource<NeedWhatListResp>>() {
            @Override
            public ObservableSource<NeedWhatListResp> apply(Observable<NeedWhatListResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Sends the reply through HomeApi.replyAsked, not an endpoint named replyQuestion. It is
     * separate from answerAsk, which uses committee request and response types.
     */
    public Observable<ReplyQuestionResp> replyQuestion(ReplyQuestionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).replyAsked(req)).flatMap(new Function<Observable<ReplyQuestionResp>, ObservableSource<ReplyQuestionResp>>() {
            @Override
            public ObservableSource<ReplyQuestionResp> apply(Observable<ReplyQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Submits a new need through HomeApi.saveServerNeed. Each subscription to the result may
     * submit again, so callers should subscribe only once per submission.
     */
    public Observable<NewPublicSubmitResp> saveServerNeed(NewPublicSubmitReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).saveServerNeed(req)).flatMap(new Function<Observable<NewPublicSubmitResp>, ObservableSource<NewPublicSubmitResp>>() {
            @Override
            public ObservableSource<NewPublicSubmitResp> apply(Observable<NewPublicSubmitResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Submits a question to the committee endpoint HomeApi.submitCommitteeQuestion. It is distinct
     * from submitQuestion, with its own request and response types.
     */
    public Observable<CommitteeSubmitQuestionResp> submitCommitteeQuestion(CommitteeCommitAskReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).submitCommitteeQuestion(req)).flatMap(new Function<Observable<CommitteeSubmitQuestionResp>, ObservableSource<CommitteeSubmitQuestionResp>>() {
            @Override
            public ObservableSource<CommitteeSubmitQuestionResp> apply(Observable<CommitteeSubmitQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Submits an ordinary question through HomeApi.submitQuestion. Like the other write calls, it
     * adds no deduplication if it is subscribed more than once.
     */
    public Observable<SubmitQuestionResp> submitQuestion(SubmitQuestionReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).submitQuestion(req)).flatMap(new Function<Observable<SubmitQuestionResp>, ObservableSource<SubmitQuestionResp>>() {
            @Override
            public ObservableSource<SubmitQuestionResp> apply(Observable<SubmitQuestionResp> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Passes the map of named RequestBody parts straight to HomeApi.uploadImages. The caller
     * builds every part and its media type; an empty map is sent as it is.
     */
    public Observable<UploadImageSucess> upLoadImage(Map<String, RequestBody> req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).uploadImages(req)).flatMap(new Function<Observable<UploadImageSucess>, ObservableSource<UploadImageSucess>>() {
            @Override
            public ObservableSource<UploadImageSucess> apply(Observable<UploadImageSucess> observable) throws Exception {
                return observable;
            }
        });
    }

    /**
     * Sends a support action for a need through HomeApi.updateSupport. It mirrors
     * clickHotQuestionLike, but returns a NeedWhatDetailClickLikeResp.
     */
    public Observable<NeedWhatDetailClickLikeResp> updateSupport(NeedWhatDetailClickLikeReq req) {
        return Observable.just(mManager.obtainRetrofitService(HomeApi.class).updateSupport(req)).flatMap(new Function<Observable<NeedWhatDetailClickLikeResp>, ObservableSource<NeedWhatDetailClickLikeResp>>() {
            @Override
            public ObservableSource<NeedWhatDetailClickLikeResp> apply(Observable<NeedWhatDetailClickLikeResp> observable) throws Exception {
                return observable;
            }
        });
    }


}
