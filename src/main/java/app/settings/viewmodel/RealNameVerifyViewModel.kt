/*
 * Holds the real-name verification screen state in one StateFlow and drives a face-check flow
 * around the FaceSdk singleton. Either changeBindRealNameInit or fetchSdkParamsAndInit fetches
 * signed SDK parameters from the backend, packs them into a Bundle and calls FaceSdk login.
 * startFaceVerify then calls verify on that same singleton and, when the SDK reports a pass, asks
 * the backend for the final result. Every path writes loading, error and result fields into
 * mutableState, and each init method also reports its outcome through caller callbacks.
 */
package app.settings.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.ChangeBindRealNameInitRequest
import com.talbezo.zhiliao.data.entity.RealNameSdkParamsRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import app.facemode.FaceSdkGrade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.listener.RequestCallback
import app.listener.ResponseHandler
import app.faceresult.SdkFaceResult
import app.faceresult.SdkResult
import javax.inject.Inject
import app.face.FaceSdk

/**
 * Hilt supplies ApiService. Every network call runs in viewModelScope, so pending requests are
 * cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class RealNameVerifyViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * All state changes go through update with copy, so each write changes only the named fields
     * and keeps the rest.
     */
    private val mutableState = MutableStateFlow(RealNameVerifyUiState())
    val uiState: StateFlow<RealNameVerifyUiState> = mutableState.asStateFlow()

    /**
     * Clears only errorMessage, so the UI can dismiss an error after showing it.
     */
    fun clearError() {
        mutableState.update { it.copy(errorMessage = null) }
    }

    /**
     * Sets loading before launching. Both the success and failure branches reset it, so loading
     * never stays true after the call ends.
     */
    fun loadRecord() {
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            // On success, authResult takes resp.data as it is, even when it is null. No response
            // code is checked here, unlike the init methods.
            runCatching { api.getRealNameAuthRecord() }
                .onSuccess { resp ->
                    mutableState.update { it.copy(loading = false, authResult = resp.data) }
                }
                .onFailure { error ->
                    mutableState.update { it.copy(loading = false, errorMessage = error.message) }
                }
        }
    }

    /** Change bind flow: init real-name with couponNo+name+idCard, get faceId, then SDK. */
    fun changeBindRealNameInit(
        context: Context, couponNo: String, name: String, idCard: String,
        onSdkReady: () -> Unit, onError: (String) -> Unit
    ) {
        // Clears the old error together with setting loading, so a message from an earlier attempt
        // doesn't stay on screen during the new request.
        mutableState.update { it.copy(loading = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching { api.initChangeBindRealName(ChangeBindRealNameInitRequest(couponNo, name, idCard)) }
                .onSuccess { resp ->
                    mutableState.update { it.copy(loading = false) }
                    // Both conditions are needed. A response with code 200 but null data takes the
                    // else branch and reports resp.msg or the fallback text.
                    if (resp.code == 200 && resp.data != null) {
                        val p = resp.data!!
                        // Arguments are positional, and this response names its fields appid,
                        // apiVersion and userid. The grade level is always the fixed GRADE
                        // constant.
                        val sdkParams = FaceSdk.FaceSdkParams(
                            p.faceId, p.orderNo, p.appid, p.apiVersion,
                            p.nonce, p.userid, p.sign, FaceSdkGrade.FaceSdkGradeLevel.GRADE, p.licence
                        )
                        // The SDK parameters travel to login as one serializable object under the
                        // key "inputData".
                        val bundle = Bundle().apply { putSerializable("inputData", sdkParams) }
                        FaceSdk.getInstance().login(context, bundle, object : RequestCallback {
                            override fun onSuccess(result: SdkResult?) {
                                FaceSdk.getInstance().release()
                                android.util.Log.e("RealNameVM", "换绑SDK登录失败: domain=${result?.domain} code=${result?.code} desc=${result?.desc} reason=${result?.reason}")
                                val msg = result?.desc ?: "SDK 初始化失败"
                                mutableState.update { it.copy(errorMessage = msg) }
                                onError(msg)
                            }
                            override fun onCancel() { onSdkReady() }
                        })
                    } else {
                        // The backend message wins. The fixed text is used only when msg is null.
                        val msg = resp.msg ?: "获取认证参数失败"
                        mutableState.update { it.copy(errorMessage = msg) }
                        onError(msg)
                    }
                }
                .onFailure { error ->
                    mutableState.update { it.copy(loading = false, errorMessage = error.message) }
                    // State keeps error.message, which may be null, while the callback always gets
                    // a non-null string because of the fallback.
                    onError(error.message ?: "网络请求失败")
                }
        }
    }

    /** Fetch SDK params from backend, then init FaceSdk. */
    fun fetchSdkParamsAndInit(
        context: Context, name: String, idCard: String,
        onSdkReady: () -> Unit, onError: (String) -> Unit
    ) {
        // Same sequence as the change-bind path, but parameters come from getRealNameSdkParams
        // with only name and idCard, and no coupon number.
        mutableState.update { it.copy(loading = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching { api.getRealNameSdkParams(RealNameSdkParamsRequest(name, idCard)) }
                .onSuccess { resp ->
                    mutableState.update { it.copy(loading = false) }
                    if (resp.code == 200 && resp.data != null) {
                        val p = resp.data!!
                        // This response uses appId, appVersion and userId, which differ in
                        // spelling from the change-bind response.
                        val sdkParams = FaceSdk.FaceSdkParams(
                            p.faceId, p.orderNo, p.appId, p.appVersion,
                            p.nonce, p.userId, p.sign, FaceSdkGrade.FaceSdkGradeLevel.GRADE, p.licence
                        )
                        val bundle = Bundle().apply { putSerializable("inputData", sdkParams) }
                        FaceSdk.getInstance().login(context, bundle, object : RequestCallback {
                            override fun onSuccess(result: SdkResult?) {
                                FaceSdk.getInstance().release()
                                android.util.Log.e("RealNameVM", "SDK 登录失败: domain=${result?.domain} code=${result?.code} desc=${result?.desc} reason=${result?.reason}")
                                val msg = result?.desc ?: "SDK 初始化失败"
                                mutableState.update { it.copy(errorMessage = msg) }
                                onError(msg)
                            }
                            override fun onCancel() { onSdkReady() }
                        })
                    } else {
                        val msg = resp.msg ?: "获取认证参数失败"
                        mutableState.update { it.copy(errorMessage = msg) }
                        onError(msg)
                    }
                }
                .onFailure { error ->
                    mutableState.update { it.copy(loading = false, errorMessage = error.message) }
                    onError(error.message ?: "网络请求失败")
                }
        }
    }

    /** Start SDK face verification, then auto-query result to confirm. */
    fun startFaceVerify(context: Context, onResult: (Boolean, String) -> Unit) {
        // The handler runs once per verify call, and every branch ends by calling onResult exactly
        // once.
        FaceSdk.getInstance().verify(context, object : ResponseHandler {
            override fun handle(sdkFaceResult: SdkFaceResult?) {
                // Release happens before any branching, so the SDK is released whichever way the
                // result goes, including a null result.
                FaceSdk.getInstance().release()
                // A null result reports failure to the caller only. mutableState is left
                // unchanged.
                if (sdkFaceResult == null) {
                    onResult(false, "认证结果为空")
                    return
                }
                if (sdkFaceResult.isPassed()) {
                    // SDK passed — query backend for the final result
                    viewModelScope.launch {
                        runCatching { api.getRealNameAuthResult() }
                            .onSuccess { resp ->
                                val authResult = resp.data
                                // Success needs code 200, non-null data, and either authStatus
                                // "SUCCESS" or code "0". For example, authStatus "PENDING" with
                                // code "0" still counts as verified.
                                if (resp.code == 200 && authResult != null && (authResult.authStatus == "SUCCESS" || authResult.code == "0")) {
                                    mutableState.update {
                                        it.copy(verified = true, authResult = authResult, verifySuccess = true)
                                    }
                                    // The server's authResult text is shown unless it is null or
                                    // blank, in which case the fixed success text is used.
                                    onResult(true, authResult.authResult.takeUnless { it.isNullOrBlank() } ?: "认证成功")
                                } else {
                                    // Fallback order is the authResult text, then the auth msg,
                                    // then the response msg, then fixed text. Blank values are
                                    // skipped, except resp.msg.
                                    val msg = authResult?.authResult?.takeUnless { it.isNullOrBlank() }
                                        ?: authResult?.msg?.takeUnless { it.isBlank() }
                                        ?: resp.msg ?: "认证失败，请重试"
                                    mutableState.update { it.copy(errorMessage = msg) }
                                    onResult(false, msg)
                                }
                            }
                            .onFailure { error ->
                                android.util.Log.e("RealNameVM", "query result failed", error)
                                val msg = error.message ?: "网络请求失败"
                                mutableState.update { it.copy(errorMessage = msg) }
                                onResult(false, msg)
                            }
                    }
                    // Returning here keeps the not-passed path below from also running while the
                    // backend query is still pending.
                    return
                }
                // Not passed — show error
                val msg = sdkFaceResult.result?.desc ?: "人脸认证失败，请重试"
                // Only errorMessage changes. This method never sets loading, so it adds no loading
                // state of its own.
                mutableState.update { it.copy(errorMessage = msg) }
                onResult(false, msg)
            }
        })
    }
}
