/*
 * Deprecated modifier contract built on two other interfaces. startDragAndDrop begins a transfer
 * with data, an offset and a decoration drawer. acceptsTransfer decides from a wrapped drag event
 * whether this modifier takes the transfer.
 */
package ui.draganddrop;

import d60.i1_2;
import d60.o_2;
import d60.y2_2;

import ui.draganddrop.l_2;

@o_2(
   message = "This interface is deprecated in favor to DragAndDropSourceModifierNode and DragAndDropTargetModifierNode",
   replaceWith = @i1_2(
   expression = "DragAndDropSourceModifierNode",
   imports = {}
)
)
public interface DragAndDropModifier extends h5.j_2, p4.j_2 {
   /** @deprecated */
   @o_2(
      message = "Use DragAndDropSourceModifierNode.requestDragAndDropTransfer instead"
   )
   void startDragAndDrop(@le0.l_2 l_2 transferData, long offset, @le0.l_2 d70.l_2<? super s4.f_2, y2_2> drawDragDecoration);

   boolean acceptsTransfer(@le0.l_2 DragEventWrapper event);
}
