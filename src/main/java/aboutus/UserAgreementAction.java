/*
 * Menu callback capturing a NavState; each invoke pushes a Destination.WebPage titled like its
 * menu row and pointing at AppConfig.USER_AGREEMENT_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class UserAgreementAction extends Lambda implements Function0 {
   public final NavState $navState;

   public UserAgreementAction(NavState navState) {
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
      // The URL is looked up on every invoke rather than captured.
      String url = AppConfig.USER_AGREEMENT_URL;
      navState.push(new Destination.WebPage("\u7528\u6237\u534f\u8bae", url, null, 4, null));
   }
}
