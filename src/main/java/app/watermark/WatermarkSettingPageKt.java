/*
 * Builds the watermark settings screen and the sheets it opens, saving each edit through
 * WatermarkPrefs.INSTANCE. WatermarkSettingPage reads a WatermarkSettings snapshot and shows one
 * row per field. Three holders decide which sheet appears: editingInfoItem for a show or hide
 * choice, editingTextField for weather or custom text, and colorSheetVisible for the color picker.
 * Each handler that writes a preference then increments refreshKey, and that makes the page call
 * getSettings() again on its next pass. WatermarkTextEditSheet and WatermarkColorSheet get their
 * content from the action and content classes of this package. SheetButton and InfoBlock are
 * shared pieces of those layouts.
 */
package app.watermark;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.o4_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.text.l5_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.d50_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.kg_2;
import androidx.compose.material3.lr_2;
import androidx.compose.material3.tl_2;
import androidx.compose.material3.z40_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.k0_2;

import d60.q0_2;
import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import f60.u0_2;

import java.util.Iterator;
import java.util.List;

import la0.r0_2;

import le0.m_2;

import m3.a0_2;
import m3.b5_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import navigation.Navigator;
import navigation.NavigatorKt;

import app.chat.store.WatermarkPrefs;
import store.WatermarkSettings;

import theme.AppColors;
import theme.AppColorsKt;

import u2.o_2;

import u5.v0_2;

import unnamed.ComposeOutlines;

import widgets.OptionSheetKt;
import widgets.SettingRowKt;
import widgets.TopBarKt;

@s1_2("SMAP\nWatermarkSettingPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 11 SnapshotIntState.kt\nandroidx/compose/runtime/SnapshotIntStateKt__SnapshotIntStateKt\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,407:1\n75#2:408\n75#2:608\n75#2:610\n75#2:617\n1047#3,6:409\n1047#3,6:415\n1047#3,6:421\n1047#3,6:427\n1047#3,6:433\n1047#3,6:439\n1047#3,6:477\n1047#3,6:515\n1047#3,6:521\n1047#3,6:527\n1047#3,6:533\n1047#3,6:540\n1047#3,6:546\n1047#3,6:552\n1047#3,6:558\n1047#3,6:572\n1047#3,6:578\n1047#3,6:584\n1047#3,6:590\n1047#3,6:596\n1047#3,6:602\n1047#3,6:611\n87#4:445\n84#4,9:446\n87#4:483\n84#4,9:484\n94#4:567\n94#4:571\n81#5,6:455\n88#5,6:470\n81#5,6:493\n88#5,6:508\n96#5:566\n96#5:570\n81#5,6:629\n88#5,6:644\n96#5:653\n402#6,9:461\n411#6:476\n402#6,9:499\n411#6:514\n412#6,2:564\n412#6,2:568\n402#6,9:635\n411#6,3:650\n1#7:539\n118#8:609\n118#8:618\n118#8:619\n70#9:620\n68#9,8:621\n77#9:654\n296#10,2:655\n78#11:657\n111#11,2:658\n85#12:660\n117#12,2:661\n85#12:663\n117#12,2:664\n85#12:666\n117#12,2:667\n85#12:669\n117#12,2:670\n*S KotlinDebug\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt\n*L\n73#1:408\n224#1:608\n244#1:610\n312#1:617\n75#1:409,6\n76#1:415,6\n77#1:421,6\n78#1:427,6\n80#1:433,6\n81#1:439,6\n101#1:477,6\n116#1:515,6\n121#1:521,6\n126#1:527,6\n131#1:533,6\n136#1:540,6\n141#1:546,6\n146#1:552,6\n151#1:558,6\n161#1:572,6\n162#1:578,6\n192#1:584,6\n193#1:590,6\n212#1:596,6\n213#1:602,6\n245#1:611,6\n94#1:445\n94#1:446,9\n106#1:483\n106#1:484,9\n106#1:567\n94#1:571\n94#1:455,6\n94#1:470,6\n106#1:493,6\n106#1:508,6\n106#1:566\n94#1:570\n373#1:629,6\n373#1:644,6\n373#1:653\n94#1:461,9\n94#1:476\n106#1:499,9\n106#1:514\n106#1:564,2\n94#1:568,2\n373#1:635,9\n373#1:650,3\n231#1:609\n375#1:618\n376#1:619\n373#1:620\n373#1:621,8\n373#1:654\n405#1:655,2\n75#1:657\n75#1:658,2\n76#1:660\n76#1:661,2\n77#1:663\n77#1:664,2\n78#1:666\n78#1:667,2\n245#1:669\n245#1:670,2\n*E\n")
public final class WatermarkSettingPageKt {
    // Returns the first of two fixed labels for true and the second for false. The option sheet in
    // WatermarkSettingPage lists the same two strings in the same order, so a row's value text
    // always equals choice 0 or choice 1 of its sheet.
    public static final String visibilityLabel(boolean visible) {
        if (visible) {
            return "\u663e\u793a";
        }
        return "\u9690\u85cf";
    }

    // Maps each of the five ProfileState constants to its show flag in settings; any other
    // constant reaches the default branch and throws q0_2. A new ProfileState constant needs a
    // case here and one in ApplyVisibility, or both throw. WatermarkSettingPage turns the result
    // into the preselected index: 0 when the flag is true, 1 when it is false.
    public static final boolean isInfoItemEnabled(ProfileState item, WatermarkSettings settings) {
        switch (item) {
            case Location:
                return settings.showLocation;
            case Time:
                return settings.showTime;
            case Coordinates:
                return settings.showCoordinates;
            case Altitude:
                return settings.showAltitude;
            case PersonalInfo:
                return settings.showPersonalInfo;
            default:
                throw new q0_2(0);
        }
    }

    // Finds the label for the color row. For the marker value it takes u0_2.L2(list) and falls
    // back to "" when that yields null. Otherwise it scans the list and returns the label of the
    // first option whose color, passed through p2_2.t, equals colorArgb. It returns "" when
    // nothing matches, for example when the stored int came from theme colors that differ from the
    // current options.
    public static final String selectedColorName(WatermarkSettings settings, List<WatermarkColorOption> list) {
        Object next;
        String label = null;
        int colorArgb = settings.colorArgb;
        // Integer.MIN_VALUE means no color was chosen yet: the first option is the default
        if (colorArgb == Integer.MIN_VALUE) {
            WatermarkColorOption firstOption = u0_2.L2(list);
            if (firstOption != null) {
                label = firstOption.label;
            }
            if (label == null) {
                return "";
            }
            return label;
        }
        // Linear scan in list order: when two options share a value, the earlier option's label is
        // returned.
        Iterator<WatermarkColorOption> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (p2_2.t(((WatermarkColorOption) next).color) == colorArgb) {
                break;
            }
        }
        WatermarkColorOption watermarkColorOption = (WatermarkColorOption) next;
        if (watermarkColorOption != null) {
            label = watermarkColorOption.label;
        }
        return label == null ? "" : label;
    }

    // Draws text through g60_2.t in colors.textTertiary at size b0_2.m(12), with c8_2.t given 15
    // and 12. WatermarkSettingPage is its only caller and passes changed 6.
    @k0_2(endOffset = 8932, key = -1862377945, startOffset = 8638)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void InfoBlock(String text, h0_2 parentComposer, int changed) {
        h0_2 composer = parentComposer.p(-1862377945);
        int dirty;
        // The v0 check of text runs only when the caller left bits 6 empty. With the page's 6,
        // dirty stays 6, (6 & 3) is 2, and z receives false as its first argument. With changed 0
        // and v0 returning true, dirty becomes 4, 4 & 3 is 0, and z receives true.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1862377945, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.InfoBlock (WatermarkSettingPage.kt:222)");
            }
            AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            long textColor = colors.textTertiary;
            long fontSize = b0_2.m(12);
            // text's flags (dirty & 0xe) are forwarded to g60_2.t at the same position, combined
            // with the constant 0x6030.
            g60_2.t(text, c8_2.t(s9_2.h(g0_2.q0, 0.0F, 1, null), 15, 12), textColor, null, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6030, 0, 262120);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // Runs after both branches. A non-null scope from composer.t() stores InfoBlockRestart in
        // its d field, and that object calls InfoBlock again with the captured text and
        // r6_2.a(changed | 1). It re-sends the caller's changed, not dirty, so a changed of 6
        // becomes r6_2.a(7).
        s7_2 scope = composer.t();
        if (scope != null) {
            final class InfoBlockRestart extends o0_2 implements p_2 {
                public InfoBlockRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((h0_2) restartComposer, ((Number) ignored).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int ignored) {
                    WatermarkSettingPageKt.InfoBlock(text, restartComposer, r6_2.a(changed | 1));
                }
            }
            InfoBlockRestart restart = new InfoBlockRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Builds a box from modifier, background and onClick, and shows text inside it in contentColor
    // at size b0_2.m(15) with v0_2.w. Bit 8 of defaults marks modifier as not supplied, and the
    // body then uses g0_2.q0 in its place. Both callers in this package pass defaults 0, so their
    // own modifier is used.
    @k0_2(endOffset = 14614, key = 865372810, startOffset = 14136)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SheetButton(String text, long background, long contentColor, g0_2 modifier,
            d70.a_2<y2_2> onClick, h0_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        h0_2 composer = parentComposer.p(865372810);
        // Each parameter owns two flag bits: text 4/2, background 32/16, contentColor 256/128,
        // modifier 2048/1024 and onClick 16384/8192. The higher bit is set when the check (v0, h
        // or U) returns true. A parameter whose bits the caller already filled is not checked at
        // all.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(contentColor) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        g0_2 modifierValue;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its bits, 0xc00, without consulting the composer.
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= composer.v0(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.U(onClick) ? 16384 : 8192;
        }
        // z receives false only when dirty & 0x2493 equals 9362, which is 2 + 16 + 128 + 1024 +
        // 8192 with bit value 1 clear, meaning every parameter carries its lower flag. One higher
        // flag, for example text reporting 4, breaks the equality and the body runs.
        if (composer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            // The default is applied inside the body only, so on the skipped path modifierValue
            // keeps the passed modifier for the restart.
            if (modifierDefault != 0) {
                modifierValue = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(865372810, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.SheetButton (WatermarkSettingPage.kt:371)");
            }
            // s9_2.i with 46 and x_2.c with background and o_2.h(12) come first; w1_2.s then
            // attaches onClick, with 15 and null arguments as given.
            g0_2 boxModifier = w1_2.s(x_2.c(s9_2.i(modifierValue, 46), background, o_2.h(12)), false, null, null, null,
                    onClick, 15, null);
            f1_2 measurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int keyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap = composer.D();
            g0_2 materialized = n_2.n(composer, boxModifier);
            d70.a_2<h5.g_2> factory = h5.g_2.a_2.b_5;
            // Node setup repeated for every layout node in this package: the composer checks, then
            // j0 with the factory or E, then the u9_2 calls with measurePolicy, localMap, keyHash
            // and materialized in that fixed order. The composer.I() after the children closes the
            // node.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(factory);
            } else {
                composer.E();
            }
            u9_2.o(composer, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
            u9_2.o(composer, keyHash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
            long fontSize = b0_2.m(15);
            // text's flags (dirty & 0xe) and contentColor's flags (dirty & 0x380) are forwarded at
            // the same positions, since text and contentColor are the first and third arguments
            // here as in SheetButton. They are combined with the constant 0x186000.
            g60_2.t(text, null, contentColor, null, fontSize, null, v0_2.w, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x186000 | dirty & 0x380, 0, 262058);
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        s7_2 scope = composer.t();
        if (scope != null) {
            // finalModifier holds whatever modifierValue ended as: g0_2.q0 when defaults had bit 8
            // and the body ran, otherwise the passed modifier. The restart forwards it with
            // defaults unchanged and r6_2.a(changed | 1).
            g0_2 finalModifier = modifierValue;
            final class SheetButtonRestart extends o0_2 implements p_2 {
                public SheetButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((h0_2) restartComposer, ((Number) ignored).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int ignored) {
                    WatermarkSettingPageKt.SheetButton(text, background, contentColor, finalModifier, onClick,
                            restartComposer, r6_2.a(changed | 1), defaults);
                }
            }
            SheetButtonRestart restart = new SheetButtonRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Shows a sheet via tl_2.t with onDismiss and colors.pageBackground. Its content is a title, a
    // group of color chips from ColorChipRowContent, and spacers. A chip click sends that chip's
    // color to onPick; on the settings page that is PickColor, which saves the color and sets
    // colorSheetVisible to false.
    @k0_2(endOffset = 14114, key = 1672211343, startOffset = 11706)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void WatermarkColorSheet(List<WatermarkColorOption> options, int selectedArgb,
            d70.a_2<y2_2> onDismiss, l_2<? super n2_2, y2_2> onPick, h0_2 parentComposer, int changed) {
        int dirty = changed;
        h0_2 composer = parentComposer.p(1672211343);
        // Flag pairs: options 4/2, selectedArgb 32/16, onDismiss 256/128 and onPick 2048/1024. The
        // page calls with 3456 = 2048 + 1024 + 256 + 128, so the U checks of onDismiss and onPick
        // are skipped and only options and selectedArgb are checked.
        if ((changed & 6) == 0) {
            dirty = (composer.U(options) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selectedArgb) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.U(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.U(onPick) ? 2048 : 1024;
        }
        // 0x493 keeps the four lower flags plus bit values 1 and 2. The body is skipped only when
        // the result equals 1170 = 2 + 16 + 128 + 1024, meaning all four parameters report their
        // lower flag.
        if (composer.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1672211343, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkColorSheet (WatermarkSettingPage.kt:310)");
            }
            // colors is captured by ColorSheetContent for the title and by ColorChipRowContent for
            // chip styling; tl_2.t uses its pageBackground.
            AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            @s1_2("SMAP\nWatermarkSettingPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkColorSheet$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,407:1\n118#2:408\n118#2:441\n118#2:442\n118#2:443\n118#2:444\n87#3:409\n84#3,9:410\n94#3:448\n81#4,6:419\n88#4,6:434\n96#4:447\n402#5,9:425\n411#5:440\n412#5,2:445\n*S KotlinDebug\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkColorSheet$1\n*L\n321#1:408\n324#1:441\n326#1:442\n327#1:443\n360#1:444\n318#1:409\n318#1:410,9\n318#1:448\n318#1:419,6\n318#1:434,6\n318#1:447\n318#1:425,9\n318#1:440\n318#1:445,2\n*E\n")
            final class ColorSheetContent extends o0_2 implements d70.q_2 {
                public ColorSheetContent() {
                    super(3);
                }

                @k0_2(endOffset = 14112, key = -808648335, startOffset = 12026)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(s0_2 sheetScope, h0_2 sheetComposer, int sheetChanged) {
                    if (sheetComposer.z((sheetChanged & 0x11) != 16, sheetChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-808648335, sheetChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkColorSheet.<anonymous> (WatermarkSettingPage.kt:317)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 columnModifier = c8_2.t(s9_2.h(modifierCompanion, 0.0F, 1, null), 16, 10);
                        t_2 arrangement = t_2.a;
                        t_2.n_2 verticalArrangement = t_2.d;
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, sheetComposer, 0);
                        int keyHash = Long.hashCode(a0_2.l(sheetComposer, 0));
                        z0_2 localMap = sheetComposer.D();
                        g0_2 materialized = n_2.n(sheetComposer, columnModifier);
                        d70.a_2<h5.g_2> factory = h5.g_2.a_2.b_5;
                        if (sheetComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        sheetComposer.Y();
                        if (sheetComposer.m()) {
                            sheetComposer.j0(factory);
                        } else {
                            sheetComposer.E();
                        }
                        u9_2.o(sheetComposer, columnPolicy, h5.g_2.a_2.g_4);
                        u9_2.o(sheetComposer, localMap, h5.g_2.a_2.f_4);
                        u9_2.o(sheetComposer, keyHash, h5.g_2.a_2.j);
                        u9_2.l(sheetComposer, h5.g_2.a_2.k);
                        u9_2.o(sheetComposer, materialized, h5.g_2.a_2.d_4);
                        long titleColor = colors.textPrimary;
                        long titleFontSize = b0_2.m(18);
                        // Title drawn in colors.textPrimary at size b0_2.m(18) with v0_2.y.
                        g60_2.t("\u9009\u62e9\u6c34\u5370\u989c\u8272", null, titleColor, null, titleFontSize, null,
                                v0_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sheetComposer, 1597446, 0,
                                262058);
                        v9_2.a(s9_2.i(modifierCompanion, 18), sheetComposer, 6);
                        // chipSpacing 12 is given to arrangement.G twice for o4_2.p. The chips
                        // come from the c4.a0_2.e wrapper around ColorChipRowContent, keyed
                        // -332860148, which is the same key ColorChipRowContent.content reports to
                        // j0_2.Q.
                        float chipSpacing = 12;
                        o4_2.p(null, arrangement.G(chipSpacing), arrangement.G(chipSpacing), null, 0, 0,
                                (d70.q_2) c4.a0_2.e(-332860148, true,
                                        new ColorChipRowContent(options, selectedArgb, onPick, colors), sheetComposer,
                                        54),
                                sheetComposer, 1573296, 57);
                        v9_2.a(s9_2.i(modifierCompanion, 24), sheetComposer, 6);
                        sheetComposer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    sheetComposer.g0();
                }

                @Override
                public Object invoke(Object sheetScope, Object sheetComposer, Object sheetChanged) {
                    content((s0_2) sheetScope, (h0_2) sheetComposer, ((Number) sheetChanged).intValue());
                    return y2_2.a;
                }
            }
            // dirty >> 6 & 0xe moves onDismiss's pair 256/128 down to 4/2, the position that the
            // first argument uses throughout this package. Example: dirty 3456 >> 6 is 54, and 54
            // & 0xe is 6. The content lambda key -808648335 matches the key ColorSheetContent
            // reports to j0_2.Q.
            tl_2.t(onDismiss, null, null, 0.0F, false, null, colors.pageBackground, 0L, 0.0F, 0L, null, null, null,
                    (d70.q_2) c4.a0_2.e(-808648335, true, new ColorSheetContent(), composer, 54), composer,
                    dirty >> 6 & 0xe, 3072, 8126);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // ColorSheetRestart re-sends the four captured arguments with r6_2.a(changed | 1), using
        // the caller's changed rather than dirty.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class ColorSheetRestart extends o0_2 implements p_2 {
                public ColorSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((h0_2) restartComposer, ((Number) ignored).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int ignored) {
                    WatermarkSettingPageKt.WatermarkColorSheet(options, selectedArgb, onDismiss, onPick,
                            restartComposer, r6_2.a(changed | 1));
                }
            }
            ColorSheetRestart restart = new ColorSheetRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Screen entry point. It keeps its state in stored holders, reads the settings snapshot, lays
    // out a top bar and the rows inside two nested columns, and then, below those columns, shows
    // each sheet whose holder is set. It takes no arguments besides the composer, so z's first
    // argument is simply changed != 0: a call with changed 0 passes false.
    @k0_2(endOffset = 8616, key = 155480222, startOffset = 2705)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void WatermarkSettingPage(@m_2 h0_2 parentComposer, int changed) {
        h0_2 composer = parentComposer.p(155480222);
        if (composer.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(155480222, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkSettingPage (WatermarkSettingPage.kt:70)");
            }
            Navigator navigator = NavigatorKt.currentNavigator(composer, 0);
            AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            // Stored values are fetched positionally by successive composer.S() calls: refreshKey,
            // editingInfoItem, editingTextField, colorSheetVisible, settings, then options. Keep
            // these blocks in the same order on every pass.
            Object rememberedKey = composer.S();
            Object empty = h0_2.a_2.b;
            // bumped after every change so that the settings are read again
            b5_2 refreshKey = (b5_2) (rememberedKey == empty ? kg_2.a(0, composer) : rememberedKey);
            Object rememberedInfoItem = composer.S();
            if (rememberedInfoItem == empty) {
                // editingInfoItem and editingTextField start from c9_2.g with null; null means no
                // sheet of that kind. colorSheetVisible starts from Boolean.FALSE.
                rememberedInfoItem = c9_2.g(null, null, 2, null);
                composer.G(rememberedInfoItem);
            }
            d5_2 editingInfoItem = (d5_2) rememberedInfoItem;
            Object rememberedTextField = composer.S();
            if (rememberedTextField == empty) {
                rememberedTextField = c9_2.g(null, null, 2, null);
                composer.G(rememberedTextField);
            }
            d5_2 editingTextField = (d5_2) rememberedTextField;
            Object rememberedColorSheet = composer.S();
            if (rememberedColorSheet == empty) {
                rememberedColorSheet = c9_2.g(Boolean.FALSE, null, 2, null);
                composer.G(rememberedColorSheet);
            }
            d5_2 colorSheetVisible = (d5_2) rememberedColorSheet;
            // keyChanged comes from passing refreshKey.f() to composer.g; when it is true, or
            // nothing was stored yet, settings becomes a fresh
            // WatermarkPrefs.INSTANCE.getSettings(). Example: ApplyVisibility moves the key from 0
            // to 1, the next pass finds 1, and the rows and sheets read the newly written flag.
            boolean keyChanged = composer.g(refreshKey.f());
            Object rememberedSettings = composer.S();
            if (keyChanged || rememberedSettings == empty) {
                rememberedSettings = WatermarkPrefs.INSTANCE.getSettings();
                composer.G(rememberedSettings);
            }
            WatermarkSettings settings = (WatermarkSettings) rememberedSettings;
            boolean colorsChanged = composer.v0(colors);
            Object rememberedOptions = composer.S();
            // The eight options depend only on colors and are rebuilt when v0(colors) returns
            // true. Their order matters: index 0 (colors.colorScheme.a) is what selectedColorName
            // reports when colorArgb is Integer.MIN_VALUE. Only the p2_2.t int of a picked color
            // is saved, so two options whose theme colors are equal cannot be told apart
            // afterwards.
            if (colorsChanged || rememberedOptions == empty) {
                WatermarkColorOption[] optionArray = new WatermarkColorOption[8];
                optionArray[0] = new WatermarkColorOption("\u4e3b\u8272", colors.colorScheme.a);
                optionArray[1] = new WatermarkColorOption("\u4e3b\u6587\u5b57", colors.textPrimary);
                optionArray[2] = new WatermarkColorOption("\u6b21\u6587\u5b57", colors.textSecondary);
                optionArray[3] = new WatermarkColorOption("\u4e09\u5c42\u6587\u5b57", colors.textTertiary);
                optionArray[4] = new WatermarkColorOption("\u6210\u529f\u8272", colors.success);
                optionArray[5] = new WatermarkColorOption("\u8b66\u544a\u8272", colors.warning);
                optionArray[6] = new WatermarkColorOption("\u9519\u8bef\u8272", colors.error);
                optionArray[7] = new WatermarkColorOption("\u9875\u9762\u8272", colors.pageBackground);
                rememberedOptions = f60.j0_2.Q(optionArray);
                composer.G(rememberedOptions);
            }
            List options = (List) rememberedOptions;
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 pageModifier = s9_2.h(x_2.d(modifierCompanion, colors.colorScheme.n, null, 2, null), 0.0F, 1, null);
            t_2.n_2 verticalArrangement = t_2.d;
            androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.n;
            f1_2 pagePolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int pageKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 pageLocalMap = composer.D();
            g0_2 pageMaterialized = n_2.n(composer, pageModifier);
            d70.a_2<h5.g_2> factory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            // The page column opened here encloses the top bar and the content column; the second
            // composer.I() after the color row closes it.
            composer.Y();
            if (composer.m()) {
                composer.j0(factory);
            } else {
                composer.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, pagePolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composer, pageLocalMap, setLocalMap);
            Integer pageKeyHashValue = pageKeyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, pageKeyHashValue, setKeyHash);
            l_2<h5.g_2, y2_2> applyNode = h5.g_2.a_2.k;
            u9_2.l(composer, applyNode);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, pageMaterialized, setModifier);
            androidx.compose.foundation.layout.u0_2 columnScope = androidx.compose.foundation.layout.u0_2.a;
            g0_2 topBarModifier = yb_2.D(x_2.d(modifierCompanion, colors.pageBackground, null, 2, null));
            // BackAction captures navigator and calls popLast on it; it is rebuilt whenever
            // v0(navigator) returns true, so it never calls an older navigator.
            boolean navigatorChanged = composer.v0(navigator);
            Object rememberedBack = composer.S();
            if (navigatorChanged || rememberedBack == empty) {
                final class BackAction extends o0_2 implements d70.a_2 {
                    public BackAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        navigator.popLast();
                    }
                }
                rememberedBack = new BackAction();
                composer.G(rememberedBack);
            }
            TopBarKt.TopBar("\u6c34\u5370\u8bbe\u7f6e", null, false, topBarModifier, 0L, 0L, 0.0F, 0, null,
                    (d70.a_2) rememberedBack, composer, 6, 502);
            // The content column gets columnScope.h with 1.0F and false, over the same
            // colors.colorScheme.n background as the page column.
            g0_2 contentModifier = x_2.d(columnScope.h(s9_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false),
                    colors.colorScheme.n, null, 2, null);
            f1_2 contentPolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 contentLocalMap = composer.D();
            g0_2 contentMaterialized = n_2.n(composer, contentModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(factory);
            } else {
                composer.E();
            }
            u9_2.o(composer, contentPolicy, setMeasurePolicy);
            u9_2.o(composer, contentLocalMap, setLocalMap);
            // ComposeOutlines.updateKeyHash is called where the page column used a u9_2.o call for
            // the key hash and a u9_2.l call, with the same setKeyHash and applyNode setters.
            ComposeOutlines.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, applyNode);
            u9_2.o(composer, contentMaterialized, setModifier);
            // changed 6 makes InfoBlock skip its own v0 check of this text, as traced in
            // InfoBlock.
            InfoBlock("\u57ce\u5e02\u9ed8\u8ba4\u4ece\u9996\u9875 CityHolder \u8bfb\u53d6\uff1b\u8be6\u7ec6\u5730\u5740\u4e3a\u7a7a\u65f6\u4f1a\u89e6\u53d1\u4e00\u6b21\u5b9a\u4f4d\u83b7\u53d6",
                    composer, 6);
            // Every visibility row uses the same pattern: visibilityLabel of its flag as the
            // value, and an action that stores that row's ProfileState in editingInfoItem. The
            // action is built only on the empty path, because it captures nothing but
            // editingInfoItem, which is itself kept across passes.
            String locationValue = visibilityLabel(settings.showLocation);
            Object rememberedLocation = composer.S();
            if (rememberedLocation == empty) {
                final class ShowLocationSheet extends o0_2 implements d70.a_2 {
                    public ShowLocationSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingInfoItem.setValue(ProfileState.Location);
                    }
                }
                rememberedLocation = new ShowLocationSheet();
                composer.G(rememberedLocation);
            }
            // Every SettingRow call passes its title, its value text, its action and the constants
            // 390 and 120.
            SettingRowKt.SettingRow("\u5730\u70b9", locationValue, (d70.a_2) rememberedLocation, null, false, null,
                    null, composer, 390, 120);
            String timeValue = visibilityLabel(settings.showTime);
            Object rememberedTime = composer.S();
            if (rememberedTime == empty) {
                final class ShowTimeSheet extends o0_2 implements d70.a_2 {
                    public ShowTimeSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingInfoItem.setValue(ProfileState.Time);
                    }
                }
                rememberedTime = new ShowTimeSheet();
                composer.G(rememberedTime);
            }
            SettingRowKt.SettingRow("\u65f6\u95f4", timeValue, (d70.a_2) rememberedTime, null, false, null, null,
                    composer, 390, 120);
            String coordinatesValue = visibilityLabel(settings.showCoordinates);
            Object rememberedCoordinates = composer.S();
            if (rememberedCoordinates == empty) {
                final class ShowCoordinatesSheet extends o0_2 implements d70.a_2 {
                    public ShowCoordinatesSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingInfoItem.setValue(ProfileState.Coordinates);
                    }
                }
                rememberedCoordinates = new ShowCoordinatesSheet();
                composer.G(rememberedCoordinates);
            }
            SettingRowKt.SettingRow("\u7ecf\u7eac\u5ea6", coordinatesValue, (d70.a_2) rememberedCoordinates, null,
                    false, null, null, composer, 390, 120);
            String altitudeValue = visibilityLabel(settings.showAltitude);
            Object rememberedAltitude = composer.S();
            if (rememberedAltitude == empty) {
                final class ShowAltitudeSheet extends o0_2 implements d70.a_2 {
                    public ShowAltitudeSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingInfoItem.setValue(ProfileState.Altitude);
                    }
                }
                rememberedAltitude = new ShowAltitudeSheet();
                composer.G(rememberedAltitude);
            }
            SettingRowKt.SettingRow("\u6d77\u62d4", altitudeValue, (d70.a_2) rememberedAltitude, null, false, null,
                    null, composer, 390, 120);
            String weatherText = settings.weatherText;
            // Weather has no show or hide row. Its value falls back to a fixed label when
            // r0_2.Q3(weatherText) is true, and its action opens the text sheet through
            // editingTextField rather than the option sheet.
            String weatherValue = r0_2.Q3(weatherText) ? "\u672a\u8bbe\u7f6e" : weatherText;
            Object rememberedWeather = composer.S();
            if (rememberedWeather == empty) {
                final class EditWeather extends o0_2 implements d70.a_2 {
                    public EditWeather() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingTextField.setValue(AppUpdateUiState.Weather);
                    }
                }
                rememberedWeather = new EditWeather();
                composer.G(rememberedWeather);
            }
            d70.a_2 editWeather = (d70.a_2) rememberedWeather;
            SettingRowKt.SettingRow("\u5929\u6c14", weatherValue, editWeather, null, false, null, null, composer, 390,
                    120);
            String personalInfoValue = visibilityLabel(settings.showPersonalInfo);
            Object rememberedPersonalInfo = composer.S();
            if (rememberedPersonalInfo == empty) {
                final class ShowPersonalInfoSheet extends o0_2 implements d70.a_2 {
                    public ShowPersonalInfoSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingInfoItem.setValue(ProfileState.PersonalInfo);
                    }
                }
                rememberedPersonalInfo = new ShowPersonalInfoSheet();
                composer.G(rememberedPersonalInfo);
            }
            SettingRowKt.SettingRow("\u4e2a\u4eba\u4fe1\u606f", personalInfoValue, (d70.a_2) rememberedPersonalInfo,
                    null, false, null, null, composer, 390, 120);
            String customContent = settings.customContent;
            // Custom content uses the same fallback label as weather and opens the same text
            // sheet, with AppUpdateUiState.CustomContent.
            String customValue = r0_2.Q3(customContent) ? "\u672a\u8bbe\u7f6e" : customContent;
            Object rememberedCustom = composer.S();
            if (rememberedCustom == empty) {
                final class EditCustomContent extends o0_2 implements d70.a_2 {
                    public EditCustomContent() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        editingTextField.setValue(AppUpdateUiState.CustomContent);
                    }
                }
                rememberedCustom = new EditCustomContent();
                composer.G(rememberedCustom);
            }
            SettingRowKt.SettingRow("\u81ea\u5b9a\u4e49\u5185\u5bb9", customValue, (d70.a_2) rememberedCustom, null,
                    false, null, null, composer, 390, 120);
            // colorValue is "" when the stored int matches no current option, and SettingRow then
            // receives that empty string.
            String colorValue = selectedColorName(settings, options);
            Object rememberedColor = composer.S();
            if (rememberedColor == empty) {
                final class ShowColorSheet extends o0_2 implements d70.a_2 {
                    public ShowColorSheet() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return y2_2.a;
                    }

                    public final void perform() {
                        WatermarkSettingPageKt.setColorSheetVisible(colorSheetVisible, true);
                    }
                }
                rememberedColor = new ShowColorSheet();
                composer.G(rememberedColor);
            }
            SettingRowKt.SettingRow("\u6c34\u5370\u989c\u8272", colorValue, (d70.a_2) rememberedColor, null, false,
                    null, null, composer, 390, 120);
            composer.I();
            composer.I();
            // Each sheet block below brackets both of its branches with w0 and o0, the empty else
            // included, using its own key number. Any new branch needs its own pair.
            ProfileState infoItem = (ProfileState) editingInfoItem.getValue();
            if (infoItem != null) {
                composer.w0(1939997483);
                // choices repeats visibilityLabel's two strings in the same order, so index 0
                // corresponds to a true flag.
                List choices = f60.j0_2.Q(new String[]{"\u663e\u793a", "\u9690\u85cf"});
                Object rememberedDismiss = composer.S();
                if (rememberedDismiss == empty) {
                    final class DismissInfoSheet extends o0_2 implements d70.a_2 {
                        public DismissInfoSheet() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return y2_2.a;
                        }

                        public final void perform() {
                            editingInfoItem.setValue(null);
                        }
                    }
                    rememberedDismiss = new DismissInfoSheet();
                    composer.G(rememberedDismiss);
                }
                d70.a_2 dismissInfoSheet = (d70.a_2) rememberedDismiss;
                // ApplyVisibility captures infoItem, so it is rebuilt when
                // composer.g(infoItem.ordinal()) returns true. Example: the Time sheet was open
                // and the user then opens Altitude; the ordinal differs, so a new instance writes
                // Altitude's flag instead of Time's.
                boolean itemChanged = composer.g(infoItem.ordinal());
                Object rememberedApply = composer.S();
                if (itemChanged || rememberedApply == empty) {
                    final class ApplyVisibility extends o0_2 implements l_2 {
                        public ApplyVisibility() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object index) {
                            invoke(((Number) index).intValue());
                            return y2_2.a;
                        }

                        public final void invoke(int index) {
                            // choice 0 is "show", choice 1 is "hide"
                            boolean visible;
                            // Any index other than 0, not only 1, counts as hide.
                            if (index == 0) {
                                visible = true;
                            } else {
                                visible = false;
                            }
                            switch (infoItem) {
                                case Location:
                                    WatermarkPrefs.INSTANCE.setShowLocation(visible);
                                    break;
                                case Time:
                                    WatermarkPrefs.INSTANCE.setShowTime(visible);
                                    break;
                                case Coordinates:
                                    WatermarkPrefs.INSTANCE.setShowCoordinates(visible);
                                    break;
                                case Altitude:
                                    WatermarkPrefs.INSTANCE.setShowAltitude(visible);
                                    break;
                                case PersonalInfo:
                                    WatermarkPrefs.INSTANCE.setShowPersonalInfo(visible);
                                    break;
                                default:
                                    throw new q0_2(0);
                            }
                            // The increment after the write makes the page reload settings, so the
                            // row label and the preselected index show the new flag.
                            // ApplyVisibility itself leaves editingInfoItem set; only
                            // dismissInfoSheet sets it to null.
                            refreshKey.k(refreshKey.f() + 1);
                        }
                    }
                    rememberedApply = new ApplyVisibility();
                    composer.G(rememberedApply);
                }
                // The preselected index is 1 when isInfoItemEnabled is false and 0 when it is
                // true; true, true and the masks 25014 and 448 are passed as given.
                OptionSheetKt.OptionSheet(true, choices, dismissInfoSheet, (l_2) rememberedApply, true,
                        !isInfoItemEnabled(infoItem, settings) ? 1 : 0, null, null, null, composer, 25014, 448);
                composer.o0();
            } else {
                composer.w0(1940913316);
                composer.o0();
            }
            AppUpdateUiState textField = (AppUpdateUiState) editingTextField.getValue();
            if (textField != null) {
                composer.w0(1941020731);
                AppUpdateUiState weather = AppUpdateUiState.Weather;
                // Title, starting text and placeholder all depend on whether textField is Weather.
                // Any other value takes the second strings and settings.customContent.
                String sheetTitle = textField == weather ? "\u7f16\u8f91\u5929\u6c14" : "\u7f16\u8f91\u81ea\u5b9a\u4e49\u5185\u5bb9";
                // initialText comes from the current settings snapshot, which the refreshKey bump
                // after each save replaces.
                String initialText = textField == weather ? settings.weatherText : settings.customContent;
                String placeholder = textField == weather ? "\u8bf7\u8f93\u5165\u5929\u6c14\u5185\u5bb9"
                        : "\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u5185\u5bb9";
                Object rememberedDismiss = composer.S();
                if (rememberedDismiss == empty) {
                    final class DismissTextSheet extends o0_2 implements d70.a_2 {
                        public DismissTextSheet() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return y2_2.a;
                        }

                        public final void perform() {
                            editingTextField.setValue(null);
                        }
                    }
                    rememberedDismiss = new DismissTextSheet();
                    composer.G(rememberedDismiss);
                }
                d70.a_2 dismissTextSheet = (d70.a_2) rememberedDismiss;
                // SaveText captures textField and is rebuilt when composer.g(textField.ordinal())
                // returns true. A save therefore targets the field whose sheet is currently open,
                // not the one opened before it.
                boolean fieldChanged = composer.g(textField.ordinal());
                Object rememberedSave = composer.S();
                if (fieldChanged || rememberedSave == empty) {
                    final class SaveText extends o0_2 implements l_2 {
                        public SaveText() {
                            super(1);
                        }

                        /**
                         * The value arrives already trimmed by SaveTextAction. For weather, the
                         * show flag follows the text: setShowWeather gets false exactly when
                         * r0_2.Q3(value) is true. No show flag is written for custom content.
                         * Afterwards the key bump reloads settings, and setting editingTextField
                         * to null takes the else branch below on the next pass, so
                         * WatermarkTextEditSheet is no longer called.
                         */
                        public final void save(String value) {
                            switch (textField) {
                                case Weather:
                                    {
                                        WatermarkPrefs prefs = WatermarkPrefs.INSTANCE;
                                        prefs.setWeatherText(value);
                                        prefs.setShowWeather(!r0_2.Q3(value));
                                        break;
                                    }
                                case CustomContent:
                                    WatermarkPrefs.INSTANCE.setCustomContent(value);
                                    break;
                                default:
                                    throw new q0_2(0);
                            }
                            refreshKey.k(refreshKey.f() + 1);
                            editingTextField.setValue(null);
                        }

                        @Override
                        public Object invoke(Object value) {
                            save((String) value);
                            return y2_2.a;
                        }
                    }
                    rememberedSave = new SaveText();
                    composer.G(rememberedSave);
                }
                // changed 3072 = 2048 + 1024 fills onDismiss's pair, so WatermarkTextEditSheet
                // checks only title, initialText, placeholder and onSave.
                WatermarkTextEditSheet(sheetTitle, initialText, placeholder, dismissTextSheet, (l_2) rememberedSave,
                        composer, 3072);
                composer.o0();
            } else {
                composer.w0(1942013444);
                composer.o0();
            }
            if (isColorSheetVisible(colorSheetVisible)) {
                composer.w0(1942050830);
                // colorArgb is the stored int and may be Integer.MIN_VALUE when nothing was
                // picked; it reaches ColorChipRowContent as selectedArgb.
                int colorArgb = settings.colorArgb;
                Object rememberedDismiss = composer.S();
                if (rememberedDismiss == empty) {
                    final class DismissColorSheet extends o0_2 implements d70.a_2 {
                        public DismissColorSheet() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return y2_2.a;
                        }

                        public final void perform() {
                            WatermarkSettingPageKt.setColorSheetVisible(colorSheetVisible, false);
                        }
                    }
                    rememberedDismiss = new DismissColorSheet();
                    composer.G(rememberedDismiss);
                }
                d70.a_2 dismissColorSheet = (d70.a_2) rememberedDismiss;
                // PickColor captures only refreshKey and colorSheetVisible, both kept across
                // passes, so it is built once on the empty path.
                Object rememberedPick = composer.S();
                if (rememberedPick == empty) {
                    final class PickColor extends o0_2 implements l_2 {
                        public PickColor() {
                            super(1);
                        }

                        /**
                         * Stores p2_2.t(color), the same conversion that selectedColorName and
                         * ColorChipRowContent apply to option colors, so the picked option matches
                         * on the next read. It then bumps refreshKey so the row shows the new
                         * name, and hides the sheet.
                         */
                        public final void pick(long color) {
                            WatermarkPrefs.INSTANCE.setColorArgb(p2_2.t(color));
                            refreshKey.k(refreshKey.f() + 1);
                            WatermarkSettingPageKt.setColorSheetVisible(colorSheetVisible, false);
                        }

                        @Override
                        public Object invoke(Object color) {
                            // The argument is the n2_2 that ColorPickAction built with
                            // n2_2.n(option.color); its a field is the long handed to pick.
                            pick(((n2_2) color).a);
                            return y2_2.a;
                        }
                    }
                    rememberedPick = new PickColor();
                    composer.G(rememberedPick);
                }
                WatermarkColorSheet(options, colorArgb, dismissColorSheet, (l_2) rememberedPick, composer, 3456);
                composer.o0();
            } else {
                composer.w0(1942410244);
                composer.o0();
            }
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // PageRestart re-invokes the page with r6_2.a(changed | 1); with changed 0 that is
        // r6_2.a(1).
        s7_2 scope = composer.t();
        if (scope != null) {
            final class PageRestart extends o0_2 implements p_2 {
                public PageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((h0_2) restartComposer, ((Number) ignored).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int ignored) {
                    WatermarkSettingPageKt.WatermarkSettingPage(restartComposer, r6_2.a(changed | 1));
                }
            }
            PageRestart restart = new PageRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Same read as refreshKey.f() in the page; writeRefreshKey below is the matching k call.
    public static final int readRefreshKey(b5_2 refreshKey) {
        return refreshKey.f();
    }

    // Unboxes the stored Boolean; WatermarkSettingPage starts this holder at Boolean.FALSE, so
    // getValue() holds a Boolean from the first pass.
    public static final boolean isColorSheetVisible(d5_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // ShowColorSheet passes true; DismissColorSheet and PickColor pass false.
    public static final void setColorSheetVisible(d5_2<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    public static final void writeRefreshKey(b5_2 refreshKey, int value) {
        refreshKey.k(value);
    }

    // A null result means no option sheet is shown, as the null check in WatermarkSettingPage
    // treats it.
    public static final ProfileState readEditingInfoItem(d5_2<ProfileState> state) {
        return state.getValue();
    }

    public static final void writeEditingInfoItem(d5_2<ProfileState> state, ProfileState item) {
        state.setValue(item);
    }

    // Weather or CustomContent selects which text the edit sheet loads; null leaves the sheet out.
    public static final AppUpdateUiState readEditingTextField(d5_2<AppUpdateUiState> state) {
        return state.getValue();
    }

    public static final void writeEditingTextField(d5_2<AppUpdateUiState> state, AppUpdateUiState field) {
        state.setValue(field);
    }

    // Shows a sheet via tl_2.t that contains the title, an input built by lr_2.h that shows
    // textState, and two SheetButtons. The first button empties textState through ClearTextAction;
    // the second hands the trimmed text to onSave through SaveTextAction. onDismiss goes only to
    // tl_2.t.
    @k0_2(endOffset = 11644, key = -2004576929, startOffset = 8994)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void WatermarkTextEditSheet(String title, String initialText, String placeholder,
            d70.a_2<y2_2> onDismiss, l_2<? super String, y2_2> onSave, h0_2 parentComposer, int changed) {
        int dirty = changed;
        h0_2 composer = parentComposer.p(-2004576929);
        // Flag pairs: title 4/2, initialText 32/16, placeholder 256/128, onDismiss 2048/1024 and
        // onSave 16384/8192. The higher bit is set when v0 or U returns true, and pairs the caller
        // already filled are not checked.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.v0(initialText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.v0(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.U(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.U(onSave) ? 16384 : 8192;
        }
        // Same test as SheetButton: skipped only when dirty & 0x2493 equals 9362, meaning all five
        // parameters carry their lower flag.
        if (composer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-2004576929, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkTextEditSheet (WatermarkSettingPage.kt:242)");
            }
            AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            // initialTextChanged is 1 only when initialText's pair reads 32, its higher flag.
            // Example: with dirty & 0x70 at 16 the stored textState and its typed content are
            // kept; at 32 a new holder seeded from initialText replaces it and the earlier edits
            // are dropped.
            int initialTextChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedText = composer.S();
            if (initialTextChanged == 0) {
                if (rememberedText == h0_2.a_2.b) {
                    rememberedText = c9_2.g(initialText, null, 2, null);
                    composer.G(rememberedText);
                }
            } else {
                rememberedText = c9_2.g(initialText, null, 2, null);
                composer.G(rememberedText);
            }
            // textState is shared by TextChangeAction (writes new input), ClearTextAction (sets
            // "") and SaveTextAction (reads on save), which all capture this one holder.
            d5_2 textState = (d5_2) rememberedText;
            @s1_2("SMAP\nWatermarkSettingPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkTextEditSheet$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,407:1\n118#2:408\n118#2:441\n118#2:448\n118#2:449\n118#2:497\n87#3:409\n84#3,9:410\n94#3:501\n81#4,6:419\n88#4,6:434\n81#4,6:459\n88#4,6:474\n96#4:495\n96#4:500\n402#5,9:425\n411#5:440\n402#5,9:465\n411#5:480\n412#5,2:493\n412#5,2:498\n1047#6,6:442\n1047#6,6:481\n1047#6,6:487\n99#7:450\n97#7,8:451\n106#7:496\n*S KotlinDebug\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkTextEditSheet$1\n*L\n254#1:408\n257#1:441\n279#1:448\n282#1:449\n299#1:497\n251#1:409\n251#1:410,9\n251#1:501\n251#1:419,6\n251#1:434,6\n280#1:459,6\n280#1:474,6\n280#1:495\n251#1:500\n251#1:425,9\n251#1:440\n280#1:465,9\n280#1:480\n280#1:493,2\n251#1:498,2\n260#1:442,6\n289#1:481,6\n296#1:487,6\n280#1:450\n280#1:451,8\n280#1:496\n*E\n")
            final class TextEditSheetContent extends o0_2 implements d70.q_2 {
                public TextEditSheetContent() {
                    super(3);
                }

                @k0_2(endOffset = 11642, key = 1346158397, startOffset = 9378)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(s0_2 sheetScope, h0_2 sheetComposer, int sheetChanged) {
                    if (sheetComposer.z((sheetChanged & 0x11) != 16, sheetChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(1346158397, sheetChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkTextEditSheet.<anonymous> (WatermarkSettingPage.kt:250)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 fullWidth = s9_2.h(modifierCompanion, 0.0F, 1, null);
                        float sectionSpacing = 16;
                        g0_2 columnModifier = c8_2.t(fullWidth, sectionSpacing, 10);
                        // Local copies of textState and onSave; the remembered actions below are
                        // keyed on and capture these exact instances.
                        d5_2<String> text = textState;
                        l_2<? super String, y2_2> save = onSave;
                        t_2 arrangement = t_2.a;
                        t_2.n_2 verticalArrangement = t_2.d;
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, sheetComposer, 0);
                        int keyHash = Long.hashCode(a0_2.l(sheetComposer, 0));
                        z0_2 localMap = sheetComposer.D();
                        g0_2 materialized = n_2.n(sheetComposer, columnModifier);
                        d70.a_2<h5.g_2> factory = h5.g_2.a_2.b_5;
                        if (sheetComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        sheetComposer.Y();
                        if (sheetComposer.m()) {
                            sheetComposer.j0(factory);
                        } else {
                            sheetComposer.E();
                        }
                        p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(sheetComposer, columnPolicy, setMeasurePolicy);
                        p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o(sheetComposer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(sheetComposer, keyHashValue, setKeyHash);
                        l_2<h5.g_2, y2_2> applyNode = h5.g_2.a_2.k;
                        u9_2.l(sheetComposer, applyNode);
                        p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(sheetComposer, materialized, setModifier);
                        long titleColor = colors.textPrimary;
                        long titleFontSize = b0_2.m(18);
                        g60_2.t(title, null, titleColor, null, titleFontSize, null, v0_2.y, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, sheetComposer, 1597440, 0, 262058);
                        v9_2.a(s9_2.i(modifierCompanion, 14), sheetComposer, 6);
                        // The field value is read from text on each pass; TextChangeAction is what
                        // writes new input back into it.
                        String value = text.getValue();
                        g0_2 fieldModifier = s9_2.F(s9_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
                        int imeAction = v5.a0_2.g;
                        l5_2 keyboardOptions = new l5_2(imeAction, null, 0, 0, null, null, null, 126, null);
                        d50_2 fieldDefaults = d50_2.a;
                        androidx.compose.material3.q6_2 scheme = colors.colorScheme;
                        long containerColor = scheme.n;
                        long focusedBorder = scheme.a;
                        long unfocusedBorder = colors.border;
                        long textColor = colors.textPrimary;
                        long placeholderColor = colors.textTertiary;
                        // The colors set are textColor twice, containerColor twice, focusedBorder,
                        // unfocusedBorder and placeholderColor twice; every other color argument
                        // is 0L or null.
                        z40_2 fieldColors = fieldDefaults.k(textColor, textColor, 0L, 0L, containerColor,
                                containerColor, 0L, 0L, 0L, 0L, null, focusedBorder, unfocusedBorder, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, placeholderColor, placeholderColor, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, sheetComposer, 0, 0, 0, 0, 3072,
                                1744824268, 4095);
                        // The change callback is rebuilt only when v0(text) returns true or
                        // nothing was stored, so it writes to the same holder the field reads.
                        boolean textChanged = sheetComposer.v0(text);
                        Object rememberedChange = sheetComposer.S();
                        if (textChanged || rememberedChange == h0_2.a_2.b) {
                            rememberedChange = new TextChangeAction(text);
                            sheetComposer.G(rememberedChange);
                        }
                        // The placeholder is a content lambda around InputTextLabel, keyed
                        // -1934352786 like InputTextLabel's own j0_2.Q call.
                        lr_2.h(value, (l_2) rememberedChange, fieldModifier, false, false, null, null,
                                (p_2) c4.a0_2.e(-1934352786, true, new InputTextLabel(placeholder, colors),
                                        sheetComposer, 54),
                                null, null, null, null, null, false, null, keyboardOptions, null, false, 6, 4, null,
                                null, fieldColors, sheetComposer, 12583296, 906166272, 0, 3374968);
                        v9_2.a(s9_2.i(modifierCompanion, sectionSpacing), sheetComposer, 6);
                        g0_2 rowModifier = s9_2.h(modifierCompanion, 0.0F, 1, null);
                        // Button row: arrangement.G(12) for spacing, and both buttons get e9_2.p
                        // with 1.0F, so they receive identical row modifiers.
                        f1_2 rowPolicy = b9_2.e(arrangement.G(12), androidx.compose.ui.e_2.a_2.k, sheetComposer, 6);
                        int rowKeyHash = Long.hashCode(a0_2.l(sheetComposer, 0));
                        z0_2 rowLocalMap = sheetComposer.D();
                        g0_2 rowMaterialized = n_2.n(sheetComposer, rowModifier);
                        if (sheetComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        sheetComposer.Y();
                        if (sheetComposer.m()) {
                            sheetComposer.j0(factory);
                        } else {
                            sheetComposer.E();
                        }
                        u9_2.o(sheetComposer, rowPolicy, setMeasurePolicy);
                        u9_2.o(sheetComposer, rowLocalMap, setLocalMap);
                        ComposeOutlines.updateKeyHash(rowKeyHash, sheetComposer, setKeyHash, sheetComposer, applyNode);
                        u9_2.o(sheetComposer, rowMaterialized, setModifier);
                        g9_2 rowScope = g9_2.a;
                        long clearBackground = colors.colorScheme.n;
                        long clearContent = colors.textPrimary;
                        g0_2 clearModifier = e9_2.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        // ClearTextAction is keyed on text alone; SaveTextAction is keyed on both
                        // save and text, because it captures both.
                        boolean clearChanged = sheetComposer.v0(text);
                        Object rememberedClear = sheetComposer.S();
                        if (clearChanged || rememberedClear == h0_2.a_2.b) {
                            rememberedClear = new ClearTextAction(text);
                            sheetComposer.G(rememberedClear);
                        }
                        // changed 6 fills text's pair for SheetButton. The save button's 390 = 256
                        // + 128 + 6 also fills contentColor's pair, so its v0 and h checks are
                        // skipped.
                        WatermarkSettingPageKt.SheetButton("\u6e05\u7a7a", clearBackground, clearContent,
                                clearModifier, (d70.a_2) rememberedClear, sheetComposer, 6, 0);
                        long saveBackground = colors.colorScheme.a;
                        // The save label uses the constant n2_2.g rather than a theme color.
                        long saveContent = n2_2.g;
                        g0_2 saveModifier = e9_2.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
                        boolean saveChanged = sheetComposer.v0(save) | sheetComposer.v0(text);
                        Object rememberedSave = sheetComposer.S();
                        if (saveChanged || rememberedSave == h0_2.a_2.b) {
                            rememberedSave = new SaveTextAction(save, text);
                            sheetComposer.G(rememberedSave);
                        }
                        WatermarkSettingPageKt.SheetButton("\u4fdd\u5b58", saveBackground, saveContent, saveModifier,
                                (d70.a_2) rememberedSave, sheetComposer, 390, 0);
                        sheetComposer.I();
                        v9_2.a(s9_2.i(modifierCompanion, 24), sheetComposer, 6);
                        sheetComposer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    sheetComposer.g0();
                }

                @Override
                public Object invoke(Object sheetScope, Object sheetComposer, Object sheetChanged) {
                    content((s0_2) sheetScope, (h0_2) sheetComposer, ((Number) sheetChanged).intValue());
                    return y2_2.a;
                }
            }
            // dirty >> 9 & 0xe moves onDismiss's pair 2048/1024 down to 4/2. Example: dirty 3072
            // >> 9 is 6, and 6 & 0xe is 6.
            tl_2.t(onDismiss, null, null, 0.0F, false, null, colors.pageBackground, 0L, 0.0F, 0L, null, null, null,
                    (d70.q_2) c4.a0_2.e(1346158397, true, new TextEditSheetContent(), composer, 54), composer,
                    dirty >> 9 & 0xe, 3072, 8126);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // TextEditSheetRestart re-sends all five captured arguments with r6_2.a(changed | 1).
        s7_2 scope = composer.t();
        if (scope != null) {
            final class TextEditSheetRestart extends o0_2 implements p_2 {
                public TextEditSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((h0_2) restartComposer, ((Number) ignored).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int ignored) {
                    WatermarkSettingPageKt.WatermarkTextEditSheet(title, initialText, placeholder, onDismiss, onSave,
                            restartComposer, r6_2.a(changed | 1));
                }
            }
            TextEditSheetRestart restart = new TextEditSheetRestart();
            ((q6_2) scope).d = restart;
        }
    }

    public static final String readInputText(d5_2<String> state) {
        return state.getValue();
    }

    public static final void writeInputText(d5_2<String> state, String text) {
        state.setValue(text);
    }

    // The access$ methods forward their arguments unchanged. access$readRefreshKey and
    // access$writeRefreshKey call refreshKey.f() and refreshKey.k(value) directly, which has the
    // same effect as readRefreshKey and writeRefreshKey.
    public static final void access$InfoBlock(String text, h0_2 composer, int changed) {
        InfoBlock(text, composer, changed);
    }

    public static final void access$SheetButton(String text, long background, long contentColor, g0_2 modifier,
            d70.a_2 onClick, h0_2 composer, int changed, int defaults) {
        SheetButton(text, background, contentColor, modifier, onClick, composer, changed, defaults);
    }

    public static final void access$WatermarkColorSheet(List options, int selectedArgb, d70.a_2 onDismiss,
            l_2 onPick, h0_2 composer, int changed) {
        WatermarkColorSheet(options, selectedArgb, onDismiss, onPick, composer, changed);
    }

    public static final int access$readRefreshKey(b5_2 refreshKey) {
        return refreshKey.f();
    }

    public static final void access$setColorSheetVisible(d5_2 state, boolean visible) {
        setColorSheetVisible(state, visible);
    }

    public static final void access$writeRefreshKey(b5_2 refreshKey, int value) {
        refreshKey.k(value);
    }

    public static final void access$writeEditingInfoItem(d5_2 state, ProfileState item) {
        state.setValue(item);
    }

    public static final void access$writeEditingTextField(d5_2 state, AppUpdateUiState field) {
        state.setValue(field);
    }

    public static final void access$WatermarkTextEditSheet(String title, String initialText, String placeholder,
            d70.a_2 onDismiss, l_2 onSave, h0_2 composer, int changed) {
        WatermarkTextEditSheet(title, initialText, placeholder, onDismiss, onSave, composer, changed);
    }

    // The raw d5_2 parameter has no type argument, so getValue() is cast to String here.
    public static final String access$readInputText(d5_2 state) {
        return (String) state.getValue();
    }

    public static final void access$writeInputText(d5_2 state, String text) {
        state.setValue(text);
    }
}
