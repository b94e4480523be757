// Plain stand-in for the Alipay SDK's payment task (com.alipay.sdk.app.PayTask): the payment service cannot
// be had here, so every payment answers unpaid ("4000", failed). Only a test's own call may set another answer.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to answer, "result" to "", "memo" to if (answer == "9000") "" else "unpaid")

    companion object {
        /** The result status every payment answers; tests alone may change it. */
        @JvmStatic
        var answer: String = "4000"
    }
}
