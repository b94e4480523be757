/*
 * Contract for a drag-and-drop manager: it says whether a drag may start, registers and checks
 * drag targets, starts a transfer from a node at an offset, and exposes the root modifier node.
 */
package ui.draganddrop;

import androidx.compose.ui.g0_2;

import le0.l_2;

import ui.draganddrop.f_2;
import ui.draganddrop.j_2;

public interface DragAndDropManager {
   boolean acceptsDragStart();

   void addDragTarget(@l_2 j_2 dragAndDropTarget);

   void requestDragAndDropTransfer(@l_2 f_2 node, long offset);

   boolean containsDragTarget(@l_2 j_2 dragAndDropTarget);

   @l_2
   g0_2 getDragAndDropNode();
}
