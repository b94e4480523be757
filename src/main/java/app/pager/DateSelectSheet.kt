package app.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A bottom sheet to pick a date, starting at [currentDate] ("yyyy-MM-dd"); 确定 hands the picked
 * date to [onConfirm] in the same form and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectSheet(isVisible: Boolean, currentDate: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    if (!isVisible) return
    val start = runCatching { LocalDate.parse(currentDate) }.getOrDefault(LocalDate.of(2000, 1, 1))
    val state = rememberDatePickerState(initialSelectedDateMillis = start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = {
                state.selectedDateMillis?.let { onConfirm(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString()) }
                onDismiss()
            }) { Text("确定") }
        }
        DatePicker(state = state, title = null, headline = null, showModeToggle = false)
    }
}
