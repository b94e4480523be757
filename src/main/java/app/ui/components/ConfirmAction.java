/*
 * Confirm button callback: on each call it reads checked and passes that value to onConfirm, so
 * the caller gets the box's state at the moment of confirming and not when the action was built.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;
import d70.Function1;

import e70.Lambda;

import m3.MutableState;

public final class ConfirmAction extends Lambda implements Function0 {
   public final Function1<Boolean, Unit> onConfirm;
   public final MutableState<Boolean> checked;

   public ConfirmAction(Function1<? super Boolean, Unit> onConfirm, MutableState<Boolean> checked) {
      super(0);
      this.onConfirm = (Function1<Boolean, Unit>) onConfirm;
      this.checked = checked;
   }

   @Override
   public Object invoke() {
      confirm();
      return Unit.a;
   }

   public final void confirm() {
      // The value is read on every call and is never cached in the action.
      this.onConfirm.invoke(HintDialogWithCheckKt.isChecked(this.checked));
   }
}
