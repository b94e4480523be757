package app.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf

// Kotlin form of NavState.java and NavStateKt.java; the JVM class of the top-level functions
// stays NavStateKt, so Java callers keep calling NavStateKt.useNavState(composer, 0).

/** The app's back stack: RouteView shows its last entry. */
class NavState(val backStack: SnapshotStateList<Any>) {

    /** The stack itself, under the name some callers read it by. */
    val entries: SnapshotStateList<Any> get() = backStack

    /** Appends with no duplicate check, so pushing the current top stacks a second copy. */
    fun push(route: Destination) {
        backStack.add(route)
    }

    /** Same as [push]. */
    fun navigate(route: Destination) = push(route)

    /** Never removes the only entry, so the root stays; on a one-entry stack this does nothing. */
    fun popLast() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.lastIndex)
        }
    }

    /** Same as [popLast]. */
    fun pop() = popLast()

    /** The camera scan page. */
    fun navigateToScan() = push(Destination.CameraXScan)

    /**
     * Picks a friend or group and opens that chat, which sends what the chat controller holds for
     * sharing. The chat goes under the picker, which pops itself after handing on the pick.
     */
    fun openForward() = push(Destination.SelectContactOrGroup { id, _ ->
        val isGroup = cn.wildfirechat.remote.ChatManager.Instance().getGroupInfo(id, false) !is cn.wildfirechat.model.NullGroupInfo
        val type = if (isGroup) cn.wildfirechat.model.Conversation.ConversationType.Group else cn.wildfirechat.model.Conversation.ConversationType.Single
        backStack.add(backStack.lastIndex, Destination.ConversationPage(cn.wildfirechat.model.Conversation(type, id, 0)))
    })

    fun clear() {
        backStack.clear()
    }

    /** Throws NoSuchElementException after clear() until something is pushed again. */
    fun top(): Any = backStack.last()

    fun canPop(): Boolean = backStack.size > 1
}

/**
 * The default factory is NavStateUnprovided, which always throws, so a NavState must be provided
 * above every reader.
 */
val LocalNavState: ProvidableCompositionLocal<NavState> =
    staticCompositionLocalOf { NavStateUnprovided.INSTANCE.defaultValue() }

/**
 * The back stack is seeded with [startDestination] only on first composition; later start values
 * are ignored. Both the list and the NavState wrapping it are remembered, so they share one stack.
 */
@Composable
fun rememberNavState(startDestination: Destination = Destination.Splash): NavState {
    val backStack = remember { SnapshotStateList<Any>().apply { add(startDestination) } }
    return remember { NavState(backStack) }
}

@Composable
fun useNavState(): NavState = LocalNavState.current
