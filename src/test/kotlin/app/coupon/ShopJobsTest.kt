/*
 * Runs the shop's view models against AppServer through a real Retrofit ApiService, and a few
 * pages inside a bare ComponentActivity. Each test gets a freshly signed-in user from signIn().
 * View-model tests call a method, then poll the main looper with waitFor until the state or the
 * collected toasts change; page tests go through RouteView and the compose rule. Every activity
 * started goes in started so stop() can close it before the server stops.
 */
package app.coupon

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.ApiJson
import app.api.ApiService
import app.coupon.transfer.CouponTransferType
import app.favorites.FavoritesViewModel
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import kotlinx.coroutines.runBlocking
import app.growth.GrowthViewModel
import app.lottery.LotteryViewModel
import app.route.Destination
import app.route.LocalNavState
import app.route.NavState
import app.route.RouteView
import app.route.rememberNavState
import app.toast.ToastEvent
import app.viewmodel.BaseViewModel
import app.viewmodel.ThemeMode
import appserver.AppServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ui.theme.AppTheme

/** The shop part's jobs through their own view models and pages, on the server stand-in. */
@RunWith(AndroidJUnit4::class)
class ShopJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var api: ApiService

    @Before fun signIn() {
        // The token comes from AppServer's own login, without the SMS flow; the interceptor puts
        // it on every request.
        val token = AppServer.db.login(AppServer.db.newUser("13800000077", null)).token
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // AppServer.start() gives the base URL the ApiService calls.
        api = Retrofit.Builder().baseUrl(AppServer.start()).client(client)
            .addConverterFactory(ApiJson.asConverterFactory("application/json".toMediaType())).build().create(ApiService::class.java)
    }

    /**
     * Every activity a test builds, closed in stop().
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Pages are closed and the looper run dry before the next test: a post dropped at the reset stalls Compose's main dispatcher for the rest of the class. */
    @After fun stop() { started.forEach { it.pause().stop().destroy() }; ShadowLooper.idleMainLooper(); AppServer.stop(); ShadowLooper.idleMainLooper() }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // 300 rounds of idling the main looper with 10 ms of sleep between them, so about 3
        // seconds before it fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun toasts(vm: BaseViewModel): List<String> = mutableListOf<String>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { vm.toastFlow.collect { (it as? ToastEvent.ShowToastText)?.let { t -> list += t.msg } } }
    }

    @Test
    fun couponListLoadsByStatusAndUsingAnUnownedCouponIsRefused() {
        val vm = CouponViewModel(api)
        val said = toasts(vm)
        vm.loadCoupons("MEMBER", "UNUSED")
        // Results are keyed by category and status joined with #; an empty loadingTypes marks the
        // load as finished.
        waitFor("the list") { "MEMBER#UNUSED" in vm.uiState.value.couponMap && vm.uiState.value.loadingTypes.isEmpty() }
        assertEquals(emptyList<Any>(), vm.getUserCoupons("MEMBER", "UNUSED"))
        assertEquals(0L, vm.uiState.value.totalMap["MEMBER#UNUSED"])
        var used = false
        // C1 was never granted to this user, so the only answer is the 券不存在 toast and the callback
        // does not run.
        vm.useCoupon("C1", categoryCode = "MEMBER") { used = true }
        waitFor("the answer") { said.isNotEmpty() }
        assertEquals(listOf("券不存在"), said)
        assertTrue(!used)
    }

    @Test
    fun transferPageChecksTheFormAndOpensItsRecords() {
        val vm = CouponViewModel(api)
        lateinit var nav: NavState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get()
        activity.setContent {
            nav = rememberNavState(Destination.CouponTransfer(CouponTransferType.Member, vm))
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides nav) { RouteView(nav) } }
        }
        compose.onNodeWithText("会员券转赠").assertExists()
        compose.onNodeWithText("转赠").performClick()
        // Tapping 转赠 with the form empty only raises the toast asking for the recipient's ID.
        assertEquals("请输入对方ID", ShadowToast.getTextOfLatestToast())
        compose.runOnIdle { nav.push(Destination.CouponTransferRecord(CouponTransferType.Member, vm)) }
        compose.onNodeWithText("转赠记录").assertExists()
    }

    @Test
    fun lotteryGivesTheDailyFreeDrawThenNeedsCoins() {
        val vm = LotteryViewModel(api)
        // The user's first draw is free, as freeDrawUsed then shows.
        vm.draw()
        waitFor("the free draw") { vm.uiState.value.drawResult != null }
        assertTrue(vm.uiState.value.drawResult!!.freeDrawUsed)
        // Ten more draws cost 100 coins, more than the free draw can win.
        vm.draw(10)
        waitFor("the refusal") { vm.uiState.value.error != null || vm.uiState.value.drawResult != null }
        assertEquals("金币不足", vm.uiState.value.error)
    }

    @Test
    fun growthLevelsLoad() {
        val vm = GrowthViewModel(api)
        vm.loadLevels()
        waitFor("the levels") { vm.uiState.value.levels.isNotEmpty() }
        assertEquals("LV1", vm.uiState.value.levels.first().levelName)
    }

    @Test
    fun aFavouriteMomentIsListedAndDeleted() {
        val vm = FavoritesViewModel(api)
        var added: Boolean? = null
        // The callback receives a Boolean; waiting for any answer keeps a refusal from ending in a
        // timeout.
        vm.favoriteMoment(MomentRecommendEntity(id = "7", momentUuid = "m7", userId = "u1", content = "海边日落")) { added = it }
        waitFor("the favourite") { added != null }
        // Listed by keyword through the api: 日落 is in the moment's content, and the entry's
        // convTarget is the moment's momentUuid.
        val listed = runBlocking { api.getFavoritesList("日落", "", 1).data!!.list }
        assertEquals(listOf("m7"), listed.map { it.convTarget })
        vm.deleteFavorite(listed[0].id)
        // refreshCounts reaching 1 marks the one refresh after the delete.
        waitFor("the refresh") { vm.refreshCounts.value == 1 }
        // With no keyword the list is empty after the delete.
        assertEquals(0, runBlocking { api.getFavoritesList("", "", 1).data!!.list.size })
    }

    @Test
    fun lotteryRulesShowTheirSections() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { started += it }.get()
        activity.setContent {
            // Starts the nav at the rules page alone.
            val nav = rememberNavState(Destination.LotteryRule)
            AppTheme(ThemeMode.LIGHT) { CompositionLocalProvider(LocalNavState provides nav) { RouteView(nav) } }
        }
        compose.onNodeWithText("活动规则").assertExists()
        compose.onNodeWithText("抽奖机制").assertExists()
        compose.onNodeWithText("积分获取").assertExists()
    }
}
