package app.applock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import app.api.ApiJson
import app.api.ApiService
import app.api.AuthEventBus
import app.login.LoginEvent
import app.login.LoginViewModel
import app.chat.store.MmkvStore
import app.config.AppConfig
import appserver.AppServer
import appserver.User
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The app's API on the server stand-in, sending the token the app stores. */
fun testApi(): ApiService {
    val client = OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + MmkvStore.getString("token", "")).build())
    }.build()
    return Retrofit.Builder().baseUrl(AppServer.start()).client(client)
        .addConverterFactory(ApiJson.asConverterFactory("application/json".toMediaType())).build().create(ApiService::class.java)
}

/** Runs the main looper until [done] holds (the view models' coroutines resume there). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Taps the first clickable node that shows [label] in any window of the app (a page, a sheet, a dialog), once it is on screen. */
fun tapLabel(label: String) = awaitMain {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> view.children.flatMap { roots(it) }.toList()
        else -> emptyList()
    }
    WindowManagerGlobal.getInstance().windowViews.flatMap(::roots).any { root ->
        root.measureAndLayoutForTest()
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true && SemanticsActions.OnClick in n.config }
        node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}

/** Signs a user in by SMS code (captcha answered from the server) through the app's LoginViewModel: it stores the tokens and connects the chat. */
fun signInForTest(api: ApiService, mobile: String) {
    runBlocking {
        val payload = api.fetchSlideCaptcha(CaptchaSlideRequest()).data!!.payload!!
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(payload.secretKey.toByteArray(), "AES")) }
        val point = Base64.getEncoder().encodeToString(cipher.doFinal("""{"x":${AppServer.captchaAnswer(payload.token)},"y":5.0}""".toByteArray()))
        api.sendCode(mobile, api.checkCaptcha(CaptchaCheckRequest(token = payload.token, pointJson = point)).data!!.captchaToken)
    }
    val login = LoginViewModel(api, AuthEventBus())
    listOf(LoginEvent.RegisterClicked, LoginEvent.PhoneChanged(mobile), LoginEvent.CodeChanged(AppServer.lastSmsCode(mobile)!!),
        LoginEvent.AgreementChecked(true), LoginEvent.LoginClicked).forEach(login::handleIntent)
    awaitMain { !login.uiState.value.isLoading }
}

/** Starts the server stand-in with a new user for [mobile], stores its token and id as the app does after sign-in, and connects the chat. */
internal fun signIn(mobile: String): User {
    AppConfig.BASE_URL = AppServer.start()
    val me = AppServer.db.newUser(mobile, null)
    MmkvStore.putString("token", AppServer.db.login(me).token)
    MmkvStore.putString("userId", me.id)
    ChatManager.Instance().connect(me.id, "im-token")
    return me
}
