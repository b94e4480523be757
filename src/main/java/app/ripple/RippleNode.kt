package app.ripple

import androidx.collection.MutableObjectList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.toSize
import app.flow.EventSource
import app.flow.SearchSection
import app.flow.TimeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Abstract [Modifier.Node] that draws ripples for the interactions of a component.
 *
 * @param interactionSource the [EventSource] whose events drive the ripples
 * @param bounded whether ripples are bounded; passed on to the state layer and used for the
 * default radius
 * @param radius the optional radius of the ripple. If not provided, it will be calculated from
 * the size of the current layout.
 */
internal abstract class RippleNode(
    private val interactionSource: EventSource,
    val bounded: Boolean,
    private val radius: Dp,
    private val color: ColorProducer,
    val rippleAlpha: () -> RippleAlpha
) : Modifier.Node(), CompositionLocalConsumerModifierNode, DrawModifierNode, LayoutAwareModifierNode {

    private var currentRipple: StateLayer? = null

    var rippleRadius: Float = 0f
    var rippleSize: Size = Size.Zero
        private set
    val rippleColor: Color
        get() = color()
    private var hasValidSize: Boolean = false

    /**
     * Holds TimeState events that arrive before the first onRemeasured, because size and radius
     * are not known until then.
     */
    private val pendingInteractions = MutableObjectList<TimeState>()

    /**
     * Redraws are requested explicitly with invalidateDraw, not on every node update.
     */
    override val shouldAutoInvalidate: Boolean = false

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.events.collect { interaction ->
                if (interaction is TimeState) {
                    // Becomes true on the first onRemeasured and is never reset.
                    if (hasValidSize) {
                        handleInteraction(interaction)
                    } else {
                        pendingInteractions.add(interaction)
                    }
                } else {
                    // Every event that is not a TimeState goes to the state layer, which is
                    // created on first use.
                    emitInteraction(interaction, this)
                }
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // Drawing order is content, then the state layer, then the ripples from drawRipples.
        currentRipple?.run { doDraw(rippleRadius, color()) }
        drawRipples(this)
    }

    /**
     * Called for a new [TimeState.TimestampState] to start a ripple with the current
     * size and radius.
     *
     * @param interaction the state of this press interaction
     */
    abstract fun drawPressRipple(
        interaction: TimeState.TimestampState,
        size: Size,
        radius: Float
    )

    abstract fun stopRipple(timestampState: TimeState.TimestampState)

    /**
     * Draws the ripples of this node.
     *
     * @param drawScope the scope to draw into.
     */
    abstract fun drawRipples(drawScope: DrawScope)

    override fun onRemeasured(newSize: IntSize) {
        // Set before the replay so that new TimeState events from here on are handled directly
        // instead of buffered.
        hasValidSize = true
        val density = requireDensity()
        this.rippleSize = newSize.toSize()
        // Without an explicit radius, the radius is derived from the layout size
        rippleRadius = if (radius.isUnspecified) {
            getRippleEndRadius(density, bounded, rippleSize)
        } else {
            with(density) { radius.toPx() }
        }
        // Interactions received before the first measurement are handled now, one by one
        val interactions = pendingInteractions.size
        // Replays in arrival order, so a press starts before the stop that matches it.
        for (index in 0 until interactions) {
            handleInteraction(pendingInteractions[index])
        }
        pendingInteractions.clear()
    }

    private fun handleInteraction(interactionState: TimeState) {
        when (interactionState) {
            is TimeState.TimestampState -> {
                // The ripple uses the size and radius measured at the time of the press.
                drawPressRipple(interactionState, rippleSize, rippleRadius)
            }

            is TimeState.TickState -> stopRipple(interactionState.tick)
            is TimeState.ClockState -> stopRipple(interactionState.clock)
        }
    }

    private fun emitInteraction(
        interaction: SearchSection,
        uiScope: CoroutineScope
    ) {
        // Draw is invalidated when the layer is created, so the next frame includes it.
        val ripple = currentRipple ?: StateLayer(bounded, rippleAlpha).also {
            invalidateDraw()
            currentRipple = it
        }
        ripple.handleInteraction(interaction, uiScope)
    }
}
