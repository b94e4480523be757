package app.chat.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.chat.list.MessageComposableRegistry
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MenuSpec
import ui.theme.LocalExtendedColors

private val MenuBackground = Color(0xFF333333)

/**
 * Hosts the message menu (Kotlin form of ItemMenuKt.java): a full-size layer that dismisses on
 * tap, holding a card of option icons laid out five per row, with an arrow that points at the
 * anchor. Nothing is drawn when [visible] is false, when [uiMessage] is null, or when the option
 * list ends up empty; a [menuFilter] that returns null leaves the bubble's list in place.
 * [touchPosition] is the anchor's top-left in root coordinates and [anchorOffset] its size. The
 * card is first composed off screen so its size can be learned, and is placed once the sizes are
 * known.
 */
@Composable
fun ItemMenu(
    visible: Boolean,
    uiMessage: UiMessage?,
    menuFilter: ((List<MenuSpec>) -> List<MenuSpec>?)? = null,
    onMenuClick: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    anchorOffset: IntSize,
    touchPosition: Offset,
) {
    if (!visible || uiMessage == null) return
    val all = MessageComposableRegistry.createMessageItem(uiMessage).menu()
    val options = menuFilter?.invoke(all) ?: all
    if (options.isEmpty()) return
    val colors = LocalExtendedColors.current
    val density = LocalDensity.current
    var menuSize by remember { mutableStateOf(IntSize.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    var containerPosition by remember { mutableStateOf(Offset.Zero) }
    var expanded by remember { mutableStateOf(false) }

    // Until the container is positioned and both sizes are known: no offset, no downward flag.
    val menuVisible = expanded && menuSize != IntSize.Zero && containerSize != IntSize.Zero
    var menuOffset = IntOffset.Zero
    var arrowDown = false
    var arrowMidX = 0f
    if (menuVisible) {
        // margin is both the gap to the anchor and the inset from the container edges.
        val margin = with(density) { 16.dp.roundToPx() }
        val touch = touchPosition - containerPosition
        val anchorBottom = touch.y + anchorOffset.height
        val spaceAbove = touch.y - menuSize.height
        val spaceBelow = containerSize.height - anchorBottom - menuSize.height - margin
        // Below the anchor only when there is no room above but room below.
        arrowDown = !(spaceAbove - margin >= margin || spaceBelow < margin)
        var y = if (arrowDown) (anchorBottom + margin).toInt() else (touch.y - menuSize.height - margin).toInt()
        // The card's bottom stays one margin inside the container, unless the container is too short.
        val maxY = containerSize.height - margin - menuSize.height
        if (maxY >= margin) y = y.coerceIn(margin, maxY)
        // The card is centred on the anchor's centre, clamped the same way.
        val halfAnchorWidth = anchorOffset.width / 2f
        var x = (touch.x + halfAnchorWidth - menuSize.width / 2f).toInt()
        val maxX = containerSize.width - margin - menuSize.width
        if (maxX >= margin) x = x.coerceIn(margin, maxX)
        // The arrow points at the same centre, at least 12dp from either card edge, shifted by
        // half its 16dp width.
        val inset = with(density) { 12.dp.toPx() }
        val centre = (touch.x + halfAnchorWidth - x).coerceAtLeast(inset).coerceAtMost(menuSize.width - inset)
        arrowMidX = (centre - with(density) { 16.dp.toPx() } / 2f).coerceAtLeast(0f)
        menuOffset = IntOffset(x, y)
    }

    Box(
        Modifier
            .fillMaxSize()
            .zIndex(100f)
            .onGloballyPositioned {
                expanded = true
                containerPosition = it.positionInRoot()
                containerSize = it.size
            }
            .noRippleClickable(onDismissRequest)
    ) {
        // Taps on the card stop there instead of reaching the dismissing layer.
        Box(
            Modifier
                .offset { if (menuVisible) menuOffset else IntOffset(-10000, -10000) }
                .alpha(if (menuVisible) 1f else 0f)
                .noRippleClickable {}
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val arrowRow = Modifier.width(with(density) { menuSize.width.toDp() })
                if (arrowDown) {
                    Row(arrowRow) {
                        Spacer(Modifier.width(with(density) { arrowMidX.toDp() }))
                        MenuArrowUp(color = MenuBackground)
                    }
                }
                Card(
                    modifier = Modifier.onSizeChanged { menuSize = it },
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = MenuBackground),
                ) {
                    Column(Modifier.padding(12.dp).wrapContentWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        val columns = 5
                        val rows = options.chunked(columns)
                        rows.forEachIndexed { row, items ->
                            Row(Modifier.wrapContentWidth()) {
                                items.forEach { option ->
                                    Column(
                                        Modifier
                                            .size(56.dp)
                                            .clickable { onMenuClick(option.id); onDismissRequest() },
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Image(painterResource(option.icon), null, Modifier.size(20.dp))
                                        Text(option.label, Modifier.padding(top = 4.dp), color = Color.White, fontSize = 12.sp)
                                    }
                                }
                            }
                            // Dividers go between rows only, as long as five cells.
                            if (row < rows.size - 1) {
                                HorizontalDivider(
                                    Modifier.padding(vertical = 10.dp).size((columns * 56).dp, 1.dp).scale(1f, 0.5f),
                                    thickness = 1.dp,
                                    color = colors.divider,
                                )
                            }
                        }
                    }
                }
                if (!arrowDown) {
                    Row(arrowRow) {
                        Spacer(Modifier.width(with(density) { arrowMidX.toDp() }))
                        MenuArrowDown(color = MenuBackground)
                    }
                }
            }
        }
    }
}

/** The menu's arrow pointing up at an anchor below the card: a 16 x 8 dp triangle. */
@Composable
fun MenuArrowUp(modifier: Modifier = Modifier, color: Color) {
    Canvas(modifier.size(16.dp, 8.dp)) {
        drawPath(Path().apply { moveTo(0f, size.height); lineTo(size.width / 2, 0f); lineTo(size.width, size.height); close() }, color)
    }
}

/** The menu's arrow pointing down at an anchor above the card. */
@Composable
fun MenuArrowDown(modifier: Modifier = Modifier, color: Color) {
    Canvas(modifier.size(16.dp, 8.dp)) {
        drawPath(Path().apply { moveTo(0f, 0f); lineTo(size.width / 2, size.height); lineTo(size.width, 0f); close() }, color)
    }
}
