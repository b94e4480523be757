/*
 * Exercises the moments view models over a Retrofit ApiService that talks to AppServer, with no
 * UI. Each test signs in through signIn, which stores the login token in the token field. The
 * OkHttp interceptor reads that field on every request, so changing token later changes which user
 * the next request goes out as. View-model work is driven forward by awaitUntil, which idles the
 * main looper. Results are checked either through the view models' state flows or by reading the
 * server back through the API.
 */
package app.moments

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.ApiJson
import app.api.ApiService
import app.location.viewmodel.LocationReportViewModel
import app.moments.viewmodel.MomentDetailViewModel
import app.moments.viewmodel.MomentsViewModel
import app.moments.viewmodel.NearbyUsersViewModel
import app.moments.viewmodel.PostMomentViewModel
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import appserver.AppServer
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import com.talbezo.zhiliao.data.entity.LoginRequest
import com.talbezo.zhiliao.data.entity.MomentCreateRequest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The moments part's view models against the server stand-in. */
@RunWith(AndroidJUnit4::class)
class MomentsJobsTest {
    /**
     * Read by the interceptor on each request rather than captured when the client is built, so
     * tests can switch user or clear it after setup.
     */
    private var token = ""
    private lateinit var api: ApiService

    @Before fun start() {
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // AppServer.start() supplies the base URL, and responses are decoded with the app's
        // ApiJson configuration.
        api = Retrofit.Builder().baseUrl(AppServer.start()).client(client)
            .addConverterFactory(ApiJson.asConverterFactory("application/json".toMediaType())).build().create(ApiService::class.java)
    }

    @After fun stop() = AppServer.stop()

    /** Signs in by SMS, solving the slide captcha with the server's own answer. */
    private fun signIn(mobile: String) = runBlocking {
        // The captcha flow needs three calls in this order: fetch the slide payload, send the
        // encrypted point to checkCaptcha for a captcha token, then request the SMS code with that
        // token.
        val payload = api.fetchSlideCaptcha(CaptchaSlideRequest()).data!!.payload!!
        // The point JSON is AES-encrypted with the payload's secretKey bytes as the key, then
        // Base64-encoded below.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.secretKey.toByteArray(), "AES")) }
        // Only x comes from the server's answer for this payload token; y is a fixed value.
        val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(payload.token)},"y":5.0}""".toByteArray()))
        api.sendCode(mobile, api.checkCaptcha(CaptchaCheckRequest(token = payload.token, pointJson = point)).data!!.captchaToken)
        // The SMS code is read back from AppServer. The login token replaces the field, so all
        // later requests go out as this user.
        token = api.loginWithSms(LoginRequest("", mobile, "", AppServer.lastSmsCode(mobile)!!)).data!!.token
    }

    /** Runs the main looper (view-model coroutines) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) {
        // Five-second budget. Once it is spent, check throws with "timed out" and fails the test
        // instead of looping forever.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Running queued main-looper tasks lets launched coroutines advance. The short sleep
            // gives work on other threads, such as the HTTP calls, time to post its results back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun postedMomentShowsInTheFeedAndLikeTogglesItsCount() {
        signIn("13800000011")
        // Created straight through the API so the feed holds exactly this one moment; single()
        // below fails on any other count.
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("第一条动态")).data!! }
        val vm = MomentsViewModel(api)
        var refreshed = false
        vm.refreshRecommendMoments { refreshed = true }
        awaitUntil { refreshed }
        val moment = vm.recommendMoments.value.single()
        assertEquals("第一条动态", moment.content)

        // Copies the loaded liked flag and count into the view model before toggling. likeStates
        // is keyed by moment uuid, as the lookups below show.
        vm.seedLikeState(moment.momentUuid, moment.liked, moment.likeCount)
        vm.toggleLike(moment.momentUuid, true)
        // The first wait checks the view model's own count; the next one checks that the like
        // reached the server too.
        awaitUntil { vm.likeStates.value[uuid]?.likeCount == 1 }
        awaitUntil { runBlocking { api.getMomentDetail(uuid).data!!.likeCount } == 1 }
        vm.toggleLike(moment.momentUuid, false)
        // Unliking must bring the server back to 0 before the local count is asserted.
        awaitUntil { runBlocking { api.getMomentDetail(uuid).data!!.likeCount } == 0 }
        assertEquals(0, vm.likeStates.value[uuid]!!.likeCount)
    }

    @Test
    fun reportedLocationMakesMeNearby() {
        signIn("13800000012")
        // HomeMainPage hands the fix over as (longitude, latitude).
        LocationReportViewModel(api).reportLocation(116.40, 39.90)
        // reportLocation takes no callback, so the test waits for anything logged under the
        // LocationReport tag as the sign the report has finished.
        awaitUntil { ShadowLog.getLogsForTag("LocationReport").isNotEmpty() }

        // A second user signs in; the first user's reported location is what the nearby search
        // should find.
        signIn("13800000013")
        val nearby = NearbyUsersViewModel(api)
        // loadIfNeeded takes latitude first, the opposite order to reportLocation. The point is
        // 0.01 degree from the reported one on each axis (39.91 vs 39.90, 116.41 vs 116.40).
        nearby.loadIfNeeded(39.91, 116.41)
        awaitUntil { nearby.state.value.users.isNotEmpty() }
        // Only the first user reported a location, so exactly one user is expected, and their
        // distance text must be filled.
        assertTrue(nearby.state.value.users.single().distanceText.isNotEmpty())
    }

    @Test
    fun commentAddedInTheDetailShowsWithItsCount() {
        signIn("13800000014")
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("有评论的动态")).data!! }
        val vm = MomentDetailViewModel(api)
        vm.openMoment(uuid)
        awaitUntil { vm.uiState.value.moment?.content == "有评论的动态" }
        vm.addComment(uuid, "写得好", null, null)
        // Both the new comment in the list and a commentCount of 1 must appear, so the count has
        // to change along with the list.
        awaitUntil { vm.uiState.value.comments.any { it.content == "写得好" } && vm.uiState.value.commentCount == 1 }
    }

    @Test
    fun momentThatFailedToLoadLoadsWhenOpenedAgain() {
        signIn("13800000018")
        val uuid = runBlocking { api.createMoment(MomentCreateRequest("再打开一次")).data!! }
        // Kept so it can be restored after the refused load.
        val signedIn = token
        token = "" // the server refuses the first load
        val vm = MomentDetailViewModel(api)
        vm.openMoment(uuid)
        // loadingMoment going back to false shows that the first, refused load has ended.
        awaitUntil { !vm.uiState.value.loadingMoment }
        token = signedIn
        // With the token restored, opening the same uuid again must start a fresh load rather than
        // keep the failed result.
        vm.openMoment(uuid)
        awaitUntil { vm.uiState.value.moment?.content == "再打开一次" }
    }

    @Test
    fun postedMomentCarriesItsTextAndPickedImage() {
        signIn("13800000015")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val picked = File(context.cacheDir, "picked.png").apply {
            // A real 40 by 30 PNG is written so the upload has decodable image bytes. The
            // LocalMedia below declares the same size.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val media = LocalMedia().apply { realPath = picked.path; mimeType = "image/png"; width = 40; height = 30 }
        var posted = false
        PostMomentViewModel(api, context).submitMoment("带图的动态", null, null, listOf(media), false, 1, false) { posted = true }
        // The completion callback sets posted, and the feed is read only after it has run.
        awaitUntil { posted }
        val feed = MomentsViewModel(api)
        var refreshed = false
        feed.refreshRecommendMoments { refreshed = true }
        awaitUntil { refreshed }
        val moment = feed.recommendMoments.value.single()
        assertEquals("带图的动态", moment.content)
        // One picked file must give exactly one media entry on the posted moment.
        assertEquals(1, moment.medias.size)
    }

    @Test
    fun momentPostedFriendsOnlyCarriesThatVisibility() {
        signIn("13800000016")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val post = PostMomentViewModel(api, context)
        post.setMaxSelection(2) // the visibility sheet's second choice, 仅好友可见
        var posted = false
        // Passing uiState's visibilityScope checks that setMaxSelection(2) stored 2 there. The
        // assertion below checks that the server kept it.
        post.submitMoment("只给好友看", null, null, emptyList(), false, post.uiState.value.visibilityScope, false) { posted = true }
        awaitUntil { posted }
        val feed = MomentsViewModel(api)
        var refreshed = false
        feed.refreshRecommendMoments { refreshed = true }
        awaitUntil { refreshed }
        assertEquals(2, feed.recommendMoments.value.single().visibilityScope)
    }

    @Test
    fun postedVideoMomentCarriesAVideoMedia() {
        signIn("13800000017")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Sixty-four zero bytes serve as the file body, since the frame comes from the shadow
        // retriever registered below, not from decoding the file.
        val picked = File(context.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(64)) }
        // The device's decoder: the clip's first frame.
        ShadowMediaMetadataRetriever.addFrame(picked.path, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        val media = LocalMedia().apply { realPath = picked.path; mimeType = "video/mp4"; width = 64; height = 36 }
        var posted = false
        PostMomentViewModel(api, context).submitMoment("一段视频", null, null, listOf(media), false, 1, false) { posted = true }
        awaitUntil { posted }
        val feed = MomentsViewModel(api)
        var refreshed = false
        feed.refreshRecommendMoments { refreshed = true }
        awaitUntil { refreshed }
        // The posted moment must carry exactly one media, and its mediaType must be 2.
        assertEquals(2, feed.recommendMoments.value.single().medias.single().mediaType)
    }
}
