/*
 * Wraps an access-ordered LinkedHashMap behind non-null get, put and remove, so each read or write
 * moves its key to the most recently used end. Nothing here evicts entries, so the size is bounded
 * only by callers removing them.
 */
package app.util3;

import e70.m0_2;
import e70.x_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import le0.l_2;
import le0.m_2;

public final class LruCache2<K, V> {
   // Access-ordered, so iteration runs from least to most recently used.
   @l_2
   public final LinkedHashMap<K, V> cache;

   /**
    * Mask 3 selects both defaults, capacity 16 and load factor 0.75.
    */
   public LruCache2() {
      this(0, 0.0F, 3, (x_2)null);
   }

   public LruCache2(int initialCapacity, float loadFactor) {
      this.cache = new LinkedHashMap<>(initialCapacity, loadFactor, true);
   }

   public LruCache2(int initialCapacity, float loadFactor, int mask, x_2 marker) {
      this((mask & 1) != 0 ? 16 : initialCapacity, (mask & 2) != 0 ? 0.75F : loadFactor);
   }

   /**
    * Copies by calling put for each entry in original's order, from least to most recently used.
    * The new cache therefore starts with the same recency order.
    */
   public LruCache2(@l_2 LruCache2<? extends K, V> original) {
      this(0, 0.0F, 3, (x_2)null);
      m0_2.p(original, "original");
      for (Map.Entry<? extends K, V> entry : original.entries()) {
         this.put(entry.getKey(), entry.getValue());
      }

   }

   /**
    * A hit counts as an access and moves the key to the most recently used end.
    */
   @m_2
   public final V get(@l_2 K key) {
      m0_2.p(key, "key");
      return this.cache.get(key);
   }

   @m_2
   public final V put(@l_2 K key, @l_2 V value) {
      m0_2.p(key, "key");
      m0_2.p(value, "value");
      return this.cache.put(key, value);
   }

   @m_2
   public final V remove(@l_2 K key) {
      m0_2.p(key, "key");
      return this.cache.remove(key);
   }

   /**
    * Returns the live entry set, not a copy, so removing an entry from it removes it from the
    * cache.
    */
   @l_2
   public final Set<Map.Entry<K, V>> entries() {
      Set<Map.Entry<K, V>> set = this.cache.entrySet();
      m0_2.o(set, "<get-entries>(...)");
      return set;
   }

   public final boolean isEmpty() {
      return this.cache.isEmpty();
   }
}
