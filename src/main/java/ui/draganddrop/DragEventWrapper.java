/*
 * Wraps one platform DragEvent so that drag-and-drop nodes receive a single wrapper type; it
 * exposes only that event and keeps no other state.
 */
package ui.draganddrop;

import android.view.DragEvent;

import c4.z0_2;

import le0.l_2;

@z0_2(parameters = 0)
public final class DragEventWrapper {
   public static final int $stable = 8;
   @l_2
   public final DragEvent event;

   public DragEventWrapper(@l_2 DragEvent event) {
      this.event = event;
   }

   @l_2
   public final DragEvent getEvent() {
      return this.event;
   }
}
