/*
 * Shows how many entities are selected as a text label inside a row, reading the shared selection
 * state.
 */
package app.fenbetra

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.n2_2
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import f6.b0_2

class ButtonLabelContent(
    private val selectedItems: State<List<VeltaVanEntity>>
) {
    @Composable
    fun RowScope.Content() {
        // Reading selectedItems.value during composition makes the label recompose when the
        // selection changes. An empty selection shows 0.
        val count = selectedItems.value.size.toString()
        Text(
            text = count,
            color = n2_2.g,
            fontSize = b0_2.m(17)
        )
    }
}
