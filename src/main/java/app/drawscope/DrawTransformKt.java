/*
 * Offers two factory methods that each wrap a DrawContext in a new DrawTransformAdapter, and both
 * do exactly the same thing.
 */
package app.drawscope;

public final class DrawTransformKt {
    public static final DrawTransform asDrawTransform(DrawContext drawContext) {
        return new DrawTransformAdapter(drawContext);
    }

    public static final DrawTransform asDrawTransformAlt(DrawContext drawContext) {
        return new DrawTransformAdapter(drawContext);
    }
}
