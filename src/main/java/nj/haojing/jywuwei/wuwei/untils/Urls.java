/*
 * Holds server endpoint addresses. Every entry but uploadfile is built by appending a relative
 * path to the base address IP, which comes from the system property jywuwei.portal.url or a
 * built-in default. Because IP is not final, these concatenations are not compile-time constants
 * and run once during class initialization; changing IP or the property afterwards leaves every
 * derived constant pointing at the old base, and only code reading IP directly sees the new value.
 * Entries are grouped by feature, most with a short note beside them.
 */
package nj.haojing.jywuwei.wuwei.untils;

public class Urls {
     public static String IP = System.getProperty("jywuwei.portal.url", "https://www.portal.example/");//外网使用
    /**
     * A fixed literal, not derived from IP, so overriding the base address through the property
     * does not move this one.
     */
    public static final String uploadfile = "https://www.portal.example/uploadfile/";//图片下载头
    /**
     * These two differ only in their last path segment; the same IP plus path pattern repeats for
     * every entry below.
     */
    public static final String mobile_findSiteListForQW = IP + "mobile/findSiteListForQW";
    public static final String mobile_findSiteListForStreet = IP + "mobile/findSiteListForStreet";
    public static final String mobile_findColumn = IP + "mobile/findColumn";//查询栏目
    public static final String mobile_queryArticleList = IP + "mobile/queryArticleList";//查询文章列表
    public static final String mobile_MArticleById = IP + "mobile/findMArticleById";//查询文章详情
    /**
     * Unlike most entries this one ends with a slash, so whatever text is appended lands directly
     * after it as a further path segment.
     */
    public static final String mobile_comments = IP + "mobile/comments/";//查看资讯评论列表

    public static final String mobile_likeComment = IP + "mobile/likeComment";//点赞评论
    /**
     * Despite the similar name, this path is mobile/findArticleById, a different endpoint from
     * mobile/findMArticleById above.
     */
    public static final String mobile_likefindArticleById = IP + "mobile/findArticleById";//查询点赞数文章详情

    /**
     * The constant name says findFx but the path it builds is mobile/findLx.
     */
    public static final String mobile_findFx = IP + "mobile/findLx";                //服务项目
    public static final String mobile_ServerListL = IP + "mobile/queryServerList";
    public static final String mobile_ServerContent = IP + "mobile/queryServerContent";
    public static final String mobile_saveAppoint = IP + "mobile/saveAppoint";//申请预约

    public static final String mobile_findFL = IP + "mobile/findFL";//查询积分分类
    public static final String mobile_queryBaikeList = IP + "mobile/queryBaikeList";//百科列表知识库
    public static final String mobile_findXylx = IP + "mobile/findXylx";//查询问答分类
    public static final String mobile_queryVowList = IP + "mobile/queryVowList";//承诺
    public static final String mobile_getVowDetailByParams = IP + "mobile/getVowDetailByParams";//查询承诺详情
    public static final String mobile_findAppVowClaimByParams = IP + "mobile/findAppVowClaimByParams";//查询本承诺
    public static final String mobile_claimVowSave = IP + "mobile/claimVowSave";//保存承诺认领
    public static final String mobile_addXYUps = IP + "mobile/addXYUps";
    public static final String mobile_submitComment = IP + "mobile/submitComment";

    public static final String app_loginforAPP = IP + "app/loginforAPP";//登录
    /**
     * The only path in this table under jpush/ instead of mobile/ or app/.
     */
    public static final String app_regist_JPUSH = IP + "jpush/saveRegistrationId";
    /**
     * Prefixed app_ but built from a mobile/ path.
     */
    public static final String app_addUserTozc = IP + "mobile/addUserTozc";
    public static final String mobile_checkUserId = IP + "mobile/checkUserId";
    public static final String mobile_qryCompanyListByJD = IP + "mobile/qryCompanyListByJD";
    /**
     * Ends with a question mark and has no mobile/ segment, so any text appended to it becomes the
     * query string of the captcha image address.
     */
    public static final String mobile_code = IP + "captcha.jpg?";    //图片验证码
    public static final String mobile_sms = IP + "mobile/sms";    //手机验证码
    public static final String mobile_limitMessage = IP + "mobile/limitMessage";    //限流通知
    public static final String isVerification = IP + "mobile/isVerificationIOS";    //免审
    public static final String mobile_addUps = IP + "mobile/addUps";//积分兑换
    public static final String mobile_addLikes = IP + "mobile/addLikes";//新闻点赞


    /**
     * This group builds plain mobile/ paths; only the comment-record entry carries a trailing
     * slash.
     */
    public static final String mobile_mytodoWork = IP + "mobile/mytodoWork";        //我的积分-情况统计
    public static final String mobile_myNotices = IP + "mobile/myNotices";            //我的积分-积分记录
    /**
     * Ends with a slash like mobile_comments, so appended text becomes the next path segment.
     */
    public static final String mobile_myComments = IP + "mobile/myComments/";        //我的积分-评论记录
    public static final String mobile_findMyAppointList = IP + "mobile/findMyAppointList";        //我的积分-预约记录

    /**
     * Here the share_ prefix matches the share/ path; compare share_queryMyVowList two lines down.
     */
    public static final String share_queryMyBrrow = IP + "share/queryMyBrrow";        //共享出售---我发布的租借
    public static final String share_queryMyShareList = IP + "share/queryMyShareList";        //共享出售---我发布的
    /**
     * Filed under the share_ prefix, yet the path itself is under mobile/.
     */
    public static final String share_queryMyVowList = IP + "mobile/queryMyVowList";        //共享出售---我的承诺
    /**
     * 信用
     */
    public static final String mobile_findClaimList = IP + "mobile/findClaimList";        //我的积分-认领的承诺
    public static final String mobile_findZPList = IP + "mobile/findZPList";        //信用昭平
    /**
     * Under product/, like the other group-buy entries further down.
     */
    public static final String product_findMyGroupBuyByUserId = IP + "product/findMyGroupBuyByUserId";        //团购信息
    public static final String mobile_rankdgwMonth = IP + "mobile/rankdgwMonth";        //本月即时积分排行榜
    public static final String mobile_rankdgwMonthStar = IP + "mobile/rankdgwMonthStar";        //本月即时之星榜
    public static final String mobile_rankMonth = IP + "mobile/rankMonth";        //本月积分排行榜
    public static final String mobile_rankMonthStar = IP + "mobile/rankMonthStar";        //本月积分之星
    /**
     * The only entry built on the credit/ path.
     */
    public static final String credit_findCreditScoreRankDTOListPage = IP + "credit/findCreditScoreRankDTOListPage";        //信用积分之星

    /**
     * 银行
     */
    public static final String mobile_queryVoteList = IP + "mobile/queryVoteList";        //所有投票
    public static final String mobile_queryOptionsList = IP + "mobile/queryOptionsList";        //投票明细
    public static final String mobile_saveVoteMy = IP + "mobile/saveVoteMy";        //用户投票
    public static final String mobile_queryBaikeSmWallList = IP + "mobile/queryBaikeSmWallList";        //信用墙、投票墙(documentType为1信用墙/documentType为2投票墙)
    public static final String mobile_findVowClaimByParams = IP + "mobile/findVowClaimByParams";        //查看承诺认领

    /**
     * 用户相关
     */
    public static final String mobile_queryUserById = IP + "mobile/queryUserById";        //查看其他用户信息
    /**
     * 办理业务使用
     */
    public static final String app_checkAvailableVow = IP + "app/checkAvailableVow";        //检查有首月无在责任承诺



    /**
     * 商铺举报相关
     */
    public static final String image_upload = IP + "upload/image/make.vow";        //图片保存
    public static final String app_saveVow = IP + "app/saveVow";        //保存承诺书

    /**
     * 用户相关
     */
    public static final String app_userPhoto = IP + "upload/image/userPhoto";            //个人中心头像上传  参数userId和photo
    /**
     * The constant name ends in Pico but the path is appuser/uploadMyHeadPic.
     */
    public static final String app_uploadMyHeadPico = IP + "appuser/uploadMyHeadPic";    //我的头像上传参数2  userId和Base64(String)
    public static final String app_getUserEdu = IP + "appuser/getUserEdu";    //学历类型
    public static final String app_getOccupation = IP + "appuser/getOccupation";    //职业类型
    public static final String app_getUserIncome = IP + "appuser/getUserIncome";    //收入类型


    /**
     * This and the next entry point at the v2 paths getMasterialsv2 and updateExtraInfov2 under
     * appuser/.
     */
    public static final String app_getMasterials = IP + "appuser/getMasterialsv2";
    public static final String app_updateExtraInfo = IP + "appuser/updateExtraInfov2";

    /**
     * Under app/, not appuser/ like the entries just above.
     */
    public static final String app_queryUserByMap = IP + "app/queryUserByMap";

    /**
     * 团购相关
     */
    public static final String product_cancelGroupJoin = IP + "product/cancelGroupJoin";    //取消我的参团

    /**
     * 个人信息修改
     */
    public static final String mobile_updateProfile = IP + "mobile/updateProfile";    //修改个人信息
    public static final String mobile_addCertific = IP + "mobile/addCertific";    //实名认证

    /**
     * 报修相关
     */
    public static final String share_tCancellation = IP + "share/tCancellation";    //我的报修删除
    /**
     * 我的承诺相关
     */
    public static final String mobile_deleteVow = IP + "mobile/deleteVow";    //删除我的承诺
    public static final String mobile_PJvow = IP + "mobile/PJvow";    //评价承诺
    public static final String mobile_closeTodo = IP + "mobile/closeTodo";    //剔除

    /**
     * 审批相关url
     */
    public static final String mobile_updateAppointStatus = IP + "mobile/updateAppointStatus";
    /**
     * Like mobile_updateAppointStatus before it, a plain mobile/ path on the same base.
     */
    public static final String mobile_saveRated = IP + "mobile/saveRated";

    /**
     * 忘记密码
     */
    public static final String app_forgetMyPassword = IP + "app/forgetMyPassword";

    /**
     * 上传微信code
     */
    public static final String WXtokne = IP + "app/getOpenIdForAPP";

    /**
     * 获取所有问答文档分类
     */
    public static final String mobile_findAllXylx = IP + "mobile/findAllXylx";
    /**
     * An app/ path, unlike the mobile/ entry directly above it.
     */
    public static final String app_updateOpenIdByPhone = IP + "app/updateOpenIdByPhone";
    /**
     * 全民验房买入团购
     */
    public static final String product_findBuyerGroupByUserId = IP + "product/findBuyerGroupByUserId";
    /**
     * 全民验房卖出商品清单
     */
    public static final String product_findSellerProductByUserId = IP + "product/findSellerProductByUserId";
    /**
     * 全民验房参与团队人数
     */
    public static final String product_findSellerGroupByProductId = IP + "product/findSellerGroupByProductId";
    /**
     * 全民验房立即付款
     */
    public static final String product_updatePayStatusByMap = IP + "product/updatePayStatusByMap";
    /**
     * 添加车辆
     */
    public static final String appuser_operateMyCar = IP + "appuser/operateMyCard";
    /**
     * 商家订单无接单 已处理 无人接单
     */
    public static final String serverReceive_modifyServerReceiveStatus = IP + "server/serverReceive/modifyServerReceiveStatus";
    /**
     * 删除商家订单
     */
    public static final String server_deleteServerShare = IP + "server/serverShare/deleteServerShare";
    /**
     * 银行我的排名
     */
    public static final String bank_mobile_myRank = IP + "mobile/myRank";
    /**
     * 隐私协议
     */
    public static final String url_privacy = IP + "modules/about/privacy.html";
    /**
     * 服务条款
     */
    public static final String url_provisions = IP + "modules/about/provisions.html";
}
