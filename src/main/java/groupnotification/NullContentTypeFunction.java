/*
 * Content-type function for the request list. invoke and getContentType both return null whatever
 * the item, so ItemTypeAdapter yields null for every index.
 */
package groupnotification;

import d70.Function1;

import e70.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$1\n*L\n1#1,523:1\n*E\n")
public final class NullContentTypeFunction implements Function1 {
   public static final NullContentTypeFunction INSTANCE = new NullContentTypeFunction(0);

   public NullContentTypeFunction() {}

   public final Void getContentType(Object it) {
      return null;
   }

   @Override
   public Object invoke(Object it) {
      return null;
   }

   public NullContentTypeFunction(int unused) {}
}
