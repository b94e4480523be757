/*
 * Menu callback capturing a NavState; each invoke pushes a Destination.WebPage with the same title
 * as its menu row and the address AppConfig.REAL_NAME_AGREEMENT_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class RealNameAgreementAction extends Lambda implements Function0 {
   public final NavState $navState;

   public RealNameAgreementAction(NavState navState) {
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
      // The URL is read from AppConfig on each call, not when the callback is built.
      String url = AppConfig.REAL_NAME_AGREEMENT_URL;
      navState.push(new Destination.WebPage("\u5b9e\u540d\u8ba4\u8bc1\u534f\u8bae", url, null, 4, null));
   }
}
