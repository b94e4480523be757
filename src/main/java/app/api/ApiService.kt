/*
 * Declares each backend HTTP call as a Retrofit suspend function, and Retrofit generates the
 * implementation from the annotations. Each parameter is bound by its annotation to a path
 * segment, a query key or a JSON body. The reply is decoded into the declared BaseEntity type. A
 * nullable query argument that is null is left out of the URL, so optional filters are omitted
 * rather than sent empty. Kotlin default arguments fill in only when a caller leaves them out. A
 * non-2xx status throws HttpException and a transport failure throws IOException from the suspend
 * call, so each call needs its own error handling.
 */
package app.api

import com.talbezo.zhiliao.data.entity.AdminCreateChannelRequest
import com.talbezo.zhiliao.data.entity.AppLockPasswordChangeRequest
import com.talbezo.zhiliao.data.entity.AppLockStatusResponse
import com.talbezo.zhiliao.data.entity.AppVersionEntity
import com.talbezo.zhiliao.data.entity.AppealSubmitRequest
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.BindInviterRequest
import com.talbezo.zhiliao.data.entity.CancelAccountRequest
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaCheckResponse
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideResponse
import com.talbezo.zhiliao.data.entity.ChangeBindMobileRequest
import com.talbezo.zhiliao.data.entity.ChangeBindMobileResponse
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameInitRequest
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameResultRequest
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameResultResponse
import com.talbezo.zhiliao.data.entity.ChangeMobileRequest
import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity
import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse
import com.talbezo.zhiliao.data.entity.CouponGoodsPageDTO
import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordPageEntity
import com.talbezo.zhiliao.data.entity.CouponRedeemRequest
import com.talbezo.zhiliao.data.entity.CouponRedeemResponse
import com.talbezo.zhiliao.data.entity.CouponTypesResponse
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import com.talbezo.zhiliao.data.entity.CreateOrderResponse
import com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest
import com.talbezo.zhiliao.data.entity.EmojiCreateRequest
import com.talbezo.zhiliao.data.entity.EmojiEntity
import com.talbezo.zhiliao.data.entity.EmojiItemVO
import com.talbezo.zhiliao.data.entity.EmojiPackageVO
import com.talbezo.zhiliao.data.entity.ExchangeScoreRequest
import com.talbezo.zhiliao.data.entity.ExchangeScoreResponse
import com.talbezo.zhiliao.data.entity.FaceIdEntity
import com.talbezo.zhiliao.data.entity.FaceIdSdkParamsVO
import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.FavoritesRequest
import com.talbezo.zhiliao.data.entity.FavoritesResp
import com.talbezo.zhiliao.data.entity.FeedbackRequest
import com.talbezo.zhiliao.data.entity.FreezeInfoEntity
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.GroupCapacityRecordPageEntity
import com.talbezo.zhiliao.data.entity.GroupMemberActivityStatsEntity
import com.talbezo.zhiliao.data.entity.GroupRecommendationPageEntity
import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity
import com.talbezo.zhiliao.data.entity.GrowthExpLogPageResponse
import com.talbezo.zhiliao.data.entity.GrowthLevelResponse
import com.talbezo.zhiliao.data.entity.GrowthMyStatsResponse
import com.talbezo.zhiliao.data.entity.GrowthProfileResponse
import com.talbezo.zhiliao.data.entity.GrowthRankingResponse
import com.talbezo.zhiliao.data.entity.GrowthRuleResponse
import com.talbezo.zhiliao.data.entity.InviteePageResponse
import com.talbezo.zhiliao.data.entity.InviterResponse
import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse
import com.talbezo.zhiliao.data.entity.LinkedLoginRequest
import com.talbezo.zhiliao.data.entity.LinkedSwitchRequest
import com.talbezo.zhiliao.data.entity.LoginEntity
import com.talbezo.zhiliao.data.entity.LoginRequest
import com.talbezo.zhiliao.data.entity.LotteryDrawResponse
import com.talbezo.zhiliao.data.entity.LotteryInfoResponse
import com.talbezo.zhiliao.data.entity.LotteryRecordResponse
import com.talbezo.zhiliao.data.entity.MembershipAssetsEntity
import com.talbezo.zhiliao.data.entity.MembershipOrderPageEntity
import com.talbezo.zhiliao.data.entity.MembershipProductEntity
import com.talbezo.zhiliao.data.entity.MinorModeToggleRequest
import com.talbezo.zhiliao.data.entity.MomentCommentAddRequest
import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentCommentRepliesPageEntity
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentLikeRequest
import com.talbezo.zhiliao.data.entity.MomentNearbyPageResponse
import com.talbezo.zhiliao.data.entity.MomentNotificationStatEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentTipRequest
import com.talbezo.zhiliao.data.entity.MsgMulticastSendRequest
import com.talbezo.zhiliao.data.entity.MuteRequest
import com.talbezo.zhiliao.data.entity.MyCityResponse
import com.talbezo.zhiliao.data.entity.NearbyUserPageResponse
import com.talbezo.zhiliao.data.entity.NoticePageEntity
import com.talbezo.zhiliao.data.entity.OrderQuoteRequest
import com.talbezo.zhiliao.data.entity.OrderQuoteResponse
import com.talbezo.zhiliao.data.entity.OssStsCredentialEntity
import com.talbezo.zhiliao.data.entity.OssStsFilePathsEntity
import com.talbezo.zhiliao.data.entity.OssStsFilePathsRequest
import com.talbezo.zhiliao.data.entity.PageResultLotteryMyPrizeResponse
import com.talbezo.zhiliao.data.entity.PasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.PayPasswordRequest
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.PcLoginCancelRequest
import com.talbezo.zhiliao.data.entity.PcLoginConfirmRequest
import com.talbezo.zhiliao.data.entity.PcLoginScanData
import com.talbezo.zhiliao.data.entity.PcLoginScanRequest
import com.talbezo.zhiliao.data.entity.PointLogPageEntity
import com.talbezo.zhiliao.data.entity.PointPackageEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberCategoryEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberPageEntity
import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest
import com.talbezo.zhiliao.data.entity.RealNameAuthResultEntity
import com.talbezo.zhiliao.data.entity.RealNameSdkParamsRequest
import com.talbezo.zhiliao.data.entity.RegionEntity
import com.talbezo.zhiliao.data.entity.RegisterRequest
import com.talbezo.zhiliao.data.entity.ReportLocationRequest
import com.talbezo.zhiliao.data.entity.ResetPasswordRequest
import com.talbezo.zhiliao.data.entity.ScoreLogPageResponse
import com.talbezo.zhiliao.data.entity.SetAppLockPasswordRequest
import com.talbezo.zhiliao.data.entity.SignInCheckInRequest
import com.talbezo.zhiliao.data.entity.SignInHomeResponse
import com.talbezo.zhiliao.data.entity.SortVeltaVanRequest
import com.talbezo.zhiliao.data.entity.TagSaveRequest
import com.talbezo.zhiliao.data.entity.TaskItemResponse
import com.talbezo.zhiliao.data.entity.TopicEntity
import com.talbezo.zhiliao.data.entity.TransferCouponRequest
import com.talbezo.zhiliao.data.entity.TransferCouponResponse
import com.talbezo.zhiliao.data.entity.UserCouponPageDTO
import com.talbezo.zhiliao.data.entity.UserInfoEntity
import com.talbezo.zhiliao.data.entity.UserReportRequest
import com.talbezo.zhiliao.data.entity.UserSettingsBatchSaveRequest
import com.talbezo.zhiliao.data.entity.UserTipRequest
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import com.talbezo.zhiliao.data.entity.VipGrowthDTO
import com.talbezo.zhiliao.data.entity.VipGrowthLogPageResponse
import com.talbezo.zhiliao.data.entity.VoiceEndCallEntity
import com.talbezo.zhiliao.data.entity.VoiceRemainingEntity
import com.talbezo.zhiliao.data.entity.VoiceStartCheckEntity
import com.talbezo.zhiliao.data.entity.VoiceTranscribeRequest
import com.talbezo.zhiliao.data.entity.VoiceTranscribeResponse
import com.talbezo.zhiliao.data.entity.ZenviViaEntity
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend endpoints, one suspend function per request. The response is always wrapped in
 * BaseEntity. Paths are written without a leading slash: they resolve against AppConfig.BASE_URL.
 */
interface ApiService {

    /**
     * POST with a JSON body. This coupon path sits directly under api/coupon, while the
     * change-bind coupon calls sit deeper under api/coupon/change-bind.
     */
    @POST("api/coupon/transfer")
    suspend fun transferCoupon(@Body request: TransferCouponRequest): BaseEntity<TransferCouponResponse>

    /**
     * Uses a versioned api/v1 prefix, as submitFeedback does; no other path here has a version
     * segment.
     */
    @POST("api/v1/user-reports")
    suspend fun reportUser(@Body request: UserReportRequest): BaseEntity<String>

    /**
     * groupNum is a required query value, and the reply is a single GroupSearchResultEntity, not a
     * list.
     */
    @GET("api/groups/search")
    suspend fun searchGroups(@Query("groupNum") groupNum: String): BaseEntity<GroupSearchResultEntity>

    /**
     * Both coordinates are primitive double, so they are always sent and can never be null.
     * Compare getCityMoments, where they are optional.
     */
    @GET("api/lbs/nearby")
    suspend fun getNearbyUsers(
        @Query("longitude") lng: Double,
        @Query("latitude") lat: Double,
        @Query("radiusKm") radiusKm: Double = 50.0,
        @Query("size") pageSize: Int = 20
    ): BaseEntity<NearbyUserPageResponse>

    /**
     * city is always passed, while the coordinates may be null. offset and limit count items, not
     * pages.
     */
    @GET("api/moment/nearby")
    suspend fun getNearbyMoments(
        @Query("city") city: String,
        @Query("longitude") lng: Double? = null,
        @Query("latitude") lat: Double? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") size: Int = 20
    ): BaseEntity<MomentNearbyPageResponse>

    /**
     * Takes no arguments, so nothing in this call itself names a location or a city.
     */
    @GET("api/lbs/my-city")
    suspend fun getMyCity(): BaseEntity<MyCityResponse>

    /**
     * The moment content travels as a JSON body, and the reply is a plain String rather than a
     * typed entity.
     */
    @POST("api/moment/create")
    suspend fun createMoment(@Body request: MomentCreateRequest): BaseEntity<String>

    /**
     * momentUuid fills the path segment, and Retrofit URL-encodes it before sending.
     */
    @DELETE("api/moment/{momentUuid}")
    suspend fun deleteMoment(@Path("momentUuid") momentUuid: String): BaseEntity<String>

    /**
     * Mixes page numbering with a lastUuid cursor. When lastUuid is null Retrofit drops it, so a
     * call with no arguments sends only page=1 and size=10.
     */
    @GET("api/moment/recommend")
    suspend fun getMomentRecommend(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10,
        @Query("lastUuid") lastUuid: String? = null
    ): BaseEntity<List<MomentRecommendEntity>>

    /**
     * This feed pages only by cursor, which is a String here. The notification feeds use a Long
     * cursor instead.
     */
    @GET("api/moment/friends")
    suspend fun getMomentFriends(@Query("size") limitNum: Int = 20, @Query("cursor") lastId: String? = null): BaseEntity<List<MomentRecommendEntity>>

    /**
     * The Kotlin parameter topicTitle fills the {topicId} segment. type is an optional filter and
     * is left out of the URL when null.
     */
    @GET("api/moment/topic/{topicId}")
    suspend fun getTopicMoments(
        @Path("topicId") topicTitle: String,
        @Query("page") pageNum: Int = 1,
        @Query("size") pageSize: Int = 10,
        @Query("lastUuid") lastUuid: String? = null,
        @Query("type") type: String? = null
    ): BaseEntity<List<MomentRecommendEntity>>

    /**
     * Unlike the topic moment list above, this returns one TopicEntity for the topic named in the
     * path.
     */
    @GET("api/moment/topic/detail/{topicId}")
    suspend fun getTopicDetail(@Path("topicId") topicId: String): BaseEntity<TopicEntity>

    /**
     * limit is sent under the key size, so the defaults request page 1 with 20 hot topics.
     */
    @GET("api/moment/topics/hot")
    suspend fun getHotTopics(@Query("page") page: Int = 1, @Query("size") limit: Int = 20): BaseEntity<List<TopicEntity>>

    /**
     * Same paging shape as getMomentRecommend, a page number plus an optional lastUuid, scoped by
     * the userId path segment.
     */
    @GET("api/moment/user/{userId}")
    suspend fun getUserMoments(
        @Path("userId") userId: String,
        @Query("page") pageNum: Int = 1,
        @Query("size") pageSize: Int = 10,
        @Query("lastUuid") lastUuid: String? = null
    ): BaseEntity<List<MomentRecommendEntity>>

    /**
     * cursor is boxed so a null can be passed for it. The bridge supplies the defaults.
     */
    @GET("api/moment/notifications/likes")
    suspend fun getMomentLikeNotifications(@Query("cursor") cursor: Long? = null, @Query("size") pageSize: Int = 20): BaseEntity<List<MomentLikeNotificationEntity>>

    /**
     * Uses the same nullable Long cursor as the likes feed. lastId is sent as cursor and omitted
     * when null, so a first call sends only size=20.
     */
    @GET("api/moment/notifications/comments")
    suspend fun getMomentCommentNotifications(@Query("cursor") lastId: Long? = null, @Query("size") limit: Int = 20): BaseEntity<List<MomentCommentNotificationEntity>>

    /**
     * Tip notifications page the same way as likes and comments: a nullable Long cursor and a size
     * of 20 by default.
     */
    @GET("api/moment/notifications/tips")
    suspend fun getMomentTipNotifications(@Query("cursor") cursor: Long? = null, @Query("size") pageSize: Int = 20): BaseEntity<List<MomentTipNotificationEntity>>

    /**
     * Takes no parameters; all unread statistics come back in a single
     * MomentNotificationStatEntity.
     */
    @GET("api/moment/notifications/unread-stat")
    suspend fun getMomentNotificationStats(): BaseEntity<MomentNotificationStatEntity>

    /**
     * The type value becomes the middle path segment; for example, type "likes" yields
     * api/moment/notifications/likes/unread.
     */
    @POST("api/moment/notifications/{type}/unread")
    suspend fun markNotificationsRead(@Path("type") type: String): BaseEntity<Boolean>

    /**
     * The reply is a bare Int, with no list or paging around it.
     */
    @GET("api/moment/{momentUuid}/comments/count")
    suspend fun getMomentCommentCount(@Path("momentUuid") momentUuid: String): BaseEntity<Int>

    /**
     * Takes replyLimit along with page and size. getMomentComments hits the singular /comment path
     * and has no replyLimit.
     */
    @GET("api/moment/{momentUuid}/comment-tree")
    suspend fun getMomentCommentTree(
        @Path("momentUuid") momentUuid: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20,
        @Query("replyLimit") replyLimit: Int = 3
    ): BaseEntity<List<MomentCommentEntity>>

    /**
     * rootId is a primitive long and is always sent, while cursor is a String that may be null.
     */
    @GET("api/moment/comments/replies")
    suspend fun getMomentCommentReplies(
        @Query("rootId") rootId: Long,
        @Query("cursor") cursor: String? = null,
        @Query("size") size: Int = 10,
        @Query("replyLimit") replyLimit: Int = 3
    ): BaseEntity<MomentCommentRepliesPageEntity>

    /**
     * Takes no user id, in contrast to getUserBasicInfo, which names the user in the path.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(): BaseEntity<UserInfoEntity>

    /**
     * Both values go in the query string of a GET. When the bridge fills in captchaToken, the
     * value is an empty string, not null.
     */
    @GET("api/sms/send-with-captcha")
    suspend fun sendCode(@Query("mobile") mobile: String, @Query("captchaToken") captchaToken: String = ""): BaseEntity<JsonElement>

    /**
     * Password login and loginWithSms share the LoginRequest body and the LoginEntity reply; only
     * the path differs.
     */
    @POST("api/user/login")
    suspend fun login(@Body request: LoginRequest): BaseEntity<LoginEntity>

    /**
     * Same request and reply types as login, sent to the /sms sub-path.
     */
    @POST("api/user/login/sms")
    suspend fun loginWithSms(@Body request: LoginRequest): BaseEntity<LoginEntity>

    /**
     * POST with no body; the reply is a plain String.
     */
    @POST("api/user/logout")
    suspend fun logout(): BaseEntity<String>

    /**
     * status and noticeType are boxed Integer so they can be null. The paging names here are
     * pageNum and pageSize, which differ from the other list endpoints.
     */
    @GET("api/notice")
    suspend fun getNoticeList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("status") status: Int? = null,
        @Query("noticeType") noticeType: Int? = null,
        @Query("keyword") keyword: String? = null
    ): BaseEntity<NoticePageEntity>

    /**
     * noticeId is a Long path value, and the detail comes back as an untyped JsonElement that the
     * caller must decode.
     */
    @GET("api/notice/{noticeId}")
    suspend fun getNoticeDetail(@Path("noticeId") noticeId: Long): BaseEntity<JsonElement>

    /**
     * Settings arrive as a raw JsonElement, while saving goes through the typed batch-save body
     * below.
     */
    @GET("api/settings")
    suspend fun getSettings(): BaseEntity<JsonElement>

    /**
     * Sends all settings in one batch request body rather than one call per setting.
     */
    @POST("api/settings/batch-save")
    suspend fun saveUserSettings(@Body request: UserSettingsBatchSaveRequest): BaseEntity<String>

    /**
     * The minor-mode switch has its own endpoint under settings/security, separate from the batch
     * settings save.
     */
    @POST("api/settings/security/toggle-minor-mode")
    suspend fun toggleMinorMode(@Body request: MinorModeToggleRequest): BaseEntity<String>

    /**
     * The create, update, delete and sort calls below all share this api/settings/shortcut-phrases
     * path.
     */
    @GET("api/settings/shortcut-phrases")
    suspend fun getFenbeTra(): BaseEntity<List<VeltaVanEntity>>

    /**
     * A POST to the collection path creates; the same request type sent to the {id} path updates.
     */
    @POST("api/settings/shortcut-phrases")
    suspend fun createVeltaVan(@Body request: CreateVeltaVanRequest): BaseEntity<String>

    /**
     * Updates use POST on the same path that deleteVeltaVan targets with DELETE. The id is an
     * int, while emoji ids are long.
     */
    @POST("api/settings/shortcut-phrases/{id}")
    suspend fun updateVeltaVan(@Path("id") id: Int, @Body request: CreateVeltaVanRequest): BaseEntity<String>

    /**
     * The Int id goes in the path, and no body is sent.
     */
    @DELETE("api/settings/shortcut-phrases/{id}")
    suspend fun deleteVeltaVan(@Path("id") id: Int): BaseEntity<String>

    /**
     * The whole ordering is sent as one SortVeltaVanRequest body rather than as per-item updates.
     */
    @POST("api/settings/shortcut-phrases/sort")
    suspend fun sortFenbeTra(@Body request: SortVeltaVanRequest): BaseEntity<String>

    /**
     * Setting and verifying the pay password are separate POSTs with distinct body types.
     */
    @POST("api/settings/security/pay-pwd")
    suspend fun setPayPassword(@Body request: PayPasswordRequest): BaseEntity<String>

    /**
     * Verification sends PayPasswordVerifyRequest, a different body type from the one used to set
     * the password.
     */
    @POST("api/settings/security/pay-pwd/verify")
    suspend fun verifyPayPassword(@Body request: PayPasswordVerifyRequest): BaseEntity<String>

    /**
     * Sets the first app-lock password. Changing an existing one uses the /change sub-path with
     * its own body type.
     */
    @POST("api/settings/security/app-lock/password")
    suspend fun setAppLockPassword(@Body request: SetAppLockPasswordRequest): BaseEntity<String>

    /**
     * Uses AppLockPasswordChangeRequest, which is distinct from the body used for the first set.
     */
    @POST("api/settings/security/app-lock/password/change")
    suspend fun changeAppLockPassword(@Body request: AppLockPasswordChangeRequest): BaseEntity<String>

    /**
     * Shares the PasswordVerifyRequest body type with verifyPassword, which checks the account
     * password.
     */
    @POST("api/settings/security/app-lock/verify")
    suspend fun verifyAppLockPassword(@Body request: PasswordVerifyRequest): BaseEntity<String>

    /**
     * GET with no parameters; the lock state comes back typed as AppLockStatusResponse.
     */
    @GET("api/settings/security/app-lock/status")
    suspend fun getAppLockStatus(): BaseEntity<AppLockStatusResponse>

    /**
     * Every filter is nullable and dropped when null, so a call with no arguments sends only
     * page=1 and size=20. Kotlin names differ from the keys: keyword fills timeRange and type
     * fills couponType.
     */
    @GET("api/coupon/my")
    suspend fun getCouponMy(
        @Query("statusTab") status: String? = null,
        @Query("couponType") type: String? = null,
        @Query("timeRange") keyword: String? = null,
        @Query("sortOrder") sortOrder: String? = null,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 20
    ): BaseEntity<UserCouponPageDTO>

    /**
     * couponType is required here, unlike getCouponMy, where it is an optional filter.
     */
    @GET("api/coupon/goods")
    suspend fun getCouponGoods(
        @Query("couponType") couponType: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): BaseEntity<CouponGoodsPageDTO>

    /**
     * The Kotlin parameter filter is sent under couponType and is omitted when null.
     */
    @GET("api/coupon/purchase-records")
    suspend fun getCouponPurchaseRecords(
        @Query("couponType") filter: String? = null,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): BaseEntity<CouponPurchaseRecordPageEntity>

    /**
     * Takes no parameters and has no paging.
     */
    @GET("api/coupon/types")
    suspend fun getCouponTypes(): BaseEntity<CouponTypesResponse>

    /**
     * typeCode becomes part of the URL path, not a query value, and status is the only optional
     * filter.
     */
    @GET("api/coupon/types/{typeCode}")
    suspend fun getUserCoupons(
        @Path("typeCode") typeCode: String,
        @Query("status") status: String? = null,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): BaseEntity<UserCouponPageDTO>

    /**
     * The defaults fetch the first 10 invitees, with page numbering starting at 1.
     */
    @GET("api/invite/invitees")
    suspend fun getInviteRecords(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseEntity<InviteePageResponse>

    /**
     * userId is a required query value here, not a path segment as in getUserTags.
     */
    @GET("api/invite/inviter")
    suspend fun getInviter(@Query("userId") userId: String): BaseEntity<InviterResponse>

    /**
     * Fetching and checking the slide captcha are two separate POSTs, each with its own request
     * and response types.
     */
    @POST("api/captcha/slide/get")
    suspend fun fetchSlideCaptcha(@Body request: CaptchaSlideRequest): BaseEntity<CaptchaSlideResponse>

    /**
     * Second half of the slide captcha pair; its typed reply is CaptchaCheckResponse.
     */
    @POST("api/captcha/slide/check")
    suspend fun checkCaptcha(@Body request: CaptchaCheckRequest): BaseEntity<CaptchaCheckResponse>

    /**
     * Redeem is a POST with a typed request and a typed CouponRedeemResponse reply.
     */
    @POST("api/coupon/redeem")
    suspend fun redeemCoupon(@Body request: CouponRedeemRequest): BaseEntity<CouponRedeemResponse>

    /**
     * bizType is optional and is left out of the URL when null.
     */
    @GET("api/membership/products")
    suspend fun getMembershipProducts(@Query("bizType") bizType: String? = null): BaseEntity<List<MembershipProductEntity>>

    /**
     * assetKey works the same way: it is optional and omitted when null.
     */
    @GET("api/membership/assets")
    suspend fun getMembershipAssets(@Query("assetKey") assetKey: String? = null): BaseEntity<MembershipAssetsEntity>

    /**
     * Page-number paging starts at 1, with 20 orders per page by default.
     */
    @GET("api/membership/orders")
    suspend fun getMembershipOrders(@Query("page") page: Int = 1, @Query("size") size: Int = 20): BaseEntity<MembershipOrderPageEntity>

    /**
     * No parameters; the summary returns as VipGrowthDTO, while its history pages through
     * getVipGrowthLogs.
     */
    @GET("api/vip/growth/my")
    suspend fun getVipGrowth(): BaseEntity<VipGrowthDTO>

    /**
     * Defaults request page 1 with 10 entries, half the 20 used by getGrowthExpLogs.
     */
    @GET("api/vip/growth/logs")
    suspend fun getVipGrowthLogs(@Query("page") page: Int = 1, @Query("size") size: Int = 10): BaseEntity<VipGrowthLogPageResponse>

    /**
     * Quote and create are separate POSTs, each with its own request and response types.
     */
    @POST("api/order/quote")
    suspend fun quoteOrder(@Body request: OrderQuoteRequest): BaseEntity<OrderQuoteResponse>

    /**
     * Order creation POST; unlike quoteOrder, it returns CreateOrderResponse.
     */
    @POST("api/order/create")
    suspend fun createOrder(@Body request: CreateOrderRequest): BaseEntity<CreateOrderResponse>

    /**
     * Register, checkin and home all return CheckinPoolHomeResponse, so each reply has the same
     * shape as the home fetch.
     */
    @POST("api/checkin-pool/register")
    suspend fun registerCheckinPool(): BaseEntity<CheckinPoolHomeResponse>

    /**
     * POST with no body, returning the same home-shaped response as register.
     */
    @POST("api/checkin-pool/checkin")
    suspend fun checkinPool(): BaseEntity<CheckinPoolHomeResponse>

    /**
     * The GET counterpart of the two POSTs above, returning the same response type.
     */
    @GET("api/checkin-pool/home")
    suspend fun getCheckinPoolHome(): BaseEntity<CheckinPoolHomeResponse>

    /**
     * Query names are pageNumber and pageSize, as in the score, point and lottery prize lists.
     */
    @GET("api/checkin-pool/records")
    suspend fun getCheckinPoolRecords(@Query("pageNumber") pageNumber: Int = 1, @Query("pageSize") pageSize: Int = 20): BaseEntity<CheckinPoolRecordPageResponse>

    /**
     * Singular /comment path, with plain page and size paging and no reply limit.
     */
    @GET("api/moment/{momentUuid}/comment")
    suspend fun getMomentComments(
        @Path("momentUuid") momentUuid: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): BaseEntity<List<MomentCommentEntity>>

    /**
     * Returns a single MomentRecommendEntity, the same type the feed lists contain.
     */
    @GET("api/moment/detail/{momentUuid}")
    suspend fun getMomentDetail(@Path("momentUuid") momentUuid: String): BaseEntity<MomentRecommendEntity>

    /**
     * The like state travels in a MomentLikeRequest body, and the reply is a Boolean.
     */
    @POST("api/moment/like")
    suspend fun likeMoment(@Body request: MomentLikeRequest): BaseEntity<Boolean>

    /**
     * The moment is named in the path while the tip details go in the body. tipUser below follows
     * the same pattern for users.
     */
    @POST("api/moment/{momentUuid}/tip")
    suspend fun tipMoment(@Path("momentUuid") momentUuid: String, @Body request: MomentTipRequest): BaseEntity<Boolean>

    /**
     * Adds a comment through a JSON body. The reply is a String, unlike the Boolean-typed like
     * calls.
     */
    @POST("api/moment/comment/add")
    suspend fun addMomentComment(@Body request: MomentCommentAddRequest): BaseEntity<String>

    /**
     * Comment like and unlike are separate paths with no body. commentId is a String here, while
     * rootId in the replies call is a Long.
     */
    @POST("api/moment/comment/{commentId}/like")
    suspend fun likeMomentComment(@Path("commentId") commentId: String): BaseEntity<Boolean>

    /**
     * Counterpart to likeMomentComment, using the same path shape but ending in /unlike.
     */
    @POST("api/moment/comment/{commentId}/unlike")
    suspend fun unlikeMomentComment(@Path("commentId") commentId: String): BaseEntity<Boolean>

    /**
     * Fetches the STS credential in one GET with no parameters.
     */
    @GET("api/file/sts/credential")
    suspend fun getOssStsCredential(): BaseEntity<OssStsCredentialEntity>

    @POST("api/file/sts/file/paths")
    suspend fun getOssStsFilePaths(@Body request: OssStsFilePathsRequest): BaseEntity<OssStsFilePathsEntity>

    /**
     * The body is a bare list of strings, not a wrapper object.
     */
    @POST("api/file/group/avatar")
    suspend fun uploadGroupAvatar(@Body request: List<String>): BaseEntity<String>

    /**
     * The three region calls chain by path: a province code selects its cities, and a city code
     * selects its districts.
     */
    @GET("api/regions/provinces")
    suspend fun getProvinces(): BaseEntity<List<RegionEntity>>

    /**
     * provinceCode is a String path segment that Retrofit URL-encodes.
     */
    @GET("api/regions/provinces/{provinceCode}/cities")
    suspend fun getCitiesByProvince(@Path("provinceCode") provinceCode: String): BaseEntity<List<RegionEntity>>

    /**
     * Last step of the region chain; cityCode selects the districts.
     */
    @GET("api/regions/cities/{cityCode}/districts")
    suspend fun getDistrictsByCity(@Path("cityCode") cityCode: String): BaseEntity<List<RegionEntity>>

    /**
     * The reply is an untyped JsonElement, so callers parse only what they need.
     */
    @POST("api/lbs/location/report")
    suspend fun reportLocation(@Body request: ReportLocationRequest): BaseEntity<JsonElement>

    /**
     * Read-only GET. getRealNameAuthResult returns the same entity type but is a POST without a
     * body.
     */
    @GET("api/real-name-auth/record")
    suspend fun getRealNameAuthRecord(): BaseEntity<RealNameAuthResultEntity>

    /**
     * Returns FaceIdEntity, while the change-bind init call returns FaceIdSdkParamsVO.
     */
    @POST("api/real-name-auth/sdk-auth-params")
    suspend fun getRealNameSdkParams(@Body request: RealNameSdkParamsRequest): BaseEntity<FaceIdEntity>

    /**
     * POST without a body that returns the same type as getRealNameAuthRecord.
     */
    @POST("api/real-name-auth/result")
    suspend fun getRealNameAuthResult(): BaseEntity<RealNameAuthResultEntity>

    /**
     * Each change-bind call has its own request and response types.
     */
    @POST("api/coupon/change-bind/mobile")
    suspend fun changeBindMobile(@Body request: ChangeBindMobileRequest): BaseEntity<ChangeBindMobileResponse>

    /**
     * Init returns FaceIdSdkParamsVO, a different type from the FaceIdEntity returned by
     * getRealNameSdkParams.
     */
    @POST("api/coupon/change-bind/real-name/init")
    suspend fun initChangeBindRealName(@Body request: ChangeBindRealNameInitRequest): BaseEntity<FaceIdSdkParamsVO>

    /**
     * Pairs with the init call above on the same real-name change-bind sub-path.
     */
    @POST("api/coupon/change-bind/real-name/result")
    suspend fun submitChangeBindRealNameResult(@Body request: ChangeBindRealNameResultRequest): BaseEntity<ChangeBindRealNameResultResponse>

    /**
     * Takes no arguments, yet returns a page entity.
     */
    @GET("api/group/recommendations")
    suspend fun getGroupRecommendations(): BaseEntity<GroupRecommendationPageEntity>

    /**
     * The Int parameter named size is sent under the key status, and gid is sent under groupId;
     * both are required.
     */
    @GET("api/group/members/status")
    suspend fun getZenviVia(@Query("groupId") gid: String, @Query("status") size: Int): BaseEntity<List<ZenviViaEntity>>

    /**
     * groupId is a required query value, and a single stats entity comes back.
     */
    @GET("api/group/members/activity-stats")
    suspend fun getGroupMemberActivityStats(@Query("groupId") groupId: String): BaseEntity<GroupMemberActivityStatsEntity>

    /**
     * The same MuteRequest body type serves both mute and unmute, and only the path differs.
     */
    @POST("api/im/group/mute")
    suspend fun muteGroup(@Body request: MuteRequest): BaseEntity<Unit>

    /**
     * Unmute mirrors muteGroup. The data slot is typed Unit, so callers read only the wrapper.
     */
    @POST("api/im/group/unmute")
    suspend fun unmuteGroup(@Body request: MuteRequest): BaseEntity<Unit>

    /**
     * The user is named in the path, and the tip details go in the UserTipRequest body.
     */
    @POST("api/user/{userId}/tip")
    suspend fun tipUser(@Path("userId") userId: String, @Body request: UserTipRequest): BaseEntity<Boolean>

    /**
     * changeType is passed through as given. Its default comes from the bridge above.
     */
    @GET("api/score/user/logs")
    suspend fun getScoreLogPage(
        @Query("changeType") changeType: String = "ALL",
        @Query("pageNumber") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseEntity<ScoreLogPageResponse>

    /**
     * The balance arrives as a String, so any arithmetic needs the caller to parse it first.
     */
    @GET("api/score/user/balance")
    suspend fun getScoreBalance(): BaseEntity<String>

    /**
     * Exchange is a POST with a typed request and response, unlike the String balance fetch above.
     */
    @POST("api/score/user/exchange")
    suspend fun exchangeScore(@Body request: ExchangeScoreRequest): BaseEntity<ExchangeScoreResponse>

    /**
     * Point tasks and growth tasks are separate GETs that share the TaskItemResponse element type.
     */
    @GET("api/task/point-tasks")
    suspend fun getPointTasks(): BaseEntity<List<TaskItemResponse>>

    /**
     * Same element type as getPointTasks, read from the growth-tasks path.
     */
    @GET("api/task/growth-tasks")
    suspend fun getGrowthTasks(): BaseEntity<List<TaskItemResponse>>

    /**
     * Products take no arguments, while the records call below needs a groupId.
     */
    @GET("api/group-capacity/products")
    suspend fun getGroupCapacityProducts(): BaseEntity<List<GroupCapacityProductEntity>>

    /**
     * groupId is required; size defaults to 20 and page starts at 1.
     */
    @GET("api/group-capacity/records")
    suspend fun getGroupCapacityRecords(
        @Query("groupId") groupId: String,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 20
    ): BaseEntity<GroupCapacityRecordPageEntity>

    /**
     * No paging; the full package list comes back as one List.
     */
    @GET("api/point/packages")
    suspend fun getPointPackages(): BaseEntity<List<PointPackageEntity>>

    /**
     * Like the score balance, this is typed as a String and not as a number.
     */
    @GET("api/point/user/balance")
    suspend fun getPointBalance(): BaseEntity<String>

    /**
     * changeType is nullable here and omitted when null, whereas the score log always sends one,
     * ALL by default.
     */
    @GET("api/point/user/logs")
    suspend fun getPointLogs(
        @Query("changeType") changeType: String? = null,
        @Query("pageNumber") page: Int = 1,
        @Query("pageSize") size: Int = 20
    ): BaseEntity<PointLogPageEntity>

    /**
     * activityCode is required, so each call selects a single sign-in activity.
     */
    @GET("api/sign-in/home")
    suspend fun getSignInHome(@Query("activityCode") activityCode: String): BaseEntity<SignInHomeResponse>

    /**
     * The check-in reply is an untyped JsonElement, unlike the typed home response.
     */
    @POST("api/sign-in/check-in")
    suspend fun checkInSignIn(@Body request: SignInCheckInRequest): BaseEntity<JsonElement>

    /**
     * No parameters; the reply is typed as LotteryInfoResponse.
     */
    @GET("api/lottery/info")
    suspend fun getLotteryInfo(): BaseEntity<LotteryInfoResponse>

    /**
     * Takes only a limit and no page or cursor, so this call cannot page past the first batch.
     */
    @GET("api/lottery/records")
    suspend fun getLotteryRecords(@Query("limit") limit: Int = 20): BaseEntity<List<LotteryRecordResponse>>

    /**
     * The draw count goes in the query string even though this is a POST with no body.
     */
    @POST("api/lottery/draw")
    suspend fun lotteryDraw(@Query("drawCount") drawCount: Int = 1): BaseEntity<LotteryDrawResponse>

    /**
     * Paged from 1 by pageNumber, with 20 per page by default.
     */
    @GET("api/lottery/my-prizes")
    suspend fun getLotteryMyPrizes(@Query("pageNumber") pageNumber: Int = 1, @Query("pageSize") pageSize: Int = 20): BaseEntity<PageResultLotteryMyPrizeResponse>

    /**
     * keyword, itemType and page have no defaults, so every caller must pass them; only size falls
     * back to 20.
     */
    @GET("api/favorites")
    suspend fun getFavoritesList(
        @Query("keyword") keyword: String,
        @Query("itemType") itemType: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): BaseEntity<FavoritesResp>

    /**
     * Returns the created FavoritesEntity, unlike deleteFavorite, which returns BaseEntity<Unit>.
     */
    @POST("api/favorites")
    suspend fun addFavorite(@Body request: FavoritesRequest): BaseEntity<FavoritesEntity>

    /**
     * Favorite ids are int here, while emoji ids below are long.
     */
    @DELETE("api/favorites/{id}")
    suspend fun deleteFavorite(@Path("id") id: Int): BaseEntity<Unit>

    /**
     * The login and switch calls below both answer with a LoginEntity, like the main login.
     */
    @GET("api/account/linked-list")
    suspend fun getLinkedAccounts(): BaseEntity<List<LinkedAccountItemResponse>>

    /**
     * Returns a LoginEntity, the same reply type as login and registerAndLogin.
     */
    @POST("api/account/linked-login")
    suspend fun linkedLogin(@Body request: LinkedLoginRequest): BaseEntity<LoginEntity>

    /**
     * Switching also yields a LoginEntity, so a switch returns the same shape of data as a login.
     */
    @POST("api/account/linked-switch")
    suspend fun switchLinkedAccount(@Body request: LinkedSwitchRequest): BaseEntity<LoginEntity>

    /**
     * The account to remove goes in the query string, not the path.
     */
    @DELETE("api/account/linked-remove")
    suspend fun removeLinkedAccount(@Query("linkedUserId") linkedUserId: String): BaseEntity<Unit>

    /**
     * Profile and my-stats are separate parameterless GETs with their own reply types.
     */
    @GET("api/growth/profile")
    suspend fun getGrowthProfile(): BaseEntity<GrowthProfileResponse>

    /**
     * No parameters; the reply is typed as GrowthMyStatsResponse.
     */
    @GET("api/growth/my-stats")
    suspend fun getGrowthMyStats(): BaseEntity<GrowthMyStatsResponse>

    /**
     * mobile is a query value, so the number appears in the request URL.
     */
    @GET("api/user/freeze/info")
    suspend fun getFreezeInfo(@Query("mobile") mobile: String): BaseEntity<FreezeInfoEntity>

    /**
     * Creation returns the new EmojiEntity, the same type that getEmojis lists.
     */
    @POST("api/emojis")
    suspend fun createEmoji(@Body request: EmojiCreateRequest): BaseEntity<EmojiEntity>

    /**
     * The emoji id is a long path value.
     */
    @DELETE("api/emojis/{id}")
    suspend fun deleteEmoji(@Path("id") id: Long): BaseEntity<Unit>

    /**
     * Returns all emojis in one list, with no paging.
     */
    @GET("api/emojis")
    suspend fun getEmojis(): BaseEntity<List<EmojiEntity>>

    /**
     * Packages come back as EmojiPackageVO, and each package's items need a second call by
     * packageId.
     */
    @GET("api/emoji-packages")
    suspend fun getEmojiPackages(): BaseEntity<List<EmojiPackageVO>>

    /**
     * packageId is a Long path segment, matching the Long emoji id used by deleteEmoji.
     */
    @GET("api/emoji-packages/{packageId}/items")
    suspend fun getEmojiItems(@Path("packageId") packageId: Long): BaseEntity<List<EmojiItemVO>>

    /**
     * targetType has no default on this endpoint and must always be supplied.
     */
    @GET("api/premium-number/categories")
    suspend fun getPremiumNumberCategories(@Query("targetType") type: Int): BaseEntity<List<PremiumNumberCategoryEntity>>

    /**
     * The page number is named current here. Only this endpoint uses that name.
     */
    @GET("api/premium-number/list")
    suspend fun getPremiumNumberList(
        @Query("categoryId") categoryId: Long,
        @Query("current") current: Int = 1,
        @Query("targetType") targetType: Int = 1,
        @Query("size") size: Int = 10
    ): BaseEntity<PremiumNumberPageEntity>

    /**
     * keyword and targetType are both required, and no default bridge exists for this endpoint.
     */
    @GET("api/premium-number/search")
    suspend fun searchPremiumNumbers(@Query("keyword") q: String, @Query("targetType") type: Int): BaseEntity<List<PremiumNumberEntity>>

    /**
     * Registration returns the same LoginEntity as login within this single call.
     */
    @POST("api/user/register-and-login")
    suspend fun registerAndLogin(@Body registerRequest: RegisterRequest): BaseEntity<LoginEntity>

    /**
     * Shares the PasswordVerifyRequest body type with the app-lock verify endpoint.
     */
    @POST("api/user/password/verify")
    suspend fun verifyPassword(@Body request: PasswordVerifyRequest): BaseEntity<String>

    /**
     * Reset sends a ResetPasswordRequest and returns a plain String.
     */
    @POST("api/user/password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): BaseEntity<String>

    /**
     * All profile changes go in one ProfileUpdateRequest body.
     */
    @POST("api/user/profile/update")
    suspend fun updateProfile(@Body request: ProfileUpdateRequest): BaseEntity<String>

    /**
     * Binding an inviter returns no data, only the wrapper.
     */
    @POST("api/invite/bind-inviter")
    suspend fun bindInviter(@Body request: BindInviterRequest): BaseEntity<Unit>

    /**
     * Account cancellation takes a CancelAccountRequest body and returns a String.
     */
    @POST("api/user/cancel")
    suspend fun cancelAccount(@Body request: CancelAccountRequest): BaseEntity<String>

    /**
     * The PC login session calls are scan, confirm and cancel, each with its own request type.
     * Only scan returns typed data.
     */
    @POST("api/user/pc/login/sessions/scan")
    suspend fun scanPcLogin(@Body request: PcLoginScanRequest): BaseEntity<PcLoginScanData>

    /**
     * Confirm and cancel both return a plain String.
     */
    @POST("api/user/pc/login/sessions/confirm")
    suspend fun confirmPcLogin(@Body request: PcLoginConfirmRequest): BaseEntity<String>

    /**
     * Cancel counterpart to confirmPcLogin on the same sessions path.
     */
    @POST("api/user/pc/login/sessions/cancel")
    suspend fun cancelPcLogin(@Body request: PcLoginCancelRequest): BaseEntity<String>

    /**
     * Send and history both reply with an untyped JsonElement.
     */
    @POST("api/msg-multicast/send")
    suspend fun sendMsgMulticast(@Body request: MsgMulticastSendRequest): BaseEntity<JsonElement>

    /**
     * page and size have no defaults here; msgType is optional and omitted when null.
     */
    @GET("api/msg-multicast/history")
    suspend fun getMsgMulticastHistory(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("msgType") msgType: String? = null
    ): BaseEntity<JsonElement>

    /**
     * This uses the generic HTTP form with hasBody set because this DELETE sends its targets as a
     * body, a list of strings. The other deletes name their target only by path or query.
     */
    @HTTP(method = "DELETE", path = "api/msg-multicast", hasBody = true)
    suspend fun deleteMsgMulticast(@Body request: List<String>): BaseEntity<JsonElement>

    /**
     * Returns the same UserInfoEntity type as getUserInfo, but for the user named in the path.
     */
    @GET("api/user/{userId}/basic-info")
    suspend fun getUserBasicInfo(@Path("userId") uuid: String): BaseEntity<UserInfoEntity>

    /**
     * The reply is an untyped JsonElement, while saving uses the typed TagSaveRequest.
     */
    @GET("api/user/tags/all")
    suspend fun getAllUserTags(): BaseEntity<JsonElement>

    /**
     * As with getUserBasicInfo, the value bound to {userId} is the parameter named uuid.
     */
    @GET("api/user/tags/{userId}")
    suspend fun getUserTags(@Path("userId") uuid: String): BaseEntity<JsonElement>

    /**
     * All tags go in one TagSaveRequest body.
     */
    @POST("api/user/tags/save")
    suspend fun saveUserTags(@Body request: TagSaveRequest): BaseEntity<String>

    /**
     * Mobile change POSTs a ChangeMobileRequest and returns a plain String.
     */
    @POST("api/user/mobile/change")
    suspend fun changeMobile(@Body request: ChangeMobileRequest): BaseEntity<String>

    /**
     * Appeal submission returns a plain String.
     */
    @POST("api/user/appeal/submit")
    suspend fun submitAppeal(@Body request: AppealSubmitRequest): BaseEntity<String>

    /**
     * Start-check and end-call are POSTs without a body, each with its own typed reply.
     */
    @POST("api/voice/start-check")
    suspend fun checkVoiceStart(): BaseEntity<VoiceStartCheckEntity>

    /**
     * POST without a body; the reply is typed as VoiceEndCallEntity.
     */
    @POST("api/voice/end-call")
    suspend fun endVoiceCall(): BaseEntity<VoiceEndCallEntity>

    /**
     * A plain GET, unlike the two voice POSTs above.
     */
    @GET("api/voice/remaining")
    suspend fun getVoiceRemaining(): BaseEntity<VoiceRemainingEntity>

    /**
     * Transcription sends a VoiceTranscribeRequest body and gets a typed response back.
     */
    @POST("api/voice/transcribe")
    suspend fun transcribeVoice(@Body request: VoiceTranscribeRequest): BaseEntity<VoiceTranscribeResponse>

    /**
     * Levels come back as one list with no paging.
     */
    @GET("api/growth/levels")
    suspend fun getGrowthLevels(): BaseEntity<List<GrowthLevelResponse>>

    /**
     * rankType defaults to DAY, so a call with no arguments sends rankType=DAY, page=1 and
     * size=20.
     */
    @GET("api/growth/rankings")
    suspend fun getGrowthRankings(
        @Query("rankType") rankType: String = "DAY",
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 20
    ): BaseEntity<GrowthRankingResponse>

    /**
     * Rules come back as one unpaged list.
     */
    @GET("api/growth/rules")
    suspend fun getGrowthRules(): BaseEntity<List<GrowthRuleResponse>>

    /**
     * Pages from 1 with 20 per page. getExpLogPage below delegates here with only a page number.
     */
    @GET("api/growth/exp-logs")
    suspend fun getGrowthExpLogs(@Query("page") page: Int = 1, @Query("size") pageSize: Int = 20): BaseEntity<GrowthExpLogPageResponse>

    /**
     * offset and limit are always sent as given, because this method has no default bridge.
     */
    @GET("api/admin/{channelId}/subscribers")
    suspend fun getChannelSubscribers(
        @Path("channelId") channelId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseEntity<List<ChannelSubscriberEntity>>

    /**
     * Channel creation POSTs an AdminCreateChannelRequest and gets a String reply.
     */
    @POST("api/admin/channel/create")
    suspend fun createAdminChannel(@Body request: AdminCreateChannelRequest): BaseEntity<String>

    /**
     * This request has no body and no parameters, and its result type is Unit.
     */
    @POST("api/user/heartbeat")
    suspend fun sendHeartbeat(): BaseEntity<Unit>

    /**
     * Versioned api/v1 path, like reportUser.
     */
    @POST("api/v1/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): BaseEntity<String>

    /**
     * No parameters; the version info comes back as AppVersionEntity.
     */
    @GET("api/version/check")
    suspend fun checkVersion(): BaseEntity<AppVersionEntity>

    /** Experience log pages by page number, the name the growth-score page calls. */
    suspend fun getExpLogPage(page: Int = 1): BaseEntity<GrowthExpLogPageResponse> = getGrowthExpLogs(page = page)

    /** SMS code to a new phone number from a signed-in user (no slide check), as the phone-change page calls it. */
    @GET("api/sms/send")
    suspend fun sendSmsCode(@Query("mobile") mobile: String): BaseEntity<JsonElement>
}
