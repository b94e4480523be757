package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/** An Int state kept across recompositions, starting at [initial]. */
@Composable
fun rememberIntState(initial: Int): MutableIntState = remember { mutableIntStateOf(initial) }
