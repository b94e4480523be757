/*
 * Drives purchases through the injected ApiService: an order is quoted, created, or created after
 * a pay-password check, and a created Alipay or WeChat order is handed to PayUtils with the prepay
 * parameters the server returns. Each public method launches its own coroutine in viewModelScope
 * and reports the result only through the caller's callbacks and toasts from BaseViewModel, so no
 * result is stored. The only shared state is the isLoading flag in state, which order creation and
 * the password flow raise and lower; quoting leaves it untouched. Any exception from an API call
 * is caught and handled like an unsuccessful response with a fixed fallback message.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import app.api.ApiService
import app.util4.AppLogger
import app.util4.JsonUtils
import com.talbezo.zhiliao.data.entity.CreateOrderRequest
import com.talbezo.zhiliao.data.entity.CreateOrderResponse
import com.talbezo.zhiliao.data.entity.OrderQuoteRequest
import com.talbezo.zhiliao.data.entity.OrderQuoteResponse
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.WxPayBean
import com.talbezo.zhiliao.utils.PayUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PayViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Only this class writes to it, and screens observe the read-only state below. Only isLoading
     * is changed here, through copy, so other fields keep their values.
     */
    private val mutableState = MutableStateFlow(PayUiState())
    val state: StateFlow<PayUiState> = mutableState.asStateFlow()

    fun createOrder(
        businessId: Long,
        payChannel: String,
        businessType: BusinessType,
        groupId: String? = null,
        couponNo: String? = null,
        onSuccess: (CreateOrderResponse?) -> Unit = {},
        onFailure: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            // Raised before the request and lowered right after it whatever the outcome, because
            // runCatching turns a thrown exception into null instead of ending the coroutine
            // early.
            mutableState.update { it.copy(isLoading = true) }

            val respEntity = runCatching {
                api.createOrder(
                    CreateOrderRequest(
                        businessId = businessId,
                        payChannel = payChannel,
                        businessType = businessType.value,
                        groupId = groupId,
                        couponNo = couponNo
                    )
                )
            }.getOrNull()
            mutableState.update { it.copy(isLoading = false) }

            // A null response (the call threw) and a response whose isSuccess is false both take
            // the failure branch; on success data is passed on even when it is null.
            if (respEntity?.isSuccess() == true) {
                onSuccess(respEntity.data)
            } else {
                // The server's msg is preferred, and the fixed text is used only when there is no
                // response or msg is null. The toast, onFailure and onFailureWithMsg all run, so a
                // caller that sets both callbacks is notified twice.
                val msg = respEntity?.msg ?: "创建订单失败"
                sendToast(msg)
                onFailure()
                onFailureWithMsg(msg)
            }
        }
    }

    fun createOrderAndPay(
        activity: ComponentActivity,
        businessId: Long,
        payChannel: String,
        businessType: BusinessType,
        groupId: String? = null,
        couponNo: String? = null,
        onAliPaySuccess: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {}
    ) {
        // The channel is compared after uppercase with Locale.ROOT, so "alipay" or "WeChat" match
        // regardless of the device locale. Any other channel only shows a toast.
        createOrder(
            businessId = businessId,
            payChannel = payChannel,
            businessType = businessType,
            groupId = groupId,
            couponNo = couponNo,
            onSuccess = { data ->
                when (payChannel.uppercase(Locale.ROOT)) {
                    "ALIPAY" -> {
                        // onAliPaySuccess goes to PayUtils, so the caller's success callback can
                        // only run for this channel; the WeChat branch reports no success from
                        // here.
                        PayUtils.aliPay(
                            activity,
                            data!!.prepayParams!!,
                            onAliPaySuccess
                        )
                    }

                    "WECHAT" -> {
                        val prepayParams = data!!.prepayParams!!
                        // Malformed prepay params are logged and decode to null
                        val wxPayBean = try {
                            // prepayParams is a JSON string. Because the target type is nullable,
                            // a literal JSON null also decodes to null and takes the same failure
                            // branch as a parse error.
                            JsonUtils.json.decodeFromString<WxPayBean?>(prepayParams)
                        } catch (e: SerializationException) {
                            AppLogger.errorWithTag("JsonUtils", "Deserialization failed: ${e.message}")
                            null
                        }
                        if (wxPayBean != null) {
                            PayUtils.sendWxPay(wxPayBean)
                        } else {
                            val msg = "支付参数解析失败"
                            sendToast(msg)
                            onFailureWithMsg(msg)
                        }
                    }

                    else -> {
                        // onFailureWithMsg is not called here, so a caller waiting on it gets no
                        // notice for an unsupported channel.
                        sendToast("暂不支持该支付渠道")
                    }
                }
            },
            onFailureWithMsg = onFailureWithMsg
        )
    }

    /**
     * Prices an order from the same fields createOrder sends, without touching isLoading or
     * showing a toast. Success needs both isSuccess and non-null data, so onSuccess always
     * receives a value. Every other outcome, including a thrown call, goes to onFailureWithMsg
     * with the server msg or a fixed fallback.
     */
    fun quote(
        businessId: Long,
        businessType: BusinessType,
        payChannel: String,
        groupId: String? = null,
        couponNo: String? = null,
        onSuccess: (OrderQuoteResponse) -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {}
    ) {
        viewModelScope.launch {
            val respEntity = runCatching {
                api.quoteOrder(
                    OrderQuoteRequest(
                        businessId = businessId,
                        businessType = businessType.value,
                        payChannel = payChannel,
                        groupId = groupId,
                        couponNo = couponNo
                    )
                )
            }.getOrNull()
            val data = respEntity?.data
            if (respEntity?.isSuccess() == true && data != null) {
                onSuccess(data)
            } else {
                val msg = respEntity?.msg ?: "试算失败"
                onFailureWithMsg(msg)
            }
        }
    }

    /**
     * Works like createOrder, but a pay-password check runs first. The order request is sent only
     * after that check succeeds, so a wrong password never creates an order.
     */
    fun verifyPayPasswordAndCreateOrder(
        password: String,
        businessId: Long,
        payChannel: String,
        businessType: BusinessType,
        groupId: String? = null,
        couponNo: String? = null,
        onSuccess: (CreateOrderResponse?) -> Unit = {},
        onFailure: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            // isLoading stays true across both requests, so the screen sees one continuous loading
            // phase.
            mutableState.update { it.copy(isLoading = true) }

            val verifyResp = runCatching {
                api.verifyPayPassword(PayPasswordVerifyRequest(password))
            }.getOrNull()
            // A thrown call and an unsuccessful check both end up here. The flag must be lowered
            // before return@launch, because the reset after order creation is never reached on
            // this path.
            if (verifyResp?.isSuccess() != true) {
                mutableState.update { it.copy(isLoading = false) }
                val msg = verifyResp?.msg ?: "支付密码校验失败"
                sendToast(msg)
                onFailure()
                onFailureWithMsg(msg)
                return@launch
            }

            val respEntity = runCatching {
                api.createOrder(
                    CreateOrderRequest(
                        businessId = businessId,
                        payChannel = payChannel,
                        businessType = businessType.value,
                        groupId = groupId,
                        couponNo = couponNo
                    )
                )
            }.getOrNull()
            // From here failure handling matches createOrder: the server msg or the fallback, a
            // toast, then both failure callbacks.
            mutableState.update { it.copy(isLoading = false) }

            if (respEntity?.isSuccess() == true) {
                onSuccess(respEntity.data)
            } else {
                val msg = respEntity?.msg ?: "创建订单失败"
                sendToast(msg)
                onFailure()
                onFailureWithMsg(msg)
            }
        }
    }

    /** Alipay/WeChat purchase as the pages call it: creates the order, then hands it to the channel. */
    fun startPay(
        activity: ComponentActivity,
        businessId: Long,
        payChannel: String,
        businessType: BusinessType,
        groupId: String? = null,
        couponNo: String? = null,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {}
    ) = createOrderAndPay(activity, businessId, payChannel, businessType, groupId, couponNo, onSuccess, onError)

    /** Points purchase as the pages call it: the pay password is checked before the order is created. */
    fun payWithPoints(
        password: String,
        businessId: Long,
        payChannel: String,
        businessType: BusinessType,
        groupId: String? = null,
        couponNo: String? = null,
        onSuccess: (CreateOrderResponse?) -> Unit = {},
        onError: (String) -> Unit = {}
    ) = verifyPayPasswordAndCreateOrder(password, businessId, payChannel, businessType, groupId, couponNo,
        onSuccess = onSuccess, onFailureWithMsg = onError)
}
