/*
 * Builds a header as a composable: a background-coloured box holding an optional icon whose click
 * runs a back action, a title, and caller-supplied content in its own inner node. NormalHeader
 * first records each of its ten parameters in a dirty bit set and may skip the body entirely.
 * Otherwise it fills in defaults (theme colours, a back drawable, a navigation pop) and then emits
 * nested layout nodes in a fixed open/close order. The pop and click lambdas are kept in composer
 * slots and reused until their captured value changes. A restart lambda stored on the update scope
 * calls NormalHeader again with the resolved values.
 */
package app.ui.components;

import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.i5_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.o2_2;

import app.core2.Resources2;
import app.route.NavState;
import app.route.NavStateKt;
import ui.theme.ThemeKt;
import app.util4.ModifierUtilsKt;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

/**
 * 通用组件库 - 头部组件
 * 左侧可选图标（点击返回），中间为标题，右侧为自定义内容
 */
@s1_2("SMAP\nNormalHeader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NormalHeader.kt\ncom/ydou/zhiliao/presentation/components/NormalHeaderKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,85:1\n75#2:86\n75#2:87\n1047#3,6:88\n1047#3,6:127\n118#4:94\n118#4:126\n118#4:165\n118#4:170\n70#5:95\n68#5,8:96\n70#5:133\n68#5,8:134\n77#5:169\n70#5:171\n67#5,9:172\n77#5:206\n77#5:210\n81#6,6:104\n88#6,6:119\n81#6,6:142\n88#6,6:157\n96#6:168\n81#6,6:181\n88#6,6:196\n96#6:205\n96#6:209\n402#7,9:110\n411#7:125\n402#7,9:148\n411#7:163\n412#7,2:166\n402#7,9:187\n411#7,3:202\n412#7,2:207\n1#8:164\n*S KotlinDebug\n*F\n+ 1 NormalHeader.kt\ncom/ydou/zhiliao/presentation/components/NormalHeaderKt\n*L\n33#1:86\n34#1:87\n41#1:88,6\n53#1:127,6\n44#1:94\n52#1:126\n62#1:165\n77#1:170\n42#1:95\n42#1:96,8\n50#1:133\n50#1:134,8\n50#1:169\n75#1:171\n75#1:172,9\n75#1:206\n42#1:210\n42#1:104,6\n42#1:119,6\n50#1:142,6\n50#1:157,6\n50#1:168\n75#1:181,6\n75#1:196,6\n75#1:205\n42#1:209\n42#1:110,9\n42#1:125\n50#1:148,9\n50#1:163\n50#1:166,2\n75#1:187,9\n75#1:202,3\n42#1:207,2\n*E\n")
public final class NormalHeaderKt {
    /**
     * defaults has one bit per parameter in declaration order (title 1, content 2, showIcon 4, up
     * to onBackPress 0x200); a set bit means the passed value is replaced. changed has a 3-bit
     * slot per parameter starting at bit 1, plus bit 0, which the restart path sets.
     */
    @c4.k0_2(endOffset = 2882, key = -1562259337, startOffset = 1079)
    @m3.q_2
    @m3.r_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void NormalHeader(@le0.m_2 String title, @le0.m_2 d70.p_2<? super m3.h0_2, ? super Integer, y2_2> content,
            boolean showIcon, @le0.m_2 androidx.compose.ui.g0_2 modifier, long backgroundColor, long textColor, float contentAlpha,
            int iconRes, @le0.m_2 n2_2 colorFilter, @le0.m_2 d70.a_2<y2_2> onBackPress, @le0.m_2 m3.h0_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        // Every later call goes through the composer returned by p for this function's key; the
        // composer parameter itself is not used again.
        m3.h0_2 scopedComposer = composer.p(-1562259337);
        // 计算各参数的变更标记
        int titleDefault = defaults & 1;
        // Title uses bits 1-2: a defaulted title forces 6, and otherwise v0(title) picks 4 or 2,
        // unless changed already fills the slot. Each later parameter repeats this pattern three
        // bits higher, for example content at 0x30 with 32 or 16.
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (scopedComposer.v0(title) ? 4 : 2) | changed;
        }
        int contentDefault = defaults & 2;
        d70.p_2 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0x30;
            resolvedContent = content;
        } else if ((changed & 0x30) == 0) {
            resolvedContent = content;
            dirty |= scopedComposer.U(content) ? 32 : 16;
        } else {
            resolvedContent = content;
        }
        int showIconDefault = defaults & 4;
        if (showIconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= scopedComposer.c(showIcon) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.g0_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= scopedComposer.v0(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // Background, text colour and icon resource have defaults computed later. A defaulted one
        // is therefore marked 8192 (65536, 4194304) without asking the composer, and its slot is
        // cleared once the default is resolved.
        if ((changed & 0x6000) == 0) {
            int backgroundFlag;
            if ((defaults & 0x10) == 0 && scopedComposer.h(backgroundColor)) {
                backgroundFlag = 16384;
            } else {
                backgroundFlag = 8192;
            }
            dirty |= backgroundFlag;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && scopedComposer.h(textColor) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x40;
        if (alphaDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= scopedComposer.e(contentAlpha) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && scopedComposer.g(iconRes) ? 8388608 : 4194304;
        }
        int colorFilterDefault = defaults & 0x100;
        if (colorFilterDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= scopedComposer.v0(colorFilter) ? 67108864 : 33554432;
        }
        int onBackPressDefault = defaults & 0x200;
        if (onBackPressDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= scopedComposer.U(onBackPress) ? 536870912 : 268435456;
        }
        String resolvedTitle;
        n2_2 resolvedColorFilter;
        // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. So z receives false
        // only when bit 0 is clear and every slot has its low bit set, that is, each parameter was
        // defaulted or got 2, 16, 128 and so on; then g0 runs instead.
        if (scopedComposer.z((dirty & 0x12492493) != 306783378, dirty & 1)) {
            scopedComposer.V();
            d70.a_2<y2_2> resolvedOnBackPress;
            // Bit 0 of changed comes from the restart lambda, whose arguments are already
            // resolved. Unless n0 is true, defaults are not recomputed and only the slots of
            // defaulted computed values are cleared; ~0xe000, ~0x70000 and 0xfe3fffff each clear
            // one such slot.
            if ((changed & 1) != 0 && !scopedComposer.n0()) {
                scopedComposer.g0();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedTitle = title;
                resolvedOnBackPress = onBackPress;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                resolvedColorFilter = colorFilter;
            } else {
                // 未传入的参数使用默认值
                if (titleDefault != 0) {
                    resolvedTitle = "标题";
                } else {
                    resolvedTitle = title;
                }
                if (contentDefault != 0) {
                    NormalHeaderComposables.Instance.getClass();
                    resolvedContent = NormalHeaderComposables.normalHeaderLambda;
                }
                if (showIconDefault != 0) {
                    showIcon = true;
                }
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.g0_2.q0;
                }
                if ((defaults & 0x10) != 0) {
                    // Theme colours are read through Z from ThemeKt's local extended colours only
                    // when the caller left them out. The slot is then cleared, since no comparison
                    // was made for it.
                    backgroundColor = scopedComposer.Z(ThemeKt.getLocalExtendedColors()).background;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    textColor = scopedComposer.Z(ThemeKt.getLocalExtendedColors()).textPrimary;
                    dirty &= ~0x70000;
                }
                if (alphaDefault != 0) {
                    contentAlpha = 1.0F;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, the icon-resource slot, after the default
                    // drawable is chosen.
                    iconRes = Resources2.DrawableIds.ic_back;
                    dirty &= 0xfe3fffff;
                }
                if (colorFilterDefault != 0) {
                    resolvedColorFilter = null;
                } else {
                    resolvedColorFilter = colorFilter;
                }
                // A null callback here is what selects the navigation fallback below.
                if (onBackPressDefault != 0) {
                    resolvedOnBackPress = null;
                } else {
                    resolvedOnBackPress = onBackPress;
                }
            }
            scopedComposer.J();
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1562259337, dirty, -1,
                        "com.talbezo.zhiliao.presentation.components.NormalHeader (NormalHeader.kt:38)");
            }
            // useNavState runs on every pass, whichever back-action branch follows.
            NavState navState = NavStateKt.useNavState(scopedComposer, 0);
            d70.a_2 backAction;
            // 未传入返回回调时，默认弹出导航栈
            if (resolvedOnBackPress == null) {
                // S reads the stored slot value. A new PopLastLambda is built and stored with G
                // only when v0 reports navState changed or the slot still holds m3.h0_2.a_2.b.
                // Each branch opens w0 with its own key and closes with o0.
                scopedComposer.w0(-1001788552);
                boolean navChanged = scopedComposer.v0(navState);
                Object cached = scopedComposer.S();
                popCache: {
                    if (!navChanged) {
                        m3.h0_2.a.getClass();
                        if (cached != m3.h0_2.a_2.b) {
                            break popCache;
                        }
                    }
                    // Captures navState, and invoking it calls popLast on that instance; the
                    // navState check keeps the cached copy tied to the current instance.
                    final class PopLastLambda extends e70.o0_2 implements d70.a_2 {
                        public PopLastLambda() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeImpl();
                            return y2_2.a;
                        }

                        public final void invokeImpl() {
                            navState.popLast();
                        }
                    }
                    cached = new PopLastLambda();
                    scopedComposer.G(cached);
                }
                backAction = (d70.a_2) cached;
                scopedComposer.o0();
            } else {
                scopedComposer.w0(1907346580);
                scopedComposer.o0();
                backAction = resolvedOnBackPress;
            }
            // 44 is used both as the header height and as the size passed to s9_2.w for the icon
            // node.
            float headerHeight = 44;
            androidx.compose.ui.g0_2 heightModifier = s9_2.i(resolvedModifier, headerHeight);
            // Writing the resolved callback back into the parameter makes the restart lambda
            // capture it. When the navigation fallback is in use this value is null, so each
            // restart rebuilds the fallback through the cache.
            onBackPress = resolvedOnBackPress;
            // The caller's modifier comes first, followed by the height, s9_2.h and the background
            // colour, so the caller's settings precede the header's own.
            androidx.compose.ui.g0_2 boxModifier = androidx.compose.foundation.x_2.d(s9_2.h(heightModifier, 0.0F, 1, null),
                    backgroundColor, null, 2, null);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.e,
                    false);
            // Node emission must keep this order. First s is checked: r is called, and throw null
            // raises a NullPointerException if r returns. Then Y runs, then j0 with the factory
            // when m is true and E otherwise, then the measure policy, local map, key hash, init
            // and modifier are set. Each node opened this way is closed later by I.
            int keyHash = Long.hashCode(m3.a0_2.l(scopedComposer, 0));
            m3.z0_2 localMap = scopedComposer.D();
            androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n(scopedComposer, boxModifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (scopedComposer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            scopedComposer.Y();
            if (scopedComposer.m()) {
                scopedComposer.j0(nodeFactory);
            } else {
                scopedComposer.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(scopedComposer, boxPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(scopedComposer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(scopedComposer, boxedKeyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> nodeInit = h5.g_2.a_2.k;
            u9_2.l(scopedComposer, nodeInit);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(scopedComposer, materialized, setModifier);
            androidx.compose.foundation.layout.i0_2 boxScope = androidx.compose.foundation.layout.i0_2.a;
            // When showIcon is false, only an empty w0/o0 group with a different key is emitted,
            // so both branches stay balanced.
            if (showIcon) {
                scopedComposer.w0(516418787);
                androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
                androidx.compose.ui.g0_2 iconSizeModifier = s9_2.w(modifierCompanion, headerHeight);
                // The click wrapper is cached the same way as the pop action, keyed on backAction
                // through v0, because BackClickLambda captures the action when it is created.
                boolean actionChanged = scopedComposer.v0(backAction);
                Object clickCached = scopedComposer.S();
                clickCache: {
                    if (!actionChanged) {
                        m3.h0_2.a.getClass();
                        if (clickCached != m3.h0_2.a_2.b) {
                            break clickCache;
                        }
                    }
                    d70.a_2 action = backAction;
                    final class BackClickLambda extends e70.o0_2 implements d70.a_2 {
                        public BackClickLambda() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            invokeImpl();
                            return y2_2.a;
                        }

                        public final void invokeImpl() {
                            action.invoke();
                        }
                    }
                    clickCached = new BackClickLambda();
                    scopedComposer.G(clickCached);
                }
                // noRippleClickable receives the cached wrapper, not backAction itself.
                androidx.compose.ui.g0_2 iconModifier = ModifierUtilsKt.noRippleClickable(iconSizeModifier, (d70.a_2) clickCached);
                androidx.compose.ui.layout.f1_2 iconPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.f,
                        false);
                int iconKeyHash = Long.hashCode(m3.a0_2.l(scopedComposer, 0));
                m3.z0_2 iconLocalMap = scopedComposer.D();
                androidx.compose.ui.g0_2 iconMaterialized = androidx.compose.ui.n_2.n(scopedComposer, iconModifier);
                if (scopedComposer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                scopedComposer.Y();
                if (scopedComposer.m()) {
                    scopedComposer.j0(nodeFactory);
                } else {
                    scopedComposer.E();
                }
                u9_2.o(scopedComposer, iconPolicy, setMeasurePolicy);
                u9_2.o(scopedComposer, iconLocalMap, setLocalMap);
                // Here the key-hash and init steps go through one call to
                // unnamed.NodeSetup.setKeyHashAndInit, placed between the local map and the
                // modifier as in the outer box.
                unnamed.NodeSetup.setKeyHashAndInit(iconKeyHash, scopedComposer, setKeyHash, scopedComposer, nodeInit);
                u9_2.o(scopedComposer, iconMaterialized, setModifier);
                // dirty >> 21 & 0xe moves the icon slot (bits 22-23) down to bits 1-2; a flag of
                // 8388608 becomes 4.
                w4.e_2 painter = m5.e_2.c(iconRes, scopedComposer, dirty >> 21 & 0xe);
                o2_2 tint;
                // Without a colour filter the tint is null. Otherwise the filter's long field a is
                // turned into the tint through o2_2.a_2.d.
                if (resolvedColorFilter != null) {
                    long tintValue = resolvedColorFilter.a;
                    tint = o2_2.a_2.d(o2_2.b, tintValue, 0, 2, null);
                } else {
                    tint = null;
                }
                r3_2.d(painter, null, c8_2.s(modifierCompanion, 8), null, null, 0.0F, tint, scopedComposer, w4.e_2.m | 0x1b0, 56);
                scopedComposer.I();
                scopedComposer.o0();
            } else {
                scopedComposer.w0(-1170358235);
                scopedComposer.o0();
            }
            u5.v0_2.e.getClass();
            u5.v0_2 fontWeight = u5.v0_2.y;
            long fontSize = f6.b0_2.m(17);
            b6.l_2.b.getClass();
            int textAlign = b6.l_2.e;
            androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
            // The flags combine the title slot (dirty & 0xe), fixed bits, and the text-colour slot
            // moved from bits 16-18 to bits 7-9; 131072 >> 9 gives 256. contentAlpha reaches the
            // title through i5_2.i on its modifier.
            g60_2.t(resolvedTitle,
                    i5_2.i(s9_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, contentAlpha, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    null, false, null, 0L, 0L, 0, 0, null, 524283, null), textColor, null, fontSize, null, fontWeight, null, 0L, null,
                    new b6.l_2(textAlign), 0L, 0, false, 0, 0, null, null, scopedComposer, dirty & 0xe | 0x186000 | dirty >> 9 & 0x380, 0,
                    261032);
            // Caller content gets its own node, positioned through boxScope.c with e_2.a_2.g on a
            // c8_2.w modifier carrying 12.
            androidx.compose.ui.g0_2 contentModifier = boxScope.c(c8_2.w(modifierCompanion, 0.0F, 0.0F, 12, 0.0F, 11, null),
                    androidx.compose.ui.e_2.a_2.g);
            androidx.compose.ui.layout.f1_2 contentPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.b,
                    false);
            int contentKeyHash = Long.hashCode(m3.a0_2.l(scopedComposer, 0));
            m3.z0_2 contentLocalMap = scopedComposer.D();
            androidx.compose.ui.g0_2 contentMaterialized = androidx.compose.ui.n_2.n(scopedComposer, contentModifier);
            if (scopedComposer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            scopedComposer.Y();
            if (scopedComposer.m()) {
                scopedComposer.j0(nodeFactory);
            } else {
                scopedComposer.E();
            }
            u9_2.o(scopedComposer, contentPolicy, setMeasurePolicy);
            u9_2.o(scopedComposer, contentLocalMap, setLocalMap);
            unnamed.NodeSetup.setKeyHashAndInit(contentKeyHash, scopedComposer, setKeyHash, scopedComposer, nodeInit);
            u9_2.o(scopedComposer, contentMaterialized, setModifier);
            // dirty >> 3 & 0xe hands the content slot (bits 4-5) to the lambda as bits 1-2; 32
            // becomes 4.
            resolvedContent.invoke(scopedComposer, dirty >> 3 & 0xe);
            scopedComposer.I();
            scopedComposer.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // On a skip, the resolved locals take the passed values, because the restart capture
            // below reads them on both paths.
            scopedComposer.g0();
            resolvedTitle = title;
            resolvedColorFilter = colorFilter;
        }
        d70.a_2 restartOnBackPress = onBackPress;
        // t may return null, and then no restart lambda is installed. Otherwise every resolved
        // value is copied into final locals, and a RecomposeLambda is stored in field d of the
        // scope.
        s7_2 updateScope = scopedComposer.t();
        if (updateScope != null) {
            String restartTitle = resolvedTitle;
            d70.p_2 restartContent = resolvedContent;
            boolean restartShowIcon = showIcon;
            androidx.compose.ui.g0_2 restartModifier = resolvedModifier;
            long restartBackground = backgroundColor;
            long restartTextColor = textColor;
            float restartAlpha = contentAlpha;
            int restartIconRes = iconRes;
            n2_2 restartColorFilter = resolvedColorFilter;
            // Calls NormalHeader again with the captured values, the same defaults, and changed |
            // 1 passed through r6_2.a. Bit 0 is what the resolution step checks before keeping
            // passed values.
            final class RecomposeLambda extends e70.o0_2 implements d70.p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 recomposer, int force) {
                    NormalHeaderKt.NormalHeader(restartTitle, restartContent, restartShowIcon, restartModifier, restartBackground,
                            restartTextColor, restartAlpha, restartIconRes, restartColorFilter, restartOnBackPress, recomposer,
                            r6_2.a(changed | 1), defaults);
                }
            }
            RecomposeLambda recompose = new RecomposeLambda();
            ((q6_2) updateScope).d = recompose;
        }
    }
}
