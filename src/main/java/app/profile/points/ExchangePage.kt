package app.profile.points

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.useNavState
import app.torratra.PointsState
import app.torratra.PointsViewModel
import app.ui.components.HintDialog
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * Screen for turning gold coins into points: a header with a records link, a form card, a loading
 * dialog and a confirmation dialog. Three remembered states link them: inputText, dialogVisible
 * (loading dialog) and submitting (confirmation dialog).
 * (Kotlin form of ExchangePageKt.java and its lambda classes.)
 */
@Composable
fun ExchangePage(
    pointsViewModel: PointsViewModel = hiltViewModel(),
    exchangeViewModel: ExchangeViewModel = hiltViewModel(),
) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    // The coin balance feeds the balance text, the fill-all action and the balance check.
    val userInfoState = pointsViewModel.uiState.collectAsState()
    // The points balance comes from ExchangeViewModel; a successful exchange overwrites it.
    val pointsBalance = exchangeViewModel.balance
    // Starts as "", which the result row shows as "0".
    val inputText = remember { mutableStateOf("") }
    val dialogVisible = remember { mutableStateOf(false) }
    val submitting = remember { mutableStateOf(false) }

    BaseFullScreen(pointsViewModel) {
        Column(Modifier.fillMaxSize().background(colors.scheme.surface)) {
            NormalHeader(
                "兑换积分",
                {
                    // Trailing header content: the records link.
                    Text(
                        "兑换记录",
                        modifier = Modifier.clickable { navState.push(Destination.MyPointsStats) },
                        color = colors.primaryText,
                        fontSize = 14.sp,
                    )
                },
                modifier = Modifier.background(Color.White).statusBarsPadding(),
            )
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // White card holding the exchange form
                Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp, 20.dp)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text("发送", color = colors.primaryText, fontSize = 14.sp)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("金币余额：" + userInfoState.value.balance, color = Color(0xFF666666), fontSize = 14.sp)
                            Spacer(Modifier.width(8.dp))
                            // Copies the whole coin balance into the input, read at click time.
                            Text(
                                "全部",
                                modifier = Modifier.clickable { inputText.value = userInfoState.value.balance },
                                color = colors.primaryText,
                                fontSize = 14.sp,
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))

                    // Gold coin input row
                    Row(
                        Modifier.fillMaxWidth().background(colors.scheme.surface, RoundedCornerShape(10.dp)).padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ExchangeLabelChip(R.drawable.ic_gold_coin, "金币", "Gold Coin")
                        // Whatever is typed is stored as is; it is checked when the button is pressed.
                        BasicTextField(
                            value = inputText.value,
                            onValueChange = { inputText.value = it },
                            modifier = Modifier.weight(1f).padding(end = 4.dp),
                            textStyle = TextStyle(color = colors.inputTextColor, fontSize = 17.sp, textAlign = TextAlign.Center),
                            singleLine = true,
                            decorationBox = { inner ->
                                // Placeholder shown while the field is empty
                                if (inputText.value.isEmpty()) {
                                    Text("兑换数量", Modifier.fillMaxWidth(), color = Color(0xFFCCCCCC), textAlign = TextAlign.Center)
                                }
                                inner()
                            },
                        )
                    }
                    Spacer(Modifier.height(18.dp))

                    // Arrow between the two rows with the points balance
                    Box(Modifier.fillMaxWidth()) {
                        Text("接收", Modifier.align(Alignment.CenterStart), color = Color(0xFF666666), fontSize = 14.sp)
                        Image(painterResource(R.drawable.ic_exchange_arrow), null, Modifier.size(30.dp).align(Alignment.Center))
                        Text("积分余额：" + pointsBalance.value, Modifier.align(Alignment.CenterEnd), color = Color(0xFF666666), fontSize = 14.sp)
                    }
                    Spacer(Modifier.height(18.dp))

                    // Points result row: no conversion, the amount is the typed text itself.
                    Row(
                        Modifier.fillMaxWidth().background(colors.scheme.surface, RoundedCornerShape(10.dp)).padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ExchangeLabelChip(R.drawable.ic_points, "积分", "Points")
                        Text(
                            inputText.value.ifEmpty { "0" },
                            Modifier.weight(1f).padding(end = 4.dp),
                            color = Color(0xFF333333),
                            fontSize = 17.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(Modifier.height(12.dp))

                    // Exchange rate row: the rate text is fixed, nothing is computed from it.
                    Row(
                        Modifier.fillMaxWidth().border(0.5.dp, Color(0xFFEEEEEE), RoundedCornerShape(10.dp)).padding(12.dp, 13.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("金币兑率", color = colors.primaryText, fontSize = 14.sp)
                        Text("1金币 = 1积分", color = colors.primaryText, fontSize = 14.sp)
                    }
                }
                Spacer(Modifier.height(20.dp))
                // The button only validates the input and opens the confirmation dialog.
                Button(
                    onClick = { confirmExchange(context, inputText, userInfoState, submitting) },
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.scheme.primary),
                ) {
                    Text("确认兑换", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }

    // Dismissing the loading dialog only hides it; a request already sent is not cancelled.
    if (dialogVisible.value) {
        LoadingDialog(true, onDismiss = { dialogVisible.value = false })
    }

    // Both amounts come from the same input, so they are always equal.
    val amount = inputText.value.ifEmpty { "0" }
    HintDialog(
        submitting.value,
        "确认使用" + amount + "金币兑换" + amount + "积分？",
        { submitting.value = false },
        {
            // Closes the dialog first; text that does not parse sends nothing.
            submitting.value = false
            inputText.value.toIntOrNull()?.let { points ->
                dialogVisible.value = true
                pointsViewModel.exchangeScore(
                    points,
                    { data ->
                        dialogVisible.value = false
                        exchangeViewModel.balance.value = data.scoreBalance
                        Toast.makeText(context, "兑换成功", Toast.LENGTH_SHORT).show()
                        inputText.value = ""
                    },
                    { msg ->
                        dialogVisible.value = false
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    },
                )
            }
        },
    )
}

/** Icon and two-line name of one side of the exchange, 128 wide on white. */
@Composable
private fun ExchangeLabelChip(icon: Int, name: String, subName: String) {
    Row(
        Modifier.width(128.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp, 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), name, Modifier.size(34.dp))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(name, color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(subName, color = Color(0xFF999999), fontSize = 12.sp)
        }
    }
}

/**
 * Text that doesn't parse and values of zero or below are refused with a toast; an amount above
 * the coin balance (a balance that doesn't parse counts as 0) too. Only then does the confirmation open.
 */
private fun confirmExchange(context: Context, inputText: MutableState<String>, userInfo: State<PointsState>, submitting: MutableState<Boolean>) {
    val input = inputText.value.toIntOrNull()
    if (input == null || input <= 0) {
        Toast.makeText(context, "请输入有效的兑换数量", Toast.LENGTH_SHORT).show()
        return
    }
    if (input > (userInfo.value.balance.toIntOrNull() ?: 0)) {
        Toast.makeText(context, "金币余额不足", Toast.LENGTH_SHORT).show()
        return
    }
    submitting.value = true
}
