/*
 * Immutable pair of two ints, first and second, with two shared instances: START is (0, 1) and END
 * is (1, 1).
 */
package app.config2;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Span {

    public static final Span START = new Span(0, 1);
    public static final Span END = new Span(1, 1);

    public static final int ZERO = 0;
    public static final int ONE = 1;

    public final int first;
    public final int second;

    public int getSecond() {
        return second;
    }
    public int getFirst() {
        return first;
    }
    /**
     * No range check is made, so any pair of ints is accepted, including negatives.
     */
    public Span(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface RestrictedApi {

    }

}
