/*
 * Declares the app's HTTP endpoints. Each abstract method pairs an HTTP verb and a relative path
 * with @Path, @Query and @Body arguments. It also takes a Continuation typed to BaseEntity of the
 * payload it expects. The static $default methods let callers leave out trailing arguments: they
 * read a bit mask, put fixed defaults into the masked parameters and then call the matching
 * abstract method on the service instance passed in. The nested DefaultImpls class offers the same
 * bridges under a second owner by forwarding to them unchanged. No state is held anywhere in the
 * interface.
 */
package app.api;

import com.talbezo.zhiliao.data.entity.AdminCreateChannelRequest;
import com.talbezo.zhiliao.data.entity.AppLockPasswordChangeRequest;
import com.talbezo.zhiliao.data.entity.AppLockStatusResponse;
import com.talbezo.zhiliao.data.entity.AppVersionEntity;
import com.talbezo.zhiliao.data.entity.AppealSubmitRequest;
import com.talbezo.zhiliao.data.entity.BaseEntity;
import com.talbezo.zhiliao.data.entity.BindInviterRequest;
import com.talbezo.zhiliao.data.entity.CancelAccountRequest;
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest;
import com.talbezo.zhiliao.data.entity.CaptchaCheckResponse;
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest;
import com.talbezo.zhiliao.data.entity.CaptchaSlideResponse;
import com.talbezo.zhiliao.data.entity.ChangeBindMobileRequest;
import com.talbezo.zhiliao.data.entity.ChangeBindMobileResponse;
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameInitRequest;
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameResultRequest;
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameResultResponse;
import com.talbezo.zhiliao.data.entity.ChangeMobileRequest;
import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity;
import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse;
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse;
import com.talbezo.zhiliao.data.entity.VeltaVanEntity;
import com.talbezo.zhiliao.data.entity.CouponGoodsPageDTO;
import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordPageEntity;
import com.talbezo.zhiliao.data.entity.CouponRedeemRequest;
import com.talbezo.zhiliao.data.entity.CouponRedeemResponse;
import com.talbezo.zhiliao.data.entity.CouponTypesResponse;
import com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest;
import com.talbezo.zhiliao.data.entity.CreateOrderRequest;
import com.talbezo.zhiliao.data.entity.CreateOrderResponse;
import com.talbezo.zhiliao.data.entity.EmojiCreateRequest;
import com.talbezo.zhiliao.data.entity.EmojiEntity;
import com.talbezo.zhiliao.data.entity.EmojiItemVO;
import com.talbezo.zhiliao.data.entity.EmojiPackageVO;
import com.talbezo.zhiliao.data.entity.ExchangeScoreRequest;
import com.talbezo.zhiliao.data.entity.ExchangeScoreResponse;
import com.talbezo.zhiliao.data.entity.FaceIdEntity;
import com.talbezo.zhiliao.data.entity.FaceIdSdkParamsVO;
import com.talbezo.zhiliao.data.entity.FavoritesEntity;
import com.talbezo.zhiliao.data.entity.FavoritesRequest;
import com.talbezo.zhiliao.data.entity.FavoritesResp;
import com.talbezo.zhiliao.data.entity.FeedbackRequest;
import com.talbezo.zhiliao.data.entity.FreezeInfoEntity;
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity;
import com.talbezo.zhiliao.data.entity.GroupCapacityRecordPageEntity;
import com.talbezo.zhiliao.data.entity.GroupMemberActivityStatsEntity;
import com.talbezo.zhiliao.data.entity.ZenviViaEntity;
import com.talbezo.zhiliao.data.entity.GroupRecommendationPageEntity;
import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity;
import com.talbezo.zhiliao.data.entity.GrowthExpLogPageResponse;
import com.talbezo.zhiliao.data.entity.GrowthLevelResponse;
import com.talbezo.zhiliao.data.entity.GrowthMyStatsResponse;
import com.talbezo.zhiliao.data.entity.GrowthProfileResponse;
import com.talbezo.zhiliao.data.entity.GrowthRankingResponse;
import com.talbezo.zhiliao.data.entity.GrowthRuleResponse;
import com.talbezo.zhiliao.data.entity.InviteePageResponse;
import com.talbezo.zhiliao.data.entity.InviterResponse;
import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;
import com.talbezo.zhiliao.data.entity.LinkedLoginRequest;
import com.talbezo.zhiliao.data.entity.LinkedSwitchRequest;
import com.talbezo.zhiliao.data.entity.LoginEntity;
import com.talbezo.zhiliao.data.entity.LoginRequest;
import com.talbezo.zhiliao.data.entity.LotteryDrawResponse;
import com.talbezo.zhiliao.data.entity.LotteryInfoResponse;
import com.talbezo.zhiliao.data.entity.LotteryRecordResponse;
import com.talbezo.zhiliao.data.entity.MembershipAssetsEntity;
import com.talbezo.zhiliao.data.entity.MembershipOrderPageEntity;
import com.talbezo.zhiliao.data.entity.MembershipProductEntity;
import com.talbezo.zhiliao.data.entity.MinorModeToggleRequest;
import com.talbezo.zhiliao.data.entity.MomentCommentAddRequest;
import com.talbezo.zhiliao.data.entity.MomentCommentEntity;
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity;
import com.talbezo.zhiliao.data.entity.MomentCommentRepliesPageEntity;
import com.talbezo.zhiliao.data.entity.MomentCreateRequest;
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity;
import com.talbezo.zhiliao.data.entity.MomentLikeRequest;
import com.talbezo.zhiliao.data.entity.MomentNearbyPageResponse;
import com.talbezo.zhiliao.data.entity.MomentNotificationStatEntity;
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity;
import com.talbezo.zhiliao.data.entity.MomentTipRequest;
import com.talbezo.zhiliao.data.entity.MsgMulticastSendRequest;
import com.talbezo.zhiliao.data.entity.MuteRequest;
import com.talbezo.zhiliao.data.entity.MyCityResponse;
import com.talbezo.zhiliao.data.entity.NearbyUserPageResponse;
import com.talbezo.zhiliao.data.entity.NoticePageEntity;
import com.talbezo.zhiliao.data.entity.OrderQuoteRequest;
import com.talbezo.zhiliao.data.entity.OrderQuoteResponse;
import com.talbezo.zhiliao.data.entity.OssStsCredentialEntity;
import com.talbezo.zhiliao.data.entity.OssStsFilePathsEntity;
import com.talbezo.zhiliao.data.entity.OssStsFilePathsRequest;
import com.talbezo.zhiliao.data.entity.PageResultLotteryMyPrizeResponse;
import com.talbezo.zhiliao.data.entity.PasswordVerifyRequest;
import com.talbezo.zhiliao.data.entity.PayPasswordRequest;
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest;
import com.talbezo.zhiliao.data.entity.PcLoginCancelRequest;
import com.talbezo.zhiliao.data.entity.PcLoginConfirmRequest;
import com.talbezo.zhiliao.data.entity.PcLoginScanData;
import com.talbezo.zhiliao.data.entity.PcLoginScanRequest;
import com.talbezo.zhiliao.data.entity.PointLogPageEntity;
import com.talbezo.zhiliao.data.entity.PointPackageEntity;
import com.talbezo.zhiliao.data.entity.PremiumNumberCategoryEntity;
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity;
import com.talbezo.zhiliao.data.entity.PremiumNumberPageEntity;
import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest;
import com.talbezo.zhiliao.data.entity.RealNameAuthResultEntity;
import com.talbezo.zhiliao.data.entity.RealNameSdkParamsRequest;
import com.talbezo.zhiliao.data.entity.RegionEntity;
import com.talbezo.zhiliao.data.entity.RegisterRequest;
import com.talbezo.zhiliao.data.entity.ReportLocationRequest;
import com.talbezo.zhiliao.data.entity.ResetPasswordRequest;
import com.talbezo.zhiliao.data.entity.ScoreLogPageResponse;
import com.talbezo.zhiliao.data.entity.SetAppLockPasswordRequest;
import com.talbezo.zhiliao.data.entity.SignInCheckInRequest;
import com.talbezo.zhiliao.data.entity.SignInHomeResponse;
import com.talbezo.zhiliao.data.entity.SortVeltaVanRequest;
import com.talbezo.zhiliao.data.entity.TagSaveRequest;
import com.talbezo.zhiliao.data.entity.TaskItemResponse;
import com.talbezo.zhiliao.data.entity.TopicEntity;
import com.talbezo.zhiliao.data.entity.TransferCouponRequest;
import com.talbezo.zhiliao.data.entity.TransferCouponResponse;
import com.talbezo.zhiliao.data.entity.UserCouponPageDTO;
import com.talbezo.zhiliao.data.entity.UserInfoEntity;
import com.talbezo.zhiliao.data.entity.UserReportRequest;
import com.talbezo.zhiliao.data.entity.UserSettingsBatchSaveRequest;
import com.talbezo.zhiliao.data.entity.UserTipRequest;
import com.talbezo.zhiliao.data.entity.VipGrowthDTO;
import com.talbezo.zhiliao.data.entity.VipGrowthLogPageResponse;
import com.talbezo.zhiliao.data.entity.VoiceEndCallEntity;
import com.talbezo.zhiliao.data.entity.VoiceRemainingEntity;
import com.talbezo.zhiliao.data.entity.VoiceStartCheckEntity;
import com.talbezo.zhiliao.data.entity.VoiceTranscribeRequest;
import com.talbezo.zhiliao.data.entity.VoiceTranscribeResponse;

import d60.Unit;

import java.util.List;

import o60.Continuation;

import pe0.Body;
import pe0.DELETE;
import pe0.GET;
import pe0.HTTP;
import pe0.POST;
import pe0.Path;
import pe0.Query;

import sb0.EmptyData;

/**
 * Every endpoint returns Object and takes its Continuation last. That Continuation is declared as
 * ? super BaseEntity<T>, so the T named there is the payload shape that response parsing has to
 * produce. The static methods below never touch the network themselves; they only rewrite
 * arguments and delegate to an abstract endpoint on the instance they receive.
 */
public interface ApiService {

    // Default-argument bridges: each set bit of mask makes the matching parameter take its default value.

    static Object getTopicMoments$default(ApiService service, String topicId, int page, int size, String lastUuid,
            String type, Continuation continuation, int mask, Object marker) {
        // The marker slot must be null. Any non-null value is rejected with
        // UnsupportedOperationException before any mask bit is read, and the same guard opens
        // every bridge in this interface.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTopicMoments");
        }
        // Mask bits follow parameter position after service, counting from zero, so topicId is bit
        // 0. That bit is never tested, so the path segment always comes from the caller. Example:
        // mask 0x1E gives page 1, size 10, lastUuid null and type null. Mask 0x04 keeps the
        // caller's page, lastUuid and type but forces size to 10.
        return service.getTopicMoments(topicId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 10 : size,
                (mask & 8) != 0 ? null : lastUuid, (mask & 0x10) != 0 ? null : type, continuation);
    }

    /**
     * This bridge is cursor-paged rather than numbered by page: size sits at bit 0 and cursor at
     * bit 1.
     */
    static Object getMomentFriends$default(ApiService service, int size, String cursor, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentFriends");
        }
        // With mask 3 the call asks for 20 entries with a null cursor. With mask 2 it keeps the
        // caller's size but drops the cursor, which starts again from the beginning of the feed
        // the server returns.
        return service.getMomentFriends((mask & 1) != 0 ? 20 : size, (mask & 2) != 0 ? null : cursor, continuation);
    }

    static Object getHotTopics$default(ApiService service, int page, int size, Continuation continuation, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotTopics");
        }
        // Mask 1 forces page 1 and keeps the caller's size. Mask 3 gives page 1 with size 20. Mask
        // 2 keeps the page but uses size 20.
        return service.getHotTopics((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : size, continuation);
    }

    /**
     * Score logs default changeType to the literal "ALL", while the point-log bridge defaults its
     * changeType to null. This bridge also defaults to a smaller page than most.
     */
    static Object getScoreLogs$default(ApiService service, String changeType, int pageNumber, int pageSize,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScoreLogs");
        }
        // Worked case: mask 7 sends changeType "ALL", pageNumber 1 and pageSize 10. Mask 4 keeps
        // the caller's filter and page number and only forces pageSize to 10.
        return service.getScoreLogs((mask & 1) != 0 ? "ALL" : changeType, (mask & 2) != 0 ? 1 : pageNumber,
                (mask & 4) != 0 ? 10 : pageSize, continuation);
    }

    static Object getGroupCapacityRecords$default(ApiService service, String groupId, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroupCapacityRecords");
        }
        // groupId is bit 0 and is never tested, so it always has to be supplied. Mask 6 gives page
        // 1 and size 20 for that group.
        return service.getGroupCapacityRecords(groupId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size,
                continuation);
    }

    /**
     * rootId is a primitive long in slot 0 and has no default, so the root comment id is always
     * required.
     */
    static Object getMomentCommentReplies$default(ApiService service, long rootId, String cursor, int size,
            int replyLimit, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentReplies");
        }
        // Defaults are cursor null, size 10 and replyLimit 3. Example: mask 0x0E requests the
        // first ten replies under rootId with replyLimit 3. Mask 0x08 keeps the caller's cursor
        // and size and only fixes replyLimit at 3.
        return service.getMomentCommentReplies(rootId, (mask & 2) != 0 ? null : cursor, (mask & 4) != 0 ? 10 : size,
                (mask & 8) != 0 ? 3 : replyLimit, continuation);
    }

    static Object getMembershipOrders$default(ApiService service, int page, int size, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMembershipOrders");
        }
        // Both parameters can be defaulted: mask 3 yields page 1 with size 20, and mask 1 keeps
        // the caller's size.
        return service.getMembershipOrders((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : size, continuation);
    }

    static Object getInvitees$default(ApiService service, int page, int size, Continuation continuation, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInvitees");
        }
        // Invitees default to a page size of 10, not the 20 that several other list bridges use.
        // Mask 3 therefore requests page 1 with 10 entries.
        return service.getInvitees((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 10 : size, continuation);
    }

    /**
     * mobile sits at bit 0 and is never defaulted. Only captchaToken, at bit 1, can be replaced.
     */
    static Object sendCode$default(ApiService service, String mobile, String captchaToken, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendCode");
        }
        // A masked captchaToken becomes an empty string rather than null, so the String handed to
        // sendCode is never null on this path.
        return service.sendCode(mobile, (mask & 2) != 0 ? "" : captchaToken, continuation);
    }

    /**
     * page and size sit at bits 0 and 1 but neither bit is read here. Only msgType, at bit 2, has
     * a default.
     */
    static Object getMsgMulticastHistory$default(ApiService service, int page, int size, String msgType,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMsgMulticastHistory");
        }
        // Example: mask 4 passes the caller's page and size through untouched and sends msgType as
        // null. Mask 3 has no effect on the call at all.
        return service.getMsgMulticastHistory(page, size, (mask & 4) != 0 ? null : msgType, continuation);
    }

    static Object getCheckinPoolRecords$default(ApiService service, int pageNumber, int pageSize,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCheckinPoolRecords");
        }
        // Mask 1 forces pageNumber 1 and mask 2 forces pageSize 20. Both parameters map to the
        // pageNumber/pageSize query names rather than page/size.
        return service.getCheckinPoolRecords((mask & 1) != 0 ? 1 : pageNumber, (mask & 2) != 0 ? 20 : pageSize,
                continuation);
    }

    /**
     * cursor is a boxed Long here, which is what lets the default be null. A null cursor is the
     * first-page case for the comment notification feed.
     */
    static Object getMomentCommentNotifications$default(ApiService service, Long cursor, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentNotifications");
        }
        // Mask 3 gives cursor null with size 20. Mask 2 keeps the caller's cursor to continue from
        // it with 20 entries.
        return service.getMomentCommentNotifications((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? 20 : size,
                continuation);
    }

    /**
     * All six data parameters can be defaulted, at bits 0 through 5. The four String filters
     * default to null and the paging values to 1 and 20.
     */
    static Object getCouponMy$default(ApiService service, String statusTab, String couponType, String timeRange,
            String sortOrder, int page, int size, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCouponMy");
        }
        // Worked case: mask 0x3F sends statusTab, couponType, timeRange and sortOrder as null with
        // page 1 and size 20. Mask 0x30 keeps every filter the caller chose and only resets paging
        // to page 1, size 20.
        return service.getCouponMy((mask & 1) != 0 ? null : statusTab, (mask & 2) != 0 ? null : couponType,
                (mask & 4) != 0 ? null : timeRange, (mask & 8) != 0 ? null : sortOrder,
                (mask & 0x10) != 0 ? 1 : page, (mask & 0x20) != 0 ? 20 : size, continuation);
    }

    /**
     * city sits at bit 0 and has no default. longitude and latitude are boxed Doubles, so they can
     * default to null, whereas the nearby-users bridge takes primitive doubles that cannot.
     */
    static Object getCityMoments$default(ApiService service, String city, Double longitude, Double latitude,
            int offset, int limit, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCityMoments");
        }
        // This bridge pages by offset and limit, not by page number, so the first window is offset
        // 0. Example: mask 0x1E yields longitude null, latitude null, offset 0 and limit 20. Mask
        // 0x08 keeps the coordinates and limit but restarts at offset 0.
        return service.getCityMoments(city, (mask & 2) != 0 ? null : longitude, (mask & 4) != 0 ? null : latitude,
                (mask & 8) != 0 ? 0 : offset, (mask & 0x10) != 0 ? 20 : limit, continuation);
    }

    static Object getGrowthExpLogs$default(ApiService service, int page, int size, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGrowthExpLogs");
        }
        // Mask 3 sends page 1 with size 20. Either bit can be set on its own.
        return service.getGrowthExpLogs((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : size, continuation);
    }

    static Object getCouponPurchaseRecords$default(ApiService service, String couponType, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCouponPurchaseRecords");
        }
        // couponType at bit 0 defaults to null, unlike the coupon-goods bridge, where couponType
        // cannot be defaulted. Mask 7 gives null, page 1 and size 20.
        return service.getCouponPurchaseRecords((mask & 1) != 0 ? null : couponType, (mask & 2) != 0 ? 1 : page,
                (mask & 4) != 0 ? 20 : size, continuation);
    }

    static Object getMembershipAssets$default(ApiService service, String assetKey, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMembershipAssets");
        }
        // The single parameter assetKey sits at bit 0. Mask 1 sends it as null, and any other mask
        // passes the caller's key through.
        return service.getMembershipAssets((mask & 1) != 0 ? null : assetKey, continuation);
    }

    /**
     * couponType is bit 0 and is never tested, so the goods list always gets the caller's type.
     * Only page and size have defaults.
     */
    static Object getCouponGoods$default(ApiService service, String couponType, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCouponGoods");
        }
        // Mask 6 gives page 1 and size 20 for the supplied couponType. Mask 2 keeps the caller's
        // size.
        return service.getCouponGoods(couponType, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size,
                continuation);
    }

    static Object getPointLogs$default(ApiService service, String changeType, int pageNumber, int pageSize,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPointLogs");
        }
        // Unlike the score-log bridge, which uses "ALL" and a size of 10, changeType here defaults
        // to null and pageSize to 20. Mask 7 sends null, 1 and 20.
        return service.getPointLogs((mask & 1) != 0 ? null : changeType, (mask & 2) != 0 ? 1 : pageNumber,
                (mask & 4) != 0 ? 20 : pageSize, continuation);
    }

    static Object getVipGrowthLogs$default(ApiService service, int page, int size, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVipGrowthLogs");
        }
        // VIP growth logs default to size 10, not 20. Mask 3 requests page 1 with ten entries.
        return service.getVipGrowthLogs((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 10 : size, continuation);
    }

    /**
     * keyword, itemType and page sit at bits 0 to 2 but none of those bits is read. Only size, at
     * bit 3, has a default.
     */
    static Object getFavoritesList$default(ApiService service, String keyword, String itemType, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFavoritesList");
        }
        // Example: mask 8 passes keyword, itemType and page unchanged and sets size to 20. Mask 7
        // changes nothing at all.
        return service.getFavoritesList(keyword, itemType, page, (mask & 8) != 0 ? 20 : size, continuation);
    }

    static Object getMomentRecommend$default(ApiService service, int page, int size, String lastUuid,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentRecommend");
        }
        // The defaults are page 1, size 10 and lastUuid null, so mask 7 fetches the first
        // recommend page with no anchor. Mask 4 keeps page and size but clears the lastUuid
        // anchor.
        return service.getMomentRecommend((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 10 : size,
                (mask & 4) != 0 ? null : lastUuid, continuation);
    }

    static Object getMomentTipNotifications$default(ApiService service, Long cursor, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentTipNotifications");
        }
        // This bridge has the same shape as the like and comment notification bridges: a boxed
        // Long cursor at bit 0 defaulting to null, and size at bit 1 defaulting to 20.
        return service.getMomentTipNotifications((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? 20 : size,
                continuation);
    }

    static Object getGrowthRankings$default(ApiService service, String rankType, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGrowthRankings");
        }
        // rankType defaults to the literal "DAY". Worked case: mask 7 sends rankType "DAY", page 1
        // and size 20. Mask 6 keeps the caller's rankType and resets only the paging.
        return service.getGrowthRankings((mask & 1) != 0 ? "DAY" : rankType, (mask & 2) != 0 ? 1 : page,
                (mask & 4) != 0 ? 20 : size, continuation);
    }

    /**
     * longitude and latitude are primitive doubles at bits 0 and 1 with no default, so a position
     * is always required.
     */
    static Object getNearbyUsers$default(ApiService service, double longitude, double latitude, double radiusKm,
            int size, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearbyUsers");
        }
        // Only radiusKm and size can be defaulted. Mask 0x0C gives a 50.0 km radius and 20
        // results. Mask 0x04 keeps the caller's size but widens or narrows the radius to 50.0.
        return service.getNearbyUsers(longitude, latitude, (mask & 4) != 0 ? 50.0 : radiusKm,
                (mask & 8) != 0 ? 20 : size, continuation);
    }

    static Object getMomentCommentTree$default(ApiService service, String momentUuid, int page, int size,
            int replyLimit, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentTree");
        }
        // momentUuid at bit 0 has no default. Page, size and replyLimit default to 1, 20 and 3, so
        // mask 0x0E loads the first page of the tree with replyLimit 3.
        return service.getMomentCommentTree(momentUuid, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size,
                (mask & 8) != 0 ? 3 : replyLimit, continuation);
    }

    /**
     * All five data parameters can be defaulted. The parameters are overwritten in place before
     * one delegate call, which gives the same result as the inline conditionals used by the other
     * bridges.
     */
    static Object getNoticeList$default(ApiService service, int pageNum, int pageSize, Integer status,
            Integer noticeType, String keyword, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNoticeList");
        }
        if ((mask & 1) != 0) {
            pageNum = 1;
        }
        if ((mask & 2) != 0) {
            pageSize = 10;
        }
        if ((mask & 4) != 0) {
            status = null;
        }
        if ((mask & 8) != 0) {
            noticeType = null;
        }
        if ((mask & 0x10) != 0) {
            keyword = null;
        }
        // Worked case: mask 0x1F sends pageNum 1, pageSize 10 and null status, noticeType and
        // keyword. Mask 0x03 keeps the caller's filters and resets paging only.
        return service.getNoticeList(pageNum, pageSize, status, noticeType, keyword, continuation);
    }

    static Object getMomentComments$default(ApiService service, String momentUuid, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentComments");
        }
        // Mask 6 requests page 1 with size 20 for the given moment. The flat comment list and the
        // comment tree share these paging defaults, but only the tree takes a replyLimit.
        return service.getMomentComments(momentUuid, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size,
                continuation);
    }

    static Object getMomentLikeNotifications$default(ApiService service, Long cursor, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentLikeNotifications");
        }
        // Mask 3 gives cursor null and size 20, the starting request for the like notification
        // feed.
        return service.getMomentLikeNotifications((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? 20 : size,
                continuation);
    }

    static Object getMembershipProducts$default(ApiService service, String bizType, Continuation continuation,
            int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMembershipProducts");
        }
        // bizType defaults to null under bit 0. Any other mask passes the caller's bizType through
        // to the product list.
        return service.getMembershipProducts((mask & 1) != 0 ? null : bizType, continuation);
    }

    static Object getPremiumNumberList$default(ApiService service, long categoryId, int current, int targetType,
            int size, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPremiumNumberList");
        }
        // categoryId is a primitive long at bit 0 with no default. The current page and targetType
        // both default to 1 and size to 10. Example: mask 0x0E lists page 1, targetType 1, ten
        // numbers.
        return service.getPremiumNumberList(categoryId, (mask & 2) != 0 ? 1 : current, (mask & 4) != 0 ? 1 : targetType,
                (mask & 8) != 0 ? 10 : size, continuation);
    }

    static Object getLotteryRecords$default(ApiService service, int limit, Continuation continuation, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLotteryRecords");
        }
        // Mask 1 caps the record list at 20 entries. A limit passed with mask 0 goes through
        // unchanged.
        return service.getLotteryRecords((mask & 1) != 0 ? 20 : limit, continuation);
    }

    /**
     * typeCode at bit 0 has no default because it fills a path segment. status, page and size
     * default to null, 1 and 20.
     */
    static Object getUserCoupons$default(ApiService service, String typeCode, String status, int page, int size,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserCoupons");
        }
        // Worked case: mask 0x0E sends the caller's typeCode with a null status, page 1 and size
        // 20.
        return service.getUserCoupons(typeCode, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? 1 : page,
                (mask & 8) != 0 ? 20 : size, continuation);
    }

    static Object getUserMoments$default(ApiService service, String userId, int page, int size, String lastUuid,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserMoments");
        }
        // userId at bit 0 has no default. Mask 0x0E gives page 1, size 10 and no lastUuid anchor,
        // the same paging defaults as the recommend bridge.
        return service.getUserMoments(userId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 10 : size,
                (mask & 8) != 0 ? null : lastUuid, continuation);
    }

    static Object lotteryDraw$default(ApiService service, int drawCount, Continuation continuation, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lotteryDraw");
        }
        // drawCount defaults to 1, so mask 1 makes a single draw. With mask 0 the caller's count
        // is passed through exactly, including zero or negative values.
        return service.lotteryDraw((mask & 1) != 0 ? 1 : drawCount, continuation);
    }

    static Object getLotteryMyPrizes$default(ApiService service, int pageNumber, int pageSize,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLotteryMyPrizes");
        }
        // Mask 3 gives pageNumber 1 and pageSize 20 for the prize list.
        return service.getLotteryMyPrizes((mask & 1) != 0 ? 1 : pageNumber, (mask & 2) != 0 ? 20 : pageSize,
                continuation);
    }

    /**
     * The response carries a typed TransferCouponResponse instead of the String or EmptyData
     * payload that most write endpoints in this interface return.
     */
    @POST("api/coupon/transfer")
    Object transferCoupon(@Body TransferCouponRequest request, Continuation<? super BaseEntity<TransferCouponResponse>> continuation);

    @POST("api/v1/user-reports")
    Object reportUser(@Body UserReportRequest request, Continuation<? super BaseEntity<String>> continuation);

    @GET("api/groups/search")
    Object searchGroups(@Query("groupNum") String groupNum, Continuation<? super BaseEntity<GroupSearchResultEntity>> continuation);

    /**
     * All four values go out as query parameters. The primitive types mean every call sends a
     * coordinate pair, a radius and a size; the bridge above fills radiusKm and size when they are
     * masked.
     */
    @GET("api/lbs/nearby")
    Object getNearbyUsers(@Query("longitude") double longitude, @Query("latitude") double latitude,
                          @Query("radiusKm") double radiusKm, @Query("size") int size,
                          Continuation<? super BaseEntity<NearbyUserPageResponse>> continuation);

    /**
     * The boxed Double coordinates allow a city-only request when both are null. offset and limit
     * page through the results instead of a page number.
     */
    @GET("api/moment/nearby")
    Object getCityMoments(@Query("city") String city,
                          @Query("longitude") Double longitude, @Query("latitude") Double latitude,
                          @Query("offset") int offset, @Query("limit") int limit,
                          Continuation<? super BaseEntity<MomentNearbyPageResponse>> continuation);

    @GET("api/lbs/my-city")
    Object getMyCity(Continuation<? super BaseEntity<MyCityResponse>> continuation);

    /**
     * createMoment returns a String payload. deleteMoment then identifies the moment by the
     * momentUuid path segment.
     */
    @POST("api/moment/create")
    Object createMoment(@Body MomentCreateRequest request, Continuation<? super BaseEntity<String>> continuation);

    @DELETE("api/moment/{momentUuid}")
    Object deleteMoment(@Path("momentUuid") String momentUuid, Continuation<? super BaseEntity<String>> continuation);

    /**
     * lastUuid is passed alongside page, so the request can carry both a page number and an anchor
     * from the previous response.
     */
    @GET("api/moment/recommend")
    Object getMomentRecommend(@Query("page") int page, @Query("size") int size,
                              @Query("lastUuid") String lastUuid, Continuation<? super BaseEntity<List<MomentRecommendEntity>>> continuation);

    /**
     * cursor here is a String, while the notification feeds below use a Long cursor. Values from
     * one feed therefore cannot be passed straight to the other.
     */
    @GET("api/moment/friends")
    Object getMomentFriends(@Query("size") int size, @Query("cursor") String cursor, Continuation<? super BaseEntity<List<MomentRecommendEntity>>> continuation);

    /**
     * The list and the detail for a topic live under different prefixes: moment/topic/{topicId}
     * here and moment/topic/detail/{topicId} below, both filled from topicId.
     */
    @GET("api/moment/topic/{topicId}")
    Object getTopicMoments(@Path("topicId") String topicId,
                           @Query("page") int page, @Query("size") int size,
                           @Query("lastUuid") String lastUuid, @Query("type") String type, Continuation<? super BaseEntity<List<MomentRecommendEntity>>> continuation);

    @GET("api/moment/topic/detail/{topicId}")
    Object getTopicDetail(@Path("topicId") String topicId, Continuation<? super BaseEntity<TopicEntity>> continuation);

    @GET("api/moment/topics/hot")
    Object getHotTopics(@Query("page") int page, @Query("size") int size, Continuation<? super BaseEntity<List<TopicEntity>>> continuation);

    @GET("api/moment/user/{userId}")
    Object getUserMoments(@Path("userId") String userId,
                          @Query("page") int page, @Query("size") int size,
                          @Query("lastUuid") String lastUuid, Continuation<? super BaseEntity<List<MomentRecommendEntity>>> continuation);

    /**
     * The three notification feeds for likes, comments and tips share the same Long cursor and int
     * size query pair and differ only in path and entity type.
     */
    @GET("api/moment/notifications/likes")
    Object getMomentLikeNotifications(@Query("cursor") Long cursor, @Query("size") int size,
                                      Continuation<? super BaseEntity<List<MomentLikeNotificationEntity>>> continuation);

    @GET("api/moment/notifications/comments")
    Object getMomentCommentNotifications(@Query("cursor") Long cursor, @Query("size") int size,
                                         Continuation<? super BaseEntity<List<MomentCommentNotificationEntity>>> continuation);

    @GET("api/moment/notifications/tips")
    Object getMomentTipNotifications(@Query("cursor") Long cursor, @Query("size") int size,
                                     Continuation<? super BaseEntity<List<MomentTipNotificationEntity>>> continuation);

    /**
     * This returns the unread counters as one entity. markNotificationsRead targets a single
     * notification type at a time through its path segment.
     */
    @GET("api/moment/notifications/unread-stat")
    Object getMomentNotificationStats(Continuation<? super BaseEntity<MomentNotificationStatEntity>> continuation);

    /**
     * type is substituted into the path, so it must be a value the server accepts as a path
     * segment. The result is a Boolean payload.
     */
    @POST("api/moment/notifications/{type}/unread")
    Object markNotificationsRead(@Path("type") String type, Continuation<? super BaseEntity<Boolean>> continuation);

    @GET("api/moment/{momentUuid}/comments/count")
    Object getMomentCommentCount(@Path("momentUuid") String momentUuid, Continuation<? super BaseEntity<Integer>> continuation);

    /**
     * Unlike getMomentComments, the tree request also sends replyLimit, and it uses a comment-tree
     * path under the same moment.
     */
    @GET("api/moment/{momentUuid}/comment-tree")
    Object getMomentCommentTree(@Path("momentUuid") String momentUuid,
                                @Query("page") int page,
                                @Query("size") int size,
                                @Query("replyLimit") int replyLimit,
                                Continuation<? super BaseEntity<List<MomentCommentEntity>>> continuation);

    /**
     * rootId is a long query value here, whereas the comment like and unlike endpoints take
     * commentId as a String path segment.
     */
    @GET("api/moment/comments/replies")
    Object getMomentCommentReplies(@Query("rootId") long rootId,
                                   @Query("cursor") String cursor,
                                   @Query("size") int size,
                                   @Query("replyLimit") int replyLimit,
                                   Continuation<? super BaseEntity<MomentCommentRepliesPageEntity>> continuation);

    @GET("api/user/info")
    Object getUserInfo(Continuation<? super BaseEntity<UserInfoEntity>> continuation);

    /**
     * This is a GET that carries both the mobile number and the captcha token as query parameters.
     * The default bridge supplies an empty token when it is masked.
     */
    @GET("api/sms/send-with-captcha")
    Object sendCode(@Query("mobile") String mobile,
                    @Query("captchaToken") String captchaToken,
                    Continuation<? super BaseEntity<EmptyData>> continuation);

    /**
     * login and loginWithSms take the same LoginRequest type and both produce a LoginEntity. The
     * only difference visible here is the path each one posts to.
     */
    @POST("api/user/login")
    Object login(@Body LoginRequest request, Continuation<? super BaseEntity<LoginEntity>> continuation);

    @POST("api/user/login/sms")
    Object loginWithSms(@Body LoginRequest request, Continuation<? super BaseEntity<LoginEntity>> continuation);

    @POST("api/user/logout")
    Object logout(Continuation<? super BaseEntity<String>> continuation);

    /**
     * status and noticeType are boxed Integers, so null is a valid value that the bridge uses as
     * its default for both filters.
     */
    @GET("api/notice")
    Object getNoticeList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("status") Integer status,
            @Query("noticeType") Integer noticeType,
            @Query("keyword") String keyword,
            Continuation<? super BaseEntity<NoticePageEntity>> continuation
    );

    /**
     * The detail is fetched by a primitive long noticeId in the path. The payload is typed as
     * EmptyData rather than a notice entity.
     */
    @GET("api/notice/{noticeId}")
    Object getNoticeDetail(
            @Path("noticeId") long noticeId,
            Continuation<? super BaseEntity<EmptyData>> continuation
    );

    @GET("api/settings")
    Object getSettings(Continuation<? super BaseEntity<EmptyData>> continuation);

    /**
     * Settings are written in one batch request, while getSettings reads them back with an
     * EmptyData payload type.
     */
    @POST("api/settings/batch-save")
    Object saveUserSettings(@Body UserSettingsBatchSaveRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/settings/security/toggle-minor-mode")
    Object toggleMinorMode(@Body MinorModeToggleRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * getFenbeTra lists the entries under shortcut-phrases. createVeltaVan, updateVeltaVan,
     * deleteVeltaVan and sortFenbeTra write to that same resource.
     */
    @GET("api/settings/shortcut-phrases")
    Object getFenbeTra(Continuation<? super BaseEntity<List<VeltaVanEntity>>> continuation);

    /**
     * Create has no id. The update overload below reuses the same CreateVeltaVanRequest body with
     * an int id in the path.
     */
    @POST("api/settings/shortcut-phrases")
    Object createVeltaVan(@Body CreateVeltaVanRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * Updates use POST on the same path that deleteVeltaVan targets with DELETE. The id is an
     * int, while emoji ids are long.
     */
    @POST("api/settings/shortcut-phrases/{id}")
    Object updateVeltaVan(@Path("id") int id, @Body CreateVeltaVanRequest request, Continuation<? super BaseEntity<String>> continuation);

    @DELETE("api/settings/shortcut-phrases/{id}")
    Object deleteVeltaVan(@Path("id") int id, Continuation<? super BaseEntity<String>> continuation);

    /**
     * Sorting is a POST to a fixed sort sub-path with a SortVeltaVanRequest body, not a per-item
     * call.
     */
    @POST("api/settings/shortcut-phrases/sort")
    Object sortFenbeTra(@Body SortVeltaVanRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * The pay password is set and verified through separate paths, each with its own request type.
     */
    @POST("api/settings/security/pay-pwd")
    Object setPayPassword(@Body PayPasswordRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/settings/security/pay-pwd/verify")
    Object verifyPayPassword(@Body PayPasswordVerifyRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * setAppLockPassword and changeAppLockPassword use different request types.
     * verifyAppLockPassword reuses PasswordVerifyRequest, the same body type as the account
     * verifyPassword endpoint.
     */
    @POST("api/settings/security/app-lock/password")
    Object setAppLockPassword(@Body SetAppLockPasswordRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/settings/security/app-lock/password/change")
    Object changeAppLockPassword(@Body AppLockPasswordChangeRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/settings/security/app-lock/verify")
    Object verifyAppLockPassword(@Body PasswordVerifyRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * The status endpoint is the only app-lock call with a typed response; the set, change and
     * verify calls return a String payload.
     */
    @GET("api/settings/security/app-lock/status")
    Object getAppLockStatus(Continuation<? super BaseEntity<AppLockStatusResponse>> continuation);

    /**
     * Four optional String filters plus paging all go out as query parameters. The getCouponMy
     * bridge nulls any filter whose bit is set.
     */
    @GET("api/coupon/my")
    Object getCouponMy(
            @Query("statusTab") String statusTab,
            @Query("couponType") String couponType,
            @Query("timeRange") String timeRange,
            @Query("sortOrder") String sortOrder,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<UserCouponPageDTO>> continuation
    );

    /**
     * couponType is a plain query value but has no default in the bridge, so every goods request
     * names a type.
     */
    @GET("api/coupon/goods")
    Object getCouponGoods(
            @Query("couponType") String couponType,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<CouponGoodsPageDTO>> continuation
    );

    @GET("api/coupon/purchase-records")
    Object getCouponPurchaseRecords(
            @Query("couponType") String couponType,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<CouponPurchaseRecordPageEntity>> continuation
    );

    /**
     * getCouponTypes and getUserCoupons share the coupon/types prefix. The latter appends a
     * typeCode path segment and returns a UserCouponPageDTO, the same page type as getCouponMy.
     */
    @GET("api/coupon/types")
    Object getCouponTypes(Continuation<? super BaseEntity<CouponTypesResponse>> continuation);

    @GET("api/coupon/types/{typeCode}")
    Object getUserCoupons(
            @Path("typeCode") String typeCode,
            @Query("status") String status,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<UserCouponPageDTO>> continuation
    );

    @GET("api/invite/invitees")
    Object getInvitees(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<InviteePageResponse>> continuation
    );

    /**
     * Unlike getInvitees, which pages through the caller's invitees, this looks up the inviter for
     * an explicit userId query value.
     */
    @GET("api/invite/inviter")
    Object getInviter(@Query("userId") String userId, Continuation<? super BaseEntity<InviterResponse>> continuation);

    /**
     * The slide captcha is a two-call sequence on the client side: get returns a
     * CaptchaSlideResponse, and check posts a CaptchaCheckRequest and returns a
     * CaptchaCheckResponse.
     */
    @POST("api/captcha/slide/get")
    Object getCaptchaSlide(@Body CaptchaSlideRequest request, Continuation<? super BaseEntity<CaptchaSlideResponse>> continuation);

    @POST("api/captcha/slide/check")
    Object checkCaptchaSlide(@Body CaptchaCheckRequest request, Continuation<? super BaseEntity<CaptchaCheckResponse>> continuation);

    /**
     * Redeeming returns a typed CouponRedeemResponse.
     */
    @POST("api/coupon/redeem")
    Object redeemCoupon(@Body CouponRedeemRequest request, Continuation<? super BaseEntity<CouponRedeemResponse>> continuation);

    /**
     * bizType and assetKey can each be null through their bridges; the membership orders list
     * pages with page and size.
     */
    @GET("api/membership/products")
    Object getMembershipProducts(
            @Query("bizType") String bizType,
            Continuation<? super BaseEntity<List<MembershipProductEntity>>> continuation
    );

    @GET("api/membership/assets")
    Object getMembershipAssets(
            @Query("assetKey") String assetKey,
            Continuation<? super BaseEntity<MembershipAssetsEntity>> continuation
    );

    @GET("api/membership/orders")
    Object getMembershipOrders(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<MembershipOrderPageEntity>> continuation
    );

    /**
     * The growth summary and the paged growth log are separate calls. The log bridge defaults to
     * page size 10.
     */
    @GET("api/vip/growth/my")
    Object getVipGrowth(Continuation<? super BaseEntity<VipGrowthDTO>> continuation);

    @GET("api/vip/growth/logs")
    Object getVipGrowthLogs(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<VipGrowthLogPageResponse>> continuation
    );

    /**
     * Quoting and creating an order are separate posts with separate request and response types;
     * nothing in this interface ties a quote to the following create.
     */
    @POST("api/order/quote")
    Object quoteOrder(@Body OrderQuoteRequest request, Continuation<? super BaseEntity<OrderQuoteResponse>> continuation);

    @POST("api/order/create")
    Object createOrder(@Body CreateOrderRequest request, Continuation<? super BaseEntity<CreateOrderResponse>> continuation);

    /**
     * register, checkin and home all return CheckinPoolHomeResponse, so a caller can refresh the
     * pool home state from whichever of the three it just called. Only the records endpoint pages.
     */
    @POST("api/checkin-pool/register")
    Object registerCheckinPool(Continuation<? super BaseEntity<CheckinPoolHomeResponse>> continuation);

    @POST("api/checkin-pool/checkin")
    Object checkInPool(Continuation<? super BaseEntity<CheckinPoolHomeResponse>> continuation);

    @GET("api/checkin-pool/home")
    Object getCheckinPoolHome(Continuation<? super BaseEntity<CheckinPoolHomeResponse>> continuation);

    /**
     * The query names are pageNumber and pageSize here, not page and size, and the bridge has to
     * keep them matched to these parameters.
     */
    @GET("api/checkin-pool/records")
    Object getCheckinPoolRecords(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                 Continuation<? super BaseEntity<CheckinPoolRecordPageResponse>> continuation);

    @GET("api/moment/{momentUuid}/comment")
    Object getMomentComments(@Path("momentUuid") String momentUuid, @Query("page") int page, @Query("size") int size, Continuation<? super BaseEntity<List<MomentCommentEntity>>> continuation);

    @GET("api/moment/detail/{momentUuid}")
    Object getMomentDetail(@Path("momentUuid") String momentUuid, Continuation<? super BaseEntity<MomentRecommendEntity>> continuation);

    /**
     * Moment likes go through a request body, while comment likes put commentId in the path. The
     * like and unlike calls for comments are separate endpoints, not a toggle.
     */
    @POST("api/moment/like")
    Object likeMoment(@Body MomentLikeRequest request, Continuation<? super BaseEntity<Boolean>> continuation);

    /**
     * The tip targets momentUuid through the path, and the amount and other details travel in
     * MomentTipRequest.
     */
    @POST("api/moment/{momentUuid}/tip")
    Object tipMoment(@Path("momentUuid") String momentUuid, @Body MomentTipRequest request, Continuation<? super BaseEntity<Boolean>> continuation);

    @POST("api/moment/comment/add")
    Object addMomentComment(@Body MomentCommentAddRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/moment/comment/{commentId}/like")
    Object likeMomentComment(@Path("commentId") String commentId, Continuation<? super BaseEntity<Boolean>> continuation);

    @POST("api/moment/comment/{commentId}/unlike")
    Object unlikeMomentComment(@Path("commentId") String commentId, Continuation<? super BaseEntity<Boolean>> continuation);

    /**
     * The STS credential and the file-path request are separate calls. The paths endpoint posts an
     * OssStsFilePathsRequest and returns an OssStsFilePathsEntity.
     */
    @GET("api/file/sts/credential")
    Object getOssStsCredential(Continuation<? super BaseEntity<OssStsCredentialEntity>> continuation);

    @POST("api/file/sts/file/paths")
    Object getOssStsFilePaths(@Body OssStsFilePathsRequest request, Continuation<? super BaseEntity<OssStsFilePathsEntity>> continuation);

    /**
     * The body is a raw JSON list of strings rather than a request object, and the server answers
     * with a String payload.
     */
    @POST("api/file/group/avatar")
    Object uploadGroupAvatar(@Body List<String> request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * The region lookup goes in three levels: the provinces list, then cities filled in from
     * {provinceCode}, then districts filled in from {cityCode}. Each level returns RegionEntity
     * lists.
     */
    @GET("api/regions/provinces")
    Object getProvinces(Continuation<? super BaseEntity<List<RegionEntity>>> continuation);

    @GET("api/regions/provinces/{provinceCode}/cities")
    Object getCitiesByProvince(@Path("provinceCode") String provinceCode, Continuation<? super BaseEntity<List<RegionEntity>>> continuation);

    @GET("api/regions/cities/{cityCode}/districts")
    Object getDistrictsByCity(@Path("cityCode") String cityCode, Continuation<? super BaseEntity<List<RegionEntity>>> continuation);

    /**
     * The location report returns EmptyData, so a caller can only learn whether it succeeded from
     * the BaseEntity wrapper.
     */
    @POST("api/lbs/location/report")
    Object reportLocation(@Body ReportLocationRequest request, Continuation<? super BaseEntity<EmptyData>> continuation);

    @GET("api/real-name-auth/record")
    Object getRealNameAuthRecord(Continuation<? super BaseEntity<RealNameAuthResultEntity>> continuation);

    /**
     * Posting RealNameSdkParamsRequest yields a FaceIdEntity. getRealNameAuthResult below is a
     * POST without a body, and getRealNameAuthRecord reads the stored record with GET.
     */
    @POST("api/real-name-auth/sdk-auth-params")
    Object getRealNameSdkParams(@Body RealNameSdkParamsRequest request, Continuation<? super BaseEntity<FaceIdEntity>> continuation);

    @POST("api/real-name-auth/result")
    Object getRealNameAuthResult(Continuation<? super BaseEntity<RealNameAuthResultEntity>> continuation);

    /**
     * The change-bind flow has three separate calls: mobile change, real-name init returning
     * FaceIdSdkParamsVO, and real-name result submission. Each has its own request and response
     * types.
     */
    @POST("api/coupon/change-bind/mobile")
    Object changeBindMobile(
            @Body ChangeBindMobileRequest request,
            Continuation<? super BaseEntity<ChangeBindMobileResponse>> continuation
    );

    @POST("api/coupon/change-bind/real-name/init")
    Object initChangeBindRealName(
            @Body ChangeBindRealNameInitRequest request,
            Continuation<? super BaseEntity<FaceIdSdkParamsVO>> continuation
    );

    @POST("api/coupon/change-bind/real-name/result")
    Object submitChangeBindRealNameResult(
            @Body ChangeBindRealNameResultRequest request,
            Continuation<? super BaseEntity<ChangeBindRealNameResultResponse>> continuation
    );

    @GET("api/group/recommendations")
    Object getGroupRecommendations(Continuation<? super BaseEntity<GroupRecommendationPageEntity>> continuation);

    /**
     * status is a primitive int, so every call sends a status value along with groupId.
     */
    @GET("api/group/members/status")
    Object getZenviVia(@Query("groupId") String groupId,
                                @Query("status") int status,
                                Continuation<? super BaseEntity<List<ZenviViaEntity>>> continuation);

    @GET("api/group/members/activity-stats")
    Object getGroupMemberActivityStats(@Query("groupId") String groupId,
                                       Continuation<? super BaseEntity<GroupMemberActivityStatsEntity>> continuation);

    /**
     * Mute and unmute post the same MuteRequest type and return a Unit payload.
     */
    @POST("api/im/group/mute")
    Object muteGroup(@Body MuteRequest request, Continuation<? super BaseEntity<Unit>> continuation);

    @POST("api/im/group/unmute")
    Object unmuteGroup(@Body MuteRequest request, Continuation<? super BaseEntity<Unit>> continuation);

    /**
     * The user tip puts userId in the path and the details in a UserTipRequest body, in the same
     * way as tipMoment.
     */
    @POST("api/user/{userId}/tip")
    Object tipUser(@Path("userId") String userId, @Body UserTipRequest request, Continuation<? super BaseEntity<Boolean>> continuation);

    @GET("api/score/user/logs")
    Object getScoreLogs(
            @Query("changeType") String changeType,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            Continuation<? super BaseEntity<ScoreLogPageResponse>> continuation
    );

    /**
     * Balances for both score and point are returned as String payloads, not numeric types.
     */
    @GET("api/score/user/balance")
    Object getScoreBalance(Continuation<? super BaseEntity<String>> continuation);

    /**
     * The score exchange takes an ExchangeScoreRequest and returns a typed ExchangeScoreResponse.
     */
    @POST("api/score/user/exchange")
    Object exchangeScore(
            @Body ExchangeScoreRequest request,
            Continuation<? super BaseEntity<ExchangeScoreResponse>> continuation
    );

    /**
     * Point tasks and growth tasks share TaskItemResponse and differ only in path.
     */
    @GET("api/task/point-tasks")
    Object getPointTasks(Continuation<? super BaseEntity<List<TaskItemResponse>>> continuation);

    @GET("api/task/growth-tasks")
    Object getGrowthTasks(Continuation<? super BaseEntity<List<TaskItemResponse>>> continuation);

    @GET("api/group-capacity/products")
    Object getGroupCapacityProducts(Continuation<? super BaseEntity<List<GroupCapacityProductEntity>>> continuation);

    /**
     * groupId is a required query value; the bridge can only default page and size.
     */
    @GET("api/group-capacity/records")
    Object getGroupCapacityRecords(
            @Query("groupId") String groupId,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<GroupCapacityRecordPageEntity>> continuation
    );

    @GET("api/point/packages")
    Object getPointPackages(Continuation<? super BaseEntity<List<PointPackageEntity>>> continuation);

    @GET("api/point/user/balance")
    Object getPointBalance(Continuation<? super BaseEntity<String>> continuation);

    /**
     * The query names match getScoreLogs, but the response type is PointLogPageEntity and the
     * bridge defaults differ.
     */
    @GET("api/point/user/logs")
    Object getPointLogs(
            @Query("changeType") String changeType,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            Continuation<? super BaseEntity<PointLogPageEntity>> continuation
    );

    /**
     * activityCode selects the sign-in activity whose home data is returned. The check-in post
     * returns only EmptyData.
     */
    @GET("api/sign-in/home")
    Object getSignInHome(
            @Query("activityCode") String activityCode,
            Continuation<? super BaseEntity<SignInHomeResponse>> continuation
    );

    @POST("api/sign-in/check-in")
    Object checkInSignIn(
            @Body SignInCheckInRequest request,
            Continuation<? super BaseEntity<EmptyData>> continuation
    );

    @GET("api/lottery/info")
    Object getLotteryInfo(Continuation<? super BaseEntity<LotteryInfoResponse>> continuation);

    @GET("api/lottery/records")
    Object getLotteryRecords(
            @Query("limit") int limit,
            Continuation<? super BaseEntity<List<LotteryRecordResponse>>> continuation
    );

    /**
     * drawCount is sent as a query parameter on a POST; the request has no body.
     */
    @POST("api/lottery/draw")
    Object lotteryDraw(
            @Query("drawCount") int drawCount,
            Continuation<? super BaseEntity<LotteryDrawResponse>> continuation
    );

    @GET("api/lottery/my-prizes")
    Object getLotteryMyPrizes(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            Continuation<? super BaseEntity<PageResultLotteryMyPrizeResponse>> continuation
    );

    /**
     * The list has all four parameters as query values. In the bridge only size can be defaulted,
     * so keyword, itemType and page always come from the caller.
     */
    @GET("api/favorites")
    Object getFavoritesList(
            @Query("keyword") String keyword,
            @Query("itemType") String itemType,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super BaseEntity<FavoritesResp>> continuation
    );

    @POST("api/favorites")
    Object addFavorite(@Body FavoritesRequest request, Continuation<? super BaseEntity<FavoritesEntity>> continuation);

    /**
     * Favorites are deleted by an int id, while emojis are deleted by a long id.
     */
    @DELETE("api/favorites/{id}")
    Object deleteFavorite(@Path("id") int id, Continuation<? super BaseEntity<Unit>> continuation);

    @GET("api/account/linked-list")
    Object getLinkedAccounts(Continuation<? super BaseEntity<List<LinkedAccountItemResponse>>> continuation);

    /**
     * linkedLogin and switchLinkedAccount both return a LoginEntity, the same payload type as the
     * primary login calls.
     */
    @POST("api/account/linked-login")
    Object linkedLogin(@Body LinkedLoginRequest request, Continuation<? super BaseEntity<LoginEntity>> continuation);

    @POST("api/account/linked-switch")
    Object switchLinkedAccount(@Body LinkedSwitchRequest request, Continuation<? super BaseEntity<LoginEntity>> continuation);

    /**
     * Removal is a DELETE that carries linkedUserId as a query parameter instead of a path
     * segment.
     */
    @DELETE("api/account/linked-remove")
    Object removeLinkedAccount(@Query("linkedUserId") String linkedUserId, Continuation<? super BaseEntity<Unit>> continuation);

    @GET("api/growth/profile")
    Object getGrowthProfile(Continuation<? super BaseEntity<GrowthProfileResponse>> continuation);

    @GET("api/growth/my-stats")
    Object getGrowthMyStats(Continuation<? super BaseEntity<GrowthMyStatsResponse>> continuation);

    /**
     * Freeze info is looked up by mobile number as a query value, not by the current session.
     */
    @GET("api/user/freeze/info")
    Object getFreezeInfo(@Query("mobile") String mobile, Continuation<? super BaseEntity<FreezeInfoEntity>> continuation);

    @POST("api/emojis")
    Object createEmoji(@Body EmojiCreateRequest request, Continuation<? super BaseEntity<EmojiEntity>> continuation);

    @DELETE("api/emojis/{id}")
    Object deleteEmoji(@Path("id") long id, Continuation<? super BaseEntity<Unit>> continuation);

    @GET("api/emojis")
    Object getEmojis(Continuation<? super BaseEntity<List<EmojiEntity>>> continuation);

    @GET("api/emoji-packages")
    Object getEmojiPackages(Continuation<? super BaseEntity<List<EmojiPackageVO>>> continuation);

    /**
     * Package items are fetched by a long packageId path segment. The package list and the user's
     * own emojis come from separate endpoints.
     */
    @GET("api/emoji-packages/{packageId}/items")
    Object getEmojiItems(@Path("packageId") long packageId, Continuation<? super BaseEntity<List<EmojiItemVO>>> continuation);

    /**
     * targetType is required on categories, list and search alike. The list bridge is the only
     * place it gets a default, of 1.
     */
    @GET("api/premium-number/categories")
    Object getPremiumNumberCategories(@Query("targetType") int targetType, 
                                      Continuation<? super BaseEntity<List<PremiumNumberCategoryEntity>>> continuation);

    @GET("api/premium-number/list")
    Object getPremiumNumberList(@Query("categoryId") long categoryId,
                                @Query("current") int current,
                                @Query("targetType") int targetType,
                                @Query("size") int size,
                                Continuation<? super BaseEntity<PremiumNumberPageEntity>> continuation);

    /**
     * Search takes a keyword and targetType and returns a plain list, with no paging parameters.
     */
    @GET("api/premium-number/search")
    Object searchPremiumNumbers(@Query("keyword") String keyword,
                                @Query("targetType") int targetType,
                                Continuation<? super BaseEntity<List<PremiumNumberEntity>>> continuation);

    /**
     * Registration returns a LoginEntity directly, so the same call both creates and signs in the
     * account.
     */
    @POST("api/user/register-and-login")
    Object registerAndLogin(
            @Body RegisterRequest registerRequest,
            Continuation<? super BaseEntity<LoginEntity>> continuation
    );

    /**
     * verifyPassword and resetPassword return String payloads and use separate request types.
     */
    @POST("api/user/password/verify")
    Object verifyPassword(@Body PasswordVerifyRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/user/password/reset")
    Object resetPassword(@Body ResetPasswordRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/user/profile/update")
    Object updateProfile(@Body ProfileUpdateRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/invite/bind-inviter")
    Object bindInviter(@Body BindInviterRequest request, Continuation<? super BaseEntity<Unit>> continuation);

    /**
     * Account cancellation posts a CancelAccountRequest body and returns a String payload.
     */
    @POST("api/user/cancel")
    Object cancelAccount(
            @Body CancelAccountRequest request,
            Continuation<? super BaseEntity<String>> continuation
    );

    /**
     * The PC login session has three steps on separate paths: scan returns PcLoginScanData, while
     * confirm and cancel each post their own request type and return a String.
     */
    @POST("api/user/pc/login/sessions/scan")
    Object scanPcLogin(
            @Body PcLoginScanRequest request,
            Continuation<? super BaseEntity<PcLoginScanData>> continuation
    );

    @POST("api/user/pc/login/sessions/confirm")
    Object confirmPcLogin(
            @Body PcLoginConfirmRequest request,
            Continuation<? super BaseEntity<String>> continuation
    );

    @POST("api/user/pc/login/sessions/cancel")
    Object cancelPcLogin(
            @Body PcLoginCancelRequest request,
            Continuation<? super BaseEntity<String>> continuation
    );

    /**
     * Multicast messages are sent, listed and deleted through three paths. The history call takes
     * page, size and an optional msgType.
     */
    @POST("api/msg-multicast/send")
    Object sendMsgMulticast(@Body MsgMulticastSendRequest request, Continuation<? super BaseEntity<EmptyData>> continuation);

    @GET("api/msg-multicast/history")
    Object getMsgMulticastHistory(@Query("page") int page, @Query("size") int size, @Query("msgType") String msgType,
                                  Continuation<? super BaseEntity<EmptyData>> continuation);

    /**
     * DELETE normally carries no body, so this declares the method through the general HTTP
     * annotation with hasBody = true in order to send the list of strings as the request payload.
     */
    @HTTP(method = "DELETE", path = "api/msg-multicast", hasBody = true)
    Object deleteMsgMulticast(@Body List<String> request, Continuation<? super BaseEntity<EmptyData>> continuation);

    @GET("api/user/{userId}/basic-info")
    Object getUserBasicInfo(@Path("userId") String uuid, Continuation<? super BaseEntity<UserInfoEntity>> continuation);

    @GET("api/user/tags/all")
    Object getAllUserTags(Continuation<? super BaseEntity<EmptyData>> continuation);

    /**
     * This has the same uuid-to-{userId} mapping as getUserBasicInfo. Tags are saved through a
     * separate TagSaveRequest post.
     */
    @GET("api/user/tags/{userId}")
    Object getUserTags(@Path("userId") String uuid, Continuation<? super BaseEntity<EmptyData>> continuation);

    @POST("api/user/tags/save")
    Object saveUserTags(@Body TagSaveRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/user/mobile/change")
    Object changeMobile(@Body ChangeMobileRequest request, Continuation<? super BaseEntity<String>> continuation);

    @POST("api/user/appeal/submit")
    Object submitAppeal(@Body AppealSubmitRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * The voice endpoints take no arguments apart from the continuation; each returns its own
     * entity type.
     */
    @POST("api/voice/start-check")
    Object startVoiceCheck(Continuation<? super BaseEntity<VoiceStartCheckEntity>> continuation);

    @POST("api/voice/end-call")
    Object endVoiceCall(Continuation<? super BaseEntity<VoiceEndCallEntity>> continuation);

    @GET("api/voice/remaining")
    Object getVoiceRemaining(Continuation<? super BaseEntity<VoiceRemainingEntity>> continuation);

    /**
     * Transcription is the only voice call with a request body.
     */
    @POST("api/voice/transcribe")
    Object transcribeVoice(
            @Body VoiceTranscribeRequest request,
            Continuation<? super BaseEntity<VoiceTranscribeResponse>> continuation
    );

    @GET("api/growth/levels")
    Object getPlayGrowthLevel(Continuation<? super BaseEntity<List<GrowthLevelResponse>>> continuation);

    /**
     * rankType is free text here. The bridge supplies "DAY" when it is masked.
     */
    @GET("api/growth/rankings")
    Object getGrowthRankings(@Query("rankType") String rankType, @Query("page") int page,
                             @Query("size") int size, Continuation<? super BaseEntity<GrowthRankingResponse>> continuation);

    @GET("api/growth/rules")
    Object getGrowthRules(Continuation<? super BaseEntity<List<GrowthRuleResponse>>> continuation);

    /**
     * The growth experience log pages with page and size, which default to 1 and 20 through the
     * bridge.
     */
    @GET("api/growth/exp-logs")
    Object getGrowthExpLogs(@Query("page") int page,
                            @Query("size") int size,
                            Continuation<? super BaseEntity<GrowthExpLogPageResponse>> continuation);

    /**
     * channelId is a path segment, and offset and limit are required ints with no default bridge.
     */
    @GET("api/admin/{channelId}/subscribers")
    Object getChannelSubscribers(@Path("channelId") String channelId,
                                 @Query("offset") int offset,
                                 @Query("limit") int limit,
                                 Continuation<? super BaseEntity<List<ChannelSubscriberEntity>>> continuation);

    @POST("api/admin/channel/create")
    Object createAdminChannel(@Body AdminCreateChannelRequest request, Continuation<? super BaseEntity<String>> continuation);

    /**
     * The heartbeat sends no body and gets back only a Unit payload.
     */
    @POST("api/user/heartbeat")
    Object sendHeartbeat(Continuation<? super BaseEntity<Unit>> continuation);

    @POST("api/v1/feedback")
    Object submitFeedback(
            @Body FeedbackRequest request,
            Continuation<? super BaseEntity<String>> continuation
    );

    /**
     * The version check returns an AppVersionEntity and takes no parameters.
     */
    @GET("api/version/check")
    Object checkVersion(Continuation<? super BaseEntity<AppVersionEntity>> continuation);

    /**
     * Public static forwarders with the same names and parameter lists as the interface's static
     * bridges. Each passes its arguments, mask and marker through unchanged, so defaults and the
     * null-marker check are decided only in the interface methods. A changed default needs no edit
     * here, but an added or reordered parameter has to be matched in both places.
     */
    final class DefaultImpls {
        public static Object getNoticeList$default(ApiService service, int pageNum, int pageSize, Integer status,
                Integer noticeType, String keyword, Continuation continuation, int mask, Object marker) {
            // This forwards all five filters, the mask and the marker in their original order to
            // the interface bridge.
            return ApiService.getNoticeList$default(service, pageNum, pageSize, status, noticeType, keyword,
                    continuation, mask, marker);
        }

        public static Object getPointLogs$default(ApiService service, String changeType, int pageNumber,
                int pageSize, Continuation continuation, int mask, Object marker) {
            return ApiService.getPointLogs$default(service, changeType, pageNumber, pageSize, continuation, mask,
                    marker);
        }

        public static Object getPremiumNumberList$default(ApiService service, long categoryId, int current,
                int targetType, int size, Continuation continuation, int mask, Object marker) {
            // categoryId stays a primitive long through the forwarder, matching the bridge's slot
            // 0, which has no default.
            return ApiService.getPremiumNumberList$default(service, categoryId, current, targetType, size,
                    continuation, mask, marker);
        }

        public static Object getScoreLogs$default(ApiService service, String changeType, int pageNumber,
                int pageSize, Continuation continuation, int mask, Object marker) {
            return ApiService.getScoreLogs$default(service, changeType, pageNumber, pageSize, continuation, mask,
                    marker);
        }

        public static Object getTopicMoments$default(ApiService service, String topicId, int page, int size,
                String lastUuid, String type, Continuation continuation, int mask, Object marker) {
            return ApiService.getTopicMoments$default(service, topicId, page, size, lastUuid, type, continuation,
                    mask, marker);
        }

        public static Object getUserCoupons$default(ApiService service, String typeCode, String status, int page,
                int size, Continuation continuation, int mask, Object marker) {
            return ApiService.getUserCoupons$default(service, typeCode, status, page, size, continuation, mask,
                    marker);
        }

        public static Object getUserMoments$default(ApiService service, String userId, int page, int size,
                String lastUuid, Continuation continuation, int mask, Object marker) {
            return ApiService.getUserMoments$default(service, userId, page, size, lastUuid, continuation, mask,
                    marker);
        }

        public static Object getVipGrowthLogs$default(ApiService service, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getVipGrowthLogs$default(service, page, size, continuation, mask, marker);
        }

        public static Object lotteryDraw$default(ApiService service, int drawCount, Continuation continuation,
                int mask, Object marker) {
            return ApiService.lotteryDraw$default(service, drawCount, continuation, mask, marker);
        }

        public static Object sendCode$default(ApiService service, String mobile, String captchaToken,
                Continuation continuation, int mask, Object marker) {
            // The forwarder passes captchaToken as given. Replacing a masked token with an empty
            // string happens only in the interface bridge.
            return ApiService.sendCode$default(service, mobile, captchaToken, continuation, mask, marker);
        }

        public static Object getCheckinPoolRecords$default(ApiService service, int pageNumber, int pageSize,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getCheckinPoolRecords$default(service, pageNumber, pageSize, continuation, mask,
                    marker);
        }

        public static Object getCityMoments$default(ApiService service, String city, Double longitude,
                Double latitude, int offset, int limit, Continuation continuation, int mask, Object marker) {
            // The boxed longitude and latitude are forwarded as they are, so a null from the
            // caller reaches the bridge even when their mask bits are clear.
            return ApiService.getCityMoments$default(service, city, longitude, latitude, offset, limit,
                    continuation, mask, marker);
        }

        public static Object getCouponGoods$default(ApiService service, String couponType, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getCouponGoods$default(service, couponType, page, size, continuation, mask, marker);
        }

        public static Object getCouponMy$default(ApiService service, String statusTab, String couponType,
                String timeRange, String sortOrder, int page, int size, Continuation continuation, int mask,
                Object marker) {
            return ApiService.getCouponMy$default(service, statusTab, couponType, timeRange, sortOrder, page, size,
                    continuation, mask, marker);
        }

        public static Object getCouponPurchaseRecords$default(ApiService service, String couponType, int page,
                int size, Continuation continuation, int mask, Object marker) {
            return ApiService.getCouponPurchaseRecords$default(service, couponType, page, size, continuation, mask,
                    marker);
        }

        public static Object getFavoritesList$default(ApiService service, String keyword, String itemType,
                int page, int size, Continuation continuation, int mask, Object marker) {
            // This forwards keyword, itemType, page and size unchanged. Only the size bit is acted
            // on once the call reaches the bridge.
            return ApiService.getFavoritesList$default(service, keyword, itemType, page, size, continuation, mask,
                    marker);
        }

        public static Object getGroupCapacityRecords$default(ApiService service, String groupId, int page,
                int size, Continuation continuation, int mask, Object marker) {
            return ApiService.getGroupCapacityRecords$default(service, groupId, page, size, continuation, mask,
                    marker);
        }

        public static Object getGrowthExpLogs$default(ApiService service, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getGrowthExpLogs$default(service, page, size, continuation, mask, marker);
        }

        public static Object getGrowthRankings$default(ApiService service, String rankType, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getGrowthRankings$default(service, rankType, page, size, continuation, mask, marker);
        }

        public static Object getHotTopics$default(ApiService service, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getHotTopics$default(service, page, size, continuation, mask, marker);
        }

        public static Object getInvitees$default(ApiService service, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getInvitees$default(service, page, size, continuation, mask, marker);
        }

        public static Object getLotteryMyPrizes$default(ApiService service, int pageNumber, int pageSize,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getLotteryMyPrizes$default(service, pageNumber, pageSize, continuation, mask, marker);
        }

        public static Object getLotteryRecords$default(ApiService service, int limit, Continuation continuation,
                int mask, Object marker) {
            return ApiService.getLotteryRecords$default(service, limit, continuation, mask, marker);
        }

        public static Object getMembershipAssets$default(ApiService service, String assetKey,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMembershipAssets$default(service, assetKey, continuation, mask, marker);
        }

        public static Object getMembershipOrders$default(ApiService service, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMembershipOrders$default(service, page, size, continuation, mask, marker);
        }

        public static Object getMembershipProducts$default(ApiService service, String bizType,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMembershipProducts$default(service, bizType, continuation, mask, marker);
        }

        public static Object getMomentCommentNotifications$default(ApiService service, Long cursor, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentCommentNotifications$default(service, cursor, size, continuation, mask,
                    marker);
        }

        public static Object getMomentCommentReplies$default(ApiService service, long rootId, String cursor,
                int size, int replyLimit, Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentCommentReplies$default(service, rootId, cursor, size, replyLimit,
                    continuation, mask, marker);
        }

        public static Object getMomentCommentTree$default(ApiService service, String momentUuid, int page,
                int size, int replyLimit, Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentCommentTree$default(service, momentUuid, page, size, replyLimit,
                    continuation, mask, marker);
        }

        public static Object getMomentComments$default(ApiService service, String momentUuid, int page, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentComments$default(service, momentUuid, page, size, continuation, mask,
                    marker);
        }

        public static Object getMomentFriends$default(ApiService service, int size, String cursor,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentFriends$default(service, size, cursor, continuation, mask, marker);
        }

        public static Object getMomentLikeNotifications$default(ApiService service, Long cursor, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentLikeNotifications$default(service, cursor, size, continuation, mask, marker);
        }

        public static Object getMomentRecommend$default(ApiService service, int page, int size, String lastUuid,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentRecommend$default(service, page, size, lastUuid, continuation, mask, marker);
        }

        public static Object getMomentTipNotifications$default(ApiService service, Long cursor, int size,
                Continuation continuation, int mask, Object marker) {
            return ApiService.getMomentTipNotifications$default(service, cursor, size, continuation, mask, marker);
        }

        public static Object getMsgMulticastHistory$default(ApiService service, int page, int size,
                String msgType, Continuation continuation, int mask, Object marker) {
            // This forwards page, size and msgType unchanged. As in the bridge, only the msgType
            // bit changes anything.
            return ApiService.getMsgMulticastHistory$default(service, page, size, msgType, continuation, mask,
                    marker);
        }

        public static Object getNearbyUsers$default(ApiService service, double longitude, double latitude,
                double radiusKm, int size, Continuation continuation, int mask, Object marker) {
            // The primitive coordinates are forwarded unchanged. The bridge can default only
            // radiusKm and size.
            return ApiService.getNearbyUsers$default(service, longitude, latitude, radiusKm, size, continuation,
                    mask, marker);
        }
    }
}
