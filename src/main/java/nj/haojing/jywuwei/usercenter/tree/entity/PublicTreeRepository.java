/*
 * Wraps the tree-planting endpoints of TreeApi as RxJava Observables for the code that uses this
 * model. Each public method asks the injected IRepositoryManager for the TreeApi Retrofit service,
 * calls one endpoint with the caller's request object, and passes that endpoint's Observable
 * through Observable.just and an identity flatMap. Subscribers therefore receive exactly what the
 * service emits. The class keeps no state besides the manager, so the methods can be called in any
 * order and independently of each other.
 */
package nj.haojing.jywuwei.usercenter.tree.entity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import nj.haojing.jywuwei.usercenter.tree.api.TreeApi;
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
 * 种树相关接口的数据访问层
 */
public class PublicTreeRepository implements IModel {


    /**
     * Supplies the Retrofit service on every call. It is set only in the constructor and never
     * replaced, so a null passed there shows up as a NullPointerException in the first request
     * method called, not at construction.
     */
    private IRepositoryManager mManager;

    public PublicTreeRepository(IRepositoryManager mManager) {
        this.mManager = mManager;
    }

    /**
     * Required by IModel and left empty because the repository opens no subscriptions or resources
     * of its own.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Fetches the user's current plant. The service lookup and the endpoint call run as soon as
     * this method is invoked. With Retrofit's RxJava call adapter, the HTTP request is only sent
     * once the returned Observable is subscribed, and each new subscription sends it again.
     */
    public Observable<CurrentPlantDtoByUserIdResp> plantCurrent(CurrentPlantDtoByUserIdReq req) {
        // just emits the endpoint's Observable as a single item, and flatMap subscribes to it and
        // forwards its items, completion and errors. The chain therefore behaves like the endpoint
        // Observable itself, and a network or parse error reaches the subscriber's onError
        // unchanged.
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findCurrentPlant(req))
                .flatMap(new Function<Observable<CurrentPlantDtoByUserIdResp>,
                        ObservableSource<CurrentPlantDtoByUserIdResp>>() {
                    @Override
                    public ObservableSource<CurrentPlantDtoByUserIdResp> apply(
                            Observable<CurrentPlantDtoByUserIdResp> respObservable) throws Exception {
                        // Identity mapping: returning the inner Observable untouched is what lets
                        // flatMap flatten Observable<Observable<T>> into Observable<T>.
                        return respObservable;
                    }
                });
    }

    /**
     * Submits the enterprise details in the request to the enterpriseOperate endpoint. It uses the
     * same just/flatMap pass-through as plantCurrent, so the response and any error arrive as the
     * endpoint emits them.
     */
    public Observable<EnterpriseOperateResp> postEnterpriseOpeate(EnterpriseOperateReq req) {

        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).enterpriseOperate(req))
                .flatMap(new Function<Observable<EnterpriseOperateResp>,
                        ObservableSource<EnterpriseOperateResp>>() {
                    @Override
                    public ObservableSource<EnterpriseOperateResp> apply(
                            Observable<EnterpriseOperateResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Loads the user's growth progress through findGrowthProgress, with the same pass-through
     * wrapping.
     */
    public Observable<GrowthProgressDtoByUserIdResp> publicGrowthProgressDtoByUserIdt(GrowthProgressDtoByUserIdReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findGrowthProgress(req))
                .flatMap(new Function<Observable<GrowthProgressDtoByUserIdResp>,
                        ObservableSource<GrowthProgressDtoByUserIdResp>>() {
                    @Override
                    public ObservableSource<GrowthProgressDtoByUserIdResp> apply(
                            Observable<GrowthProgressDtoByUserIdResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Calls rewardServerPlant with a ServerPlantHistoryDtoListReq and emits the result typed as
     * SaveServerPlantResp. This is the same response type publicSaveServerPlant uses, so both
     * results can be handled by one consumer.
     */
    public Observable<SaveServerPlantResp> publicRewardServerPlant(ServerPlantHistoryDtoListReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).rewardServerPlant(req))
                .flatMap(new Function<Observable<SaveServerPlantResp>,
                        ObservableSource<SaveServerPlantResp>>() {
                    @Override
                    public ObservableSource<SaveServerPlantResp> apply(
                            Observable<SaveServerPlantResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Sends the tree and user IDs from SaveServerPlantReq to saveServerPlant, and the response
     * reaches the subscriber unchanged.
     */
    public Observable<SaveServerPlantResp> publicSaveServerPlant(SaveServerPlantReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).saveServerPlant(req))
                .flatMap(new Function<Observable<SaveServerPlantResp>,
                        ObservableSource<SaveServerPlantResp>>() {
                    @Override
                    public ObservableSource<SaveServerPlantResp> apply(
                            Observable<SaveServerPlantResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Requests the plant history list. The emitted response carries entries in historyList, each
     * with a name, a photo and a count.
     */
    public Observable<ServerPlantHistoryDtoListResp> publicServerPlantHistoryDtoList(ServerPlantHistoryDtoListReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findServerPlantHistoryList(req))
                .flatMap(new Function<Observable<ServerPlantHistoryDtoListResp>,
                        ObservableSource<ServerPlantHistoryDtoListResp>>() {
                    @Override
                    public ObservableSource<ServerPlantHistoryDtoListResp> apply(
                            Observable<ServerPlantHistoryDtoListResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Requests one page of plant records via findServerPlantRecordListPage and passes the result
     * through unchanged.
     */
    public Observable<ServerPlantRecordListPageResp> publicServerPlantRecordListPage(ServerPlantRecordListPageReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findServerPlantRecordListPage(req))
                .flatMap(new Function<Observable<ServerPlantRecordListPageResp>,
                        ObservableSource<ServerPlantRecordListPageResp>>() {
                    @Override
                    public ObservableSource<ServerPlantRecordListPageResp> apply(
                            Observable<ServerPlantRecordListPageResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Lists plant types. ServerPlantTypeListReq has no fields, so any instance, even a freshly
     * constructed one, produces the same request.
     */
    public Observable<ServerPlantTypeListResp> publicServerPlantTypeList(ServerPlantTypeListReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findServerPlantTypeList(req))
                .flatMap(new Function<Observable<ServerPlantTypeListResp>,
                        ObservableSource<ServerPlantTypeListResp>>() {
                    @Override
                    public ObservableSource<ServerPlantTypeListResp> apply(
                            Observable<ServerPlantTypeListResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Lists strategies; as with the type list, its request class has no fields.
     */
    public Observable<StrategyDtoListResp> publicStrategyDtoList(StrategyDtoListReq req) {
        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).findStrategyDtoList(req))
                .flatMap(new Function<Observable<StrategyDtoListResp>,
                        ObservableSource<StrategyDtoListResp>>() {
                    @Override
                    public ObservableSource<StrategyDtoListResp> apply(
                            Observable<StrategyDtoListResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }

    /**
     * Queries the enterprise linked to the user ID in EnterpriseInfoReq. The emitted
     * EnterpriseInfoResp carries a state string and an InfoBean with the enterprise fields.
     */
    public Observable<EnterpriseInfoResp> queyinfoEnter(EnterpriseInfoReq req) {

        return Observable.just(mManager.obtainRetrofitService(TreeApi.class).queryUserEnterprise(req))
                .flatMap(new Function<Observable<EnterpriseInfoResp>,
                        ObservableSource<EnterpriseInfoResp>>() {
                    @Override
                    public ObservableSource<EnterpriseInfoResp> apply(
                            Observable<EnterpriseInfoResp> respObservable) throws Exception {
                        return respObservable;
                    }
                });
    }
}
