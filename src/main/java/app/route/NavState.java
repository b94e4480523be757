/*
 * Keeps a navigation back stack in a Compose snapshot list, so reads during composition are
 * observed and changes cause recomposition. push appends destinations, top reads the last entry,
 * and popLast and canPop share one rule: the bottom entry is kept.
 */
package app.route;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
/* compiled from: NavState.kt */
public final class NavState {
    public static final int $stable = 0;
    @NotNull
    public final SnapshotStateList<Object> backStack;

    public NavState(@NotNull SnapshotStateList<Object> backStack) {
        Intrinsics.checkNotNullParameter(backStack, "backStack");
        this.backStack = backStack;
    }

    @NotNull
    public final SnapshotStateList<Object> getBackStack() {
        return this.backStack;
    }

    public final void push(@NotNull Destination route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.backStack.add(route);
    }

    public final void popLast() {
        // With [Splash, Home], one call leaves [Splash]; a second call finds size 1 and does
        // nothing, so the first entry survives any number of pops.
        if (this.backStack.size() > 1) {
            this.backStack.removeAt(CollectionsKt.getLastIndex(this.backStack));
        }
    }

    public final void clear() {
        this.backStack.clear();
    }

    @NotNull
    public final Object top() {
        // Throws NoSuchElementException on an empty list, which clear() can produce.
        return CollectionsKt.last(this.backStack);
    }

    public final boolean canPop() {
        return this.backStack.size() > 1;
    }
}
