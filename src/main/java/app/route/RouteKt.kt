/*
 * Builds the app's whole screen graph: every navigation key on the shared back stack is mapped to
 * the Compose page that draws it. RouteView hands navState's back stack to NavDisplay, whose
 * entryProvider runs one `when` over Destination subtypes. Each matching branch wraps the route in
 * a NavEntry keyed by that route and calls a page, often passing fields read from the route. Many
 * keys lead to the same page, such as ProfileDetail and EditProfile, or PurchaseHistory,
 * VipRecords and PurchaseRecords. Such keys are still separate entries, each with its own saved
 * state. Some branches pass navState on to their section, so those pages can change the stack
 * themselves.
 */
package app.route

import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

/**
 * Must run inside composition, and navState.backStack must not be empty when NavDisplay reads it.
 * Branches are tested top to bottom, and the first matching `is` wins, so a new subtype needs its
 * own branch above `else` or it falls to the notice. Destination.MediaPreview passes its index,
 * its sources and both allow flags to previewPage. MediaPreviewPage passes only its index and
 * list, so the two flags are left to the page's defaults. Both transition lambdas pass their
 * receiver scope (`this`) straight through, so the enter and pop animations can read the states
 * being swapped.
 */
@Composable
fun RouteView(navState: NavState) {
    // System back pops exactly one entry. LeaderboardRulePage gets its own lambdas for the pages
    // it opens. No branch here pops further or reads backTo, so any jump to an earlier screen is
    // up to the page itself.
    val onBack: () -> Unit = { navState.popLast() }
    // NavDisplay shows the top of navState.backStack and asks entryProvider for one entry per key.
    // Both decorators are remembered here, so they survive recomposition. With them each entry
    // keeps its own saveable UI state and its own ViewModel store, and that store is cleared once
    // the entry leaves the back stack. Any key that no branch matches still gets a page: the
    // fallback entry shows the unknown-route notice under the fixed key Unit rather than under
    // the route.
    NavDisplay(
        backStack = navState.backStack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        onBack = onBack,
        transitionSpec = { RouteEnterTransition(this) },
        popTransitionSpec = { RoutePopTransition(this) },
        entryProvider = { route ->
            when (route) {
                is Destination.AboutUs -> NavEntry(route) { aboutus.AboutUsPage() }
                is Destination.AccountAppeal -> NavEntry(route) { account.appeal.AccountAppealPage(route.freezeId, route.mobile) }
                is Destination.AccountAppealPage -> NavEntry(route) { renderAccountAppealPage(route) }
                is Destination.AccountFreezeCodeVerify -> NavEntry(route) { account.appeal.AccountFreezeCodeVerifyPage(freezeId = route.freezeId, mobile = route.mobile) }
                is Destination.AccountFreezeCodeVerifyPage -> NavEntry(route) { renderAccountFreezeCodeVerifyPage(route) }
                is Destination.AccountFreezeInfo -> NavEntry(route) { account.appeal.AccountFreezeInfoPage(mobile = route.mobile) }
                is Destination.AccountFreezeInfoPage -> NavEntry(route) { renderAccountFreezeInfoPage(route) }
                is Destination.AccountSecurity -> NavEntry(route) { aboutus.AccountSecurityPage() }
                is Destination.AccountSecurityPage -> NavEntry(route) { aboutus.AccountSecurityPage() }
                is Destination.AddFriend -> NavEntry(route) { addfriend.AddFriendPage() }
                is Destination.AddFriendVerify -> NavEntry(route) { aboutus.AddFriendVerifyPage() }
                is Destination.AddFriendVerifyPage -> NavEntry(route) { aboutus.AddFriendVerifyPage() }
                is Destination.AddMeWaysPage -> NavEntry(route) { aboutus.AddMeWaysPage() }
                is Destination.AppLockResetCode -> NavEntry(route) { app.lock.page.AppLockResetCodePage() }
                is Destination.AppLockSetPasswordPage -> NavEntry(route) { RoutePriceSection.Render(route) }
                is Destination.AppLockUnlockPage -> NavEntry(route) { app.lock.page.AppLockUnlockPage() }
                is Destination.AvatarCenterCropPage -> NavEntry(route) { RouteTitleSection2(route).render(navState) }
                is Destination.AvatarPreviewPage -> NavEntry(route) { renderAvatarPreviewDestination(route) }
                is Destination.ChannelAvatarPreviewPage -> NavEntry(route) { RouteShareButton.Render(route) }
                is Destination.GroupAvatarPreviewPageDestination -> NavEntry(route) { RouteGroupContent(route).RouteGroupAvatarPreviewContent().Render(route) }
                is Destination.BlacklistPage -> NavEntry(route) { app.blacklist.BlacklistPage() }
                is Destination.CacheManagePage -> NavEntry(route) { app.settings.cache.CacheManagePage() }
                is Destination.CancelAccount -> NavEntry(route) { cancelaccount.CancelAccountPage() }
                is Destination.ChatBackgroundPreview -> NavEntry(route) { ChatBackgroundPreviewRoute(route) }
                is Destination.ChatSetting -> NavEntry(route) { RouteInfoContent2(route) }
                is Destination.CompositeDetail -> NavEntry(route) { renderCompositeDetailPage(route) }
                is Destination.CompositeMessageDetail -> NavEntry(route) { app.chat.detail.CompositeMessageDetailPage(message = route.message) }
                is Destination.ContactGroupCreate -> NavEntry(route) { RouteTitleContent(route) }
                is Destination.ContactGroupList -> NavEntry(route) { app.groups.ui.MyGroupsPage() }
                is Destination.ContactGroupManage -> NavEntry(route) { contact.grouping.ContactGroupManagePage() }
                is Destination.ConversationPage -> NavEntry(route) { renderConversationPage(route) }
                is Destination.CouponTransfer -> NavEntry(route) { RouteSummaryContent2(route) }
                is Destination.CouponTransferRecord -> NavEntry(route) { RouteStatsSection(route).render(navState) }
                is Destination.CreateVeltaVanMedia -> NavEntry(route) { app.fenbetra.CreateVeltaVanMediaPage() }
                is Destination.CreateVeltaVanText -> NavEntry(route) { app.fenbetra.CreateVeltaVanTextPage() }
                is Destination.CyveTra -> NavEntry(route) { RouteStatusContent(route).ItemStoreCouponContent().Render(route) }
                is Destination.CyveTraAction -> NavEntry(route) { RoutePriceContent(route) }
                is Destination.CyveTraActionRecord -> NavEntry(route) { RouteTimeContent(route) }
                is Destination.CyveTraDetail -> NavEntry(route) { RouteFareContent(route) }
                is Destination.CyveTraPurchaseDestination -> NavEntry(route) { RouteDurationContent(route) }
                is Destination.DiscountCoupon -> NavEntry(route) { RouteFooterActions.Render(route) }
                is Destination.DorriTroServiceCoupon -> NavEntry(route) { RouteActionSection(route).render(navState) }
                is Destination.DorriTroServiceCouponList -> NavEntry(route) { RouteLikeSection(route).render(navState) }
                is Destination.DorriTroServiceRule -> NavEntry(route) { app.dorritro.coupon.DorriTroServiceRulePage() }
                is Destination.CouponPurchaseRecord -> NavEntry(route) { app.coupon.purchaserecord.CouponPurchaseRecordPage(route.couponType) }
                is Destination.CouponRule -> NavEntry(route) { app.dorritro.coupon.DorriTroServiceRulePage() }
                is Destination.EditChannelChat -> NavEntry(route) { renderEditChannelChatRoute(route) }
                is Destination.EditChannelInfo -> NavEntry(route) { RouteDividerSection.Render(route) }
                is Destination.EditGroupChat -> NavEntry(route) { RouteLoadingIndicator.Render(route) }
                is Destination.EditGroupInfo -> NavEntry(route) { RouteInfoPanel.Render(route) }
                is Destination.EditGroupJoinMethod -> NavEntry(route) { RouteBadgeContent(route) }
                is Destination.EditGroupJoinType -> NavEntry(route) { renderEditGroupJoinTypeRoute(route) }
                is Destination.EditGroupSearchable -> NavEntry(route) { RouteTagContent2(route) }
                is Destination.EditGroupTopMessage -> NavEntry(route) { renderEditGroupTopMessageRoute(route) }
                is Destination.EditVeltaVanMedia -> NavEntry(route) { RouteSummaryContent(route).RouteEditVeltaVanMediaContent().Render(route) }
                is Destination.EditVeltaVanText -> NavEntry(route) { RouteActionContent(route).RouteEditVeltaVanTextContent().Render(route) }
                is Destination.Exchange -> NavEntry(route) { app.profile.points.ExchangePage() }
                is Destination.ExchangeRecord -> NavEntry(route) { app.profile.points.ExchangeRecordPage() }
                is Destination.ExperiencePointStatsDestination -> NavEntry(route) { welfare.invite.ExperiencePointStatsPage() }
                is Destination.FavoritesDestination -> NavEntry(route) { app.favorites.preview.FavoritesPage() }
                is Destination.FavoritesPreviewDestination -> NavEntry(route) { app.favorites.preview.FavoritesPreview(item = route.item) }
                is Destination.FeedbackDestination -> NavEntry(route) { app.feedback.FeedbackPage() }
                is Destination.FenbeTra -> NavEntry(route) { app.fenbetra.FenbeTraPage() }
                is Destination.FindSettingDestination -> NavEntry(route) { app.find.FindSettingPage() }
                is Destination.ForgetPasswordDestination -> NavEntry(route) { login.ForgetPasswordPage() }
                is Destination.ForwardMessagePage -> NavEntry(route) { telrinex.ForwardMessagePage(messages = route.messages) }
                is Destination.ForwardMessagePageDestination -> NavEntry(route) { RouteAvatarSection(route).render(navState) }
                is Destination.FriendRequestDestination -> NavEntry(route) { app.friendrequest.FriendRequestPage() }
                is Destination.GeneralSettingsDestination -> NavEntry(route) { aboutus.GeneralSettingsPage() }
                is Destination.GroupActivityPointCouponDestination -> NavEntry(route) { RouteActionRow.Render(route) }
                is Destination.GroupActivityPointCouponRuleDestination -> NavEntry(route) { app.order.GroupActivityPointCouponRule() }
                is Destination.GroupCall -> NavEntry(route) { app.voip.MultiCallRoute() }
                is Destination.GroupCapacity -> NavEntry(route) { RouteHintBar.Render(route) }
                is Destination.GroupCapacityCoupon -> NavEntry(route) { RouteStatusBadge.Render(route) }
                is Destination.GroupCapacityCouponRule -> NavEntry(route) { app.coupon.ui2.GroupCapacityCouponRulePage() }
                is Destination.GroupCapacityHistory -> NavEntry(route) { RouteFilterBar.Render(route) }
                is Destination.GroupCapacityRule -> NavEntry(route) { groupcapacity.renderRulePage() }
                is Destination.GroupDetail -> NavEntry(route) { GroupDetailRoute(route) }
                is Destination.GroupDorriTroCoupon -> NavEntry(route) { RouteFooterSection(route).render(navState) }
                is Destination.GroupDorriTroCouponRule -> NavEntry(route) { app.coupon.groupnumber.GroupDorriTroCouponRulePage() }
                is Destination.GroupDorriTroServiceCouponList -> NavEntry(route) { RouteFooterContent(route).ItemGroupDorriTroServiceCouponListContent().Render(route) }
                is Destination.GroupDorriTroServiceRule -> NavEntry(route) { app.dorritro.coupon.GroupDorriTroServiceRulePage() }
                is Destination.GroupManage -> NavEntry(route) { RouteCarrierContent(route) }
                is Destination.GroupManagerSetting -> NavEntry(route) { RouteNoteContent(route) }
                is Destination.GroupMemberActivityStats -> NavEntry(route) { RouteBannerSection.Render(route) }
                is Destination.GroupMessageReceipt -> NavEntry(route) { RouteShareContent(route).RouteGroupMessageReceiptContent().Render(route) }
                is Destination.GroupNotification -> NavEntry(route) { groupnotification.GroupNotificationPage() }
                is Destination.GroupProfileSettings -> NavEntry(route) { GroupProfileSettingsRoute(route) }
                is Destination.GrowthLevel -> NavEntry(route) { RouteMetaContent(route).RouteGrowthLevelContent().Render(route) }
                is Destination.GrowthRule -> NavEntry(route) { app.vip.GrowthRulePage() }
                is Destination.GrowthValue -> NavEntry(route) { app.vip.GrowthValuePage() }
                is Destination.Home -> NavEntry(route) { app.home.HomeMainPage() }
                is Destination.IdDetail -> NavEntry(route) { PremiumNumberSection(route).render(navState) }
                is Destination.IdStore -> NavEntry(route) { RouteCommentSection(route).render(navState) }
                is Destination.IdCategoryList -> NavEntry(route) { RouteDetailContent(route).RouteIdCategoryListContent().Render(route) }
                is Destination.PremiumNumberDetail -> NavEntry(route) { PremiumNumberCardSection(route).render(navState) }
                is Destination.ShopPage -> NavEntry(route) { app.idstore.IdStorePage() }
                is Destination.DorriTroShop -> NavEntry(route) { app.idstore.IdStorePage(route.type) }
                is Destination.IncomingCallRing -> NavEntry(route) { aboutus.IncomingCallRingPage() }
                is Destination.InviteFriend -> NavEntry(route) { app.invite.InviteFriendPage() }
                is Destination.InviteRecord -> NavEntry(route) { RouteHeaderSection(route).render(navState) }
                is Destination.InviteActivityRule -> NavEntry(route) { app.invite.InviteActivityRulePage() }
                is Destination.JalsaLix -> NavEntry(route) { app.jalsalix.JalsaLixPage() }
                is Destination.JalsaLixCreate -> NavEntry(route) { RouteCardContent(route).RouteJalsaLixCreateContent().Render(route) }
                is Destination.LeaderboardRule -> NavEntry(route) { RouteFollowSection(navState).render(navState) }
                is Destination.LevelAcceleration -> NavEntry(route) { app.level.LevelAccelerationPage() }
                is Destination.Location2 -> NavEntry(route) { renderLocation2BySelectPop(route) }
                is Destination.Login -> NavEntry(route) { RouteDetailContent2(route) }
                is Destination.LotteryRule -> NavEntry(route) { app.lottery.LotteryRulePage() }
                is Destination.Lottery -> NavEntry(route) { app.lottery.LotteryPage() }
                is Destination.LotteryPrizeList -> NavEntry(route) { app.lottery.LotteryPrizeListPage() }
                is Destination.Level -> NavEntry(route) { app.level.LevelPage() }
                is Destination.LevelLeaderboard -> NavEntry(route) { app.level.LevelLeaderboardPage() }
                is Destination.GrowthGuide -> NavEntry(route) { app.level.GrowthGuidePage() }
                is Destination.MediaPreview -> NavEntry(route) { app.preview.previewPage(position = route.index, urls = route.sources, chooseForward = route.allowForward, chooseCollect = route.allowSave) }
                is Destination.MediaPreviewPage -> NavEntry(route) { app.preview.previewPage(position = route.index, urls = route.list) }
                is Destination.MemberCoupon -> NavEntry(route) { MemberCouponRoute(route) }
                is Destination.MessageNotification -> NavEntry(route) { app.notification.settings.MessageNotificationPage() }
                is Destination.MinorMode -> NavEntry(route) { RouteWarningBanner.Render(route) }
                is Destination.MinorModePasswordVerify -> NavEntry(route) { aboutus.MinorModePasswordVerifyPage() }
                is Destination.ModifyLoginPassword -> NavEntry(route) { aboutus.ModifyLoginPasswordPage() }
                is Destination.ModifyPayPassword -> NavEntry(route) { aboutus.ModifyPayPasswordPage() }
                is Destination.ModifyPhone -> NavEntry(route) { RouteMapPanel.Render(route) }
                is Destination.ModifyPhoneBind -> NavEntry(route) { aboutus.ModifyPhonePage(token = route.couponNo, couponViewModel = route.viewModel) }
                is Destination.Moments -> NavEntry(route) { app.moment.detail.MomentsPage() }
                is Destination.MultiCall -> NavEntry(route) { app.voip.MultiCallRoute() }
                is Destination.MyExperience -> NavEntry(route) { app.profile.experience.MyExperiencePage() }
                is Destination.MyPoints -> NavEntry(route) { app.profile.points.MyPointsPage() }
                is Destination.MyPointsStats -> NavEntry(route) { app.profile.points.MyPointsStatsPage() }
                is Destination.MyWelcomeImageEditor -> NavEntry(route) { WelcomeImageEditorRoute(route) }
                is Destination.MyWelcomePhraseTextEditor -> NavEntry(route) { WelcomePhraseTextEditorRoute(route) }
                is Destination.MyWelcomePhrases -> NavEntry(route) { app.welcome.editor.MyWelcomePhrasesPage() }
                is Destination.MyWelcomePhrasesIntro -> NavEntry(route) { app.welcome.editor.MyWelcomePhrasesIntroPage() }
                is Destination.PaymentSuccess -> NavEntry(route) { RouteRatingContent(route).RouteVipPaymentSuccessContent().Render(route) }
                is Destination.PcLogin -> NavEntry(route) { RouteSummaryCard.Render(route) }
                is Destination.PointRecharge -> NavEntry(route) { app.profile.points.PointRechargePage() }
                is Destination.PointRechargeDestination -> NavEntry(route) { app.profile.points.PointRechargePage() }
                is Destination.PostMoment -> NavEntry(route) { app.moment.detail.PostMomentPage() }
                is Destination.PreviewPage -> NavEntry(route) { PreviewPageRoute(route) }
                is Destination.PrivacySettings -> NavEntry(route) { aboutus.PrivacySettingsPage() }
                is Destination.Privilege -> NavEntry(route) { app.profile.tags.PrivilegePage() }
                is Destination.Product -> NavEntry(route) { ProductRoute(route) }
                is Destination.ProfileBackgroundSelect -> NavEntry(route) { app.profile.tags.ProfileBackgroundSelectPage() }
                is Destination.ProfileDetail -> NavEntry(route) { app.profile.tags.ProfileDetailPage() }
                is Destination.EditProfile -> NavEntry(route) { app.profile.tags.ProfileDetailPage() }
                is Destination.ProfileNicknameEdit -> NavEntry(route) { app.profile.tags.ProfileNicknameEditPage() }
                is Destination.ProfileRegionSelect -> NavEntry(route) { app.profile.tags.ProfileRegionSelectPage() }
                is Destination.ProfileTags -> NavEntry(route) { app.profile.tags.ProfileTagsPage() }
                is Destination.PurchaseHistory -> NavEntry(route) { app.vip.PurchaseHistoryPage() }
                is Destination.QRCode -> NavEntry(route) { pages.QRCodePage(targetId = route.targetId, targetType = route.targetType, customTitle = route.title) }
                is Destination.QuanoTro -> NavEntry(route) { QuanoTroRoute(route) }
                is Destination.QuanoTroPurchase -> NavEntry(route) { renderQuanoTroPurchasePage(route) }
                is Destination.QuanoTroRule -> NavEntry(route) { quanotro.QuanoTroRulePage() }
                is Destination.RealNameVerify -> NavEntry(route) { renderRealNameVerifyRoute(route) }
                is Destination.RealNameBind -> NavEntry(route) { aboutus.RealNameInfoPage(token = route.couponNo) }
                is Destination.ReceiveMsgNotification -> NavEntry(route) { aboutus.ReceiveMsgNotificationPage() }
                is Destination.Register -> NavEntry(route) { login.RegisterPage() }
                is Destination.ReportCenter -> NavEntry(route) { ReportCenterRoute(route) }
                is Destination.ResetPassword -> NavEntry(route) { ResetPasswordRoute(route) }
                is Destination.RewardDetail -> NavEntry(route) { RewardDetailRoute(route) }
                is Destination.GroupMuteList -> NavEntry(route) { RouteBannerSection2(route).render(navState) }
                is Destination.EditGroupAlign -> NavEntry(route) { renderEditGroupAlignRoute(route) }
                is Destination.SearchChatMediaList -> NavEntry(route) { RouteAlertContent(route) }
                is Destination.SearchChatMessage -> NavEntry(route) { RouteStatusContent2(route) }
                is Destination.ChatSearch -> NavEntry(route) { app.channel.chatsetting.SearchChatMessageRoute(conversation = route.conversation) }
                is Destination.SearchPortal -> NavEntry(route) { search.portal.SearchPortalPage() }
                is Destination.SelectContact -> NavEntry(route) { RouteMediaSection(route).render(navState) }
                is Destination.SelectContactOrGroup -> NavEntry(route) { RouteTabPanel.Render(route) }
                is Destination.SelectCreatedGroup -> NavEntry(route) { RouteLegContent(route) }
                is Destination.SelectTopic -> NavEntry(route) { RouteFooterContent2(route) }
                is Destination.SelectUser -> NavEntry(route) { RouteDetailPanel.Render(route) }
                // Setting a pay password is the pay-password page's own set mode (it reads whether one is set).
                is Destination.SetPayPassword -> NavEntry(route) { aboutus.ModifyPayPasswordPage() }
                is Destination.SettingsCenter -> NavEntry(route) { aboutus.SettingsCenterPage() }
                is Destination.ShowLocationPage -> NavEntry(route) { RouteInfoContent(route).ItemShowLocationPageContent().Render(route) }
                is Destination.SingleCall -> NavEntry(route) { app.voip.SingleCallRoute() }
                is Destination.Splash -> NavEntry(route) { app.qrcode.SplashPage() }
                is Destination.SvipCompose -> NavEntry(route) { app.svip.compose.SvipComposePage() }
                is Destination.SwitchAccount -> NavEntry(route) { aboutus.SwitchAccountPage() }
                is Destination.SydaTia -> NavEntry(route) { SydaTiaRoute(route) }
                is Destination.SystemNotice -> NavEntry(route) { presentation.notice.systemNoticePage() }
                is Destination.TelriNexDestination -> NavEntry(route) { RouteMapContent(route).RouteTelriNexContent().Render(route) }
                is Destination.TopicDetail -> NavEntry(route) { TopicSection(route).render(navState) }
                is Destination.TorleVex -> NavEntry(route) { renderTorleVexPage(route) }
                is Destination.UnbindCoupon -> NavEntry(route) { UnbindCouponRoute(route) }
                is Destination.UnbindCouponRule -> NavEntry(route) { pages.unbindcoupon.UnbindCouponRulePage() }
                is Destination.UserFriendGroupSelect -> NavEntry(route) { UserFriendGroupSelectRoute(route) }
                is Destination.UserFriendRemarkEdit -> NavEntry(route) { RouteHeaderContent(route).RouteUserFriendRemarkEditContent().Render(route) }
                is Destination.UserInfoPage -> NavEntry(route) { renderUserInfoPage(route) }
                is Destination.UserMoments -> NavEntry(route) { renderUserMomentsPage(route) }
                is Destination.UserProfile -> NavEntry(route) { app.userinfo.UserInfoPage(userId = route.userId, enterSource = route.enterSource, conversation = route.conversation) }
                is Destination.UserProfileSettings -> NavEntry(route) { RouteCommentContent(route).RouteUserProfileSettingsContent().Render(route) }
                is Destination.UserSettings -> NavEntry(route) { app.friendgroup.select.UserProfileSettingsPage(userId = route.userId) }
                is Destination.ValriTo -> NavEntry(route) { app.invite.ValriToPage() }
                is Destination.VoiceCallDuration -> NavEntry(route) { VoiceCallDurationRoute(route) }
                is Destination.VipMember -> NavEntry(route) { app.vip.VipMemberPage() }
                // The VIP centre's records icon opens the membership purchase history.
                is Destination.VipRecords -> NavEntry(route) { app.vip.PurchaseHistoryPage() }
                is Destination.PurchaseRecords -> NavEntry(route) { app.vip.PurchaseHistoryPage() }
                is Destination.VipPaymentSuccess -> NavEntry(route) { ItemHeaderContent(route).ItemVipPaymentSuccessContent().Render(route) }
                is Destination.PurchaseSuccess -> NavEntry(route) { app.vip.VipPaymentSuccessPage(route.durationText) }
                is Destination.VipPrivilegeComparison -> NavEntry(route) { RouteTagContent(route).ItemVipPrivilegeComparisonContent().Render(route) }
                is Destination.PackageDetail -> NavEntry(route) { app.vip.ComparisonPage(route.detailId) }
                is Destination.WatermarkCamera -> NavEntry(route) { app.watermark.WatermarkCameraPage() }
                is Destination.WatermarkSetting -> NavEntry(route) { app.watermark.WatermarkSettingPage() }
                is Destination.WebPage -> NavEntry(route) { WebPageRoute(route) }
                is Destination.ZalroNor -> NavEntry(route) { renderZalroNorPage(route) }
                is Destination.ZenviVia -> NavEntry(route) { RouteTitleSection.Render(route) }
                // No page of these exists in the tree and no job needs one (unknown-route panel): GroupRecommendRule (add friend's rule link; its rule text is nowhere), HeaderTarget (pushed only by HeaderDispatchAction, outside the build), RouteDestination, TargetCard (nothing pushes them), SelectDestination (sign-in page's "select" link; what it selects is nowhere)
                is Destination.Chat -> NavEntry(route) { app.chat2.ChatPage(route.conversation) }
                is Destination.ReportUser -> NavEntry(route) { report.ReportCenterPage(targetId = route.targetId, targetName = route.targetUserId) }
                is Destination.SetChatBackground -> NavEntry(route) { app.channel.chatsetting.ChatBackgroundPreviewPage(conversation = route.conversation, previewPath = route.path) }
                is Destination.VipCenter -> NavEntry(route) { app.vip.VipMemberPage() }
                is Destination.CameraXScan -> NavEntry(route) { pages.CameraXScanPage() }
                is Destination.ChannelCreate -> NavEntry(route) { app.settings.ChannelCreatePage() }
                // No page of these exists anywhere in the tree; they show the unknown-route panel: ConversationList, DiscountCouponRule, DorriTroCoupon, DorriTroCouponRule, FaceVerifyDestination, SydaTiaRule, VipGrowthCoupon, VipGrowthCouponRule, ZalroNorSuccess
                is Destination.Mall -> NavEntry(route) { app.coupon.ui.MallPage() }
                is Destination.MomentDetail -> NavEntry(route) { MomentRecommendSection(route).render(navState) }
                is Destination.SelectMomentGroup -> NavEntry(route) { RouteSeatContent(route) }
                is Destination.ProfileSignatureEdit -> NavEntry(route) { app.profile.tags.ProfileSignatureEditPage() }
                is Destination.MemberAgreement -> NavEntry(route) { app.qrcode.WebPage("会员协议", app.config.AppConfig.COPYRIGHT_URL) }
                is Destination.OrderDetail -> NavEntry(route) { app.vip.VipMemberPage() }
                // No page of these exists in the tree (moments): CyveTraRuleDestination (the experience-coupon and leaderboard rule links push it; its page profile.mall.experience.rulePage, named by RouteLambda1179, and its rules text are in no file)
                // AppRoot's immediate real-name dialog opens the same real-name page as the home page's (RealNameVerify).
                is Destination.RealNameAuth -> NavEntry(route) { aboutus.RealNameInfoPage() }
                is Destination.ChannelSubscribers -> NavEntry(route) { RouteNoticeBanner.Render(route) }
                // Nothing in the tree pushes LansaTia (my coupon records); RouteView shows it when pushed.
                is Destination.LansaTia -> NavEntry(route) { app.lansatia.LansaTiaPage() }
                is Destination.PcPrivilege, is Destination.PcPrivilegePage -> NavEntry(route) { app.membership.PcPrivilegePage() }
                is Destination.FontSizeDestination -> NavEntry(route) { aboutus.FontSizePage() }
                is Destination.EmojiManage -> NavEntry(route) { app.chat.inputpanel.EmojiManagePage() }
                // No page in the tree (unknown-route panel): PointsActivity (pushed only by the points header of the welfare centre, ValriToPointsHeader.kt), RealNameVerified (aboutus.RealNameVerifiedPage, named by RouteLambda18.java, is in no file; the server verifies no one, so SettingsCenter never pushes it)
                is Destination.GroupActivityPointCouponPurchaseDestination -> NavEntry(route) { RouteChipRow.Render(route) }
                is Destination.GroupMenuPage -> NavEntry(route) { app.groupdetail.GroupProfileSettingsPage(groupId = route.groupId) }
                is Destination.MemberCouponRule -> NavEntry(route) { membercoupon.MemberCouponRulePage() }
                else -> NavEntry<Any>(Unit) { RouteUnknownNotice.Render(route) }
            }
        }
    )
}
