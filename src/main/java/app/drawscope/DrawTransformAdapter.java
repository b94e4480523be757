/*
 * Implements DrawTransform by forwarding each operation to the canvas and size of one DrawContext,
 * read fresh on every call. It keeps no state of its own, so a later setCanvas or setSize on the
 * context takes effect in the next call. Pivot-based scale and rotate are built from three canvas
 * calls. Inset (m) both shrinks the context's size and shifts the canvas, so it changes shared
 * state that every other reader of the context sees.
 */
package app.drawscope;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.Path;

import e70.SourceDebugExtension;

import q4.SizeKt;

@SourceDebugExtension("SMAP\nCanvasDrawScope.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CanvasDrawScope.kt\nandroidx/compose/ui/graphics/drawscope/CanvasDrawScopeKt$asDrawTransform$1\n+ 2 Size.kt\nandroidx/compose/ui/geometry/Size\n+ 3 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 4 InlineClassHelper.jvmAndAndroid.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 5 Size.kt\nandroidx/compose/ui/geometry/SizeKt\n+ 6 InlineClassHelper.kt\nandroidx/compose/ui/graphics/InlineClassHelperKt\n+ 7 Offset.kt\nandroidx/compose/ui/geometry/Offset\n*L\n1#1,776:1\n57#2:777\n61#2:780\n57#2:786\n61#2:789\n60#3:778\n70#3:781\n53#3,3:783\n60#3:787\n70#3:790\n60#3:796\n70#3:799\n60#3:801\n70#3:804\n60#3:806\n70#3:809\n60#3:811\n70#3:814\n23#4:779\n23#4:788\n23#4:797\n23#4:802\n23#4:807\n23#4:812\n33#5:782\n34#6,4:791\n65#7:795\n69#7:798\n65#7:800\n69#7:803\n65#7:805\n69#7:808\n65#7:810\n69#7:813\n*S KotlinDebug\n*F\n+ 1 CanvasDrawScope.kt\nandroidx/compose/ui/graphics/drawscope/CanvasDrawScopeKt$asDrawTransform$1\n*L\n729#1:777\n729#1:780\n730#1:786\n730#1:789\n729#1:778\n729#1:781\n729#1:783,3\n730#1:787\n730#1:790\n758#1:796\n758#1:799\n760#1:801\n760#1:804\n766#1:806\n766#1:809\n768#1:811\n768#1:814\n729#1:779\n730#1:788\n758#1:797\n760#1:802\n766#1:807\n768#1:812\n729#1:782\n730#1:791,4\n758#1:795\n758#1:798\n760#1:800\n760#1:803\n766#1:805\n766#1:808\n768#1:810\n768#1:813\n*E\n")
public final class DrawTransformAdapter implements DrawTransform {
    /**
     * All reads and writes go through this context, and its canvas and size are fetched on each
     * call rather than cached.
     */
    public final DrawContext drawContext;

    public DrawTransformAdapter(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public void a(float[] matrix) {
        this.drawContext.getCanvas().G(matrix);
    }

    @Override
    public void b(float left, float top, float right, float bottom, int clipOp) {
        this.drawContext.getCanvas().b(left, top, right, bottom, clipOp);
    }

    @Override
    public void c(Path path, int clipOp) {
        this.drawContext.getCanvas().c(path, clipOp);
    }

    @Override
    public void d(float dx, float dy) {
        this.drawContext.getCanvas().d(dx, dy);
    }

    /**
     * The pivot packs x in its upper 32 bits and y in its lower 32 bits as raw float bits. The
     * scale is bracketed by canvas.d with the pivot and then with the negated pivot, so the pivot
     * point keeps its place. For example, with pivot (50, 20) and factors 2, the point (50, 20)
     * maps back onto itself.
     */
    @Override
    public void f(float scaleX, float scaleY, long pivot) {
        Canvas canvas = this.drawContext.getCanvas();
        // scale around the pivot point
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.d(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.f(scaleX, scaleY);
        canvas.d(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    @Override
    public long g() {
        return this.drawContext.getSize();
    }

    /**
     * Uses the same pivot unpacking and the same bracketing with opposite offsets as the scale
     * method, so rotation by degrees turns about the pivot rather than the origin.
     */
    @Override
    public void h(float degrees, long pivot) {
        Canvas canvas = this.drawContext.getCanvas();
        // rotate around the pivot point
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.d(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.B(degrees);
        canvas.d(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Shrinks the drawing area by the four insets. For example, a size of 100 by 50 with left 10,
     * top 5, right 20 and bottom 5 gives width 100 - 30 = 70 and height 50 - 10 = 40. Then left
     * and top (10, 5) are passed to canvas.d.
     */
    @Override
    public void m(float left, float top, float right, float bottom) {
        Canvas canvas = this.drawContext.getCanvas();
        DrawContext context = this.drawContext;
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (this.drawContext.getSize() & 0xffffffffL)) - (bottom + top);
        // pack width and height into a single size value
        long heightBits = Float.floatToRawIntBits(height) & 4294967295L;
        long newSize = (((long) Float.floatToRawIntBits(width)) << 32) | heightBits;
        // Negative results, where the insets exceed the size, hand a message to
        // InlineClassHelperKt.b before the size is stored.
        if (!(width >= 0.0f && height >= 0.0f)) {
            InlineClassHelperKt.b("Width and height must be greater than or equal to zero");
        }
        // The packed value uses the same layout as getSize, with width in the upper half and the
        // masked height bits in the lower half. The mask stops a negative height's sign bits from
        // spilling into the width.
        context.setSize(newSize);
        canvas.d(left, top);
    }

    /**
     * Derived from the context's current size through SizeKt.b, so it follows any inset already
     * applied.
     */
    @Override
    public long n0() {
        return SizeKt.b(this.drawContext.getSize());
    }
}
