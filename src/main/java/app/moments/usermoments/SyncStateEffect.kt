package app.moments.usermoments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import m3.d5_2
import m3.h9_2

// Copies the current source flag into the target state when the effect starts.
@Composable
fun SyncStateEffect(source: h9_2<Boolean>, target: d5_2<Boolean>) {
    // Keyed on Unit, so the copy runs once on entry; later source changes aren't copied.
    LaunchedEffect(Unit) { writeBooleanState(target, readBooleanState(source)) }
}
