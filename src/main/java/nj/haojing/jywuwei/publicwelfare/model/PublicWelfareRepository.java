/*
 * Exposes each endpoint of the WelfarGroupApi Retrofit service as an RxJava Observable for its
 * callers. Every request method follows the same steps. It gets the service from the
 * IRepositoryManager given to the constructor, wraps the endpoint's Observable with
 * Observable.just, and flatMaps it back to itself, so subscribers receive exactly what the
 * endpoint emits. The manager is the only state the class keeps, and onDestroy releases nothing.
 */
package nj.haojing.jywuwei.publicwelfare.model;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import nj.haojing.jywuwei.publicwelfare.model.api.WelfarGroupApi;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ClickeLickBodyReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.GoSpellBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.PostCommentBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductIteamIDReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductSubmitReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductCommentBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductDetailBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareAnswerDetailReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareAskMeReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareBarDetailReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareBarListReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareCommitReplyReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareMyAskedReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareNeedAskReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.StartSpellBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.WantReservationReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ClickeLikeBodyResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.CommentItemInfo;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.GoSpellBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.PostCommentBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ProductIteamIDResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ProductSubmitResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareAnswerDetailResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareAskMeResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarDetailResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarProductResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareCommitResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareMyAskedResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareNeedAskResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.StartSpellBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.UploadImageSucess;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WantReservationResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfarDetailInfo;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfareGroupEntity;

import okhttp3.RequestBody;

public class PublicWelfareRepository implements IModel {

    /**
     * Supplies the Retrofit service instances. It is the class's only field, and every request
     * method asks it for the service again.
     */
    private IRepositoryManager mManager;


    /**
     * Only stores the manager. No service is requested until a query method runs.
     */
    public PublicWelfareRepository(IRepositoryManager manager)

    {
        mManager = manager;

    }



    /**
     * Sends a QueryProductBody to the queryServerProductListPage endpoint and emits the
     * WelfareGroupEntity it returns.
     */
    public Observable<WelfareGroupEntity> queryServerProductListPage(QueryProductBody query)
    {
        // The service lookup and the call to the endpoint method happen as soon as this method is
        // invoked. With Retrofit's RxJava adapter, the HTTP request itself is sent only when the
        // returned Observable is subscribed.
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).queryServerProductListPage(query))
                .flatMap(new Function<Observable<WelfareGroupEntity>, ObservableSource<WelfareGroupEntity>>() {
                    // Identity flatMap: the single inner Observable is flattened, so its items,
                    // errors and completion reach the subscriber unchanged. Every method below
                    // repeats the same wrapping.
                    @Override
                    public ObservableSource<WelfareGroupEntity> apply(Observable<WelfareGroupEntity> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Same pattern for the findServerProductDetail endpoint: a QueryProductDetailBody goes in and
     * a WelfarDetailInfo comes out.
     */
    public Observable<WelfarDetailInfo> findServerProductDetail(QueryProductDetailBody query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).findServerProductDetail(query))
                .flatMap(new Function<Observable<WelfarDetailInfo>, ObservableSource<WelfarDetailInfo>>() {
                    @Override
                    public ObservableSource<WelfarDetailInfo> apply(Observable<WelfarDetailInfo> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Passes a GoSpellBody to goServerGroupBuy and emits GoSpellBodyRes. The effect equals
     * subscribing to the endpoint's Observable directly.
     */
    public Observable<GoSpellBodyRes> goServerGroupBuy(GoSpellBody query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).goServerGroupBuy(query))
                .flatMap(new Function<Observable<GoSpellBodyRes>, ObservableSource<GoSpellBodyRes>>() {
                    @Override
                    public ObservableSource<GoSpellBodyRes> apply(Observable<GoSpellBodyRes> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Passes a StartSpellBody to startServerGroupBuy and emits StartSpellBodyRes.
     */
    public Observable<StartSpellBodyRes> startServerGroupBuy(StartSpellBody query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).startServerGroupBuy(query))
                .flatMap(new Function<Observable<StartSpellBodyRes>, ObservableSource<StartSpellBodyRes>>() {
                    @Override
                    public ObservableSource<StartSpellBodyRes> apply(Observable<StartSpellBodyRes> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Queries findServerProductComment with a QueryProductCommentBody and emits the
     * CommentItemInfo response.
     */
    public Observable<CommentItemInfo> findServerProductComment(QueryProductCommentBody query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).findServerProductComment(query))
                .flatMap(new Function<Observable<CommentItemInfo>, ObservableSource<CommentItemInfo>>() {
                    @Override
                    public ObservableSource<CommentItemInfo> apply(Observable<CommentItemInfo> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a PostCommentBody to postComment. A failed request arrives as onError on the returned
     * Observable, because the wrapper passes errors through.
     */
    public Observable<PostCommentBodyRes> postComment(PostCommentBody query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).postComment(query))
                .flatMap(new Function<Observable<PostCommentBodyRes>, ObservableSource<PostCommentBodyRes>>() {
                    @Override
                    public ObservableSource<PostCommentBodyRes> apply(Observable<PostCommentBodyRes> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Passes the caller-built multipart map unchanged to uploadImages. The keys and RequestBody
     * values are not checked here.
     */
    public Observable<UploadImageSucess> upLoadImage(Map<String, RequestBody> params)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).uploadImages(params))
                .flatMap(new Function<Observable<UploadImageSucess>, ObservableSource<UploadImageSucess>>() {
                    @Override
                    public ObservableSource<UploadImageSucess> apply(Observable<UploadImageSucess> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }
    /**
     * Although it shares its name with the ShareBarListReq overload, this method calls the
     * clickLike endpoint. Java picks the overload from the argument's static type, so a
     * ClickeLickBodyReq argument lands here.
     */
    public Observable<ClickeLikeBodyResp> requestShareBarList(ClickeLickBodyReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).clickLike(query))
                .flatMap(new Function<Observable<ClickeLikeBodyResp>, ObservableSource<ClickeLikeBodyResp>>() {
                    @Override
                    public ObservableSource<ClickeLikeBodyResp> apply(Observable<ClickeLikeBodyResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a WantReservationReq to wantReservation and emits WantReservationResp.
     */
    public Observable<WantReservationResp> wantReservation(WantReservationReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).wantReservation(query))
                .flatMap(new Function<Observable<WantReservationResp>, ObservableSource<WantReservationResp>>() {
                    @Override
                    public ObservableSource<WantReservationResp> apply(Observable<WantReservationResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Overload taking a ShareBarListReq. It calls requestShareBarList on the API and emits
     * ShareBarProductResp.
     */
    public Observable<ShareBarProductResp> requestShareBarList(ShareBarListReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).requestShareBarList(query))
                .flatMap(new Function<Observable<ShareBarProductResp>, ObservableSource<ShareBarProductResp>>() {
                    @Override
                    public ObservableSource<ShareBarProductResp> apply(Observable<ShareBarProductResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }


    /**
     * Sends a ShareNeedAskReq to shareLeaveMsg and emits ShareNeedAskResp.
     */
    public Observable<ShareNeedAskResp> shareLeaveMsg(ShareNeedAskReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).shareLeaveMsg(query))
                .flatMap(new Function<Observable<ShareNeedAskResp>, ObservableSource<ShareNeedAskResp>>() {
                    @Override
                    public ObservableSource<ShareNeedAskResp> apply(Observable<ShareNeedAskResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ShareCommitReplyReq to commitMyReply and emits ShareCommitResp.
     */
    public Observable<ShareCommitResp> commitMyReply(ShareCommitReplyReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).commitMyReply(query))
                .flatMap(new Function<Observable<ShareCommitResp>, ObservableSource<ShareCommitResp>>() {
                    @Override
                    public ObservableSource<ShareCommitResp> apply(Observable<ShareCommitResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ShareBarDetailReq to requestShareBarCmmdtyDetail and emits ShareBarDetailResp.
     */
    public Observable<ShareBarDetailResp> requestShareBarCmmdtyDetail(ShareBarDetailReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).requestShareBarCmmdtyDetail(query))
                .flatMap(new Function<Observable<ShareBarDetailResp>, ObservableSource<ShareBarDetailResp>>() {
                    @Override
                    public ObservableSource<ShareBarDetailResp> apply(Observable<ShareBarDetailResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ShareAnswerDetailReq to getShareCommentDetail and emits ShareAnswerDetailResp.
     */
    public Observable<ShareAnswerDetailResp> getShareCommentDetail(ShareAnswerDetailReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).getShareCommentDetail(query))
                .flatMap(new Function<Observable<ShareAnswerDetailResp>, ObservableSource<ShareAnswerDetailResp>>() {
                    @Override
                    public ObservableSource<ShareAnswerDetailResp> apply(Observable<ShareAnswerDetailResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ShareMyAskedReq to getMyQuestions and emits ShareMyAskedResp.
     */
    public Observable<ShareMyAskedResp> getMyQuestions(ShareMyAskedReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).getMyQuestions(query))
                .flatMap(new Function<Observable<ShareMyAskedResp>, ObservableSource<ShareMyAskedResp>>() {
                    @Override
                    public ObservableSource<ShareMyAskedResp> apply(Observable<ShareMyAskedResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ShareAskMeReq to getAskMe and emits ShareAskMeResp.
     */
    public Observable<ShareAskMeResp> getAskMe(ShareAskMeReq query)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).getAskMe(query))
                .flatMap(new Function<Observable<ShareAskMeResp>, ObservableSource<ShareAskMeResp>>() {
                    @Override
                    public ObservableSource<ShareAskMeResp> apply(Observable<ShareAskMeResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Like upLoadImage, it takes a caller-built multipart map and emits UploadImageSucess, but it
     * targets the ProductUploadImages endpoint instead of uploadImages.
     */
    public Observable<UploadImageSucess> ProductUploadImages(Map<String, RequestBody> params)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).ProductUploadImages(params))
                .flatMap(new Function<Observable<UploadImageSucess>, ObservableSource<UploadImageSucess>>() {
                    @Override
                    public ObservableSource<UploadImageSucess> apply(Observable<UploadImageSucess> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ProductIteamIDReq to postProductItem and emits ProductIteamIDResp.
     */
    public Observable<ProductIteamIDResp> postProductItem(ProductIteamIDReq params)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).postProductItem(params))
                .flatMap(new Function<Observable<ProductIteamIDResp>, ObservableSource<ProductIteamIDResp>>() {
                    @Override
                    public ObservableSource<ProductIteamIDResp> apply(Observable<ProductIteamIDResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Sends a ProductSubmitReq to postShareMyGood and emits ProductSubmitResp.
     */
    public Observable<ProductSubmitResp> postShareMyGood(ProductSubmitReq params)
    {
        return  Observable.just(mManager.obtainRetrofitService(WelfarGroupApi.class).postShareMyGood(params))
                .flatMap(new Function<Observable<ProductSubmitResp>, ObservableSource<ProductSubmitResp>>() {
                    @Override
                    public ObservableSource<ProductSubmitResp> apply(Observable<ProductSubmitResp> deleteBodyObservable) throws Exception {
                        return deleteBodyObservable;
                    }
                });
    }

    /**
     * Nothing to release: the class holds no subscriptions or resources of its own, only the
     * manager reference.
     */
    @Override
    public void onDestroy() {

    }


}
