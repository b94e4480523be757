// Plain stand-in for the QQ open SDK (com.tencent.tauth), a sharing and sign-in service that is not
// served here: QQ is never installed on this machine, so nothing is shared and a share reports an
// error to its listener.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError?)
    fun onCancel()
    fun onWarning(code: Int)
}

class UiError(@JvmField val errorCode: Int, @JvmField val errorMessage: String?, @JvmField val errorDetail: String?)

class Tencent private constructor(val appId: String?) {
    fun isQQInstalled(context: Context): Boolean = false

    fun shareToQQ(activity: Activity, params: Bundle, listener: IUiListener?) {
        listener?.onError(UiError(-6, "未安装QQ", null))
    }

    companion object {
        @JvmStatic
        fun setIsPermissionGranted(granted: Boolean) {}

        @JvmStatic
        fun createInstance(appId: String?, context: Context, authorities: String?): Tencent = Tencent(appId)

        /** The answer of a QQ share page (request 10103 or 10104) to its listener: done when OK, else cancelled. */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean {
            if (listener == null || (requestCode != 10103 && requestCode != 10104)) return false
            if (resultCode == Activity.RESULT_OK) listener.onComplete(data?.extras) else listener.onCancel()
            return true
        }
    }
}
