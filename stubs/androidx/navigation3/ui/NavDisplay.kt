// Stand-in for NavDisplay of androidx.navigation3:navigation3-ui, which no registry serves here.
// Only what app/route/RouteKt.kt calls: shows the top entry of the back stack with its entry
// decorators, sends system back to onBack while there is something to pop, and runs the given
// transitions (popTransitionSpec when the stack shrank, transitionSpec otherwise).
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    entryDecorators: List<NavEntryDecorator<T>>,
    onBack: () -> Unit,
    transitionSpec: AnimatedContentTransitionScope<Any>.() -> ContentTransform,
    popTransitionSpec: AnimatedContentTransitionScope<Any>.() -> ContentTransform,
    entryProvider: (T) -> NavEntry<T>,
) {
    val entries = rememberDecoratedNavEntries(backStack, entryDecorators, entryProvider)
    val lastSize = remember { mutableIntStateOf(backStack.size) }
    val isPop = backStack.size < lastSize.intValue
    SideEffect { lastSize.intValue = backStack.size }
    BackHandler(enabled = backStack.size > 1, onBack = onBack)
    val top = entries.lastOrNull() ?: return
    AnimatedContent(
        targetState = top.contentKey,
        transitionSpec = { if (isPop) popTransitionSpec() else transitionSpec() },
        label = "NavDisplay",
    ) { key ->
        // An entry that has left the stack is not shown again while it animates out.
        entries.lastOrNull { it.contentKey == key }?.Content()
    }
}
