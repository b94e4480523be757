/*
 * Builds the report screen, where the user picks a reason and a target, optionally writes text and
 * attaches up to 6 evidence items, then submits. Most form state lives in ReportViewModel's
 * uiStateFlow: the reason sheet, the target picker and the text field write to it, and every part
 * of the screen reads from it. The evidence list is the exception: it is held in this composable
 * and handed over only at submit time. Submission runs through the view model, which reports
 * progress on loadingFlow and an outcome on submitResultFlow. That outcome is shown as a toast and
 * then cleared.
 */
package report

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.BlueRounded10Button
import app.viewmodel.BaseViewModel
import coil3.compose.AsyncImage
import unnamed.BaseFullScreen
import app.ui.components.HintBanner
import app.ui.components.MediaGridSelector
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.menuItemWithText
import ui.theme.LocalExtendedColors
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.collectLatest

/**
 * 举报中心页面
 * UI 结构
 * - 顶部导航栏：标题“举报中心”
 * - 提示条：温馨提示文案
 * - 辅助信息卡片：举报原因选择、举报对象选择
 * - 举报理由输入框（100 字上限）
 * - 上传凭证卡片：最多 6 项
 * - 提交按钮
 */
@Composable
fun ReportCenterPage(
    targetId: String? = null,
    targetName: String? = null
) {
    // Navigation handle. It pushes the contact/group picker and pops this page after a successful
    // submit.
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val ctx = LocalContext.current
    val scrollState = rememberScrollState()

    // The view model owns the form fields. Because uiState is collected as state, each change from
    // its setters recomposes the page with the new values.
    val reportViewModel: ReportViewModel = hiltViewModel()
    val uiState by reportViewModel.uiStateFlow.collectAsState()

    // Each pair holds the code sent as reasonCategory and the label shown to the user. The list is
    // remembered and kept in a fixed order, so an index from the bottom sheet maps back to the
    // same pair.
    val reportReasons = remember {
        listOf(
            "SPAM" to "垃圾信息",
            "PORN" to "色情内容",
            "ABUSE" to "辱骂/骚扰",
            "FRAUD" to "欺诈",
            "VIOLENCE" to "暴力内容",
            "OTHER" to "其他"
        )
    }
    // Visibility of the reason bottom sheet. It is local UI state only and is never stored in the
    // view model.
    var showReasonSheet by remember { mutableStateOf(false) }
    // Evidence is kept here rather than in the view model, using plain remember, so it is lost on
    // a configuration change. Only a copy of it reaches submitReport.
    val evidence = remember { mutableStateListOf<LocalMedia>() }

    // Only the reason and the target are required; content and evidence are optional. For example,
    // with a reason chosen but targetId still blank, this is false and the button is disabled.
    val canSubmit = uiState.reasonCode.isNotBlank()
        && uiState.targetId.isNotBlank()

    // This loading flag drives both the button label and its enabled state, which blocks a second
    // tap while a submit is in flight.
    val isSubmitting by reportViewModel.loadingFlow.collectAsState()

    // Keyed on both arguments, so it runs again when either changes and passes the new values to
    // the view model.
    LaunchedEffect(targetId, targetName) {
        reportViewModel.initFromArgs(targetId, targetName)
    }

    // The Unit key starts one collector that lives as long as this composable. collectLatest drops
    // handling of an older result if a newer one arrives.
    LaunchedEffect(Unit) {
        reportViewModel.submitResultFlow.collectLatest { result ->
            result?.let {
                if (it.isSuccess) {
                    Toast.makeText(ctx, "举报已提交", Toast.LENGTH_SHORT).show()
                    // The page closes only on success. On failure the form stays filled so the
                    // user can retry.
                    navState.popLast()
                } else {
                    // Shows the exception's message, or a generic failure text when there is no
                    // exception or it has no message.
                    Toast.makeText(
                        ctx,
                        it.exceptionOrNull()?.message ?: "举报失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                reportViewModel.clearSubmitResult()
            }
        }
    }

    BaseFullScreen<BaseViewModel>(null) {
        // 主内容区
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorScheme.background)
        ) {
            NormalHeader(
                title = "举报中心",
                modifier = Modifier
                    .background(colors.headerBackground)
                    .statusBarsPadding()
            )

            // 提示 Banner
            HintBanner("提示：请提供对方ID及完整证据，方便工作人员快速审核")

            // weight(1f) gives the scrolling area all the height left over, which keeps the submit
            // bar pinned below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                Spacer(Modifier.height(10.dp))

                // 辅助信息卡片
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.cardBackground)
                ) {
                    // A blank reasonText means no reason has been chosen yet, so a placeholder is
                    // shown.
                    val reasonText = if (uiState.reasonText.isBlank()) "请选择" else uiState.reasonText
                    menuItemWithText(
                        leftText = "举报原因",
                        rightText = reasonText,
                        onClick = {
                            showReasonSheet = true
                        }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                    // rightText is empty because trailingContent draws the chosen target or the
                    // placeholder.
                    menuItemWithText(
                        leftText = "举报对象",
                        rightText = "",
                        onClick = {
                            // 预设举报对象时禁用跳转到选择页
                            if (targetName == null) {
                                // The picker gets the current target type as a string. Its
                                // callback writes the chosen id and name back through
                                // selectTarget, which is what can make canSubmit true.
                                navState.push(Destination.SelectContactOrGroup(targetType = uiState.targetType.toString()) { selectedId, displayName ->
                                    reportViewModel.selectTarget(selectedId, displayName)
                                })
                            }
                        },
                        trailingContent = {
                            if (uiState.targetDisplayName.isBlank()) {
                                Text("请选择好友或群聊", color = colors.textSecondary, fontSize = 16.sp)
                            } else {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // A blank URL becomes a null model, so the image loads nothing
                                    // instead of requesting an empty address.
                                    AsyncImage(
                                        model = uiState.targetAvatarUrl.takeUnless { it.isBlank() },
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(36.dp)
                                            .clip(RoundedCornerShape(6.dp)),
                                        contentScale = ContentScale.Crop
                                    )
                                    Spacer(Modifier.width(12.dp))
                                    Text(uiState.targetDisplayName, color = colors.textSecondary, fontSize = 16.sp)
                                }
                            }
                        }
                    )
                }
                Spacer(Modifier.height(10.dp))

                // 举报理由输入框
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.cardBackground)
                        .padding(12.dp)
                ) {
                    Text(
                        "举报内容（选填）",
                        color = colors.text,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(10.dp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .background(colors.inputBackground, RoundedCornerShape(8.dp))
                    ) {
                        // BasicTextField has no built-in placeholder, so this text is drawn
                        // beneath it in the same Box. It also shows when the content is whitespace
                        // only, because isBlank treats that as blank.
                        if (uiState.content.isBlank()) {
                            Text("请输入举报内容（100字内）...", color = colors.textSecondary, fontSize = 14.sp)
                        }
                        BasicTextField(
                            value = uiState.content,
                            onValueChange = {
                                // 超过 100 字的输入不生效
                                if (it.length <= 100) {
                                    reportViewModel.setContent(it)
                                }
                            },
                            modifier = Modifier.fillMaxSize(),
                            textStyle = TextStyle(color = colors.text, fontSize = 15.sp),
                            cursorBrush = SolidColor(colors.colorScheme.primary)
                        )
                        // The counter sits at the bottom-right corner of the Box. Only the current
                        // count uses the main text color.
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = colors.text)) {
                                    append(uiState.content.length.toString())
                                }
                                append("/100")
                            },
                            modifier = Modifier.align(Alignment.BottomEnd),
                            color = colors.textSecondary,
                            fontSize = 15.sp
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))

                // 上传凭证卡片
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.cardBackground)
                        .padding(12.dp)
                ) {
                    Text(
                        "证据截图（选填）",
                        color = colors.text,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(10.dp))

                    // The selector hands back the full new list. Clearing and refilling keeps the
                    // same state-list instance, so the grid keeps observing it. maxCount caps the
                    // list at 6 items.
                    MediaGridSelector(
                        items = evidence,
                        onItemsChange = {
                            evidence.clear()
                            evidence.addAll(it)
                        },
                        maxCount = 6,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(Modifier.height(20.dp))
            }

            // 提交按钮
            Box(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .background(colors.cardBackground)
                    .padding(horizontal = 15.dp, vertical = 12.dp)
            ) {
                // The label switches while loading. The click handler repeats the canSubmit check
                // that enabled already applies.
                BlueRounded10Button(
                    text = if (isSubmitting) "提交中..." else "立即提交",
                    onClick = {
                        if (!canSubmit) {
                            Toast.makeText(ctx, "请先选择举报原因和举报对象", Toast.LENGTH_SHORT).show()
                            return@BlueRounded10Button
                        }
                        reportViewModel.submitReport(
                            targetType = uiState.targetType,
                            targetId = uiState.targetId,
                            reasonCategory = uiState.reasonCode,
                            content = uiState.content,
                            selectedMedia = evidence.toList()
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = canSubmit && !isSubmitting
                )
            }
        }
    }

    // The sheet is placed outside the full-screen container. Its menus are built from
    // reportReasons in the same order, so the index passed to onItemClick selects the matching
    // code and label.
    SelectBottomSheet(
        visible = showReasonSheet,
        menus = reportReasons.map { it.second },
        onDismiss = {
            showReasonSheet = false
        },
        onItemClick = { index ->
            val selected = reportReasons[index]
            // 更新举报原因 reasonText， reasonCode
            reportViewModel.setReportReason(selected.first, selected.second)
        }
    )
}
