package app.route

import app.coupon.CouponViewModel
import app.coupon.transfer.CouponTransferType
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.PCOnlineInfo
import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.TopicEntity
import com.talbezo.zhiliao.data.entity.UIUserInfo
import app.select.user.SelectUserConfig
import app.userinfo.EnterSource

/**
 * Route destinations; each nested type stands for one page. The back stack of [NavState] holds
 * these, and RouteView picks the page from the top one.
 *
 * Argument-free pages are data objects: every instance is equal by type alone, so a page pushed
 * twice compares equal to itself. Pages with arguments are data classes, equal by their fields.
 *
 * Kotlin form of the pieces Destination.java and PointsViewModel.java (which declared the same
 * abstract class in parts).
 */
sealed class Destination {

    data object AboutUs : Destination()

    data class AccountAppeal(val freezeId: Long, val mobile: String) : Destination()

    data class AccountAppealPage(val freezeId: Long, val mobile: String) : Destination()

    data class AccountFreezeCodeVerify(val freezeId: Long, val mobile: String) : Destination()

    data class AccountFreezeCodeVerifyPage(val freezeId: Long, val mobile: String) : Destination()

    data class AccountFreezeInfo(val mobile: String) : Destination()

    data class AccountFreezeInfoPage(val mobile: String) : Destination()

    data object AccountSecurity : Destination()

    data object AccountSecurityPage : Destination()

    data object AddFriend : Destination()

    data object AddFriendVerify : Destination()

    data object AddFriendVerifyPage : Destination()

    data object AddMeWaysPage : Destination()

    data object AppLockResetCode : Destination()

    data object AppLockUnlockPage : Destination()

    /** The crop result goes to onCropped; title is shown above the crop frame. */
    data class AvatarCenterCropPage(
        val sourcePath: String,
        val title: String,
        val onCropped: (String) -> Unit,
    ) : Destination()

    data object BlacklistPage : Destination()

    data object CacheManagePage : Destination()

    data object CameraXScan : Destination()

    data object CancelAccount : Destination()

    data object ChannelCreate : Destination()

    data class ChannelSubscribers(val channelId: String) : Destination()

    data class ContactGroupCreate(val groupId: String? = null) : Destination()

    data object ContactGroupList : Destination()

    data object ContactGroupManage : Destination()

    data object ConversationList : Destination()

    data class CouponPurchaseRecord(val couponType: String? = null) : Destination()

    data object CouponRule : Destination()

    data object CreateVeltaVanMedia : Destination()

    data object CreateVeltaVanText : Destination()

    data class CyveTraDetail(
        val goodsId: Long,
        val title: String,
        val price: String,
        val description: String,
    ) : Destination()

    data object CyveTraRuleDestination : Destination()

    data object DiscountCouponRule : Destination()

    data object DorriTroCouponRule : Destination()

    data object DorriTroServiceRule : Destination()

    data class DorriTroShop(val type: Int) : Destination()

    data object EditProfile : Destination()

    data class EditVeltaVanMedia(val id: Int, val phraseContent: String, val imageUrl: String) :
        Destination()

    data class EditVeltaVanText(val id: Int, val phraseContent: String) : Destination()

    data object EmojiManage : Destination()

    data object Exchange : Destination()

    data object ExchangeRecord : Destination()

    data object ExperiencePointStatsDestination : Destination()

    data object FaceVerifyDestination : Destination()

    data object FavoritesDestination : Destination()

    data class FavoritesPreviewDestination(val item: FavoritesEntity) : Destination()

    data object FeedbackDestination : Destination()

    data object FenbeTra : Destination()

    data object FindSettingDestination : Destination()

    data object FontSizeDestination : Destination()

    data object ForgetPasswordDestination : Destination()

    data object FriendRequestDestination : Destination()

    data object GeneralSettingsDestination : Destination()

    data object GroupActivityPointCouponRuleDestination : Destination()

    data object GroupCall : Destination()

    data class GroupCapacity(val groupId: String) : Destination()

    data object GroupCapacityCouponRule : Destination()

    data class GroupCapacityHistory(val groupId: String) : Destination()

    data object GroupCapacityRule : Destination()

    data class GroupDetail(val groupId: String) : Destination()

    data object GroupDorriTroCouponRule : Destination()

    data object GroupDorriTroServiceRule : Destination()

    data class GroupMemberActivityStats(val groupId: String) : Destination()

    data class GroupMenuPage(val groupId: String) : Destination()

    data object GroupNotification : Destination()

    data class GroupProfileSettings(val groupId: String) : Destination()

    data object GroupRecommendRule : Destination()

    data object GrowthGuide : Destination()

    /** level defaults to 0 when the caller leaves it out. */
    data class GrowthLevel(
        val portrait: String,
        val userName: String,
        val vipStatus: String,
        val level: Int = 0,
    ) : Destination()

    data object GrowthRule : Destination()

    data object GrowthValue : Destination()

    /** Pushed again on each call; the top then holds it twice. */
    data object HeaderTarget : Destination()

    data object Home : Destination()

    data class IdDetail(val item: PremiumNumberEntity) : Destination()

    data object IncomingCallRing : Destination()

    data object InviteActivityRule : Destination()

    data object InviteFriend : Destination()

    data object JalsaLix : Destination()

    data object LansaTia : Destination()

    data object LeaderboardRule : Destination()

    data object Level : Destination()

    data object LevelAcceleration : Destination()

    data object LevelLeaderboard : Destination()

    /** mode goes to the login page as its page mode. */
    data class Login(val mode: String = "normal") : Destination()

    data object Lottery : Destination()

    data object LotteryPrizeList : Destination()

    data object LotteryRule : Destination()

    data object Mall : Destination()

    /** Both flags are on unless the caller turns them off. */
    data class MediaPreview(
        val index: Int,
        val sources: List<String>,
        val allowSave: Boolean = true,
        val allowForward: Boolean = true,
    ) : Destination()

    data class MediaPreviewPage(val index: Int, val list: List<String>) : Destination()

    data object MemberAgreement : Destination()

    data object MemberCouponRule : Destination()

    data object MessageNotification : Destination()

    /** showBack is false only when the mode is forced from the home page. */
    data class MinorMode(val showBack: Boolean = true) : Destination()

    data object MinorModePasswordVerify : Destination()

    data object ModifyLoginPassword : Destination()

    data object ModifyPayPassword : Destination()

    /** onDelete is handed on as given; null leaves deleting to the page alone. */
    data class MomentDetail(
        val moment: MomentRecommendEntity,
        val onDelete: (() -> Unit)? = null,
    ) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the null or 0 that they pass.
        constructor(moment: MomentRecommendEntity, onDelete: (() -> Unit)?, mask: Int, marker: Any?) : this(moment, onDelete)
    }

    data object Moments : Destination()

    data object MultiCall : Destination()

    data object MyExperience : Destination()

    data object MyPoints : Destination()

    data object MyPointsStats : Destination()

    data class MyWelcomeImageEditor(val itemId: Int) : Destination()

    /** Without itemId the editor starts a new phrase. */
    data class MyWelcomePhraseTextEditor(val itemId: Int? = null) : Destination()

    data object MyWelcomePhrases : Destination()

    data object MyWelcomePhrasesIntro : Destination()

    data object OrderDetail : Destination()

    data class PackageDetail(val detailId: String) : Destination()

    data class PaymentSuccess(
        val successText: String,
        val descriptionText: String,
        val onConfirm: () -> Unit,
    ) : Destination()

    data object PcPrivilege : Destination()

    data object PcPrivilegePage : Destination()

    data object PointRecharge : Destination()

    data object PointRechargeDestination : Destination()

    data object PointsActivity : Destination()

    data object PostMoment : Destination()

    /** Only the two flags have defaults; index and list always come from the caller. */
    data class PreviewPage(
        val index: Int,
        val list: List<String>,
        val canForward: Boolean = true,
        val canSave: Boolean = true,
    ) : Destination()

    data object PrivacySettings : Destination()

    data object Privilege : Destination()

    data class Product(val id: String) : Destination()

    data object ProfileBackgroundSelect : Destination()

    data object ProfileDetail : Destination()

    data object ProfileNicknameEdit : Destination()

    data object ProfileRegionSelect : Destination()

    data object ProfileSignatureEdit : Destination()

    data object ProfileTags : Destination()

    data object PurchaseHistory : Destination()

    data class PurchaseRecords(val type: String) : Destination()

    data class PurchaseSuccess(val durationText: String) : Destination()

    /** Only title has a default. */
    data class QRCode(
        val targetId: String,
        val targetType: TargetType,
        val title: String? = null,
    ) : Destination()

    data object QuanoTroRule : Destination()

    /** Holds nothing; every instance is equal to any other. */
    class RealNameAuth : Destination() {
        override fun equals(other: Any?): Boolean = other is RealNameAuth

        override fun hashCode(): Int = RealNameAuth::class.hashCode()

        override fun toString(): String = "RealNameAuth"
    }

    data class RealNameBind(val couponNo: String) : Destination()

    data object RealNameVerified : Destination()

    /** Without an argument the coupon number is "" rather than null. */
    data class RealNameVerify(val couponNo: String = "") : Destination()

    data object ReceiveMsgNotification : Destination()

    data object Register : Destination()

    data class ReportCenter(val targetId: String? = null, val targetUserId: String? = null) :
        Destination()

    data class ReportUser(val targetId: String, val targetUserId: String) : Destination()

    data class ResetPassword(val phone: String, val code: String) : Destination()

    data class RouteDestination(val route: String) : Destination()

    data object SearchPortal : Destination()

    data class SelectContactOrGroup(
        val targetType: String = "",
        val selectedTargetId: String = "",
        val onSelect: (String, String) -> Unit = { _, _ -> },
    ) : Destination()

    /** onGroupSelected receives the group id, number and name. */
    data class SelectCreatedGroup(
        val initialGroupId: String? = null,
        val onGroupSelected: (String, String, String) -> Unit,
    ) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the null or 0 that they pass.
        constructor(initialGroupId: String?, onGroupSelected: (String, String, String) -> Unit, mask: Int, marker: Any?) :
            this(initialGroupId, onGroupSelected)
    }

    data object SelectDestination : Destination()

    data class SelectMomentGroup(
        val currentGroupId: String?,
        val onSelected: (String, String) -> Unit,
    ) : Destination()

    data class SelectTopic(val onSelect: (TopicEntity) -> Unit) : Destination()

    data object SetPayPassword : Destination()

    data object SettingsCenter : Destination()

    data class ShopPage(val type: Int = 0, val id: String? = null) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the null or 0 that they pass.
        constructor(type: Int, id: String?, mask: Int, marker: Any?) : this(type, id)
    }

    data class ShowLocationPage(val lat: Double, val lng: Double, val title: String) :
        Destination()

    data object SingleCall : Destination()

    /** The default start of the back stack. */
    data object Splash : Destination()

    data object SvipCompose : Destination()

    data object SwitchAccount : Destination()

    data object SydaTiaRule : Destination()

    data object SystemNotice : Destination()

    data class TargetCard(val targetId: String, val type: TargetType) : Destination()

    /** Both arguments have defaults: no group chosen and a callback that does nothing. */
    data class TelriNexDestination(
        val selectedGroupIds: List<String> = emptyList(),
        val onSelect: (List<String>) -> Unit = {},
    ) : Destination()

    data class TopicDetail(val topic: TopicEntity) : Destination()

    data object UnbindCouponRule : Destination()

    data class UserFriendGroupSelect(val userId: String) : Destination()

    data class UserFriendRemarkEdit(val userId: String, val initial: String) : Destination()

    data class UserMoments(val userId: String? = null) : Destination()

    data class UserProfileSettings(val userId: String) : Destination()

    data class UserSettings(val userId: String) : Destination()

    data object ValriTo : Destination()

    data object VipCenter : Destination()

    data object VipGrowthCouponRule : Destination()

    data object VipMember : Destination()

    data class VipPaymentSuccess(val durationText: String = "") : Destination()

    data class VipPrivilegeComparison(val benefitsUrl: String) : Destination()

    data object VipRecords : Destination()

    data class VoiceCallDuration(val isAudio: Boolean) : Destination()

    data object WatermarkCamera : Destination()

    data object WatermarkSetting : Destination()

    data class WebPage(val title: String, val url: String = "", val htmlContent: String = "") :
        Destination() {
        /** Java callers' form of the default arguments: a set bit of mask gives that parameter its default. */
        constructor(title: String, url: String?, htmlContent: String?, mask: Int, marker: Any?) :
            this(title, if (mask and 2 != 0) "" else url!!, if (mask and 4 != 0) "" else htmlContent!!)
    }

    data class ZalroNorSuccess(val durationText: String) : Destination()

    data class ZenviVia(val groupId: String = "", val status: Int = 0) : Destination()

    data class AvatarPreviewPage(val canEdit: Boolean, val title: String, val conversation: Conversation? = null) : Destination()

    data class ChannelAvatarPreviewPage(val conversation: Conversation, val canEdit: Boolean) : Destination()

    data class Chat(val conversation: Conversation) : Destination()

    /** The conversation is null when the caller leaves it out; path is always given. */
    data class ChatBackgroundPreview(val conversation: Conversation? = null, val path: String) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the null or 0 that they pass.
        constructor(conversation: Conversation?, path: String, mask: Int, marker: Any?) : this(conversation, path)
    }

    data class ChatSearch(val conversation: Conversation) : Destination()

    data class ChatSetting(val conversation: Conversation) : Destination()

    data class CompositeDetail(val message: Message) : Destination()

    data class CompositeMessageDetail(val message: Message) : Destination()

    data class ConversationPage(val conversation: Conversation, val focusMessageId: Long? = null) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the null or 0 that they pass.
        constructor(conversation: Conversation, focusMessageId: Long?, mask: Int, marker: Any?) : this(conversation, focusMessageId)
    }

    data class EditChannelChat(val conversation: Conversation) : Destination()

    data class EditGroupAlign(val conversation: Conversation) : Destination()

    data class EditGroupChat(val conversation: Conversation) : Destination()

    data class EditGroupJoinMethod(val conversation: Conversation) : Destination()

    data class EditGroupJoinType(val conversation: Conversation) : Destination()

    data class EditGroupSearchable(val conversation: Conversation) : Destination()

    data class EditGroupTopMessage(val conversation: Conversation) : Destination()

    data class ForwardMessagePage(val messages: List<Message>) : Destination()

    data class ForwardMessagePageDestination(val messages: List<Message>) : Destination()

    data class GroupAvatarPreviewPageDestination(val conversation: Conversation, val canEdit: Boolean) : Destination()

    data class GroupManage(val conversation: Conversation) : Destination()

    data class GroupManagerSetting(val conversation: Conversation) : Destination()

    data class GroupMessageReceipt(val message: Message) : Destination()

    data class GroupMuteList(val conversation: Conversation) : Destination()

    data class Location2(val conversation: Conversation) : Destination()

    data class PcLogin(val token: String? = null, val pcOnlineInfo: PCOnlineInfo? = null) : Destination()

    data class SearchChatMediaList(val conversation: Conversation) : Destination()

    data class SearchChatMessage(val conversation: Conversation, val value: String? = null) : Destination()

    data class SetChatBackground(val conversation: Conversation, val path: String) : Destination()

    data class RewardDetail(val data: RewardMessageContent) : Destination()

    data class EditChannelInfo(val conversation: Conversation, val type: app.channel.chatsetting.ChannelType) : Destination()
    data class EditGroupInfo(val conversation: Conversation, val type: app.channel.chatsetting.EditField) : Destination()

    data class CouponTransfer(val type: CouponTransferType, val viewModel: CouponViewModel) : Destination()

    data class CouponTransferRecord(val type: CouponTransferType, val viewModel: CouponViewModel) : Destination()

    // These carry the CouponViewModel of the page that opens them.
    data class CyveTra(val viewModel: CouponViewModel) : Destination()
    data class CyveTraPurchaseDestination(val viewModel: CouponViewModel) : Destination()
    data class DiscountCoupon(val viewModel: CouponViewModel) : Destination()
    data class DorriTroCoupon(val viewModel: CouponViewModel) : Destination()
    data class DorriTroServiceCouponList(val viewModel: CouponViewModel) : Destination()
    data class GroupActivityPointCouponDestination(val viewModel: CouponViewModel) : Destination()
    data class GroupActivityPointCouponPurchaseDestination(val viewModel: CouponViewModel) : Destination()
    data class GroupCapacityCoupon(val viewModel: CouponViewModel) : Destination()
    data class GroupDorriTroCoupon(val viewModel: CouponViewModel) : Destination()
    data class GroupDorriTroServiceCouponList(val viewModel: CouponViewModel) : Destination()
    data class IdCategoryList(val categoryId: Long, val categoryTitle: String, val targetType: Int, val couponViewModel: CouponViewModel?) : Destination()
    /** targetType defaults to 1 and the view model to null. */
    data class IdStore(val targetType: Int = 1, val couponViewModel: CouponViewModel? = null) : Destination()
    data class InviteRecord(val viewModel: app.welfare.invite.InviteViewModel) : Destination()
    data class MemberCoupon(val viewModel: CouponViewModel) : Destination()
    data class ModifyPhone(val couponNo: String, val viewModel: CouponViewModel) : Destination()
    data class ModifyPhoneBind(val couponNo: String, val viewModel: CouponViewModel) : Destination()
    data class PremiumNumberDetail(val item: PremiumNumberEntity, val targetType: Int, val couponViewModel: CouponViewModel?) : Destination()
    data class QuanoTro(val viewModel: CouponViewModel) : Destination()
    data class QuanoTroPurchase(val viewModel: CouponViewModel) : Destination()
    data class SydaTia(val viewModel: CouponViewModel) : Destination()
    /** couponNo defaults to "". */
    data class TorleVex(val couponNo: String = "", val viewModel: CouponViewModel) : Destination()
    data class UnbindCoupon(val viewModel: CouponViewModel) : Destination()
    data class VipGrowthCoupon(val viewModel: CouponViewModel) : Destination()
    data class ZalroNor(val viewModel: CouponViewModel? = null) : Destination()

    data class CyveTraAction(val type: renmedor.ExperienceMode, val viewModel: CouponViewModel) : Destination()
    data class CyveTraActionRecord(val type: renmedor.ExperienceMode) : Destination()
    data class DorriTroServiceCoupon(val type: app.dorritro.coupon.ServiceType, val viewModel: CouponViewModel) : Destination()

    /** Without arguments: set a new password, with no SMS code. */
    data class AppLockSetPasswordPage(val type: app.applock.AppLockAction = app.applock.AppLockAction.SET, val smsCode: String = "") : Destination()

    /** conversation and verifyMessage are null unless given. */
    data class UserInfoPage(val userId: String, val enterSource: EnterSource, val conversation: Conversation? = null, val verifyMessage: String? = null) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the nulls that they pass.
        constructor(userId: String, enterSource: EnterSource, conversation: Conversation?, verifyMessage: String?, mask: Int, marker: Any?) :
            this(userId, enterSource, conversation, verifyMessage)
    }
    data class UserProfile(val userId: String, val enterSource: EnterSource, val conversation: Conversation? = null, val verifyMessage: String? = null) : Destination() {
        // Java callers' form of the default arguments (mask, marker): the defaults are the nulls that they pass.
        constructor(userId: String, enterSource: EnterSource, conversation: Conversation?, verifyMessage: String?, mask: Int, marker: Any?) :
            this(userId, enterSource, conversation, verifyMessage)
    }
    data class SelectUser(val list: List<UIUserInfo>, val config: SelectUserConfig = SelectUserConfig(), val onClick: ((UIUserInfo) -> Unit)? = null, val onSelect: (List<UIUserInfo>) -> Unit = {}) : Destination()
    data class SelectContact(val config: SelectUserConfig, val onSelect: (List<UIUserInfo>) -> Unit, val refreshContact: Boolean = false, val forbidInviteJoinGroupCheck: Boolean = false) : Destination() {
        // Java callers' form (mask, marker), with the two flags before onSelect: the defaults are the false that they pass.
        constructor(config: SelectUserConfig, refreshContact: Boolean, forbidInviteJoinGroupCheck: Boolean, onSelect: (List<UIUserInfo>) -> Unit, mask: Int, marker: Any?) :
            this(config, onSelect, refreshContact, forbidInviteJoinGroupCheck)
    }

    data class JalsaLixCreate(val presetRecipients: List<app.jalsalix.MassRecipientArg> = emptyList(), val onSent: () -> Unit = {}) : Destination()
}

/** Whose QR code or card a page shows. */
enum class TargetType { User, Group, Channel }
