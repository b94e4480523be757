/*
 * Builds the content of the reward grid. Each reward amount becomes one bordered, clickable cell
 * with a coin icon above an amount label. Tapping a cell runs an action built from that cell's
 * index and the shared selectedIndex state. Each cell compares getAmountIndex(selectedIndex) with
 * its own index to choose brand or neutral colours for its border and label. RewardSelectionAction
 * reads the same kind of state to turn the selected index into an amount.
 */
package app.chat.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.util.noRippleClickable
import ui.theme.ThemeColors

/** Lambda for the LazyVerticalGrid content block of the reward bottom sheet. */
class RewardGridContent(
    private val rewards: List<Int>, private val palette: ThemeColors, private val selectedIndex: MutableState<Int>,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGrid: LazyGridScope) {
        // Cells are keyed by position, not amount, so two equal amounts still get separate cells.
        // An empty list gives an empty grid.
        lazyGrid.items(rewards.size) { i ->
            val amountIndex = i; val selectedIndex = selectedIndex; val palette = palette
            val amount = rewards[amountIndex]
            // Keyed on amountIndex, so each cell keeps one action object across recompositions
            // instead of allocating one per frame.
            val onSelect = remember(amountIndex) { UpdateIntStateAction(amountIndex, selectedIndex) }
            val isSelected = getAmountIndex(selectedIndex) == amountIndex
            // With rewards [10, 50] and index 1 selected, only the 50 cell gets the brand border.
            // The others keep the outline colour.
            val borderColor = if (isSelected) palette.brand.main else palette.outline
            Column(modifier =
                Modifier.fillMaxWidth().noRippleClickable(onSelect).border(
                        BorderStroke(1.dp, borderColor), RoundedCornerShape(10.dp),
                    ).padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val painter = painterResource(R.drawable.ic_gold_coin)
                Image(painter = painter, contentDescription = "", modifier = Modifier.size(30.dp))
                Spacer(modifier = Modifier.height(11.dp))
                // For example, 50 gives "50金币".
                val label = "$amount金币"
                val labelColor = if (isSelected) palette.brand.main else palette.textPrimary
                Text(text = label, color = labelColor, fontSize = 14.sp)
            }
        }
    }
}
