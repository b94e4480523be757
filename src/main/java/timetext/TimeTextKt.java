/*
 * Composable that passes the result of e0_2.a, built from the player, interval and scope, to a
 * caller-supplied content lambda. It packs change flags into dirty, three bits per argument in the
 * order player, interval, scope, content, then either skips or resolves defaults and calls
 * content. It ends by storing a restart lambda on the recompose scope that, like a, goes through
 * c, which calls TimeText again with bit 1 of composerChanged set.
 */
package timetext;

import d60.Unit;

import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import k.IntRange;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableInferredTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionScopedCoroutineScopeCanceller;
import m3.EffectsKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import o60.EmptyCoroutineContext;

import sd.d0_2;
import sd.e0_2;

import ua.h1_2;

import ya.m1_2;

import ya0.CoroutineScope;

/* compiled from: TimeText.kt */
@SourceDebugExtension("SMAP\nTimeText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeText.kt\nandroidx/media3/ui/compose/indicators/TimeTextKt\n+ 2 Effects.kt\nandroidx/compose/runtime/EffectsKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Effects.kt\nandroidx/compose/runtime/EffectsKt$rememberCoroutineScope$1\n*L\n1#1,71:1\n481#2:72\n480#2,4:73\n484#2,2:80\n488#2:86\n1225#3,3:77\n1228#3,3:83\n480#4:82\n*S KotlinDebug\n*F\n+ 1 TimeText.kt\nandroidx/media3/ui/compose/indicators/TimeTextKt\n*L\n65#1:72\n65#1:73,4\n65#1:80,2\n65#1:86\n65#1:77,3\n65#1:83,3\n65#1:82\n*E\n")
public final class TimeTextKt {

    public static Unit a(h1_2 player, int updateIntervalMs, CoroutineScope coroutineScope, Function3 content,
                         int composerChanged, int defaultMask, Composer composer, int changed) {
        // Argument order follows c, not TimeText, which takes the composer before the two flag
        // ints.
        return c(player, updateIntervalMs, coroutineScope, content, composerChanged, defaultMask, composer, changed);
    }

    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    @m1_2
    public static final void TimeText(@NotNull h1_2 player,
                                      @IntRange(from = 0L) int updateIntervalMs, @Nullable CoroutineScope coroutineScope,
                                      @NotNull Function3<? super d0_2, ? super Composer, ? super Integer, Unit> content, @Nullable Composer composer,
                                      int composerChanged, int defaultMask) {
        int updateIntervalMs2;
        CoroutineScope coroutineScope2;
        int dirty;
        Intrinsics.p(player, "player");
        Intrinsics.p(content, "content");
        Composer restartComposer = composer.p(-1527662718);
        // Record which arguments changed since the last composition.
        if ((defaultMask & 1) != 0) {
            // A defaulted argument gets both slot bits (6), so the skip test still sees its low
            // bit 2 and treats it as unchanged.
            dirty = composerChanged | 6;
        } else {
            dirty = composerChanged;
            if ((composerChanged & 6) == 0) {
                dirty |= restartComposer.U(player) ? 4 : 2;
            }
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((composerChanged & 48) == 0) {
            dirty = (dirty | (restartComposer.g(updateIntervalMs) ? 32 : 16));
        }
        if ((composerChanged & 384) == 0) {
            // The scope slot has no all-bits case: when mask bit 4 marks it defaulted it takes
            // 128, the same low bit as an unchanged value, and U is not called.
            dirty = (dirty | ((defaultMask & 4) == 0 && restartComposer.U(coroutineScope) ? 256 : 128));
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((composerChanged & 3072) == 0) {
            dirty |= restartComposer.U(content) ? 2048 : 1024;
        }
        // Skip only when nothing changed and the composer allows skipping.
        if ((dirty & 1171) != 1170 || !restartComposer.q()) {
            // Reached unless every slot shows its low bit (2, 16, 128, 1024) with bit 1 clear, so
            // that dirty & 1171 == 1170, and q() is true; a player flagged 4 leaves 1168 and lands
            // here.
            restartComposer.V();
            if ((composerChanged & 1) == 0 || restartComposer.n0()) {
                // Defaults are applied only on this path; with mask bit 2 the interval is 1000
                // whatever updateIntervalMs holds.
                updateIntervalMs2 = (defaultMask & 2) != 0 ? 1000 : updateIntervalMs;
                if ((defaultMask & 4) != 0) {
                    Object remembered = restartComposer.S();
                    // A new scope and canceller are built and passed to G only when S() returns
                    // Composer.Companion.b; otherwise the object from S() is cast and its d field
                    // is used.
                    if (remembered == Composer.Companion.b) {
                        CoroutineScope scope = EffectsKt.o(EmptyCoroutineContext.d, restartComposer);
                        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(scope);
                        restartComposer.G(compositionScopedCoroutineScopeCanceller);
                        remembered = compositionScopedCoroutineScopeCanceller;
                    }
                    coroutineScope2 = ((CompositionScopedCoroutineScopeCanceller) remembered).d;
                    // Masking with -897 clears bits 7 to 9 (896), dropping the scope slot once a
                    // default scope replaces the argument.
                    dirty = dirty & -897;
                } else {
                    coroutineScope2 = coroutineScope;
                }
            } else {
                restartComposer.g0();
                updateIntervalMs2 = updateIntervalMs;
                coroutineScope2 = coroutineScope;
                if ((defaultMask & 4) != 0) {
                    dirty = dirty & -897;
                }
            }
            restartComposer.J();
            // The start and end trace calls are both guarded by ComposerKt.G(), and Q reuses the
            // key that was passed to p on entry.
            if (ComposerKt.G()) {
                ComposerKt.Q(-1527662718, dirty, -1, "androidx.media3.ui.compose.indicators.TimeText (TimeText.kt:66)");
            }
            // dirty & 910 keeps only the player and scope slots (bits 1-3 and 7-9) for e0_2.a;
            // (dirty >> 6) & 112 moves content's slot into bits 4-6, so content flagged 2048
            // passes 32.
            content.invoke(e0_2.a(player, updateIntervalMs2, coroutineScope2, restartComposer, dirty & 910, 0), restartComposer, Integer.valueOf((dirty >> 6) & 112));
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // The incoming values are kept so that the restart lambda below still has them to
            // capture.
            restartComposer.g0();
            updateIntervalMs2 = updateIntervalMs;
            coroutineScope2 = coroutineScope;
        }
        // Tell the recompose scope how to run this composable again.
        ScopeUpdateScope endScope = restartComposer.t();
        if (endScope != null) {
            // Captures the resolved interval and scope, not the raw arguments; a rerun with bit 1
            // set and n0() false takes the else branch, which keeps these values instead of
            // recomputing defaults.
            Function2<Composer, Integer, Unit> block = (nextComposer, changed) -> c(player, updateIntervalMs2, coroutineScope2, content, composerChanged, defaultMask, nextComposer, changed);
            ((RecomposeScopeImpl) endScope).d = block;
        }
    }

    public static final Unit c(h1_2 player, int updateIntervalMs, CoroutineScope coroutineScope, Function3 content,
                               int composerChanged, int defaultMask, Composer composer, int changed) {
        // Sets bit 1 of composerChanged through RecomposeScopeImplKt.a, which lets the check at
        // the top of the default block choose the g0() path.
        TimeText(player, updateIntervalMs, coroutineScope, content, composer, RecomposeScopeImplKt.a(composerChanged | 1), defaultMask);
        return Unit.a;
    }

}
