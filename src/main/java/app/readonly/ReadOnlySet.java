/*
 * Marks a read-only collection as a set. Both constructors pass their argument to the superclass
 * unchanged, and the Collection form accepts ReadOnlyMap's raw casts.
 */
package app.readonly;

import c4.z0_2;

import java.util.Collection;
import java.util.Set;

import le0.l_2;

import u3.e_2;

@z0_2(
   parameters = 0
)
public final class ReadOnlySet<E> extends ReadOnlyCollection<E> implements e_2<E> {
   public static final int STABILITY_BITS = 8;

   public ReadOnlySet(@l_2 Set<? extends E> set) {
      super((Collection)set);
   }

   public ReadOnlySet(Collection collection) {
      super(collection);
   }
}
