/*
 * Turns a lazy-list index into a content type by applying the wrapped function to
 * requests.get(index). With NullContentTypeFunction, every index maps to null.
 */
package groupnotification;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$3\n*L\n1#1,523:1\n*E\n")
public final class ItemTypeAdapter implements Function1 {
   public final Function1 $contentType$inlined;
   public final List $requests$inlined;

   public ItemTypeAdapter(Function1 contentType, List requests) {
      this.$contentType$inlined = contentType;
      this.$requests$inlined = requests;
   }

   public final Object invoke(int index) {
      // The list element is still fetched, so an out-of-range index throws even though the result
      // would be null.
      return this.$contentType$inlined.invoke(this.$requests$inlined.get(index));
   }

   @Override
   public Object invoke(Object o) {
      return this.invoke(((Number) o).intValue());
   }
}
