/*
 * Cancel button callback that forwards each call to onCancel without reading or changing checked.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class DismissAction extends Lambda implements Function0 {
   public final Function0<Unit> onCancel;

   public DismissAction(Function0<Unit> onCancel) {
      super(0);
      this.onCancel = onCancel;
   }

   @Override
   public Object invoke() {
      dismiss();
      return Unit.a;
   }

   public final void dismiss() {
      // Any exception thrown by onCancel reaches the caller unchanged.
      this.onCancel.invoke();
   }
}
