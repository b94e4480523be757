/*
 * Renders a version-update prompt from an AppVersionEntity inside TrackedDialog: a title with the
 * latest version, scrollable release notes and a button row. The forceUpdate flag drives three
 * places together: the back and outside-tap properties, the guarded dismiss lambda, and whether
 * the later button is composed at all, so a change to forced behaviour has to touch all three. The
 * download button only opens downloadUrl through an ACTION_VIEW intent and does not call
 * onDismiss, so the dialog stays up until the caller removes it.
 */
@file:JvmName("AppUpdateDialogKt")

package app.ui.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.talbezo.zhiliao.data.entity.AppVersionEntity
import ui.theme.LocalExtendedColors

/**
 * Shows the update dialog for appVersionEntity. On a forced update the later button is left out
 * and dismissal never reaches onDismiss, so only the download button stays usable.
 */
@Composable
fun AppUpdateDialog(appVersionEntity: AppVersionEntity, onDismiss: () -> Unit) {
    val color = LocalExtendedColors.current
    val context = LocalContext.current
    // The notes arrive with escaped line breaks.
    val notes = appVersionEntity.updateNotes.replace("\\n", "\n")
    // Keyed on the entity and the callback, so a new entity or a new onDismiss rebuilds the
    // lambda. forceUpdate is read when the lambda runs, so on a forced update even a dismiss
    // request that gets past the DialogProperties flags is dropped.
    val dismiss = remember(appVersionEntity, onDismiss) {
        { if (!appVersionEntity.forceUpdate) onDismiss() }
    }
    TrackedDialog(
        dismiss,
        DialogProperties(
            dismissOnBackPress = !appVersionEntity.forceUpdate,
            dismissOnClickOutside = !appVersionEntity.forceUpdate,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            Modifier.fillMaxWidth().background(color.surface, RoundedCornerShape(16.dp)).padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is a fixed prefix joined to latestVersion as given, with no formatting
            // of the version string.
            Text("发现新版本 " + appVersionEntity.latestVersion, color = color.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(12.dp))
            Text("更新内容：", color = color.textSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(4.dp))
            // weight(1f, false) caps the notes at the height left in the column without forcing
            // them to fill it. Long notes then scroll inside that space instead of pushing the
            // button row out of the dialog, and short notes keep their natural height.
            Text(
                notes, Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).weight(1f, false),
                color = color.textPrimary, fontSize = 13.sp, lineHeight = 20.sp
            )
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // On a forced update this branch is skipped, so the download button's weight(1f)
                // is the only weight in the row and it takes the full width.
                if (!appVersionEntity.forceUpdate) {
                    // Calls onDismiss directly rather than the guarded dismiss; this button exists
                    // only when forceUpdate is false, so the two behave the same here.
                    TextButton(onDismiss, Modifier.weight(1f), colors = ButtonDefaults.textButtonColors(contentColor = color.textSecondary)) {
                        // No color is passed, so the label keeps the button's content color.
                        Text("稍后再说", fontSize = 15.sp)
                    }
                    Spacer(Modifier.width(8.dp))
                }
                // Keyed on the entity and the context, so the click handler is rebuilt only when
                // one of them changes.
                val onDownload = remember(appVersionEntity, context) {
                    {
                        val downloadUrl = appVersionEntity.downloadUrl
                        // An empty or whitespace-only downloadUrl turns the button into a no-op;
                        // the dialog stays open either way.
                        if (!downloadUrl.isBlank()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                        }
                    }
                }
                Button(
                    onDownload, Modifier.weight(1f), shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = color.palette.primary)
                ) {
                    // A fixed white label is used because the container is the palette's primary
                    // color, not a theme content color.
                    Text("立即更新", color = Color.White, fontSize = 15.sp)
                }
            }
        }
    }
}
