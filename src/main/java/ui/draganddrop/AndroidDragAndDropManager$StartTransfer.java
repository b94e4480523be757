/*
 * Start callback for a drag transfer. a passes the transfer data, the offset wrapped as n_2 and
 * the decoration drawer to the manager's dropCallback. It stores the result in the shared accepted
 * flag before returning it, so TransferResult can read the same outcome later.
 */
package ui.draganddrop;

import d60.y2_2;

import e70.l1_2;

import ui.draganddrop.i_2;
import ui.draganddrop.l_2;

import q4.n_2;

public final class AndroidDragAndDropManager$StartTransfer implements i_2 {
   public final l1_2.a_2 accepted;
   public final AndroidDragAndDropManager manager;

   public AndroidDragAndDropManager$StartTransfer(l1_2.a_2 accepted, AndroidDragAndDropManager manager) {
      this.accepted = accepted;
      this.manager = manager;
   }

   @Override
   public boolean a(l_2 transferData, long offset, d70.l_2<? super s4.f_2, y2_2> drawDragDecoration) {
      this.accepted.d = this.manager.dropCallback.invoke(transferData, new n_2(offset), drawDragDecoration).booleanValue();
      return this.accepted.d;
   }
}
