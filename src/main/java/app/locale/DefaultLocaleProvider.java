/*
 * Supplies locales from the JVM default, reading Locale.getDefault() afresh on every getLocaleList
 * call.
 */
package app.locale;

import c4.z0_2;

import f60.i0_2;

import java.util.Locale;

import le0.l_2;

@z0_2(parameters = 1)
public final class DefaultLocaleProvider implements LocaleProvider {
    public static final int DEFAULT_FLAG = 0;

    @l_2
    @Override
    public LocaleList getLocaleList() {
        // Nothing is cached, so a changed default locale shows up on the next call.
        return new LocaleList(i0_2.l(new LocaleItem(Locale.getDefault())));
    }
}
