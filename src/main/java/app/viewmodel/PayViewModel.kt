package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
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

    private val mutableState = MutableStateFlow(PayUiState())
    /**
     * Callers get a read-only view; only this class changes the state.
     */
    val state: StateFlow<PayUiState> = mutableState.asStateFlow()

    fun createOrder(
        amount: Long,
        payChannel: String,
        businessType: BusinessType,
        couponId: String? = null,
        orderId: String? = null,
        onSuccess: (CreateOrderResponse?) -> Unit = {},
        onFailure: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }

            // runCatching turns any thrown error from the call into null, so a network or parsing
            // failure takes the else branch with the fallback message.
            val respEntity = runCatching {
                // The caller's orderId is sent as the request's memo field.
                api.createOrder(
                    CreateOrderRequest(
                        amount = amount,
                        payChannel = payChannel,
                        businessType = businessType.value,
                        couponId = couponId,
                        memo = orderId
                    )
                )
            }.getOrNull()
            // Loading is cleared before either callback runs, on success and failure alike.
            mutableState.update { it.copy(isLoading = false) }

            if (respEntity?.isSuccess() == true) {
                onSuccess(respEntity.data)
            } else {
                // The server's message is shown when present; the fallback applies only when the
                // response or its msg is null.
                val msg = respEntity?.msg ?: "创建订单失败"
                sendToast(msg)
                onFailure()
                onFailureWithMsg(msg)
            }
        }
    }

    fun createOrderAndPay(
        activity: AppCompatActivity,
        amount: Long,
        payChannel: String,
        businessType: BusinessType,
        couponId: String? = null,
        orderId: String? = null,
        onAliPaySuccess: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {}
    ) {
        // Failures go through createOrder's toast and onFailureWithMsg; onFailure is left as its
        // default no-op.
        createOrder(
            amount = amount,
            payChannel = payChannel,
            businessType = businessType,
            couponId = couponId,
            orderId = orderId,
            onSuccess = { data ->
                when (payChannel.uppercase(Locale.ROOT)) {
                    "ALIPAY" -> {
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
                            // Decoding to a nullable type lets a JSON null also yield null.
                            JsonUtils.json.decodeFromString<WxPayBean?>(prepayParams)
                        } catch (e: SerializationException) {
                            AppLogger.e("JsonUtils", "Deserialization failed: ${e.message}")
                            null
                        }
                        PayUtils.sendWxPay(wxPayBean!!)
                    }

                    else -> {
                        // The order has already been created by this point; an unsupported channel
                        // only shows a toast.
                        sendToast("暂不支持该支付渠道")
                    }
                }
            },
            onFailureWithMsg = onFailureWithMsg
        )
    }

    fun quote(
        amount: Long,
        businessType: BusinessType,
        payChannel: String,
        couponId: String? = null,
        memo: String? = null,
        onSuccess: (OrderQuoteResponse) -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {}
    ) {
        viewModelScope.launch {
            val respEntity = runCatching {
                api.quoteOrder(
                    OrderQuoteRequest(
                        amount = amount,
                        businessType = businessType.value,
                        payChannel = payChannel,
                        couponId = couponId,
                        memo = memo
                    )
                )
            }.getOrNull()
            val data = respEntity?.data
            // A quote succeeds only with non-null data. Unlike createOrder, it neither toggles
            // isLoading nor shows a toast.
            if (respEntity?.isSuccess() == true && data != null) {
                onSuccess(data)
            } else {
                val msg = respEntity?.msg ?: "试算失败"
                onFailureWithMsg(msg)
            }
        }
    }

    fun verifyPayPasswordAndCreateOrder(
        password: String,
        amount: Long,
        payChannel: String,
        businessType: BusinessType,
        couponId: String? = null,
        orderId: String? = null,
        onSuccess: (CreateOrderResponse?) -> Unit = {},
        onFailure: () -> Unit = {},
        onFailureWithMsg: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }

            val verifyResp = runCatching {
                api.verifyPayPassword(PayPasswordVerifyRequest(password))
            }.getOrNull()
            // The order is only created after the password check passes; a missing response counts
            // as a failed check.
            if (verifyResp?.isSuccess() != true) {
                // Loading is cleared here because the early return skips the reset further down.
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
                        amount = amount,
                        payChannel = payChannel,
                        businessType = businessType.value,
                        couponId = couponId,
                        memo = orderId
                    )
                )
            }.getOrNull()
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
}
