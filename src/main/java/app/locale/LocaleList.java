/*
 * Provides a read-only Collection of LocaleItem backed by a List supplied at construction. The
 * list can come directly, from varargs, or from a comma-separated tag string. Queries, equality
 * and hashing delegate to that list. Every mutator method declared here throws. Companion exposes
 * the shared EMPTY instance and the current list, which it fetches from LocaleProviderHolder's
 * provider on each call.
 */
package app.locale;

import e70.m0_2;
import e70.s1_2;
import e70.w_2;
import e70.x_2;

import f60.c0_2;
import f60.x0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import la0.r0_2;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@s1_2("SMAP\nLocaleList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocaleList.kt\nandroidx/compose/ui/text/intl/LocaleList\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,87:1\n151#2,2:88\n35#2,5:90\n153#2:95\n35#2,5:96\n153#2:101\n*S KotlinDebug\n*F\n+ 1 LocaleList.kt\nandroidx/compose/ui/text/intl/LocaleList\n*L\n53#1:88,2\n53#1:90,5\n53#1:95\n53#1:96,5\n53#1:101\n*E\n")
@y2_2
public final class LocaleList implements Collection, f70.a_2 {
    public static final int DEFAULT_FLAG = 0;

    @l_2
    public static final Companion Companion = new Companion(0);

    /**
     * Shared instance handed out by getEmptyInstance and Companion.getEmpty.
     */
    @l_2
    public static final LocaleList EMPTY = new LocaleList(x0_2.d);

    @l_2
    public final List<LocaleItem> localeList;
    /**
     * Captured once at construction, so the list passed in must not change afterwards or size()
     * and iterator() disagree.
     */
    public final int size;

    public LocaleList(@l_2 List<LocaleItem> locales) {
        this.localeList = locales;
        this.size = locales.size();
    }

    // Accessor for the shared empty list.
    public static final LocaleList getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean add(Object obj) {
        // Each mutator in this class, including addLocale, removeIf and clear, throws this same
        // exception.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addLocale(LocaleItem localeItem) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-LocaleItem arguments answer false without touching the list; a LocaleItem matches
        // any entry with the same language tag.
        if (!(obj instanceof LocaleItem)) {
            return false;
        }
        LocaleItem localeItem = (LocaleItem) obj;
        return this.localeList.contains(localeItem);
    }

    @Override
    public boolean containsAll(@l_2 Collection collection) {
        // Unlike contains, there is no type check here; the argument goes straight to the wrapped
        // list.
        return this.localeList.containsAll(collection);
    }

    @Override
    public boolean equals(@m_2 Object other) {
        // Comparing the inner lists makes order significant, so [en, fr] does not equal [fr, en].
        return (this == other) || ((other instanceof LocaleList) && m0_2.g(this.localeList, ((LocaleList) other).localeList));
    }

    public boolean containsLocale(@l_2 LocaleItem localeItem) {
        return this.localeList.contains(localeItem);
    }

    @Override
    public int hashCode() {
        // Hashes the inner list, matching equals.
        return this.localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    @l_2
    public Iterator<LocaleItem> iterator() {
        return this.localeList.iterator();
    }

    @l_2
    public final LocaleItem getLocale(int index) {
        // An index outside 0 to size minus 1 throws, as List.get does.
        return this.localeList.get(index);
    }

    @l_2
    public final List<LocaleItem> getLocales() {
        // Returns the backing field itself, so callers see the same list object this instance
        // reads.
        return this.localeList;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        return w_2.a(this);
    }

    @Override
    @l_2
    public String toString() {
        return "LocaleList(localeList=" + this.localeList + ')';
    }

    @Override
    public Object[] toArray(Object[] array) {
        return w_2.b(this, array);
    }

    public LocaleList(@l_2 String languageTag) {
        // For example, "en-US, fr" yields two items, en-US and fr, after the trimming below.
        this(getLocaleList(languageTag));
    }

    // Splits a comma-separated list of language tags, trims each one and parses it.
    private static List<LocaleItem> getLocaleList(String languageTag) {
        List<String> tags = r0_2.r5(languageTag, new String[]{","}, false, 0, 6, null);
        // Trimming happens in a separate pass before parsing, so spaces after commas never reach
        // parseLocale and produce "und".
        ArrayList<String> trimmedTags = new ArrayList<>(tags.size());
        int tagCount = tags.size();
        for (int i = 0; i < tagCount; i++) {
            trimmedTags.add(r0_2.e6(tags.get(i)).toString());
        }
        ArrayList<LocaleItem> locales = new ArrayList<>(trimmedTags.size());
        int trimmedCount = trimmedTags.size();
        for (int i = 0; i < trimmedCount; i++) {
            locales.add(new LocaleItem(trimmedTags.get(i)));
        }
        return locales;
    }

    public LocaleList(@l_2 LocaleItem... localeList) {
        this(c0_2.dz(localeList));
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
        public final LocaleList getCurrent() {
            // Asks the provider each time instead of caching, so the result follows whatever the
            // provider currently returns.
            return LocaleProviderHolder.getProvider().getLocaleList();
        }

        @l_2
        public final LocaleList getEmpty() {
            return LocaleList.getEmptyInstance();
        }
    }
}
