@file:JvmName("MassRecipientsComponentsKt")

package app.lanvelia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.jalsalix.MassRecipientArg
import app.ui.components.PasswordCounter
import app.ui.image.NetworkImage
import app.util4.noRippleClickable
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

// Kotlin form of MassRecipientsComponentsKt.java and its list lambdas (HeaderRecipientItemContent,
// RecipientListBuilder, RecipientItemContent, the key and content-type lambdas, DisposableEffectLambda,
// SheetDisposable).

/**
 * 显示群发接收者头部区域，包含数量文案、接收者头像列表与详情图标。
 *
 * @param recipients 选中的接收者列表，用于展示数量与头像
 * @param onAdd 点击详情图标时触发的回调
 */
@Composable
fun MassRecipientsHeader(recipients: List<MassRecipientArg>, onAdd: () -> Unit) {
    val colors = LocalExtendedColors.current
    Column(Modifier.fillMaxWidth().background(colors.background).padding(16.dp, 14.dp)) {
        // The count is the full list size, not the shortened row: with 12 recipients the text
        // reads 12 while at most 8 avatars show.
        Text("你将发消息给" + recipients.size + "个朋友：", color = colors.textSecondary)
        Spacer(Modifier.height(10.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // 头部横向列表最多展示前 8 个接收者
            LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(recipients.take(8), key = { it.userId }) { item ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        RecipientAvatar(item)
                        Spacer(Modifier.height(6.dp))
                        Text(item.displayName, color = colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            Image(painterResource(R.drawable.ic_detail), "detail", Modifier.padding(start = 8.dp).size(16.dp).noRippleClickable(onAdd))
        }
    }
}

/**
 * 群发接收者底部弹层。
 *
 * @param visible 是否可见
 * @param recipients 接收者列表
 * @param onDismiss 关闭回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MassRecipientsBottomSheet(visible: Boolean, recipients: List<MassRecipientArg>, onDismiss: () -> Unit) {
    if (!visible) return
    val colors = LocalExtendedColors.current
    // Each opening counts once on PasswordCounter until the sheet leaves the composition.
    DisposableEffect(Unit) {
        PasswordCounter.increment()
        onDispose { PasswordCounter.decrement() }
    }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp, 10.dp)) {
            // The heading shows only the count.
            Text("" + recipients.size + "个朋友", color = colors.textPrimary)
            Spacer(Modifier.height(10.dp))
            // The full list gets a fixed 360 height, so long recipient lists stay inside that box.
            LazyColumn(Modifier.fillMaxWidth().height(360.dp)) {
                items(recipients, key = { it.userId }) { item ->
                    // Avatar first, then a 10-wide gap, then the name above the userId.
                    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        RecipientAvatar(item)
                        Spacer(Modifier.width(10.dp))
                        Column {
                            Text(item.displayName, color = colors.textPrimary)
                            Text(item.userId, color = colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** 显示接收者头像，若头像地址为空白则使用名称首字作为占位。 */
@Composable
fun RecipientAvatar(item: MassRecipientArg) {
    val shape = RoundedCornerShape(6.dp)
    // Both branches use size 52 and the same shape, so rows line up whether a portrait is shown
    // or the placeholder is.
    if (item.portrait.isNotBlank()) {
        NetworkImage(item.portrait, item.displayName, Modifier.size(52.dp).clip(shape), contentScale = ContentScale.Crop)
    } else {
        Box(Modifier.size(52.dp).clip(shape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            // At most the first character; an empty or blank displayName shows "?".
            val initial = item.displayName.take(1)
            Text(if (initial.isBlank()) "?" else initial, color = MaterialTheme.colorScheme.primary)
        }
    }
}
