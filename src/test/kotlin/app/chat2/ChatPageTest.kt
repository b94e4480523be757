/*
 * Drives the app's chat page end to end under Robolectric, with the local server and the chat
 * client as the backend. Each test seeds that backend first, mostly through openChatWithPeer: it
 * signs in, registers the peer, runs an optional setUp hook and delivers the peer's message. It
 * then builds MainActivity and opens the chat from the home list. The test then works the page
 * through semantics nodes found by text, tag, content description or action. It checks the result
 * in the chat client's store, the server's database or the shadows. Every activity built is
 * recorded in started, so that the @After step can shut it down, idle the looper and stop the
 * server in that order.
 */
package app.chat2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import app.applock.signIn
import app.applock.testApi
import com.talbezo.zhiliao.data.entity.MuteRequest
import kotlinx.coroutines.runBlocking
import app.chat.store.MmkvStore
import app.config.AppConfig
import app.chat.store.AutoClearStore
import app.chat.store.ChatBackgroundStore
import app.chat.store.GroupTopMessageStore
import app.util4.ShareHelper
import app.util4.ShareListener
import android.os.Looper
import cn.wildfirechat.message.TypingMessageContent
import cn.wildfirechat.model.QuoteInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import java.time.Duration
import app.menuentries.safetyReminderKey
import appserver.AppServer
import cn.wildfirechat.message.ArticlesMessageContent
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent
import cn.wildfirechat.message.notification.FriendAddedMessageContent
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import com.talbezo.zhiliao.message.notification.FriendVerificationNotificationContent
import com.talbezo.zhiliao.message.notification.MomentShareMessageContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The chat screen from the start: the conversation list opens a chat, and text sent there shows in it. */
@RunWith(RobolectricTestRunner::class)
class ChatPageTest {
    /**
     * An empty rule launches no activity itself; each test builds MainActivity by hand, and the
     * rule finds that activity's Compose hierarchy for every node query.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set each time an activity is built; the shadowOf(activity) and back-press calls need it
     * built first.
     */
    private lateinit var activity: MainActivity

    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stopServer() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    /**
     * Polls for up to ten seconds until some node's text contains the given text. Because the
     * match is by substring, a fragment such as "小林[发布于" matches a longer label. If no node
     * matches in time, waitUntil throws and the test fails.
     */
    private fun await(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** A chat with one image from the peer, opened at its search page's 图片与视频 list. */
    private fun openChatMediaListWithAnImage(name: String) {
        // Eight zero bytes are enough because the message only needs a file path; the bytes are
        // not a real picture.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(8)) }
        openChatWithPeer("看照片") { ChatManager.Instance().deliverAsUser("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0), ImageMessageContent(picture.path)) }
        // "···" opens the chat settings, which hold the search entry used by the next click.
        compose.onNodeWithText("···").performClick()
        compose.onNodeWithText("查找聊天记录").performClick()
        compose.onNodeWithText("图片与视频").performClick()
        // The media list groups its items by time, and a heading for this month can only show once
        // the image sent just now is listed.
        await("这个月")
    }

    /** Signs in, lets peer-1 write [text], starts the app at home and opens that chat from the list. */
    private fun openChatWithPeer(
        text: String,
        member: Boolean = false,
        peer: Conversation = Conversation(Conversation.ConversationType.Single, "peer-1", 0),
        setUp: (String) -> Unit = {},
    ): Pair<String, Conversation> {
        // All the tests sign in with the same number, so the user created here is also the one the
        // server's database finds through byMobile.
        val me = signIn("13900000001")
        // The profile is changed before the activity is built, so the page reads the member flag
        // from its first frame.
        if (member) me.profile = me.profile.copy(isMember = true)
        // The name 小林 is what later checks look for in the title, the notices and the quote
        // labels.
        ChatManager.Instance().putUserInfo(UserInfo("peer-1").also { it.displayName = "小林" })
        // The hook runs after sign-in, so it gets my id, and before the greeting is delivered, so
        // whatever it delivers is older than the greeting.
        setUp(me.id)
        // Delivered last, this message is the newest in the conversation, so it is the preview
        // text the list row shows. await and the click below rely on that.
        ChatManager.Instance().deliverAsUser("peer-1", peer, TextMessageContent(text))

        // setup() takes the activity through create, start and resume. The skip_splash extra is
        // passed to the activity in its starting intent.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        await(text)
        // Matched by substring, because the list row's text may contain more than the message
        // itself.
        compose.onNodeWithText(text, substring = true).performClick()
        // The result is returned as a pair, so callers can destructure it as (me, peer) and skip
        // the parts they don't need.
        return me.id to peer
    }

    @Test
    fun openConversationFromTheListAndSendText() {
        val (me, peer) = openChatWithPeer("你好呀")
        val chat = ChatManager.Instance()
        // The input is found by its test tag, since its text changes as the user types.
        compose.onNodeWithTag("chat_input").performTextInput("在吗")
        compose.onNodeWithText("发送").performClick()
        await("在吗")

        // The store is read back directly. The last entry returned is taken as the message the
        // page just sent.
        val last = chat.getMessages(peer, 0, true, 1, null).last()
        assertEquals("在吗", (last.content as TextMessageContent).content)
        // The sender must be the signed-in id returned by openChatWithPeer, not the peer's.
        assertEquals(me, last.sender)
    }

    @Test
    fun leavingTheChatEndsItsViewModelsListeners() {
        val (_, peer) = openChatWithPeer("回头聊")
        val chat = ChatManager.Instance()
        // This reads the chat client's private listener list by reflection. The same list object
        // is kept, so the checks below see later additions and removals.
        val listeners = ChatManager::class.java.getDeclaredField("receiveListeners").apply { isAccessible = true }.get(chat) as List<*>
        // The view model registers as a listener only once the chat is composed, so the test waits
        // for it first.
        compose.waitUntil(10_000) { listeners.filterIsInstance<app.chat.ChatViewModel>().any { it.conversation.value == peer } }
        // single() also fails the test if two view models are registered for the same
        // conversation.
        val viewModel = listeners.filterIsInstance<app.chat.ChatViewModel>().single { it.conversation.value == peer }
        // The back press runs on the UI thread through runOnIdle, once the page has settled.
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        // After the chat is left and the page is idle, its view model must no longer be listening.
        assertTrue(viewModel !in listeners)
    }

    /** A sender whose level is not a number (empty here) is named in the plain colour; the chat still opens. */
    @Test
    fun aSenderWithoutANumericLevelStillShowsTheChat() {
        openChatWithPeer("等级空着") {
            // This replaces peer-1's info with one whose extra marks them a member but leaves
            // memberLevel empty.
            ChatManager.Instance().putUserInfo(UserInfo("peer-1").also { it.displayName = "小林"; it.extra = """{"isMember":"true","memberLevel":""}""" })
        }
        await("等级空着")
        // The chat page is present only if rendering the sender's name did not fail.
        compose.onNodeWithTag("chat_input").assertExists()
    }

    @Test
    fun chatSettingsMuteTheConversation() {
        val (_, peer) = openChatWithPeer("设置一下")
        compose.onNodeWithText("···").performClick()
        await("消息免打扰")
        // The first switch of the single-chat settings is "消息免打扰".
        compose.onAllNodes(isToggleable())[0].performClick()
        // The read goes to the store, not the UI. The !! is safe because the delivered message
        // created the conversation.
        compose.runOnIdle { assertTrue(ChatManager.Instance().getConversationInfo(peer)!!.isSilent) }
    }

    @Test
    fun chatSettingsSearchFindsASentMessage() {
        openChatWithPeer("周末好")
        compose.onNodeWithTag("chat_input").performTextInput("明天见面")
        compose.onNodeWithText("发送").performClick()
        await("明天见面")
        compose.onNodeWithText("···").performClick()
        compose.onNodeWithText("查找聊天记录").performClick()
        await("快速搜索聊天内容")
        // The search field is found by its set-text action, because it has no tag here.
        compose.onNode(hasSetTextAction()).performTextInput("见面")
        await("明天见面")
    }

    /** A search hit opens the chat at it, older messages above it and newer ones below, as in the chat itself. */
    @Test
    fun aSearchHitOpensTheChatInTimeOrder() {
        // The hook delivers 第一句 before the greeting 第三句, so 第一句 is the older message.
        openChatWithPeer("第三句") { ChatManager.Instance().deliverAsUser("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0), TextMessageContent("第一句")) }
        compose.onNodeWithText("···").performClick()
        compose.onNodeWithText("查找聊天记录").performClick()
        // The query "第三" matches only the later message, so the tap below opens the chat at that
        // hit.
        compose.onNode(hasSetTextAction()).performTextInput("第三")
        await("第三句")
        compose.onNodeWithText("第三句").performClick()
        // This divider is what the page shows when it is opened at a search hit.
        await("以下是新消息")
        // Reads each node's top edge in root coordinates; a smaller value means higher on the
        // screen.
        val top = { text: String -> compose.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top }
        // The expected order from top to bottom is 第一句, then the divider, then 第三句.
        assertTrue(top("第一句") < top("以下是新消息") && top("以下是新消息") < top("第三句"))
    }

    @Test
    fun chatMediaListShowsAnImageOfTheChat() {
        // The check is the helper's wait for the month heading of the media list.
        openChatMediaListWithAnImage("海边.jpg")
    }

    /** Closing the loading dialog of a running delete only closes it: nothing is favourited. */
    @Test
    fun closingTheMediaListsLoadingDialogFavouritesNothing() {
        openChatMediaListWithAnImage("山顶.jpg")
        // The selection switch is an empty text, so it is pressed through its click action.
        compose.onNode(hasText("") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // "未选中" is the content description of the image's unselected check mark; tapping it
        // selects the image.
        compose.onNodeWithContentDescription("未选中").performClick()
        val chat = ChatManager.Instance()
        // The delete waits on the chat client while the test holds it, so its loading dialog stays up.
        synchronized(chat) {
            // The last clickable node on the page is taken as the action pressed here.
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await("删除中...")
            // The newest shadow dialog is the loading dialog. It is cast to ComponentDialog so its
            // own back dispatcher can close it.
            compose.runOnIdle { (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed() }
            // No favouriting dialog may appear after the loading dialog is closed.
            compose.runOnIdle { assertTrue(compose.onAllNodes(hasText("收藏中...")).fetchSemanticsNodes().isEmpty()) }
        }
        // The delete goes on once the client is free again.
        compose.waitUntil(10_000) { chat.getMessages(Conversation(Conversation.ConversationType.Single, "peer-1", 0), 0, true, 10, null).size == 1 }
    }

    @Test
    fun plusMenuSendsAFileAndOpensTheLocationPicker() {
        val (_, peer) = openChatWithPeer("发个文件")
        // "+" opens the plus menu, whose 文件 entry starts a picker.
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("文件").performClick()
        compose.waitForIdle()
        val picked = File(activity.cacheDir, "报告.pdf").apply { writeText("pdf") }
        // The shadow records the picker intent that 文件 started. receiveResult answers it with a
        // file URI, as a picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The send is asynchronous, so the test waits until the newest stored message is a file
        // message.
        compose.waitUntil(10_000) { ChatManager.Instance().getMessages(peer, 0, true, 1, null).last().content is FileMessageContent }
        // The file message's name must come from the picked file, 报告.pdf.
        assertEquals("报告.pdf", (ChatManager.Instance().getMessages(peer, 0, true, 1, null).last().content as FileMessageContent).name)
        // A tap on the sent file opens its copy in a viewer.
        compose.onNodeWithText("报告.pdf").performClick()
        // The tap on the file starts a viewer activity, and its data URI is read back.
        val viewer = shadowOf(activity).nextStartedActivity
        // The content read through the resolver must equal the three bytes written, "pdf".
        assertEquals("pdf", activity.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
        // The viewer gets a content URI, not the file URI the picker returned.
        assertEquals("content", viewer.data!!.scheme)

        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("位置").performClick()
        // 发送 on the location picker shows that the picker opened.
        await("发送")
    }

    @Test
    fun videoCallEntryAsksForTheSafetyReminderFirst() {
        openChatWithPeer("打个电话")
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("视频通话").performClick()
        // The reminder must be acknowledged by this check box before 我知道了 confirms it.
        compose.onNodeWithText("我已阅读以上提示，知晓风险").performClick()
        compose.onNodeWithText("我知道了").performClick()
        // Confirming stores the reminder, so later taps go straight to the server's call check.
        compose.waitUntil(10_000) { MmkvStore.getBoolean(safetyReminderKey, false) }
        // Lets the server answer the call check that the confirm started before the server stops.
        Thread.sleep(1_500)
        // Runs the page's pending work before the @After step stops the server.
        compose.waitForIdle()
    }

    @Test
    fun callBlockSwitchIsSavedInMyExtra() {
        // The member flag is set before the activity starts, so the settings page reads it from
        // the start.
        val (me, _) = openChatWithPeer("别打给我", member = true)
        compose.onNodeWithText("···").performClick()
        await("禁止对方给我打电话")
        // Tapping the switch stores the choice in my own user info on the chat client.
        compose.onNodeWithText("禁止对方给我打电话").performClick()
        // The extra is read back until the peer's id appears in it, since the save is
        // asynchronous.
        compose.waitUntil(10_000) { ChatManager.Instance().getUserInfo(me, false).extra.orEmpty().contains("peer-1") }
        // The extra is a JSON map of strings, and the forbidCallMeBlackList key holds a JSON array
        // with the peer's id.
        assertEquals("[\"peer-1\"]", app.util4.JsonUtils.parseStringMap(ChatManager.Instance().getUserInfo(me, false).extra!!)!!["forbidCallMeBlackList"])
    }

    @Test
    fun articleMomentShareFriendVerificationAndJoinNoticeBubblesShow() {
        val (_, peer) = openChatWithPeer("看看这些")
        val chat = ChatManager.Instance()
        // The article's title is what the bubble must show.
        chat.deliverAsUser("peer-1", peer, ArticlesMessageContent().also {
            it.topArticle = ArticlesMessageContent.Article("a1", null, "周报第一期", "本周要点", "https://example.invalid/a1")
        })
        // The moment share carries its data as JSON, and its content is the text checked below.
        chat.deliverAsUser("peer-1", peer, MomentShareMessageContent("""{"userId":"peer-1","content":"今天去爬山","createdAt":"1700000000"}"""))
        chat.deliverAsUser("peer-1", peer, FriendVerificationNotificationContent())
        // The group join notice is built from its fields and a JSON extra. Its text is checked
        // only by its ending.
        chat.deliverAsUser("peer-1", peer, AddGroupMemberNotificationContent().also {
            it.groupId = "g1"; it.invitor = "peer-2"; it.invitees = listOf("peer-2")
            it.extra = """{"type":3,"inviter":"peer-1"}"""
        })
        // Each bubble is awaited by its own text. If one kind fails to render, the test stops at
        // its wait.
        await("分享的二维码加入了群聊")
        await("周报第一期")
        await("今天去爬山")
        // The friend verification notice renders as this text.
        await("你已不是对方好友")
    }

    /** The notice of a friend I added names that friend, not me. */
    @Test
    fun friendAddedNoticeNamesTheNewFriend() {
        val (_, peer) = openChatWithPeer("通过了")
        // Sent by me rather than delivered from the peer, so the notice must still name the peer,
        // 小林.
        ChatManager.Instance().sendMessage(peer, FriendAddedMessageContent(), null, 0, null)
        await("你已添加了小林")
    }

    @Test
    fun mergedForwardOpensItsDetailWithTheRecords() {
        val (_, peer) = openChatWithPeer("转给你")
        // The record is a message of its own, with a sender and the current server time, to be
        // embedded in the merged forward.
        val record = Message(peer, TextMessageContent("第一条记录")).also { it.sender = "peer-1"; it.serverTime = System.currentTimeMillis() }
        // The title is what the bubble shows and what the next tap finds.
        ChatManager.Instance().deliverAsUser("peer-1", peer, CompositeMessageContent().also { it.title = "小林的聊天记录"; it.messages = listOf(record) })
        await("小林的聊天记录")
        compose.onNodeWithText("小林的聊天记录").performClick()
        // The bubble previews "name: text"; the detail page lists the record's text on its own.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("第一条记录", substring = false)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A merged forward whose records are still a remote file is fetched into the app's file folder (the cache page's chat media). */
    @Test
    fun mergedForwardStillRemoteIsFetchedIntoTheFileFolder() {
        val (_, peer) = openChatWithPeer("转给你")
        // The "remote" file is a local file in the cache. Its file: URI stands as remoteUrl, and
        // isLoaded false makes the page fetch it.
        val remote = File(RuntimeEnvironment.getApplication().cacheDir, "records.bin").apply { writeText("records") }
        val record = Message(peer, TextMessageContent("第一条记录")).also { it.sender = "peer-1"; it.serverTime = System.currentTimeMillis() }
        ChatManager.Instance().deliverAsUser("peer-1", peer, CompositeMessageContent().also { it.title = "小林的聊天记录"; it.messages = listOf(record); it.isLoaded = false; it.remoteUrl = remote.toURI().toString() })
        await("小林的聊天记录")
        compose.onNodeWithText("小林的聊天记录").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("第一条记录", substring = false)).fetchSemanticsNodes().isNotEmpty() }
        // The fetched file keeps the URL's file name in the app's file folder, which is set by the
        // time the page ran.
        assertTrue(File(AppConfig.FILE_DIR!!, "records.bin").isFile)
    }

    @Test
    fun groupReadLabelOpensWhoHasRead() {
        val group = Conversation(Conversation.ConversationType.Group, "g-1", 0)
        // The group's members are me, peer-1 and peer-2, so two members other than the sender can
        // read the message.
        openChatWithPeer("周末爬山吗", peer = group) { me ->
            ChatManager.Instance().createGroup("g-1", "周末群", null, GroupInfo.GroupType.Normal, null, listOf(me, "peer-1", "peer-2"), null, null, null, null)
        }
        // Set after the page is open; the receipt list must still show this name.
        ChatManager.Instance().putUserInfo(UserInfo("peer-2").also { it.displayName = "小王" })
        compose.onNodeWithTag("chat_input").performTextInput("去的")
        compose.onNodeWithText("发送").performClick()
        // Right after sending, the message is labelled as read by nobody.
        await("0人已读")
        // A read receipt from peer-2 for the group raises the count to one.
        ChatManager.Instance().deliverReadAsUser("peer-2", group)
        await("1人已读")
        // Tapping the count opens the list of readers.
        compose.onNodeWithText("1人已读").performClick()
        // The receipt list names each reader as the chat client knows them.
        await("小王")
    }

    @Test
    fun chatBackgroundFromTheAlbumOpensThePreview() {
        val (_, peer) = openChatWithPeer("换个背景")
        compose.onNodeWithText("···").performClick()
        await("设置当前聊天背景")
        compose.onNodeWithText("设置当前聊天背景").performClick()
        compose.onNodeWithText("从手机相册选择").performClick()
        compose.waitForIdle()
        // Three bytes stand in for the picture. The preview is only checked by its labels, not by
        // what it draws.
        val picked = File(activity.cacheDir, "sea.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // As in the file test, the album picker's request is answered with the picked file's URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked picture opens in the preview, whose "完成" saves it for this chat.
        await("预览")
        await("完成")
    }

    /** A tall picture (300x600, red), cropped to fill the message list, stays within it: the title's name is not covered. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun globalChatBackgroundIsDrawnInAChatWithoutItsOwn() {
        // The native graphics mode is set on the test, so the bitmaps are drawn for real and the
        // pixel checks below have real colours.
        openChatWithPeer("换了背景") {
            // The native runtime looks its java.nio classes up on its first buffer call; made from a coroutine worker (the image decode), that lookup can fail and abort the JVM: make it here.
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            // The picture lives in the app's cache. Its path, not its bytes, is what the store
            // saves.
            val picture = File(RuntimeEnvironment.getApplication().cacheDir, "山.png")
            android.graphics.Bitmap.createBitmap(300, 600, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, picture.outputStream())
            // Saved under the global id before the chat opens. This chat has no background of its
            // own, so the global one applies.
            ChatBackgroundStore.saveBackground(RuntimeEnvironment.getApplication(), ChatBackgroundStore.GLOBAL_ID, picture.path)
        }
        // onAllNodes is checked first, so the wait does not throw before the tag exists. The pixel
        // at the horizontal middle, four pixels down, must be red.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("chat_background").fetchSemanticsNodes().isNotEmpty() && compose.onNodeWithTag("chat_background").captureToImage().toPixelMap().let { it[it.width / 2, 4] == Color.Red } }
        val title = compose.onNodeWithText("小林").captureToImage().toPixelMap()
        // If any red pixel lies in the title's image, the cropped picture has spread past the
        // message list.
        assertTrue((0 until title.width).none { x -> (0 until title.height).any { y -> title[x, y] == Color.Red } })
    }
    @Test
    fun longPressMenuCardDeletesTheMessage() {
        val (_, peer) = openChatWithPeer("长按删掉")
        await("长按删掉")
        // A long press opens the message's menu card.
        compose.onNodeWithText("长按删掉").performTouchInput { longClick() }
        // Only one 删除 node may exist at each of these two steps, or onNodeWithText fails. The
        // first is the menu card's entry, and the second is the confirm dialog's button.
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("删除该消息？").assertExists()
        compose.onNodeWithText("删除").performClick()
        // The test waits until no stored message still has this text.
        compose.waitUntil(10_000) { ChatManager.Instance().getMessages(peer, 0, true, 10, null).none { (it.content as? TextMessageContent)?.content == "长按删掉" } }
    }

    /** A membership paid in points reaches the chat client's own user: the menu offers 撤回 on a message ten minutes old, and it is recalled. */
    @Test
    fun aMembershipPaidInPointsRecallsAMessagePastTwoMinutes() {
        // Set inside the setUp hook, so the id is known once the chat opens.
        var sent = 0L
        openChatWithPeer("会员撤回") { id ->
            AppServer.db.user(id).points = 5000
            // The order is placed through the test API before the activity starts, so the
            // membership is in place when the page reads it.
            runBlocking { app.applock.testApi().createOrder(CreateOrderRequest(1, "POINTS", "MEMBERSHIP")) }
            sent = ChatManager.Instance().sendMessage(Conversation(Conversation.ConversationType.Single, "peer-1", 0), TextMessageContent("十分钟前"), null, 0, null).messageId
            // Subtracting 10 × 60,000 ms moves the stored send time ten minutes back.
            ChatManager.Instance().getMessage(sent)!!.serverTime -= 10 * 60_000L // the store's own record
        }
        await("十分钟前")
        compose.onNodeWithText("十分钟前").performTouchInput { longClick() }
        compose.onNodeWithText("撤回").performClick()
        // A recalled message's content is replaced in the store by a RecallMessageContent.
        compose.waitUntil(10_000) { ChatManager.Instance().getMessage(sent)?.content is RecallMessageContent }
    }

    @Test
    fun emojiPanelInsertsAnEmojiAndItsManagePageAddsOneThatIsSentThenDeleted() {
        val (_, peer) = openChatWithPeer("发个表情")
        // My server record is read here so its emojis list can be checked later.
        val me = AppServer.db.byMobile("13900000001")!!
        compose.onNodeWithText("表情").performClick()
        compose.onNodeWithText("😀").performClick()
        // A tap on 😀 puts it into the chat input, not into a sent message.
        compose.onNodeWithTag("chat_input").assert(hasText("😀"))
        compose.onNodeWithText("收藏").performClick()
        compose.onNodeWithText("管理").performClick()
        // The count in this label is the number of added emojis, zero so far.
        await("添加的单个表情(0)")
        compose.onNodeWithText("+").performClick()
        compose.waitForIdle()
        val picked = File(activity.cacheDir, "笑脸.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // As with the other pickers, the image picker's request is answered with a file URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        await("添加的单个表情(1)")
        // The emoji is stored in my record on the server.
        assertEquals(1, me.emojis.size)
        // Back in the chat, 收藏 shows the added emoji, downloaded; a tap sends it as an image.
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("表情").performClick()
        compose.onNodeWithText("收藏").performClick()
        // The added emoji shows with a content description that ends in .png once it has been
        // downloaded.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(".png", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(".png", substring = true)).performClick()
        // The tap sends the emoji as an image message in this chat.
        compose.waitUntil(10_000) { ChatManager.Instance().getMessages(peer, 0, true, 10, null).any { it.content is ImageMessageContent } }
        compose.onNodeWithText("管理").performClick()
        await("添加的单个表情(1)")
        // 整理 turns on selection, and 删除 then removes the emoji.
        compose.onNodeWithText("整理").performClick()
        compose.onNodeWithText("删除").performClick()
        await("添加的单个表情(0)")
        // The server record is empty again after the delete.
        assertTrue(me.emojis.isEmpty())
    }

    /** A member muted from the group page without an end time (the owner's request, as that page sends it): the chat shows the mute and takes no input. */
    @Test
    fun aMemberMutedWithoutAnEndTimeCannotSend() {
        openChatWithPeer("安静点", peer = Conversation(Conversation.ConversationType.Group, "g360", 0)) { me ->
            val chat = ChatManager.Instance()
            // A second user is created to own the group.
            val owner = AppServer.db.newUser("13900000002", null)
            chat.connect(owner.id, "im-token")
            // The group is created while the client is connected as the owner. The client is then
            // connected as me again.
            chat.createGroup("g360", "禁言群", null, GroupInfo.GroupType.Restricted, null, listOf(me, "peer-1"), null, null, null, null)
            chat.connect(me, "im-token")
            // My token is saved before the owner's is put in its place, so the mute request goes
            // out as the owner. My token is put back afterwards.
            val mine = MmkvStore.getString("token", "")
            MmkvStore.putString("token", AppServer.db.login(owner).token)
            runBlocking { testApi().muteGroup(MuteRequest("g360", listOf(me), 0, owner.id)) }
            MmkvStore.putString("token", mine)
        }
        // The page shows its mute state, and the input is not composed at all.
        await("禁言中")
        compose.onNodeWithTag("chat_input").assertDoesNotExist()
    }

    /** Runs the chat page's clocks (the view model's on the main looper, the page's effects on Compose's) past [seconds]. */
    private fun pass(seconds: Long) {
        // Both clocks must move forward. A page effect or a view model timer that is left behind
        // keeps the typing state on screen.
        compose.mainClock.advanceTimeBy(seconds * 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    @Test
    fun groupPinnedMessageShowsWithSenderUntilClosed() {
        val group = Conversation(Conversation.ConversationType.Group, "g-1", 0)
        openChatWithPeer("看置顶", peer = group) { me ->
            ChatManager.Instance().createGroup("g-1", "周末群", null, GroupInfo.GroupType.Normal,
                """{"topMessage":"周六八点集合","topMessageUserId":"peer-1","topMessageTime":"1700000000000"}""", listOf(me, "peer-1"), null, null, null, null)
        }
        await("周六八点集合")
        // The sender label starts with the display name, so the awaited text only needs this
        // prefix.
        await("小林[发布于")
        compose.onNodeWithContentDescription("关闭").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("周六八点集合")).fetchSemanticsNodes().isEmpty() }
        // Closing stores the top message's time for g-1. This time matches the topMessageTime in
        // the group extra.
        assertEquals(1700000000000L, GroupTopMessageStore.getTopMessageTime("g-1"))
    }

    @Test
    fun tappingAQuoteWhoseMessageIsGoneToastsItIsNotFound() {
        val (_, peer) = openChatWithPeer("回你上一条")
        ChatManager.Instance().deliverAsUser("peer-1", peer, TextMessageContent("就是那个").also {
            // The quote points at a message uid that is not in the store. Only the digest and the
            // name are shown.
            it.quoteInfo = QuoteInfo().also { q -> q.messageUid = 987654L; q.userDisplayName = "小林"; q.messageDigest = "很久以前的话" }
        })
        await("很久以前的话")
        // The quote is labelled with the quoted user's name, a colon and the digest.
        compose.onNodeWithText("小林: 很久以前的话").performClick()
        // A toast reports that the quoted message was not found.
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "原消息不存在" }
    }

    @Test
    fun qqShareAnswerIsHandedOnByMainActivity() {
        openChatWithPeer("分享一下")
        var answer: Pair<Boolean, String>? = null
        // The listener records the last answer it receives.
        ShareHelper.setListener(ShareListener { ok, text -> answer = ok to text })
        // MainActivity gets the result directly, with no data, and must pass it on to the share
        // helper.
        activity.onActivityResult(10103, Activity.RESULT_CANCELED, null)
        // A cancelled result is handed on as a failure with the cancel text.
        assertEquals(false to "已取消分享", answer)
    }

    @Test
    fun peerTypingShowsInTheTitleUntilItsTimePasses() {
        val (_, peer) = openChatWithPeer("我想想")
        // "···" in the title shows the title's normal state before the typing notice replaces it.
        compose.onNodeWithText("···").assertExists()
        ChatManager.Instance().deliverAsUser("peer-1", peer, TypingMessageContent(0))
        await("对方正在输入...")
        // Seven seconds on both clocks is past the typing notice's time, so the title goes back to
        // normal.
        pass(7)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("对方正在输入...")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun autoClearDeletesWhatWasReadOnceItsDurationPasses() {
        // The hook sets a ten-second auto clear for peer-1 before the chat opens.
        val (_, peer) = openChatWithPeer("看完就删") { AutoClearStore.setDuration("peer-1", AutoClearStore.DURATION_10S) }
        await("看完就删")
        // Before the duration passes, the greeting is the only stored message.
        assertEquals(1, ChatManager.Instance().getMessages(peer, 0, true, 10, null).size)
        // Ten seconds of the wall clock after the chat was entered.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("看完就删")).fetchSemanticsNodes().isEmpty() }
        // The message is gone from the store too, not only from the screen.
        assertTrue(ChatManager.Instance().getMessages(peer, 0, true, 10, null).isEmpty())
    }

    @Test
    fun tappingTheLaterPictureOpensThePreviewAtIt() {
        openChatWithPeer("两张照片") {
            listOf("早.jpg", "晚.jpg").forEach { name ->
                val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(8)) }
                ChatManager.Instance().deliverAsUser("peer-1", Conversation(Conversation.ConversationType.Single, "peer-1", 0),
                    ImageMessageContent(file.path).also { it.imageWidth = 400.0; it.imageHeight = 300.0 })
            }
        }
        // The pictures' rows are the tall clickable rows; the later one is lower on the screen.
        val pictures = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.height > 70f } }
        compose.waitUntil(10_000) { pictures().size == 2 }
        // The lower row on screen is the later picture.
        val later = pictures().maxBy { it.boundsInRoot.top }
        // The node is matched by its semantics id and clicked at its centre.
        compose.onNode(SemanticsMatcher("later") { it.id == later.id }).performTouchInput { click(center) }
        // The preview's position label shows the second picture of two.
        await("2/2")
    }

    @Test
    fun conversationMenuOpensGroupCreationTogglesSilentAndLeavesASilentGroup() {
        // This test does not use openChatWithPeer. It stays on the conversation list and sets up a
        // group chat itself.
        val me = signIn("13900000001")
        val chat = ChatManager.Instance()
        // Creating the group with me and peer-1 gives the list a group conversation to act on.
        chat.createGroup("g-1", "周末群", null, GroupInfo.GroupType.Normal, null, listOf(me.id, "peer-1"), null, null, null, null)
        val group = Conversation(Conversation.ConversationType.Group, "g-1", 0)
        chat.deliverAsUser("peer-1", group, TextMessageContent("群里聊"))
        // The activity is recorded in started, as the helper does, so @After shuts it down.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }.get()
        await("群里聊")
        compose.onNodeWithText("群里聊", substring = true).performTouchInput { longClick() }
        compose.onNodeWithText("创建分组").performClick()
        // The group creation page is known to be open once a text field appears on it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        // Each menu action needs a new long press, because the menu closes after every choice.
        compose.onNodeWithText("群里聊", substring = true).performTouchInput { longClick() }
        compose.onNodeWithText("开启静默").performClick()
        // Silent mode is read back from the store.
        compose.runOnIdle { assertTrue(chat.getConversationInfo(group).isSilent) }
        compose.onNodeWithText("群里聊", substring = true).performTouchInput { longClick() }
        compose.onNodeWithText("退出群聊").performClick()
        // Leaving removes g-1 from my group ids.
        compose.waitUntil(10_000) { "g-1" !in chat.getMyGroupIds() }
    }
}
