/*
 * Zero-argument function that returns whatever the shared accepted flag holds when it is invoked;
 * StartTransfer sets that flag from the drop callback's result.
 */
package ui.draganddrop;

import e70.l1_2;
import e70.o0_2;

public final class AndroidDragAndDropManager$TransferResult extends o0_2<Boolean> implements d70.a_2<Boolean> {
   public final l1_2.a_2 accepted;

   public AndroidDragAndDropManager$TransferResult(l1_2.a_2 accepted) {
      super(0);
      this.accepted = accepted;
   }

   @Override
   public final Boolean invoke() {
      return this.accepted.d;
   }
}
