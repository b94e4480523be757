/*
 * Turns BCP 47 language tags into java.util.Locale without throwing on bad input.
 */
package app.locale;

import d60.i1_2;
import d60.o_2;

import e70.m0_2;

import java.util.Locale;

public final class LocaleKt {
    @o_2(message = "Use java.util.Locale directly instead", replaceWith = @i1_2(expression = "java.util.Locale", imports = {}))
    public static void getLocale$annotations() {
    }

    public static final Locale toLocale(String str) {
        return parseLocale(str);
    }

    public static final Locale parseLocale(String str) {
        Locale forLanguageTag = Locale.forLanguageTag(str);
        // Locale.forLanguageTag gives the undetermined locale ("und") for tags it cannot parse;
        // for example, "en_US" uses an underscore and resolves to "und".
        if (m0_2.g(forLanguageTag.toLanguageTag(), "und")) {
            System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        return forLanguageTag;
    }
}
