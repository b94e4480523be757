/*
 * Shows a modal bottom sheet that lists text rows, reports the tapped row's index and ends with a
 * cancel button. The visibility flag, row list, callbacks and selection settings each accept
 * several parameter names, and these are folded into one local set before use. One sheet state is
 * shared by the show/hide effect, the dismiss lambda and the disposal hook, so every path that
 * closes the sheet animates it out before reporting. Each row's colour and optional check mark
 * come from the disabled, selected and VIP index sets.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors as LocalAppColors
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBottomSheet(
    visible: Boolean = false,
    menus: List<String> = emptyList(),
    onDismiss: () -> Unit = {},
    onItemClick: (Int) -> Unit = {},
    hasSelection: Boolean = false,
    selectedIndex: Int = 0,
    selectedStyle: SelectedItemStyle = SelectedItemStyle.CheckIcon,
    vipIndices: Set<Int> = emptySet(),
    disabledIndices: Set<Int> = emptySet(),
    isVisible: Boolean = visible,
    show: Boolean = isVisible,
    isShow: Boolean = show,
    showSheet: Boolean = isShow,
    items: List<String> = menus,
    options: List<String> = items,
    onDismissRequest: () -> Unit = onDismiss,
    onSelect: (Int) -> Unit = onItemClick,
    onSelected: (Int) -> Unit = onSelect,
    onOptionSelected: (Int) -> Unit = onSelected,
    showCheckMark: Boolean = hasSelection,
    showSelectedMark: Boolean = showCheckMark,
    showIndicator: Boolean = showSelectedMark,
    checkedIndex: Int = selectedIndex,
    selectedColor: SelectedItemStyle = selectedStyle,
    autoDismiss: Boolean = true
) {
    // Callers also name the switch isVisible, show, isShow or showSheet; the rows items or
    // options; the dismiss onDismissRequest; the pick onSelect, onSelected or onOptionSelected;
    // the mark switch showCheckMark, showSelectedMark or showIndicator; the selection
    // checkedIndex and the style selectedColor. autoDismiss false keeps the sheet open on a pick.
    @Suppress("NAME_SHADOWING") val visible = showSheet
    // Each alias defaults to the one before it, so the last one in a chain wins. For example,
    // passing only isVisible = true makes showSheet true; passing visible = false with show = true
    // also yields true, because show overrides the defaults further down the chain.
    @Suppress("NAME_SHADOWING") val menus = options
    @Suppress("NAME_SHADOWING") val onDismiss = onDismissRequest
    @Suppress("NAME_SHADOWING") val onItemClick = onOptionSelected
    @Suppress("NAME_SHADOWING") val hasSelection = showIndicator
    @Suppress("NAME_SHADOWING") val selectedIndex = checkedIndex
    @Suppress("NAME_SHADOWING") val selectedStyle = selectedColor
    // This state drives the sheet's animation. The launched effect, the dismiss lambda and the
    // dispose hook all read and change it.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on visible, so it restarts on each flip. It hides the sheet only if the
    // sheet is currently shown.
    LaunchedEffect(visible) {
        if (visible) {
            sheetState.show()
        } else if (sheetState.isVisible) {
            sheetState.hide()
        }
    }

    // Hides the sheet first and reports the dismissal once hiding has finished
    val onDismissRequest = remember(onDismiss) {
        {
            // invokeOnCompletion fires when the hide job ends, whether it completes or is
            // cancelled. The caller therefore hears about the dismissal only after the slide-out
            // has had its chance to run.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        }
    }

    // When this composable leaves composition, or the lifecycle owner or sheet state changes, any
    // sheet still showing is asked to hide.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose {
            scope.launch {
                if (sheetState.isVisible) {
                    sheetState.hide()
                }
            }
        }
    }

    // The sheet is only composed while visible is true, so dropping the flag removes it from
    // composition.
    if (visible) {
        // Keyed on Unit, this effect runs once each time the sheet enters composition. The
        // matching decrement runs when it leaves, so the calls always come in pairs.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose {
                PasswordCounter.decrement()
            }
        }

        // Scrim taps and swipe-downs arrive here and go through the same hide-then-report lambda
        // as the cancel button. With dragHandle set to null, no handle is drawn.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = colors.background,
            scrimColor = colors.scrim,
            dragHandle = null
        ) {
            Column(
                modifier = Modifier.background(colors.background)
            ) {
                // Each row is tall enough for one line of text and reports its position in menus,
                // not any id. An empty list shows only the cancel button.
                menus.forEachIndexed { index, text ->
                    Box(
                        modifier = Modifier.height(60.dp).fillMaxWidth()
                            .clickable {
                                // The pick is reported before any dismissal starts. With
                                // autoDismiss false, the sheet stays open and the caller decides
                                // when to close it.
                                onItemClick(index)
                                if (autoDismiss) onDismissRequest()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The mark needs hasSelection as well as a matching index. With the
                        // defaults (false, 0), row 0 is not marked.
                        val isSelected = hasSelection && selectedIndex == index
                        // The disabled colour is checked first, so a disabled row that is also
                        // selected still uses the disabled text colour.
                        val textColor = if (disabledIndices.contains(index)) {
                            colors.textDisabled
                        } else if (isSelected && selectedStyle == SelectedItemStyle.TextPrimary) {
                            colors.brand.primary
                        } else {
                            colors.text
                        }
                        val vipColor = Color(0xFFFF7425)
                        // VIP entries get their "(VIP专享)" tag highlighted
                        val label = if (vipIndices.contains(index)) {
                            // indexOf returns -1 when the tag is absent, which sends the row to
                            // the whole-text branch below.
                            val vipStart = text.indexOf("(VIP专享)")
                            if (vipStart >= 0) {
                                // The tag is seven characters long. For "Pro (VIP专享)", vipStart is
                                // 4 and vipEnd is 11, so the tag alone gets the VIP colour and the
                                // trailing substring is empty.
                                val vipEnd = vipStart + 7
                                buildAnnotatedString {
                                    withStyle(SpanStyle(color = textColor)) {
                                        append(text.substring(0, vipStart))
                                    }
                                    withStyle(SpanStyle(color = vipColor)) {
                                        append(text.substring(vipStart, vipEnd))
                                    }
                                    withStyle(SpanStyle(color = textColor)) {
                                        append(text.substring(vipEnd))
                                    }
                                }
                            } else {
                                // A VIP row without the tag is drawn entirely in the VIP colour,
                                // so textColor (including the disabled colour) is not applied to
                                // it.
                                buildAnnotatedString {
                                    withStyle(SpanStyle(color = vipColor)) {
                                        append(text)
                                    }
                                }
                            }
                        } else {
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = textColor)) {
                                    append(text)
                                }
                            }
                        }
                        Text(
                            text = label,
                            fontSize = 17.sp
                        )
                        // CheckIcon draws a check image at the row's end, while TextPrimary only
                        // recolours the text above. Any one style therefore gives a selected row
                        // one kind of mark.
                        if (isSelected && selectedStyle == SelectedItemStyle.CheckIcon) {
                            Image(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 15.dp).size(20.dp)
                                    .align(Alignment.CenterEnd)
                            )
                        }
                    }
                }

                // The cancel button ignores autoDismiss and always goes through the
                // hide-then-report path, with no ripple on press.
                Box(
                    modifier = Modifier.height(50.dp)
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .background(colors.brand.primaryContainer, RoundedCornerShape(10.dp))
                        .noRippleClickable { onDismissRequest() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = colors.text,
                        fontSize = 17.sp
                    )
                }

                // Leaves space between the cancel button and the bottom edge of the sheet.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
