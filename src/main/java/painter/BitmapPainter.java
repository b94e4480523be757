/*
 * Draws a rectangular region of an ImageBitmap, given by a packed source offset and size, over the
 * area the draw scope reports. The constructor checks the region against the image before storing
 * it and reuses the region's size as the intrinsic size. Alpha and color filter come in through
 * the apply hooks, sit in mutable fields and are read on every onDraw, together with the
 * changeable filter quality. Equality and hashing use only image, source offset, source size and
 * filter quality.
 */
package painter;

import androidx.compose.animation.d1_2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nBitmapPainter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BitmapPainter.kt\nandroidx/compose/ui/graphics/painter/BitmapPainter\n+ 2 IntSize.kt\nandroidx/compose/ui/unit/IntSizeKt\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 4 Size.kt\nandroidx/compose/ui/geometry/Size\n+ 5 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 6 IntSize.kt\nandroidx/compose/ui/unit/IntSize\n*L\n1#1,155:1\n30#2:156\n30#2:172\n80#3:157\n60#3:159\n70#3:166\n80#3:173\n85#3:175\n90#3:177\n85#3:179\n90#3:181\n57#4:158\n61#4:165\n23#5,5:160\n23#5,5:167\n54#6:174\n59#6:176\n54#6:178\n59#6:180\n*S KotlinDebug\n*F\n+ 1 BitmapPainter.kt\nandroidx/compose/ui/graphics/painter/BitmapPainter\n*L\n70#1:156\n94#1:172\n70#1:157\n95#1:159\n96#1:166\n94#1:173\n123#1:175\n124#1:177\n125#1:179\n126#1:181\n95#1:158\n96#1:165\n95#1:160,5\n96#1:167,5\n123#1:174\n124#1:176\n125#1:178\n126#1:180\n*E\n")
public final class BitmapPainter extends Painter {
    public static final int $stable = 8;

    @NotNull
    public final ImageBitmap image;
    /**
     * Starts at 1.0 and is replaced by applyAlpha; onDraw passes it along on each call.
     */
    public float alpha;

    @Nullable
    public ColorFilter colorFilter;

    /**
     * Offset packs x high and y low, and size packs width high and height low, each in 32 bits.
     * The region is checked before either is stored, so a bad one throws and no painter results.
     */
    public BitmapPainter(ImageBitmap imageBitmap, long srcOffset, long srcSize) {
        this.image = imageBitmap;
        // Intrinsic size is the region's size, not the image's: a 100x50 region cut from a 400x300
        // image reports 100x50.
        this.intrinsicSize = srcSize;
        this.filterQuality = FilterQuality.d;
        validateSourceRect(srcOffset, srcSize);
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.alpha = 1.0f;
    }

    public BitmapPainter(ImageBitmap imageBitmap, long srcOffset, long srcSize, DefaultConstructorMarker marker) {
        this(imageBitmap, srcOffset, srcSize);
    }

    /**
     * Returns srcSize unchanged when all four packed components are non-negative and the width and
     * height do not exceed the image's. For a 200x100 image, size 200x100 passes, while 201x100 or
     * a negative y offset throws.
     */
    public final long validateSourceRect(long srcOffset, long srcSize) {
        boolean valid;
        // offset and size pack x/width in the high 32 bits and y/height in the low 32 bits
        if ((int) (srcOffset >> 32) >= 0 && (int) (srcOffset & 0xffffffffL) >= 0 && (int) (srcSize >> 32) >= 0 && (int) (srcSize & 0xffffffffL) >= 0 && (int) (srcSize >> 32) <= this.image.getWidth() && (int) (srcSize & 0xffffffffL) <= this.image.getHeight()) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            return srcSize;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean applyColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Alpha and color filter are not compared, so painters that differ only there are equal; the
     * image is compared with its own equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        if (!Intrinsics.areEqual(this.image, bitmapPainter.image)) {
            return false;
        }
        if (!IntOffset.k(this.srcOffset, bitmapPainter.srcOffset)) {
            return false;
        }
        if (!IntSize.h(this.srcSize, bitmapPainter.srcSize)) {
            return false;
        }
        if (this.filterQuality == bitmapPainter.filterQuality) {
            return true;
        }
        return false;
    }

    public final int getFilterQuality() {
        return this.filterQuality;
    }

    // the stored integer size converted to a floating-point size
    @Override
    public long getIntrinsicSize() {
        return IntSizeKt.h(this.intrinsicSize);
    }

    @Override
    public int hashCode() {
        // Multiplies the image hash by 31 and threads it through d1_2.a with srcOffset, then with
        // srcSize, each with 31. It then adds the filter quality's hash, so it reads the same four
        // fields as equals.
        return Integer.hashCode(this.filterQuality) + d1_2.a(this.srcSize, d1_2.a(this.srcOffset, this.image.hashCode() * 31, 31), 31);
    }

    // the destination size is the draw scope's size rounded to whole pixels
    @Override
    public void onDraw(@NotNull DrawScope drawScope) {
        // Each float half of drawScope.g() is rounded on its own and repacked with width high and
        // height low; 100.4 by 59.6 becomes 100 by 60.
        DrawScope.L6(drawScope, this.image, this.srcOffset, this.srcSize, 0L, (long) Math.round(Float.intBitsToFloat((int) (drawScope.g() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL))) & 0xffffffffL, this.alpha, null, this.colorFilter, 0, this.filterQuality, 328, null);
    }

    /**
     * Later draws use the new value, and equals and hashCode change with it, so a painter held in
     * a hash-based collection stays under its old hash.
     */
    public final void setFilterQuality(int filterQuality) {
        this.filterQuality = filterQuality;
    }

    @Override
    @NotNull
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + IntOffset.v(this.srcOffset) + ", srcSize=" + IntSize.p(this.srcSize) + ", filterQuality=" + FilterQuality.k(this.filterQuality) + ')';
    }

    // mask bits 2 and 4 select the default offset and the whole image's size
    public BitmapPainter(ImageBitmap imageBitmap, long srcOffset, long srcSize, int mask, DefaultConstructorMarker marker) {
        // With bit 4 set, the size packs the image width high and the height low, so 640 by 480
        // becomes 640L << 32 | 480; other mask bits are ignored.
        this(imageBitmap, (mask & 2) != 0 ? IntOffset.c : srcOffset, (mask & 4) != 0 ? (long) imageBitmap.getWidth() << 32 | imageBitmap.getHeight() & 0xffffffffL : srcSize);
    }

    public final long intrinsicSize;
    public final long srcOffset;
    public final long srcSize;
    public int filterQuality;
}
