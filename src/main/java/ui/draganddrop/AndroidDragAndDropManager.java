/*
 * Connects Android View drag events to a tree of drag-and-drop nodes. onDrag wraps each DragEvent
 * and forwards it to the single rootNode according to the event's action, and it also notifies and
 * clears a collection of registered drag targets. requestDragAndDropTransfer gives a node a
 * StartTransfer callback and a TransferResult reader that share one flag, so dropCallback's answer
 * can be read back after the start. modifierNode places the rootNode into the UI tree.
 */
package ui.draganddrop;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.g0_2;
import androidx.compose.ui.platform.v2_2;

import c4.z0_2;

import d60.y2_2;

import d70.q_2;

import e70.l1_2;
import e70.s1_2;

import h5.g1_2;

import java.util.Iterator;

import ui.draganddrop.f_2;
import ui.draganddrop.j_2;
import ui.draganddrop.l_2;

import q4.n_2;

@z0_2(parameters = 0)
@s1_2("SMAP\nAndroidDragAndDropManager.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AndroidDragAndDropManager.android.kt\nandroidx/compose/ui/draganddrop/AndroidDragAndDropManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,121:1\n1#2:122\n1869#3,2:123\n*S KotlinDebug\n*F\n+ 1 AndroidDragAndDropManager.android.kt\nandroidx/compose/ui/draganddrop/AndroidDragAndDropManager\n*L\n86#1:123,2\n*E\n")
public final class AndroidDragAndDropManager implements View.OnDragListener, DragAndDropManager {
   public static final int $stable = 8;
   @le0.l_2
   public final q_2<l_2, n_2, d70.l_2<? super s4.f_2, y2_2>, Boolean> dropCallback;
   @le0.l_2
   public final d2.d_2<j_2> dragTargets;
   @le0.l_2
   public final g0_2 modifierNode;
   @le0.l_2
   public final f_2 rootNode;

   public AndroidDragAndDropManager(@le0.l_2 q_2<? super l_2, ? super n_2, ? super d70.l_2<? super s4.f_2, y2_2>, Boolean> dropCallback) {
      this.dropCallback = (q_2<l_2, n_2, d70.l_2<? super s4.f_2, y2_2>, Boolean>)(q_2)dropCallback;
      // Built with default arguments; this root node receives every event that onDrag forwards.
      this.rootNode = new f_2(null, null, 3, null);
      this.dragTargets = new d2.d_2<>(0, 1, null);
      // Anonymous element whose a() returns the manager's rootNode, so adding modifierNode to a
      // layout attaches that node. Its hashCode follows the root node, but equals holds only for
      // the same object.
      this.modifierNode = new g1_2(0) {
         public f_2 getRootNode() {
            return AndroidDragAndDropManager.this.rootNode;
         }
         public void update(f_2 node) {
         }
         @Override
         public void d(v2_2 inspector) {
            inspector.a = "RootDragAndDropNode";
         }
         @Override
         public int hashCode() {
            return AndroidDragAndDropManager.this.rootNode.hashCode();
         }
         @Override
         public boolean equals(Object other) {
            boolean same;
            if (other == this) {
               same = true;
            } else {
               same = false;
            }

            return same;
         }
         @Override
         public g0_2.d_2 a() {
            return this.getRootNode();
         }
         @Override
         public void e(g0_2.d_2 node) {
         }
      };
   }

   public static final f_2 access$getRootNode$p(AndroidDragAndDropManager manager) {
      return manager.rootNode;
   }

   public static final q_2 access$getDropCallback$p(AndroidDragAndDropManager manager) {
      return manager.dropCallback;
   }

   @Override
   public boolean acceptsDragStart() {
      return true;
   }

   @Override
   public void addDragTarget(@le0.l_2 j_2 dragAndDropTarget) {
      this.dragTargets.add(dragAndDropTarget);
   }

   @Override
   public void requestDragAndDropTransfer(@le0.l_2 f_2 node, long offset) {
      // Shared flag: set by the start callback, read back by the result lambda
      l1_2.a_2 accepted = new l1_2.a_2(0);
      node.jc(new AndroidDragAndDropManager$StartTransfer(accepted, this), offset, new AndroidDragAndDropManager$TransferResult(accepted));
   }

   @Override
   public boolean containsDragTarget(@le0.l_2 j_2 dragAndDropTarget) {
      return this.dragTargets.contains(dragAndDropTarget);
   }

   @Override
   @le0.l_2
   public g0_2 getDragAndDropNode() {
      return this.modifierNode;
   }

   @Override
   public boolean onDrag(@le0.l_2 View view, @le0.l_2 DragEvent event) {
      // A new wrapper is made for each event, and the same wrapper goes to the root node and to
      // every target within one call.
      DragEventWrapper wrapper = new DragEventWrapper(event);
      switch(event.getAction()) {
      // Drag started (platform action 1): the root decides whether to accept, and every registered
      // target is told about the start regardless. Only the root's answer goes back to the
      // platform.
      case 1:
         boolean accepted = this.rootNode.N8(wrapper);
         Iterator<j_2> iterator = this.dragTargets.iterator();

         while(iterator.hasNext()) {
            iterator.next().g9(wrapper);
         }

         return accepted;
      // Drag location (action 2): only the root is updated, and the method reports false.
      case 2:
         this.rootNode.W3(wrapper);
         break;
      // Drop (action 3): the root node's return value tells the platform whether the drop was
      // consumed.
      case 3:
         return this.rootNode.ja(wrapper);
      // Drag ended (action 4): the root is notified first and then all registered targets are
      // forgotten. A later drag therefore starts with an empty set until addDragTarget runs again.
      case 4:
         this.rootNode.P0(wrapper);
         this.dragTargets.clear();
         break;
      // Action 5 is drag entered and action 6 is drag exited; each goes only to the root.
      case 5:
         this.rootNode.D1(wrapper);
         break;
      case 6:
         this.rootNode.a7(wrapper);
      }

      // Every action except start and drop reports false, and unknown actions also end up here.
      return false;
   }
}
