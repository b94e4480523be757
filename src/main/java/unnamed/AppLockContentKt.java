/*
 * Draws a six-digit PIN lock screen: a column holding a title, an optional subtitle, an error
 * line, a row of six dots that fill as password grows, and a four-row keypad whose last row is a
 * blank slot, 0 and a close button. Each digit key passes its digit as a one-character string to
 * onKey, and the close button calls onClose. Password is only read, so appending to it is left to
 * whoever handles onKey. AppLockContent builds every layout node inline and hands each key to
 * NumKey, whose colors swap while that key is pressed. Both composables fold their arguments into
 * per-parameter dirty bits, run their bodies only when z returns true, and store a restart lambda
 * that calls them again with the captured arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import c6.Preview;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import app.viewmodel.ThemeMode;

import h5.ComposeUiNode;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import le0.NotNull;
import le0.Nullable;

import m3.ComposablesKt;
import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.State;
import m3.Updater;

import m5.PainterResources_androidKt;

import u2.o_2;

import u5.FontWeight;

import painter.Painter;

import app.core2.R;

@SourceDebugExtension("SMAP\nAppLockContent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppLockContent.kt\nAppLockContentKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,191:1\n1047#2,6:192\n1047#2,6:198\n1047#2,6:350\n1047#2,6:356\n1047#2,6:362\n1047#2,6:406\n1047#2,6:412\n1047#2,6:418\n1047#2,6:462\n1047#2,6:468\n1047#2,6:474\n1047#2,6:519\n1047#2,6:526\n1047#2,6:581\n1047#2,6:589\n75#3:204\n75#3:580\n118#4:205\n118#4:238\n118#4:239\n118#4:240\n118#4:241\n118#4:242\n118#4:276\n118#4:281\n118#4:282\n118#4:316\n118#4:372\n118#4:428\n118#4:484\n118#4:518\n118#4:525\n118#4:563\n118#4:587\n123#4:588\n87#5:206\n84#5,9:207\n87#5:283\n83#5,10:284\n94#5:575\n94#5:579\n81#6,6:216\n88#6,6:231\n81#6,6:254\n88#6,6:269\n96#6:279\n81#6,6:294\n88#6,6:309\n81#6,6:328\n88#6,6:343\n96#6:370\n81#6,6:384\n88#6,6:399\n96#6:426\n81#6,6:440\n88#6,6:455\n96#6:482\n81#6,6:496\n88#6,6:511\n81#6,6:541\n88#6,6:556\n96#6:566\n96#6:570\n96#6:574\n96#6:578\n81#6,6:604\n88#6,6:619\n96#6:628\n402#7,9:222\n411#7:237\n402#7,9:260\n411#7:275\n412#7,2:277\n402#7,9:300\n411#7:315\n402#7,9:334\n411#7:349\n412#7,2:368\n402#7,9:390\n411#7:405\n412#7,2:424\n402#7,9:446\n411#7:461\n412#7,2:480\n402#7,9:502\n411#7:517\n402#7,9:547\n411#7:562\n412#7,2:564\n412#7,2:568\n412#7,2:572\n412#7,2:576\n402#7,9:610\n411#7,3:625\n99#8:243\n95#8,10:244\n106#8:280\n99#8:317\n95#8,10:318\n106#8:371\n99#8:373\n95#8,10:374\n106#8:427\n99#8:429\n95#8,10:430\n106#8:483\n99#8:485\n95#8,10:486\n106#8:571\n70#9:532\n68#9,8:533\n77#9:567\n70#9:595\n68#9,8:596\n77#9:629\n85#10:630\n*S KotlinDebug\n*F\n+ 1 AppLockContent.kt\nAppLockContentKt\n*L\n49#1:192,6\n50#1:198,6\n114#1:350,6\n115#1:356,6\n116#1:362,6\n119#1:406,6\n120#1:412,6\n121#1:418,6\n124#1:462,6\n125#1:468,6\n126#1:474,6\n134#1:519,6\n139#1:526,6\n159#1:581,6\n172#1:589,6\n52#1:204\n158#1:580\n57#1:205\n60#1:238\n69#1:239\n77#1:240\n86#1:241\n90#1:242\n95#1:276\n106#1:281\n110#1:282\n113#1:316\n118#1:372\n123#1:428\n130#1:484\n133#1:518\n137#1:525\n145#1:563\n163#1:587\n164#1:588\n54#1:206\n54#1:207,9\n109#1:283\n109#1:284,10\n109#1:575\n54#1:579\n54#1:216,6\n54#1:231,6\n89#1:254,6\n89#1:269,6\n89#1:279\n109#1:294,6\n109#1:309,6\n113#1:328,6\n113#1:343,6\n113#1:370\n118#1:384,6\n118#1:399,6\n118#1:426\n123#1:440,6\n123#1:455,6\n123#1:482\n129#1:496,6\n129#1:511,6\n135#1:541,6\n135#1:556,6\n135#1:566\n129#1:570\n109#1:574\n54#1:578\n161#1:604,6\n161#1:619,6\n161#1:628\n54#1:222,9\n54#1:237\n89#1:260,9\n89#1:275\n89#1:277,2\n109#1:300,9\n109#1:315\n113#1:334,9\n113#1:349\n113#1:368,2\n118#1:390,9\n118#1:405\n118#1:424,2\n123#1:446,9\n123#1:461\n123#1:480,2\n129#1:502,9\n129#1:517\n135#1:547,9\n135#1:562\n135#1:564,2\n129#1:568,2\n109#1:572,2\n54#1:576,2\n161#1:610,9\n161#1:625,3\n89#1:243\n89#1:244,10\n89#1:280\n113#1:317\n113#1:318,10\n113#1:371\n118#1:373\n118#1:374,10\n118#1:427\n123#1:429\n123#1:430,10\n123#1:483\n129#1:485\n129#1:486,10\n129#1:571\n135#1:532\n135#1:533,8\n135#1:567\n161#1:595\n161#1:596,8\n161#1:629\n160#1:630\n*E\n")
public final class AppLockContentKt {
    // Six digits per PIN. The dot row's loop below bounds itself with the literal 6, the same
    // value, rather than reading this constant.
    public static final int PIN_LENGTH = 6;

    // Password is required. Bits 1 to 5 of defaults mark title, subtitle, error, onKey and
    // onClose, in that order, as left to their defaults. Each parameter owns a 3-bit slot in
    // changed and dirty, starting at bit 1 for password, and bit 0 set makes the change test below
    // report true. Example: defaults 0x3E leaves only password from the caller, giving the fixed
    // prompt title, no subtitle, an empty error, NoOpStringConsumer and NoOpAction.
    @FunctionKeyMeta(endOffset = 5339, key = 1733173037, startOffset = 1863)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppLockContent(@NotNull String password, @Nullable String title, @Nullable String subtitle,
            @Nullable String error, @Nullable Function1<? super String, Unit> onKey, @Nullable Function0<Unit> onClose,
            @Nullable Composer parentComposer, int changed, int defaults) {
        // dirty starts from the caller's flags. Each slot the caller left empty is then filled in
        // below, either from a v0 or U result or from the defaults mask.
        int dirty = changed;
        Intrinsics.p(password, "password");
        Composer composer = parentComposer.p(1733173037);
        // Password's slot is computed here only when bits 1 and 2 of changed are both clear: a
        // true v0 result stores 4 and a false one stores 2.
        if ((changed & 6) == 0) {
            dirty = (composer.v0(password) ? 4 : 2) | changed;
        }
        // A defaulted title sets both slot bits, 0x30. Otherwise, if the caller left bits 4 and 5
        // clear, v0 picks 32 or 16. The argument itself is kept in all three branches and is only
        // replaced by the default once the body runs.
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30;
            currentTitle = title;
        } else if ((changed & 0x30) == 0) {
            currentTitle = title;
            dirty |= composer.v0(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        // Subtitle uses the next slot, bits 7 and 8, storing 256 or 128 from v0, or 0x180 when
        // defaulted. Its handling matches title's.
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.v0(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        // Error's slot is bits 10 and 11: 0xc00 when defaulted, otherwise 2048 or 1024 from v0.
        int errorDefault = defaults & 8;
        String currentError;
        if (errorDefault != 0) {
            dirty |= 0xc00;
            currentError = error;
        } else if ((changed & 0xc00) == 0) {
            currentError = error;
            dirty |= composer.v0(error) ? 2048 : 1024;
        } else {
            currentError = error;
        }
        // onKey's slot is bits 13 and 14 and is tested with U rather than v0. The value 16384 is
        // what the digit-key lambdas below check for before rebuilding themselves.
        int onKeyDefault = defaults & 0x10;
        Function1 currentOnKey;
        if (onKeyDefault != 0) {
            dirty |= 0x6000;
            currentOnKey = onKey;
        } else if ((changed & 0x6000) == 0) {
            currentOnKey = onKey;
            dirty |= composer.U(onKey) ? 16384 : 8192;
        } else {
            currentOnKey = onKey;
        }
        // onClose's slot is bits 16 and 17, filled from U with 131072 or 65536. The close lambda
        // below is rebuilt when the slot reads 131072.
        int onCloseDefault = defaults & 0x20;
        Function0 currentOnClose;
        if (onCloseDefault != 0) {
            dirty |= 0x30000;
            currentOnClose = onClose;
        } else {
            currentOnClose = onClose;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.U(onClose) ? 131072 : 65536;
            }
        }
        // Mask 0x12493 keeps bit 0 plus the lower bit of each of the six slots, and 74898 is that
        // mask without bit 0. So z receives false only when every slot has its lower bit set and
        // bit 0 is clear. Example: password reading 2 with everything else defaulted gives dirty
        // 0x36DB2; masked, that is exactly 74898, so z receives false.
        if (composer.z((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are resolved only inside the running branch. A skipped pass leaves the
            // current values holding the raw arguments, and those are what the restart lambda
            // captures.
            if (titleDefault != 0) {
                currentTitle = "请输入密码";
            }
            // A defaulted subtitle becomes null, which the check further down treats like an empty
            // one. A defaulted error becomes the empty string, so the error Text is still emitted,
            // just with no characters.
            currentSubtitle = subtitleDefault != 0 ? null : currentSubtitle;
            currentError = errorDefault != 0 ? "" : currentError;
            // For a defaulted onKey, the object from S() is reused unless it is the Composer.a_2.b
            // marker. In that case NoOpStringConsumer.INSTANCE is handed to G and used instead, so
            // digit presses are dropped.
            if (onKeyDefault != 0) {
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpStringConsumer.INSTANCE;
                    composer.G(value);
                }
                currentOnKey = (Function1) value;
            }
            // Same pattern for onClose, falling back to NoOpAction.INSTANCE, so a click on the
            // close button ends in a call that does nothing.
            if (onCloseDefault != 0) {
                Object value = composer.S();
                Composer.a.getClass();
                if (value == Composer.a_2.b) {
                    value = NoOpAction.INSTANCE;
                    composer.G(value);
                }
                currentOnClose = (Function0) value;
            }
            // Q runs only when G() is true. It is paired with the P() call at the end of this
            // branch under the same check, and its key matches the one given to p above.
            if (ComposerKt.G()) {
                ComposerKt.Q(1733173037, dirty, -1, "AppLockContent (AppLockContent.kt:50)");
            }
            // Title and subtitle colors come from this value, obtained through Z from
            // ThemeKt.getLocalExtendedColors(). The error line and the dots use fixed colors
            // instead.
            ThemeColors themeColors = composer.Z(ThemeKt.getLocalExtendedColors());
            Modifier.a_2 companion = Modifier.q0;
            Modifier paddedModifier = PaddingKt.u(yb_2.v(companion), 28, 0.0F, 2, null);
            Alignment.a.getClass();
            Alignment.b_2 centerHorizontally = Alignment.a_2.o;
            Arrangement arrangement = Arrangement.a;
            arrangement.getClass();
            // Outer column. Its policy, local map, key hash and modifier are applied after Y()
            // below. Everything up to the last of the four I() calls at the end of the body is its
            // content.
            MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.d, centerHorizontally, composer, 48);
            int cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, paddedModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            // A null from s() stops composition: r() is called and the method then throws a
            // NullPointerException, so none of the node work below runs. The same guard comes
            // before every node in this file.
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            // m() chooses between passing the node constructor to j0 and calling E(). The Updater
            // calls that follow run in either case, in the order policy, local map, key hash,
            // l(pset), modifier.
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            // These updater references are reused for the dot row. The keypad reads the same
            // fields again into pms2 through pmod2.
            Function2<ComposeUiNode, MeasurePolicy, Unit> pms = ComposeUiNode.a_2.g_4;
            Updater.o(composer, columnPolicy, pms);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> pd = ComposeUiNode.a_2.f_4;
            Updater.o(composer, localMap, pd);
            Integer camValue = cam;
            Function2<ComposeUiNode, Integer, Unit> psi = ComposeUiNode.a_2.j;
            Updater.o(composer, camValue, psi);
            Function1<ComposeUiNode, Unit> pset = ComposeUiNode.a_2.k;
            Updater.l(composer, pset);
            Function2<ComposeUiNode, Modifier, Unit> pmod = ComposeUiNode.a_2.d_4;
            Updater.o(composer, materialized, pmod);
            // largeGap, 32, goes to FontSizes.fromDp here and is reused later for the spacer above
            // the keypad. The long that fromDp returns sits in the same TextKt.t argument position
            // where NumKey passes TextUnitKt.m(24).
            float largeGap = 32;
            long titleFontSize = FontSizes.fromDp(companion, largeGap, composer, 6, 20);
            FontWeight.e.getClass();
            FontWeight titleWeight = FontWeight.i();
            // dirty >> 3 & 0xe moves title's slot (bits 4 to 6) down to bits 1 to 3, which is the
            // slot of TextKt.t's first argument. For example, a defaulted title's 0x30 becomes
            // 0x6.
            TextKt.t(currentTitle, null, themeColors.textPrimary, null, titleFontSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186000, 0, 262058);
            // Subtitle text is emitted only for a non-null, non-empty value. Each branch makes
            // exactly one w0 call and one o0 call, each branch under its own key.
            if (currentSubtitle != null && currentSubtitle.length() != 0) {
                composer.w0(-1939437072);
                long subtitleFontSize = FontSizes.fromDp(companion, 8, composer, 6, 14);
                // dirty >> 6 & 0xe moves subtitle's slot (bits 7 to 9) down to bits 1 to 3 for
                // TextKt.t.
                TextKt.t(currentSubtitle, null, themeColors.textSecondary, null, subtitleFontSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x6000, 0, 262122);
                composer.o0();
            } else {
                composer.w0(-1939238145);
                composer.o0();
            }
            // smallGap, 8, serves both the error line's fromDp call and the spacer under it. The
            // subtitle's fromDp call passes the same 8 as a literal.
            float smallGap = 8;
            long errorFontSize = FontSizes.fromDp(companion, smallGap, composer, 6, 14);
            // The error line is always emitted, in the fixed color built by ColorKt.d. dirty >> 9
            // & 0xe moves its slot from bits 10 to 12 down to bits 1 to 3.
            TextKt.t(currentError, null, ColorKt.d(4294919236L), null, errorFontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0xe & dirty >> 9 | 0x6180, 0, 262122);
            SpacerKt.a(s9_2.i(companion, smallGap), composer, 6);

            // One dot per PIN digit, filled for each digit already entered
            MeasurePolicy dotsPolicy = RowKt.e(arrangement.G(16), Alignment.a_2.k, composer, 6);
            int dotsCam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap dotsLocalMap = composer.D();
            Modifier dotsModifier = ComposedModifierKt.n(composer, companion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, dotsPolicy, pms);
            Updater.o(composer, dotsLocalMap, pd);
            // setKeyHash gets the dot row's key hash, plus the same psi and pset references the
            // outer column passed to Updater.o and Updater.l.
            NodeUpdates.setKeyHash(dotsCam, composer, psi, composer, pset);
            Updater.o(composer, dotsModifier, pmod);
            // w0 with key 1800368331 wraps the whole dot loop and is closed by o0 right after it.
            composer.w0(1800368331);
            // Exactly six dots are drawn whatever password's length is. Index i gets Color.a()
            // when password has more than i characters, and otherwise the color Color.w builds
            // from Color.e() and 0.2F. Example: "123" gives Color.a() to indices 0 to 2 and the
            // other color to 3 to 5. An empty password gives all six the other color, and seven or
            // more characters give all six Color.a().
            for (int index = 0; index < 6; index++) {
                Modifier dotModifier = s9_2.w(Modifier.q0, 12);
                long dotColor;
                if (index < password.length()) {
                    Color.b.getClass();
                    dotColor = Color.a();
                } else {
                    Color.b.getClass();
                    dotColor = Color.w(Color.e(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
                }
                // Each dot is a Box whose modifier carries its color and o_2.k(). That same
                // o_2.k() is also passed to NumKey's ShadowKt.h and to the close button's
                // ClipKt.a.
                BoxKt.c(BackgroundKt.c(dotModifier, dotColor, o_2.k()), composer, 0);
            }
            composer.o0();
            // Closes the dot row opened by the Y() above; the outer column stays open.
            composer.I();

            // Keypad
            Modifier.a_2 keypadCompanion = Modifier.q0;
            // largeGap again, here as the spacer between the dots and the keypad.
            SpacerKt.a(s9_2.i(keypadCompanion, largeGap), composer, 6);
            Arrangement keypadArrangement = Arrangement.a;
            // keypadGap, 24, spaces the keypad column's four rows through G. The same 24 is also
            // given to s9_2.w for the close icon.
            float keypadGap = 24;
            Arrangement.f_2 keypadSpacing = keypadArrangement.G(keypadGap);
            Alignment.a.getClass();
            MeasurePolicy keypadPolicy = ColumnKt.b(keypadSpacing, Alignment.a_2.o, composer, 54);
            int keypadCam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap keypadLocalMap = composer.D();
            Modifier keypadModifier = ComposedModifierKt.n(composer, keypadCompanion);
            ComposeUiNode.x1.getClass();
            // keypadConstructor and the pms2 to pmod2 references below serve the keypad column,
            // all four rows and the close box.
            Function0<ComposeUiNode> keypadConstructor = ComposeUiNode.a_2.b_5;
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> pms2 = ComposeUiNode.a_2.g_4;
            Updater.o(composer, keypadPolicy, pms2);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> pd2 = ComposeUiNode.a_2.f_4;
            Updater.o(composer, keypadLocalMap, pd2);
            Integer keypadCamValue = keypadCam;
            Function2<ComposeUiNode, Integer, Unit> psi2 = ComposeUiNode.a_2.j;
            Updater.o(composer, keypadCamValue, psi2);
            Function1<ComposeUiNode, Unit> pset2 = ComposeUiNode.a_2.k;
            Updater.l(composer, pset2);
            Function2<ComposeUiNode, Modifier, Unit> pmod2 = ComposeUiNode.a_2.d_4;
            Updater.o(composer, keypadModifier, pmod2);
            // rowGap, 30, is given to G for every keypad row.
            float rowGap = 30;
            Arrangement.f_2 rowSpacing = keypadArrangement.G(rowGap);
            Alignment.c_2 centerVertically = Alignment.a_2.k;

            // Row 1-2-3
            MeasurePolicy row1Policy = RowKt.e(rowSpacing, centerVertically, composer, 6);
            int row1Cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap row1LocalMap = composer.D();
            Modifier row1Modifier = ComposedModifierKt.n(composer, keypadCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, row1Policy, pms2);
            Updater.o(composer, row1LocalMap, pd2);
            NodeUpdates.setKeyHash(row1Cam, composer, psi2, composer, pset2);
            Updater.o(composer, row1Modifier, pmod2);
            // onKey's slot, bits 13 to 15, is taken once for all ten digit keys. Each key compares
            // it with 16384, which is set above from a true U result or supplied that way by the
            // caller.
            int onKeyChanged = dirty & 0xe000;
            int key1Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key1Action = composer.S();
            // break key1 keeps the object from S() when onKey's slot is not 16384 and that object
            // is not the Composer.a_2.b marker. Otherwise a new Key1Action is built and handed to
            // G. Every digit key and the close button repeat this block.
            key1: {
                if (key1Changed == 0) {
                    Composer.a.getClass();
                    if (key1Action != Composer.a_2.b) {
                        break key1;
                    }
                }
                // The lambda captures currentOnKey, the callback after defaults were applied, so a
                // defaulted onKey makes this key end in NoOpStringConsumer.
                Function1 keyHandler = currentOnKey;
                final class Key1Action extends Lambda implements Function0 {
                    public Key1Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        // The handler receives the digit as the one-character string "1", not as a
                        // number.
                        keyHandler.invoke("1");
                    }
                }
                key1Action = new Key1Action();
                composer.G(key1Action);
            }
            // NumKey is passed 6 for changed, which sets both bits of its text slot for the
            // constant label. Only onClick's slot is then filled from U inside NumKey.
            NumKey("1", (Function0) key1Action, composer, 6);
            int key2Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key2Action = composer.S();
            key2: {
                if (key2Changed == 0) {
                    Composer.a.getClass();
                    if (key2Action != Composer.a_2.b) {
                        break key2;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key2Action extends Lambda implements Function0 {
                    public Key2Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("2");
                    }
                }
                key2Action = new Key2Action();
                composer.G(key2Action);
            }
            NumKey("2", (Function0) key2Action, composer, 6);
            int key3Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key3Action = composer.S();
            key3: {
                if (key3Changed == 0) {
                    Composer.a.getClass();
                    if (key3Action != Composer.a_2.b) {
                        break key3;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key3Action extends Lambda implements Function0 {
                    public Key3Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("3");
                    }
                }
                key3Action = new Key3Action();
                composer.G(key3Action);
            }
            NumKey("3", (Function0) key3Action, composer, 6);
            // I() closes the first row. Rows 4-5-6 and 7-8-9 repeat the same Y()/I() shape inside
            // the keypad column, which stays open.
            composer.I();

            // Row 4-5-6
            MeasurePolicy row2Policy = RowKt.e(keypadArrangement.G(rowGap), centerVertically, composer, 6);
            int row2Cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap row2LocalMap = composer.D();
            Modifier row2Modifier = ComposedModifierKt.n(composer, keypadCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, row2Policy, pms2);
            Updater.o(composer, row2LocalMap, pd2);
            NodeUpdates.setKeyHash(row2Cam, composer, psi2, composer, pset2);
            Updater.o(composer, row2Modifier, pmod2);
            int key4Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key4Action = composer.S();
            key4: {
                if (key4Changed == 0) {
                    Composer.a.getClass();
                    if (key4Action != Composer.a_2.b) {
                        break key4;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key4Action extends Lambda implements Function0 {
                    public Key4Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("4");
                    }
                }
                key4Action = new Key4Action();
                composer.G(key4Action);
            }
            NumKey("4", (Function0) key4Action, composer, 6);
            int key5Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key5Action = composer.S();
            key5: {
                if (key5Changed == 0) {
                    Composer.a.getClass();
                    if (key5Action != Composer.a_2.b) {
                        break key5;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key5Action extends Lambda implements Function0 {
                    public Key5Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("5");
                    }
                }
                key5Action = new Key5Action();
                composer.G(key5Action);
            }
            NumKey("5", (Function0) key5Action, composer, 6);
            int key6Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key6Action = composer.S();
            key6: {
                if (key6Changed == 0) {
                    Composer.a.getClass();
                    if (key6Action != Composer.a_2.b) {
                        break key6;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key6Action extends Lambda implements Function0 {
                    public Key6Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("6");
                    }
                }
                key6Action = new Key6Action();
                composer.G(key6Action);
            }
            NumKey("6", (Function0) key6Action, composer, 6);
            composer.I();

            // Row 7-8-9
            MeasurePolicy row3Policy = RowKt.e(keypadArrangement.G(rowGap), centerVertically, composer, 6);
            int row3Cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap row3LocalMap = composer.D();
            Modifier row3Modifier = ComposedModifierKt.n(composer, keypadCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, row3Policy, pms2);
            Updater.o(composer, row3LocalMap, pd2);
            NodeUpdates.setKeyHash(row3Cam, composer, psi2, composer, pset2);
            Updater.o(composer, row3Modifier, pmod2);
            int key7Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key7Action = composer.S();
            key7: {
                if (key7Changed == 0) {
                    Composer.a.getClass();
                    if (key7Action != Composer.a_2.b) {
                        break key7;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key7Action extends Lambda implements Function0 {
                    public Key7Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("7");
                    }
                }
                key7Action = new Key7Action();
                composer.G(key7Action);
            }
            NumKey("7", (Function0) key7Action, composer, 6);
            int key8Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key8Action = composer.S();
            key8: {
                if (key8Changed == 0) {
                    Composer.a.getClass();
                    if (key8Action != Composer.a_2.b) {
                        break key8;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key8Action extends Lambda implements Function0 {
                    public Key8Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("8");
                    }
                }
                key8Action = new Key8Action();
                composer.G(key8Action);
            }
            NumKey("8", (Function0) key8Action, composer, 6);
            int key9Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key9Action = composer.S();
            key9: {
                if (key9Changed == 0) {
                    Composer.a.getClass();
                    if (key9Action != Composer.a_2.b) {
                        break key9;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key9Action extends Lambda implements Function0 {
                    public Key9Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("9");
                    }
                }
                key9Action = new Key9Action();
                composer.G(key9Action);
            }
            NumKey("9", (Function0) key9Action, composer, 6);
            composer.I();

            // Last row: empty slot, 0, close button
            MeasurePolicy row4Policy = RowKt.e(keypadArrangement.G(rowGap), Alignment.a_2.l, composer, 54);
            // The last row passes Alignment.a_2.l and 54 to RowKt.e, where the other rows pass
            // Alignment.a_2.k and 6.
            int row4Cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap row4LocalMap = composer.D();
            Modifier row4Modifier = ComposedModifierKt.n(composer, keypadCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, row4Policy, pms2);
            Updater.o(composer, row4LocalMap, pd2);
            NodeUpdates.setKeyHash(row4Cam, composer, psi2, composer, pset2);
            Updater.o(composer, row4Modifier, pmod2);
            float keySize = 72;
            // A spacer given keySize, 72, fills the slot left of 0. NumKey passes the same 72 to
            // s9_2.w for every key, so the blank slot, the 0 key and the close box are all built
            // from one number.
            SpacerKt.a(s9_2.w(keypadCompanion, keySize), composer, 6);
            int key0Changed = onKeyChanged == 16384 ? 1 : 0;
            Object key0Action = composer.S();
            key0: {
                if (key0Changed == 0) {
                    Composer.a.getClass();
                    if (key0Action != Composer.a_2.b) {
                        break key0;
                    }
                }
                Function1 keyHandler = currentOnKey;
                final class Key0Action extends Lambda implements Function0 {
                    public Key0Action() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        keyHandler.invoke("0");
                    }
                }
                key0Action = new Key0Action();
                composer.G(key0Action);
            }
            NumKey("0", (Function0) key0Action, composer, 6);
            // The close button's modifier chain is s9_2.w with 72, then ClipKt.a with o_2.k(),
            // then ClickableKt.s with the close lambda. Unlike NumKey, it gets no ShadowKt.h or
            // BackgroundKt.c step.
            Modifier closeClip = ClipKt.a(s9_2.w(keypadCompanion, keySize), o_2.k());
            // onClose's slot is bits 16 to 18. A value of exactly 131072 rebuilds CloseAction;
            // otherwise the object from S() is reused unless it is the marker.
            int closeChanged = (dirty & 0x70000) != 131072 ? 0 : 1;
            Object closeAction = composer.S();
            close: {
                if (closeChanged == 0) {
                    Composer.a.getClass();
                    if (closeAction != Composer.a_2.b) {
                        break close;
                    }
                }
                // Captures onClose after defaults were applied, so with a defaulted onClose the
                // click ends in NoOpAction.
                Function0 closeHandler = currentOnClose;
                final class CloseAction extends Lambda implements Function0 {
                    public CloseAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        closeHandler.invoke();
                    }
                }
                closeAction = new CloseAction();
                composer.G(closeAction);
            }
            Modifier closeModifier = ClickableKt.s(closeClip, false, null, null, null, (Function0) closeAction, 15, null);
            MeasurePolicy closePolicy = BoxKt.k(Alignment.a_2.f, false);
            int closeCam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap closeLocalMap = composer.D();
            Modifier closeMaterialized = ComposedModifierKt.n(composer, closeModifier);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(keypadConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, closePolicy, pms2);
            Updater.o(composer, closeLocalMap, pd2);
            NodeUpdates.setKeyHash(closeCam, composer, psi2, composer, pset2);
            Updater.o(composer, closeMaterialized, pmod2);
            // The icon is the ic_close drawable, sized through s9_2.w with keypadGap, 24, rather
            // than the 72 used for the button around it.
            ImageKt.d(PainterResources_androidKt.c(R.drawable.ic_close, composer, 0), null,
                    s9_2.w(keypadCompanion, keypadGap), null, null, 0.0F, null, composer, Painter.m | 0x1b0, 120);
            // Four I() calls close, innermost first, the close box, the last row, the keypad
            // column and the outer column. Each one matches a Y() still open at this point.
            composer.I();
            composer.I();
            composer.I();
            composer.I();
            // P() closes the Q() call made at the start of the running branch, under the same G()
            // check.
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // When z returns false, g0() is the only call made. No node is touched, and the
            // current values still hold the raw arguments.
            composer.g0();
        }
        // t() may return null, in which case no restart lambda is stored.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // Snapshots for the restart lambda. After a running pass these hold the values with
            // defaults applied; after a skipped pass they hold the raw arguments. Because defaults
            // is also passed unchanged, a defaulted argument is resolved again on the next run
            // either way.
            String finalTitle = currentTitle;
            String finalSubtitle = currentSubtitle;
            String finalError = currentError;
            Function1 finalOnKey = currentOnKey;
            Function0 finalOnClose = currentOnClose;
            final class RestartAppLockContent extends Lambda implements Function2 {
                public RestartAppLockContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // The flags are rebuilt from the captured changed with bit 0 set and then
                    // passed through RecomposeScopeImplKt.a. The int handed to invoke is not used.
                    AppLockContentKt.AppLockContent(password, finalTitle, finalSubtitle, finalError, finalOnKey,
                            finalOnClose, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            // Stored into the scope's d field. Its invoke(Object, Object) unboxes the composer and
            // the int and forwards them to the typed overload.
            RestartAppLockContent restart = new RestartAppLockContent();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // Preview entry with showBackground set. It renders AppLockContentSingletons.preview inside
    // ThemeKt.AppTheme in ThemeMode.LIGHT, passing 54 as AppTheme's flags.
    @FunctionKeyMeta(endOffset = 6475, key = 1112865048, startOffset = 6339)
    @Preview(backgroundColor = 4294967295L, showBackground = true)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AppLockPagePreview(Composer parentComposer, int changed) {
        Composer composer = parentComposer.p(1112865048);
        // z receives changed != 0, so a first call with changed 0 passes false; bit 0 of changed
        // goes in as the second argument.
        if (composer.z(changed != 0, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(1112865048, changed, -1, "AppLockPagePreview (AppLockContent.kt:185)");
            }
            ThemeMode mode = ThemeMode.LIGHT;
            AppLockContentSingletons.INSTANCE.getClass();
            ThemeKt.AppTheme(mode, AppLockContentSingletons.preview, composer, 54);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class RestartAppLockPagePreview extends Lambda implements Function2 {
                public RestartAppLockPagePreview() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Like AppLockContent, the preview restarts itself with bit 0 of the captured
                    // changed set.
                    AppLockContentKt.AppLockPagePreview(nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            RestartAppLockPagePreview restart = new RestartAppLockPagePreview();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // One keypad key. It is a Box whose modifier chain runs through s9_2.w with 72, ShadowKt.h,
    // BackgroundKt.c and ClickableKt.o, with text as its only child. Text's slot is bits 1 to 3 of
    // changed and onClick's slot is bits 4 to 6.
    @FunctionKeyMeta(endOffset = 6255, key = -1225502905, startOffset = 5361)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NumKey(String text, Function0<Unit> onClick, Composer parentComposer, int changed) {
        // p receives the same key as FunctionKeyMeta and the later Q call.
        Composer composer = parentComposer.p(-1225502905);
        int dirty;
        // The text slot is filled from v0 only when bits 1 and 2 are clear: 4 on true, 2 on false.
        // AppLockContent always passes 6, so the keypad never takes this branch.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick's slot is filled from U only when the caller left bits 4 and 5 clear: 32 on
        // true, 16 on false.
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of each of the two slots, and 18 is just those two
        // lower bits. So z receives false only when text's bit 1 and onClick's bit 4 are both set
        // and bit 0 is clear. Keypad examples: 6 | 16 = 22, and 22 & 0x13 = 18, giving false; 6 |
        // 32 = 38, and 38 & 0x13 = 2, giving true.
        if (composer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1225502905, dirty, -1, "NumKey (AppLockContent.kt:156)");
            }
            ThemeColors themeColors = composer.Z(ThemeKt.getLocalExtendedColors());
            Object cached = composer.S();
            Composer.a.getClass();
            Object empty = Composer.a_2.b;
            // The interaction source is the object from S() unless that object is the
            // Composer.a_2.b marker, in which case InteractionSources.rememberNew(composer)
            // supplies one. The same source is handed to PressInteractionKt.a and to
            // ClickableKt.o.
            MutableInteractionSource interactionSource =
                    (MutableInteractionSource) (cached == empty ? InteractionSources.rememberNew(composer) : cached);
            // pressedState is read twice per pass: once through unwrapBoolean for the background
            // and once directly for the text color. Both therefore follow the same value.
            State<Boolean> pressedState = PressInteractionKt.a(interactionSource, composer, 6);
            Modifier shadowModifier = ShadowKt.h(s9_2.w(Modifier.q0, 72), (float) 0.5, o_2.k(), false, 0L, 0L, 28, null);
            long backgroundColor;
            // Pressed and idle swap roles. At rest the key has a Color.g background with
            // textPrimary text; while pressed it has a brand.primary background with Color.g text.
            if (unwrapBoolean(pressedState)) {
                backgroundColor = themeColors.brand.primary;
            } else {
                Color.b.getClass();
                backgroundColor = Color.g;
            }
            Modifier backgroundModifier = BackgroundKt.c(shadowModifier, backgroundColor, o_2.a);
            // A slot reading of exactly 32 rebuilds NumKeyAction. Otherwise the object from S() is
            // reused unless it is the marker.
            int onClickChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object clickAction = composer.S();
            if (onClickChanged != 0 || clickAction == empty) {
                final class NumKeyAction extends Lambda implements Function0 {
                    public NumKeyAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeUnit();
                        return Unit.a;
                    }

                    public final void invokeUnit() {
                        // Calls the onClick captured by this NumKey call; for the keypad that is
                        // one of AppLockContent's per-digit lambdas.
                        onClick.invoke();
                    }
                }
                clickAction = new NumKeyAction();
                composer.G(clickAction);
            }
            // The interactionSource passed here is the same one pressedState was built from, so
            // the colors and the click share one source.
            Modifier clickableModifier = ClickableKt.o(backgroundModifier, interactionSource, null, false, null, null,
                    (Function0) clickAction, 28, null);
            Alignment.a.getClass();
            MeasurePolicy boxPolicy = BoxKt.k(Alignment.a_2.f, false);
            int cam = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier materialized = ComposedModifierKt.n(composer, clickableModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, boxPolicy, ComposeUiNode.a_2.g_4);
            Updater.o(composer, localMap, ComposeUiNode.a_2.f_4);
            Updater.o(composer, cam, ComposeUiNode.a_2.j);
            Updater.l(composer, ComposeUiNode.a_2.k);
            Updater.o(composer, materialized, ComposeUiNode.a_2.d_4);
            // Label size TextUnitKt.m(24) and FontWeight.w are the same for every key; only text
            // and the pressed state vary.
            long fontSize = TextUnitKt.m(24);
            FontWeight.e.getClass();
            FontWeight fontWeight = FontWeight.w;
            long textColor;
            if (pressedState.getValue().booleanValue()) {
                Color.b.getClass();
                textColor = Color.g;
            } else {
                textColor = themeColors.textPrimary;
            }
            // dirty & 0xe passes text's slot straight through as the slot of TextKt.t's first
            // argument, alongside the fixed bits 0x186000.
            TextKt.t(text, null, textColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x186000, 0, 262058);
            // Closes the Box opened by the Y() above.
            composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class RestartNumKey extends Lambda implements Function2 {
                public RestartNumKey() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // The restart reuses the captured text and onClick and sets bit 0 of changed
                    // before RecomposeScopeImplKt.a.
                    AppLockContentKt.NumKey(text, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            RestartNumKey restart = new RestartNumKey();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // Reads the Boolean held by the State; NumKey calls it to choose the background color.
    public static final boolean unwrapBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Forwards its arguments unchanged to AppLockPagePreview.
    public static final void accessAppLockPagePreview(Composer composer, int changed) {
        AppLockPagePreview(composer, changed);
    }

    // Forwards its arguments unchanged to NumKey, with the same flags.
    public static final void accessNumKey(String text, Function0 onClick, Composer composer, int changed) {
        NumKey(text, onClick, composer, changed);
    }
}
