/*
 * Keeps a single LocaleProviderImpl, created when the class loads, for every getCurrent lookup.
 */
package app.locale;

import le0.l_2;

public final class LocaleProviderHolder {

    @l_2
    public static final LocaleProvider provider = new LocaleProviderImpl();

    @l_2
    public static final LocaleProvider getProvider() {
        return provider;
    }
}
