// Plain stand-in for the crash-reporting SDK (com.tencent.bugly.crashreport.CrashReport): a reporting
// service that cannot be had here. It keeps the app id it was started with and sends nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    /** The app id of the last start; null until [initCrashReport] runs. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        this.appId = appId
    }
}
