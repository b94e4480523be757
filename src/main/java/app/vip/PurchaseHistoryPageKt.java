/*
 * Builds the VIP purchase-history screen with Jetpack Compose. PurchaseHistoryPage gets a
 * MembershipOrdersViewModel from the current ViewModelStoreOwner through a Hilt factory and
 * collects viewModel.orders into LazyPagingItems. It then hands BaseFullScreen a column holding a
 * header and a lazy list. OrdersListContent fills that list: at most one placeholder item, chosen
 * from the paging load states when there are no orders, then one keyed row per order, then an
 * optional trailing append item. Each row is drawn by PurchaseRecordItem, which turns an order
 * entity into a title, a status label and color, a channel label, a time and an amount.
 */
package app.vip;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.h_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import c4.ComposableLambdaImpl;
import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.MembershipOrderEntity;

import app.ui.components.NormalHeaderKt;
import app.ui.components.SystemBarsKt;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;
import d70.Function4;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import ge.LoadState;

import h5.ComposeUiNode;

import profiles.StringConcat;

import ie.LazyPagingItems;
import ie.LazyPagingItemsKt;

import ja.CreationExtras;

import k0.PathJoiner;

import ka.LocalViewModelStoreOwner;
import ka.ViewModelKt;

import la0.StringsKt;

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
import m3.Updater;

import o9.HiltViewModelKt;

import app.route.NavStateKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import u5.FontWeight;

import unnamed.BaseScreenKt;
import unnamed.ComposeNodeHelper;

import app.util4.ModifierUtilsKt;

/**
 * VIP 购买记录子页面。
 */
@SourceDebugExtension("SMAP\nPurchaseHistoryPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 9 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,209:1\n75#2:210\n75#2:224\n46#3,7:211\n86#4,6:218\n1#5:225\n118#6:226\n118#6:227\n118#6:295\n87#7:228\n84#7,9:229\n94#7:331\n81#8,6:238\n88#8,6:253\n81#8,6:269\n88#8,6:284\n96#8:293\n81#8,6:302\n88#8,6:317\n96#8:326\n96#8:330\n402#9,9:244\n411#9:259\n402#9,9:275\n411#9,3:290\n402#9,9:308\n411#9,3:323\n412#9,2:328\n99#10:260\n97#10,8:261\n106#10:294\n99#10,6:296\n106#10:327\n*S KotlinDebug\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt\n*L\n41#1:210\n140#1:224\n42#1:211,7\n42#1:218,6\n159#1:226\n160#1:227\n179#1:295\n156#1:228\n156#1:229,9\n156#1:331\n156#1:238,6\n156#1:253,6\n162#1:269,6\n162#1:284,6\n162#1:293\n188#1:302,6\n188#1:317,6\n188#1:326\n156#1:330\n156#1:244,9\n156#1:259\n162#1:275,9\n162#1:290,3\n188#1:308,9\n188#1:323,3\n156#1:328,2\n162#1:260\n162#1:261,8\n162#1:294\n188#1:296,6\n188#1:327\n*E\n")
public final class PurchaseHistoryPageKt {
    // Entry composable for the screen; it takes no data arguments, so everything shown comes from
    // the view model and the theme locals it reads. Control runs in this order: view model lookup,
    // paging collection, status bar style, BaseFullScreen with PageContent, then PageRestart is
    // installed on the scope returned by composer.t().
    @FunctionKeyMeta(endOffset = 5608, key = 311670994, startOffset = 1703)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PurchaseHistoryPage(@Nullable Composer $composer, int $changed) {
        // Every later call in this method goes through this composer, including the t() call at
        // the end that supplies the restart scope; $composer itself is not used again here.
        Composer composer = $composer.p(311670994);
        // The first argument is $changed != 0, so a call with $changed of 0 passes false and any
        // nonzero value passes true; when z returns false, the else branch calls g0 instead of
        // running the body.
        if (composer.z($changed != 0, $changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(311670994, $changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseHistoryPage (PurchaseHistoryPage.kt:38)");
            }
            // useNavState is called first on each pass through this branch; its result is not used
            // here.
            NavStateKt.useNavState(composer, 0);
            // These extended theme colors are captured by PageContent and, through it, by
            // OrdersListContent and the error and empty placeholders.
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            composer.R(1890788296);
            // Without an owner the screen cannot obtain its view model, so a null result throws
            // IllegalStateException at once rather than continuing.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a.c(composer, LocalViewModelStoreOwner.c);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The factory is built for the same owner and is passed to ViewModelKt.b below
            // together with the creation extras.
            ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.a(viewModelStoreOwner, composer, 0);
            composer.R(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory contribute their default
            // creation extras; any other owner gets CreationExtras.Empty.c.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.c;
            // MembershipOrdersViewModel.class selects the type; the returned ViewModel is cast to
            // that type after the two u0 calls.
            ViewModel createdViewModel = ViewModelKt.b(MembershipOrdersViewModel.class, viewModelStoreOwner, null,
                    viewModelFactory, extras, composer, 36936, 0);
            composer.u0();
            composer.u0();
            MembershipOrdersViewModel viewModel = (MembershipOrdersViewModel) createdViewModel;
            // This one LazyPagingItems instance is what PageContent captures and what
            // OrdersListContent, ErrorItemContent, RetryAction, OrderKey and OrderItemContent all
            // read from.
            LazyPagingItems<MembershipOrderEntity> orders = LazyPagingItemsKt.b(viewModel.orders, null, composer, 0, 1);
            // StatusBarStyle runs on each pass of this branch, before the screen content is handed
            // to BaseFullScreen.
            SystemBarsKt.StatusBarStyle(true, null, composer, 6, 2);
            // Screen body passed to BaseFullScreen: a column with a background, the NormalHeader
            // and a LazyColumn whose content is a remembered OrdersListContent. It reads orders
            // and colors from the enclosing method's locals, so a new PageContent is created on
            // each pass of the outer body.
            @SourceDebugExtension("SMAP\nPurchaseHistoryPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,209:1\n87#2:210\n84#2,9:211\n94#2:253\n81#3,6:220\n88#3,6:235\n96#3:252\n402#4,9:226\n411#4:241\n412#4,2:250\n118#5:242\n118#5:243\n1047#6,6:244\n*S KotlinDebug\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1\n*L\n46#1:210\n46#1:211,9\n46#1:253\n46#1:220,6\n46#1:235,6\n46#1:252\n46#1:226,9\n46#1:241\n46#1:250,2\n60#1:242\n61#1:243\n62#1:244,6\n*E\n")
            final class PageContent extends Lambda implements Function2 {
                public PageContent() {
                    super(2);
                }

                /**
                 * Untyped Function2 entry point: unboxes the Number flag to int, forwards to the
                 * typed invoke and returns Unit.a.
                 */
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                @FunctionKeyMeta(endOffset = 5606, key = 203436268, startOffset = 1991)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer $composer, int $changed) {
                    // ($changed & 3) != 2 is false only when the low two bits are exactly 2:
                    // $changed of 2 takes the g0 branch, while 0, 1 or 3 give true; bit 0 is
                    // passed on separately.
                    if ($composer.z(($changed & 3) != 2, $changed & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(203436268, $changed, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseHistoryPage.<anonymous> (PurchaseHistoryPage.kt:45)");
                        }
                        Modifier.Companion companion = Modifier.q0;
                        // The column modifier is SizeKt.f on the base Modifier wrapped by
                        // BackgroundKt.d with a fixed color; the header below gets Color.g through
                        // its own BackgroundKt.d instead.
                        Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null),
                                ColorKt.d(4294309626L), null, 2, null);
                        // Local copies of the captured paging items and colors; both are the
                        // inputs the remember block below checks with U.
                        LazyPagingItems<MembershipOrderEntity> pagingItems = orders;
                        ThemeColors themeColors = colors;
                        Arrangement arrangement = Arrangement.a;
                        arrangement.getClass();
                        Arrangement.Vertical top = Arrangement.d;
                        Alignment.a.getClass();
                        // Vertical arrangement Arrangement.d with horizontal alignment
                        // Alignment.Companion.n gives the measure policy set on the column node
                        // below.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.b(top, Alignment.Companion.n, $composer, 0);
                        // Long.hashCode folds the 64-bit value into an int as high bits XOR low
                        // bits, so 0x100000001L becomes 1 ^ 1 = 0; distinct longs can share one
                        // hash.
                        int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                        CompositionLocalMap localMap = $composer.D();
                        Modifier columnModifier = ComposedModifierKt.n($composer, backgroundModifier);
                        ComposeUiNode.x1.getClass();
                        Function0<ComposeUiNode> node = ComposeUiNode.Companion.b_5;
                        // When s() returns null, ComposablesKt.r() is called and the throw null
                        // after it keeps this path from falling through to node creation.
                        if ($composer.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        $composer.Y();
                        // Exactly one of j0(node), which receives the ComposeUiNode constructor,
                        // or E() runs, chosen by m().
                        if ($composer.m()) {
                            $composer.j0(node);
                        } else {
                            $composer.E();
                        }
                        // The node is configured in a fixed order: measure policy, locals map, key
                        // hash, the update hook k, and last the modifier built from
                        // backgroundModifier; the boxes and the card column in this file use the
                        // same order.
                        Updater.o($composer, columnMeasurePolicy, ComposeUiNode.Companion.g_4);
                        Updater.o($composer, localMap, ComposeUiNode.Companion.f_4);
                        Updater.o($composer, compositeKeyHash, ComposeUiNode.Companion.j);
                        Updater.l($composer, ComposeUiNode.Companion.k);
                        Updater.o($composer, columnModifier, ComposeUiNode.Companion.d_4);
                        Color.b.getClass();
                        // The header gets the fixed title "购买记录" (purchase records) and a modifier
                        // from yb_2.D over a Color.g background; its other parameters are passed
                        // as null, false or zero values.
                        NormalHeaderKt.NormalHeader("购买记录", null, false,
                                yb_2.D(BackgroundKt.d(companion, Color.g, null, 2, null)), 0L, 0L, 0.0F, 0,
                                null, null, $composer, 6, 1014);
                        Modifier listModifier = SizeKt.f(companion, 0.0F, 1, null);
                        float padding = 15;
                        // A single value of 15 is used for all four sides of the list content
                        // padding.
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(padding, padding, padding, padding);
                        // Items in the list are separated using the arrangement returned by
                        // arrangement.G(10).
                        Arrangement.HorizontalOrVertical spacing = arrangement.G(10);
                        // The non-short-circuit | makes both U calls run on every pass, so the
                        // colors are still checked even when the paging items already mark the
                        // block invalid.
                        boolean invalid = $composer.U(pagingItems) | $composer.U(themeColors);
                        // The cached list content from S() is reused only when invalid is false
                        // and the slot value is not Composer.Companion.b; otherwise a new
                        // OrdersListContent over the current paging items and colors is built and
                        // stored with G.
                        Object listContent = $composer.S();
                        remember: {
                            if (!invalid) {
                                Composer.a.getClass();
                                if (listContent != Composer.Companion.b) {
                                    break remember;
                                }
                            }
                            listContent = new OrdersListContent(pagingItems, themeColors);
                            $composer.G(listContent);
                        }
                        // The LazyColumn takes the full-size listModifier, the 15 padding, the
                        // spacing and the remembered OrdersListContent as its content builder.
                        LazyDslKt.h(listModifier, null, contentPadding, false, spacing, null, null, false, null,
                                (Function1) listContent, $composer, 24966, 490);
                        // I() follows the column's last child, so the header and the list must
                        // both be emitted before it.
                        $composer.I();
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    // Reached only when z returned false above; g0 takes the place of the whole
                    // column.
                    $composer.g0();
                }
            }
            // The content is wrapped by ComposableLambdaKt.e under key 203436268, the same key as
            // PageContent.invoke's FunctionKeyMeta, and BaseFullScreen also receives the view
            // model; the flags combine MembershipOrdersViewModel.$stable with 0x30.
            BaseScreenKt.BaseFullScreen(viewModel,
                    (Function2) ComposableLambdaKt.e(203436268, true, new PageContent(), composer, 54), composer,
                    MembershipOrdersViewModel.$stable | 0x30);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // A non-null scope from t() gets PageRestart in its field d; when t() returns null nothing
        // is installed.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            final class PageRestart extends Lambda implements Function2 {
                public PageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    // The restart reuses the $changed captured from the original call, with bit 0
                    // set through RecomposeScopeImplKt.a, and ignores the changed argument it is
                    // given.
                    PurchaseHistoryPageKt.PurchaseHistoryPage(scopeComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            PageRestart restart = new PageRestart();
            ((RecomposeScopeImpl) endRestartGroup).d = restart;
        }
    }

    // Card for one order: a column with a rounded background and padding holding a title/status
    // row, a spacer, optional channel and time lines, and an order-number/amount row. All
    // displayed strings and the status color are computed from the entity and theme before any
    // layout node is emitted.
    @FunctionKeyMeta(endOffset = 7922, key = 1630064896, startOffset = 5622)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PurchaseRecordItem(@NotNull MembershipOrderEntity order, @Nullable Composer $composer,
            int $changed) {
        // order is checked by Intrinsics.p under the name "order" before the composer is touched.
        Intrinsics.p(order, "order");
        Composer composer = $composer.p(1630064896);
        // When bits 1-2 (mask 6) of $changed are clear, v0(order) adds 4 if true or 2 if false.
        // With $changed of 0 that yields 4 or 2; $dirty & 3 is then 0 or 2, so only the false case
        // gives z a false first argument and takes g0.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.v0(order) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.z(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(1630064896, $dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseRecordItem (PurchaseHistoryPage.kt:138)");
            }
            // The theme colors supply the failure status color and the secondary and primary text
            // colors used below.
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            // When StringsKt.Q3 accepts the description, the numeric status from getStatus is
            // shown in its place through String.valueOf, so status 2 becomes "2".
            String statusDesc = order.getStatusDesc();
            if (StringsKt.Q3(statusDesc)) {
                statusDesc = String.valueOf(order.getStatus());
            }
            // Status color: a description that StringsKt.p3 matches against "完成" (done) gets one
            // fixed color, one matched against "失败" (failed) gets colors.scheme.error, and any
            // other gets a second fixed color; "完成" is tested first, so a text matching both gets
            // the first color.
            long statusColor = StringsKt.p3(statusDesc, "完成", false, 2, null) ? ColorKt.d(4278241363L)
                    : StringsKt.p3(statusDesc, "失败", false, 2, null) ? colors.scheme.error
                    : ColorKt.d(4288256409L);
            // The pay time is shown unless Q3 accepts it, in which case the creation time is used;
            // the chosen value may still be one Q3 accepts, which the time line below checks
            // again.
            String payTime = order.getPayTime();
            String time = StringsKt.Q3(payTime) ? order.getCreateTime() : payTime;
            // Only the exact codes "ALIPAY" and "WECHAT" map to their Chinese labels "支付宝" and
            // "微信"; any other value falls through to "积分支付" (points payment).
            String payChannel = order.getPayChannel();
            String channelName;
            if (Intrinsics.g(payChannel, "ALIPAY")) {
                channelName = "支付宝";
            } else if (Intrinsics.g(payChannel, "WECHAT")) {
                channelName = "微信";
            } else {
                channelName = "积分支付";
            }
            // A positive payAmount gives StringConcat.concat of "¥" and the amount; otherwise a
            // positive payPoints goes through PathJoiner.join with "积分" (points); otherwise the
            // text is "¥0". For example, payAmount "0" with payPoints "100" takes the points
            // branch. Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, and payAmount is parsed once in the test and read
            // again for the text.
            String amountText = Double.parseDouble(order.getPayAmount()) > 0.0
                    ? StringConcat.concat("¥", order.getPayAmount())
                    : Double.parseDouble(order.getPayPoints()) > 0.0 ? PathJoiner.join(order.getPayPoints(), "积分")
                    : "¥0";
            Modifier.Companion companion = Modifier.q0;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            Color.b.getClass();
            // The card modifier chains SizeKt.h, a Color.g background shaped by
            // RoundedCornerShapeKt.h(12), and PaddingKt.s with 15.
            Modifier cardModifier = PaddingKt.s(BackgroundKt.c(fillWidth, Color.g, RoundedCornerShapeKt.h(12)), 15);
            Arrangement.a.getClass();
            Arrangement.Vertical top = Arrangement.d;
            Alignment.a.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.b(top, Alignment.Companion.n, composer, 0);
            // Hashed the same way as the column in PageContent, by folding the long with
            // Long.hashCode.
            int compositeKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap localMap = composer.D();
            Modifier columnModifier = ComposedModifierKt.n(composer, cardModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> node = ComposeUiNode.Companion.b_5;
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(node);
            } else {
                composer.E();
            }
            // The node setters are held in locals so the header and footer rows below can reuse
            // them together with the same node constructor.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
            Updater.o(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
            Updater.o(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
            Updater.o(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.k;
            Updater.l(composer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
            Updater.o(composer, columnModifier, setModifier);

            // 第一行：商品名与状态
            Modifier headerRowModifier = SizeKt.h(companion, 0.0F, 1, null);
            // Arrangement.h is shared by the header and footer rows; the header aligns its
            // children with Alignment.Companion.k, the footer with Alignment.Companion.m.
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.h;
            MeasurePolicy headerMeasurePolicy = RowKt.e(spaceBetween, Alignment.Companion.k, composer, 6);
            int headerKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap headerLocalMap = composer.D();
            Modifier headerModifier = ComposedModifierKt.n(composer, headerRowModifier);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(node);
            } else {
                composer.E();
            }
            Updater.o(composer, headerMeasurePolicy, setMeasurePolicy);
            Updater.o(composer, headerLocalMap, setLocalMap);
            // ComposeNodeHelper.setKeyHash takes the hash, the composer twice, the key-hash setter
            // and the update hook, standing in for the two separate Updater calls the outer column
            // makes for those steps.
            ComposeNodeHelper.setKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer, updateNode);
            Updater.o(composer, headerModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The title is "VIP会员" (VIP member) joined with the product name by
            // StringConcat.concat, drawn at size 16 with FontWeight.y, the same weight later given
            // to the amount.
            String title = StringConcat.concat("VIP会员", order.getProductName());
            long titleSize = TextUnitKt.m(16);
            FontWeight.e.getClass();
            FontWeight titleWeight = FontWeight.y;
            TextKt.t(title, null, ColorKt.d(4281545523L), null, titleSize, null, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // The status text uses the description and color derived above, at size 12.
            TextKt.t(statusDesc, null, statusColor, null, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 262122);
            // I() follows the header row's two texts; the spacer and the detail lines are emitted
            // after it.
            composer.I();
            // A spacer sized through SizeKt.i with 8 separates the header row from the detail
            // lines.
            SpacerKt.a(SizeKt.i(companion, 8), composer, 6);
            // channelName is always one of the three labels chosen above, so which branch runs
            // depends only on how Q3 treats those labels; each branch calls w0 with its own key
            // and ends with o0, and the empty else keeps that pairing.
            if (!StringsKt.Q3(channelName)) {
                composer.w0(1899097765);
                long channelSize = TextUnitKt.m(12);
                TextKt.t(channelName, null, colors.secondaryText, null, channelSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.o0();
            } else {
                composer.w0(1899175916);
                composer.o0();
            }
            // The time line follows the same pattern with its own pair of keys, emitting no text
            // when Q3 accepts the chosen time.
            if (!StringsKt.Q3(time)) {
                composer.w0(1899226663);
                long timeSize = TextUnitKt.m(12);
                TextKt.t(time, null, colors.secondaryText, null, timeSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.o0();
            } else {
                composer.w0(1899302892);
                composer.o0();
            }

            // 最后一行：订单号与金额
            Modifier footerRowModifier = SizeKt.h(companion, 0.0F, 1, null);
            // The footer row uses the same spacing arrangement as the header but
            // Alignment.Companion.m for its children.
            MeasurePolicy footerMeasurePolicy = RowKt.e(spaceBetween, Alignment.Companion.m, composer, 54);
            int footerKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap footerLocalMap = composer.D();
            Modifier footerModifier = ComposedModifierKt.n(composer, footerRowModifier);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(node);
            } else {
                composer.E();
            }
            Updater.o(composer, footerMeasurePolicy, setMeasurePolicy);
            Updater.o(composer, footerLocalMap, setLocalMap);
            ComposeNodeHelper.setKeyHash(footerKeyHash, composer, setCompositeKeyHash, composer, updateNode);
            Updater.o(composer, footerModifier, setModifier);
            // String.valueOf turns a null order number into the text "null", so this line always
            // has some text.
            String orderSn = String.valueOf(order.getOrderSn());
            long orderSnSize = TextUnitKt.m(12);
            long orderSnColor = colors.secondaryText;
            // The order number gets the modifier from RowScope.p with 1.0F, the only child in this
            // row given one; the amount follows it in the row.
            TextKt.t(orderSn, RowScope.p(rowScope, companion, 1.0F, false, 2, null), orderSnColor, null, orderSnSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            // A leading space is placed before the amount text built above.
            String amount = StringConcat.concat(" ", amountText);
            long amountSize = TextUnitKt.m(14);
            // The amount uses the primary theme color at size 14 and the title's weight.
            TextKt.t(amount, null, colors.primary, null, amountSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Here h_2.a(composer) decides whether ComposerKt.P runs, where the other bodies in
            // this file test ComposerKt.G() instead.
            if (h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // As in PurchaseHistoryPage, a non-null scope from t() receives a restart lambda in field
        // d.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            final class ItemRestart extends Lambda implements Function2 {
                public ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    // The restart captures the same order entity and the original $changed with
                    // bit 0 set.
                    PurchaseHistoryPageKt.PurchaseRecordItem(order, scopeComposer,
                            RecomposeScopeImplKt.a($changed | 1));
                }
            }
            ItemRestart restart = new ItemRestart();
            ((RecomposeScopeImpl) endRestartGroup).d = restart;
        }
    }

    /**
     * 购买记录列表内容：首屏加载、失败、空列表提示，订单项以及追加加载项。
     */
    public static final class OrdersListContent extends Lambda implements Function1 {
        /**
         * Both fields are the values the enclosing remember block checks; they are read again each
         * time the list content is invoked.
         */
        public final LazyPagingItems<MembershipOrderEntity> orders;
        public final ThemeColors colors;

        public OrdersListContent(LazyPagingItems<MembershipOrderEntity> orders, ThemeColors colors) {
            super(1);
            this.orders = orders;
            this.colors = colors;
        }

        /**
         * Declares items in this order: at most one placeholder, then one row per order, then an
         * optional append item.
         */
        public final void invoke(LazyListScope $this$LazyColumn) {
            Intrinsics.p($this$LazyColumn, "$this$LazyColumn");
            // A placeholder is added only when orders.g() is zero; the tests on orders.i().a run
            // Loading, then Error, then NotLoading, so at most one fires, and with a nonzero count
            // none do. The loading placeholder reuses
            // VipPageComposables.purchaseHistoryItemContent under key "loading".
            if (orders.i().a instanceof LoadState.Loading && orders.g() == 0) {
                VipPageComposables.INSTANCE.getClass();
                LazyListScope.e($this$LazyColumn, "loading", null, VipPageComposables.purchaseHistoryItemContent, 2,
                        null);
            } else if (orders.i().a instanceof LoadState.Error && orders.g() == 0) {
                // The error placeholder, keyed "error", gets the colors and the paging items so
                // its text can run a retry.
                ErrorItemContent errorContent = new ErrorItemContent(colors, orders);
                LazyListScope.e($this$LazyColumn, "error", null,
                        new ComposableLambdaImpl(1818954136, true, errorContent), 2, null);
            } else if (orders.i().a instanceof LoadState.NotLoading && orders.g() == 0) {
                // The empty placeholder, keyed "empty", needs only the colors.
                EmptyItemContent emptyContent = new EmptyItemContent(colors);
                LazyListScope.e($this$LazyColumn, "empty", null,
                        new ComposableLambdaImpl(1476070327, true, emptyContent), 2, null);
            }
            // Order rows are declared even when the count is zero, in which case LazyListScope.q
            // receives 0 and only the placeholder, if any, comes before the append check.
            int count = orders.g();
            LazyPagingItems<MembershipOrderEntity> items = orders;
            // OrderKey and OrderItemContent both look up entities by index in the same paging
            // items.
            OrderKey key = new OrderKey(items);
            OrderItemContent itemContent = new OrderItemContent(items);
            LazyListScope.q($this$LazyColumn, count, key, null,
                    new ComposableLambdaImpl(-1069407616, true, itemContent), 4, null);
            // While orders.i().c is a LoadState.Loading, a trailing item keyed "append_loading" is
            // added after all order rows, reusing VipPageComposables.secondaryItemContent.
            if (orders.i().c instanceof LoadState.Loading) {
                VipPageComposables.INSTANCE.getClass();
                LazyListScope.e($this$LazyColumn, "append_loading", null, VipPageComposables.secondaryItemContent, 2,
                        null);
            }
        }

        /**
         * Untyped entry point that casts its argument to LazyListScope, runs the typed invoke and
         * returns Unit.a.
         */
        @Override
        public Object invoke(Object o) {
            invoke((LazyListScope) o);
            return Unit.a;
        }
    }

    // Box offset by 80 through PaddingKt.w and aligned with Alignment.Companion.f, holding the
    // tappable text "加载失败，点击重试" (load failed, tap to retry); tapping it runs a remembered
    // RetryAction on the paging items.
    @SourceDebugExtension("SMAP\nPurchaseHistoryPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1$1$1$1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,209:1\n118#2:210\n70#3:211\n68#3,8:212\n77#3:251\n81#4,6:220\n88#4,6:235\n96#4:250\n402#5,9:226\n411#5:241\n412#5,2:248\n1047#6,6:242\n*S KotlinDebug\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1$1$1$1$1\n*L\n82#1:210\n79#1:211\n79#1:212,8\n79#1:251\n79#1:220,6\n79#1:235,6\n79#1:250\n79#1:226,9\n79#1:241\n79#1:248,2\n89#1:242,6\n*E\n")
    public static final class ErrorItemContent extends Lambda implements Function3 {
        public final ThemeColors colors;
        public final LazyPagingItems<MembershipOrderEntity> orders;

        public ErrorItemContent(ThemeColors colors, LazyPagingItems<MembershipOrderEntity> orders) {
            super(3);
            this.colors = colors;
            this.orders = orders;
        }

        @FunctionKeyMeta(endOffset = 3960, key = 1818954136, startOffset = 3269)
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
            Intrinsics.p($this$item, "$this$item");
            // ($changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives
            // false and takes g0, while 0 or 17 give true.
            if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
                if (ComposerKt.G()) {
                    ComposerKt.Q(1818954136, $changed, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseHistoryPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PurchaseHistoryPage.kt:78)");
                }
                Modifier.Companion companion = Modifier.q0;
                Modifier boxModifier = PaddingKt.w(SizeKt.f(companion, 0.0F, 1, null), 0.0F, 80, 0.0F, 0.0F, 13, null);
                Alignment.a.getClass();
                Alignment contentAlignment = Alignment.Companion.f;
                ThemeColors themeColors = colors;
                LazyPagingItems<MembershipOrderEntity> pagingItems = orders;
                MeasurePolicy boxMeasurePolicy = BoxKt.k(contentAlignment, false);
                int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap localMap = $composer.D();
                Modifier nodeModifier = ComposedModifierKt.n($composer, boxModifier);
                ComposeUiNode.x1.getClass();
                Function0<ComposeUiNode> node = ComposeUiNode.Companion.b_5;
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(node);
                } else {
                    $composer.E();
                }
                Updater.o($composer, boxMeasurePolicy, ComposeUiNode.Companion.g_4);
                Updater.o($composer, localMap, ComposeUiNode.Companion.f_4);
                Updater.o($composer, compositeKeyHash, ComposeUiNode.Companion.j);
                Updater.l($composer, ComposeUiNode.Companion.k);
                Updater.o($composer, nodeModifier, ComposeUiNode.Companion.d_4);
                long textSize = TextUnitKt.m(14);
                long textColor = themeColors.secondaryText;
                // The retry action is remembered against pagingItems alone: a new RetryAction is
                // built and stored with G only when U flags the paging items or the slot from S()
                // still holds Composer.Companion.b.
                boolean invalid = $composer.U(pagingItems);
                Object onRetry = $composer.S();
                remember: {
                    if (!invalid) {
                        Composer.a.getClass();
                        if (onRetry != Composer.Companion.b) {
                            break remember;
                        }
                    }
                    onRetry = new RetryAction(pagingItems);
                    $composer.G(onRetry);
                }
                // noRippleClickable attaches the remembered action to the text, which is drawn at
                // size 14 in the secondary text color.
                TextKt.t("加载失败，点击重试", ModifierUtilsKt.noRippleClickable(companion, (Function0) onRetry), textColor,
                        null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        24582, 0, 262120);
                $composer.I();
                if (ComposerKt.G()) {
                    ComposerKt.P();
                }
                return;
            }
            $composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.a;
        }
    }

    // Click handler holding one paging-items reference; both the Function0 invoke and the typed
    // retry() end in a call to its l().
    public static final class RetryAction extends Lambda implements Function0 {
        public final LazyPagingItems<MembershipOrderEntity> orders;

        public RetryAction(LazyPagingItems<MembershipOrderEntity> orders) {
            super(0);
            this.orders = orders;
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.a;
        }

        /**
         * Each call forwards to orders.l() with no arguments and nothing returned.
         */
        public final void retry() {
            orders.l();
        }
    }

    // Same offset and aligned box as the error placeholder, but holding the fixed text "暂无购买记录"
    // (no purchase records yet) and no click action.
    @SourceDebugExtension("SMAP\nPurchaseHistoryPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1$1$1$1$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,209:1\n118#2:210\n70#3:211\n68#3,8:212\n77#3:245\n81#4,6:220\n88#4,6:235\n96#4:244\n402#5,9:226\n411#5,3:241\n*S KotlinDebug\n*F\n+ 1 PurchaseHistoryPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/vip/PurchaseHistoryPageKt$PurchaseHistoryPage$1$1$1$1$2\n*L\n100#1:210\n97#1:211\n97#1:212,8\n97#1:245\n97#1:220,6\n97#1:235,6\n97#1:244\n97#1:226,9\n97#1:241,3\n*E\n")
    public static final class EmptyItemContent extends Lambda implements Function3 {
        public final ThemeColors colors;

        public EmptyItemContent(ThemeColors colors) {
            super(3);
            this.colors = colors;
        }

        @FunctionKeyMeta(endOffset = 4721, key = 1476070327, startOffset = 4127)
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
            Intrinsics.p($this$item, "$this$item");
            // The same 0x11 mask test as the error placeholder: $changed of 16 skips to g0, while
            // 0 or 17 run the body.
            if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
                if (ComposerKt.G()) {
                    ComposerKt.Q(1476070327, $changed, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseHistoryPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PurchaseHistoryPage.kt:96)");
                }
                Modifier boxModifier = PaddingKt.w(SizeKt.f(Modifier.q0, 0.0F, 1, null), 0.0F, 80, 0.0F, 0.0F, 13,
                        null);
                Alignment.a.getClass();
                Alignment contentAlignment = Alignment.Companion.f;
                ThemeColors themeColors = colors;
                MeasurePolicy boxMeasurePolicy = BoxKt.k(contentAlignment, false);
                int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap localMap = $composer.D();
                Modifier nodeModifier = ComposedModifierKt.n($composer, boxModifier);
                ComposeUiNode.x1.getClass();
                Function0<ComposeUiNode> node = ComposeUiNode.Companion.b_5;
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(node);
                } else {
                    $composer.E();
                }
                Updater.o($composer, boxMeasurePolicy, ComposeUiNode.Companion.g_4);
                Updater.o($composer, localMap, ComposeUiNode.Companion.f_4);
                Updater.o($composer, compositeKeyHash, ComposeUiNode.Companion.j);
                Updater.l($composer, ComposeUiNode.Companion.k);
                Updater.o($composer, nodeModifier, ComposeUiNode.Companion.d_4);
                long textSize = TextUnitKt.m(14);
                // The message uses size 14 and the secondary text color from the captured theme
                // colors.
                TextKt.t("暂无购买记录", null, themeColors.secondaryText, null, textSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262122);
                $composer.I();
                if (ComposerKt.G()) {
                    ComposerKt.P();
                }
                return;
            }
            $composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.a;
        }
    }

    /**
     * 列表项 key：优先使用订单号，缺失时退回到下标。
     */
    public static final class OrderKey extends Lambda implements Function1 {
        /**
         * Paging items used to look up the entity at each index.
         */
        public final LazyPagingItems<MembershipOrderEntity> orders;

        public OrderKey(LazyPagingItems<MembershipOrderEntity> orders) {
            super(1);
            this.orders = orders;
        }

        /**
         * Index 3 whose entity has order number "A1" yields the String "A1"; a null entity or a
         * null order number yields the boxed Integer 3. Keys are thus a mix of String and Integer
         * values, and two orders with the same number return equal keys.
         */
        public final Object invoke(int index) {
            MembershipOrderEntity entity = orders.f(index);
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
            // Unboxes the Number index to int for the typed invoke.
            return invoke(((Number) o).intValue());
        }
    }

    // Row builder called for each index below the count given to LazyListScope.q; it fetches the
    // entity with orders.f(index) and draws PurchaseRecordItem, or nothing when that returns null.
    public static final class OrderItemContent extends Lambda implements Function4 {
        public final LazyPagingItems<MembershipOrderEntity> orders;

        public OrderItemContent(LazyPagingItems<MembershipOrderEntity> orders) {
            super(4);
            this.orders = orders;
        }

        @FunctionKeyMeta(endOffset = 5057, key = -1069407616, startOffset = 4921)
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
            Intrinsics.p($this$items, "$this$items");
            // When bits 4-5 (mask 0x30) are clear, g(index) decides whether 32 or 16 is added.
            // ($changed & 0x91) != 144 is false only for bits 7 and 4 set with bit 0 clear:
            // $changed 0x80 with g false becomes 0x90, masks to 144 and takes g0; with g true it
            // becomes 0xA0, masks to 0x80 and runs the body.
            if (($changed & 0x30) == 0) {
                $changed |= $composer.g(index) ? 32 : 16;
            }
            if ($composer.z(($changed & 0x91) != 144, $changed & 1)) {
                if (ComposerKt.G()) {
                    ComposerKt.Q(-1069407616, $changed, -1,
                            "com.talbezo.zhiliao.presentation.pages.profile.vip.PurchaseHistoryPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PurchaseHistoryPage.kt:116)");
                }
                // A null entity emits no content for that index; both paths return, calling P only
                // when ComposerKt.G() is true.
                MembershipOrderEntity entity = orders.f(index);
                if (entity == null) {
                    if (ComposerKt.G()) {
                        ComposerKt.P();
                        return;
                    }
                } else {
                    // PurchaseRecordItem receives flags 0, so its own $dirty step always consults
                    // v0 on the entity.
                    PurchaseHistoryPageKt.PurchaseRecordItem(entity, $composer, 0);
                    if (ComposerKt.G()) {
                        ComposerKt.P();
                    }
                }
                return;
            }
            $composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.a;
        }
    }
}
