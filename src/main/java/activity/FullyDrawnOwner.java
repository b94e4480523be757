package activity;

import le0.NotNull;

/**
 * Gives callers a component's FullyDrawnReporter through one getter.
 */
public interface FullyDrawnOwner {
    @NotNull
    FullyDrawnReporter getFullyDrawnReporter();
}
