/*
 * Default submitText function for SelectUserConfig: it maps a selected count to its text through
 * StringConcat.concat.
 */
package app.select.user;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import profiles.StringConcat;

public final class SubmitTextMapper extends Lambda implements Function1 {
    public static final SubmitTextMapper INSTANCE = new SubmitTextMapper(1);

    public SubmitTextMapper() {
        super(1);
    }

    public final String format(int value) {
        return StringConcat.concat("", value, "");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The argument is unboxed through Number, so invoke(3) calls format(3); an argument that
        // is not a Number throws ClassCastException.
        return format(((Number) o).intValue());
    }

    public SubmitTextMapper(int arity) {
        super(arity);
    }
}
