/*
 * Caps display-name length with one static helper; a name at or under the limit comes back as the
 * same object.
 */
package app.moment.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class NameTruncateKt {
    // Shortens a long name to 5 (compact) or 6 characters followed by "...".
    @NotNull
    public static final String truncateName(@NotNull String name, boolean compact) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (compact) {
            // Compact example: "abcdefgh" becomes "abcde...", eight characters, so a shortened
            // result is longer than the limit.
            if (name.length() > 5) {
                return StringsKt.take(name, 5).concat("...");
            }
        } else if (name.length() > 6) {
            return StringsKt.take(name, 6).concat("...");
        }
        return name;
    }
}
