/*
 * Walks the moments feed, reached from the find tab's "星语动态" entry, through the detail page, list
 * paging, group cards and tipping. Each test starts the server, signs in through `testApi`, seeds
 * moments, comments, groups or points through the API, ChatManager or the server database, then
 * builds MainActivity with `start`. The UI is driven by text lookups and `waitUntil`; outcomes are
 * checked against the server database or the API. The Config qualifier fixes the screen size that
 * the scrolling and paging tests run on.
 */
package app.moment.detail

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.applock.awaitMain
import app.applock.signInForTest
import app.applock.testApi
import app.config.AppConfig
import appserver.AppServer
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.MainActivity
import com.talbezo.zhiliao.data.entity.MomentCommentAddRequest
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import com.talbezo.zhiliao.data.entity.MomentMediaRequest
import com.talbezo.zhiliao.data.entity.PayPasswordRequest
import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Moments from the feed: the detail page takes a comment and deletes one's own moment; the city and recommend tabs page; a moment shows its group; a tip is paid behind the pay password. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MomentDetailPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every activity built by `start` is kept here, so teardown can destroy each one.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("skip_splash", true)).setup().also { started += it }

    /**
     * The main looper is drained once after the activities are destroyed and again after the
     * server stops, so posts from either step run before the next test.
     */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    @Test
    fun feedMomentOpensItsDetailAndTakesAComment() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000061")
        // `createMoment` returns the moment's uuid in `data`; the comment is added before the app
        // starts, so it is part of the detail page's first load.
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("等你评论")).data!! }
        runBlocking { api.addMomentComment(MomentCommentAddRequest(uuid, "板凳")) }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("等你评论").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("等你评论").performClick()

        // The page's own first load has landed once the earlier comment shows.
        compose.waitUntil(5000) { compose.onAllNodesWithText("板凳").fetchSemanticsNodes().isNotEmpty() }
        // Tapping the placeholder opens the editable comment field that the next line fills in.
        compose.onNodeWithText("说点什么...").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("沙发")
        compose.onNodeWithText("发送").performClick()
        // After the new comment, the page's counter reads two, and the comment itself shows.
        compose.waitUntil(5000) { compose.onAllNodesWithText("2人已表态").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5000) { compose.onAllNodesWithText("沙发").fetchSemanticsNodes().isNotEmpty() }
        // The server holds both the earlier comment and the new one.
        assertEquals(2, runBlocking { api.getMomentComments(uuid).data!!.size })
    }

    /** A moment's pictures stand in a pager; tapping the second opens the preview at it. */
    @Test
    fun aTappedPictureOpensThePreviewAtThatPicture() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000067")
        // Two media entries of type 1 with URLs on the server make a moment with two pictures.
        runBlocking { api.createMoment(MomentCreateRequest("两张图", medias = listOf(MomentMediaRequest(1, AppConfig.BASE_URL + "a.png"), MomentMediaRequest(1, AppConfig.BASE_URL + "b.png")))) }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("两张图").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("两张图").performClick()
        // "全部评论" only appears on the detail page, so it marks that the detail has opened.
        compose.waitUntil(5000) { compose.onAllNodesWithText("全部评论").fetchSemanticsNodes().isNotEmpty() }
        // The pager is the node that scrolls horizontally and supports scrolling to an index.
        val pager = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasScrollToIndexAction())
        pager.performScrollToIndex(1)
        // After scrolling to index 1, the pager's first child is tapped as the second picture.
        pager.onChildren().onFirst().performClick()
        // "2/2" is the preview's position label, showing it opened at the second of two pictures.
        compose.waitUntil(5000) { compose.onAllNodesWithText("2/2").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun ownMomentDeletedFromItsDetailLeavesTheFeedAndTheServer() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000065")
        runBlocking { api.createMoment(MomentCreateRequest("删掉这条")) }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("删掉这条").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("删掉这条").performClick()
        // "删除" is offered on the detail page of one's own moment.
        compose.waitUntil(5000) { compose.onAllNodesWithText("删除").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        // The toast is posted on the main looper, so the wait has to run that looper.
        awaitMain { ShadowToast.getTextOfLatestToast() == "已删除" }
        // The detail page closes after the delete, so "全部评论" disappears.
        compose.waitUntil(5000) { compose.onAllNodesWithText("全部评论").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("删掉这条").assertDoesNotExist()
        // The delete reached the server, which holds no moments afterwards.
        assertEquals(0, AppServer.db.moments.size)
    }

    /** The city tab (named after the city the server knows for me) shows 20 moments; scrolled to its end it loads the rest. */
    @Test
    fun cityTabLoadsItsNextPageWhenScrolledToTheEnd() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000066")
        runBlocking {
            // The profile's city names the city tab, and all 22 moments are posted with that same
            // city.
            api.updateProfile(ProfileUpdateRequest(city = "杭州市"))
            for (i in 1..22) api.createMoment(MomentCreateRequest("同城$i", city = "杭州市"))
        }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        // For the profile city "杭州市" the tab is labelled "杭州".
        compose.waitUntil(5000) { compose.onAllNodesWithText("杭州").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("杭州").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("同城1").fetchSemanticsNodes().isNotEmpty() }
        // Only the first page is loaded, so 同城22 is not on screen yet.
        compose.onNodeWithText("同城22").assertDoesNotExist()
        // Index 19 is the 20th row, the end of the first page.
        compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("同城1"))).onLast().performScrollToIndex(19) // the list, inside the tabs' pager
        // The next page is appended below the end: the list grows to 22 rows.
        val grown = hasScrollToIndexAction() and SemanticsMatcher("22 rows") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == 22 }
        // The wait ends once some scrollable list reports exactly 22 rows.
        compose.waitUntil(5000) { compose.onAllNodes(grown).fetchSemanticsNodes().isNotEmpty() }
        // Index 21 is the last of the 22 rows.
        compose.onNode(grown).performScrollToIndex(21)
        compose.onNodeWithText("同城22").assertExists()
    }

    /** The recommend tab shows 10 moments; scrolled to its end it loads the 2 older ones, each once. */
    @Test
    fun recommendTabLoadsEachOlderMomentOnceWhenScrolledToTheEnd() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000067")
        // 12 moments give a first page of 10 and two older moments for the next load.
        runBlocking { for (i in 1..12) api.createMoment(MomentCreateRequest("推荐$i")) }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        // The newest moment, 推荐12, is at the top of the first page.
        compose.waitUntil(5000) { compose.onAllNodesWithText("推荐12").fetchSemanticsNodes().isNotEmpty() }
        // Index 9 is the 10th row, the end of the first page.
        compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("推荐12"))).onLast().performScrollToIndex(9)
        // Requiring exactly 12 rows also catches older moments appended twice, which would give
        // 14.
        val grown = hasScrollToIndexAction() and SemanticsMatcher("12 rows") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == 12 }
        compose.waitUntil(5000) { compose.onAllNodes(grown).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(grown).performScrollToIndex(11)
        compose.onNodeWithText("推荐1").assertExists()
    }

    /** A moment posted with a group shows the group's card (name, description); its 加入 opens the group. */
    @Test
    fun feedMomentShowsItsGroupWhoseJoinOpensTheGroup() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000068")
        // The group is created in ChatManager, with its description inside the extra JSON; that
        // description is shown on the moment's group card.
        ChatManager.Instance().createGroup("g68", "周末爬山群", null, GroupInfo.GroupType.Normal, """{"description":"每周六出发"}""", emptyList(), null, null, null, null)
        runBlocking { api.createMoment(MomentCreateRequest("一起去爬山", groupId = "g68")) }
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("周末爬山群").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("每周六出发").assertExists()
        compose.onNodeWithText("加入").performClick()
        // "进入群聊" shows once the group page has opened.
        compose.waitUntil(5000) { compose.onAllNodesWithText("进入群聊").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun feedTipPaysThePickedAmountBehindThePayPassword() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000101")
        // The first user posts the moment and is kept as `author`; the second sign-in then makes a
        // different user the viewer and payer.
        val author = runBlocking { api.createMoment(MomentCreateRequest("晒晒晚霞")); api.getUserInfo().data!!.userId }
        signInForTest(api, "13800000102")
        // The pay password is set with the SMS code the server last sent to that mobile.
        val me = runBlocking { api.setPayPassword(PayPasswordRequest("123456", smsCode = AppServer.lastSmsCode("13800000102"))); api.getUserInfo().data!!.userId }
        // Points are set directly on the server, so the tip can be paid from them.
        AppServer.db.users[me]!!.points = 1000
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("晒晒晚霞").fetchSemanticsNodes().isNotEmpty() }
        // The first "打赏" is the one on the feed card; it opens the tip sheet.
        compose.onAllNodesWithText("打赏").onFirst().performClick()
        // The sheet is taken as open once "10000" appears among its texts.
        compose.waitUntil(5000) { compose.onAllNodesWithText("10000").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("打赏").onLast().performClick() // the sheet's button, first amount (200)
        compose.waitUntil(5000) { compose.onAllNodesWithText("确认支付").fetchSemanticsNodes().isNotEmpty() }
        // The pay-password field is the only editable node while the payment dialog is shown.
        compose.onNode(hasSetTextAction()).performTextReplacement("123456")
        compose.onNodeWithText("确认支付").performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "打赏成功" } // the view model resumes on the main looper
        // The payer goes from 1000 to 800 and the author, who started with none, ends with 200.
        assertEquals(listOf(800L, 200L), listOf(AppServer.db.users[me]!!.points, AppServer.db.users[author]!!.points))
    }

    @Test
    fun tipSheetRechargeLinkOrdersThePickedCoinPackage() {
        AppConfig.BASE_URL = AppServer.start()
        val api = testApi()
        signInForTest(api, "13800000103")
        runBlocking { api.createMoment(MomentCreateRequest("来点金币")) }
        // The viewer is a second user with no points, so the tip sheet offers "去充值".
        signInForTest(api, "13800000104")
        start()
        compose.onNodeWithText("发现").performClick()
        compose.onNodeWithText("星语动态").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("来点金币").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("打赏").onFirst().performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("去充值").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("去充值").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("660金币").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("660金币").performClick()
        // `substring` is used because the button's text holds more than "确认支付".
        compose.onNodeWithText("确认支付", substring = true).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("充值确认").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("确定").performClick()
        // The order is written asynchronously, so the test waits on the main looper until the
        // server has one.
        awaitMain { AppServer.db.orders.isNotEmpty() }
        val order = AppServer.db.orders.single()
        // Only the confirmation dialog was answered, so the order exists but is not paid.
        assertEquals(listOf("POINT_RECHARGE", 2L, "ALIPAY", false), listOf(order.type, order.businessId, order.channel, order.paid))
    }
}
