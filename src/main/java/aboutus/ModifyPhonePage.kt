/*
 * Builds the Compose screen for rebinding the account's phone number, plus a helper that masks a
 * phone number for display. The page keeps the phone and code text in local state, asks
 * ModifyPhoneViewModel to send an SMS code and then to change the bound number, and reads that
 * view model's state to show loading. When the change succeeds, the callback refreshes the
 * activity-scoped ProfileViewModel, invalidates coupons, shows a toast and pops the screen.
 */
package aboutus

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.coupon.CouponViewModel
import app.profile.ProfileViewModel
import app.route.useNavState
import app.settings.viewmodel.ModifyPhoneViewModel
import app.ui.components.BlueRounded10Button
import app.ui.components.CodeTextView
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.ui.components.PhoneTextView
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

@Composable
fun ModifyPhonePage(
    token: String? = "",
    couponViewModel: CouponViewModel
) {
    val theme = LocalExtendedColors.current
    val context = LocalContext.current
    val navState = useNavState()
    // The cast throws if the composition's context is not a ComponentActivity; the activity is
    // needed as the owner for ProfileViewModel below.
    val activity = context as ComponentActivity
    
    val modifyPhoneViewModel = hiltViewModel<ModifyPhoneViewModel>()
    val info by modifyPhoneViewModel.state.collectAsState()
    
    // Scoping this view model to the activity rather than to the current navigation entry means
    // the refresh after a successful change reaches the instance that outlives this screen.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    
    // Phone input is capped at 11 digits, so this means exactly 11. Code input is capped at 6, so
    // codes of 4, 5 or 6 digits qualify.
    val canSubmit = phone.length >= 11 && code.length >= 4
    
    BackHandler { navState.popLast() }
    
    // Pasted text such as "138-1234 5678x" becomes "13812345678"; the non-digits are dropped
    // before the 11-digit cap is applied.
    val onPhoneChange: (String) -> Unit = { input ->
        phone = input.filter { it.isDigit() }.take(11)
    }
    
    val onCodeChange: (String) -> Unit = { input ->
        code = input.filter { it.isDigit() }.take(6)
    }
    
    // The current phone is sent as-is with no length check here. CodeTextView only learns whether
    // the phone is non-blank.
    val onSubmitCode: () -> Unit = {
        modifyPhoneViewModel.sendSmsCode(phone)
    }
    
    // A null token is sent as an empty string. The trailing lambda holds the success steps, and
    // they run only when changeBindMobile invokes it. Popping the screen is the last step, so the
    // refresh and coupon invalidation are requested first.
    val onBindPhone: () -> Unit = {
        modifyPhoneViewModel.changeBindMobile(token.orEmpty(), phone, code) {
            profileViewModel.refreshCurrentUserDetail()
            couponViewModel.invalidateCoupons()
            Toast.makeText(context, "换绑成功", Toast.LENGTH_SHORT).show()
            navState.popLast()
        }
    }
    
    BaseFullScreen(modifyPhoneViewModel) {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            NormalHeader(
                "换绑手机号",
                modifier = Modifier.background(Color.White).statusBarsPadding()
            )
            
            Column(
                Modifier.fillMaxSize().padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(Modifier.height(20.dp))
                    
                    Image(
                        painter = painterResource(id = R.drawable.modify_phone_image),
                        contentDescription = null,
                        modifier = Modifier.size(120.dp)
                    )
                    
                    Spacer(Modifier.height(15.dp))
                    
                    Text(
                        "换绑手机号",
                        color = theme.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    
                    Spacer(Modifier.height(14.dp))
                    
                    Text(
                        "注：换绑前请确保原手机号可接收验证码（或记得登录密码），换绑后原号将解绑，所有服务转至新号码，操作不可逆哦~",
                        color = theme.textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 24.sp
                    )
                    
                    Spacer(Modifier.height(24.dp))
                    
                    PhoneTextView(
                        text = phone,
                        onValueChange = onPhoneChange,
                        modifier = Modifier.fillMaxWidth()
                    )
                    
                    Spacer(Modifier.height(10.dp))
                    
                    CodeTextView(
                        code = code,
                        onValueChange = onCodeChange,
                        onSubmit = onSubmitCode,
                        hasText = phone.isNotBlank(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                
                // The button stays disabled while the view model reports loading, which blocks a
                // second bind request during one already in flight.
                BlueRounded10Button(
                    text = "确认换绑",
                    onClick = onBindPhone,
                    enabled = canSubmit && !info.loading,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)
                )
                
                // The dismiss callback does nothing, so the user cannot close the dialog; it
                // disappears only when info.loading turns false.
                LoadingDialog(
                    info.loading,
                    stringResource(R.string.loading_message),
                    {}
                )
            }
        }
    }
}

// Keeps only the digits and masks the middle four; inputs with fewer than 7 digits are returned unchanged.
fun maskPhone(raw: String): String {
    val digits = raw.filter(Char::isDigit)
    // The length check counts digits only, but a short input is returned with its original
    // non-digit characters. For example, "12-34" comes back unchanged.
    if (digits.length < 7) return raw
    // Indices 3 to 6 are replaced, so "138-1234-5678" becomes the digits "13812345678" and then
    // "138****5678". Separators from the input are not kept in the result.
    return digits.replaceRange(3, 7, "****")
}
