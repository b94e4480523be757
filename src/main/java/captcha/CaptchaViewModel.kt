/*
 * Drives a slide-puzzle check. loadCaptcha fetches a background image, a piece image, a token and
 * a key; the UI then reports where the piece was dropped through onDragEnd, and the server's
 * verdict lands in one shared state flow. Every update uses copy, so any field not named keeps its
 * previous value. onDragEnd reads the token and key that loadCaptcha stored, so a drag sent before
 * any load carries empty strings. resetToIdle returns the slider to its start without fetching new
 * images.
 */
package captcha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.util4.AesEncryptor
import android.util.Log
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class CaptchaViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    /**
     * This is the single source of the screen's state, and uiState exposes it read-only.
     */
    private val _state = MutableStateFlow(CaptchaUiState())
    val uiState = _state.asStateFlow()

    /**
     * Clears only the toast message so it shows once; the captcha state, images and token stay as
     * they are.
     */
    fun reset() {
        _state.update { it.copy(toastMessage = null) }
    }

    fun loadCaptcha() {
        viewModelScope.launch {
            // Blanks the images and slider before the request, so the old puzzle is not shown
            // while it runs.
            _state.update { it.copy(state = CaptchaState.IDLE, coverUrl = "", blockUrl = "", dragPosition = 0f) }
            
            try {
                val response = api.fetchSlideCaptcha(CaptchaSlideRequest())
                if (response.isSuccess()) {
                    val payload = response.data?.payload
                    // Missing fields fall back to empty strings, and an empty image stays empty
                    // rather than becoming a bare data-URL prefix.
                    val originalBase64 = payload?.originalImageBase64 ?: ""
                    val jigsawBase64 = payload?.jigsawImageBase64 ?: ""
                    val token = payload?.token ?: ""
                    val secretKey = payload?.secretKey ?: ""

                    // 安全添加 Base64 前缀
                    val originalImage = if (originalBase64.isNotEmpty()) "data:image/png;base64,$originalBase64" else ""
                    val jigsawImage = if (jigsawBase64.isNotEmpty()) "data:image/png;base64,$jigsawBase64" else ""

                    _state.update {
                        it.copy(
                            state = CaptchaState.IDLE,
                            coverUrl = originalImage,
                            blockUrl = jigsawImage,
                            token = token,
                            secretKey = secretKey,
                            dragPosition = 0f
                        )
                    }
                } else {
                    // 拿不到验证码
                    _state.update { it.copy(toastMessage = response.msg ?: "获取验证码失败") }
                }
            } catch (e: Exception) {
                // 网络请求等异常处理
                _state.update { it.copy(toastMessage = "获取验证码失败") }
            }
        }
    }
    fun onDragEnd(finalX: Float) {
        // Token and key are read when the drag ends, before the coroutine starts, so a reload
        // during the request does not change what is sent.
        val currentState = _state.value

        // Only the horizontal position varies and y is always 5.0; for example, finalX 120.0 gives
        // a Point2 with x 120.0 and y 5.0.
        val dragReq = Point2(finalX.toDouble(), 5.0)
        // 序列化
        val json = Json.encodeToString(Point2.serializer(), dragReq)
        Log.d("CaptchaViewModel", json)
        // 加密
        val payload = if (currentState.secretKey.isNotEmpty()) {
            AesEncryptor.INSTANCE.encryptToBase64(json, currentState.secretKey)
        } else {
            json // 无密钥时不加密
        }
        // The start time is taken before launching, so the duration covers building the request
        // and the network round trip.
        val startTime = System.currentTimeMillis()

        viewModelScope.launch {
            try {
                val request = CaptchaCheckRequest(
                    scene = "SMS_SEND",
                    token = currentState.token,
                    pointJson = payload,
                    clientUid = ChatManager.Instance().getClientId(),
                    ts = System.currentTimeMillis()
                )

                // 联网校验
                val response = api.checkCaptcha(request)
                val endTime = System.currentTimeMillis()
                // Milliseconds become seconds, for example 1500 ms gives 1.5.
                val duration = (endTime - startTime) / 1000.0f
                // 判断响应
                if (response.isSuccess() && response.data?.verified == true) {
                    // 校验成功逻辑
                    val tempCaptchaToken = response?.data?.captchaToken ?: ""

                    // Success needs both a successful response and verified equal to true, and the
                    // piece stays at finalX.
                    _state.update { it.copy(state = CaptchaState.SUCCESS, dragPosition = finalX,  timeUse = duration, percent = 85, captchaToken = tempCaptchaToken) }
                } else {
                    // 联网校验失败逻辑
                    _state.update { it.copy(state = CaptchaState.FAIL, dragPosition = finalX) }
                }
            } catch (e: Exception) {
                // TODO 检查真实原因，是token失效了还是网络问题
                _state.update { it.copy(state = CaptchaState.FAIL, dragPosition = finalX) }
            }
        }
    }

    /**
     * Token, key and images are kept, so the next drag reuses the same puzzle.
     */
    fun resetToIdle() {
        _state.update { it.copy(state = CaptchaState.IDLE, dragPosition = 0f) }
    }
}
