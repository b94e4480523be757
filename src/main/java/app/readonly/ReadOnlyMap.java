/*
 * Presents an existing map as read-only. Lookups, size, equality, hash and text all forward to the
 * wrapped map, while every mutating Map method declared here throws UnsupportedOperationException.
 * The key, value and entry views are wrapped once in the constructor, and the same objects are
 * returned on each call. Because Map.keySet, values and entrySet are views backed by the map,
 * changes made through the original reference stay visible here.
 */
package app.readonly;

import c4.z0_2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import le0.l_2;
import le0.m_2;

import u3.e_2;

@z0_2(parameters = 0)
public final class ReadOnlyMap<K, V> implements u3.d_2<K, V>, Map<K, V>, f70.a_2 {
   public static final int STABILITY_BITS = 8;
   @l_2
   public final Map<K, V> delegate;
   @l_2
   public final e_2<K> keys;
   @l_2
   public final u3.b_2<V> values;
   @l_2
   public final e_2<Map.Entry<K, V>> entries;

   /**
    * The unchecked cast lets a Map<K, ? extends V> serve as Map<K, V>, and no method of this class
    * writes to the delegate. The raw Collection casts route the key and entry sets to
    * ReadOnlySet's Collection constructor.
    */
   public ReadOnlyMap(@l_2 Map<K, ? extends V> delegate) {
      super();
      this.delegate = (Map<K, V>)delegate;
      this.keys = new ReadOnlySet((Collection)delegate.keySet());
      this.values = new ReadOnlyCollection((Collection)delegate.values());
      this.entries = new ReadOnlySet((Collection)delegate.entrySet());
   }

   public final e_2<Map.Entry<K, V>> getEntries() {
      return this.entries;
   }

   /**
    * count is an alias for size, so both report the delegate's current size.
    */
   public int count() {
      return this.size();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.delegate.containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return this.delegate.containsValue(value);
   }

   @Override
   public Set entrySet() {
      return this.entries;
   }

   /**
    * Forwarding to the delegate makes this wrapper equal to any Map with the same mappings and
    * gives it the matching hash, as the Map contract requires.
    */
   @Override
   public boolean equals(@m_2 Object other) {
      return this.delegate.equals(other);
   }

   @Override
   @m_2
   public V get(Object key) {
      return this.delegate.get(key);
   }

   /**
    * h_5, k and q_5 return the same view objects as keySet, entrySet and values, so each view has
    * exactly one wrapper.
    */
   @Override
   @l_2
   public e_2<K> h_5() {
      return this.keys;
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   public final e_2<K> getKeys() {
      return this.keys;
   }

   @Override
   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public final u3.b_2<V> getValues() {
      return this.values;
   }

   @Override
   @l_2
   public e_2<Map.Entry<K, V>> k() {
      return this.entries;
   }

   @Override
   public Set keySet() {
      return this.keys;
   }

   @Override
   public Collection values() {
      return this.values;
   }

   @Override
   @l_2
   public u3.b_2<V> q_5() {
      return this.values;
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   @l_2
   public String toString() {
      return this.delegate.toString();
   }

   /**
    * Every mutator from here down throws before touching the delegate. This includes the default
    * Map methods such as compute and merge, which would otherwise call put or remove.
    */
   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V compute(K key, BiFunction<? super K, ? super V, ? extends V> function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V computeIfAbsent(K key, Function<? super K, ? extends V> function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V put(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V putIfAbsent(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V replace(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean replace(K key, V oldValue, V newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
