/*
 * Menu callback capturing a NavState; each invoke pushes a Destination.WebPage whose title matches
 * its menu row label and whose address is AppConfig.PERSONAL_INFO_LIST_URL.
 */
package aboutus;

import app.config.AppConfig;
import app.route.Destination;
import app.route.NavState;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class PersonalInfoListAction extends Lambda implements Function0 {
   public final NavState $navState;

   public PersonalInfoListAction(NavState navState) {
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
      // The constant is read at invoke time rather than captured at construction.
      String url = AppConfig.PERSONAL_INFO_LIST_URL;
      navState.push(new Destination.WebPage("\u4e2a\u4eba\u4fe1\u606f\u6536\u96c6\u6e05\u5355", url, null, 4, null));
   }
}
