package app.valrito.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/** Kotlin form of ValriToPointRuleBottomSheetKt.java: the check-in pool's rules in a ValriToBottomSheet. */
@Composable
fun ValriToPointRuleBottomSheet(onDismiss: () -> Unit) {
    val colors = LocalExtendedColors.current
    ValriToBottomSheet("规则说明", onDismiss) {
        Spacer(Modifier.height(20.dp))
        // The rules are a single literal with numbered items split by \n; lineHeight keeps the
        // fixed 28.
        Text(
            "1、活动时间：即日起至2026年12月31日24点。\n2、活动玩法：每日15点后支付50积分即可参与次日打卡挑战，所支付积分将投入到积分奖池内，次日7:00-14:00打卡成功，可随机瓜分当日所有积分奖池。\n3、积分奖池说明：积分奖池内的积分总额分为两部分，用户投入；用户与用户所支付积分；系统奖励。每新增一个成功报名打卡挑战的用户，系统会额外再自动投入50积分。\n4、未在次日7:00-14:00时间内进行打卡用户，视为打卡失败，其所支付积分不退回，将作为奖励，瓜分给成功打卡的用户，打卡失败用户不可参与当日奖励池的分配。\n5、每日瓜分的积分池奖励，将于每日15:00开始结算，并发放到用户积分账户。\n6、相同星河账号、手机号、设备号等均视为同一用户，每人每天最多参与1次。如果出现违规行为(如作弊领取，恶意套现等)，将取消用户的活动资格，同时有权撤销违规交易，收回相关奖品；必要时将追究违规用户的法律责任。",
            Modifier.padding(bottom = 12.dp).verticalScroll(rememberScrollState()),
            color = colors.textColor, fontSize = 14.sp, lineHeight = 28.sp
        )
    }
}
