/*
 * Shows a splash screen with a logo, a title and a footer, and holds the user at a user-agreement
 * prompt until it is accepted. Confirming the dialog stores acceptance, runs the application's
 * one-time init and flips local state; dismissing it finishes the activity. Once accepted, an
 * effect waits two seconds, clears the back stack and routes by stored token. An empty token goes
 * to login; otherwise the route goes to home, or to the unlock page first when app lock is enabled
 * and its timeout has passed.
 */
package app.qrcode

import com.talbezo.zhiliao.R

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.store.MmkvStore
import app.chat.store.UserAgreementStore
import app.route.Destination
import app.route.useNavState
import com.talbezo.zhiliao.MyApp
import kotlinx.coroutines.delay
import ui.theme.LocalExtendedColors
import app.ui.loginhint.LoginHintDialog

@Composable
internal fun SplashPage() {
    val peekThemeColor = LocalExtendedColors.current
    // The app's own back stack (a page-local one would never be shown).
    val navState = useNavState()
    val peekThemeColor2 = LocalContext.current as Activity
    // Seeded from the stored flag, so users who already accepted never see the dialog and go
    // straight to the timed redirect.
    var splashDone = remember {
        mutableStateOf(UserAgreementStore.isUserAgreementRead())
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(peekThemeColor.pageBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 顶部留出空间，使图标居于屏幕中偏上位置
            Spacer(modifier = Modifier.height(150.dp))
            // logo 图标
            Image(
                painter = painterResource(R.drawable.splash_logo),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            Spacer(modifier = Modifier.height(28.dp))
            Text(
                text = stringResource(R.string.splash_title),
                color = peekThemeColor.secondary,
                fontSize = 24.sp
            )
            // 将底部文字推到底部
            Spacer(modifier = Modifier.weight(1f))
            // 底部文字
            Text(
                text = stringResource(R.string.splash_footer),
                color = peekThemeColor.secondary,
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.height(53.dp))
        }
    }
    // Recomposes away once confirming sets the state to true.
    if (!readSplashDone(splashDone)) {
        LoginHintDialog(
            onConfirm = {
                UserAgreementStore.setUserAgreementRead()
                (peekThemeColor2.application as MyApp).initOnce()
                writeSplashDone(splashDone, true)
            },
            onDismiss = { peekThemeColor2.finish() }
        )
    }
    // Keyed on the flag, so the effect restarts when the user confirms; the first run while still
    // false returns at once.
    LaunchedEffect(readSplashDone(splashDone)) {
        if (!readSplashDone(splashDone)) return@LaunchedEffect
        delay(timeMillis = 2000)
        // Cleared first, so the splash page is not left beneath whichever page the route lands on.
        navState.clear()
        // The empty default makes a missing token count as logged out and route to login.
        val lengthAtEnd = MmkvStore.getString("token", "").length
        if (lengthAtEnd > 0) {
            // 检查应用锁：如果启用了应用锁，则先进入解锁页
            if (MmkvStore.getBoolean("app_lock_enabled", false)) {
                val minutes = MmkvStore.getInt("app_lock_timeout_minutes", 0)
                // With a 5-minute timeout, the limit is 300 seconds; at 0 minutes every elapsed
                // time is at least 0, so each launch locks.
                val timeoutSeconds = minutes * 60L  // 0分钟→0秒, 1分钟→60秒(1分钟后锁定)
                val last = MmkvStore.getLong("app_last_active_time", 0L)
                val now = System.currentTimeMillis()
                val elapsedSeconds = (now - last) / 1000

                // 首次安装 (last == 0) 或超过设定时间 → 进入应用内锁屏
                if (last == 0L || elapsedSeconds >= timeoutSeconds) {
                    navState.push(Destination.AppLockUnlockPage)
                }
            }
            // Home is pushed only when the unlock page was not just pushed, leaving the unlock
            // page alone on the cleared stack.
            if (navState.backStack.isEmpty() || navState.backStack.last() !is Destination.AppLockUnlockPage) {
                navState.push(Destination.Home)
            }
        } else {
            navState.push(Destination.Login())
        }
    }

}

/**
 * Reads and writes go through these helpers rather than property delegation on the held state.
 */
private fun readSplashDone(state: MutableState<Boolean>): Boolean = state.value

private fun writeSplashDone(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
@Preview
private fun SplashPagePreview() {
    // Renders the full page, including its store reads and navigation effect.
    SplashPage()
}
