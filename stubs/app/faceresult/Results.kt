// Stand-in for the face-verification SDK's results (see stubs/app/face/FaceSdk.kt).
package app.faceresult

class SdkResult(val domain: String?, val code: String?, val desc: String?, val reason: String?)

class SdkFaceResult(private val passed: Boolean, val result: SdkResult?) {
    fun isPassed() = passed
}
