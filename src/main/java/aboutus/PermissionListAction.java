/*
 * Menu callback capturing a NavState; invoking it pushes a Destination.WebPage titled with the
 * same literal as its menu row and pointing at AppConfig.PERMISSION_LIST_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class PermissionListAction extends Lambda implements Function0 {
   public final NavState $navState;

   public PermissionListAction(NavState navState) {
      super(0);
      this.$navState = navState;
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      NavState navState = this.$navState;
      AppConfig.INSTANCE.getClass();
      // The URL is read from AppConfig on each invoke, not when the callback is built.
      String url = AppConfig.PERMISSION_LIST_URL;
      navState.push(new Destination.WebPage("\u4e2a\u4eba\u4fe1\u606f\u4e0e\u6743\u9650", url, null, 4, null));
   }
}
