/*
 * Menu callback capturing a NavState; invoking it pushes a Destination.WebPage that repeats its
 * menu row label as the title and points at AppConfig.THIRD_PARTY_SHARING_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class ThirdPartySharingAction extends Lambda implements Function0 {
   public final NavState $navState;

   public ThirdPartySharingAction(NavState navState) {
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
      // The constant is read at invoke time, so the callback itself stores only the NavState.
      String url = AppConfig.THIRD_PARTY_SHARING_URL;
      navState.push(new Destination.WebPage("\u7b2c\u4e09\u65b9\u5171\u4eab\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355", url, null, 4, null));
   }
}
