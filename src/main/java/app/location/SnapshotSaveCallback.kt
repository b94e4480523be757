/*
 * When the map snapshot is ready, saves the chosen item's name and coordinates to the conversation
 * through the chat controller, together with the scaled snapshot, and then pops the last
 * navigation entry.
 */
package app.location

import android.graphics.Bitmap
import app.chat.ChatController
import app.chat.LocationData
import app.route.NavState
import cn.wildfirechat.model.Conversation
import com.tencent.tencentmap.mapsdk.maps.TencentMap

internal class SnapshotSaveCallback(
    private val item: LocationItem2,
    private val chatController: ChatController,
    private val conversation: Conversation,
    private val navState: NavState,
) : TencentMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap) {
        chatController.saveLocationData(
            conversation,
            LocationData(item.locationName, item.latitude, item.longitude, scaleBitmap(bitmap, Int.MAX_VALUE, 400)),
        )
        // This pop runs only after the save call returns.
        navState.popLast()
    }
}
