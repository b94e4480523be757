/*
 * Callback contract with eight hooks for applying changes: inserting instances at the top or
 * bottom, removing or moving nodes, updating, releasing or remembering slot scopes, and running
 * side effects.
 */
package runtime.changelist;

import d60.y2_2;

import d70.a_2;

import le0.l_2;

import m3.c0_2;
import m3.k7_2;
import m3.q6_2;

public interface ApplyChangeHandler {
   void onInsertTop(@l_2 c0_2 instances);

   void onInsertBottom(@l_2 c0_2 instances);

   void onRemoveNode(@l_2 k7_2 scopes);

   void onMoveNode(@l_2 k7_2 scopes);

   void onUpdateSlot(@l_2 q6_2 scope);

   void onReleaseSlot(@l_2 q6_2 scope);

   void onSideEffect(@l_2 a_2<y2_2> effect);

   void onRememberObject(@l_2 q6_2 scope);
}
