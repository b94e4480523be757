/*
 * Defines UI action values in the SearchSection family: a field-less RefreshAction and a
 * SelectAction that wraps exactly one RefreshAction.
 */
package app.flow;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface UiAction extends SearchSection {

    @StabilityInferred(parameters = 1)
    public static final class RefreshAction implements UiAction {
        public static final int stableMarker = 0;

        public RefreshAction() {
        }

        /**
         * The int argument is ignored, so this builds the same empty action as the no-argument
         * constructor.
         */
        public RefreshAction(int i2) {
            this();
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SelectAction implements UiAction {
        public static final int stableMarker = 0;
        @NotNull
        public final RefreshAction item;

        public SelectAction(@NotNull RefreshAction item) {
            this.item = item;
        }

        @NotNull
        public final RefreshAction getItem() {
            return this.item;
        }
    }
}
