/*
 * Wraps a java.util.Locale as a value object whose identity is its language tag. The tag drives
 * equals, hashCode and toString. A string constructor parses through LocaleKt.parseLocale.
 * Companion.getCurrent reads the first entry of the list from LocaleProviderHolder's shared
 * provider.
 */
package app.locale;

import e70.m0_2;
import e70.x_2;

import java.util.Locale;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class LocaleItem {
    public static final int DEFAULT_FLAG = 0;

    @l_2
    public static final Companion Companion = new Companion(0);

    @l_2
    public final Locale locale;

    public LocaleItem(@l_2 Locale locale) {
        this.locale = locale;
    }

    /**
     * A malformed tag does not throw; it yields the undetermined locale and a warning on stderr.
     */
    public LocaleItem(@l_2 String languageTag) {
        this(LocaleKt.parseLocale(languageTag));
    }

    @l_2
    public final String getLanguage() {
        return this.locale.getLanguage();
    }

    @l_2
    public final Locale getLocale() {
        return this.locale;
    }

    @l_2
    public final String getCountry() {
        return this.locale.getCountry();
    }

    @l_2
    public final String getScript() {
        return this.locale.getScript();
    }

    @l_2
    public final String getLanguageTag() {
        return this.locale.toLanguageTag();
    }

    @Override
    public boolean equals(@m_2 Object other) {
        // Null and foreign types are rejected before the identity shortcut, so equals(null) is
        // false.
        if (other == null || !(other instanceof LocaleItem)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Both sides are reduced to language tags before the m0_2.g check; hashCode below hashes
        // the same tag, keeping the two consistent.
        return m0_2.g(this.locale.toLanguageTag(), ((LocaleItem) other).locale.toLanguageTag());
    }

    @Override
    public int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return this.locale.toLanguageTag();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(x_2 constructorMarker) {
            this();
        }

        public Companion(int marker) {
        }

        @l_2
        public final LocaleItem getCurrent() {
            // Index 0 is read, so the provider's list must not be empty.
            return LocaleProviderHolder.getProvider().getLocaleList().getLocale(0);
        }
    }
}
