/*
 * Draws the mass-send recipient UI with Jetpack Compose. This covers a header with a count line, a
 * horizontal row of recipient cells and a detail icon; a bottom sheet that lists every recipient;
 * and the avatar that both of them share. MassRecipientsHeader builds its row through HeaderKeyAt,
 * HeaderContentTypeAt and HeaderRecipientItemContent. MassRecipientsBottomSheet builds its list
 * through RecipientListBuilder and, while visible, runs DisposableEffectLambda. Each composable
 * derives change bits from its arguments and reuses lambdas cached through S() unless an input
 * changed. It also stores, on t()'s non-null result, a lambda that calls the same function again
 * with the same arguments and i | 1.
 */
package app.lanvelia;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.lazy.h_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.fk_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.tl_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.z_2;

import d60.y2_2;

import d70.r_2;

import f60.u0_2;

import h5.g_2;

import java.util.List;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.util4.ModifierUtilsKt;

import la0.r0_2;
import la0.y0_2;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y1_2;
import m3.y_2;
import m3.z0_2;

import mm.ProfileState;

import app.jalsalix.MassRecipientArg;

import u2.o_2;

import app.core2.Resources2;

/**
 * 群发接收者相关组件定义文件。
 */
public final class MassRecipientsComponentsKt {

    /**
     * 显示群发接收者头部区域，包含数量文案、接收者头像列表与详情图标。
     *
     * @param recipients 选中的接收者列表，用于展示数量与头像
     * @param onShowAllClick 点击详情图标时触发的回调
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MassRecipientsHeader(@le0.l_2 List<MassRecipientArg> recipients, @le0.l_2 d70.a_2<y2_2> onShowAllClick, @m_2 h0_2 composer, int i) {
        int i2;
        h0_2 group = composer.p(-2013321506);
        // Bit 4 or bit 2 records U(recipients), only when the caller's i leaves the bits of 6
        // clear. Bit 32 or bit 16 does the same for onShowAllClick.
        if ((i & 6) == 0) {
            i2 = (group.U(recipients) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= group.U(onShowAllClick) ? 32 : 16;
        }
        // z's first argument is (i2 & 19) != 18. With i = 0 and both U calls false, i2 = 2 | 16 =
        // 18 and 18 & 19 = 18, so it gets false. Any changed argument, or a set low bit in i,
        // makes it true.
        if (group.z((i2 & 19) != 18, i2 & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-2013321506, i2, -1, "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.MassRecipientsHeader (MassRecipientsComponents.kt:43)");
            }
            // The colors read through Z feed the background, the count text and the row's cache
            // check below.
            ThemeColors colors = group.Z(ThemeKt.getLocalExtendedColors());

            g0_2 fillMaxWidth = x_2.d(s9_2.h(g0_2.q0, 0.0f, 1, null), colors.background, null, 2, null);

            g0_2 modifier = c8_2.t(fillMaxWidth, 16.0f, 14.0f);
            t_2.n_2 verticalArrangement = t_2.d;

            e_2.b_2 horizontalAlignment = e_2.a_2.n;

            // The column uses t_2.d with e_2.a_2.n. The bottom sheet's column passes the same
            // pair.
            f1_2 columnPolicy = p0_2.b(verticalArrangement, horizontalAlignment, group, 0);

            int hashCode = Long.hashCode(a0_2.l(group, 0));
            z0_2 localCompositionLocalProvider = group.D();

            g0_2 materializeModifier = n_2.n(group, modifier);

            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;

            // Null guard: a null s() leads to a0_2.r(), and then to a NullPointerException from
            // throw null if that returns.
            if (group.s() == null) {
                a0_2.r();
                throw null;
            }
            group.Y();

            if (group.m()) {
                group.j0(nodeFactory);
            } else {
                group.E();
            }

            // The u9_2 calls follow the opening in this order. The inner row below repeats them
            // with its own policy, locals, hash and modifier.
            u9_2.o(group, columnPolicy, g_2.a_2.g_4);

            u9_2.o(group, localCompositionLocalProvider, g_2.a_2.f_4);

            u9_2.o(group, Integer.valueOf(hashCode), g_2.a_2.j);

            u9_2.l(group, g_2.a_2.k);

            u9_2.o(group, materializeModifier, g_2.a_2.d_4);

            // The count uses recipients.size(), not the shortened row list. With 12 recipients the
            // text shows 12, while the row is built from O5(recipients, 8). An empty list shows 0.
            g60_2.t("你将发消息给" + recipients.size() + "个朋友：", null, colors.textSecondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 0, 0, 262138);
            v9_2.a(s9_2.i(g0_2.q0, 10.0f), group, 6);
            g0_2 fillMaxWidth2 = s9_2.h(g0_2.q0, 0.0f, 1, null);
            e_2.c_2 verticalAlignment2 = e_2.a_2.l;
            // The inner row shares nodeFactory with the column but computes its own policy from
            // t_2.b and verticalAlignment2. It then holds the list and the detail icon in that
            // order.
            f1_2 rowPolicy = b9_2.e(t_2.b, verticalAlignment2, group, 48);
            int hashCode2 = Long.hashCode(a0_2.l(group, 0));
            z0_2 localCompositionLocalProvider2 = group.D();
            g0_2 materializeModifier2 = n_2.n(group, fillMaxWidth2);
            if (group.s() == null) {
                a0_2.r();
                throw null;
            }
            group.Y();
            if (group.m()) {
                group.j0(nodeFactory);
            } else {
                group.E();
            }
            u9_2.o(group, rowPolicy, g_2.a_2.g_4);
            u9_2.o(group, localCompositionLocalProvider2, g_2.a_2.f_4);
            u9_2.o(group, Integer.valueOf(hashCode2), g_2.a_2.j);
            u9_2.l(group, g_2.a_2.k);
            u9_2.o(group, materializeModifier2, g_2.a_2.d_4);
            g0_2 weighted = e9_2.p(g9_2.a, g0_2.q0, 1.0f, false, 2, null);
            t_2.f_2 horizontalArrangement2 = t_2.a.G(12);
            // The single | evaluates both U calls every time. The row builder is recreated when
            // either recipients or colors changed, or when S() equals h0_2.a_2.b.
            boolean inputsChanged = group.U(recipients) | group.U(colors);
            Object cached = group.S();
            if (inputsChanged || cached == h0_2.a_2.b) {
                // 头部横向列表最多展示前 8 个接收者
                cached = (d70.l_2<b1_2, y2_2>) lazyRow -> {
                    // Every index passed to keyAt, contentTypeAt and the item content is looked up
                    // in shown, not in recipients. Indexes therefore run from 0 to shown.size() -
                    // 1.
                    List shown = u0_2.O5(recipients, 8);
                    HeaderRecipientKeyLambda keyLambda = HeaderRecipientKeyLambda.instance;
                    HeaderContentTypeLambda contentTypeLambda = HeaderContentTypeLambda.instance;
                    int size = shown.size();
                    // HeaderKeyAt maps each row index to that recipient's userId through
                    // HeaderRecipientKeyLambda.
                    HeaderKeyAt keyAt = keyLambda != null ? new HeaderKeyAt(keyLambda, shown) : null;
                    HeaderContentTypeAt contentTypeAt = new HeaderContentTypeAt(contentTypeLambda, shown);
                    // The item content captures shown and colors. After it is wrapped in z_2 with
                    // 802480018 and true, it goes to o together with size, keyAt and
                    // contentTypeAt.
                    HeaderRecipientItemContent itemContent = new HeaderRecipientItemContent(shown, colors);
                    lazyRow.o(size, keyAt, contentTypeAt, (r_2) new z_2(802480018, true, itemContent));
                    return y2_2.a;
                };
                // The new builder is handed to G. On later passes S() is read again, and the
                // builder is replaced only under the conditions checked above.
                group.G(cached);
            }
            h_2.n(weighted, null, null, false, horizontalArrangement2, null, null, false, null, (d70.l_2) cached, group, 24576, 494);
            // The icon's modifier chains c8_2.w with 8.0f and mask 14, then s9_2.w with 16.0f.
            w4.e_2 icon = m5.e_2.c(Resources2.DrawableIds.ic_detail, group, 0);
            g0_2 modifier2 = s9_2.w(c8_2.w(g0_2.q0, 8.0f, 0.0f, 0.0f, 0.0f, 14, null), 16.0f);
            // Bit 32 means onShowAllClick changed. For example, i2 = 36 gives 36 & 112 = 32, so a
            // new click lambda is built. i2 = 18 gives 16, so the cached lambda is kept unless S()
            // equals h0_2.a_2.b.
            boolean onClickChanged = (i2 & 112) == 32;
            Object cachedClick = group.S();
            if (onClickChanged || cachedClick == h0_2.a_2.b) {
                // The lambda calls the onShowAllClick it captured when it was built, so it must be
                // rebuilt once bit 32 reports a new callback; otherwise the old one would keep
                // firing.
                cachedClick = (d70.a_2<y2_2>) () -> {
                    onShowAllClick.invoke();
                    return y2_2.a;
                };
                group.G(cachedClick);
            }
            // The icon becomes clickable through ModifierUtilsKt.noRippleClickable, which gets the
            // cached lambda. "detail" is the second argument of r3_2.d.
            r3_2.d(icon, "detail", ModifierUtilsKt.noRippleClickable(modifier2, (d70.a_2) cachedClick), null, null, 0.0f, null, group, w4.e_2.m | 48, 120);
            if (androidx.compose.material3.h_2.a(group)) {
                j0_2.P();
            }
        } else {
            // When z returns false nothing is built and g0() runs, but the restart lambda below is
            // still stored.
            group.g0();
        }
        // t() may return null. Only a non-null result is cast to q6_2, and its field d then gets a
        // lambda that calls MassRecipientsHeader again.
        s7_2 s = group.t();
        if (s != null) {
            ((q6_2) s).d = (composer2, recomposed) -> {
                // r6_2.a receives the original flags with the low bit set; for example, i = 0
                // becomes 1.
                MassRecipientsHeader(recipients, onShowAllClick, (h0_2) composer2, r6_2.a(i | 1));
                return y2_2.a;
            };
        }
    }

    /**
     * 群发接收者底部弹层。
     *
     * @param visible 是否可见
     * @param recipients 接收者列表
     * @param onDismiss 关闭回调
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MassRecipientsBottomSheet(boolean visible, @le0.l_2 List<MassRecipientArg> recipients, @le0.l_2 d70.a_2<y2_2> onDismiss, @m_2 h0_2 composer, int i) {
        h0_2 group = composer.p(1675300211);
        // Bit 4 or 2 comes from c(visible), bit 32 or 16 from U(recipients), and bit 256 or 128
        // from U(onDismiss). Each is set only when the caller left that field of i at zero.
        int i2 = (i & 6) == 0 ? i | (group.c(visible) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= group.U(recipients) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= group.U(onDismiss) ? 256 : 128;
        }
        // Worked case: with i = 0 and all three checks false, i2 = 2 | 16 | 128 = 146, and 146 &
        // 147 = 146, so z gets false. Any changed argument, or a set low bit, flips it to true.
        if (group.z((i2 & 147) != 146, i2 & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1675300211, i2, -1, "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.MassRecipientsBottomSheet (MassRecipientsComponents.kt:95)");
            }
            // When the sheet is not visible, the method stores its restart lambda and returns
            // before reaching Z, the effect or the sheet, so none of the code below runs on this
            // pass.
            if (!visible) {
                if (j0_2.G()) {
                    j0_2.P();
                }
                s7_2 s = group.t();
                if (s != null) {
                    ((q6_2) s).d = (composer2, recomposed) -> {
                        MassRecipientsBottomSheet(visible, recipients, onDismiss, (h0_2) composer2, r6_2.a(i | 1));
                        return y2_2.a;
                    };
                    return;
                }
                return;
            }
            ThemeColors colors = group.Z(ThemeKt.getLocalExtendedColors());

            y2_2 unit = y2_2.a;
            Object cached = group.S();
            // DisposableEffectLambda.instance is cached when S() equals h0_2.a_2.b. No input is
            // checked, so only that comparison can put it in place.
            if (cached == h0_2.a_2.b) {
                cached = DisposableEffectLambda.instance;
                group.G(cached);
            }
            // y1_2.c gets the unchanging unit value together with the cached lambda. Each run of
            // that lambda increments PasswordCounter and returns a SheetDisposable whose dispose
            // decrements it.
            y1_2.c(unit, (d70.l_2) cached, group, 54);
            // sheetContent builds the sheet's column: a count line, a 10.0f spacer and the
            // recipient list. c4.a0_2.e wraps it with -690218155 before it reaches tl_2.t.
            d70.q_2<s0_2, h0_2, Integer, y2_2> sheetContent = (sheetScope, composer2, i3) -> {
                // Examples: i3 = 16 gives 16 & 17 = 16, so z gets false; i3 = 0 or 17 gives true.
                if (composer2.z((i3 & 17) != 16, i3 & 1)) {
                    if (j0_2.G()) {
                        j0_2.Q(-690218155, i3, -1, "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.MassRecipientsBottomSheet.<anonymous> (MassRecipientsComponents.kt:107)");
                    }
                    g0_2 fillMaxWidth = s9_2.h(g0_2.q0, 0.0f, 1, null);
                    // spacing and the int 10 widen to float when passed to c8_2.t.
                    float spacing = 16;
                    g0_2 modifier = c8_2.t(fillMaxWidth, spacing, 10);
                    List<MassRecipientArg> list = recipients;
                    ThemeColors themeColors = colors;
                    t_2.n_2 verticalArrangement = t_2.d;

                    e_2.b_2 horizontalAlignment = e_2.a_2.n;

                    f1_2 columnPolicy = p0_2.b(verticalArrangement, horizontalAlignment, composer2, 0);
                    int hashCode = Long.hashCode(a0_2.l(composer2, 0));
                    z0_2 localCompositionLocalProvider = composer2.D();
                    g0_2 materializeModifier = n_2.n(composer2, modifier);

                    d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;

                    if (composer2.s() == null) {
                        a0_2.r();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.m()) {
                        composer2.j0(nodeFactory);
                    } else {
                        composer2.E();
                    }
                    u9_2.o(composer2, columnPolicy, g_2.a_2.g_4);
                    u9_2.o(composer2, localCompositionLocalProvider, g_2.a_2.f_4);
                    u9_2.o(composer2, Integer.valueOf(hashCode), g_2.a_2.j);
                    u9_2.l(composer2, g_2.a_2.k);
                    u9_2.o(composer2, materializeModifier, g_2.a_2.d_4);
                    // The count covers the full list, for example "3个朋友" for three recipients.
                    g60_2.t("" + list.size() + "个朋友", null, themeColors.textPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                    v9_2.a(s9_2.i(g0_2.q0, 10.0f), composer2, 6);
                    // 360.0f goes through s9_2.i, which is the same call the spacers use for their
                    // 10.0f, applied after the full-width s9_2.h.
                    g0_2 listModifier = s9_2.i(s9_2.h(g0_2.q0, 0.0f, 1, null), 360.0f);
                    // The single | runs both U calls. RecipientListBuilder is recreated when list
                    // or themeColors changed, or when S() equals h0_2.a_2.b.
                    boolean inputsChanged = composer2.U(list) | composer2.U(themeColors);
                    Object cachedList = composer2.S();
                    if (inputsChanged || cachedList == h0_2.a_2.b) {
                        cachedList = new RecipientListBuilder(list, themeColors);
                        composer2.G(cachedList);
                    }
                    // The cached builder covers every recipient, unlike the header's
                    // O5(recipients, 8) list.
                    h_2.h(listModifier, null, null, false, null, null, null, false, null, (d70.l_2) cachedList, composer2, 6, 510);
                    // I() closes the column opened by Y() above.
                    composer2.I();
                    if (j0_2.G()) {
                        j0_2.P();
                    }
                } else {
                    composer2.g0();
                }
                return y2_2.a;
            };
            // onDismiss is the first argument of tl_2.t, and (i2 >> 6) & 14 moves onDismiss's bits
            // into the lowest field. For example, 256 >> 6 = 4 and 128 >> 6 = 2.
            tl_2.t(onDismiss, null, null, 0.0f, false, null, colors.background, 0L, 0.0f, 0L, null, null, null, (d70.q_2) c4.a0_2.e(-690218155, true, sheetContent, group, 54), group, (i2 >> 6) & 14, 3072, 8126);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            group.g0();
        }
        // This restart lambda covers the visible path and the skipped path. The hidden path stored
        // its own copy before it returned.
        s7_2 s2 = group.t();
        if (s2 != null) {
            ((q6_2) s2).d = (composer3, recomposed) -> {
                MassRecipientsBottomSheet(visible, recipients, onDismiss, (h0_2) composer3, r6_2.a(i | 1));
                return y2_2.a;
            };
        }
    }

    /**
     * 显示接收者头像，若头像地址为空白则使用名称首字作为占位。
     */
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void RecipientAvatar(@le0.l_2 MassRecipientArg item, @m_2 h0_2 composer, int i) {
        int i2;
        h0_2 group = composer.p(539028586);
        if ((i & 6) == 0) {
            // Only the item is tracked: bit 4 or bit 2 comes from v0(item) when the caller left
            // the bits of 6 clear.
            i2 = (group.v0(item) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Examples: i2 = 2 or 6 gives (i2 & 3) = 2, so z gets false; i2 = 3 or 4 gives true.
        if (group.z((i2 & 3) != 2, i2 & 1)) {
            if (j0_2.G()) {
                j0_2.Q(539028586, i2, -1, "com.talbezo.zhiliao.presentation.pages.conversation.jalsalix.components.RecipientAvatar (MassRecipientsComponents.kt:148)");
            }

            // Both branches clip with this one shape and start from s9_2.w with 52.0f, so they
            // receive identical base modifiers.
            u2.n_2 shape = o_2.h(6.0f);
            // r0_2.Q3(item.portrait) chooses the branch: false leads to RemoteImage, true to the
            // initial placeholder. Each branch passes a different number to w0.
            if (!r0_2.Q3(item.portrait)) {
                group.w0(-681982528);
                String avatar = item.portrait;
                String name = item.displayName;

                g0_2 sized = s9_2.w(g0_2.q0, 52.0f);
                g0_2 clipped = androidx.compose.ui.draw.l_2.a(sized, shape);

                androidx.compose.ui.layout.n_2 scaleCrop = androidx.compose.ui.layout.n_2.a_2.b;
                // RemoteImage gets the portrait, the display name, the clipped modifier and
                // scaleCrop. The ints after group are fixed flag values.
                ProfileState.RemoteImage(avatar, name, clipped, null, null, null, scaleCrop, 0.0f, null, 0, null, null, null, null, group, 1572864, 48, 14264);
                group.o0();
                if (j0_2.G()) {
                    j0_2.P();
                }
            } else {
                // In this branch o0() follows w0 at once, before the box opens, so the box's Y()
                // and I() calls sit outside that group.
                group.w0(-681682696);
                group.o0();
                g0_2 containerModifier = s9_2.w(g0_2.q0, 52.0f);

                fk_2 theme = fk_2.a;
                int themeFlags = fk_2.b;

                g0_2 clippedBox = androidx.compose.ui.draw.l_2.a(containerModifier, shape);
                // tint is theme color a passed through n2_2.w with 0.15f. The text below uses the
                // same color a without that call.
                long tint = n2_2.w(theme.a(group, themeFlags).a, 0.15f, 0.0f, 0.0f, 0.0f, 14, null);

                g0_2 boxModifier = x_2.d(clippedBox, tint, null, 2, null);
                e_2 alignment = e_2.a_2.f;

                // The box policy comes from c0_2.k with alignment e_2.a_2.f and false, and is
                // stored by the first u9_2 call below.
                f1_2 rememberBox = c0_2.k(alignment, false);
                int hashCode = Long.hashCode(a0_2.l(group, 0));
                z0_2 localCompositionLocalProvider = group.D();
                g0_2 materializeModifier = n_2.n(group, boxModifier);

                d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
                if (group.s() == null) {
                    a0_2.r();
                    throw null;
                }
                group.Y();
                if (group.m()) {
                    group.j0(nodeFactory);
                } else {
                    group.E();
                }
                u9_2.o(group, rememberBox, g_2.a_2.g_4);
                u9_2.o(group, localCompositionLocalProvider, g_2.a_2.f_4);
                u9_2.o(group, Integer.valueOf(hashCode), g_2.a_2.j);
                u9_2.l(group, g_2.a_2.k);
                u9_2.o(group, materializeModifier, g_2.a_2.d_4);
                // D9(displayName, 1) supplies the initial. If Q3 holds for it, the text is "?";
                // otherwise it is the initial itself.
                String initial = y0_2.D9(item.displayName, 1);
                g60_2.t(r0_2.Q3(initial) ? "?" : initial, null, theme.a(group, themeFlags).a, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 0, 0, 262138);
                // I() closes the box. No o0() follows, because that group was closed at the start
                // of the branch.
                group.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
            }
        } else {
            group.g0();
        }
        // As in the other composables, a non-null t() gets a lambda that calls RecipientAvatar
        // again with item and i | 1.
        s7_2 s = group.t();
        if (s != null) {

            ((q6_2) s).d = (composer2, recomposed) -> {
                RecipientAvatar(item, (h0_2) composer2, r6_2.a(i | 1));
                return y2_2.a;
            };
        }
    }
}
