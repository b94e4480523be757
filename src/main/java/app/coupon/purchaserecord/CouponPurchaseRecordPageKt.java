/*
 * Builds the coupon purchase record screen and each record's card. recordPage gets a
 * CouponPurchaseRecordViewModel and turns its records into the paged items. It passes PageContent
 * to PageContainer; PageContent draws a column with a top bar titled "购买记录" (purchase records) and
 * a lazy list built by LazyContent. LazyContent adds at most one whole-list state entry
 * ("loading", "error" or "empty") when the item count is zero, then one entry per record keyed by
 * ItemKey and drawn by RecordItem through couponItem, then an "append_loading" footer. couponItem
 * works out the status, time, channel and amount text, with fallbacks, before laying out the card.
 */
package app.coupon.purchaserecord;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.j8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import c4.k0_2;
import c4.z_2;

import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity;

import components.StatusBarKt;
import components.TopBarKt;

import d60.y2_2;

import d70.l_2;
import d70.p_2;
import d70.r_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import extensions.ClickableKt;

import f6.b0_2;

import ge.x0_2;

import la0.r0_2;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import profiles.StringConcat;

import theme.AppColors;
import theme.AppColorsKt;

import u2.o_2;

import u5.v0_2;

/**
 * Holds the two page-level functions and the lambda classes they hand to the list. The lambda
 * classes keep only the items and colors given to their constructors; they share no other state.
 */
@s1_2("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 9 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,218:1\n75#2:219\n75#2:233\n46#3,7:220\n86#4,6:227\n1#5:234\n118#6:235\n118#6:236\n118#6:304\n87#7:237\n84#7,9:238\n94#7:340\n81#8,6:247\n88#8,6:262\n81#8,6:278\n88#8,6:293\n96#8:302\n81#8,6:311\n88#8,6:326\n96#8:335\n96#8:339\n402#9,9:253\n411#9:268\n402#9,9:284\n411#9,3:299\n402#9,9:317\n411#9,3:332\n412#9,2:337\n99#10:269\n97#10,8:270\n106#10:303\n99#10,6:305\n106#10:336\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt\n*L\n38#1:219\n137#1:233\n39#1:220,7\n39#1:227,6\n161#1:235\n162#1:236\n182#1:304\n158#1:237\n158#1:238,9\n158#1:340\n158#1:247,6\n158#1:262,6\n164#1:278,6\n164#1:293,6\n164#1:302\n198#1:311,6\n198#1:326,6\n198#1:335\n158#1:339\n158#1:253,9\n158#1:268\n164#1:284,9\n164#1:299,3\n198#1:317,9\n198#1:332,3\n158#1:337,2\n164#1:269\n164#1:270,8\n164#1:303\n198#1:305,6\n198#1:336\n*E\n")
public final class CouponPurchaseRecordPageKt {

    // Takes no data arguments and reads what it shows from the view model and the AppColors local.
    // It then sets up PageContent and registers a restart lambda before returning.
    @k0_2(endOffset = 5553, key = -717612547, startOffset = 1650)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void recordPage(@m_2 h0_2 parentComposer, final int changed) {
        h0_2 composer = parentComposer.p(-717612547);
        // The body runs only when z returns true. Otherwise g0 is called in the else branch and
        // nothing is emitted on this pass.
        if (composer.z(changed != 0, changed & 1)) {
            // Q here and P at the end of the branch run only when G is true, so they always come
            // as a pair.
            if (j0_2.G()) {
                j0_2.Q(-717612547, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordPage (CouponPurchaseRecordPage.kt:36)");
            }
            // The same AppColors instance is captured by PageContent and later passed into
            // LazyContent. A change to it therefore also changes the list-content cache check
            // below.
            final AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            // This R call and the R call below are each paired with one of the two u0 calls that
            // follow the view model lookup. They must stay nested in that order.
            composer.R(1890788296);
            q2_2 owner = ka.b_2.a.c(composer, ka.b_2.c);
            // With no owner there is nowhere to scope the view model, so the function stops here
            // with an IllegalStateException and draws nothing.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(owner, composer, 0);
            composer.R(1729797275);
            // An owner that is an androidx.lifecycle.a0_2 supplies its own default creation
            // extras. Any other owner falls back to the shared ja.a_2.b_2.c value.
            ja.a_2 extras = owner instanceof androidx.lifecycle.a0_2
                    ? ((androidx.lifecycle.a0_2) owner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            // ka.o_2.b returns the CouponPurchaseRecordViewModel for this owner, built with the
            // factory and extras above. It is then cast back from the general i2_2 type on the
            // next lines.
            i2_2 created = ka.o_2.b(CouponPurchaseRecordViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.u0();
            composer.u0();
            CouponPurchaseRecordViewModel viewModel = (CouponPurchaseRecordViewModel) created;
            // Wraps viewModel.records into the items object that every list entry reads.
            // PageContent captures it, and it later reaches LazyContent, ItemKey, RecordItem and
            // RetryAction.
            final ie.b_2<CouponPurchaseRecordEntity> items = ie.c_2.b(viewModel.records, null, composer, 0, 1);
            // StatusBar is emitted before the page container, so it comes first in the composition
            // order of this screen.
            StatusBarKt.StatusBar(true, null, composer, 6, 2);
            // A two-argument lambda holding the page body. It captures items and colors from
            // recordPage and is wrapped by c4.a0_2.e with the same key, -2033210857, that its own
            // invoke uses.
            @s1_2("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,218:1\n87#2:219\n84#2,9:220\n94#2:262\n81#3,6:229\n88#3,6:244\n96#3:261\n402#4,9:235\n411#4:250\n412#4,2:259\n118#5:251\n118#5:252\n1047#6,6:253\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1\n*L\n43#1:219\n43#1:220,9\n43#1:262\n43#1:229,6\n43#1:244,6\n43#1:261\n43#1:235,9\n43#1:250\n43#1:259,2\n57#1:251\n58#1:252\n59#1:253,6\n*E\n")
            final class PageContent extends o0_2 implements p_2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // The generic entry point unboxes the int flags and delegates to the typed
                    // invoke. It returns the shared y2_2.a value as the lambda result.
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                @k0_2(endOffset = 5551, key = -2033210857, startOffset = 1917)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 contentComposer, int contentChanged) {
                    // With contentChanged equal to 2, the first argument to z is false. Any other
                    // value of the low two bits asks z to run the body.
                    if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-2033210857, contentChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordPage.<anonymous> (CouponPurchaseRecordPage.kt:42)");
                        }
                        g0_2.a_2 modifier = g0_2.q0;
                        // The root modifier fills the available size through s9_2.f and then gets
                        // a fixed background color through x_2.d. The top bar and the list below
                        // are both drawn on it.
                        g0_2 rootModifier = x_2.d(s9_2.f(modifier, 0.0F, 1, null), p2_2.d(4294309626L), null, 2, null);
                        ie.b_2<CouponPurchaseRecordEntity> pagingItems = items;
                        AppColors pageColors = colors;
                        t_2 arrangement = t_2.a;
                        t_2.n_2 verticalArrangement = t_2.d;
                        // The column's measure policy comes from the t_2.d arrangement and a start
                        // alignment. It is written to the node through the g_4 setter further
                        // down.
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, contentComposer, 0);
                        int hashCode = Long.hashCode(a0_2.l(contentComposer, 0));
                        z0_2 locals = contentComposer.D();
                        g0_2 materialized = n_2.n(contentComposer, rootModifier);
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        // When s returns null, a0_2.r is called and then null is thrown. The node
                        // setup below therefore only runs with a non-null s.
                        if (contentComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        contentComposer.Y();
                        // m decides the path: when it is true a node is made from nodeFactory
                        // through j0, otherwise E is called. The five u9_2 calls then write the
                        // policy, the locals from D, the hash, the reuse callback and the
                        // materialized modifier, in that order.
                        if (contentComposer.m()) {
                            contentComposer.j0(nodeFactory);
                        } else {
                            contentComposer.E();
                        }
                        u9_2.o(contentComposer, columnPolicy, h5.g_2.a_2.g_4);
                        u9_2.o(contentComposer, locals, h5.g_2.a_2.f_4);
                        u9_2.o(contentComposer, hashCode, h5.g_2.a_2.j);
                        u9_2.l(contentComposer, h5.g_2.a_2.k);
                        u9_2.o(contentComposer, materialized, h5.g_2.a_2.d_4);
                        // The top bar gets the n2_2.g background through x_2.d, wrapped by yb_2.D.
                        // It is the column's first child, so it sits above the list.
                        TopBarKt.TopBar("购买记录", null, false, yb_2.D(x_2.d(modifier, n2_2.g, null, 2, null)), 0L,
                                0L, 0.0F, 0, null, null, contentComposer, 6, 1014);
                        g0_2 listModifier = s9_2.f(modifier, 0.0F, 1, null);
                        float padding = 15;
                        // 15 is used on all four sides of the list's content padding. On top of
                        // that, arrangement.G(10) puts 10 between adjacent entries.
                        j8_2 contentPadding = new j8_2(padding, padding, padding, padding);
                        t_2.f_2 itemSpacing = arrangement.G(10);
                        // Bitwise | instead of || makes both U checks run on every pass, even when
                        // the first one already reports a change.
                        boolean inputsChanged = contentComposer.U(pagingItems) | contentComposer.U(pageColors);
                        Object listContent = contentComposer.S();
                        // The cached LazyContent is reused only when neither input changed and S
                        // holds something other than the h0_2.a_2.b sentinel. On the first pass S
                        // gives the sentinel, so a LazyContent is built and stored with G.
                        cached: {
                            if (!inputsChanged) {
                                if (listContent != h0_2.a_2.b) {
                                    break cached;
                                }
                            }
                            listContent = new LazyContent(pagingItems, pageColors);
                            contentComposer.G(listContent);
                        }
                        // The list fills the column through listModifier, with the padding and
                        // spacing above. LazyContent is passed as its builder, so the set of
                        // entries is decided each time that builder runs.
                        androidx.compose.foundation.lazy.h_2.h(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null,
                                (l_2) listContent, contentComposer, 24966, 490);
                        contentComposer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    // Reached only when z returned false. No column, top bar or list is emitted on
                    // that pass.
                    contentComposer.g0();
                }
            }
            // The view model and the wrapped PageContent go to PageContainer together. The flags
            // combine CouponPurchaseRecordViewModel.$stable with 0x30.
            unnamed.PageContainerKt.PageContainer(viewModel, (p_2) c4.a0_2.e(-2033210857, true, new PageContent(), composer, 54), composer,
                    CouponPurchaseRecordViewModel.$stable | 0x30);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // t may return null, and then no restart lambda is set. When a scope is present, its d
        // field gets a RestartPage.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class RestartPage extends o0_2 implements p_2 {
                public RestartPage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int nextChanged) {
                    // Re-runs recordPage with the original changed value ORed with 1 and passed
                    // through r6_2.a. The nextChanged value passed in is ignored.
                    CouponPurchaseRecordPageKt.recordPage(nextComposer, r6_2.a(changed | 1));
                }
            }
            RestartPage restart = new RestartPage();
            ((q6_2) scope).d = restart;
        }
    }

    // Forwards straight to couponItem with the same three arguments and adds nothing of its own.
    public static final void access$couponItem(CouponPurchaseRecordEntity entity, h0_2 composer, int changed) {
        couponItem(entity, composer, changed);
    }

    // Draws one card from a single entity. The header row holds the product name and the status.
    // The middle lines hold the quantity, channel and time, and each is shown only under its own
    // condition. The footer row holds the order number and the amount.
    @k0_2(endOffset = 8224, key = 2089535444, startOffset = 5575)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void couponItem(final CouponPurchaseRecordEntity entity, h0_2 parentComposer, final int changed) {
        h0_2 composer = parentComposer.p(2089535444);
        int dirty;
        // If bits 4 and 2 of changed are both clear, v0(entity) decides which one is added. For
        // example, changed 0 with v0 false gives dirty 2; then dirty & 3 equals 2 and the first
        // argument to z below is false.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(entity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(2089535444, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordItem (CouponPurchaseRecordPage.kt:135)");
            }
            AppColors colors = composer.Z(AppColorsKt.getLocalAppColors());
            // When r0_2.Q3 holds for the order status description, the text falls back to the
            // numeric order status turned into a string. A status of 3 would show as "3".
            String statusText = entity.getOrderStatusDesc();
            if (r0_2.Q3(statusText)) {
                statusText = String.valueOf(entity.getOrderStatus());
            }
            // The status text is checked with p3 against "完成" (complete) and "成功" (success), which
            // pick the first fixed color. Otherwise "失败" (failed) and "取消" (cancelled) pick the
            // theme's error color, and any other text gets a second fixed color. The success words
            // are checked first, so a text matching both groups gets the success color.
            long statusColor = !r0_2.p3(statusText, "完成", false, 2, null)
                    && !r0_2.p3(statusText, "成功", false, 2, null)
                    ? !r0_2.p3(statusText, "失败", false, 2, null)
                    && !r0_2.p3(statusText, "取消", false, 2, null) ? p2_2.d(4288256409L) : colors.scheme.error
                    : p2_2.d(4278241363L);
            String payTime = entity.getPayTime();
            // The pay time is shown, but when r0_2.Q3 holds for it, the create time is used in its
            // place.
            String timeText = r0_2.Q3(payTime) ? entity.getCreateTime() : payTime;
            String channelText = entity.getPayChannelDesc();
            // The channel description is used as given unless r0_2.Q3 holds for it. In that case
            // the raw pay channel is mapped: "ALIPAY" gives "支付宝", "WECHAT" gives "微信", and any
            // other code gives "金币支付" (gold-coin payment).
            if (r0_2.Q3(channelText)) {
                String payChannel = entity.getPayChannel();
                if (m0_2.g(payChannel, "ALIPAY")) {
                    channelText = "支付宝";
                } else if (m0_2.g(payChannel, "WECHAT")) {
                    channelText = "微信";
                } else {
                    channelText = "金币支付";
                }
            }
            // A positive pay amount wins and is shown as "¥" followed by the double's Java text,
            // so 12.5 gives "¥12.5" and 12.0 gives "¥12.0". If the amount is not positive but the
            // points are, 300 points give "300金币". When neither is positive the text is "¥0".
            String amountText = entity.getPayAmount() > 0.0 ? "¥" + entity.getPayAmount()
                    : entity.getPayPoints() > 0L ? entity.getPayPoints() + "金币" : "¥0";
            g0_2.a_2 modifier = g0_2.q0;
            g0_2 fillWidth = s9_2.h(modifier, 0.0F, 1, null);
            // The card fills the width through s9_2.h and gets the n2_2.g background, shaped by
            // o_2.h(12), through x_2.c. c8_2.s with 15 is applied after that.
            g0_2 cardModifier = c8_2.s(x_2.c(fillWidth, n2_2.g, o_2.h(12)), 15);
            t_2.n_2 verticalArrangement = t_2.d;
            f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, composer, 0);
            int hashCode = Long.hashCode(a0_2.l(composer, 0));
            z0_2 locals = composer.D();
            g0_2 columnModifier = n_2.n(composer, cardModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // The four setters are kept in locals so the header and footer rows can write their
            // nodes with the same sequence as this column.
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, columnPolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer, locals, setLocals);
            Integer keyHash = hashCode;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, keyHash, setKeyHash);
            l_2<h5.g_2, y2_2> onReuse = h5.g_2.a_2.k;
            u9_2.l(composer, onReuse);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, columnModifier, setModifier);
            // The header row uses the t_2.h arrangement and the k vertical alignment. Its node
            // setup repeats the column's steps, reusing nodeFactory and the setters held above.
            g0_2 headerModifier = s9_2.h(modifier, 0.0F, 1, null);
            t_2.f_2 horizontalArrangement = t_2.h;
            f1_2 headerPolicy = b9_2.e(horizontalArrangement, androidx.compose.ui.e_2.a_2.k, composer, 6);
            int headerHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 headerLocals = composer.D();
            g0_2 headerMaterialized = n_2.n(composer, headerModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, headerPolicy, setMeasurePolicy);
            u9_2.o(composer, headerLocals, setLocals);
            // ComposeOutlines.applyCompositeKeyHash takes the place of the separate hash and reuse
            // calls used for the column. It receives headerHash together with setKeyHash and
            // onReuse.
            unnamed.ComposeOutlines.applyCompositeKeyHash(headerHash, composer, setKeyHash, composer, onReuse);
            u9_2.o(composer, headerMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            String productName = entity.getProductName();
            long titleSize = b0_2.m(16);
            v0_2 fontWeight = v0_2.y;
            long titleColor = p2_2.d(4281545523L);
            // The product name is drawn at size 16 with fontWeight, in a fixed title color. It
            // gets e9_2.p with 1.0F, while the status text beside it gets no modifier.
            g60_2.t(productName, e9_2.p(rowScope, modifier, 1.0F, false, 2, null), titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            g60_2.t(statusText, null, statusColor, null, b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262122);
            composer.I();
            v9_2.a(s9_2.i(modifier, 8), composer, 6);
            // The quantity line appears only for a buy count above zero; a count of 0 or below
            // draws nothing. Both branches still call w0 with their own distinct key and then o0,
            // so the two cases stay apart.
            if (entity.getBuyCount() > 0) {
                composer.w0(-1095154648);
                String countText = StringConcat.concat("数量：", entity.getBuyCount());
                long countSize = b0_2.m(12);
                g60_2.t(countText, null, colors.secondaryText, null, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24576, 0, 262122);
                composer.o0();
            } else {
                composer.w0(-1095006344);
                composer.o0();
            }
            // The channel line is drawn only when r0_2.Q3 does not hold for channelText. The else
            // branch, like the quantity one, only opens and closes its own keyed w0/o0 pair.
            if (!r0_2.Q3(channelText)) {
                composer.w0(-1094953644);
                long channelSize = b0_2.m(12);
                g60_2.t(channelText, null, colors.secondaryText, null, channelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24576, 0, 262122);
                composer.o0();
            } else {
                composer.w0(-1094878376);
                composer.o0();
            }
            // The time line follows the same rule on timeText, which may already be the create
            // time chosen above.
            if (!r0_2.Q3(timeText)) {
                composer.w0(-1094827722);
                long timeSize = b0_2.m(12);
                g60_2.t(timeText, null, colors.secondaryText, null, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24576, 0, 262122);
                composer.o0();
            } else {
                composer.w0(-1094754376);
                composer.o0();
            }
            // The footer row aligns its children with the m alignment. It reuses the same
            // horizontal arrangement and setter sequence as the header.
            g0_2 footerModifier = s9_2.h(modifier, 0.0F, 1, null);
            f1_2 footerPolicy = b9_2.e(horizontalArrangement, androidx.compose.ui.e_2.a_2.m, composer, 54);
            int footerHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 footerLocals = composer.D();
            g0_2 footerMaterialized = n_2.n(composer, footerModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, footerPolicy, setMeasurePolicy);
            u9_2.o(composer, footerLocals, setLocals);
            unnamed.ComposeOutlines.applyCompositeKeyHash(footerHash, composer, setKeyHash, composer, onReuse);
            u9_2.o(composer, footerMaterialized, setModifier);
            String orderSn = entity.getOrderSn();
            long orderSnSize = b0_2.m(12);
            long orderSnColor = colors.secondaryText;
            // The order number gets e9_2.p with 1.0F, the same as the title in the header. The
            // amount text after it gets no modifier.
            g60_2.t(orderSn, e9_2.p(rowScope, modifier, 1.0F, false, 2, null), orderSnColor, null, orderSnSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 262120);
            long amountSize = b0_2.m(14);
            // The amount uses colors.accent and the same fontWeight as the title.
            g60_2.t(amountText, null, colors.accent, null, amountSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262058);
            if (androidx.compose.material3.h_2.a(composer)) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // Like recordPage, couponItem stores a RestartItem in the scope's d field when t returns a
        // scope. That lambda captures the same entity and changed value.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class RestartItem extends o0_2 implements p_2 {
                public RestartItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 nextComposer, int nextChanged) {
                    CouponPurchaseRecordPageKt.couponItem(entity, nextComposer, r6_2.a(changed | 1));
                }
            }
            RestartItem restart = new RestartItem();
            ((q6_2) scope).d = restart;
        }
    }

    // Builds the list's entries from the paged items and colors. The instance is cached by the
    // page, so a new one is made only when either of those inputs changes.
    public static final class LazyContent extends o0_2 implements l_2 {
        public final ie.b_2<CouponPurchaseRecordEntity> items;
        public final AppColors colors;

        public LazyContent(ie.b_2<CouponPurchaseRecordEntity> items, AppColors colors) {
            super(1);
            this.items = items;
            this.colors = colors;
        }

        public final void invoke(b1_2 $this$LazyColumn) {
            // The three state checks are chained with else-if, so at most one of "loading",
            // "error" or "empty" is added. Each one applies only while g() is zero.
            if (items.i().a instanceof x0_2.b_2 && items.g() == 0) {
                b1_2.e($this$LazyColumn, "loading", null, ComposableSingletons$CouponPurchaseRecordPageKt.loadingItem, 2, null);
            } else if (items.i().a instanceof x0_2.a_2 && items.g() == 0) {
                ErrorItem errorItem = new ErrorItem(colors, items);
                b1_2.e($this$LazyColumn, "error", null, new z_2(-760425789, true, errorItem), 2, null);
            } else if (items.i().a instanceof x0_2.c_2 && items.g() == 0) {
                EmptyItem emptyItem = new EmptyItem(colors);
                b1_2.e($this$LazyColumn, "empty", null, new z_2(1792317666, true, emptyItem), 2, null);
            }
            // The record entries are added even when a state entry was added. With a count of 0
            // this adds no records, so an empty list shows only the state entry.
            int count = items.g();
            ie.b_2<CouponPurchaseRecordEntity> pagingItems;
            // ItemKey and RecordItem are given the same items object, so the key and the content
            // of each index come from the same source.
            ItemKey key = new ItemKey(pagingItems = items);
            RecordItem itemContent = new RecordItem(pagingItems);
            b1_2.q($this$LazyColumn, count, key, null, new z_2(1336298411, true, itemContent), 4, null);
            // This check reads the c field of i(), not the a field used above. It can therefore
            // add "append_loading" after records that are already shown.
            if (items.i().c instanceof x0_2.b_2) {
                b1_2.e($this$LazyColumn, "append_loading", null, ComposableSingletons$CouponPurchaseRecordPageKt.appendLoadingItem, 2, null);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((b1_2) o);
            return y2_2.a;
        }
    }

    // Draws the "error" entry: a centered message that can be clicked. The colors and items come
    // from LazyContent when the entry is created.
    @s1_2("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1$1$1$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,218:1\n118#2:219\n70#3:220\n68#3,8:221\n77#3:260\n81#4,6:229\n88#4,6:244\n96#4:259\n402#5,9:235\n411#5:250\n412#5,2:257\n1047#6,6:251\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1$1$1$1$1\n*L\n79#1:219\n76#1:220\n76#1:221,8\n76#1:260\n76#1:229,6\n76#1:244,6\n76#1:259\n76#1:235,9\n76#1:250\n76#1:257,2\n86#1:251,6\n*E\n")
    public static final class ErrorItem extends o0_2 implements d70.q_2 {
        public final AppColors colors;
        public final ie.b_2<CouponPurchaseRecordEntity> items;

        public ErrorItem(AppColors colors, ie.b_2<CouponPurchaseRecordEntity> items) {
            super(3);
            this.colors = colors;
            this.items = items;
        }

        @k0_2(endOffset = 3891, key = -760425789, startOffset = 3199)
        @q_2
        @y_2(applier = "androidx.compose.ui.UiComposable")
        public final void invokeError(androidx.compose.foundation.lazy.i_2 $this$item, h0_2 composer, int changed) {
            // With changed & 0x11 equal to 16, the first argument to z is false, and the else path
            // calls g0 without drawing anything.
            if (composer.z((changed & 0x11) != 16, changed & 1)) {
                if (j0_2.G()) {
                    j0_2.Q(-760425789, changed, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponPurchaseRecordPage.kt:75)");
                }
                g0_2.a_2 modifier = g0_2.q0;
                // The box fills the width through s9_2.f. It also passes 80 as the second argument
                // of c8_2.w, with 13 as its mask.
                g0_2 boxModifier = c8_2.w(s9_2.f(modifier, 0.0F, 1, null), 0.0F, 80, 0.0F, 0.0F, 13, null);
                androidx.compose.ui.e_2 alignment = androidx.compose.ui.e_2.a_2.f;
                AppColors itemColors = colors;
                ie.b_2<CouponPurchaseRecordEntity> pagingItems = items;
                f1_2 boxPolicy = c0_2.k(alignment, false);
                int hashCode = Long.hashCode(a0_2.l(composer, 0));
                z0_2 locals = composer.D();
                g0_2 materialized = n_2.n(composer, boxModifier);
                d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, boxPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, locals, h5.g_2.a_2.f_4);
                u9_2.o(composer, hashCode, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
                long textSize = b0_2.m(14);
                long textColor = itemColors.secondaryText;
                // The RetryAction is cached in the same way as the page's list content. A new one
                // is built only when U reports a change in the items or when S still returns the
                // sentinel.
                boolean itemsChanged = composer.U(pagingItems);
                Object onRetry = composer.S();
                cached: {
                    if (!itemsChanged) {
                        if (onRetry != h0_2.a_2.b) {
                            break cached;
                        }
                    }
                    onRetry = new RetryAction(pagingItems);
                    composer.G(onRetry);
                }
                // The label "加载失败，点击重试" (load failed, tap to retry) is the only clickable part of
                // this entry. ClickableKt.clickable attaches the cached RetryAction to it.
                g60_2.t("加载失败，点击重试", ClickableKt.clickable(modifier, (d70.a_2) onRetry), textColor, null, textSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
                composer.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
                return;
            }
            composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invokeError((androidx.compose.foundation.lazy.i_2) o, (h0_2) o1, ((Number) o2).intValue());
            return y2_2.a;
        }
    }

    // A no-argument action bound to one items object. Each time it is invoked it calls that
    // object's l method.
    public static final class RetryAction extends o0_2 implements d70.a_2 {
        public final ie.b_2<CouponPurchaseRecordEntity> items;

        public RetryAction(ie.b_2<CouponPurchaseRecordEntity> items) {
            super(0);
            this.items = items;
        }

        @Override
        public Object invoke() {
            invokeRetry();
            return y2_2.a;
        }

        /**
         * Nothing is guarded here: every click on the error text calls l once.
         */
        public final void invokeRetry() {
            items.l();
        }
    }

    // Draws the "empty" entry. It uses the same box layout as the error entry but has no click
    // handler, so it holds only the colors.
    @s1_2("SMAP\nCouponPurchaseRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1$1$1$1$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,218:1\n118#2:219\n70#3:220\n68#3,8:221\n77#3:254\n81#4,6:229\n88#4,6:244\n96#4:253\n402#5,9:235\n411#5,3:250\n*S KotlinDebug\n*F\n+ 1 CouponPurchaseRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/couponpurchaserecord/CouponPurchaseRecordPageKt$CouponPurchaseRecordPage$1$1$1$1$2\n*L\n97#1:219\n94#1:220\n94#1:221,8\n94#1:254\n94#1:229,6\n94#1:244,6\n94#1:253\n94#1:235,9\n94#1:250,3\n*E\n")
    public static final class EmptyItem extends o0_2 implements d70.q_2 {
        public final AppColors colors;

        public EmptyItem(AppColors colors) {
            super(3);
            this.colors = colors;
        }

        @k0_2(endOffset = 4654, key = 1792317666, startOffset = 4060)
        @q_2
        @y_2(applier = "androidx.compose.ui.UiComposable")
        public final void invokeEmpty(androidx.compose.foundation.lazy.i_2 $this$item, h0_2 composer, int changed) {
            if (composer.z((changed & 0x11) != 16, changed & 1)) {
                if (j0_2.G()) {
                    j0_2.Q(1792317666, changed, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponPurchaseRecordPage.kt:93)");
                }
                g0_2 boxModifier = c8_2.w(s9_2.f(g0_2.q0, 0.0F, 1, null), 0.0F, 80, 0.0F, 0.0F, 13, null);
                androidx.compose.ui.e_2 alignment = androidx.compose.ui.e_2.a_2.f;
                AppColors itemColors = colors;
                f1_2 boxPolicy = c0_2.k(alignment, false);
                int hashCode = Long.hashCode(a0_2.l(composer, 0));
                z0_2 locals = composer.D();
                g0_2 materialized = n_2.n(composer, boxModifier);
                d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, boxPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, locals, h5.g_2.a_2.f_4);
                u9_2.o(composer, hashCode, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
                long textSize = b0_2.m(14);
                // The text "暂无购买记录" (no purchase records yet) is drawn in the secondary text color
                // at size 14.
                g60_2.t("暂无购买记录", null, itemColors.secondaryText, null, textSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                composer.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
                return;
            }
            composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invokeEmpty((androidx.compose.foundation.lazy.i_2) o, (h0_2) o1, ((Number) o2).intValue());
            return y2_2.a;
        }
    }

    // Supplies the list key for each index, so the same record keeps its key when its index moves.
    public static final class ItemKey extends o0_2 implements l_2 {
        public final ie.b_2<CouponPurchaseRecordEntity> items;

        public ItemKey(ie.b_2<CouponPurchaseRecordEntity> items) {
            super(1);
            this.items = items;
        }

        /**
         * For an entity that is present and has an order number, the key is that String. Otherwise
         * the boxed index is used. An index of 5 and an order number "5" stay distinct keys
         * because one is an Integer and the other a String.
         */
        public final Object invoke(int index) {
            CouponPurchaseRecordEntity entity = items.f(index);
            if (entity != null) {
                String orderSn = entity.getOrderSn();
                if (orderSn != null) {
                    return orderSn;
                }
            }
            return index;
        }

        @Override
        public Object invoke(Object o) {
            return invoke(((Number) o).intValue());
        }
    }

    // Draws the record at one index by passing its entity to couponItem.
    public static final class RecordItem extends o0_2 implements r_2 {
        public final ie.b_2<CouponPurchaseRecordEntity> items;

        public RecordItem(ie.b_2<CouponPurchaseRecordEntity> items) {
            super(4);
            this.items = items;
        }

        /**
         * The index bits are updated only when the caller left bits 0x30 clear. For example, dirty
         * 0 with g(index) true becomes 32, and 32 & 0x91 is 0, so z is asked to run the body. The
         * first argument to z is false only when the masked value is 144, with bits 128 and 16 set
         * and bit 1 clear.
         */
        @k0_2(endOffset = 5001, key = 1336298411, startOffset = 4856)
        @q_2
        @y_2(applier = "androidx.compose.ui.UiComposable")
        public final void itemAt(androidx.compose.foundation.lazy.i_2 $this$items, int index, h0_2 composer, int dirty) {
            if ((dirty & 0x30) == 0) {
                dirty |= composer.g(index) ? 32 : 16;
            }
            if (composer.z((dirty & 0x91) != 144, dirty & 1)) {
                if (j0_2.G()) {
                    j0_2.Q(1336298411, dirty, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.mall.couponpurchaserecord.CouponPurchaseRecordPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponPurchaseRecordPage.kt:113)");
                }
                CouponPurchaseRecordEntity entity = items.f(index);
                // When f returns null for this index, no card is drawn. The entry then stays empty
                // until a later pass returns an entity.
                if (entity == null) {
                    if (j0_2.G()) {
                        j0_2.P();
                        return;
                    }
                } else {
                    // Flags of 0 are passed, so couponItem works out its own dirty bits from
                    // v0(entity).
                    CouponPurchaseRecordPageKt.couponItem(entity, composer, 0);
                    if (j0_2.G()) {
                        j0_2.P();
                    }
                }
                return;
            }
            composer.g0();
        }

        /**
         * Unboxes the index and the flags from the four generic arguments and delegates to itemAt
         * in the same order.
         */
        @Override
        public Object n(Object o, Object o1, Object o2, Object o3) {
            itemAt((androidx.compose.foundation.lazy.i_2) o, ((Number) o1).intValue(), (h0_2) o2, ((Number) o3).intValue());
            return y2_2.a;
        }
    }
}
