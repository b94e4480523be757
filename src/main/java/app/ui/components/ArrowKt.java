/*
 * Two composables each draw a small filled triangle in one color: ArrowBottom has its full-width
 * edge at y = 0 and its apex at the bottom, and ArrowTop has the edge at the bottom and the apex
 * at y = 0. Otherwise the two bodies match. Each builds a $dirty bitmask from changed, defaults
 * and composer queries, then lets $composer2.z choose between running the body and calling g0. A
 * run applies defaults, keeps or rebuilds a draw lambda through S and G depending on the color
 * bits, and passes it with a derived modifier to CanvasKt.d. Both finish by registering a restart
 * lambda that calls the same function again.
 */
package app.ui.components;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import le0.NotNull;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import app.drawscope.DrawScope;

@SourceDebugExtension("SMAP\nArrow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,51:1\n118#2:52\n118#2:59\n1047#3,6:53\n1047#3,6:60\n*S KotlinDebug\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt\n*L\n16#1:52\n37#1:59\n17#1:53,6\n38#1:60,6\n*E\n")
public final class ArrowKt {
    @FunctionKeyMeta(endOffset = 840, key = 671153429, startOffset = 351)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ArrowBottom(@NotNull Modifier modifier, long color, @NotNull Composer composer, int changed, int defaults) {
        // Every later call in this body, and the restart registration, goes through $composer2,
        // the result of p for this function's key, not through the incoming composer.
        Composer $composer2 = composer.p(671153429);
        int $dirty;
        // Modifier slot, mask 6: a defaulted modifier is marked 6. If the caller left the slot at
        // 0, v0(modifier) sets 4 when true and 2 when false. Otherwise the caller's bits are kept.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer2.v0(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Color slot, mask 48, uses the same scheme one group higher: 48 when defaulted, and
        // otherwise 32 or 16 from h(color), but only when the caller supplied no bits for it.
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer2.h(color) ? 32 : 16;
        }
        // Mask 19 is bit 0 plus the low bit of each slot. For example, $dirty = 2 | 16 = 18 gives
        // 18 & 19 = 18, so z gets false. A defaulted color gives 48 & 19 = 16, which is not 18, so
        // z gets true.
        if ($composer2.z(($dirty & 19) != 18, $dirty & 1)) {
            // Defaults are only substituted on this branch. On the g0 path, modifier and color
            // keep the values passed in, and those are what the restart lambda captures.
            if ((defaults & 1) != 0) {
                modifier = Modifier.q0;
            }
            if ((defaults & 2) != 0) {
                Color.b.getClass();
                color = Color.g;
            }
            // Q and the closing P are paired, and both run only when G returns true.
            if (ComposerKt.G()) {
                ComposerKt.Q(671153429, $dirty, -1, "com.example.app.presentation.components.ArrowBottom (Arrow.kt:11)");
            }
            // Only the canvas receives modifier2; the caller's modifier is left as is for the
            // restart lambda.
            Modifier modifier2 = SizeKt.i(modifier, 8);
            // invalid$iv is true only when the color slot is exactly 32. A defaulted color gives
            // 48 & 112 = 48, so it stays false.
            boolean invalid$iv = ($dirty & 112) == 32;
            // After the labelled block, it$iv always holds the lambda handed to CanvasKt.d. That
            // is S's result when invalid$iv is false and the result differs from
            // Composer.Companion.b; otherwise it is a newly built ArrowBottomDraw.
            Object it$iv = $composer2.S();
            // Reuse the remembered draw lambda unless the color changed
            remembered: {
                if (!invalid$iv) {
                    Composer.a.getClass();
                    if (it$iv != Composer.Companion.b) {
                        break remembered;
                    }
                }
                // arrowColor fixes the color inside the lambda, so a new color reaches the drawing
                // only through invalid$iv forcing a rebuild.
                long arrowColor = color;
                @SourceDebugExtension("SMAP\nArrow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt$ArrowBottom$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,51:1\n118#2:52\n118#2:53\n*S KotlinDebug\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt$ArrowBottom$1$1\n*L\n18#1:52\n19#1:53\n*E\n")
                final class ArrowBottomDraw extends Lambda implements Function1 {
                    public ArrowBottomDraw() {
                        super(1);
                    }

                    public final void draw(DrawScope $this$Canvas) {
                        Intrinsics.p($this$Canvas, "$this$Canvas");
                        // Both sizes come from c9: 16 for the width and 8 for the height.
                        float arrowWidth = $this$Canvas.c9(16);
                        float arrowHeight = $this$Canvas.c9(8);
                        // Vertices are (0, 0), (arrowWidth, 0) and (arrowWidth / 2, arrowHeight).
                        // If c9 gave 32 and 16, they would be (0, 0), (32, 0) and (16, 16).
                        Path path = AndroidPath_androidKt.a();
                        // The cast needs AndroidPath_androidKt.a() to return an AndroidPath; any
                        // other Path type throws ClassCastException here.
                        AndroidPath androidPath = (AndroidPath) path;
                        // Triangle pointing down
                        androidPath.P(0.0f, 0.0f);
                        androidPath.Y(arrowWidth + 0.0f, 0.0f);
                        androidPath.Y(arrowWidth / 2.0f + 0.0f, arrowHeight);
                        androidPath.close();
                        // Only path and arrowColor vary between calls; the other arguments to i7
                        // are fixed.
                        DrawScope.i7($this$Canvas, path, arrowColor, 0.0f, null, null, 0, 60, null);
                    }

                    @Override
                    public Object invoke(Object drawScope) {
                        // This is the Function1 entry point: it casts the argument to DrawScope,
                        // draws, and returns Unit.a.
                        draw((DrawScope) drawScope);
                        return Unit.a;
                    }
                }
                // A fresh lambda is built only here and is passed to G before CanvasKt.d uses it.
                it$iv = new ArrowBottomDraw();
                $composer2.G(it$iv);
            }
            CanvasKt.d(modifier2, (Function1) it$iv, $composer2, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // On this path no lambda is built and CanvasKt.d is not called.
            $composer2.g0();
        }
        // Java needs effectively final locals for the local class to capture, so the possibly
        // defaulted values are copied here.
        Modifier finalModifier = modifier;
        long finalColor = color;
        ScopeUpdateScope endRestartGroup$iv = $composer2.t();
        // When t returns null, no restart lambda is registered.
        if (endRestartGroup$iv != null) {
            final class ArrowBottomRestart extends Lambda implements Function2 {
                public ArrowBottomRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The rerun passes the original changed with bit 0 set through
                    // RecomposeScopeImplKt.a, plus the original defaults, so default handling runs
                    // again.
                    ArrowKt.ArrowBottom(finalModifier, finalColor, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup$iv).d = new ArrowBottomRestart();
        }
    }

    @FunctionKeyMeta(endOffset = 1369, key = 457956737, startOffset = 854)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ArrowTop(@NotNull Modifier modifier, long color, @NotNull Composer composer, int changed, int defaults) {
        // Parameter handling, defaults and remembering follow ArrowBottom exactly, under key
        // 457956737; only the vertex coordinates differ.
        Composer $composer2 = composer.p(457956737);
        int $dirty;
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer2.v0(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer2.h(color) ? 32 : 16;
        }
        if ($composer2.z(($dirty & 19) != 18, $dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.q0;
            }
            if ((defaults & 2) != 0) {
                Color.b.getClass();
                color = Color.g;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(457956737, $dirty, -1, "com.example.app.presentation.components.ArrowTop (Arrow.kt:33)");
            }
            Modifier modifier2 = SizeKt.i(modifier, 8);
            // As in ArrowBottom, only a color slot of exactly 32 forces a new draw lambda.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = $composer2.S();
            // Reuse the remembered draw lambda unless the color changed
            remembered: {
                if (!invalid$iv) {
                    Composer.a.getClass();
                    if (it$iv != Composer.Companion.b) {
                        break remembered;
                    }
                }
                long arrowColor = color;
                @SourceDebugExtension("SMAP\nArrow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt$ArrowTop$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,51:1\n118#2:52\n118#2:53\n*S KotlinDebug\n*F\n+ 1 Arrow.kt\ncom/example/app/presentation/components/ArrowKt$ArrowTop$1$1\n*L\n39#1:52\n40#1:53\n*E\n")
                final class ArrowTopDraw extends Lambda implements Function1 {
                    public ArrowTopDraw() {
                        super(1);
                    }

                    public final void draw(DrawScope $this$Canvas) {
                        Intrinsics.p($this$Canvas, "$this$Canvas");
                        float arrowWidth = $this$Canvas.c9(16);
                        float arrowHeight = $this$Canvas.c9(8);
                        // This mirrors ArrowBottom: the full-width edge sits at y = arrowHeight
                        // and the apex at (arrowWidth / 2, 0). With c9 values of 32 and 16, the
                        // vertices are (0, 16), (32, 16) and (16, 0).
                        Path path = AndroidPath_androidKt.a();
                        AndroidPath androidPath = (AndroidPath) path;
                        // Triangle pointing up
                        androidPath.P(0.0f, arrowHeight);
                        androidPath.Y(arrowWidth + 0.0f, arrowHeight);
                        androidPath.Y(arrowWidth / 2.0f + 0.0f, 0.0f);
                        androidPath.close();
                        DrawScope.i7($this$Canvas, path, arrowColor, 0.0f, null, null, 0, 60, null);
                    }

                    @Override
                    public Object invoke(Object drawScope) {
                        draw((DrawScope) drawScope);
                        return Unit.a;
                    }
                }
                it$iv = new ArrowTopDraw();
                $composer2.G(it$iv);
            }
            CanvasKt.d(modifier2, (Function1) it$iv, $composer2, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // Skip path: no canvas call in this pass.
            $composer2.g0();
        }
        Modifier finalModifier = modifier;
        long finalColor = color;
        ScopeUpdateScope endRestartGroup$iv = $composer2.t();
        if (endRestartGroup$iv != null) {
            final class ArrowTopRestart extends Lambda implements Function2 {
                public ArrowTopRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    // This re-invokes ArrowTop with the captured modifier and color, the original
                    // changed with bit 0 set, and the original defaults.
                    ArrowKt.ArrowTop(finalModifier, finalColor, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            ((RecomposeScopeImpl) endRestartGroup$iv).d = new ArrowTopRestart();
        }
    }
}
