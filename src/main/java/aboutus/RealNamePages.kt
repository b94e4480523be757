/*
 * Renders a real-name verification form and starts identity checks from it. The user types a name
 * and an ID number into two labeled fields, and RealNameInfoPage keeps both values in remembered
 * state. Submitting calls one of two ViewModel init methods, chosen by whether a token was passed,
 * and each one's SDK-ready callback starts face verification. The page then follows the
 * ViewModel's uiState: loading relabels and disables the button, errorMessage opens a confirm-only
 * dialog, and verifySuccess calls enableFlagB on an activity-scoped profile ViewModel and pops the
 * screen. Step2Content is a separate static layout that reports taps through its onSubmit
 * callback.
 */
package aboutus

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.viewmodel.RealNameVerifyViewModel
import app.profile.ProfileViewModel
import app.route.useNavState
import ui.theme.LocalExtendedColors
import ui.theme.ThemeColors
import app.ui.components.BlueRounded10Button
import unnamed.BaseFullScreen
import app.ui.components.NormalHeader as CommonTopBar
import app.ui.components.HintDialogConfirmOnly
import app.core2.R

/**
 * A single-line input row with a fixed label on the left and a borderless text field filling the
 * rest. It holds no state: the caller owns the value and must write back what onValueChange
 * delivers, or typing has no visible effect.
 */
@Composable
private fun LabeledTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Reads the extended palette from the composition local, while the Step composables take it as
    // a parameter instead.
    val colors = LocalExtendedColors.current
    // Label and text field in a rounded row of 56dp height
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The label takes only its natural width, so longer labels shrink the space left for the
        // field.
        Text(label, color = colors.textBody, fontSize = 15.sp)
        // weight(1f) gives the field all width left after the label. The copied colors make the
        // container and indicator transparent, so the field shows no outline or fill and picks up
        // the row's rounded background.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(placeholder, fontSize = 15.sp) },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            shape = RectangleShape,
            colors = OutlinedTextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * First step of the form: a full-width banner with header text, an input card with name and ID
 * fields and a submit button, and a notice card. Field values and loading come from the caller,
 * and every edit and the submit tap go back through callbacks.
 */
@Composable
private fun Step1Content(
    colors: ThemeColors,
    name: String,
    onNameChange: (String) -> Unit,
    id: String,
    onIdChange: (String) -> Unit,
    loading: Boolean = false,
    onSubmit: () -> Unit,
) {
    // Box stacks its children in order, so the banner is drawn first and the top bar and the
    // content column are painted over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.colorScheme.background),
    ) {
        // Cover banner
        Image(
            painter = painterResource(R.DrawableIds.s),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The bar has a transparent background so the banner shows through, and statusBarsPadding
        // keeps it out of the system status bar area.
        CommonTopBar(
            title = "",
            modifier = Modifier
                .background(Color.Transparent)
                .statusBarsPadding(),
            backgroundColor = Color.Transparent,
            backIcon = R.DrawableIds.i0,
        )
        // This column also starts at the top of the Box, so the header text sits over the banner;
        // the same status bar inset plus 22dp keeps it below the top bar row.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 22.dp)
                .padding(horizontal = 15.dp),
        ) {
            // Header over the banner
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title texts take the width the 100dp image beside them
                // leaves free.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp),
                ) {
                    Text(
                        text = stringResource(R.StringIds.Ne),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(text = stringResource(R.StringIds.Qe), color = Color.White, fontSize = 13.sp)
                }
                Image(
                    painter = painterResource(R.DrawableIds.Z4),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Input area
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground, RoundedCornerShape(10.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.StringIds.Pe),
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(7.dp))
                Text(text = stringResource(R.StringIds.Oe), color = colors.textSecondary, fontSize = 12.sp)
                Spacer(modifier = Modifier.height(15.dp))
                // The name field passes edits through unchanged, so it has no length limit, unlike
                // the ID field below.
                LabeledTextField(
                    label = stringResource(R.StringIds.Je),
                    value = name,
                    onValueChange = onNameChange,
                    placeholder = stringResource(R.StringIds.Le)
                )
                Spacer(modifier = Modifier.height(15.dp))
                // The ID value is trimmed before it reaches the caller: pasting 20 characters
                // stores only the first 18. The field uses the text keyboard, so letters are
                // accepted as well as digits.
                LabeledTextField(
                    label = stringResource(R.StringIds.X9),
                    value = id,
                    // ID card number is at most 18 characters
                    onValueChange = { onIdChange(it.take(18)) },
                    placeholder = stringResource(R.StringIds.Y9),
                    keyboardType = KeyboardType.Text
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The button is enabled only when both fields hold non-whitespace text and no
                // request is running. A name of three spaces is blank, so it stays disabled; while
                // loading the label switches to the fixed waiting text.
                BlueRounded10Button(
                    text = if (loading) "请稍候..." else stringResource(R.StringIds.Gh),
                    onClick = onSubmit,
                    enabled = id.isNotBlank() && name.isNotBlank() && !loading,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Notice card
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground, RoundedCornerShape(10.dp))
                    .padding(15.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The 2dp top padding sits inside the 15dp size, which shrinks the icon a little
                // and moves it down toward the first text line.
                Image(
                    painter = painterResource(R.DrawableIds.A2),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .padding(top = 2.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.StringIds.Ke),
                    modifier = Modifier.weight(1f),
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Second-step layout: a title, an illustration, a centered description, three icon-and-caption
 * tips and a submit button at the bottom. It owns no state; loading relabels and disables the
 * button, and taps go out through onSubmit.
 */
@Composable
private fun Step2Content(
    colors: ThemeColors,
    loading: Boolean = false,
    onSubmit: () -> Unit,
) {
    // The 44dp top padding is applied before fillMaxSize, so the column fills the space that
    // remains below that offset.
    Column(
        modifier = Modifier
            .padding(top = 44.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.StringIds.W7),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = stringResource(R.StringIds.Y7), color = colors.textTertiary, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(30.dp))
        Image(
            painter = painterResource(R.DrawableIds.a5),
            contentDescription = null,
            modifier = Modifier.size(194.dp, 186.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.StringIds.X7),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colors.textTertiary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // SpaceEvenly gives equal gaps around the three tip columns whatever their widths; the
        // third caption uses 12sp against 13sp for the other two.
        Spacer(modifier = Modifier.height(32.dp))
        // Three tips, each an icon with a caption
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.DrawableIds.d5),
                    contentDescription = null,
                    modifier = Modifier.size(54.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = stringResource(R.StringIds.b8), color = colors.textSecondary, fontSize = 13.sp)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.DrawableIds.b5),
                    contentDescription = null,
                    modifier = Modifier.size(54.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = stringResource(R.StringIds.Z7), color = colors.textSecondary, fontSize = 13.sp)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.DrawableIds.c5),
                    contentDescription = null,
                    modifier = Modifier.size(54.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = stringResource(R.StringIds.a8), color = colors.textSecondary, fontSize = 12.sp)
            }
        }
        // This weighted spacer takes all leftover height in the full-size column, which pushes the
        // button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // Unlike the first step, this button depends only on loading, so it can be tapped whenever
        // no request is running.
        BlueRounded10Button(
            text = if (loading) "认证中..." else stringResource(R.StringIds.Kg),
            onClick = onSubmit,
            enabled = !loading,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Entry composable for the page. A non-blank token selects the change-binding flow and is sent to
 * the ViewModel as couponNo; an empty token selects the plain SDK init flow. The verification
 * ViewModel comes from Hilt scoped to the current navigation owner.
 */
@Composable
fun RealNameInfoPage(
    token: String = "",
    viewModel: RealNameVerifyViewModel = hiltViewModel(),
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current
    // 获取 Activity 级别的 ViewModel
    val activity = context as ComponentActivity
    // Passing the activity as owner makes Hilt return the activity's instance, so the enableFlagB
    // call below reaches the same ProfileViewModel that other screens in this activity hold.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    // Both values are plain remembered state, so they survive recomposition but reset to empty
    // whenever the page leaves composition.
    var realName by remember { mutableStateOf("") }
    var idCardNumber by remember { mutableStateOf("") }

    // Every new uiState emission recomposes the page, which updates the dialog, the button label
    // and its enabled flag.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the flag, the effect runs again only when verifySuccess changes value, so a success
    // that stays true does not pop the screen a second time. enableFlagB runs before popLast, so
    // the profile ViewModel is updated before the page is removed.
    LaunchedEffect(uiState.verifySuccess) {
        if (uiState.verifySuccess) {
            // 验证成功后通知资料页并返回上一页
            profileViewModel.enableFlagB()
            navState.popLast()
        }
    }
    // 错误提示弹框（仅确定）
    val showError = uiState.errorMessage != null
    // The dialog is composed on every pass and the show flag controls whether it appears. The
    // empty-string fallback is used only when errorMessage is null, and then show is false;
    // clearError on confirm is what hides it again.
    HintDialogConfirmOnly(
        show = showError,
        title = "提示",
        content = uiState.errorMessage ?: "",
        onConfirm = {
            viewModel.clearError()
        }
    )

    // The form is wrapped with the same verification ViewModel that drives uiState above.
    BaseFullScreen(viewModel = viewModel) {
        // 第 1 步：填写姓名与身份证号
        Step1Content(
            colors = colors,
            name = realName,
            onNameChange = { realName = it },
            id = idCardNumber,
            onIdChange = { idCardNumber = it },
            loading = uiState.loading,
            onSubmit = {
                // 有 token 时走换绑流程，否则拉取 SDK 参数并初始化；成功后开始人脸核验
                if (token.isNotBlank()) {
                    // Both branches give the same onSdkReady, so face verification starts only
                    // after the chosen init reports readiness. The result lambda given to
                    // startFaceVerify and onError both do nothing, so this page reacts to outcomes
                    // only through uiState.
                    viewModel.changeBindRealNameInit(
                        context = context,
                        couponNo = token,
                        name = realName,
                        idCard = idCardNumber,
                        onSdkReady = { viewModel.startFaceVerify(context) { _, _ -> } },
                        onError = { _ -> }
                    )
                } else {
                    // Same callbacks as the token branch; only the init call differs, and it gets
                    // no couponNo.
                    viewModel.fetchSdkParamsAndInit(
                        context = context,
                        name = realName,
                        idCard = idCardNumber,
                        onSdkReady = { viewModel.startFaceVerify(context) { _, _ -> } },
                        onError = { _ -> }
                    )
                }
            }
        )
    }
}
