/*
 * Shows an incoming-call banner whose background is a horizontal gradient taken from the caller
 * portrait's dominant colour. When the portrait URL changes, the composable clears its colours,
 * which hides the card. It then reads IncomingDominantColorCache or falls back to
 * fetchDominantColor. That function downloads the image with the shared OkHttp client, decodes it,
 * shrinks it with downscale and picks a Palette swatch on the IO dispatcher. A missing URL or any
 * failed step gives a fixed dark grey gradient, and colours are only published at least 120 ms
 * after the URL change.
 */
package app.voip.incoming

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette

import com.talbezo.zhiliao.R

import coil3.compose.AsyncImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shared by every fetchDominantColor call instead of building a client per request.
 */
private val httpClient = OkHttpClient()

/**
 * The card, the decline icon and the answer icon each fire only their own callback. Nothing is
 * composed until gradient colours exist for the current portrait URL.
 */
@Composable
fun IncomingCallBanner(
    state: IncomingCallBannerState,
    onCardClick: () -> Unit,
    onDecline: () -> Unit,
    onAnswer: () -> Unit,
) {
    val fallbackStart = Color(0xFF2D2D2D)
    val fallbackEnd = Color(0xFF1A1A1A)
    // Keyed on the URL, so a new URL yields a fresh null state on the same recomposition, before
    // the effect below runs. While the state is null the banner is not drawn.
    var gradientColors by remember(state.portraitUrl) { mutableStateOf<List<Color>?>(null) }
    LaunchedEffect(state.portraitUrl) {
        val startAt = SystemClock.elapsedRealtime()
        // Clearing here keeps the banner hidden while the new colours are being worked out.
        gradientColors = null
        val url = state.portraitUrl
        val computed = if (url.isNullOrBlank()) {
            listOf(fallbackStart, fallbackEnd)
        } else {
            // A cache hit here skips the IO dispatcher switch; fetchDominantColor still checks the
            // cache again itself.
            val cached = IncomingDominantColorCache.getColor(url)
            val dominant = cached ?: fetchDominantColor(url)
            if (dominant == null) {
                listOf(fallbackStart, fallbackEnd)
            } else {
                // Example: dominant (0.8, 0.4, 0.2) gives a left stop of (0.8, 0.4, 0.2) and a
                // right stop of (0.44, 0.22, 0.11), both at alpha 0.95.
                listOf(
                    dominant.copy(alpha = 0.95f),
                    darken(dominant, 0.55f).copy(alpha = 0.95f),
                )
            }
        }
        // Keep the banner hidden for at least minDelayMs after the key changes.
        val elapsed = (SystemClock.elapsedRealtime() - startAt).coerceAtLeast(0L)
        val minDelayMs = 120L
        // Example: a cache hit that took 20 ms waits another 100 ms, while a 300 ms network fetch
        // publishes at once.
        if (elapsed < minDelayMs) {
            delay(minDelayMs - elapsed)
        }
        gradientColors = computed
    }
    // This early return leaves the composition empty until the colours are set.
    val colors = gradientColors ?: return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clickable(onClick = onCardClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(colors)),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .padding(horizontal = 12.dp, vertical = 35.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = state.portraitUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(42.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    placeholder = painterResource(R.drawable.ic_avatar_default),
                    error = painterResource(R.drawable.ic_avatar_default),
                    contentScale = ContentScale.Crop,
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp),
                ) {
                    Text(
                        text = if (state.title.isBlank()) " " else state.title,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = state.content,
                        color = Color.White,
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_call_decline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(onClick = onDecline),
                )
                Spacer(modifier = Modifier.width(24.dp))
                // audioOnly false shows the video accept icon; true shows the plain accept icon.
                Image(
                    painter = painterResource(
                        if (!state.audioOnly) R.drawable.ic_call_accept_video else R.drawable.ic_call_accept
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(onClick = onAnswer),
                )
            }
        }
    }
}

/**
 * Each RGB channel is scaled by the factor clamped to [0, 1], and alpha is kept. A factor of 1.5
 * clamps to 1 and returns the colour unchanged, while 0 gives black.
 */
private fun darken(color: Color, factor: Float): Color {
    val f = factor.coerceIn(0f, 1f)
    return Color(
        red = (color.red * f).coerceIn(0f, 1f),
        green = (color.green * f).coerceIn(0f, 1f),
        blue = (color.blue * f).coerceIn(0f, 1f),
        alpha = color.alpha,
    )
}

/**
 * Returns null on any exception from building the request, the network call or decoding, because
 * runCatching catches it. It also returns null for a non-2xx response, a missing body, bytes that
 * don't decode, or a palette with no swatch.
 */
private suspend fun fetchDominantColor(url: String): Color? = withContext(Dispatchers.IO) {
    runCatching {
        val cache = IncomingDominantColorCache
        // This second check covers a value cached after the caller's own lookup.
        cache.getColor(url)?.let { return@runCatching it }
        val request = Request.Builder().url(url).build()
        // use closes the response, and with it the body, on every exit path, including the early
        // null returns.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@runCatching null
            val bytes = response.body?.bytes() ?: return@runCatching null
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: return@runCatching null
            // clearFilters removes Palette's default filter, so very light or very dark colours
            // can still be chosen.
            val palette = Palette.from(downscale(bitmap))
                .clearFilters()
                .generate()
            // The fallback order is dominant, then vibrant, then muted, then their light and dark
            // variants. A swatch is only missing when the palette is empty.
            val swatch = palette.dominantSwatch
                ?: palette.vibrantSwatch
                ?: palette.mutedSwatch
                ?: palette.lightVibrantSwatch
                ?: palette.darkVibrantSwatch
                ?: palette.lightMutedSwatch
                ?: palette.darkMutedSwatch
                ?: return@runCatching null
            val color = Color(swatch.rgb)
            // Only successful extractions are cached, so a failed URL is fetched again the next
            // time it appears.
            cache.putColor(url, color)
            color
        }
    }.getOrNull()
}

// Shrinks the bitmap so that neither side exceeds 96 px before palette extraction.
private fun downscale(bitmap: Bitmap): Bitmap {
    // Small images are returned as they are, without copying.
    if (bitmap.width <= 96 && bitmap.height <= 96) return bitmap
    val maxSize = 96
    // The larger ratio decides, which keeps the aspect ratio. Example: 960x480 gives scale 10, and
    // so 96x48.
    val scale = maxOf(bitmap.width.toFloat() / maxSize, bitmap.height.toFloat() / maxSize)
    // The floor of 1 stops extreme shapes from reaching zero. Example: 9600x10 gives a height of
    // 0.1, which becomes 0 and then 1.
    val width = (bitmap.width / scale).toInt().coerceAtLeast(1)
    val height = (bitmap.height / scale).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
