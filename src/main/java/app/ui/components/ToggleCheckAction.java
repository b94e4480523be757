/*
 * Row tap callback: each call reads checked and writes back its negation, so two calls restore the
 * original value.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

import m3.MutableState;

public final class ToggleCheckAction extends Lambda implements Function0 {
   public final MutableState<Boolean> checked;

   public ToggleCheckAction(MutableState<Boolean> checked) {
      super(0);
      this.checked = checked;
   }

   @Override
   public Object invoke() {
      toggle();
      return Unit.a;
   }

   public final void toggle() {
      // ^ true is logical negation, so true becomes false and false becomes true.
      HintDialogWithCheckKt.setChecked(this.checked, HintDialogWithCheckKt.isChecked(this.checked) ^ true);
   }
}
