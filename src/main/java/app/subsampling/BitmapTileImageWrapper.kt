/*
 * Wraps each bitmap-backed tile image in a ChannelChatSettingContent and returns it.
 */
package app.subsampling

import com.github.panpf.zoomimage.subsampling.BitmapTileImage
import com.github.panpf.zoomimage.subsampling.TileImage
import dn.r0_2

class BitmapTileImageWrapper: r0_2 {
  override suspend fun a(tileImage: TileImage): TileImage {
    // Any tile that is not a BitmapTileImage throws ClassCastException here.
    val bitmapTileImage = tileImage as BitmapTileImage
    return ChannelChatSettingContent(bitmapTileImage)
  }
}
