/*
 * Coil image transformation that applies a box blur to a bitmap. transform calls blur, which reads
 * every pixel into an int array. It then runs a horizontal pass followed by a vertical pass over
 * that array, so the two one-dimensional blurs combine into a square box blur. Finally it writes
 * the array into a new ARGB_8888 bitmap and leaves the input bitmap untouched. The radius is fixed
 * at construction and is part of cacheKey, so each radius gets its own cache entries.
 */
package app.util4;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BlurTransformation extends coil3.transform.Transformation {
    public static final int CACHE_VERSION = 8;
    /**
     * Half-width of the blur window; radius 0 gives a window of 1 and leaves pixels unchanged.
     */
    public final int radius;

    @org.jetbrains.annotations.NotNull
    public final String cacheKey;

    public BlurTransformation() {
        // Mask 1 sets bit 0, so the no-argument form ends up with radius 25.
        this(0, 1, null);
    }

    public BlurTransformation(int radius) {
        this.radius = radius;
        this.cacheKey = BlurTransformation.class.getName() + "-" + radius;
    }

    // Bit 0 of the mask selects the default radius of 25.
    public BlurTransformation(int radius, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 25 : radius);
    }

    public final Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixel count is width times height; the array holds one packed ARGB int per pixel in
        // row-major order.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The horizontal pass must finish first because the vertical pass reads its output from
        // the same array.
        blurHorizontal(pixels, width, height, radius);
        blurVertical(pixels, width, height, radius);
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return createBitmap;
    }

    // Box blur along each row, keeping running channel sums over a window of 2 * radius + 1 pixels.
    public final void blurHorizontal(int[] pixels, int width, int height, int radius) {
        // For example, radius 25 gives 51 pixels per window and radius 2 gives 5.
        int windowSize = radius + 1 + radius;
        // Reads come from this untouched copy so writes into pixels do not feed back into later
        // window sums in the same row.
        int[] source = pixels.clone();
        for (int row = 0; row < height; row++) {
            int rowStart = width * row;
            int leaving = -radius;
            int sumA = 0;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            // Seeds the window for column 0 with indices clamped to the row. With radius 2,
            // indices -2..2 become 0,0,0,1,2, so the edge pixel counts three times.
            for (int k = -radius; k <= radius; k++) {
                int pixel = source[kotlin.ranges.RangesKt.coerceIn(k, 0, width - 1) + rowStart];
                // The mask after the shift is needed because >> keeps the sign, and an alpha of
                // 255 would otherwise produce negative values.
                sumA += (pixel >> 24) & 255;
                sumR += (pixel >> 16) & 255;
                sumG += (pixel >> 8) & 255;
                sumB += pixel & 255;
            }
            for (int col = 0; col < width; col++) {
                // Each channel sum divided by the window size is at most 255, so the four shifted
                // values never overlap; integer division rounds down.
                pixels[rowStart + col] = ((sumA / windowSize) << 24) | ((sumR / windowSize) << 16) | ((sumG / windowSize) << 8) | (sumB / windowSize);
                // leaving equals col minus radius, so the next window drops that pixel and gains
                // col + radius + 1. At col 0 with radius 2 it drops clamped index 0 and adds index
                // 3, both clamped at the row edges.
                int removed = source[kotlin.ranges.RangesKt.coerceIn(leaving, 0, width - 1) + rowStart];
                int added = source[kotlin.ranges.RangesKt.coerceIn(col + radius + 1, 0, width - 1) + rowStart];
                sumA = (sumA - ((removed >> 24) & 255)) + ((added >> 24) & 255);
                sumR = (sumR - ((removed >> 16) & 255)) + ((added >> 16) & 255);
                sumG = (sumG - ((removed >> 8) & 255)) + ((added >> 8) & 255);
                sumB = (sumB - (removed & 255)) + (added & 255);
                leaving++;
            }
        }
    }

    // Same box blur as blurHorizontal, applied down each column.
    public final void blurVertical(int[] pixels, int width, int height, int radius) {
        int windowSize = radius + 1 + radius;
        // As in the horizontal pass, reads use a copy taken after the horizontal blur.
        int[] source = pixels.clone();
        for (int col = 0; col < width; col++) {
            int leaving = -radius;
            int sumA = 0;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            for (int k = -radius; k <= radius; k++) {
                // A clamped row times width plus col gives the pixel at that column in the chosen
                // row.
                int pixel = source[(kotlin.ranges.RangesKt.coerceIn(k, 0, height - 1) * width) + col];
                sumA += (pixel >> 24) & 255;
                sumR += (pixel >> 16) & 255;
                sumG += (pixel >> 8) & 255;
                sumB += pixel & 255;
            }
            for (int row = 0; row < height; row++) {
                pixels[(row * width) + col] = ((sumA / windowSize) << 24) | ((sumR / windowSize) << 16) | ((sumG / windowSize) << 8) | (sumB / windowSize);
                // Slides the vertical window one row down using the same drop-and-add scheme as
                // the horizontal pass.
                int removed = source[(kotlin.ranges.RangesKt.coerceIn(leaving, 0, height - 1) * width) + col];
                int added = source[(kotlin.ranges.RangesKt.coerceIn(row + radius + 1, 0, height - 1) * width) + col];
                sumA = (sumA - ((removed >> 24) & 255)) + ((added >> 24) & 255);
                sumR = (sumR - ((removed >> 16) & 255)) + ((added >> 16) & 255);
                sumG = (sumG - ((removed >> 8) & 255)) + ((added >> 8) & 255);
                sumB = (sumB - (removed & 255)) + (added & 255);
                leaving++;
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getCacheKey() {
        return this.cacheKey;
    }

    /**
     * Size and continuation are ignored; the blur runs synchronously and the bitmap is returned
     * directly as the result.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public Object transform(@org.jetbrains.annotations.NotNull Bitmap bitmap, @org.jetbrains.annotations.NotNull coil3.size.Size size, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        return blur(bitmap, this.radius);
    }
}
