// Plain stand-in for the QQ open SDK's listener registry (see stubs/com/tencent/tauth/Tencent.kt).
package com.tencent.connect.common

import android.content.Intent
import com.tencent.tauth.IUiListener

class UIListenerManager private constructor() {
    /** No QQ page was opened, so no result is for this SDK. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean = false

    companion object {
        private val instance = UIListenerManager()

        @JvmStatic
        fun getInstance(): UIListenerManager = instance
    }
}
