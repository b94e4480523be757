/*
 * Menu callback capturing a NavState; invoking it pushes a Destination.WebPage that reuses its
 * menu row title and points at AppConfig.PRIVACY_POLICY_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class PrivacyPolicyAction extends Lambda implements Function0 {
   public final NavState $navState;

   public PrivacyPolicyAction(NavState navState) {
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
      // The URL is looked up on every invoke, not stored in the callback.
      String url = AppConfig.PRIVACY_POLICY_URL;
      navState.push(new Destination.WebPage("\u9690\u79c1\u653f\u7b56", url, null, 4, null));
   }
}
