package captcha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.data.entity.CaptchaCheckRequest
import com.talbezo.zhiliao.data.entity.CaptchaSlideRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import api.CaptchaApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import util.CaptchaCipher
import util.Log
import session.UserSession

@HiltViewModel
class CaptchaViewModel @Inject constructor(
    private val api: CaptchaApi
) : ViewModel() {

    private val _state = MutableStateFlow(CaptchaUiState())
    val uiState = _state.asStateFlow()

    fun clearState() {
        // Only the message is cleared; showError keeps its value.
        _state.update { it.copy(errorMessage = null) }
    }

    fun loadCaptcha() {
        viewModelScope.launch {
            // Old images are cleared before the fetch, but the old token and secret key stay until
            // a successful response replaces them.
            _state.update { it.copy(status = CaptchaStatus.IDLE, originalImage = "", jigsawImage = "", x = 0f, showError = false) }
            
            try {
                val response = api.fetchSlideCaptcha(CaptchaSlideRequest())
                if (response.isSuccess) {
                    val payload = response.data?.payload
                    // Missing fields become empty strings rather than null.
                    val originalBase64 = payload?.originalImageBase64 ?: ""
                    val jigsawBase64 = payload?.jigsawImageBase64 ?: ""
                    val token = payload?.token ?: ""
                    val secretKey = payload?.secretKey ?: ""

                    // 安全添加 Base64 前缀
                    val originalImage = if (originalBase64.isNotEmpty()) "data:image/png;base64,$originalBase64" else ""
                    // An empty image stays empty, without a data prefix.
                    val jigsawImage = if (jigsawBase64.isNotEmpty()) "data:image/png;base64,$jigsawBase64" else ""

                    _state.update {
                        it.copy(
                            status = CaptchaStatus.IDLE,
                            originalImage = originalImage,
                            jigsawImage = jigsawImage,
                            token = token,
                            secretKey = secretKey,
                            x = 0f
                        )
                    }
                } else {
                    // 拿不到验证码
                    _state.update { it.copy(errorMessage = response.msg ?: "获取验证码失败", showError = true) }
                }
            } catch (e: Exception) {
                // 网络请求等异常处理
                _state.update { it.copy(errorMessage = "获取验证码失败", showError = true) }
            }
        }
    }
    fun onDragEnd(finalX: Float) {
        // The state is read once, before the coroutine starts, so the token and secret key sent
        // belong to the puzzle shown at drag end, even if loadCaptcha replaces them meanwhile.
        val currentState = _state.value

        val dragReq = CaptchaDragRequest(finalX, 5.0)
        // 序列化
        val json = Json.encodeToString(CaptchaDragRequest.serializer(), dragReq)
        Log.d(json.toString())
        // 加密
        val payload = if (currentState.secretKey.isNotEmpty()) {
            // An empty secret key (missing from the fetch response) sends the JSON unencrypted.
            CaptchaCipher.encrypt(json, currentState.secretKey)
        } else {
            json // 无密钥时不加密
        }
        // Timing starts after serialization and encryption, so the duration covers the network
        // check only.
        val startTime = System.currentTimeMillis()

        viewModelScope.launch {
            try {
                val request = CaptchaCheckRequest(
                    captchaSceneType = "SMS_SEND",
                    captchaVerifyToken = currentState.token,
                    payload = payload,
                    clientId = UserSession.getInstance().getClientId(),
                    timestamp = System.currentTimeMillis()
                )

                // 联网校验
                val response = api.checkCaptcha(request)
                val endTime = System.currentTimeMillis()
                // Milliseconds become seconds, e.g. 1000 to 2500 gives 1.5.
                val duration = (endTime - startTime) / 1000.0f
                // 判断响应
                if (response.isSuccess && response.data != null && response.data.verified) {
                    // 校验成功逻辑
                    val tempCaptchaToken = response?.data?.captchaToken ?: ""

                    // x stays at finalX so the piece remains where it was dropped.
                    _state.update { it.copy(status = CaptchaStatus.SUCCESS, x = finalX,  elapsedSeconds = duration, progress = 85, captchaToken = tempCaptchaToken) }
                } else {
                    // 联网校验失败逻辑
                    _state.update { it.copy(status = CaptchaStatus.FAIL, x = finalX) }
                }
            } catch (e: Exception) {
                // TODO 检查真实原因，是token失效了还是网络问题
                _state.update { it.copy(status = CaptchaStatus.FAIL, x = finalX) }
            }
        }
    }

    fun resetToIdle() {
        // The token is kept; only loadCaptcha fetches a new one.
        _state.update { it.copy(status = CaptchaStatus.IDLE, x = 0f) }
    }
}
