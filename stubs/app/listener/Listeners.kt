// Stand-in for the face-verification SDK's callbacks (see stubs/app/face/FaceSdk.kt), named as the caller names them.
package app.listener

import app.faceresult.SdkFaceResult
import app.faceresult.SdkResult

interface RequestCallback {
    fun onSuccess(result: SdkResult?)
    fun onCancel()
}

interface ResponseHandler {
    fun handle(sdkFaceResult: SdkFaceResult?)
}
