/*
 * Runs tree-related repository requests and turns each result into a Message for the view that
 * asked for it. Every request method builds the same RxJava chain. The source is subscribed on an
 * IO thread and results come back on the main thread. doOnSubscribe registers the subscription and
 * shows loading. onNext stores a method-specific code in message.what and the response in
 * message.obj, then hands the message to its target. onError passes the throwable to the shared
 * RxErrorHandler, and doFinally hides loading and recycles the message, so each Message serves one
 * call only.
 */
package nj.haojing.jywuwei.usercenter.tree.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nj.haojing.jywuwei.usercenter.tree.entity.PublicTreeRepository;
import nj.haojing.jywuwei.usercenter.tree.entity.request.CurrentPlantDtoByUserIdReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.EnterpriseInfoReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.EnterpriseOperateReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.GrowthProgressDtoByUserIdReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.SaveServerPlantReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantHistoryDtoListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantRecordListPageReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantTypeListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.StrategyDtoListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.response.CurrentPlantDtoByUserIdResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.EnterpriseInfoResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.EnterpriseOperateResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.GrowthProgressDtoByUserIdResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.SaveServerPlantResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantHistoryDtoListResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantRecordListPageResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantTypeListResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.StrategyDtoListResp;

/**
 * The generic argument ties the presenter's model to PublicTreeRepository, and each request method
 * still casts mModel before calling the repository.
 */
public class TreePresenter extends BasePresenter<PublicTreeRepository> {
    /**
     * Set once in the constructor and passed to every ErrorHandleSubscriber, so all ten request
     * methods report failures through the same handler.
     */
    RxErrorHandler errorHandler;

    /**
     * AppComponent supplies both the repository and the error handler; a null appComponent fails
     * inside the super call, before errorHandler is assigned.
     */
    public TreePresenter(AppComponent appComponent) {
        // The repository is looked up by class through the repository manager rather than created
        // here, and every request method reaches it through mModel.
        super(appComponent.repositoryManager().obtainRepository(PublicTreeRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * On success this sets message.what to 3 and message.obj to the response, then calls message.handleMessageToTargetUnrecycle().
     * Each method in this class writes its own value to message.what (1 to 10). Reusing a value makes
     * two results look the same by that field.
     */
    public void loadCurrentPlant(final Message message, CurrentPlantDtoByUserIdReq req) {
        ((PublicTreeRepository) this.mModel).plantCurrent(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            // The second subscribeOn(mainThread) sits below this doOnSubscribe, so this callback
            // runs on the main thread. The first subscribeOn(io) is closest to the source, so only
            // the repository call itself moves to the IO thread.
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Registers the subscription with the base presenter through addDispose before any
                // view work, so the request is tied to the presenter from its start.
                TreePresenter.this.addDispose(disposable);
                // Touches the view, which is why this callback must run on the main thread and not
                // on the IO thread that performs the request.
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            // doFinally runs once: after onNext and the terminal event reach the subscriber, or on
            // disposal. It comes after observeOn, so it runs on the main thread. That means
            // message.recycle() always follows message.handleMessageToTargetUnrecycle() or the error branch. If the stream completes
            // without an item, this is the only callback that touches message.
            public void run() throws Exception {
                // The target is read from message here, so this step has to come before
                // message.recycle(), while the message is still intact.
                message.getTarget().hideLoading();
                // After this call the message must not be read or written by any callback of this
                // chain, since it is handed back for reuse.
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<CurrentPlantDtoByUserIdResp>(this.errorHandler) {
            // observeOn(mainThread) above this subscriber means onNext runs on the main thread, so
            // the target can update views directly.
            @Override
            public void onNext(CurrentPlantDtoByUserIdResp f) {
                // Code 3 is how the target tells this result apart. For example, a target that
                // switches on message.what reads message.obj as a CurrentPlantDtoByUserIdResp only
                // when the value is 3.
                message.what = 3;
                message.obj = f;
                // Uses the non-recycling hand-off because recycling is left to the doFinally step,
                // which runs after this delivery.
                message.handleMessageToTargetUnrecycle();
            }

            // super.onError must come first so the shared error handler sees e. On failure
            // message.what and message.obj are not set and message.handleMessageToTargetUnrecycle() is not called. Only
            // message.getTarget().showMessage("") and then the doFinally steps run.
            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }

    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 2.
     */
    public void loadEnterpriseInfo(final Message message, EnterpriseInfoReq req) {
        ((PublicTreeRepository) this.mModel).queyinfoEnter(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            // Runs on the main thread for the same reason as in loadCurrentPlant, so showLoading
            // can touch the view safely from here.
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<EnterpriseInfoResp>(this.errorHandler) {
            @Override
            public void onNext(EnterpriseInfoResp f) {
                // Value 2 is reserved for enterprise info; if the lookup fails, the target never
                // receives a message carrying 2.
                message.what = 2;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            // As in loadCurrentPlant, failure leaves message.what and message.obj unset and only
            // shows an empty-string message on the target.
            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }

    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 1.
     */
    public void postEnterpriseOperate(final Message message, EnterpriseOperateReq req) {
        ((PublicTreeRepository) this.mModel).postEnterpriseOpeate(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            // hideLoading runs on success, on error and on disposal, so the loading indicator
            // shown in doOnSubscribe is always paired with this call.
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<EnterpriseOperateResp>(this.errorHandler) {
            @Override
            public void onNext(EnterpriseOperateResp f) {
                // Code 1 is the lowest used in the class; a target handling both enterprise calls
                // sees the operate result as 1 and the info result as 2.
                message.what = 1;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }

    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 6.
     */
    public void loadGrowthProgress(final Message message, GrowthProgressDtoByUserIdReq req) {
        ((PublicTreeRepository) this.mModel).publicGrowthProgressDtoByUserIdt(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Registering here, before showLoading, matches every other method so each
                // in-flight request is tracked by the presenter the same way.
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<GrowthProgressDtoByUserIdResp>(this.errorHandler) {
            @Override
            public void onNext(GrowthProgressDtoByUserIdResp f) {
                // Code 6 marks a growth-progress response in message.obj.
                message.what = 6;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 5.
     */
    public void saveServerPlant(final Message message, SaveServerPlantReq req) {
        ((PublicTreeRepository) this.mModel).publicSaveServerPlant(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<SaveServerPlantResp>(this.errorHandler) {
            @Override
            public void onNext(SaveServerPlantResp f) {
                // saveServerPlant and rewardServerPlant both emit SaveServerPlantResp, so only
                // message.what (5 here, 10 there) tells the target which call produced it.
                message.what = 5;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 9.
     */
    public void loadServerPlantHistory(final Message message, ServerPlantHistoryDtoListReq req) {
        ((PublicTreeRepository) this.mModel).publicServerPlantHistoryDtoList(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                // The same message object given by the caller is recycled here, so
                // loadServerPlantHistory and rewardServerPlant, which share a request type, still
                // need separate Message instances.
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<ServerPlantHistoryDtoListResp>(this.errorHandler) {
            @Override
            public void onNext(ServerPlantHistoryDtoListResp f) {
                // Code 9 marks the history list response.
                message.what = 9;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            // The shared errorHandler sees the throwable first; the target only gets an
            // empty-string message and no code 9.
            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }

        });
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 7.
     */
    public void loadServerPlantRecordPage(final Message message, ServerPlantRecordListPageReq req) {
        ((PublicTreeRepository) this.mModel).publicServerPlantRecordListPage(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<ServerPlantRecordListPageResp>(this.errorHandler) {
            @Override
            public void onNext(ServerPlantRecordListPageResp f) {
                // Each page request ends in its own message with code 7, so a target loading
                // several pages receives one message per page in the order the responses complete.
                message.what = 7;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 4.
     */
    public void loadServerPlantTypes(final Message message, ServerPlantTypeListReq req) {
        ((PublicTreeRepository) this.mModel).publicServerPlantTypeList(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                TreePresenter.this.addDispose(disposable);
                // The loading indicator shown here is hidden by doFinally, which also covers a
                // dispose before any response arrives.
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<ServerPlantTypeListResp>(this.errorHandler) {
            @Override
            public void onNext(ServerPlantTypeListResp f) {
                // Code 4 marks the list of plant types.
                message.what = 4;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 8.
     */
    public void loadStrategyList(final Message message, StrategyDtoListReq req) {
        ((PublicTreeRepository) this.mModel).publicStrategyDtoList(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Same registration step as the other methods, done on the main thread before the
                // request reaches the IO thread.
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<StrategyDtoListResp>(this.errorHandler) {
            @Override
            public void onNext(StrategyDtoListResp f) {
                // Code 8 marks the strategy list response.
                message.what = 8;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
    
    /**
     * Overrides onDestroy only to delegate to BasePresenter; this class adds no cleanup of its
     * own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Same chain and ordering as loadCurrentPlant. The success value for message.what is 10, the
     * highest used in this class.
     */
    public void rewardServerPlant(final Message message, ServerPlantHistoryDtoListReq req) {
        ((PublicTreeRepository) this.mModel).publicRewardServerPlant(req).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Same registration and loading step as loadCurrentPlant, running on the main
                // thread.
                TreePresenter.this.addDispose(disposable);
                message.getTarget().showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            public void run() throws Exception {
                message.getTarget().hideLoading();
                // Recycles the caller's message after hideLoading, matching every other request
                // method.
                message.recycle();
            }
        }).subscribe(new ErrorHandleSubscriber<SaveServerPlantResp>(this.errorHandler) {
            @Override
            public void onNext(SaveServerPlantResp f) {
                // Code 10 separates this result from saveServerPlant's code 5, although both carry
                // a SaveServerPlantResp in message.obj.
                message.what = 10;
                message.obj = f;
                message.handleMessageToTargetUnrecycle();
            }

            public void onError(Throwable e) {
                super.onError(e);
                message.getTarget().showMessage("");
            }
        });
    }
}
