/*
 * Renders watermark bitmaps for the Simple and Time templates and checks their text lines, size
 * and colour. The class runs under Robolectric's native graphics mode, so canvas drawing produces
 * real pixels that getPixels can read back.
 */
package app.watermark

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.store.WatermarkSettings
import app.chat.store.WatermarkStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkBitmapRendererTest {
    /**
     * Only the template and the place name vary; every other field is fixed, so any difference
     * between two bitmaps comes from the template alone.
     */
    private fun settings(style: WatermarkStyle, location: String) = WatermarkSettings(
        style, true, true, false, false, false, true, "", "", Color.YELLOW, location,
        null, null, null, 0f, 1f
    )

    @Test
    fun drawsTheChosenTemplateWithTheLocatedPlace() {
        val time = 1_700_000_000_000L
        val simple = settings(WatermarkStyle.Simple, "上海市")
        // The lines carry the located place, not a fixed address.
        assertEquals("上海市", buildWatermarkLines(simple, "2023-11-15 星期三", simple.locationName, "", "", "")[1])

        // The last argument, 300, is expected back as the bitmap width.
        val simpleBitmap = WatermarkBitmapRenderer.INSTANCE.renderWatermarkBitmap(simple, Color.YELLOW, "10086", time, 300)
        val timeBitmap = WatermarkBitmapRenderer.INSTANCE.renderWatermarkBitmap(
            settings(WatermarkStyle.Time, "上海市"), Color.YELLOW, "10086", time, 300
        )
        assertEquals(300, simpleBitmap.width)
        assertTrue(simpleBitmap.height > 1)
        // The two templates lay out differently, so their heights differ.
        assertNotEquals(simpleBitmap.height, timeBitmap.height)
        // A stride and width of 300 read every row whole; one pixel exactly equal to yellow is
        // enough to pass.
        val pixels = IntArray(300 * timeBitmap.height)
        timeBitmap.getPixels(pixels, 0, 300, 0, 0, 300, timeBitmap.height)
        // Something is drawn in the chosen colour (the Time template's accent bar).
        assertTrue(pixels.any { it == Color.YELLOW })
    }
}
