/*
 * Gate for the recharge button: it checks the agreement, the package ID and the host context in
 * turn. At the first failure it shows a toast and stops. Only when all three pass does it open the
 * payment dialog.
 */
package app.profile.points

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.torratra.PointsState
import com.talbezo.zhiliao.data.entity.PointPackageEntity

/**
 * 充值按钮点击动作类
 * 校验协议勾选、套餐ID与页面类型，通过后显示支付弹窗
 */
internal class PayClickAction(
    private val context: android.content.Context,
    private val entity: PointPackageEntity?,
    private val state: MutableState<PointsState>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!state.value.agreeToTerms) {
            Toast.makeText(context, "请已阅读并同意《会员协议》", Toast.LENGTH_SHORT).show()
            return
        }
        // An ID such as "12" parses to 12, while a missing or non-numeric ID such as "abc" gives
        // null.
        val pointSetmealId = entity?.id?.toLongOrNull()
        val activity = context as? n.c_2
        if (pointSetmealId == null) {
            Toast.makeText(context, "充值套餐ID异常", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity == null) {
            Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog.value = true
    }
}
