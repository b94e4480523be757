package app.valrito.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.EmptyState
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordResponse
import ui.theme.LocalExtendedColors

/**
 * Kotlin form of ValriToPointRecordBottomSheetKt.java (its row lambdas RecordListBuilder,
 * CheckinRecordItem, ItemContentMapper and NullItemKey are the items(...) block below).
 * Shows the records in a ValriToBottomSheet: a header row, then one row per record, or EmptyState
 * when the list has no items.
 */
@Composable
fun ValriToPointRecordBottomSheet(records: List<CheckinPoolRecordResponse> = emptyList(), onDismiss: () -> Unit) {
    val colors = LocalExtendedColors.current
    ValriToBottomSheet("参与记录", onDismiss) {
        Spacer(Modifier.height(20.dp))
        // Column titles row. The record rows use the same arrangement and alignment; changing one
        // side without the other misaligns the four columns.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("日期", color = colors.textSecondary, fontSize = 13.sp)
            Text("战况", color = colors.textSecondary, fontSize = 13.sp)
            Text("投入", color = colors.textSecondary, fontSize = 13.sp)
            Text("赚取", color = colors.textSecondary, fontSize = 13.sp)
        }
        // Fixed-height box holding either the record list or the empty state, so the sheet keeps
        // its size.
        Box(Modifier.fillMaxWidth().height(360.dp).padding(top = 12.dp)) {
            if (records.isNotEmpty()) {
                LazyColumn {
                    items(records) { record ->
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(record.poolDate, color = colors.textPrimary, fontSize = 13.sp)
                            Text(record.statusText, color = colors.textPrimary, fontSize = 13.sp)
                            Text(record.contributionAmount.toString(), color = colors.textPrimary, fontSize = 13.sp)
                            // The earned amount uses the brand color
                            Text(record.rewardAmount, color = colors.brand.primary, fontSize = 13.sp)
                        }
                    }
                }
            } else {
                EmptyState(description = "暂无收支明细～", modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
