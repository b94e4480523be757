package app.route

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

/**
 * Maps every route on navState.backStack to its page. Each branch wraps its page in
 * NavEntry(route), so the route object itself is the entry key, and saved state and ViewModels
 * follow that key on the stack. A new route type needs a branch here, or it ends up in the
 * unknown-route panel.
 */
@Composable
fun RouteView(navState: NavState) {
    // System back pops exactly one entry. LotteryPrizeListPage and LeaderboardRulePage get their
    // own lambda doing the same single pop, so their back buttons match system back. No branch
    // here pops further or reads backTo, so any jump to an earlier screen is up to the page
    // itself.
    val onBack: () -> Unit = { navState.popLast() }
    // NavDisplay shows the top of navState.backStack and asks entryProvider for one entry per key.
    // Both decorators are remembered here, so they survive recomposition. With them each entry
    // keeps its own saveable UI state and its own ViewModel store, and that store is cleared once
    // the entry leaves the back stack. Any key that no branch matches still gets a page: the
    // fallback entry shows UnknownRoutePanel under the fixed key Unit rather than under the route.
    NavDisplay(
        backStack = navState.backStack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        onBack = onBack,
        transitionSpec = { RouteEnterTransition },
        popTransitionSpec = { RoutePopTransition },
        entryProvider = { route ->
            when (route) {
                is Destination.Splash -> NavEntry(route) { SplashPage() }
                is Destination.Login -> NavEntry(route) { LoginPage(route) }
                is Destination.Register -> NavEntry(route) { RegisterPage() }
                is Destination.PreviewPage -> NavEntry(route) {
                    // The general image viewer reuses the avatar preview config with transform off
                    // and saving on. The bottom toolbar appears only where
                    // PlatformUtils.shouldShowAvatarPreviewToolbar() returns true. start is
                    // route.index, used as a position in route.urls.
                    PreviewPage(
                        urls = route.urls,
                        start = route.index,
                        config = AvatarPreviewConfig(
                            enableTransform = false,
                            showBottomToolbar = PlatformUtils.shouldShowAvatarPreviewToolbar(),
                            showSave = true
                        )
                    )
                }
                is Destination.AvatarPreviewPage -> NavEntry(route) {
                    AvatarPreviewPage(
                        uid = route.uid,
                        displayName = route.displayName,
                        avatarUrl = route.avatarUrl,
                        size = route.size,
                        gender = route.gender
                    )
                }
                is Destination.GroupAvatarPreviewPageDestination -> NavEntry(route) {
                    // Every field of the route is forwarded one to one. Unlike pages that take the
                    // whole route, a field added to this route must also be added here, or the
                    // page never sees it.
                    GroupAvatarPreviewPage(
                        conversationId = route.conversationId,
                        displayName = route.displayName,
                        members = route.members,
                        coverUrl = route.coverUrl,
                        customAvatarUrl = route.customAvatarUrl,
                        generatedAvatarVersion = route.generatedAvatarVersion,
                        size = route.size
                    )
                }
                is Destination.ChannelAvatarPreviewPage -> NavEntry(route) {
                    ChannelAvatarPreviewPage(
                        channelId = route.channelId,
                        displayName = route.displayName,
                        avatarUrl = route.avatarUrl,
                        gender = route.gender
                    )
                }
                is Destination.AvatarCenterCropPage -> NavEntry(route) {
                    AvatarCenterCropPage(imageUrl = route.imageUrl)
                }
                is Destination.SelectUser -> NavEntry(route) {
                    SelectUserPage(
                        handoffEnabled = route.handoffEnabled
                    )
                }
                is Destination.ChatSetting -> NavEntry(route) {
                    ChatSettingPage(conversationId = route.conversationId)
                }
                is Destination.ChatBackgroundPreview -> NavEntry(route) {
                    ChatBackgroundPreviewPage(conversationId = route.conversationId)
                }
                is Destination.CameraXScan -> NavEntry(route) { CameraXScanPage() }
                is Destination.WatermarkCamera -> NavEntry(route) { WatermarkCameraPage() }
                is Destination.WatermarkSetting -> NavEntry(route) { WatermarkSettingPage() }
                is Destination.PcLogin -> NavEntry(route) {
                    PcLoginPage(loginToken = route.loginToken)
                }
                is Destination.EditGroupInfo -> NavEntry(route) {
                    EditGroupInfoPage(groupId = route.groupId)
                }
                is Destination.EditGroupChat -> NavEntry(route) {
                    EditGroupChatPage(groupId = route.groupId)
                }
                is Destination.EditChannelInfo -> NavEntry(route) {
                    EditChannelInfoPage(channelId = route.channelId)
                }
                is Destination.EditChannelChat -> NavEntry(route) {
                    EditChannelChatPage(channelId = route.channelId)
                }
                is Destination.EditGroupAlign -> NavEntry(route) {
                    EditGroupAlignPage(groupId = route.groupId)
                }
                is Destination.EditGroupTopMessage -> NavEntry(route) {
                    EditGroupTopMessagePage(groupId = route.groupId)
                }
                is Destination.EditGroupJoinType -> NavEntry(route) {
                    EditGroupJoinTypePage(groupId = route.groupId)
                }
                is Destination.EditGroupJoinMethod -> NavEntry(route) {
                    EditGroupJoinMethodPage(groupId = route.groupId)
                }
                is Destination.EditGroupSearchable -> NavEntry(route) {
                    // Unlike the other group edit pages, this one also receives pnId from the
                    // route.
                    EditGroupSearchablePage(groupId = route.groupId, pnId = route.pnId)
                }
                is Destination.GroupManage -> NavEntry(route) {
                    GroupManagePage(groupId = route.groupId, role = route.role)
                }
                is Destination.GroupManagerSetting -> NavEntry(route) {
                    GroupManagerSettingPage(groupId = route.groupId)
                }
                is Destination.GroupMuteList -> NavEntry(route) {
                    GroupMuteListPage(groupId = route.groupId)
                }
                is Destination.QRCode -> NavEntry(route) {
                    // The whole route object goes to the page, so a field added to
                    // Destination.QRCode reaches it without touching this file. The same holds for
                    // every branch that passes route itself.
                    QRCodePage(route)
                }
                is Destination.SelectContact -> NavEntry(route) {
                    // The message to forward arrives as raw JSON plus its raw type value. Nothing
                    // is parsed in this branch, so a malformed payload only shows up inside the
                    // page.
                    SelectContactPage(
                        messageJson = route.messageJson,
                        messageTypeRaw = route.messageTypeRaw,
                        isDirectForward = route.isDirectForward,
                        senderName = route.senderName,
                        senderAvatarUrl = route.senderAvatarUrl,
                        senderGender = route.senderGender,
                        senderUid = route.senderUid,
                        conversationId = route.conversationId
                    )
                }
                is Destination.ForwardMessagePageDestination -> NavEntry(route) {
                    // Like the contact picker, ForwardMessagePage and TelriNexPage get
                    // payloadJson as unparsed text, straight from the route.
                    ForwardMessagePage(
                        messageTypeRaw = route.messageTypeRaw,
                        payloadJson = route.payloadJson,
                        conversationName = route.conversationName
                    )
                }
                is Destination.TelriNexDestination -> NavEntry(route) {
                    TelriNexPage(payloadJson = route.payloadJson)
                }
                is Destination.ShowLocationPage -> NavEntry(route) {
                    ShowLocationPage(
                        latitude = route.latitude,
                        longitude = route.longitude,
                        address = route.address,
                        messageId = route.messageId,
                        isOwn = route.isOwn
                    )
                }
                is Destination.GroupMessageReceipt -> NavEntry(route) {
                    GroupMessageReceiptPage(
                        groupId = route.groupId,
                        messageId = route.messageId,
                        totalMembers = route.totalMembers
                    )
                }
                is Destination.RewardDetail -> NavEntry(route) {
                    RewardDetailPage(postId = route.postId)
                }
                is Destination.GroupDetail -> NavEntry(route) {
                    // backTo is passed on untouched. RouteView never reads it, and back from here
                    // still pops only one entry.
                    GroupDetailPage(
                        groupId = route.groupId,
                        pnId = route.pnId,
                        backTo = route.backTo
                    )
                }
                is Destination.GroupProfileSettings -> NavEntry(route) {
                    GroupProfileSettingsPage(groupId = route.groupId)
                }
                is Destination.GroupMemberActivityStats -> NavEntry(route) {
                    GroupMemberActivityStatsPage(
                        groupId = route.groupId,
                        memberUid = route.memberUid
                    )
                }
                is Destination.ZenviVia -> NavEntry(route) {
                    ZenviViaPage(groupId = route.groupId)
                }

                is Destination.ChannelSubscribers -> NavEntry(route) {
                    ChannelSubscribersPage(
                        channelId = route.channelId
                    )
                }
                is Destination.GroupCapacity -> NavEntry(route) {
                    GroupCapacityPage(route)
                }

                is Destination.GroupCapacityHistory -> NavEntry(route) {
                    GroupCapacityHistoryPage(route)
                }

                is Destination.GroupCapacityRule -> NavEntry(route) {
                    GroupCapacityRulePage()
                }
                is Destination.Home -> NavEntry(route) {
                    HomePage()
                }
                is Destination.AddFriend -> NavEntry(route) { AddFriendPage() }
                is Destination.GroupRecommendRule -> NavEntry(route) { GroupRecommendRulePage() }
                is Destination.UserInfoPage -> NavEntry(route) {
                    UserInfoPage(uid = route.uid, name = route.name, status = route.status)
                }
                is Destination.CompositeDetail -> NavEntry(route) {
                    CompositeDetailPage(
                        channelId = route.channelId,
                        conversationId = route.conversationId,
                        isChannel = route.isChannel
                    )
                }
                is Destination.ConversationList -> NavEntry(route) { ConversationListPage() }
                is Destination.ConversationPage -> NavEntry(route) {
                    // backTo is forwarded unread, as for the group and number detail pages;
                    // openedPrivateChatId and previewTitle are passed exactly as the route holds
                    // them.
                    ConversationPage(
                        conversationId = route.conversationId,
                        backTo = route.backTo,
                        openedPrivateChatId = route.openedPrivateChatId,
                        previewTitle = route.previewTitle
                    )
                }
                is Destination.Location2 -> NavEntry(route) {
                    Location2Page(route)
                }
                is Destination.FriendRequestDestination -> NavEntry(route) {
                    FriendRequestPage()
                }
                is Destination.GroupNotification -> NavEntry(route) {
                    GroupNotificationPage()
                }
                is Destination.ContactGroupCreate -> NavEntry(route) {
                    ContactGroupCreatePage(route)
                }
                is Destination.ContactGroupManage -> NavEntry(route) {
                    ContactGroupManagePage()
                }
                is Destination.ContactGroupList -> NavEntry(route) {
                    ContactGroupListPage()
                }
                is Destination.FavoritesDestination -> NavEntry(route) {
                    FavoritesPage()
                }

                is Destination.FavoritesPreviewDestination -> NavEntry(route) {
                    FavoritesPreviewPage(
                        emotionUrl = route.emotionUrl,
                        width = route.width,
                        height = route.height,
                        emotionType = route.emotionType
                    )
                }
                is Destination.SearchChatMessage -> NavEntry(route) { SearchChatMessagePage(route) }
                is Destination.SearchChatMediaList -> NavEntry(route) {
                    // cid and cid2 are handed over in this order and as they stand. If they share
                    // a type, swapping them would not be caught by the compiler.
                    SearchChatMediaListPage(
                        cid = route.cid,
                        cid2 = route.cid2,
                        type = route.type
                    )
                }
                is Destination.SearchPortal -> NavEntry(route) { SearchPortalPage() }
                is Destination.EmojiManage -> NavEntry(route) { EmojiManagePage() }
                is Destination.FindSettingDestination -> NavEntry(route) { FindSettingPage() }
                is Destination.Mall -> NavEntry(route) { MallPage() }
                is Destination.Lottery -> NavEntry(route) { LotteryPage() }
                is Destination.LotteryRule -> NavEntry(route) { LotteryRulePage() }
                is Destination.LotteryPrizeList -> NavEntry(route) { LotteryPrizeListPage(route, onBack = { navState.popLast() }) }
                is Destination.DorriTroCoupon -> NavEntry(route) {
                    DorriTroCouponPage(
                        pnType = route.pnType
                    )
                }
                is Destination.DorriTroCouponRule -> NavEntry(route) { DorriTroCouponRulePage() }
                is Destination.GroupDorriTroCoupon -> NavEntry(route) {
                    GroupDorriTroCouponPage(
                        groupId = route.groupId,
                        pnType = route.pnType
                    )
                }
                is Destination.GroupDorriTroCouponRule -> NavEntry(route) { GroupDorriTroCouponRulePage() }
                is Destination.DorriTroServiceCoupon -> NavEntry(route) { DorriTroServiceCouponPage(route) }
                is Destination.DorriTroServiceCouponList -> NavEntry(route) { DorriTroServiceCouponListPage(route) }
                is Destination.GroupDorriTroServiceCouponList -> NavEntry(route) {
                    GroupDorriTroServiceCouponListPage(
                        groupId = route.groupId
                    )
                }

                is Destination.DorriTroServiceRule -> NavEntry(route) { DorriTroServiceRulePage() }
                is Destination.GroupDorriTroServiceRule -> NavEntry(route) {
                    GroupDorriTroServiceRulePage()
                }
                is Destination.CyveTra -> NavEntry(route) {
                    CyveTraPage(route)
                }
                is Destination.CyveTraRuleDestination -> NavEntry(route) { CyveTraRulePage() }
                is Destination.MemberCoupon -> NavEntry(route) { MemberCouponPage(route) }
                is Destination.MemberCouponRule -> NavEntry(route) { MemberCouponRulePage() }
                is Destination.QuanoTro -> NavEntry(route) { QuanoTroPage(route) }
                is Destination.QuanoTroRule -> NavEntry(route) { QuanoTroRulePage() }
                is Destination.SydaTia -> NavEntry(route) { SydaTiaPage(route) }
                is Destination.SydaTiaRule -> NavEntry(route) { SydaTiaRulePage() }
                is Destination.UnbindCoupon -> NavEntry(route) { UnbindCouponPage(route) }
                is Destination.UnbindCouponRule -> NavEntry(route) { UnbindCouponRulePage() }
                is Destination.DiscountCoupon -> NavEntry(route) { DiscountCouponPage(route) }
                is Destination.DiscountCouponRule -> NavEntry(route) { DiscountCouponRulePage() }
                is Destination.GroupCapacityCoupon -> NavEntry(route) { GroupCapacityCouponPage(route) }
                is Destination.GroupCapacityCouponRule -> NavEntry(route) { GroupCapacityCouponRulePage() }
                is Destination.GroupActivityPointCouponDestination -> NavEntry(route) { GroupActivityPointCouponPage(route) }
                is Destination.GroupActivityPointCouponRuleDestination -> NavEntry(route) { GroupActivityPointCouponRulePage() }
                is Destination.GroupActivityPointCouponPurchaseDestination -> NavEntry(route) { GroupActivityPointCouponPurchasePage(route) }
                is Destination.VipGrowthCoupon -> NavEntry(route) { VipGrowthCouponPage(route) }
                is Destination.VipGrowthCouponRule -> NavEntry(route) { VipGrowthCouponRulePage() }
                is Destination.TorleVex -> NavEntry(route) {
                    TorleVexPage(route)
                }
                is Destination.QuanoTroPurchase -> NavEntry(route) {
                    // durations is passed as the route holds it; this branch does not filter or
                    // sort it.
                    QuanoTroPurchasePage(
                        levelId = route.levelId,
                        levelName = route.levelName,
                        needVip = route.needVip,
                        durations = route.durations
                    )
                }

                is Destination.ZalroNor -> NavEntry(route) {
                    // Same as the level purchase page: the durations list comes straight from the
                    // route.
                    ZalroNorPage(durations = route.durations)
                }

                is Destination.ZalroNorSuccess -> NavEntry(route) {
                    ZalroNorSuccessPage(route)
                }

                is Destination.CyveTraAction -> NavEntry(route) {
                    CyveTraActionPage(route)
                }

                is Destination.CyveTraActionRecord -> NavEntry(route) {
                    CyveTraActionRecordPage(route)
                }

                is Destination.CyveTraPurchaseDestination -> NavEntry(route) {
                    CyveTraPurchasePage(route)
                }

                is Destination.CyveTraDetail -> NavEntry(route) {
                    CyveTraDetailPage(route)
                }
                is Destination.SvipCompose -> NavEntry(route) {
                    SvipComposePage()
                }

                is Destination.LansaTia -> NavEntry(route) {
                    LansaTiaPage()
                }
                is Destination.CouponPurchaseRecord -> NavEntry(route) {
                    CouponPurchaseRecordPage()
                }
                is Destination.CouponTransfer -> NavEntry(route) {
                    CouponTransferPage(route)
                }
                is Destination.CouponTransferRecord -> NavEntry(route) {
                    CouponTransferRecordPage(route)
                }
                is Destination.Level -> NavEntry(route) {
                    LevelPage()
                }
                is Destination.ValriTo -> NavEntry(route) {
                    ValriToPage()
                }
                is Destination.InviteFriend -> NavEntry(route) {
                    InviteFriendPage()
                }

                is Destination.InviteRecord -> NavEntry(route) { InviteRecordPage(route) }

                is Destination.ExperiencePointStatsDestination -> NavEntry(route) {
                    ExperiencePointStatsPage()
                }

                is Destination.InviteActivityRule -> NavEntry(route) { InviteActivityRulePage() }
                is Destination.GrowthGuide -> NavEntry(route) { GrowthGuidePage() }
                is Destination.LevelLeaderboard -> NavEntry(route) { LevelLeaderboardPage() }
                is Destination.LevelAcceleration -> NavEntry(route) { LevelAccelerationPage() }
                is Destination.LeaderboardRule -> NavEntry(route) { LeaderboardRulePage(onBack = { navState.popLast() }) }
                is Destination.JalsaLix -> NavEntry(route) { JalsaLixPage() }
                is Destination.JalsaLixCreate -> NavEntry(route) { JalsaLixCreatePage(route) }
                is Destination.ChannelCreate -> NavEntry(route) { ChannelCreatePage() }
                is Destination.UserProfileSettings -> NavEntry(route) { UserProfileSettingsPage(route) }
                is Destination.UserFriendRemarkEdit -> NavEntry(route) { UserFriendRemarkEditPage(route) }
                is Destination.UserFriendGroupSelect -> NavEntry(route) { UserFriendGroupSelectPage(route) }
                is Destination.AboutUs -> NavEntry(route) { AboutUsPage() }
                is Destination.SettingsCenter -> NavEntry(route) { SettingsCenterPage() }
                is Destination.SwitchAccount -> NavEntry(route) { SwitchAccountPage() }
                is Destination.SystemNotice -> NavEntry(route) { SystemNoticePage() }
                is Destination.MessageNotification -> NavEntry(route) { MessageNotificationPage() }
                is Destination.ReceiveMsgNotification -> NavEntry(route) { ReceiveMsgNotificationPage() }
                is Destination.IncomingCallRing -> NavEntry(route) { IncomingCallRingPage() }
                is Destination.PrivacySettings -> NavEntry(route) { PrivacySettingsPage() }
                is Destination.BlacklistPage -> NavEntry(route) { BlacklistPage() }
                is Destination.AddMeWaysPage -> NavEntry(route) { AddMeWaysPage() }
                is Destination.AddFriendVerifyPage -> NavEntry(route) { AddFriendVerifyPage() }
                is Destination.MyWelcomePhrases -> NavEntry(route) { AddMeWaysPage(showTitle = false) }
                is Destination.MyWelcomePhrasesIntro -> NavEntry(route) { MyWelcomePhrasesIntroPage() }
                is Destination.MyWelcomePhraseTextEditor -> NavEntry(route) {
                    MyWelcomePhraseTextEditorPage(
                        itemId = route.itemId
                    )
                }

                is Destination.MyWelcomeImageEditor -> NavEntry(route) {
                    MyWelcomeImageEditorPage(
                        itemId = route.itemId
                    )
                }
                is Destination.FeedbackDestination -> NavEntry(route) { FeedbackPage() }
                is Destination.ReportCenter -> NavEntry(route) { ReportCenterPage(route) }
                is Destination.SelectContactOrGroup -> NavEntry(route) { SelectContactOrGroupPage(route) }
                is Destination.GeneralSettingsDestination -> NavEntry(route) { GeneralSettingsPage() }
                is Destination.CacheManagePage -> NavEntry(route) { CacheManagePage() }
                is Destination.FontSizeDestination -> NavEntry(route) { FontSizePage() }
                is Destination.AccountSecurityPage -> NavEntry(route) { AccountSecurityPage() }
                is Destination.AppLockSetPasswordPage -> NavEntry(route) {
                    AppLockSetPasswordPage(
                        keyword = route.keyword
                    )
                }
                is Destination.AppLockUnlockPage -> NavEntry(route) { AppLockUnlockPage() }
                is Destination.AppLockResetCode -> NavEntry(route) { AppLockResetCodePage() }
                is Destination.CancelAccount -> NavEntry(route) { CancelAccountPage() }
                is Destination.ModifyPhone -> NavEntry(route) { ModifyPhonePage(route) }
                is Destination.MinorMode -> NavEntry(route) { MinorModePage(route) }
                is Destination.MinorModePasswordVerify -> NavEntry(route) {
                    MinorModePasswordVerifyPage()
                }

                is Destination.AccountFreezeInfoPage -> NavEntry(route) { AccountFreezeInfoPage(route) }
                is Destination.AccountFreezeCodeVerifyPage -> NavEntry(route) { AccountFreezeCodeVerifyPage(route) }
                is Destination.AccountAppealPage -> NavEntry(route) { AccountAppealPage(route) }
                is Destination.ModifyLoginPassword -> NavEntry(route) { ModifyLoginPasswordPage() }
                is Destination.ModifyPayPassword -> NavEntry(route) { ModifyPayPasswordPage() }
                is Destination.RealNameVerify -> NavEntry(route) {
                    RealNameVerifyPage(route)
                }
                is Destination.RealNameVerified -> NavEntry(route) {
                    RealNameVerifiedPage()
                }
                is Destination.UserMoments -> NavEntry(route) {
                    UserMomentsPage(targetUid = route.targetUid, isSelf = route.isSelf)
                }
                is Destination.Moments -> NavEntry(route) { MomentsPage() }
                is Destination.PointRecharge -> NavEntry(route) { PointRechargePage() }
                is Destination.SelectTopic -> NavEntry(route) { SelectTopicPage(route) }
                is Destination.SelectMomentGroup -> NavEntry(route) { SelectMomentGroupPage(route) }
                is Destination.SelectCreatedGroup -> NavEntry(route) { SelectCreatedGroupPage(route) }
                is Destination.MomentDetail -> NavEntry(route) {
                    // openComment and focusCommentId go straight to the page, so whether a moment
                    // opens at a comment is decided by whoever builds the route.
                    MomentDetailPage(
                        postId = route.postId,
                        openComment = route.openComment,
                        focusCommentId = route.focusCommentId
                    )
                }
                is Destination.TopicDetail -> NavEntry(route) {
                    TopicDetailPage(topicId = route.topicId, initialTopicName = route.initialTopicName)
                }
                is Destination.IdStore -> NavEntry(route) {
                    IdStorePage(route)
                }
                is Destination.IdDetail -> NavEntry(route) { IdDetailPage(route) }
                is Destination.PremiumNumberDetail -> NavEntry(route) {
                    // backTo is forwarded here too; this display only ever pops the last entry.
                    PremiumNumberDetailPage(
                        pnId = route.pnId,
                        backTo = route.backTo
                    )
                }
                is Destination.IdCategoryList -> NavEntry(route) { IdCategoryListPage(route) }
                is Destination.MyExperience -> NavEntry(route) { MyExperiencePage() }
                is Destination.MyPoints -> NavEntry(route) {
                    MyPointsPage()
                }
                is Destination.PointRechargeDestination -> NavEntry(route) { PointRechargePage() }
                is Destination.Exchange -> NavEntry(route) { ExchangePage() }
                is Destination.ExchangeRecord -> NavEntry(route) { ExchangeRecordPage() }
                is Destination.PaymentSuccess -> NavEntry(route) {
                    // Same as the VIP result page: trade number, amount and expiry come from the
                    // route as given.
                    PaymentSuccessPage(
                        tradeNo = route.tradeNo,
                        couponName = route.couponName,
                        amount = route.amount,
                        expireAt = route.expireAt
                    )
                }
                is Destination.VipMember -> NavEntry(route) { VipMemberPage() }
                is Destination.GrowthLevel -> NavEntry(route) { GrowthLevelPage(route) }
                is Destination.GrowthValue -> NavEntry(route) { GrowthValuePage() }
                is Destination.GrowthRule -> NavEntry(route) { GrowthRulePage() }
                is Destination.MyPointsStats -> NavEntry(route) { MyPointsStatsPage() }
                is Destination.PcPrivilege -> NavEntry(route) { PcPrivilegePage() }
                is Destination.Privilege -> NavEntry(route) {
                    PrivilegePage()
                }
                is Destination.VipPaymentSuccess -> NavEntry(route) {
                    // The payment result values are whatever the caller put into the route. This
                    // branch neither checks nor reloads them before the page shows them.
                    VipPaymentSuccessPage(
                        orderNo = route.orderNo,
                        paidVia = route.paidVia,
                        amount = route.amount,
                        expireAt = route.expireAt,
                        rebateAmount = route.rebateAmount,
                        payStatus = route.payStatus,
                        opType = route.opType
                    )
                }
                is Destination.PurchaseHistory -> NavEntry(route) { PurchaseHistoryPage() }
                is Destination.VipPrivilegeComparison -> NavEntry(route) { VipPrivilegeComparisonPage(route) }
                is Destination.FenbeTra -> NavEntry(route) { FenbeTraPage() }
                is Destination.CreateVeltaVanText -> NavEntry(route) { CreateVeltaVanTextPage() }
                is Destination.EditVeltaVanText -> NavEntry(route) {
                    EditVeltaVanTextPage(
                        itemId = route.itemId
                    )
                }

                is Destination.CreateVeltaVanMedia -> NavEntry(route) { CreateVeltaVanMediaPage() }

                is Destination.EditVeltaVanMedia -> NavEntry(route) {
                    EditVeltaVanMediaPage(
                        itemId = route.itemId
                    )
                }

                is Destination.ProfileDetail -> NavEntry(route) { ProfileDetailPage() }
                is Destination.ProfileBackgroundSelect -> NavEntry(route) { ProfileBackgroundSelectPage() }
                is Destination.ProfileNicknameEdit -> NavEntry(route) { ProfileNicknameEditPage() }
                is Destination.ProfileSignatureEdit -> NavEntry(route) { ProfileSignatureEditPage() }
                is Destination.ProfileRegionSelect -> NavEntry(route) { ProfileRegionSelectPage() }
                is Destination.ProfileTags -> NavEntry(route) { ProfileTagsPage() }
                is Destination.SingleCall -> NavEntry(route) {
                    SingleCallPage()
                }
                is Destination.MultiCall -> NavEntry(route) { MultiCallPage() }
                is Destination.VoiceCallDuration -> NavEntry(route) { VoiceCallDurationPage(route) }
                is Destination.ForgetPasswordDestination -> NavEntry(route) { ForgetPasswordPage() }
                is Destination.ResetPassword -> NavEntry(route) { ResetPasswordPage(route) }
                is Destination.Product -> NavEntry(route) { ProductPage(route) }
                is Destination.WebPage -> NavEntry(route) { WebNavPage(url = route.url) }
                else -> NavEntry(Unit) { UnknownRoutePanel(route) }
            }
        }
    )
}
