/*
 * Composable page shown after a VIP payment succeeds. From an optional vipName it builds a
 * message, then fills a full-screen container with a header, an image, the message, a fixed
 * subtitle and a button whose handler calls popLast on the current NavState. VipPaymentSuccessPage
 * reads the nav state and theme colors once and captures them, with the message, in a local
 * content class handed to BaseScreenKt.BaseFullScreen. Each layout node is emitted by the same
 * sequence of factory, policy, local map, key hash and modifier steps. After the body, a second
 * local class is registered on the restart scope so the page can run again with the same vipName,
 * changed and defaults.
 */
package app.vip;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.d2_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;

import com.talbezo.zhiliao.R;

import app.route.NavState;
import app.route.NavStateKt;

import app.ui.components.NormalHeaderKt;

import app.util4.ModifierUtilsKt;

import c4.k0_2;

import d60.y2_2;

import e70.s1_2;

import la0.r0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import app.camera2.o0_2;

import u5.v0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;

@s1_2("SMAP\nVipPaymentSuccessPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipPaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipPaymentSuccessPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,121:1\n75#2:122\n*S KotlinDebug\n*F\n+ 1 VipPaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipPaymentSuccessPageKt\n*L\n39#1:122\n*E\n")
public final class VipPaymentSuccessPageKt {
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    @m3.q_2
    @k0_2(endOffset = 4120, key = -1465291487, startOffset = 1438)
    public static final void VipPaymentSuccessPage(@le0.m_2 String vipName, @le0.m_2 h0_2 composer, int changed, int defaults) {
        // message is assigned exactly once in each branch, so it stays effectively final and the
        // local content class can capture it.
        String message;
        int dirty;
        h0_2 restartComposer = composer.p(-1465291487);
        // Bit 1 of defaults means vipName was omitted, which ORs 6 into changed. Otherwise, when
        // changed has neither bit of 6 set, 4 or 2 is added depending on
        // restartComposer.v0(vipName); in all other cases changed is used as is. Example: changed
        // 0 and v0 true gives dirty 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(vipName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 4, (dirty & 3) is 0, not 2, so the first argument is true. When z returns
        // false, g0 runs, the page body is skipped and only the restart scope below is set up.
        if (!restartComposer.z((dirty & 3) != 2, dirty & 1)) {
            restartComposer.g0();
        } else {
            // The empty default is applied only inside this branch, and finalVipName captures
            // vipName after it has been applied.
            if ((defaults & 1) != 0) {
                vipName = "";
            }
            if (j0_2.G()) {
                j0_2.Q(-1465291487, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPaymentSuccessPage (VipPaymentSuccessPage.kt:36)");
            }
            NavState navState = NavStateKt.useNavState(restartComposer, 0);
            ThemeColors themeColors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            // When r0_2.Q3(vipName) is true, the fixed message is used; otherwise vipName is
            // appended to the message inside parentheses.
            if (r0_2.Q3(vipName)) {
                message = "恭喜您，成功开通VIP";
            } else {
                message = o0_2.a("恭喜您，成功开通VIP(", vipName, ")");
            }
            @s1_2("SMAP\nVipPaymentSuccessPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipPaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipPaymentSuccessPageKt$VipPaymentSuccessPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,121:1\n87#2:122\n84#2,9:123\n87#2:155\n84#2,9:156\n94#2:237\n94#2:241\n81#3,6:132\n88#3,6:147\n81#3,6:165\n88#3,6:180\n81#3,6:208\n88#3,6:223\n96#3:232\n96#3:236\n96#3:240\n402#4,9:138\n411#4:153\n402#4,9:171\n411#4:186\n402#4,9:214\n411#4,3:229\n412#4,2:234\n412#4,2:238\n118#5:154\n118#5:187\n118#5:188\n118#5:189\n118#5:190\n118#5:191\n118#5:192\n1047#6,6:193\n70#7:199\n68#7,8:200\n77#7:233\n*S KotlinDebug\n*F\n+ 1 VipPaymentSuccessPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/VipPaymentSuccessPageKt$VipPaymentSuccessPage$1\n*L\n48#1:122\n48#1:123,9\n60#1:155\n60#1:156,9\n60#1:237\n48#1:241\n48#1:132,6\n48#1:147,6\n60#1:165,6\n60#1:180,6\n91#1:208,6\n91#1:223,6\n91#1:232\n60#1:236\n48#1:240\n48#1:138,9\n48#1:153\n60#1:171,9\n60#1:186\n91#1:214,9\n91#1:229,3\n60#1:234,2\n48#1:238,2\n63#1:154\n69#1:187\n72#1:188\n81#1:189\n89#1:190\n94#1:191\n102#1:192\n104#1:193,6\n91#1:199\n91#1:200,8\n91#1:233\n*E\n")
            final class VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1 extends e70.o0_2 implements d70.p_2 {
                public VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                // The key 1983515835 is the same one passed to c4.a0_2.e and j0_2.Q for this
                // content lambda.
                @k0_2(endOffset = 4118, key = 1983515835, startOffset = 1738)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 innerComposer, int innerChanged) {
                    // The same dirty-bit test as the outer function, applied to innerChanged; when
                    // it fails, the whole layout is skipped and g0 runs instead.
                    if (innerComposer.z((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(1983515835, innerChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.vip.VipPaymentSuccessPage.<anonymous> (VipPaymentSuccessPage.kt:47)");
                        }
                        g0_2.a_2 modifier = g0_2.q0;
                        g0_2 fullSize = s9_2.f(modifier, 0.0F, 1, null);
                        n2_2.b.getClass();
                        // This one color value fills the page background and is later used again
                        // for the button label's text color.
                        long baseColor = n2_2.g;
                        g0_2 pageModifier = androidx.compose.foundation.x_2.d(fullSize, baseColor, null, 2, null);
                        // These locals rename the captured enclosing values themeColors, message
                        // and navState for use in the layout below.
                        ThemeColors colors = themeColors;
                        String title = message;
                        NavState nav = navState;
                        androidx.compose.foundation.layout.t_2.a.getClass();
                        // This arrangement is shared by the outer node and the content node; only
                        // the alignment argument differs between them, n for the outer node and o
                        // for the content.
                        androidx.compose.foundation.layout.t_2.n_2 arrangement = androidx.compose.foundation.layout.t_2.d;
                        androidx.compose.ui.e_2.a.getClass();
                        f1_2 columnPolicy = p0_2.b(arrangement, androidx.compose.ui.e_2.a_2.n, innerComposer, 0);
                        int columnKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                        z0_2 columnLocalMap = innerComposer.D();
                        g0_2 columnModifier = androidx.compose.ui.n_2.n(innerComposer, pageModifier);
                        h5.g_2.x1.getClass();
                        // nodeFactory and the setters fetched below are reused by all three node
                        // blocks in this method.
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        // If s() returns null, m3.a0_2.r() is called and then null is thrown, so a
                        // node is never emitted without it. The same guard appears again before
                        // the content node and the button node.
                        if (innerComposer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        // When m() is true, the node is created with j0_2(nodeFactory); otherwise
                        // E() is called. After either branch, the policy, local map, key hash,
                        // applyNode and modifier steps follow in a fixed order that the later
                        // blocks repeat.
                        if (innerComposer.m()) {
                            innerComposer.j0(nodeFactory);
                        } else {
                            innerComposer.E();
                        }
                        d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(innerComposer, columnPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o(innerComposer, columnLocalMap, setLocalMap);
                        Integer boxedKeyHash = columnKeyHash;
                        d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(innerComposer, boxedKeyHash, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> applyNode = h5.g_2.a_2.k;
                        u9_2.l(innerComposer, applyNode);
                        d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(innerComposer, columnModifier, setModifier);
                        // The header text is fixed, and its background comes from
                        // colors.headerBackground; 6 and 1014 are the trailing int arguments of
                        // NormalHeader.
                        NormalHeaderKt.NormalHeader("支付详情", null, false,
                                yb_2.D(androidx.compose.foundation.x_2.d(modifier, colors.headerBackground, null, 2, null)), 0L, 0L, 0.0F, 0,
                                null, null, innerComposer, 6, 1014);
                        g0_2 contentModifier = c8_2.u(s9_2.f(modifier, 0.0F, 1, null), 40, 0.0F, 2, null);
                        f1_2 contentPolicy = p0_2.b(arrangement, androidx.compose.ui.e_2.a_2.o, innerComposer, 48);
                        int contentKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                        z0_2 contentLocalMap = innerComposer.D();
                        g0_2 contentMaterialized = androidx.compose.ui.n_2.n(innerComposer, contentModifier);
                        if (innerComposer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        if (innerComposer.m()) {
                            innerComposer.j0(nodeFactory);
                        } else {
                            innerComposer.E();
                        }
                        u9_2.o(innerComposer, contentPolicy, setMeasurePolicy);
                        u9_2.o(innerComposer, contentLocalMap, setLocalMap);
                        // This single call receives the key hash, the setKeyHash setter and
                        // applyNode, which the first block passed in two separate steps.
                        unnamed.b_2.a(contentKeyHash, innerComposer, setKeyHash, innerComposer, applyNode);
                        u9_2.o(innerComposer, contentMaterialized, setModifier);
                        // The drawable R.drawable.ic_vip_payment_success is drawn with
                        // s9_2.w(modifier, 80).
                        r3_2.d(m5.e_2.c(R.drawable.ic_vip_payment_success, innerComposer, 0), null, s9_2.w(modifier, 80), null, null, 0.0F, null, innerComposer,
                                w4.e_2.m | 0x1b0, 120);
                        // The title size comes from unnamed.a_2.a with 26, and fontWeight is
                        // reused for the button label.
                        long titleSize = unnamed.a_2.a(modifier, 26, innerComposer, 6, 17);
                        v0_2.e.getClass();
                        v0_2 fontWeight = v0_2.y;
                        g60_2.t(title, null, colors.textPrimary, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, innerComposer, 1597440, 0, 262058);
                        // The subtitle size comes from unnamed.a_2.a with 14. The subtitle is
                        // fixed text in colors.textSecondary and does not depend on vipName.
                        long subtitleSize = unnamed.a_2.a(modifier, 14, innerComposer, 6, 14);
                        g60_2.t("立即去享受会员特权吧～", null, colors.textSecondary, null,
                                subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 24582, 0,
                                262122);
                        // The value 50 sets both the gap element built next and the button's
                        // height.
                        float blockHeight = 50;
                        v9_2.a(s9_2.i(modifier, blockHeight), innerComposer, 6);
                        g0_2 buttonModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), blockHeight);
                        d2_2.a_2 brushFactory = d2_2.c;
                        n2_2[] gradientColors = new n2_2[2];
                        // The gradient's two end colors come from fixed ARGB longs. The background
                        // also takes u2.o_2.h(25) as its shape argument.
                        long startColor = p2_2.d(4294951014L);
                        gradientColors[0] = new n2_2(startColor);
                        long endColor = p2_2.d(4294859282L);
                        gradientColors[1] = new n2_2(endColor);
                        g0_2 buttonBackground = androidx.compose.foundation.x_2.b(buttonModifier,
                                d2_2.a_2.t(brushFactory, f60.j0_2.Q(gradientColors), 0.0F, 0.0F, 0, 14, null), u2.o_2.h(25), 0.0F, 4, null);
                        boolean navChanged = innerComposer.v0(nav);
                        Object onClick = innerComposer.S();
                        // Reuses the remembered click handler unless the nav state changed.
                        remember: {
                            if (!navChanged) {
                                h0_2.a.getClass();
                                if (onClick != h0_2.a_2.b) {
                                    break remember;
                                }
                            }
                            // The handler keeps a reference to nav and calls popLast on it when
                            // clicked. G stores the new handler, so later passes reuse it through
                            // the check above.
                            onClick = new VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1$1(nav);
                            innerComposer.G(onClick);
                        }
                        // The click is attached to the background modifier before the box node is
                        // emitted, so the whole gradient area responds to the click.
                        g0_2 clickModifier = ModifierUtilsKt.onClick(buttonBackground, (d70.a_2) onClick);
                        f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                        int boxKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                        z0_2 boxLocalMap = innerComposer.D();
                        g0_2 boxModifier = androidx.compose.ui.n_2.n(innerComposer, clickModifier);
                        if (innerComposer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        if (innerComposer.m()) {
                            innerComposer.j0(nodeFactory);
                        } else {
                            innerComposer.E();
                        }
                        u9_2.o(innerComposer, boxPolicy, setMeasurePolicy);
                        u9_2.o(innerComposer, boxLocalMap, setLocalMap);
                        unnamed.b_2.a(boxKeyHash, innerComposer, setKeyHash, innerComposer, applyNode);
                        u9_2.o(innerComposer, boxModifier, setModifier);
                        // The label is fixed text drawn in baseColor at size f6.b0_2.m(17) with
                        // the title's fontWeight.
                        g60_2.t("我知道了", null, baseColor, null, f6.b0_2.m(17), null, fontWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597830, 0, 262058);
                        // The end of the layout calls j0_2.P only when y10_2.a(innerComposer) is
                        // true; the outer function uses j0_2.G() for the same step.
                        if (y10_2.a(innerComposer)) {
                            j0_2.P();
                        }
                        return;
                    }
                    innerComposer.g0();
                }
            }
            // The content instance is wrapped by c4.a0_2.e with key 1983515835 and true, and then
            // handed to BaseFullScreen as its content argument.
            BaseScreenKt.BaseFullScreen(null, (d70.p_2) c4.a0_2.e(1983515835, true, new VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1(), restartComposer, 54), restartComposer, 54);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
        // The value is copied into a final local so the restart class can capture it; it already
        // holds "" when the default applied.
        String finalVipName = vipName;
        s7_2 scope = restartComposer.t();
        // When t() returns null, no restart lambda is registered.
        if (scope != null) {
            // Recomposes this page with the same arguments.
            final class VipPaymentSuccessPageKt$VipPaymentSuccessPage$1 extends e70.o0_2 implements d70.p_2 {
                public VipPaymentSuccessPageKt$VipPaymentSuccessPage$1() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 innerComposer, int innerChanged) {
                    // Passes r6_2.a(changed | 1) together with the original defaults, so bit 1 of
                    // defaults still applies on the repeated call.
                    VipPaymentSuccessPageKt.VipPaymentSuccessPage(finalVipName, innerComposer, r6_2.a(changed | 1), defaults);
                }
            }
            ((q6_2) scope).d = new VipPaymentSuccessPageKt$VipPaymentSuccessPage$1();
        }
    }
}
