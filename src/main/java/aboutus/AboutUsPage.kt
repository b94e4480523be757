/*
 * Builds the about screen: it reads the installed version name once, lays out the logo, name and
 * version, then a list of menu rows that push destinations onto the navigation stack, plus the ICP
 * record with a tappable lookup link. The version-check state comes from AppUpdateViewModel's
 * flow. The page only reads that state, calls checkUpdate from the version row and calls
 * dismissDialog from the update dialog. The dialog sits outside the scrolling column, so it is not
 * scrolled with the menu.
 */
@file:JvmName("AboutUsPageKt")

package aboutus

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.AppConfig
import app.route.Destination
import app.route.useNavState
import app.ui.components.AppUpdateDialog
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithText
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/** The ICP record lookup site shown under the record number. */
private const val BEIAN_URL = "https://beian.miit.gov.cn/"

/**
 * 关于我们: logo, app name and version, feedback, the agreements (each an in-app web page), the
 * version check with its update dialog, the support e-mail and the ICP record.
 */
@Composable
fun AboutUsPage() {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and any check it has running.
    val viewModel: AppUpdateViewModel = hiltViewModel()
    // collectAsState recomposes on each new state, which keeps the version row hint and the dialog
    // in step with the view model.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Read once; versionName can be null and then shows as an empty string.
    val versionName = remember {
        // API 33 added the PackageInfoFlags overload, and the int-flags form is deprecated from
        // there on. Both branches pass no flags and read only the base package info.
        val info = if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        info.versionName ?: ""
    }
    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            NormalHeader("关于我们", modifier = Modifier.background(colors.headerBackground).statusBarsPadding())
            // Only this inner column scrolls, so the header above stays fixed while the menu and
            // footer move.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(24.dp))
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.app_logo), null, Modifier.size(80.dp))
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(R.string.app_name), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(6.dp))
                    Text("Version:$versionName", color = colors.textSecondary, fontSize = 13.sp)
                }
                Spacer(Modifier.height(30.dp))
                // Each row pushes onto the navigation stack, so back returns to this page. An
                // empty second argument leaves the row without trailing text.
                menuItemWithText("意见反馈", "", { navState.push(Destination.FeedbackDestination) })
                // WebPage takes a title and a URL; each agreement row passes its own label as the
                // page title.
                menuItemWithText("隐私政策", "", { navState.push(Destination.WebPage("隐私政策", AppConfig.PRIVACY_POLICY_URL)) })
                menuItemWithText("用户协议", "", { navState.push(Destination.WebPage("用户协议", AppConfig.USER_AGREEMENT_URL)) })
                menuItemWithText("个人信息收集清单", "", { navState.push(Destination.WebPage("个人信息收集清单", AppConfig.PERSONAL_INFO_LIST_URL)) })
                menuItemWithText("个人信息与权限", "", { navState.push(Destination.WebPage("个人信息与权限", AppConfig.PERMISSION_LIST_URL)) })
                menuItemWithText("第三方共享个人信息清单", "", { navState.push(Destination.WebPage("第三方共享个人信息清单", AppConfig.THIRD_PARTY_SHARING_URL)) })
                menuItemWithText("实名认证协议", "", { navState.push(Destination.WebPage("实名认证协议", AppConfig.REAL_NAME_AGREEMENT_URL)) })
                // The trailing text reads 检查中... while isChecking is true and is empty otherwise.
                // Each tap calls checkUpdate(false).
                menuItemWithText("版本更新", if (uiState.isChecking) "检查中..." else "", { viewModel.checkUpdate(false) })
                // The support address opens a new mail to it in the mail app.
                menuItemWithText("官方邮箱", AppConfig.SUPPORT_EMAIL, {
                    // ACTION_SENDTO with a mailto: URI is resolved only by apps that handle
                    // mailto. The flag lets the mail app start in its own task.
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConfig.SUPPORT_EMAIL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }, showArrow = false)
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(Modifier.height(10.dp))
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Text("APP备案号:", color = colors.textSecondary, fontSize = 12.sp)
                        Text(AppConfig.ICP_NUMBER, color = colors.textSecondary, fontSize = 12.sp)
                    }
                    Spacer(Modifier.height(10.dp))
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Text("查询链接:", color = colors.textSecondary, fontSize = 12.sp)
                        // The lookup link opens the record site in the in-app web page.
                        Text(BEIAN_URL, Modifier.noRippleClickable { navState.push(Destination.WebPage("查询链接", BEIAN_URL)) },
                            color = colors.textSecondary, fontSize = 12.sp)
                    }
                    Spacer(Modifier.height(10.dp))
                    Text(stringResource(R.string.footer_note), color = colors.textSecondary, fontSize = 12.sp)
                    Spacer(Modifier.height(24.dp))
                }
            }
            // The dialog shows only when a newer version was found.
            val latest = uiState.versionInfo
            // versionInfo is first copied into a local val so the null check can smart-cast; a
            // delegated property like uiState cannot be smart-cast. If showDialog is true while
            // versionInfo is null, nothing is shown.
            if (uiState.showDialog && latest != null) {
                // The page never hides the dialog itself; closing goes through dismissDialog, and
                // the next emitted state removes it.
                AppUpdateDialog(latest) { viewModel.dismissDialog() }
            }
        }
    }
}
