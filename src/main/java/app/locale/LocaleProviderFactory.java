/*
 * Returns a fresh LocaleProviderImpl per call, separate from the holder's shared one.
 */
package app.locale;

import le0.l_2;

public final class LocaleProviderFactory {

    @l_2
    public static final LocaleProvider createLocaleProvider() {
        return new LocaleProviderImpl();
    }
}
