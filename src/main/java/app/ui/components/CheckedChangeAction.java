/*
 * Checkbox change callback: on each call it writes the Boolean it receives into the shared checked
 * state through HintDialogWithCheckKt.setChecked, and does nothing else.
 */
package app.ui.components;

import d60.Unit;

import d70.Function1;

import e70.Lambda;

import m3.MutableState;

public final class CheckedChangeAction extends Lambda implements Function1 {
   public final MutableState<Boolean> checked;

   public CheckedChangeAction(MutableState<Boolean> checked) {
      super(1);
      this.checked = checked;
   }

   public final void setChecked(boolean it) {
      HintDialogWithCheckKt.setChecked(this.checked, it);
   }

   @Override
   public Object invoke(Object value) {
      // A null argument would throw NullPointerException when it is unboxed.
      setChecked((Boolean) value);
      return Unit.a;
   }
}
