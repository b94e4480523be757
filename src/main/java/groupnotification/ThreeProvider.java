/*
 * Page-count supplier for the notification pager. Both invoke and pageCount return 3, one page per
 * tab label.
 */
package groupnotification;

import d70.Function0;

import e70.Lambda;

public final class ThreeProvider extends Lambda implements Function0 {
   public static final ThreeProvider INSTANCE = new ThreeProvider(0);

   public ThreeProvider() {
      super(0);
   }

   public final Integer pageCount() {
      return 3;
   }

   @Override
   public Object invoke() {
      return 3;
   }

   public ThreeProvider(int arity) {
      super(arity);
   }
}
