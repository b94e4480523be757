package app.util4

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's text font: loaded once at start (MyApp) from the first font file in assets/fonts, kept
 * as [fontFamily]; the system font when the app ships none.
 */
object FontManager {
    private const val ASSET_DIR = "fonts"

    @JvmStatic
    var fontFamily: FontFamily = FontFamily.Default
        private set

    @JvmStatic
    fun loadFont(context: Context) {
        val name = context.assets.list(ASSET_DIR)?.firstOrNull { it.endsWith(".ttf") || it.endsWith(".otf") } ?: return
        // Typeface needs a file or an asset path; the asset path is read directly.
        fontFamily = FontFamily(Typeface.createFromAsset(context.assets, "$ASSET_DIR/$name"))
    }
}
