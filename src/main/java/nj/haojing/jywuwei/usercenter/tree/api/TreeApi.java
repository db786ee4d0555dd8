/*
 * Declares the tree feature's HTTP calls for Retrofit. Each method posts its request object as the
 * body, serialized by the converter the Retrofit instance is built with, to a path relative to its
 * base URL. Each returns an RxJava Observable that emits the parsed response, and nothing is sent
 * until that Observable is subscribed.
 */
package nj.haojing.jywuwei.usercenter.tree.api;

import io.reactivex.Observable;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TreeApi {
    /**
     * Looks up the plant the given user is currently growing.
     */
    @POST("plant/findCurrentPlantDtoByUserId")
    Observable<CurrentPlantDtoByUserIdResp> findCurrentPlant(@Body CurrentPlantDtoByUserIdReq req);


    /**
     * Both enterprise calls sit under the appuser path prefix, unlike the rest, which sit under
     * plant.
     */
    @POST("appuser/queryUserEnterprise")
    Observable<EnterpriseInfoResp> queryUserEnterprise(@Body EnterpriseInfoReq req);

    @POST("appuser/enterpriseOperate")
    Observable<EnterpriseOperateResp> enterpriseOperate(@Body EnterpriseOperateReq req);

    /**
     * Fetches the growth progress for the user in the request.
     */
    @POST("plant/findGrowthProgressDtoByUserId")
    Observable<GrowthProgressDtoByUserIdResp> findGrowthProgress(@Body GrowthProgressDtoByUserIdReq req);

    /**
     * Its response type is also used by rewardServerPlant, so changes to that class affect both
     * calls.
     */
    @POST("plant/saveServerPlant")
    Observable<SaveServerPlantResp> saveServerPlant(@Body SaveServerPlantReq req);

    /**
     * Its response carries the history list that TreeHistoryActivity passes to TreeGridAdapter.
     */
    @POST("plant/findServerPlantHistoryDtoList")
    Observable<ServerPlantHistoryDtoListResp> findServerPlantHistoryList(@Body ServerPlantHistoryDtoListReq req);

    /**
     * Response items are the records that MyGroupTreeAdaoter shows.
     */
    @POST("plant/findServerPlantRecordListPage")
    Observable<ServerPlantRecordListPageResp> findServerPlantRecordListPage(@Body ServerPlantRecordListPageReq req);

    /**
     * Type list entries are what ChooseTreeAdaoter shows for picking.
     */
    @POST("plant/findServerPlantTypeList")
    Observable<ServerPlantTypeListResp> findServerPlantTypeList(@Body ServerPlantTypeListReq req);

    /**
     * Strategy list entries are what StrategyTreeAdaoter shows.
     */
    @POST("plant/findStrategyDtoList")
    Observable<StrategyDtoListResp> findStrategyDtoList(@Body StrategyDtoListReq req);

    /**
     * Reuses the history request body and the save response type, so changes to either class reach
     * this call too.
     */
    @POST("plant/rewardServerPlant")
    Observable<SaveServerPlantResp> rewardServerPlant(@Body ServerPlantHistoryDtoListReq req);
}
