/*
 * Shows why and until when an account is frozen, and offers a way to appeal. AccountFreezeInfoPage
 * asks FreezeInfoViewModel to load the record for the given mobile. It then renders from the view
 * model's state flow: a spinner while loading, otherwise a summary card, a table of FreezeInfoLine
 * rows and an appeal button. Row values come from formatTime for the epoch-millisecond timestamps
 * and from formatRemaining for the time left, and both use the device's default time zone. The
 * button pushes the appeal destination with the loaded record's id and the mobile held in state,
 * not the page argument.
 */
package account.appeal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.hilt.navigation.compose.hiltViewModel

import com.talbezo.zhiliao.data.entity.FreezeInfoEntity

import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import app.ui.components.BlueRounded10Button
import app.ui.components.NormalHeader
import unnamed.BaseFullScreen
import com.talbezo.zhiliao.R

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Takes the mobile number shown in the account row. The same value keys the load effect, so a
 * different number triggers a fresh load, while recompositions with the same number do not.
 */
@Composable
fun AccountFreezeInfoPage(mobile: String) {
    val nav = useNavState()
    val extended = LocalExtendedColors.current
    val vm = hiltViewModel<FreezeInfoViewModel>()
    // Re-read on every emission. freezeInfo is null whenever the state holds no record, and each
    // row below then falls back to a dash or to empty text.
    val state by vm.stateFlow.collectAsState()
    val freezeInfo = state.freezeInfo

    // Runs once per distinct mobile while the page stays composed, so recomposition alone never
    // reloads.
    LaunchedEffect(mobile) {
        vm.loadFreezeInfo(mobile)
    }

    BaseFullScreen(vm) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(extended.palette.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NormalHeader(
                title = "账号冻结",
                modifier = Modifier
                    .background(extended.header)
                    .statusBarsPadding(),
            )

            // The spinner replaces everything under the header, including the appeal button, so
            // nothing can be pressed while loading.
            if (state.loading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(120.dp))
                    CircularProgressIndicator(color = extended.palette.primary)
                }
            } else {
                // weight(1f) gives this block the height left over after the button Box is
                // measured, which keeps the button at the bottom of the screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(extended.scrollBackground)
                            .padding(15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        // The image is decorative, so the null description makes accessibility
                        // services skip it.
                        Image(
                            painter = painterResource(R.drawable.account_frozen),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .width(75.dp)
                                .height(75.dp),
                        )
                        Spacer(modifier = Modifier.height(28.dp))
                        Text(
                            text = stringResource(R.string.account_frozen_title),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = extended.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.account_frozen_description),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = extended.textSecondary,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(14.dp))
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(extended.scrollBackground)
                            .padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Shows the page argument, which can differ from state.mobile, the value
                        // the appeal actually sends.
                        FreezeInfoLine("账号", mobile)
                        HorizontalDivider(
                            thickness = 0.5.dp,
                            color = extended.divider,
                        )
                        // A missing record or timestamp maps to 0, which formatTime renders as a
                        // dash.
                        FreezeInfoLine("冻结时间", formatTime(freezeInfo?.freezeTime ?: 0L))
                        HorizontalDivider(
                            thickness = 0.5.dp,
                            color = extended.divider,
                        )
                        // A permanent freeze shows a fixed label instead of formatting
                        // unfreezeTime.
                        FreezeInfoLine(
                            "解冻时间",
                            if (freezeInfo?.isPermanentFreeze == true) "永久冻结" else formatTime(freezeInfo?.unfreezeTime ?: 0L),
                        )
                        HorizontalDivider(
                            thickness = 0.5.dp,
                            color = extended.divider,
                        )
                        // Null reasons and whitespace-only reasons both show as a dash.
                        FreezeInfoLine("冻结原因", (freezeInfo?.reason ?: "").ifBlank { "-" })

                        // The row and its divider appear only for a non-empty duration. A missing
                        // record, a permanent or already unfrozen freeze, or less than a minute
                        // left all hide it.
                        val remaining = formatRemaining(freezeInfo)
                        if (remaining.isNotBlank()) {
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = extended.divider,
                            )
                            FreezeInfoLine("剩余时长", remaining)
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .background(extended.scrollBackground)
                        .navigationBarsPadding()
                        .padding(15.dp),
                ) {
                    // Enabled only after loading, when a record exists and state.mobile is not
                    // blank.
                    BlueRounded10Button(
                        text = "对冻结结果有异议？点击进行申诉",
                        onClick = {
                            freezeInfo?.let {
                                // Does nothing without a record. An id that does not parse as a
                                // Long is sent as freezeId 0.
                                nav.push(
                                    Destination.AccountAppealPage(
                                        freezeId = it.id.toLongOrNull() ?: 0L,
                                        mobile = state.mobile,
                                    ),
                                )
                            }
                        },
                        enabled = !state.loading && freezeInfo != null && state.mobile.isNotBlank(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws one label/value row. The fixed 86dp label width makes the values in all rows start at the
 * same horizontal position.
 */
@Composable
private fun FreezeInfoLine(label: String, value: String) {
    val extended = LocalExtendedColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.width(86.dp),
            color = extended.textPrimary,
            fontSize = 15.sp,
        )
        Text(
            text = value,
            color = extended.textSecondary,
            fontSize = 15.sp,
        )
    }
}

/**
 * Returns the time left until unfreezing as year, month, day, hour and minute parts joined with no
 * separator, leaving out zero parts. It returns an empty string when there is nothing to show. A
 * future unfreezeTime is measured against the device clock with calendar arithmetic. Otherwise,
 * the server's remainingMinutes string is split using fixed-length units. Seconds are dropped, so
 * less than a minute left also yields an empty string.
 */
private fun formatRemaining(entity: FreezeInfoEntity?): String {
    if (entity == null || entity.isPermanentFreeze || entity.isUnfrozen) {
        return ""
    }

    val zone = ZoneId.systemDefault()
    // The return inside this branch exits the function, so remainingMinutes only ever receives the
    // else-branch value.
    val remainingMinutes = if (entity.unfreezeTime > System.currentTimeMillis()) {
        val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), zone)
        val unfreeze = LocalDateTime.ofInstant(Instant.ofEpochMilli(entity.unfreezeTime), zone)
        // Each unit is counted from the point reached after adding the larger units, so real month
        // lengths and leap days are respected. Example: from 2024-01-31 10:00 to 2024-03-01 12:30
        // gives 0 years, 1 month (reaching Feb 29 10:00), 1 day, 2 hours and 30 minutes, so the
        // result is 1月1日2小时30分钟.
        val years = ChronoUnit.YEARS.between(now, unfreeze)
        val afterYears = now.plusYears(years)
        val months = ChronoUnit.MONTHS.between(afterYears, unfreeze)
        val afterMonths = afterYears.plusMonths(months)
        val days = ChronoUnit.DAYS.between(afterMonths, unfreeze)
        val afterDays = afterMonths.plusDays(days)
        val hours = ChronoUnit.HOURS.between(afterDays, unfreeze)
        val afterHours = afterDays.plusHours(hours)
        val minutes = ChronoUnit.MINUTES.between(afterHours, unfreeze)
        val sb = StringBuilder()
        if (years > 0) sb.append("${years}年")
        if (months > 0) sb.append("${months}月")
        if (days > 0) sb.append("${days}日")
        if (hours > 0) sb.append("${hours}小时")
        if (minutes > 0) sb.append("${minutes}分钟")
        return sb.toString()
    } else {
        (entity.remainingMinutes.toLongOrNull() ?: 0L).takeIf { it > 0 }
    }

    // A non-numeric or non-positive remainingMinutes string ends up here as null and hides the
    // row.
    if (remainingMinutes == null || remainingMinutes <= 0) {
        return ""
    }

    // Split the reported minutes using 365-day years and 30-day months
    val totalMinutes = remainingMinutes
    // Example: 100000 minutes gives 0 years, then 2 months (86400 minutes), then 9 days (12960
    // minutes), leaving 640 minutes, which is 10 hours 40 minutes, so the result is 2月9日10小时40分钟.
    val years = totalMinutes / (365L * 24 * 60)
    val months = (totalMinutes % (365L * 24 * 60)) / (30L * 24 * 60)
    val days = ((totalMinutes % (365L * 24 * 60)) % (30L * 24 * 60)) / (24L * 60)
    // Taking the remainder by one day directly gives the same result as chaining through years and
    // months, because both the 365-day and the 30-day spans are whole numbers of days.
    val hours = (totalMinutes % (24L * 60)) / 60L
    val minutes = totalMinutes % 60L
    val sb = StringBuilder()
    if (years > 0) sb.append("${years}年")
    if (months > 0) sb.append("${months}月")
    if (days > 0) sb.append("${days}日")
    if (hours > 0) sb.append("${hours}小时")
    if (minutes > 0) sb.append("${minutes}分钟")
    return sb.toString()
}

/**
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device zone. Zero or negative input,
 * which the caller passes for a missing value, gives a dash, and so does any exception thrown
 * while formatting.
 */
private fun formatTime(timestamp: Long): String {
    if (timestamp <= 0) return "-"
    return runCatching {
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault())
            .format(Instant.ofEpochMilli(timestamp))
    }.getOrElse { "-" }
}
