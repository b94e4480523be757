/*
 * Source of the LocaleList that the getCurrent helpers read via LocaleProviderHolder.
 */
package app.locale;

import le0.l_2;

public interface LocaleProvider {
    @l_2
    LocaleList getLocaleList();
}
