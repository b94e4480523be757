/*
 * ApplyChangeHandler for use outside the applier phase. Each of its eight overrides calls
 * throwApplierError, which passes j0_2.d a message saying the remember manager cannot be used
 * outside that phase. One shared INSTANCE is built in the static initialiser, so callers can use
 * it instead of creating new handlers.
 */
package runtime.changelist;

import c4.z0_2;

import d60.y2_2;

import d70.a_2;

import le0.l_2;

import m3.c0_2;
import m3.j0_2;
import m3.k7_2;
import m3.q6_2;

@z0_2(parameters = 1)
public final class NoOpApplyChangeHandler implements ApplyChangeHandler {
   public static final int $stable = 0;
   @l_2
   public static final NoOpApplyChangeHandler INSTANCE;

   static {
      NoOpApplyChangeHandler instance = new NoOpApplyChangeHandler(0);
      INSTANCE = instance;
   }

   public NoOpApplyChangeHandler() {
   }

   /**
    * Every hook goes through this one method, so changing how out-of-phase calls react needs an
    * edit in only one place.
    */
   public final void throwApplierError() {
      j0_2.d("ChangeList cannot call the RememberManager when executing pending changes outside of the applier phase.");
   }

   @Override
   public void onInsertBottom(@l_2 c0_2 instances) {
      this.throwApplierError();
   }

   @Override
   public void onInsertTop(@l_2 c0_2 instances) {
      this.throwApplierError();
   }

   @Override
   public void onMoveNode(@l_2 k7_2 scopes) {
      this.throwApplierError();
   }

   @Override
   public void onRememberObject(@l_2 q6_2 scope) {
      this.throwApplierError();
   }

   @Override
   public void onRemoveNode(@l_2 k7_2 scopes) {
      this.throwApplierError();
   }

   @Override
   public void onReleaseSlot(@l_2 q6_2 scope) {
      this.throwApplierError();
   }

   @Override
   public void onSideEffect(@l_2 a_2<y2_2> effect) {
      this.throwApplierError();
   }

   @Override
   public void onUpdateSlot(@l_2 q6_2 scope) {
      this.throwApplierError();
   }

   public NoOpApplyChangeHandler(int marker) {
   }
}
