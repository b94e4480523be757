/*
 * Turns a lazy-list index into an item key by applying the wrapped key function to
 * requests.get(index). ListContent pairs it with RequestKeyFunction and the same request list the
 * rows use.
 */
package groupnotification;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$2\n*L\n1#1,523:1\n*E\n")
public final class ItemKeyAdapter implements Function1 {
   public final Function1 $keyFunction$inlined;
   public final List $requests$inlined;

   public ItemKeyAdapter(Function1 keyFunction, List requests) {
      this.$keyFunction$inlined = keyFunction;
      this.$requests$inlined = requests;
   }

   public final Object invoke(int index) {
      // An index outside 0 to size minus one makes List.get throw IndexOutOfBoundsException.
      return this.$keyFunction$inlined.invoke(this.$requests$inlined.get(index));
   }

   @Override
   public Object invoke(Object o) {
      return this.invoke(((Number) o).intValue());
   }
}
