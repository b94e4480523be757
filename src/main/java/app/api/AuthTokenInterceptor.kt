package app.api

import android.app.Application
import android.os.Build
import app.chat.store.MmkvStore
import app.util4.DeviceInfo
import cn.wildfirechat.remote.ChatManager
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@Singleton
class AuthTokenInterceptor @Inject constructor(
    private val application: Application,
    private val authEventBus: AuthEventBus
) : Interceptor {

    /**
     * Builds the outgoing request from stored credentials and device data, then checks the JSON
     * body for code 401 (session ended) and, outside login, for the frozen-account code. The
     * response is returned whatever its body holds.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token is read on every request, so a token saved or removed elsewhere applies from
        // the next call.
        val token = MmkvStore.getString("token")
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("X-App-Version", DeviceInfo.getVersionName(application))
        requestBuilder.addHeader("X-Device-Id", ChatManager.Instance().getClientId())
        requestBuilder.addHeader("X-Platform", "2")
        requestBuilder.addHeader(
            "User-Agent",
            "sampleapp/1.2.3 (" + Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")"
        )
        // A new random UUID is made for each pass through this interceptor.
        requestBuilder.addHeader("X-Trace-ld", UUID.randomUUID().toString())
        val freezeToken = MmkvStore.getString("freeze_token", "")
        // Empty stored values are left out, and the token gets a "Bearer " prefix.
        if (freezeToken.isNotEmpty()) requestBuilder.addHeader("X-Freeze-Token", freezeToken)
        if (token.isNotEmpty()) requestBuilder.addHeader("Authorization", "Bearer $token")
        var response = chain.proceed(requestBuilder.build())
        val responseBody = response.body
        if (responseBody != null) {
            // The body is read once here, so the response gets a fresh copy of it.
            val contentType = responseBody.contentType()
            // The whole body is held in memory as one string, whatever its size.
            val bodyString = responseBody.string()
            response = response.newBuilder().body(bodyString.toResponseBody(contentType)).build()
            try {
                // Bodies that are not JSON objects throw here, and the response passes through
                // unchanged.
                val json = JSONObject(bodyString)
                val path = request.url.encodedPath
                // Login and registration answer a frozen account themselves (the login page keeps
                // the freeze token and opens the freeze information).
                val isLogin = path.contains("api/user/login") || path.contains("api/user/register-and-login")
                // This checks the code field in the JSON body, not the HTTP status. A missing code
                // reads as -1.
                val code = json.optInt("code", -1)
                if (code == 401) {
                    // The token is removed before listeners are notified, so any handler already
                    // finds it gone.
                    MmkvStore.removeKey("token")
                    authEventBus.notifyUnauthorized()
                } else if (code == ACCOUNT_FROZEN_CODE && !isLogin) {
                    authEventBus.publishAccountFrozen(AccountFrozenEvent(json.optString("msg")))
                }
            } catch (ignored: Exception) {
            }
        }
        return response
    }

    companion object {
        /** Body code of a frozen account, as the login answer gives it (LoginViewModel). */
        const val ACCOUNT_FROZEN_CODE = 2004
    }
}
