/*
 * Builds a size-change callback that stores each reported height in the given float state.
 */
package app.moments.usermoments

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize
import m3.d5_2

@Composable fun IntSizeHeightHandler(height: d5_2<Float>): (IntSize) -> Unit = { h -> writeFloatState(height, h.height.toInt()) }
