/*
 * Sends the public-welfare product and share requests through PublicWelfareRepository and hands
 * each typed response back to the view that asked for it. A caller packs its inputs into a
 * Message, mostly as Strings in message.objs. Each public method either builds a request body from
 * those entries or takes a body the caller already built, then subscribes to the matching
 * repository call. The request runs on an io thread, and results come back on the main thread.
 * There the response is placed in message.obj, tagged with a message.what number chosen by the
 * method, and delivered to message.getTarget(). The only shared state is the repository held by
 * BasePresenter and the one error handler taken from the AppComponent, so a caller should hand the
 * Message over and not reuse it once the chain ends.
 */
package nj.haojing.jywuwei.publicwelfare.presenter;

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

import nj.haojing.jywuwei.publicwelfare.model.PublicWelfareRepository;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ClickeLickBodyReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.GoSpellBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.PostCommentBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductIteamIDReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductSubmitReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductCommentBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.QueryProductDetailBody;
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

import retrofit2.http.PartMap;

/**
 * Each public method sends one request and reports a success back through the Message it was
 * given. Every chain uses the same layout: request on io, callbacks on the main thread, and a
 * doFinally that always ends with message.recycle().
 */
public class WelfarePresenter extends BasePresenter<PublicWelfareRepository> {

    /**
     * Set once in the constructor and passed to every ErrorHandleSubscriber, so all methods share
     * one failure path. The field is neither private nor final, so replacing it affects only
     * requests subscribed after the change.
     */
    RxErrorHandler errorHandler;

    /**
     * Needs a fully built AppComponent. The repository is looked up from its repository manager
     * and handed to BasePresenter, which exposes it as mModel, and the error handler is read right
     * after.
     */
    public WelfarePresenter(AppComponent manager) {
        // super must be the first statement, so the repository lookup is done inline in its
        // argument. Every request method in this class calls the instance obtained here through
        // mModel.
        super(manager.repositoryManager().obtainRepository(PublicWelfareRepository.class));
        this.errorHandler = manager.rxErrorHandler();
    }

    /**
     * Loads one page of products without a loading indicator. On success the view gets what 1. On
     * failure it gets only the shared error handling followed by showMessage("").
     */
    public void queryProductList(final Message message){
        QueryProductBody queryProductBody = new QueryProductBody();
        // Arguments are read by position from message.objs: [0] page number, [1] product mark, [2]
        // product type, each cast to String. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a non-String value throws ClassCastException. Both
        // happen here, before any request is made. Null entries pass the cast and are sent on as
        // null.
        queryProductBody.setPageNo((String) message.objs[0]);
        queryProductBody.setProductMark((String) message.objs[1]);
        // The page size is a fixed String literal. Example: objs of {"2", "a", "b"} yields pageNo
        // "2", pageSize "10", productMark "a" and productType "b".
        queryProductBody.setPageSize("10");
        queryProductBody.setProductType((String) message.objs[2]);

        // subscribeOn(Schedulers.io()) sits nearest the source, so it decides where the request
        // itself runs. The later subscribeOn(mainThread) moves only the subscribe call, and with
        // it the doOnSubscribe callback, onto the main thread. observeOn(mainThread) then delivers
        // onNext, onError and completion there, which is why the callbacks can call the view
        // directly.
        mModel.queryServerProductListPage(queryProductBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // addDispose hands the subscription to BasePresenter. This is the only
                        // place it is kept, because the Disposable returned by subscribe at the
                        // end of the chain is discarded.
                        addDispose(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs once: after completion, after an error, or when the
                        // subscription is disposed. So message.recycle() is reached on every path. On
                        // success it comes after handleResult, so message.handleMessageToTargetUnrecycle() always runs before
                        // it. After a dispose it runs on the disposing thread, not necessarily the
                        // main thread.
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<WelfareGroupEntity>(errorHandler) {
            // The response is passed to handleResult without being inspected, so whatever the
            // repository emits reaches the view unchanged as message.obj.
            @Override
            public void onNext(WelfareGroupEntity welfareGroupEntity) {
                //处理返回成功数据
                handleResult(welfareGroupEntity);

            }

            // This is a plain helper declared on the anonymous subscriber, not an override, and
            // only onNext calls it.
            public void handleResult(WelfareGroupEntity welfareGroupEntity) {
                // The number written to message.what and the type placed in message.obj change together
                // in every method here. The numbers are 1 to 14 and 16 to 19, and no two methods
                // share one. A new method should keep that one-to-one pairing.
                message.what = 1;
                message.obj = welfareGroupEntity;
                // The Unrecycle variant delivers the message without recycling it. That keeps
                // recycling in one place, doFinally, which also covers the failure and dispose
                // paths that never reach this line.
                message.handleMessageToTargetUnrecycle();
            }

            // The text passed to showMessage is empty, so what the user sees for a failed page
            // depends entirely on the view.
            @Override
            public void onError(Throwable t) {
                // super.onError passes the error to the shared RxErrorHandler first; the call
                // below follows it. On failure, message.what and message.obj are left as they were,
                // because only onNext reaches handleResult.
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }
        });

    }

    /**
     * 上传图片
     * @param message
     */

    public void uploadImage(final Message message, @PartMap Map<String, RequestBody> params){
        // Forwards the multipart map exactly as given. The @PartMap annotation on the parameter is
        // not read here, because Retrofit reads such annotations only on service interface
        // methods. There is no onError override, so a failed upload reaches only the shared
        // handler.
        mModel.upLoadImage(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        // message.getTarget().showLoading() at subscribe time is paired with message.getTarget().hideLoading() in
                        // doFinally, in this and every other method that calls it. Add or remove
                        // them together. The three list queries call neither.
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // In every chain, message.getTarget().hideLoading() comes before message.recycle(), and
                        // message.recycle() is the last call made on message. Any new use of message
                        // belongs before it.
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<UploadImageSucess>(errorHandler) {
            @Override
            public void onNext(UploadImageSucess uploadImageSucess) {
                //处理返回成功数据
                handleResult(uploadImageSucess);
            }

            public void handleResult(UploadImageSucess uploadImageSucess) {
                // Reported under what 7. Only onNext reaches this point, so after a failed upload
                // the view receives no message with this number.
                message.what = 7;
                message.obj = uploadImageSucess;
                message.handleMessageToTargetUnrecycle();
            }
        });

    }

    /**
     * The body is sent as the caller built it. There is no onError override here, so a failure
     * only reaches the shared error handler and message.what is left unchanged.
     */
    public void postComment2(final Message message, PostCommentBody postCommentBody){
        mModel.postComment(postCommentBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        // Because of the subscribeOn(mainThread) placed after this step, this
                        // callback runs on the main thread, so showLoading is called where the
                        // view runs its other callbacks.
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<PostCommentBodyRes>(errorHandler) {
            @Override
            public void onNext(PostCommentBodyRes postCommentBodyRes) {
                //处理返回成功数据
                handleResult(postCommentBodyRes);
            }

            public void handleResult(PostCommentBodyRes postCommentBodyRes) {
                // Reported under what 6. This method shows the loading indicator, but unlike
                // postProductItem2 it sends no showMessage when the post fails.
                message.what = 6;
                message.obj = postCommentBodyRes;
                message.handleMessageToTargetUnrecycle();
            }

        });
    }

    /**
     * The request body comes from the caller; a failure also calls message.getTarget().showMessage("") after the
     * shared handling.
     */
    public void postProductItem2(final Message message, ProductIteamIDReq postProductBody){
        mModel.postProductItem(postProductBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<ProductIteamIDResp>(errorHandler) {
            @Override
            public void onNext(ProductIteamIDResp productIteamIDResp) {
                //处理返回成功数据
                handleResult(productIteamIDResp);
            }

            public void handleResult(ProductIteamIDResp productIteamIDResp) {
                // Reported under what 19, the highest number any method here uses.
                message.what = 19;
                message.obj = productIteamIDResp;
                message.handleMessageToTargetUnrecycle();
            }

            // Only failures reach this method. The shared handler runs first, then the empty
            // showMessage, and doFinally hides the indicator after both.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });

    }
    /**
     * The request body comes from the caller; a failure also calls message.getTarget().showMessage("") after the
     * shared handling.
     */
    public void submitMyGood(final Message message, ProductSubmitReq productSubmitReq){
        mModel.postShareMyGood(productSubmitReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<ProductSubmitResp>(errorHandler) {
            @Override
            public void onNext(ProductSubmitResp productSubmitResp) {
                //处理返回成功数据
                handleResult(productSubmitResp);
            }

            public void handleResult(ProductSubmitResp productSubmitResp) {
                // Reported under what 18. postProductItem2 also sends a caller-built product body,
                // but uses 19, so the view tells the two apart by number alone.
                message.what = 18;
                message.obj = productSubmitResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });

    }

    /**
     * Delegates unchanged to BasePresenter, which also holds the subscriptions collected by
     * addDispose. Any extra teardown added here should keep the super call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询商品详情
     * @param message
     */
    public void queryProductDetail(final Message message){
        // Loads one product's details with the loading indicator shown. There is no onError
        // override, so a failure brings no showMessage call and no what 2.
        QueryProductDetailBody queryProductDetailBody = new QueryProductDetailBody();
        // Only message.objs[0] is read, and it must be a String or null.
        queryProductDetailBody.setProductId((String) message.objs[0]);
        // Same chain layout as the other methods. The indicator shown in doOnSubscribe is hidden
        // in doFinally even when the request is disposed before it answers.
        mModel.findServerProductDetail(queryProductDetailBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<WelfarDetailInfo>(errorHandler) {
            @Override
            public void onNext(WelfarDetailInfo welfareDetailInfo) {
                //处理返回成功数据
                handleResult(welfareDetailInfo);
            }

            // Reported under what 2, and the view reads message.obj as a WelfarDetailInfo.
            public void handleResult(WelfarDetailInfo welfarDetailInfo) {
                message.what = 2;
                message.obj = welfarDetailInfo;
                message.handleMessageToTargetUnrecycle();
            }

        });
    }
    /**
     * 上传商品图片
     * @param message
     */

    public void uploadProductImages(final Message message, @PartMap Map<String, RequestBody> params){
        // Same flow as uploadImage, but through the repository's ProductUploadImages call. The
        // parts map is forwarded unchanged, and no onError override exists.
        mModel.ProductUploadImages(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<UploadImageSucess>(errorHandler) {
            @Override
            public void onNext(UploadImageSucess uploadImageSucess) {
                //处理返回成功数据
                handleResult(uploadImageSucess);
            }

            public void handleResult(UploadImageSucess uploadImageSucess) {
                // what 17 separates this result from uploadImage's what 7, even though both carry
                // an UploadImageSucess.
                message.what = 17;
                message.obj = uploadImageSucess;
                message.handleMessageToTargetUnrecycle();
            }
        });

    }
    /**
     * 查询商品评论
     * @param message
     */
    public void queryProductComments(final Message message){
        // Pages through a product's comments without a loading indicator. Example: objs of {"1",
        // x, "p9"} sends page "1", size "10" and product "p9", and x is ignored.
        QueryProductCommentBody queryProductCommentBody = new QueryProductCommentBody();
        // Reads message.objs[0] as the page number and message.objs[2] as the product id. message.objs[1]
        // is not read, but the array still needs at least three entries.
        queryProductCommentBody.setPageNo((String) message.objs[0]);
        queryProductCommentBody.setPageSize("10");
        queryProductCommentBody.setProductId((String) message.objs[2]);
        mModel.findServerProductComment(queryProductCommentBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<CommentItemInfo>(errorHandler) {
            @Override
            public void onNext(CommentItemInfo commentItemInfo) {
                //处理返回成功数据
                handleResult(commentItemInfo);
            }

            // Reported under what 3 with a CommentItemInfo. On failure the view gets
            // showMessage("") instead, and what is left unchanged.
            public void handleResult(CommentItemInfo commentItemInfo) {
                message.what = 3;
                message.obj = commentItemInfo;
                message.handleMessageToTargetUnrecycle();
            }

            // The override keeps the shared handling through super and adds only the empty
            // showMessage.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }

    /**
     * 发起拼购
     * @param message
     */
    public void startGroupBuy(final Message message){
        // Starts a new group buy for one product and user. Example: objs of {"p1", "u1", anything,
        // "2"} sends product "p1", user "u1" and buy count "2", and index 2 is ignored.
        StartSpellBody startSpellBody = new StartSpellBody();
        // Reads message.objs[0], [1] and [3], skipping [2], so the array needs at least four entries.
        // The buy count is sent as the String the caller supplied.
        startSpellBody.setProductId((String) message.objs[0]);
        startSpellBody.setUserId((String) message.objs[1]);
        startSpellBody.setBuyNum((String) message.objs[3]);
        // There is no onError override. A failed start reaches only the shared handler, and
        // doFinally still hides the indicator.
        mModel.startServerGroupBuy(startSpellBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<StartSpellBodyRes>(errorHandler) {
            @Override
            public void onNext(StartSpellBodyRes startSpellBodyRes) {
                //处理返回成功数据
                handleResult(startSpellBodyRes);
            }

            public void handleResult(StartSpellBodyRes startSpellBodyRes) {
                // Reported under what 4. goGroupBuy uses 5, so the view can tell starting a group
                // apart from joining one.
                message.what = 4;
                message.obj = startSpellBodyRes;
                message.handleMessageToTargetUnrecycle();
            }

        });
    }

    /**
     * 跟着拼
     * @param message
     */
    public void goGroupBuy(final Message message){
        // Joins an existing group buy. Example: objs of {"p1", "u1", "g7", anything, "3"} sends
        // product "p1", user "u1", group "g7" and buy count "3".
        GoSpellBody goSpellBody = new GoSpellBody();
        // Reads message.objs[0], [1], [2] and [4], skipping [3], so the array needs at least five
        // entries. Compared with startGroupBuy, the group id takes [2] and the buy count moves
        // from [3] to [4].
        goSpellBody.setProductId((String) message.objs[0]);
        goSpellBody.setUserId((String) message.objs[1]);
        goSpellBody.setGroupId((String) message.objs[2]);
        goSpellBody.setBuyNum((String) message.objs[4]);
        // Like startGroupBuy, this chain has no onError override, so a failure shows no message
        // from here.
        mModel.goServerGroupBuy(goSpellBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();

                    }
                }).subscribe(new ErrorHandleSubscriber<GoSpellBodyRes>(errorHandler) {
            @Override
            public void onNext(GoSpellBodyRes goSpellBodyRes) {
                //处理返回成功数据
                handleResult(goSpellBodyRes);
            }

            public void handleResult(GoSpellBodyRes goSpellBodyRes) {
                // Reported under what 5 with a GoSpellBodyRes, and only after a successful
                // response.
                message.what = 5;
                message.obj = goSpellBodyRes;
                message.handleMessageToTargetUnrecycle();
            }
        });
    }

    /**
     * 分享listItem
     * @param message
     */
    public void queryShareBarList(final Message message){
        // Loads one page of share-bar items without a loading indicator. Example: objs of {"1",
        // "c", "u1", "s1"} sends page "1", size "10", condition "c", user "u1" and site "s1".
        ShareBarListReq barListReq = new ShareBarListReq();
        // Reads message.objs[0] through [3] in this order: page number, condition, user id, site id.
        // The page size is fixed at ten.
        barListReq.setPageSize("10");
        barListReq.setPageNo((String) message.objs[0]);
        barListReq.setCondition((String) message.objs[1]);
        barListReq.setUserId((String) message.objs[2]);
        barListReq.setSiteId((String) message.objs[3]);
        mModel.requestShareBarList(barListReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                                message.recycle();
                            }
                }).subscribe(new ErrorHandleSubscriber<ShareBarProductResp>(errorHandler) {
            @Override
            public void onNext(ShareBarProductResp shareBarProductResp) {
                //处理返回成功数据
                handleResult(shareBarProductResp);
            }

            // The parameter has the same name as its type, so inside this method that name means
            // the parameter. The value is reported under what 8.
            public void handleResult(ShareBarProductResp ShareBarProductResp) {
                message.what = 8;
                message.obj = ShareBarProductResp;
                message.handleMessageToTargetUnrecycle();
            }

            // No what 8 is sent on failure, so the view receives only the shared handling followed
            // by showMessage("").
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }
    /**
     * 点赞
     * @param message
     */
    public void clickLike(final Message message){
        // Sends a like for one item by one user, with the loading indicator shown, and reports the
        // result under what 9.
        ClickeLickBodyReq clickeLickBodyRes = new ClickeLickBodyReq();
        // Reads message.objs[0] as the item id and message.objs[1] as the user id.
        clickeLickBodyRes.setItemId((String) message.objs[0]);
        clickeLickBodyRes.setUserId((String) message.objs[1]);
        // Uses the same repository method name as queryShareBarList, but the argument here is a
        // ClickeLickBodyReq and the subscriber below expects a ClickeLikeBodyResp.
        mModel.requestShareBarList(clickeLickBodyRes)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ClickeLikeBodyResp>(errorHandler) {
            @Override
            public void onNext(ClickeLikeBodyResp clickeLikeBodyResp) {
                //处理返回成功数据
                handleResult(clickeLikeBodyResp);
            }

            public void handleResult(ClickeLikeBodyResp clickeLikeBodyResp) {
                message.what = 9;
                message.obj = clickeLikeBodyResp;
                message.handleMessageToTargetUnrecycle();
            }

            // This override adds nothing after the shared handling, so message.getTarget().showMessage is not called
            // when a like fails.
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }

        });
    }

    /**
     * 分享详情
     * @param message
     */
    public void queryShareBarDetail(final Message message){
        ShareBarDetailReq shareBarDetailReq = new ShareBarDetailReq();
        // Reads message.objs[0] as the item id and message.objs[1] as the user id; a failure also calls
        // message.getTarget().showMessage("").
        shareBarDetailReq.setItemId((String) message.objs[0]);
        shareBarDetailReq.setUserId((String) message.objs[1]);
        // Loads the detail of one share item while the loading indicator is shown. The indicator
        // is hidden in doFinally on success, failure and dispose alike.
        mModel.requestShareBarCmmdtyDetail(shareBarDetailReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ShareBarDetailResp>(errorHandler) {
            @Override
            public void onNext(ShareBarDetailResp shareBarDetailResp) {
                //处理返回成功数据
                handleResult(shareBarDetailResp);
            }

            public void handleResult(ShareBarDetailResp shareBarDetailResp) {
                // Reported under what 10 as a ShareBarDetailResp.
                message.what = 10;
                message.obj = shareBarDetailResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                message.getTarget().showMessage("");
            }

        });
    }

    /**
     * Books a reservation for a share item with the loading indicator shown. Example: objs of
     * {"i1", "s1", "5", "u1"} sends item "i1", app site "s1", surplus "5" and user "u1". The
     * surplus count is neither parsed nor range-checked here.
     */
    public void reserveWant(final Message message){
        WantReservationReq wantReservationReq = new WantReservationReq();
        // Reads message.objs[0] through [3] in this order: item id, app site id, surplus number, user
        // id. All are cast to String and sent as given.
        wantReservationReq.setItemId((String) message.objs[0]);
        wantReservationReq.setAppSiteId((String) message.objs[1]);
        wantReservationReq.setSurplusNum((String) message.objs[2]);
        wantReservationReq.setUserId((String) message.objs[3]);
        mModel.wantReservation(wantReservationReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<WantReservationResp>(errorHandler) {
            @Override
            public void onNext(WantReservationResp wantReservationResp) {
                //处理返回成功数据
                handleResult(wantReservationResp);
            }

            public void handleResult(WantReservationResp wantReservationResp) {
                // Reported under what 11. On failure showMessage("") is called instead, and what
                // stays unchanged.
                message.what = 11;
                message.obj = wantReservationResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }

    /**
     * Posts a question for a share item with the loading indicator shown. Unlike the other methods
     * that read message.objs, it takes a ready-made request from index 0 instead of building one.
     */
    public void leaveShareMessage(final Message message){
        // message.objs[0] must already hold a built ShareNeedAskReq. Any other type throws
        // ClassCastException here, before subscribing. A null is passed on to the call unchanged.
        ShareNeedAskReq shareNeedAskReq = (ShareNeedAskReq) message.objs[0];
        mModel.shareLeaveMsg(shareNeedAskReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ShareNeedAskResp>(errorHandler) {
            @Override
            public void onNext(ShareNeedAskResp shareNeedAskResp) {
                //处理返回成功数据
                handleResult(shareNeedAskResp);
            }

            public void handleResult(ShareNeedAskResp shareNeedAskResp) {
                // Reported under what 12 with a ShareNeedAskResp.
                message.what = 12;
                message.obj = shareNeedAskResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }

    /**
     * Loads one page of questions with the loading indicator shown. The index order differs from
     * the other paged queries: [0] is the user id and [1] is the page number. Example: objs of
     * {"u1", "3", "i1"} sends user "u1", page "3", size "10" and item "i1".
     */
    public void queryMyQuestions(final Message message){
        ShareMyAskedReq myAskedReq = new ShareMyAskedReq();
        myAskedReq.setPageSize("10");
        myAskedReq.setUserId((String) message.objs[0]);
        myAskedReq.setPageNo((String) message.objs[1]);
        myAskedReq.setItemId((String) message.objs[2]);
        mModel.getMyQuestions(myAskedReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ShareMyAskedResp>(errorHandler) {
            @Override
            public void onNext(ShareMyAskedResp shareMyAskedResp) {
                //处理返回成功数据
                handleResult(shareMyAskedResp);
            }

            public void handleResult(ShareMyAskedResp shareMyAskedResp) {
                // Reported under what 13. queryAskMe builds its request the same way but reports
                // under 14.
                message.what = 13;
                message.obj = shareMyAskedResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }
    /**
     * Mirrors queryMyQuestions. It uses the same objs layout ([0] user, [1] page, [2] item) and
     * the same fixed page size, but calls getAskMe and reports under what 14.
     */
    public void queryAskMe(final Message message){
        ShareAskMeReq askMeReq = new ShareAskMeReq();
        askMeReq.setPageSize("10");
        askMeReq.setUserId((String) message.objs[0]);
        askMeReq.setPageNo((String) message.objs[1]);
        askMeReq.setItemId((String) message.objs[2]);
        mModel.getAskMe(askMeReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ShareAskMeResp>(errorHandler) {
            @Override
            public void onNext(ShareAskMeResp shareAskMeResp) {
                //处理返回成功数据
                handleResult(shareAskMeResp);
            }

            public void handleResult(ShareAskMeResp shareAskMeResp) {
                // Reported under what 14 with a ShareAskMeResp.
                message.what = 14;
                message.obj = shareAskMeResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });
    }

    /**
     * Submits an answer to one question with the loading indicator shown. Example: objs of {"a1",
     * "text"} sends ask id "a1" with the answer "text". Neither value is trimmed or checked here.
     */
    public void commitReply(final Message message){
        ShareCommitReplyReq replyReq = new ShareCommitReplyReq();
        // Reads message.objs[0] as the ask id and message.objs[1] as the answer text, both as String.
        replyReq.setAskId((String) message.objs[0]);
        replyReq.setAnswerContent((String) message.objs[1]);

        mModel.commitMyReply(replyReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                        message.getTarget().showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        message.getTarget().hideLoading();
                        message.recycle();
                    }
                }).subscribe(new ErrorHandleSubscriber<ShareCommitResp>(errorHandler) {
            @Override
            public void onNext(ShareCommitResp shareCommitResp) {
                //处理返回成功数据
                handleResult(shareCommitResp);
            }

            public void handleResult(ShareCommitResp shareCommitResp) {
                // Reported under what 16 with a ShareCommitResp. On failure showMessage("")
                // follows the shared handling instead.
                message.what = 16;
                message.obj = shareCommitResp;
                message.handleMessageToTargetUnrecycle();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //处理错误
                message.getTarget().showMessage("");
            }

        });

    }

}
