/*
 * Observer whose onStateChanged calls ChatController.onStop for ON_STOP and ignores every other
 * event.
 */
package app.jalsalix

import androidx.lifecycle.d0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.p0_2
import app.chat.ChatController

class StopEventObserver(val `$chatController`: ChatController) : k0_2 {
    override fun onStateChanged(source: p0_2, event: d0_2.a_2) {
        if (event == d0_2.a_2.ON_STOP) {
            this.`$chatController`.onStop()
        }
    }
}
