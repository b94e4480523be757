/*
 * Update-row callback capturing an AppUpdateViewModel; each invoke calls its checkUpdate with
 * false and then returns Unit.INSTANCE.
 */
package aboutus;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class CheckUpdateAction extends Lambda implements Function0 {
   public final AppUpdateViewModel $viewModel;

   public CheckUpdateAction(AppUpdateViewModel viewModel) {
      super(0);
      this.$viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      this.$viewModel.checkUpdate(false);
   }
}
