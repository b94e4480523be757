/*
 * Supplies a watermark for each frame to a Media3 bitmap overlay effect and re-renders the card as
 * video time moves on. configure must run first with the video size, because getOverlaySettings
 * and getBitmap throw IllegalStateException until it has. getBitmap turns a frame time into whole
 * seconds and renders or reuses a card whose width is a fraction of the video width.
 * getOverlaySettings then places that bitmap's top-left corner at the settings' position ratios
 * within the space left over, given through OverlayPosition in normalized coordinates.
 */
package app.watermark;

import android.graphics.Bitmap;

import app.chat.store.WatermarkSettings;
import app.chat.store.WatermarkStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.math.MathKt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.RangesKt;

import androidx.media3.common.OverlaySettings;

import androidx.media3.common.util.Size;

@SourceDebugExtension({"SMAP\nWatermarkCameraPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkCameraPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/DynamicWatermarkOverlay\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1929:1\n1#2:1930\n*E\n"})
public final class WatermarkOverlay extends androidx.media3.effect.BitmapOverlay {
    public final int color;

    @NotNull
    public final String profileId;

    @NotNull
    public final WatermarkSettings settings;
    // Milliseconds added to the elapsed whole seconds to give the time shown on the card, which
    // the renderer formats as a Date.
    public final long timeOffset;

    // Stays zero until configure is called; while it is zero or less, the getters throw.
    public int videoWidth;

    public int videoHeight;

    // Keyed by the whole second of video. It holds at most one entry, because every miss clears it
    // before inserting the new bitmap.
    @NotNull
    public final HashMap<Long, Bitmap> bitmapCache;

    public WatermarkOverlay(@NotNull WatermarkSettings settings, int color, @NotNull String profileId, long timeOffset) {
        super();
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.settings = settings;
        this.color = color;
        this.profileId = profileId;
        this.timeOffset = timeOffset;
        this.bitmapCache = new HashMap<>();
    }

    @Override
    public void configure(@NotNull Size videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.videoWidth = videoSize.getWidth();
        this.videoHeight = videoSize.getHeight();
    }

    @Override
    @NotNull
    public OverlaySettings getOverlaySettings(long presentationTimeNs) {
        if (this.videoWidth <= 0 || this.videoHeight <= 0) {
            throw new IllegalStateException("videoSize not configured");
        }
        Bitmap bitmap = getBitmap(presentationTimeNs);
        // Free space is the video size minus the bitmap size, floored at 0 when the card is bigger
        // than the frame.
        int iWidth = this.videoWidth - bitmap.getWidth();
        if (iWidth < 0) {
            iWidth = 0;
        }
        int iHeight = this.videoHeight - bitmap.getHeight();
        if (iHeight < 0) {
            iHeight = 0;
        }
        // Example: a video 1080 wide gets a Simple card of 346 px (0.32 * 1080, rounded), leaving
        // 734 free; ratio 0.5 gives x 367, so ndcX = 367 / 1080 * 2 - 1 ≈ -0.32. Clamping keeps
        // ratios outside 0..1 inside the frame.
        float x = RangesKt.coerceIn(MathKt.roundToInt(iWidth * this.settings.positionXRatio), 0, iWidth);
        float y = RangesKt.coerceIn(MathKt.roundToInt(iHeight * this.settings.positionYRatio), 0, iHeight);
        // Pixel offset converted to normalized [-1, 1] coordinates, y pointing up.
        float ndcX = x / this.videoWidth * 2.0f + -1.0f;
        float ndcY = 1.0f - y / this.videoHeight * 2.0f;
        return new OverlayPosition(ndcX, ndcY);
    }

    @Override
    @NotNull
    public Bitmap getBitmap(long framePresentationTimeUs) {
        if (this.videoWidth <= 0) {
            throw new IllegalStateException("videoWidthPx not configured");
        }
        // One bitmap is rendered and cached per second of video.
        long seconds = framePresentationTimeUs / 1000000;
        // Negative times map to second 0.
        if (seconds < 0) {
            seconds = 0;
        }
        Bitmap bitmap = this.bitmapCache.get(Long.valueOf(seconds));
        if (bitmap != null) {
            return bitmap;
        }
        // A frame at 2,500,000 us maps to second 2, so the card shows timeOffset + 2000 ms.
        long timeMs = (1000 * seconds) + this.timeOffset;
        // Simple cards take 32% of the video width and every other template takes 52%, with a
        // minimum of 1 px.
        float widthRatio = this.settings.template == WatermarkStyle.Simple ? 0.32f : 0.52f;
        int widthPx = MathKt.roundToInt(this.videoWidth * widthRatio);
        if (widthPx < 1) {
            widthPx = 1;
        }
        Bitmap rendered = WatermarkBitmapRenderer.INSTANCE.renderWatermarkBitmap(this.settings, this.color, this.profileId, timeMs, widthPx);
        // Only the latest second is kept, so going back to an earlier second renders its card
        // again.
        this.bitmapCache.clear();
        this.bitmapCache.put(Long.valueOf(seconds), rendered);
        return rendered;
    }
}
