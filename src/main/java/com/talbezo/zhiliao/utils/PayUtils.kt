/*
 * Holds the app-wide payment state: one shared IWXAPI handle and one broadcast receiver that
 * re-registers the app with WeChat. init runs Alipay-side SDK setup and WeChat registration once,
 * guarded by initialized. sendWxPay sends through the shared api, so registerWxpay or getWxApi
 * must have run first or the request is silently dropped. aliPay runs the blocking PayTask off the
 * main thread inside the activity's lifecycleScope.
 */
package com.talbezo.zhiliao.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.util4.AppLogger
import app.util4.PayResult
import app.util4.error
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talbezo.zhiliao.data.entity.WxPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.SdkInitializer
import androidx.activity.ComponentActivity

object PayUtils {

    /**
     * Replaced by a fresh instance on every registerWxpay call.
     */
    var api: IWXAPI? = null
    var wxPayReceiver: BroadcastReceiver? = null


    /**
     * The flag is set only after both setup steps return, so a second call does nothing.
     */
    fun init(context: Context) {
        if (initialized) return
        initAliPaySdk(context)
        registerWxpay(context)
        initialized = true
    }

    /**
     * An existing handle is re-registered rather than recreated. A null handle is built through
     * registerWxpay with the application context.
     */
    fun getWxApi(context: Context): IWXAPI? {
        if (api == null) {
            registerWxpay(context.applicationContext)
        } else {
            api?.registerApp(AppConfig.WECHAT_APP_ID)
        }
        return api
    }


    fun registerWxpay(context: Context) {
        val appContext = context.applicationContext

        val appId = AppConfig.WECHAT_APP_ID
        api = WXAPIFactory.createWXAPI(appContext, appId, true)
        api?.registerApp(appId)

        // The receiver is registered at most once. Later calls only refresh api, which the
        // receiver reads when a broadcast arrives.
        if (wxPayReceiver != null) return
        // Re-register with WeChat whenever it sends the refresh broadcast
        wxPayReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp(AppConfig.WECHAT_APP_ID)
            }
        }

        // Both branches mark the receiver exported, so the refresh broadcast from the WeChat app
        // can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(
                wxPayReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_EXPORTED,
            )
        } else {
            ContextCompat.registerReceiver(
                appContext,
                wxPayReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }


    fun initAliPaySdk(context: Context) {
        val applicationContext = context.applicationContext
        SdkInitializer.init(applicationContext, AppConfig.QQ_APP_ID)
    }


    /**
     * payV2 blocks, so it runs on the IO dispatcher. The result is handled back in lifecycleScope,
     * and the launch is cancelled if the activity's lifecycle is destroyed.
     */
    fun aliPay(context: ComponentActivity, orderInfo: String, success: () -> Unit) {
        context.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                PayTask(context).payV2(orderInfo, true).let { PayResult(it) }
            }
            // Only this exact resultStatus string calls success. Any other value shows a short
            // toast, and the result is logged in both cases.
            if (result.resultStatus == "9000") {
                success()
            } else {
                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
            }
            AppLogger.d("支付宝 result = $result")
        }
    }

    /**
     * Copies the bean's fields one for one into a PayReq. If api is still null, nothing is sent
     * and no error is raised.
     */
    fun sendWxPay(wxPayBean: WxPayBean) {
        wxPayBean.error()
        val req = PayReq()
        req.appId = wxPayBean.appid
        req.partnerId = wxPayBean.partnerId
        req.prepayId = wxPayBean.prepayId
        req.packageValue = wxPayBean.`package`
        req.nonceStr = wxPayBean.noncestr
        req.timeStamp = wxPayBean.timestamp
        req.sign = wxPayBean.sign
        req.signType = wxPayBean.signType
        api?.sendReq(req)
    }

    var initialized = false
}
