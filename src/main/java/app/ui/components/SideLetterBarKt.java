/*
 * Draws a vertical index bar of letters and turns drags and taps on it into letter selections for
 * a callback supplied by the caller. SideLetterBar keeps the letter list, a currentLetter state
 * and a dragging flag across passes through the composer. It builds a box that holds a column: a
 * half-slot spacer, one text per letter, another half-slot spacer, with two pointer-input handlers
 * layered on the column. The drag handler wires DragStartHandler, DragChangeHandler and
 * DragEndHandler to the shared states, while the tap handler uses TapLetterHandler and touches no
 * state. While the dragging flag is set and a letter is present, a large bubble in the box shows
 * that letter.
 */
package app.ui.components;

import androidx.compose.foundation.gestures.l5_2;
import androidx.compose.foundation.gestures.y1_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.v1_2;

import d60.Unit;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import java.util.ArrayList;
import java.util.List;

import m3.c9_2;
import m3.d5_2;
import m3.h9_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import o60.Continuation;
import q60.CoroutineSingletons;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nSideLetterBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 6 Dp.kt\nandroidx/compose/ui/unit/Dp\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 8 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 9 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 10 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 11 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,138:1\n118#2:139\n118#2:171\n118#2:204\n118#2:251\n118#2:258\n118#2:259\n118#2:260\n1047#3,6:140\n1047#3,3:146\n1050#3,3:153\n1047#3,6:156\n1047#3,6:162\n1047#3,6:205\n1047#3,6:211\n1586#4:149\n1661#4,3:150\n1915#4:250\n1916#4:252\n75#5:168\n75#5:170\n60#6:169\n60#6:249\n60#6:253\n70#7:172\n67#7,9:173\n70#7:261\n68#7,8:262\n77#7:295\n77#7:299\n81#8,6:182\n88#8,6:197\n81#8,6:227\n88#8,6:242\n96#8:256\n81#8,6:270\n88#8,6:285\n96#8:294\n96#8:298\n402#9,9:188\n411#9:203\n402#9,9:233\n411#9:248\n412#9,2:254\n402#9,9:276\n411#9,3:291\n412#9,2:296\n87#10:217\n84#10,9:218\n94#10:257\n85#11:300\n117#11,2:301\n85#11:303\n117#11,2:304\n*S KotlinDebug\n*F\n+ 1 SideLetterBar.kt\ncom/example/app/presentation/components/SideLetterBarKt\n*L\n35#1:139\n51#1:171\n58#1:204\n111#1:251\n123#1:258\n124#1:259\n125#1:260\n36#1:140,6\n38#1:146,3\n38#1:153,3\n42#1:156,6\n43#1:162,6\n60#1:205,6\n89#1:211,6\n39#1:149\n39#1:150,3\n102#1:250\n102#1:252\n45#1:168\n47#1:170\n46#1:169\n100#1:249\n115#1:253\n49#1:172\n49#1:173,9\n120#1:261\n120#1:262,8\n120#1:295\n49#1:299\n49#1:182,6\n49#1:197,6\n55#1:227,6\n55#1:242,6\n55#1:256\n120#1:270,6\n120#1:285,6\n120#1:294\n49#1:298\n49#1:188,9\n49#1:203\n55#1:233,9\n55#1:248\n55#1:254,2\n120#1:276,9\n120#1:291,3\n49#1:296,2\n55#1:217\n55#1:218,9\n55#1:257\n42#1:300\n42#1:301,2\n43#1:303\n43#1:304,2\n*E\n")
public final class SideLetterBarKt {
    // changed carries comparison bits from the caller, and defaults has bits 1, 2 and 4 set for an
    // omitted modifier, height and callback. Those are then replaced by g0_2.q0, 600 and the
    // shared EmptyLetterCallback.
    @c4.k0_2(endOffset = 5244, key = 535307558, startOffset = 1358)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SideLetterBar(@le0.m_2 androidx.compose.ui.g0_2 modifierArg, float height,
            @le0.m_2 Function1<? super String, Unit> onLetterSelectedArg, @le0.m_2 m3.h0_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        m3.h0_2 composer = parentComposer.p(535307558);
        // For each parameter, dirty either keeps the caller's bits or records the result of a
        // composer check: 4 or 2 for the modifier, 32 or 16 for height, and 256 or 128 for the
        // callback. A defaulted parameter gets both bits of its field set (6, 0x30, 0x180), and
        // that includes the low "same" bit.
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.g0_2 modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier = modifierArg;
        } else if ((changed & 6) == 0) {
            modifier = modifierArg;
            dirty = (composer.v0(modifierArg) ? 4 : 2) | changed;
        } else {
            modifier = modifierArg;
        }
        int heightDefaulted = defaults & 2;
        if (heightDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(height) ? 32 : 16;
        }
        int callbackDefaulted = defaults & 4;
        Function1 onLetterSelected;
        if (callbackDefaulted != 0) {
            dirty |= 0x180;
            onLetterSelected = onLetterSelectedArg;
        } else if ((changed & 0x180) == 0) {
            onLetterSelected = onLetterSelectedArg;
            dirty |= composer.U(onLetterSelectedArg) ? 256 : 128;
        } else {
            onLetterSelected = onLetterSelectedArg;
        }
        // 0x93 selects bit 0 plus the low bit of each field (2, 16, 128). The first argument is
        // therefore false only when all three fields report "same" and bit 0 is clear. For
        // example, dirty 0x92 gives false, while 0x94, where the modifier check returned 4, gives
        // 0x90 != 146 and so true. A defaulted parameter never makes the argument true by itself.
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier = androidx.compose.ui.g0_2.q0;
            }
            if (heightDefaulted != 0) {
                height = 600;
            }
            if (callbackDefaulted != 0) {
                // On the first pass composer.S() yields the marker m3.h0_2.a_2.b, and the shared
                // EmptyLetterCallback is handed to composer.G. On later passes the non-marker
                // value from composer.S() is cast and used instead.
                Object cached = composer.S();
                m3.h0_2.a.getClass();
                if (cached == m3.h0_2.a_2.b) {
                    cached = EmptyLetterCallback.INSTANCE;
                    composer.G(cached);
                }
                onLetterSelected = (Function1) cached;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(535307558, dirty, -1,
                        "com.example.app.presentation.components.SideLetterBar (SideLetterBar.kt:36)");
            }
            // The letters A to Z followed by "#", built once and remembered
            Object cachedLetters = composer.S();
            m3.h0_2.a.getClass();
            if (cachedLetters == m3.h0_2.a_2.b) {
                n70.a_2 range = new n70.c_2('A', 'Z', 1);
                // The list is presized from the range through f60.k0_2.d0 with 10, and K4 appends
                // "#" after the range. That gives letters.size() of 27, with "#" at index 26.
                ArrayList letterList = new ArrayList<>(f60.k0_2.d0(range, 10));
                f60.g0_2 iterator = range.iterator();
                while (((n70.b_2) iterator).f) {
                    letterList.add(String.valueOf(iterator.b()));
                }
                cachedLetters = f60.u0_2.K4(letterList, "#");
                composer.G(cachedLetters);
            }
            List letters = (List) cachedLetters;
            Object cachedLetter = composer.S();
            m3.h0_2.a.getClass();
            Object empty = m3.h0_2.a_2.b;
            if (cachedLetter == empty) {
                // currentLetter starts at null, the same value DragEndHandler writes back, and a
                // null letter keeps the bubble hidden.
                cachedLetter = c9_2.g(null, null, 2, null);
                composer.G(cachedLetter);
            }
            d5_2 currentLetter = (d5_2) cachedLetter;
            Object cachedDragging = composer.S();
            if (cachedDragging == empty) {
                // dragging starts as Boolean.FALSE. In the shown code only DragStartHandler and
                // DragEndHandler change it, and both go through setDragging.
                cachedDragging = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(cachedDragging);
            }
            d5_2 dragging = (d5_2) cachedDragging;
            f6.e_2 density = composer.Z(v1_2.m());
            // The + 1 makes room for the two half-slot spacers. With the default 600 and 27
            // entries, slotHeight is 600 / 28 ≈ 21.43, and 27 slots plus two spacers of about
            // 10.71 add back up to 600. All three pointer handlers divide pointer y by a value
            // derived from this slotHeight, so the layout and the index math must change together.
            float slotHeight = height / (letters.size() + 1);
            ThemeColors themeColors = composer.Z(ThemeKt.getLocalThemeColors());
            float barWidth = 24;
            // barWidth goes to s9_2.B together with the caller's modifier, and the same 24 is
            // reused for the column width below.
            androidx.compose.ui.g0_2 boxModifier = s9_2.d(s9_2.B(modifier, barWidth), 0.0F, 1, null);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.layout.f1_2 boxMeasurePolicy = androidx.compose.foundation.layout.c0_2.k(
                    androidx.compose.ui.e_2.a_2.b, false);
            // The box node is set up in a fixed sequence: measure policy, locals, key hash, the
            // initNode step, then the materialized modifier. The column and the bubble below
            // repeat this sequence with the same setter functions.
            int boxKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            m3.z0_2 boxLocals = composer.D();
            androidx.compose.ui.g0_2 boxMaterialized = androidx.compose.ui.n_2.n(composer, boxModifier);
            h5.g_2.x1.getClass();
            Function0<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // The throw null raises a NullPointerException only if m3.a0_2.r() returns normally.
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // nodeFactory and these setter functions are fetched once here and reused when the
            // column node is emitted.
            Function2<h5.g_2, androidx.compose.ui.layout.f1_2, Unit> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2<h5.g_2, m3.z0_2, Unit> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<h5.g_2, Integer, Unit> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, boxKeyHashValue, setKeyHash);
            Function1<h5.g_2, Unit> initNode = h5.g_2.a_2.k;
            u9_2.l(composer, initNode);
            Function2<h5.g_2, androidx.compose.ui.g0_2, Unit> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.i0_2 boxScope = androidx.compose.foundation.layout.i0_2.a;
            androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
            // The column is placed in the box through boxScope.c with e_2.a_2.g, and it gets
            // barWidth through s9_2.B and the full height through s9_2.i.
            androidx.compose.ui.g0_2 columnModifier = s9_2.i(
                    s9_2.B(boxScope.c(modifierCompanion, androidx.compose.ui.e_2.a_2.g), barWidth), height);
            Unit unit = Unit.INSTANCE;
            // The comparisons are joined with | rather than ||, so each call on density,
            // slotHeight and the letter list runs on every pass, even after one of them has
            // already reported a change.
            boolean inputsChanged = composer.v0(density) | composer.e(slotHeight) | composer.U(letters);
            // Masking with 0x380 keeps bits 7 to 9 of dirty. The result equals 256 only when the
            // callback's field holds 4, that is the "changed" value, and not the defaulted 6 or
            // "same" 2.
            int callbackBits = dirty & 0x380;
            List letterItems = letters;
            boolean dragHandlerChanged = inputsChanged | callbackBits == 256;
            Object dragHandler = composer.S();
            f6.e_2 densityValue;
            float slotHeightValue;
            List letterValues;
            d5_2 draggingState;
            h9_2 letterState;
            // The else branch also runs on the first pass, when composer.S() yields the marker.
            // Both branches fill densityValue, slotHeightValue, letterValues, draggingState and
            // letterState, so the tap block and the layout below read the same values either way.
            if (!dragHandlerChanged && dragHandler != empty) {
                densityValue = density;
                slotHeightValue = slotHeight;
                letterValues = letterItems;
                draggingState = dragging;
                letterState = currentLetter;
            } else {
                Function1 callback = onLetterSelected;
                // The handler captures the current density, letters, callback, states and slot
                // height, and it stays in use on later passes until the check above rebuilds it.
                dragHandler = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(d5.p0_2 scope, Continuation<? super Unit> continuation) {
                        f6.e_2 handlerDensity;
                        List<String> handlerLetters;
                        Function1<String, Unit> handlerCallback;
                        d5_2<Boolean> handlerDragging;
                        float handlerSlotHeight;
                        d5_2<String> handlerLetter;
                        // Java evaluates arguments left to right, so the assignments inside the
                        // DragStartHandler arguments set the handler locals before DragEndHandler
                        // and DragChangeHandler read them. All three handlers therefore share one
                        // dragging state and one currentLetter state. y1_2.i0 receives them in the
                        // order start, end, null, change, followed by the continuation and the
                        // mask 4.
                        Object result = y1_2.i0(scope,
                                new DragStartHandler(handlerDensity = density, handlerLetters = letterItems,
                                        handlerCallback = callback, handlerDragging = dragging,
                                        handlerSlotHeight = slotHeight, handlerLetter = currentLetter),
                                new DragEndHandler(handlerDragging, handlerLetter), null,
                                new DragChangeHandler(handlerDensity, handlerLetters, handlerCallback, handlerSlotHeight,
                                        handlerLetter),
                                continuation, 4, null);
                        // A COROUTINE_SUSPENDED result is returned unchanged so the coroutine can
                        // resume later; any other result means the call completed, and Unit is
                        // returned.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                letterValues = letterItems;
                draggingState = dragging;
                slotHeightValue = slotHeight;
                letterState = currentLetter;
                densityValue = density;
                composer.G(dragHandler);
            }
            androidx.compose.ui.g0_2 dragModifier = d5.c1_2.f(columnModifier, unit, (PointerInputEventHandler) dragHandler);
            // The tap handler is rebuilt under the same rule as the drag handler, and it calls the
            // same comparison methods again on the values copied out of the block above.
            boolean tapHandlerChanged = composer.v0(densityValue) | composer.e(slotHeightValue)
                    | composer.U(letterValues) | callbackBits == 256;
            Object tapHandler = composer.S();
            if (tapHandlerChanged || tapHandler == empty) {
                f6.e_2 tapDensity = densityValue;
                List tapLetters = letterValues;
                Function1 tapCallback = onLetterSelected;
                float tapSlotHeight = slotHeightValue;
                // This handler captures no state, so a tap leaves dragging and currentLetter as
                // they were and never brings up the bubble.
                tapHandler = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(d5.p0_2 scope, Continuation<? super Unit> continuation) {
                        Object result = l5_2.o(scope, null, null, null,
                                new TapLetterHandler(tapDensity, tapLetters, tapCallback, tapSlotHeight), continuation, 7,
                                null);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                composer.G(tapHandler);
            }
            // The tap handler is layered on the result of the drag one, and both calls pass the
            // same Unit value to d5.c1_2.f.
            androidx.compose.ui.g0_2 tapModifier = d5.c1_2.f(dragModifier, unit, (PointerInputEventHandler) tapHandler);
            androidx.compose.ui.e_2.b_2 centerHorizontally = androidx.compose.ui.e_2.a_2.o;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(
                    androidx.compose.foundation.layout.t_2.d, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            m3.z0_2 columnLocals = composer.D();
            androidx.compose.ui.g0_2 columnMaterialized = androidx.compose.ui.n_2.n(composer, tapModifier);
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, columnMeasurePolicy, setMeasurePolicy);
            u9_2.o(composer, columnLocals, setLocals);
            // The key hash setter and initNode go through unnamed.b_2.a here instead of u9_2.o and
            // u9_2.l, but the order still matches the box sequence.
            unnamed.b_2.a(columnKeyHash, composer, setKeyHash, composer, initNode);
            u9_2.o(composer, columnMaterialized, setModifier);
            // The spacer is half a slot, about 10.71 for the default height, and it sits both
            // above and below the letters.
            float edgeSpacing = slotHeightValue / 2;
            v9_2.a(s9_2.i(modifierCompanion, edgeSpacing), composer, 0);
            composer.w0(1607218246);
            for (String letter : (List<String>) letterValues) {
                // Each letter gets s9_2.i with slotHeightValue and s9_2.B with 20, text size
                // f6.b0_2.m(12), weight u5.v0_2.w and the theme's textColor, so every letter
                // occupies exactly one slot.
                long fontSize = f6.b0_2.m(12);
                u5.v0_2.e.getClass();
                u5.v0_2 fontWeight = u5.v0_2.w;
                b6.l_2.b.getClass();
                int textAlign = b6.l_2.e;
                long letterColor = themeColors.textColor;
                g60_2.t(letter, s9_2.B(s9_2.i(androidx.compose.ui.g0_2.q0, slotHeightValue), 20), letterColor, null,
                        fontSize, null, fontWeight, null, 0L, null, new b6.l_2(textAlign), 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 261032);
            }
            composer.o0();
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            v9_2.a(s9_2.i(companion, edgeSpacing), composer, 0);
            composer.I();
            // While dragging, the selected letter is shown in a large bubble in the middle
            if (isDragging(draggingState) && (String) letterState.getValue() != null) {
                // Both branches open and close a group through composer.w0 and composer.o0 with
                // different keys, and the empty branch emits nothing between them.
                composer.w0(607435138);
                androidx.compose.ui.e_2.a.getClass();
                androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
                androidx.compose.ui.g0_2 bubbleAligned = boxScope.c(companion, center);
                n2_2.b.getClass();
                androidx.compose.ui.g0_2 bubbleBackground = androidx.compose.foundation.x_2.c(bubbleAligned,
                        n2_2.w(n2_2.c, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), u2.o_2.h(6));
                float bubbleSize = 80;
                // The bubble is centred in the outer box through boxScope.c with e_2.a_2.f, drawn
                // on a background from n2_2.w over n2_2.c with the shape u2.o_2.h(6), and given 80
                // in both s9_2.B and s9_2.i.
                androidx.compose.ui.g0_2 bubbleModifier = s9_2.i(s9_2.B(bubbleBackground, bubbleSize), bubbleSize);
                androidx.compose.ui.layout.f1_2 bubbleMeasurePolicy = androidx.compose.foundation.layout.c0_2.k(center,
                        false);
                int bubbleKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                m3.z0_2 bubbleLocals = composer.D();
                androidx.compose.ui.g0_2 bubbleMaterialized = androidx.compose.ui.n_2.n(composer, bubbleModifier);
                h5.g_2.x1.getClass();
                Function0<h5.g_2> bubbleFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(bubbleFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, bubbleMeasurePolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, bubbleLocals, h5.g_2.a_2.f_4);
                u9_2.o(composer, bubbleKeyHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, bubbleMaterialized, h5.g_2.a_2.d_4);
                // letterState is read again here rather than reusing the value checked above, then
                // drawn at f6.b0_2.m(48) with weight u5.v0_2.y in colour n2_2.g.
                String shownLetter = (String) letterState.getValue();
                Intrinsics.m(shownLetter);
                long bubbleFontSize = f6.b0_2.m(48);
                u5.v0_2.e.getClass();
                u5.v0_2 bubbleWeight = u5.v0_2.y;
                g60_2.t(shownLetter, null, n2_2.g, null, bubbleFontSize, null, bubbleWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.I();
                composer.o0();
            } else {
                composer.w0(607977142);
                composer.o0();
            }
            composer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // When the check at the top returns false, composer.g0() runs and none of the layout
            // code above runs in this pass.
            composer.g0();
        }
        // When composer.t() returns a scope, a RestartGroup is stored in its field d. That group
        // calls SideLetterBar again with the modifier, height and callback as they stand after the
        // default handling, with changed | 1 passed through r6_2.a, and with the original
        // defaults.
        s7_2 updateScope = composer.t();
        if (updateScope != null) {
            androidx.compose.ui.g0_2 restartModifier = modifier;
            float restartHeight = height;
            Function1 restartCallback = onLetterSelected;
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m3.h0_2 restartComposer, int force) {
                    // Because defaults is passed unchanged, a restarted call re-applies the
                    // defaults for every argument omitted in the original call; for example, an
                    // omitted height is set back to 600.
                    SideLetterBarKt.SideLetterBar(restartModifier, restartHeight, restartCallback, restartComposer,
                            r6_2.a(changed | 1), defaults);
                }
            }
            RestartGroup restartGroup = new RestartGroup();
            ((q6_2) updateScope).d = restartGroup;
        }
    }

    public static final String getCurrentLetter(d5_2<String> state) {
        return state.getValue();
    }

    public static final void setCurrentLetter(d5_2<String> state, String letter) {
        state.setValue(letter);
    }

    // The stored value is unboxed, so the state must hold a non-null Boolean. SideLetterBar
    // creates it with Boolean.FALSE, and the shown writers store only boxed booleans.
    public static final boolean isDragging(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setDragging(d5_2<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // These three are raw-typed counterparts of getCurrentLetter, setCurrentLetter and
    // setDragging, and the read casts the stored value to String.
    public static final String readCurrentLetter(d5_2 state) {
        return (String) state.getValue();
    }

    public static final void writeCurrentLetter(d5_2 state, String letter) {
        state.setValue(letter);
    }

    public static final void writeDragging(d5_2 state, boolean value) {
        setDragging(state, value);
    }
}
