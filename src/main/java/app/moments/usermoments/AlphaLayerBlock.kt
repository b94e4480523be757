package app.moments.usermoments

/**
 * Graphics layer block that hides the layer while the state is true
 */
class AlphaLayerBlock(private val isOpaque: androidx.compose.runtime.MutableState<Boolean>) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // When the state is true, alpha is 0 and the layer is hidden. The state is read inside the
        // layer block.
        graphicsLayerScope.alpha = if (isOpaque.value) 0.0f else 1f
    }
}
