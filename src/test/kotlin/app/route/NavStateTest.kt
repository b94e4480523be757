/*
 * Checks NavState's stack rules directly: the root entry is never popped, push and navigate both
 * add to the top, popLast removes only the top, and clear empties the entries.
 */
package app.route

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NavStateTest {
    /**
     * The stack starts with Splash as its only entry, its root.
     */
    private val navState = NavState(SnapshotStateList<Any>().apply { add(Destination.Splash) })

    @Test
    fun backStackNeverPopsItsRoot() {
        // Both pop calls are made on a stack holding only the root, and both leave it unchanged.
        navState.popLast()
        navState.pop()
        assertEquals(listOf(Destination.Splash), navState.backStack.toList())
        assertFalse(navState.canPop())
    }

    @Test
    fun pushStacksOnTopAndPopLastRemovesOnlyTheTop() {
        navState.push(Destination.Login())
        // navigate also adds on top, so the stack is Splash, Login, Login: 3 entries.
        navState.navigate(Destination.Login())
        assertEquals(3, navState.backStack.size)
        assertEquals(Destination.Login(), navState.top())
        navState.popLast()
        navState.popLast()
        assertEquals(Destination.Splash, navState.top())
        navState.clear()
        assertTrue(navState.entries.isEmpty())
    }
}
