/*
 * Dialog callback capturing an AppUpdateViewModel; invoking it calls resetUpdateState on that view
 * model and returns Unit.INSTANCE.
 */
package aboutus;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class ConfirmUpdateAction extends Lambda implements Function0 {
   public final AppUpdateViewModel $viewModel;

   public ConfirmUpdateAction(AppUpdateViewModel viewModel) {
      super(0);
      this.$viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      this.$viewModel.resetUpdateState();
   }
}
