/*
 * Kotlin function object that tests whether an AttachRegistry.Entry's target equals the
 * AttachTarget given at construction and returns the result as a boxed Boolean. The comparison
 * tolerates null, but an argument of any other type fails with ClassCastException.
 */
package app.camera2;

import cameracore.AttachTarget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeMatchPredicate implements Function1 {
    public final AttachTarget $expected;

    public TypeMatchPredicate(AttachTarget expected) {
        this.$expected = expected;
    }

    @Override
    public final Object invoke(Object obj) {
        AttachTarget expected = this.$expected;
        return Intrinsics.areEqual(((AttachRegistry.Entry) obj).target, expected);
    }
}
