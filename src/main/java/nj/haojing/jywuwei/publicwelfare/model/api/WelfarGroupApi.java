/*
 * Declares, as a Retrofit interface, the HTTP endpoints for products, product comments, image
 * uploads and the share section; Retrofit generates the implementation at runtime. Each method
 * other than the two uploads sends one request object as the POST body, converted by whatever
 * converter the Retrofit instance was built with. Each returns an RxJava Observable of its typed
 * response, and calling a method only builds that Observable: with Retrofit's RxJava adapter, the
 * HTTP call happens on subscription. Paths have no leading slash, so they resolve relative to the
 * base URL the Retrofit instance was given.
 */
package nj.haojing.jywuwei.publicwelfare.model.api;

import io.reactivex.Observable;

import java.util.Map;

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

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface WelfarGroupApi {

    /**
     * Multipart upload: every map entry becomes one part, named by its map key, with content and
     * media type taken from its RequestBody.
     */
    @Multipart
    @POST("upload/image/server.productComment")
    Observable<UploadImageSucess> uploadImages(
            @PartMap Map<String, RequestBody> photos
    );

    /**
     * Same multipart shape and response type as uploadImages. Only the server path differs, so the
     * two methods are not interchangeable.
     */
    @Multipart
    @POST("upload/image/server.share")
    Observable<UploadImageSucess> ProductUploadImages(
            @PartMap Map<String, RequestBody> photos
    );

    /**
     * Returns the product list matching the criteria in QueryProductBody, wrapped in a
     * WelfareGroupEntity.
     */
    @POST("product/queryServerProductListPage")
    Observable<WelfareGroupEntity> queryServerProductListPage(@Body QueryProductBody mQueryProductBody);

    /**
     * QueryProductDetailBody carries nothing but a product id, so that id is the whole query.
     */
    @POST("product/findServerProductDetailDTOByProductIdv2")
    Observable<WelfarDetailInfo> findServerProductDetail(@Body QueryProductDetailBody queryProductDetailBody);

    /**
     * Starts a new group purchase, while goServerGroupBuy below joins one. Both post to v2 paths,
     * as does the detail lookup above.
     */
    @POST("product/saveServerGroupBuyv2")
    Observable<StartSpellBodyRes> startServerGroupBuy(@Body StartSpellBody startSpellBody );

    @POST("product/saveServerGroupJoinv2")
    Observable<GoSpellBodyRes> goServerGroupBuy(@Body GoSpellBody goSpellBody );

    /**
     * Fetches the comments for one product as a CommentItemInfo. postComment below adds a comment,
     * with any attachments listed in PostCommentBody's annexList.
     */
    @POST("product/findServerProductCommentDTOListPageByProductId")
    Observable<CommentItemInfo> findServerProductComment(@Body QueryProductCommentBody queryProductCommentBody);

    @POST("product/saveServerProductComment")
    Observable<PostCommentBodyRes> postComment(@Body PostCommentBody postCommentBody);

    /**
     * Every method from here to the end posts under the share/ path prefix.
     */
    @POST("share/queryServerShareListPage")
    Observable<ShareBarProductResp>  requestShareBarList(@Body ShareBarListReq shareBarListReq);

    @POST("share/queryServerShareDetail")
    Observable<ShareBarDetailResp> requestShareBarCmmdtyDetail(@Body ShareBarDetailReq shareBarDetailReq);

    @POST("share/thumbsUp")
    Observable<ClickeLikeBodyResp> clickLike(@Body ClickeLickBodyReq clickeLikeBody);

    /**
     * WantReservationReq sends a surplusNum string along with the site, item and user ids.
     */
    @POST("share/appointmentGood")
    Observable<WantReservationResp> wantReservation(@Body WantReservationReq wantReservationReq);

    /**
     * Leaves a question on a shared item. ShareNeedAskReq names both the asking user and the user
     * who is to answer.
     */
    @POST("share/leaveMsg")
    Observable<ShareNeedAskResp> shareLeaveMsg(@Body ShareNeedAskReq shareNeedAskReq);

    @POST("share/shareCommentDetail")
    Observable<ShareAnswerDetailResp> getShareCommentDetail(@Body ShareAnswerDetailReq shareAnswerDetailReq);

    @POST("share/getItemClass")
    Observable<ProductIteamIDResp> postProductItem(@Body ProductIteamIDReq productIteamIDReq);

    /**
     * Publishes an item described by ProductSubmitReq. That request has an itemClass field, and
     * postProductItem above posts to share/getItemClass.
     */
    @POST("share/shareMyGood")
    Observable<ProductSubmitResp> postShareMyGood(@Body ProductSubmitReq productSubmitReq);

    /**
     * getAskMe and getMyQuestions take request bodies with the same four fields: item id, page
     * number, page size and user id. They hit different paths and return different response types.
     */
    @POST("share/myAsk")
    Observable<ShareAskMeResp> getAskMe(@Body ShareAskMeReq shareAskMeReq);

    @POST("share/myQuestions")
    Observable<ShareMyAskedResp> getMyQuestions(@Body ShareMyAskedReq shareMyAskedReq);

    /**
     * Posts a reply. ShareCommitReplyReq identifies the question only by askId and carries no user
     * id.
     */
    @POST("share/myReply")
    Observable<ShareCommitResp> commitMyReply(@Body ShareCommitReplyReq shareCommitReplyReq);

}
