// Stand-in for the face-verification (identity check) SDK that RealNameVerifyViewModel drives, under the
// names its caller uses. A device camera and the vendor's liveness service cannot run here: login takes the
// parameters, verification never passes.
package app.face

import android.content.Context
import android.os.Bundle
import app.facemode.FaceSdkGrade
import app.faceresult.SdkFaceResult
import app.faceresult.SdkResult
import app.listener.RequestCallback
import app.listener.ResponseHandler
import java.io.Serializable

class FaceSdk private constructor() {
    class FaceSdkParams(
        val faceId: String, val orderNo: String, val appId: String, val apiVersion: String, val nonce: String,
        val userId: String, val sign: String, val mode: FaceSdkGrade.FaceSdkGradeLevel, val licence: String,
    ) : Serializable

    private var params: FaceSdkParams? = null

    /** Takes the "inputData" parameters; [RequestCallback.onCancel] tells the caller it is ready, onSuccess(result) that it refused. */
    fun login(context: Context, bundle: Bundle, callback: RequestCallback) {
        @Suppress("DEPRECATION")
        params = bundle.getSerializable("inputData") as? FaceSdkParams
        if (params == null) callback.onSuccess(SdkResult("WBFaceErrorDomainParams", "-1", "参数错误", "inputData missing"))
        else callback.onCancel()
    }

    /** No liveness check can run here, so the face is never verified. */
    fun verify(context: Context, handler: ResponseHandler) {
        handler.handle(SdkFaceResult(false, SdkResult("WBFaceErrorDomainNativeProcess", "-1", "人脸核身服务不可用", "no face-verification service")))
    }

    fun release() { params = null }

    companion object {
        private val instance = FaceSdk()
        @JvmStatic fun getInstance(): FaceSdk = instance
    }
}
