/*
 * Draws a sign-in card with Jetpack Compose: a column whose header row holds a title, an optional
 * tip icon, an optional mini switch, a flexible spacer and a sign-in button, followed by a row
 * with one item cell per list entry when the list is not empty. ValriToSignInCard first folds each
 * parameter's change state into the dirty and dirty1 bit masks. It then fills in defaults for the
 * parameters flagged in i14 and either emits the node tree or skips it. Last, it registers a
 * lambda that calls it again with the same resolved arguments when its scope recomposes.
 */
package app.valrito.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.talbezo.zhiliao.R;
import app.util4.ModifierUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.UpdateNodeHelper;

@SourceDebugExtension({"SMAP\nValriToSignInCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToSignInCard.kt\ncom/example/app/presentation/pages/valrito/components/ValriToSignInCardKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,144:1\n1047#2,6:145\n1047#2,6:220\n1047#2,6:229\n75#3:151\n118#4:152\n118#4:153\n118#4:218\n118#4:219\n118#4:226\n118#4:227\n118#4:228\n118#4:274\n87#5:154\n84#5,9:155\n94#5:315\n81#6,6:164\n88#6,6:179\n81#6,6:196\n88#6,6:211\n81#6,6:244\n88#6,6:259\n96#6:268\n96#6:272\n81#6,6:284\n88#6,6:299\n96#6:310\n96#6:314\n402#7,9:170\n411#7:185\n402#7,9:202\n411#7:217\n402#7,9:250\n411#7,3:265\n412#7,2:270\n402#7,9:290\n411#7:305\n412#7,2:308\n412#7,2:312\n99#8:186\n96#8,9:187\n106#8:273\n99#8:275\n97#8,8:276\n106#8:311\n70#9:235\n68#9,8:236\n77#9:269\n1915#10,2:306\n*S KotlinDebug\n*F\n+ 1 ValriToSignInCard.kt\ncom/example/app/presentation/pages/valrito/components/ValriToSignInCardKt\n*L\n50#1:145,6\n85#1:220,6\n111#1:229,6\n57#1:151\n65#1:152\n66#1:153\n77#1:218\n82#1:219\n93#1:226\n102#1:227\n109#1:228\n120#1:274\n62#1:154\n62#1:155,9\n62#1:315\n62#1:164,6\n62#1:179,6\n68#1:196,6\n68#1:211,6\n100#1:244,6\n100#1:259,6\n100#1:268\n68#1:272\n121#1:284,6\n121#1:299,6\n121#1:310\n62#1:314\n62#1:170,9\n62#1:185\n68#1:202,9\n68#1:217\n100#1:250,9\n100#1:265,3\n68#1:270,2\n121#1:290,9\n121#1:305\n121#1:308,2\n62#1:312,2\n68#1:186\n68#1:187,9\n68#1:273\n121#1:275\n121#1:276,8\n121#1:311\n100#1:235\n100#1:236,8\n100#1:269\n125#1:306,2\n*E\n"})
public final class ValriToSignInCardKt {
    // i12 carries the change flags for the first ten parameters and i13 those for i11 and list. In
    // i14, bit n set means parameter n was left to its default: 1 marks modifier, 1024 marks i11
    // and 2048 marks list.
    @FunctionKeyMeta(endOffset = 5649, key = -1444424772, startOffset = 1644)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ValriToSignInCard(@le0.m_2 Modifier modifier, @le0.m_2 String str, boolean z11, @le0.m_2 Function0<Unit> function0, boolean z12, boolean z13, @le0.m_2 Function1<? super Boolean, Unit> function1, boolean z14, @le0.m_2 String str2, @le0.m_2 Function0<Unit> function02, int i11, @le0.m_2 List<ValriToSignInItemUi> list, @le0.m_2 Composer composer, int i12, int i13, int i14) {
        Modifier modifier2 = modifier;
        String str4 = str;
        Function0<Unit> function03 = function0;
        Function1<? super Boolean, Unit> function12;
        Function0<Unit> function04;
        String str3;
        List list2;
        int dirty = i12;
        int dirty1;
        // Everything up to endRestartGroup forms one restartable group, and the key must match the
        // one passed to traceEventStart.
        Composer startRestartGroup = composer.startRestartGroup(-1444424772);
        // Each parameter owns a three-bit slot in dirty. A defaulted parameter gets its slot's
        // full mask (6 for modifier). Otherwise, if the caller's flags leave the slot empty, the
        // composer compares against the stored value and writes 4 for changed or 2 for same.
        if ((i14 & 1) != 0) {
            dirty |= 6;
        } else if ((i12 & 6) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        // str uses the next slot, three bits higher: mask 48, 32 for changed, 16 for same. Later
        // parameters keep this pattern, so z11 uses 384 with 256 or 128.
        if ((i14 & 2) != 0) {
            dirty |= 48;
        } else if ((i12 & 48) == 0) {
            dirty |= startRestartGroup.changed(str) ? 32 : 16;
        }
        if ((i14 & 4) != 0) {
            dirty |= 384;
        } else if ((i12 & 384) == 0) {
            dirty |= startRestartGroup.changed(z11) ? 256 : 128;
        }
        if ((i14 & 8) != 0) {
            dirty |= 3072;
        } else if ((i12 & 3072) == 0) {
            // Lambdas are checked with changedInstance, which compares by identity, so a new
            // lambda object counts as a change even if it behaves the same.
            dirty |= startRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i14 & 16) != 0) {
            dirty |= 24576;
        } else if ((i12 & 24576) == 0) {
            dirty |= startRestartGroup.changed(z12) ? 16384 : 8192;
        }
        if ((i14 & 32) != 0) {
            dirty |= 196608;
        } else if ((i12 & 196608) == 0) {
            dirty |= startRestartGroup.changed(z13) ? 131072 : 65536;
        }
        if ((i14 & 64) != 0) {
            dirty |= 1572864;
        } else if ((i12 & 1572864) == 0) {
            dirty |= startRestartGroup.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((i14 & 128) != 0) {
            dirty |= 12582912;
        } else if ((i12 & 12582912) == 0) {
            dirty |= startRestartGroup.changed(z14) ? 8388608 : 4194304;
        }
        if ((i14 & 256) != 0) {
            dirty |= 100663296;
        } else if ((i12 & 100663296) == 0) {
            dirty |= startRestartGroup.changed(str2) ? 67108864 : 33554432;
        }
        if ((i14 & 512) != 0) {
            dirty |= 805306368;
        } else if ((i12 & 805306368) == 0) {
            // function02 takes the last slot that fits in dirty (mask 805306368), so i11 and list
            // are tracked in dirty1.
            dirty |= startRestartGroup.changedInstance(function02) ? 536870912 : 268435456;
        }
        if ((i13 & 6) == 0) {
            // A defaulted i11 is marked 2 (same) without a comparison, because its value is
            // resolved further down.
            dirty1 = i13 | ((i14 & 1024) != 0 ? 2 : startRestartGroup.changed(i11) ? 4 : 2);
        } else {
            dirty1 = i13;
        }
        if ((i14 & 2048) != 0) {
            dirty1 |= 48;
        } else if ((i13 & 48) == 0) {
            // list takes dirty1's second slot, mask 48.
            dirty1 |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        // Runs the body unless every parameter is known to be unchanged
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            // With bit 0 of i12 set and defaults still valid, default resolution is skipped and
            // the caller's values are kept as they are.
            startRestartGroup.startDefaults();
            if ((i12 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                function12 = function1;
                str3 = str2;
                function04 = function02;
                if ((i14 & 1024) != 0) {
                    // -15 is ~14, so this clears bits 1 to 3 of dirty1. That erases i11's slot,
                    // and a defaulted i11 is then neither marked changed nor marked same.
                    dirty1 &= -15;
                }
                list2 = list;
            } else {
                if ((i14 & 1) != 0) {
                    // When flagged, the card uses a plain Modifier, a fixed title text, a visible
                    // tip icon with no click action, and a hidden switch that is off.
                    modifier2 = Modifier.Companion;
                }
                if ((i14 & 2) != 0) {
                    str4 = "连续签到得经验值";
                }
                if ((i14 & 4) != 0) {
                    z11 = true;
                }
                if ((i14 & 8) != 0) {
                    function03 = null;
                }
                if ((i14 & 16) != 0) {
                    z12 = false;
                }
                if ((i14 & 32) != 0) {
                    z13 = false;
                }
                if ((i14 & 64) != 0) {
                    // The default switch callback goes into the slot table on first composition
                    // and is read back on later passes, so the switch receives the same object
                    // every time.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = NoOpBooleanAction.INSTANCE;
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    function12 = (Function1<? super Boolean, Unit>) rememberedValue;
                } else {
                    function12 = function1;
                }
                // Further defaults are an enabled button, a fixed button label, no button action,
                // the question drawable and an empty list.
                z14 = (i14 & 128) != 0 ? false : z14;
                str3 = (i14 & 256) != 0 ? "签到" : str2;
                function04 = (i14 & 512) != 0 ? null : function02;
                if ((i14 & 1024) != 0) {
                    // Clearing i11's slot here keeps a default that was resolved inside this call
                    // from being reported to the item cells as an unchanged caller value.
                    i11 = R.drawable.ic_common_question;
                    dirty1 &= -15;
                }
                list2 = (i14 & 2048) != 0 ? EmptyList.INSTANCE : list;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1444424772, dirty, dirty1, "com.example.app.presentation.pages.valrito.components.ValriToSignInCard (ValriToSignInCard.kt:55)");
            }
            // The theme colors come from a composition local, so this composable recomposes when
            // the theme changes. Background, primary text and secondary text are kept for the
            // non-highlighted list items.
            ThemeColors thisCollectColors = startRestartGroup.consume(ThemeKt.getLocalThemeColors());
            long j11 = thisCollectColors.palette.background;
            long j12 = thisCollectColors.textPrimary;
            long j13 = thisCollectColors.textSecondary;
            // The caller's modifier starts the column chain, so its entries apply ahead of the
            // card's full width, background and spacing.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            long j14 = Color.g;
            Modifier background = BackgroundKt.c(fillMaxWidth, j14, u2.o_2.h(10));
            // f11 = 12 is used three times: as the column's padding argument, as the tip icon's
            // size and as the gap above the item row.
            float f11 = 12;
            Modifier padding = PaddingKt.s(background, f11);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.d, Alignment.Companion.n, startRestartGroup, 0);
            // Each layout node is emitted the same way. Read the key hash and the current locals,
            // materialize the modifier, create or reuse the node, then apply the measure policy,
            // locals, key hash, init hook and modifier.
            int hashCode = Long.hashCode(ComposablesKt.l(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            Function0<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // Without an applier no node can be attached, so composition stops here with an
            // exception.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // While inserting on first composition a new node is built from constructor; on later
            // passes the existing node at this position is reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2<h5.g_2, MeasurePolicy, Unit> setMeasurePolicy = h5.g_2.a_2.g_4;
            Updater.o(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            Function2<h5.g_2, CompositionLocalMap, Unit> setLocalMap = h5.g_2.a_2.f_4;
            Updater.o(startRestartGroup, localMap, setLocalMap);
            Function2<h5.g_2, Integer, Unit> setCompositeKeyHash = h5.g_2.a_2.j;
            Updater.o(startRestartGroup, Integer.valueOf(hashCode), setCompositeKeyHash);
            Function1<h5.g_2, Unit> nodeInit = h5.g_2.a_2.k;
            Updater.l(startRestartGroup, nodeInit);
            Function2<h5.g_2, Modifier, Unit> setModifier = h5.g_2.a_2.d_4;
            Updater.o(startRestartGroup, materializeModifier, setModifier);

            Modifier.Companion companion = Modifier.Companion;
            // Header row; its modifier starts from the bare Modifier companion, so the caller's
            // modifier affects only the outer column.
            Modifier fillMaxWidth2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.b, Alignment.Companion.l, startRestartGroup, 48);
            int hashCode1 = Long.hashCode(ComposablesKt.l(startRestartGroup, 0));
            CompositionLocalMap localMap1 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier1 = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth2);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.o(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            Updater.o(startRestartGroup, localMap1, setLocalMap);
            // Applies the key hash and the init hook in one helper call; the column used two
            // separate Updater calls for the same steps.
            UpdateNodeHelper.updateNode(hashCode1, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            Updater.o(startRestartGroup, materializeModifier1, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            long j15 = thisCollectColors.textTitle;
            long fontSize = f6.b0_2.m(16);
            long lineHeight = f6.b0_2.m(22);
            // (dirty >> 3) & 14 moves str's slot down to the first slot, so Text learns whether
            // its text changed: 32 (changed) becomes 4. Values 16 and 22 are passed as font size
            // and line height.
            TextKt.t(str4, null, j15, null, fontSize, null, u5.v0_2.y, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, startRestartGroup, (dirty >> 3) & 14 | 1597440, 48, 260010);
            if (z11) {
                // Both branches open a replace group with its own key, so toggling z11 swaps a
                // whole group and does not shift the slot positions after it.
                startRestartGroup.startReplaceGroup(-1960983707);
                SpacerKt.Spacer(SizeKt.B(companion, 6), startRestartGroup, 6);
                w4.e_2 painterResource = m5.e_2.c(R.drawable.ic_welfare_tip, startRestartGroup, 0);
                Modifier iconSize = SizeKt.w(companion, f11);
                Modifier iconClick;
                if (function03 != null) {
                    startRestartGroup.startReplaceGroup(-1960668871);
                    // 7168 masks function0's slot, and equality with 2048 means the caller
                    // reported a new callback. In that case the click lambda is rebuilt; otherwise
                    // the remembered one is reused.
                    boolean changed = (dirty & 7168) == 2048;
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        Function0<Unit> onIconClick = function03;
                        rememberedValue = (Function0<Unit>) () -> {
                            onIconClick.invoke();
                            return Unit.INSTANCE;
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    iconClick = ModifierUtilsKt.noRippleClickable(companion, (Function0<Unit>) rememberedValue);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-1960550172);
                    startRestartGroup.endReplaceGroup();
                    // With no callback the icon gets the bare Modifier and stays non-interactive.
                    iconClick = companion;
                }
                // The size modifier comes first and the click modifier is chained after it.
                ImageKt.Image(painterResource, null, iconSize.then(iconClick), null, null, 0.0f, null, startRestartGroup, w4.e_2.m | 48, 120);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1960423444);
                startRestartGroup.endReplaceGroup();
            }
            if (z12) {
                startRestartGroup.startReplaceGroup(-1960387670);
                SpacerKt.Spacer(SizeKt.B(companion, 8), startRestartGroup, 6);
                // (dirty >> 15) & 126 shifts the z13 and function1 slots down into the switch's
                // first two slots. For example, z13 changed (131072) becomes 4.
                ValriToMiniSwitchKt.ValriToMiniSwitch(z13, function12, null, startRestartGroup, (dirty >> 15) & 126, 4);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1960170484);
                startRestartGroup.endReplaceGroup();
            }
            // A weight of 1.0 makes this spacer take the row's leftover width, which pushes the
            // button to the trailing end.
            SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), startRestartGroup, 0);

            // Sign-in button: gradient is dimmed and clicks are ignored while z14 is set
            Modifier buttonSize = SizeKt.y(companion, 64, 30);
            Brush.Companion brushCompanion = Brush.Companion;
            long startColor = Color.w(ColorKt.Color(4278233855L), z14 ? 0.5f : 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
            Color gradientStart = new Color(startColor);
            long endBase = ColorKt.Color(4278226943L);
            float endAlpha = z14 ? 0.5f : 1.0f;
            Color[] gradientColors = new Color[2];
            gradientColors[0] = gradientStart;
            long endColor = Color.w(endBase, endAlpha, 0.0f, 0.0f, 0.0f, 14, null);
            gradientColors[1] = new Color(endColor);
            // The two-color gradient is drawn behind the 64 by 30 button area, together with a
            // shape built from 15.
            Modifier buttonBackground = BackgroundKt.b(buttonSize, Brush.Companion.d(brushCompanion, f60.j0_2.Q(gradientColors), 0.0f, 0.0f, 0, 14, null), u2.o_2.h(15), 0.0f, 4, null);
            // The click lambda captures both z14 and function02, so it is rebuilt when either slot
            // reports a change (8388608 or 536870912). Otherwise it would keep a stale disabled
            // flag or callback.
            boolean changed2 = (dirty & 29360128) == 8388608 | (dirty & 1879048192) == 536870912;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                boolean disabled = z14;
                Function0<Unit> onButtonClick = function04;
                rememberedValue2 = (Function0<Unit>) () -> {
                    // A tap does nothing when the button is disabled or no callback was given.
                    if (!disabled) {
                        if (onButtonClick != null) {
                            onButtonClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Modifier buttonModifier = ModifierUtilsKt.noRippleClickable(buttonBackground, (Function0<Unit>) rememberedValue2);
            // A box wraps the label text and carries the gradient and click modifier.
            MeasurePolicy boxMeasurePolicy = BoxKt.k(Alignment.Companion.f, false);
            int hashCode2 = Long.hashCode(ComposablesKt.l(startRestartGroup, 0));
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, buttonModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.o(startRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            Updater.o(startRestartGroup, localMap2, setLocalMap);
            UpdateNodeHelper.updateNode(hashCode2, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            Updater.o(startRestartGroup, materializeModifier2, setModifier);
            // (dirty >> 24) & 14 moves str2's slot into Text's first slot: 67108864 (changed)
            // becomes 4. The label uses j14, the same color passed for the column's background.
            TextKt.t(str3, null, j14, null, f6.b0_2.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (dirty >> 24) & 14 | 24960, 0, 262122);
            // The first endNode closes the button box and the second closes the header row; each
            // must pair with its startReusableNode in reverse order.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // With the default empty list, neither the 12 gap nor the item row is emitted.
            if (!list2.isEmpty()) {
                startRestartGroup.startReplaceGroup(581991013);
                SpacerKt.Spacer(SizeKt.i(companion, f11), startRestartGroup, 6);
                Modifier fillMaxWidth3 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.h, Alignment.Companion.k, startRestartGroup, 6);
                int hashCode3 = Long.hashCode(ComposablesKt.l(startRestartGroup, 0));
                CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth3);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Updater.o(startRestartGroup, rowMeasurePolicy2, setMeasurePolicy);
                Updater.o(startRestartGroup, localMap3, setLocalMap);
                UpdateNodeHelper.updateNode(hashCode3, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
                Updater.o(startRestartGroup, materializeModifier3, setModifier);
                startRestartGroup.startReplaceGroup(-116670453);
                for (ValriToSignInItemUi valriToSignInItemUi : (List<ValriToSignInItemUi>) list2) {
                    // The movable group keyed by item id lets an item's composition state follow
                    // it when the list is reordered.
                    startRestartGroup.startMovableGroup(-745242682, valriToSignInItemUi.id);
                    // Highlighted items get a fixed background and the palette's primary color for
                    // both text colors. Others use the theme background with primary and secondary
                    // text.
                    long itemBackground = valriToSignInItemUi.highlighted ? ColorKt.Color(4293720831L) : j11;
                    boolean highlighted = valriToSignInItemUi.highlighted;
                    long j17 = highlighted ? thisCollectColors.palette.primary : j12;
                    long j18 = highlighted ? thisCollectColors.palette.primary : j13;
                    // (dirty1 << 3) & 112 moves i11's slot into the item's second slot, which
                    // matches i11's position as the second argument: 4 becomes 32.
                    ValriToSignInCardItemKt.ValriToSignInCardItem(null, i11, valriToSignInItemUi.label, valriToSignInItemUi.id, itemBackground, j17, j18, startRestartGroup, (dirty1 << 3) & 112, 1);
                    startRestartGroup.endMovableGroup();
                }
                startRestartGroup.endReplaceGroup();
                // Closes the item row node, then the replace group that holds the spacer and the
                // row.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(582985648);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the outer column node.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the body is skipped and the caller's values are kept so that
            // the restart lambda passes them on unchanged.
            startRestartGroup.skipToGroupEnd();
            function12 = function1;
            str3 = str2;
            function04 = function02;
            list2 = list;
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // locals are copied first because the lambda needs effectively final captures.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            String str5 = str4;
            boolean z15 = z11;
            Function0<Unit> function05 = function03;
            boolean z16 = z12;
            boolean z17 = z13;
            Function1<? super Boolean, Unit> function13 = function12;
            boolean z18 = z14;
            String str6 = str3;
            Function0<Unit> function06 = function04;
            int i15 = i11;
            List list3 = list2;
            endRestartGroup.updateScope((composer2, changed) -> {
                // i12 | 1 sets bit 0, so the repeat call skips default resolution and reuses these
                // already-resolved values; i14 is passed through unchanged.
                ValriToSignInCard(modifier3, str5, z15, function05, z16, z17, function13, z18, str6, function06, i15, list3, composer2, RecomposeScopeImplKt.updateChangedFlags(i12 | 1), RecomposeScopeImplKt.updateChangedFlags(i13), i14);
                return Unit.INSTANCE;
            });
        }
    }
}
