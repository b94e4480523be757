/*
 * Renders a payment success page. PaymentSuccessPage compares its three arguments against the
 * composer to build a dirty mask, and unless the mask marks all of them as unchanged it reads the
 * extended theme colors and hands a content lambda to BaseFullScreen. That lambda emits an outer
 * column holding a header and an inner column with an icon, the success and description texts, and
 * a box made clickable through ModifierUtilsKt.clickable. The click handler is a
 * PaymentSuccessPageKt$PaymentSuccessPage$1$1 kept in a composer slot. Afterwards, if a restart
 * scope exists, a lambda that calls the page again with the same arguments is stored in it.
 */
package app.profile.points;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import com.talbezo.zhiliao.R;
import app.ui.components.NormalHeaderKt;
import app.util4.ModifierUtilsKt;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.b0_2;

import h5.ComposeUiNode;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.ScopeUpdateScope;
import m3.Updater;
import m3.a0_2;
import m3.q6_2;
import m3.r6_2;
import m3.z0_2;

import u5.v0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;
import unnamed.ComposeNodeHelper;
import unnamed.SpacingHelper;

@SourceDebugExtension("SMAP\nPaymentSuccessPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/points/PaymentSuccessPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,109:1\n75#2:110\n*S KotlinDebug\n*F\n+ 1 PaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/points/PaymentSuccessPageKt\n*L\n38#1:110\n*E\n")
public final class PaymentSuccessPageKt {
    @FunctionKeyMeta(endOffset = 3726, key = -1984013170, startOffset = 1366)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PaymentSuccessPage(@NotNull String successText, @NotNull String descriptionText, @NotNull Function0<Unit> onConfirm, @Nullable Composer composer, int changed) {
        int dirty;
        Intrinsics.p(successText, "successText");
        Intrinsics.p(descriptionText, "descriptionText");
        Intrinsics.p(onConfirm, "onConfirm");
        // All later calls use the returned composer restarted, not the composer argument.
        Composer restarted = composer.p(-1984013170);
        // When the caller left bits 1 and 2 at zero, restarted.v0(successText) decides them: 4 if
        // it returns true, 2 otherwise, OR-ed with changed. If the caller already set them,
        // changed is taken as is.
        if ((changed & 6) == 0) {
            dirty = (restarted.v0(successText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for descriptionText in bits 4 and 5, giving 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= restarted.v0(descriptionText) ? 32 : 16;
        }
        // onConfirm is checked through U rather than v0, giving 256 or 128 in bits 7 and 8.
        if ((changed & 384) == 0) {
            dirty |= restarted.U(onConfirm) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the first argument is false only when each
        // parameter holds its 2, 16 or 128 value and bit 0 is clear. Example: with changed 0 and
        // every check false, dirty is 146 and the test is false. If successText differs instead,
        // dirty is 148, 148 & 147 is 144, and the test is true. A false result from z sends
        // control to g0 in the else branch.
        if (restarted.z((dirty & 147) != 146, dirty & 1)) {
            // This ComposerKt.Q call and the ComposerKt.P call after BaseFullScreen are each
            // guarded by a ComposerKt.G() check.
            if (ComposerKt.G()) {
                ComposerKt.Q(-1984013170, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.points.PaymentSuccessPage (PaymentSuccessPage.kt:36)");
            }
            // Extended colors are read once here and captured by the content lambda for the header
            // background, the texts and the button.
            ThemeColors themeColors = restarted.Z(ThemeKt.getLocalExtendedColors());
            // Content lambda handed to BaseFullScreen. It reads themeColors, successText,
            // descriptionText and onConfirm from the enclosing call, and a new instance is created
            // each time this branch runs.
            @SourceDebugExtension("SMAP\nPaymentSuccessPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/points/PaymentSuccessPageKt$PaymentSuccessPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,109:1\n87#2:110\n84#2,9:111\n87#2:143\n84#2,9:144\n94#2:225\n94#2:229\n81#3,6:120\n88#3,6:135\n81#3,6:153\n88#3,6:168\n81#3,6:196\n88#3,6:211\n96#3:220\n96#3:224\n96#3:228\n402#4,9:126\n411#4:141\n402#4,9:159\n411#4:174\n402#4,9:202\n411#4,3:217\n412#4,2:222\n412#4,2:226\n118#5:142\n118#5:175\n118#5:176\n118#5:177\n118#5:178\n118#5:179\n118#5:180\n1047#6,6:181\n70#7:187\n68#7,8:188\n77#7:221\n*S KotlinDebug\n*F\n+ 1 PaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/points/PaymentSuccessPageKt$PaymentSuccessPage$1\n*L\n41#1:110\n41#1:111,9\n53#1:143\n53#1:144,9\n53#1:225\n41#1:229\n41#1:120,6\n41#1:135,6\n53#1:153,6\n53#1:168,6\n85#1:196,6\n85#1:211,6\n85#1:220\n53#1:224\n41#1:228\n41#1:126,9\n41#1:141\n53#1:159,9\n53#1:174\n85#1:202,9\n85#1:217,3\n53#1:222,2\n41#1:226,2\n56#1:142\n64#1:175\n67#1:176\n76#1:177\n84#1:178\n88#1:179\n91#1:180\n93#1:181,6\n85#1:187\n85#1:188,8\n85#1:221\n*E\n")
            final class PaymentSuccessPageKt$PaymentSuccessPage$1 extends Lambda implements Function2 {
                public PaymentSuccessPageKt$PaymentSuccessPage$1() {
                    super(2);
                }

                // Bridge from the untyped Function2 form: casts the first argument to Composer,
                // unboxes the second as an int, and returns Unit.a.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                // Key -1337284952 matches the one used for ComposerKt.Q inside and for the
                // c4.a0_2.e wrapper at the BaseFullScreen call.
                @FunctionKeyMeta(endOffset = 3724, key = -1337284952, startOffset = 1549)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Same skip test as the outer function, applied to one field. The argument is
                    // false only when the low two bits of innerChanged equal 2, meaning bit 1 is
                    // set and bit 0 is clear; control then goes to g0 at the end.
                    if (innerComposer.z((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(-1337284952, innerChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.points.PaymentSuccessPage.<anonymous> (PaymentSuccessPage.kt:40)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 fillMaxSize = s9_2.f(modifierCompanion, 0.0F, 1, null);
                        // pageColor is both the page background passed to x_2.d here and the text
                        // color of the button label at the end, so changing it changes both.
                        n2_2.b.getClass();
                        long pageColor = n2_2.g;
                        g0_2 pageModifier = x_2.d(fillMaxSize, pageColor, null, 2, null);
                        ThemeColors colors = themeColors;
                        String success = successText;
                        String description = descriptionText;
                        Function0<Unit> confirm = onConfirm;
                        t_2.a.getClass();
                        // One vertical arrangement, t_2.d, is shared by the outer and the inner
                        // column. Only the alignment argument (n outside, o inside) and the last
                        // int (0 versus 48) differ.
                        t_2.n_2 verticalArrangement = t_2.d;
                        androidx.compose.ui.e_2.a.getClass();
                        // outer column: header followed by the page content
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, innerComposer, 0);
                        // Node emission for the outer column. A key hash, the composer's local map
                        // and the materialized modifier are gathered before the node is opened.
                        // They are then applied in a fixed order: measure policy, local map, key
                        // hash, initNode, modifier. The content column and the button box repeat
                        // this sequence.
                        int keyHash = Long.hashCode(a0_2.l(innerComposer, 0));
                        z0_2 localMap = innerComposer.D();
                        g0_2 materialized = androidx.compose.ui.n_2.n(innerComposer, pageModifier);
                        ComposeUiNode.x1.getClass();
                        // constructor and the setter functions fetched below are held in locals
                        // and reused for all three nodes.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
                        // A null from s() stops composition: a0_2.r() is called and, if it
                        // returns, throw null raises a NullPointerException.
                        if (innerComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        // The first branch passes the ComposeUiNode constructor to j0; the other
                        // calls E without it.
                        if (innerComposer.m()) {
                            innerComposer.j0(constructor);
                        } else {
                            innerComposer.E();
                        }
                        Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
                        Updater.o(innerComposer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, z0_2, Unit> setLocalMap = ComposeUiNode.a_2.f_4;
                        Updater.o(innerComposer, localMap, setLocalMap);
                        Integer keyHashBoxed = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
                        Updater.o(innerComposer, keyHashBoxed, setKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.a_2.k;
                        Updater.l(innerComposer, initNode);
                        Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
                        Updater.o(innerComposer, materialized, setModifier);
                        // The header title is a fixed string literal, and its background is
                        // colors.headerBackground. In 1014, bits 1 to 9 are set except bit 3,
                        // leaving bits 0 and 3 clear. Those are the positions of the title and the
                        // modifier, the only two arguments that are not null, false or zero.
                        NormalHeaderKt.NormalHeader("\u652f\u4ed8\u8be6\u60c5", null, false,
                                yb_2.D(x_2.d(modifierCompanion, colors.headerBackground, null, 2, null)), 0L, 0L, 0.0F, 0,
                                null, null, innerComposer, 6, 1014);
                        // inner centered column: icon, texts and the confirm button
                        g0_2 contentModifier = c8_2.u(s9_2.f(modifierCompanion, 0.0F, 1, null), 40, 0.0F, 2, null);
                        f1_2 contentPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.o, innerComposer, 48);
                        int contentKeyHash = Long.hashCode(a0_2.l(innerComposer, 0));
                        z0_2 contentLocalMap = innerComposer.D();
                        g0_2 contentMaterialized = androidx.compose.ui.n_2.n(innerComposer, contentModifier);
                        if (innerComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        if (innerComposer.m()) {
                            innerComposer.j0(constructor);
                        } else {
                            innerComposer.E();
                        }
                        Updater.o(innerComposer, contentPolicy, setMeasurePolicy);
                        Updater.o(innerComposer, contentLocalMap, setLocalMap);
                        // Unlike the outer column, the key hash and initNode are applied through
                        // ComposeNodeHelper.setCompositeKeyHash. It receives the same composer
                        // twice along with setKeyHash and initNode.
                        ComposeNodeHelper.setCompositeKeyHash(contentKeyHash, innerComposer, setKeyHash, innerComposer, initNode);
                        Updater.o(innerComposer, contentMaterialized, setModifier);
                        // Icon painted from R.drawable.ic_payment_success with a modifier built by
                        // s9_2.w from 80; the second argument is null.
                        r3_2.d(m5.e_2.c(R.drawable.ic_payment_success, innerComposer, 0), null, s9_2.w(modifierCompanion, 80),
                                null, null, 0.0F, null, innerComposer, w4.e_2.m | 0x1b0, 120);
                        // SpacingHelper.spacerThenFontSize is given 26 and 17, and its returned
                        // long becomes the title's size argument. The description call below gives
                        // 14 and 15 instead.
                        long titleSize = SpacingHelper.spacerThenFontSize(modifierCompanion, 26, innerComposer, 6, 17);
                        v0_2.e.getClass();
                        // titleWeight is shared by the success title and the button label.
                        v0_2 titleWeight = v0_2.y;
                        g60_2.t(success, null, colors.textPrimary, null, titleSize, null, titleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, innerComposer, 1597440, 0, 262058);
                        long descriptionSize = SpacingHelper.spacerThenFontSize(modifierCompanion, 14, innerComposer, 6, 15);
                        g60_2.t(description, null, colors.textSecondary, null, descriptionSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, innerComposer, 24576, 0, 262122);
                        // buttonHeight 50 is used twice: in the modifier passed to v9_2.a just
                        // above the button, and as the button's own height through s9_2.i. The 25
                        // given to u2.o_2.h is half of it.
                        float buttonHeight = 50;
                        v9_2.a(s9_2.i(modifierCompanion, buttonHeight), innerComposer, 6);
                        g0_2 buttonModifier = x_2.c(s9_2.i(s9_2.h(modifierCompanion, 0.0F, 1, null), buttonHeight),
                                colors.accent.color, u2.o_2.h(25));
                        // remembered click handler, recreated only when onConfirm changes
                        boolean confirmChanged = innerComposer.v0(confirm);
                        Object onClick = innerComposer.S();
                        cached: {
                            if (!confirmChanged) {
                                Composer.a.getClass();
                                if (onClick != Composer.a_2.b) {
                                    break cached;
                                }
                            }
                            onClick = new PaymentSuccessPageKt$PaymentSuccessPage$1$1(confirm);
                            innerComposer.G(onClick);
                        }
                        // The handler from the slot, cached or new, is attached to the rounded
                        // accent-colored button modifier.
                        g0_2 clickableModifier = ModifierUtilsKt.clickable(buttonModifier, (Function0) onClick);
                        // The button is a box whose measure policy comes from c0_2.k with
                        // alignment f and false; its label is the only child emitted inside it.
                        f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                        int boxKeyHash = Long.hashCode(a0_2.l(innerComposer, 0));
                        z0_2 boxLocalMap = innerComposer.D();
                        g0_2 boxMaterialized = androidx.compose.ui.n_2.n(innerComposer, clickableModifier);
                        if (innerComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        if (innerComposer.m()) {
                            innerComposer.j0(constructor);
                        } else {
                            innerComposer.E();
                        }
                        Updater.o(innerComposer, boxPolicy, setMeasurePolicy);
                        Updater.o(innerComposer, boxLocalMap, setLocalMap);
                        ComposeNodeHelper.setCompositeKeyHash(boxKeyHash, innerComposer, setKeyHash, innerComposer, initNode);
                        Updater.o(innerComposer, boxMaterialized, setModifier);
                        // Button label is a fixed string literal drawn in pageColor at size
                        // b0_2.m(17) with titleWeight.
                        g60_2.t("\u6211\u77e5\u9053\u4e86", null, pageColor, null, b0_2.m(17), null, titleWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597830, 0, 262058);
                        // Here ComposerKt.P runs only if y10_2.a(innerComposer) is true, not on
                        // the ComposerKt.G() check used in the outer function.
                        if (y10_2.a(innerComposer)) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    innerComposer.g0();
                }
            }
            // The content lambda passes through c4.a0_2.e with key -1337284952, true and the
            // restarted composer before reaching BaseFullScreen; 54 is given both there and to
            // BaseFullScreen.
            BaseScreenKt.BaseFullScreen(null, (Function2) c4.a0_2.e(-1337284952, true, new PaymentSuccessPageKt$PaymentSuccessPage$1(), restarted, 54), restarted, 54);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // Reached when the skip test fails. No UI is emitted on this path, but the restart
            // scope below is still set up.
            restarted.g0();
        }
        // Runs on both paths. If restarted.t() returns a scope, it is cast to q6_2 and its field d
        // is set to a fresh restart lambda.
        ScopeUpdateScope scope = restarted.t();
        if (scope != null) {
            // recomposes this page with the same arguments
            final class PaymentSuccessPageKt$PaymentSuccessPage$2 extends Lambda implements Function2 {
                public PaymentSuccessPageKt$PaymentSuccessPage$2() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                /**
                 * changed | 1 sets bit 0, the bit fed to the second argument of the skip test. For
                 * changed 0 the value becomes 1 before going through r6_2.a.
                 */
                public final void invoke(Composer nextComposer, int flags) {
                    PaymentSuccessPageKt.PaymentSuccessPage(successText, descriptionText, onConfirm, nextComposer, r6_2.a(changed | 1));
                }
            }
            PaymentSuccessPageKt$PaymentSuccessPage$2 restart = new PaymentSuccessPageKt$PaymentSuccessPage$2();
            ((q6_2) scope).d = restart;
        }
    }
}
