/*
 * Provides a set view of map entries whose contains and remove accept any object, passing only
 * Map.Entry instances on to containsEntry, which subclasses implement, and removeEntry; anything
 * else yields false.
 */
package app.collections;

import base.BaseSet;

import java.util.Map;

import nullness.NeverNull;

import runtime.NullChecks;

/**
 * Base for set views of map entries. Membership checks and removal accept only
 * {@link Map.Entry} instances.
 */
public abstract class EntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V>
        extends BaseSet<E> {
    public EntrySet() {
        super(0);
    }

    public abstract boolean containsEntry(@NeverNull Map.Entry<? extends K, ? extends V> entry);

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        // Calls BaseSet's remove directly, so it never recurses into the final remove override
        // below.
        return super.remove(entry);
    }

    public final boolean containsElement(@NeverNull E element) {
        NullChecks.checkParameter(element, "element");
        return containsEntry(element);
    }

    @Override
    public final boolean contains(Object element) {
        // A null or non-Entry argument fails instanceof and returns false without calling
        // containsEntry.
        return element instanceof Map.Entry && this.containsEntry((Map.Entry) element);
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof Map.Entry && this.removeEntry((Map.Entry) element);
    }

    public EntrySet(int ignored) {
        super(0);
    }
}
