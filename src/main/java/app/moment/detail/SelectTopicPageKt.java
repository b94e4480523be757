/*
 * Builds a screen for picking a topic. SelectTopicPage obtains a MomentsViewModel, turns its
 * getTopicPager result into a topics object, and inside BaseFullScreen lays out a header and
 * HotTopicsList. Clicks are routed through a remembered TopicSelectCallback, which passes the
 * topic on and then pops the last nav entry. HotTopicsList hands the k3.q_2.n container a refresh
 * action calling the topics' k(), an indicator lambda and a list lambda whose rows come from
 * HotTopicsLazyColumn. Each composable computes a dirty mask, skips its body when the gate says
 * so, and stores a restart block that calls it again with the same arguments.
 */
package app.moment.detail;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import c4.a0_2;
import c4.k0_2;

import com.talbezo.zhiliao.data.entity.TopicEntity;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import ge.x0_2;

import k3.s_2;

import ka.o_2;

import le0.m_2;

import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import app.route.NavState;
import app.route.NavStateKt;

import unnamed.BaseScreenKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.moments.viewmodel.MomentsViewModel;

import app.ui.components.NormalHeaderKt;

@s1_2("SMAP\nSelectTopicPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 5 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n*L\n1#1,159:1\n75#2:160\n75#2:167\n1047#3,6:161\n46#4,7:168\n86#5,6:175\n*S KotlinDebug\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt\n*L\n44#1:160\n132#1:167\n50#1:161,6\n133#1:168,7\n133#1:175,6\n*E\n")
public final class SelectTopicPageKt {

    /**
     * The caller's onTopicClick reaches each row through HotTopicsLazyColumn, TopicItemsSection
     * and TopicClickAction. Key 742799579 is used for p() and for j0_2.Q.
     */
    @k0_2(endOffset = 5524, key = 742799579, startOffset = 1865)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HotTopicsList(@le0.l_2 ie.b_2<TopicEntity> hotTopics, @le0.l_2 l_2<? super TopicEntity, y2_2> onTopicClick,
            @m_2 h0_2 composer, int changed) {
        m0_2.p(hotTopics, "hotTopics");
        m0_2.p(onTopicClick, "onTopicClick");
        // Every later call, including t() at the end, goes through the composer returned here
        // rather than the parameter.
        h0_2 startRestartGroup = composer.p(742799579);
        int dirty;
        // When bits 1–2 of changed are clear, the hotTopics slot is filled with 4 or 2. The value
        // comes from v0 when bit 3 is clear and from U when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startRestartGroup.v0(hotTopics) : startRestartGroup.U(hotTopics)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to onTopicClick in bits 4–5, giving 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.U(onTopicClick) ? 32 : 16;
        }
        // Worked gate: changed = 0 with both checks false gives dirty = 2 | 16 = 18, and 18 & 0x13
        // = 18, so the first argument is false. If the hotTopics check succeeds, dirty = 20 and 20
        // & 0x13 = 16, so it is true. A false result goes to g0 in the else branch.
        if (startRestartGroup.z((dirty & 0x13) != 18, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(742799579, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.HotTopicsList (SelectTopicPage.kt:42)");
            }
            // Both inner lambdas capture colors, which is why it is final.
            final ThemeColors colors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            // The refresh indicator only shows while reloading a list that already has items
            final boolean isRefreshing = hotTopics.i().a instanceof x0_2.b_2 && hotTopics.g() > 0;

            // The container call and the indicator lambda must receive this same state instance.
            final s_2 pullToRefreshState = k3.q_2.y(startRestartGroup, 0);
            // The refresh action is rebuilt when the hotTopics slot reads 4, or when bit 3 is set
            // and U(hotTopics) is true. Otherwise the stored value from S() is reused, unless it
            // is the sentinel h0_2.a_2.b.
            boolean invalid = (dirty & 0xe) == 4 || (dirty & 8) != 0 && startRestartGroup.U(hotTopics);
            Object rememberedValue = startRestartGroup.S();
            if (invalid || rememberedValue == h0_2.a_2.b) {
                final class RefreshAction extends o0_2 implements d70.a_2 {
                    public RefreshAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return y2_2.a;
                    }

                    public final void invokeVoid() {
                        // The container gets this action as its second argument, so each trigger
                        // calls k() on the captured topics.
                        hotTopics.k();
                    }
                }
                rememberedValue = new RefreshAction();
                startRestartGroup.G(rememberedValue);
            }
            // The indicator lambda captures pullToRefreshState, isRefreshing and colors from the
            // enclosing call.
            final class IndicatorContent extends o0_2 implements d70.q_2 {
                public IndicatorContent() {
                    super(3);
                }

                @k0_2(endOffset = 2654, key = -1693702558, startOffset = 2384)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(androidx.compose.foundation.layout.h0_2 $this$PullToRefreshBox, h0_2 innerComposer, int innerChanged) {
                    m0_2.p($this$PullToRefreshBox, "$this$PullToRefreshBox");
                    // When bits 1–2 are clear, the scope slot is filled with 4 or 2 from v0. The
                    // gate then uses mask 0x13 against 18, as the outer function does.
                    if ((innerChanged & 6) == 0) {
                        innerChanged = (innerComposer.v0($this$PullToRefreshBox) ? 4 : 2) | innerChanged;
                    }
                    if (innerComposer.z((innerChanged & 0x13) != 18, innerChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1693702558, innerChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.moments.HotTopicsList.<anonymous> (SelectTopicPage.kt:53)");
                        }
                        k3.i_2 indicatorDefaults = k3.i_2.a;
                        long indicatorColor = colors.accent.value;
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        // The companion is aligned within the box scope using e_2.a_2.c before
                        // being passed on.
                        g0_2 alignedModifier = $this$PullToRefreshBox.c(modifierCompanion, androidx.compose.ui.e_2.a_2.c);
                        // The same isRefreshing and state given to the container reach this call,
                        // so the indicator and container agree.
                        indicatorDefaults.g(pullToRefreshState, isRefreshing, alignedModifier, 0L, indicatorColor, 0.0F, innerComposer, k3.i_2.h << 18, 40);
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    innerComposer.g0();
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.h0_2) o, (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // The list lambda builds a full-size lazy list whose content is a remembered
            // HotTopicsLazyColumn.
            @s1_2("SMAP\nSelectTopicPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,159:1\n1047#2,6:160\n*S KotlinDebug\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3\n*L\n62#1:160,6\n*E\n")
            final class ListContent extends o0_2 implements d70.q_2 {
                public ListContent() {
                    super(3);
                }

                @k0_2(endOffset = 5522, key = -1524558783, startOffset = 2661)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(androidx.compose.foundation.layout.h0_2 $this$PullToRefreshBox, h0_2 innerComposer, int innerChanged) {
                    m0_2.p($this$PullToRefreshBox, "$this$PullToRefreshBox");
                    // Unlike the indicator, no scope slot is filled here, and the gate uses mask
                    // 0x11 against 16.
                    if (innerComposer.z((innerChanged & 0x11) != 16, innerChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1524558783, innerChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.moments.HotTopicsList.<anonymous> (SelectTopicPage.kt:61)");
                        }
                        g0_2 listModifier = s9_2.f(g0_2.q0, 0.0F, 1, null);
                        // The bitwise | evaluates all three checks on every pass. The builder is
                        // recreated when hotTopics, colors or onTopicClick reports a change, or
                        // when S() yields the sentinel.
                        boolean listInvalid = innerComposer.U(hotTopics) | innerComposer.U(colors) | innerComposer.v0(onTopicClick);
                        Object listBuilder = innerComposer.S();
                        if (listInvalid || listBuilder == h0_2.a_2.b) {
                            listBuilder = new HotTopicsLazyColumn(hotTopics, colors, onTopicClick);
                            innerComposer.G(listBuilder);
                        }
                        // The remembered builder is cast to l_2 and passed as the list content,
                        // with 6 and 510 after the composer.
                        androidx.compose.foundation.lazy.h_2.h(listModifier, null, null, false, null, null, null, false, null,
                                (l_2) listBuilder, innerComposer, 6, 510);
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    innerComposer.g0();
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.h0_2) o, (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // Arguments: isRefreshing, the remembered refresh action, a full-size modifier, the
            // shared state, null, then the indicator and list lambdas. Each lambda is wrapped by
            // a0_2.e with the key from its own annotation (-1693702558 and -1524558783).
            k3.q_2.n(isRefreshing, (d70.a_2) rememberedValue, s9_2.f(g0_2.q0, 0.0F, 1, null), pullToRefreshState, null,
                    (d70.q_2) a0_2.e(-1693702558, true, new IndicatorContent(), startRestartGroup, 54),
                    (d70.q_2) a0_2.e(-1524558783, true, new ListContent(), startRestartGroup, 54), startRestartGroup, 1769856, 16);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            startRestartGroup.g0();
        }
        // t() may return null. Only a non-null result gets a restart block.
        s7_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            final class RestartHotTopicsList extends o0_2 implements p_2 {
                public RestartHotTopicsList() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    // The block re-enters with the captured hotTopics and onTopicClick, passing
                    // changed with bit 0 set through r6_2.a. The force argument is not read.
                    SelectTopicPageKt.HotTopicsList(hotTopics, onTopicClick, restartComposer, r6_2.a(changed | 1));
                }
            }
            // The block is stored in field d after a cast to q6_2.
            RestartHotTopicsList restartBlock = new RestartHotTopicsList();
            ((q6_2) endRestartGroup).d = restartBlock;
        }
    }

    /**
     * onSelect receives the picked topic, and TopicSelectCallback then pops the last nav entry.
     * Key -1978491012 is used for p() and j0_2.Q.
     */
    @k0_2(endOffset = 6378, key = -1978491012, startOffset = 5538)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SelectTopicPage(@le0.l_2 l_2<? super TopicEntity, y2_2> onSelect, @m_2 h0_2 composer, int changed) {
        m0_2.p(onSelect, "onSelect");
        h0_2 startRestartGroup = composer.p(-1978491012);
        int dirty;
        // When bits 1–2 are clear, dirty gets 4 or 2 from U(onSelect). With changed = 0 and U
        // false, dirty = 2 and 2 & 3 = 2, so the gate's first argument is false. With dirty = 4,
        // the result is 0 and the argument is true.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.U(onSelect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startRestartGroup.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1978491012, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.SelectTopicPage (SelectTopicPage.kt:129)");
            }
            // PageContent captures navState and colors, which is why they are final.
            final NavState navState = NavStateKt.useNavState(startRestartGroup, 0);
            final ThemeColors colors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            // Each R here is matched by one of the two u0() calls that follow the view model
            // lookup.
            startRestartGroup.R(1890788296);
            q2_2 viewModelStoreOwner = ka.b_2.a.c(startRestartGroup, ka.b_2.c);
            // Without a store owner from ka.b_2, no view model can be obtained, so the page throws
            // IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(viewModelStoreOwner, startRestartGroup, 0);
            startRestartGroup.R(1729797275);
            // An owner that is an androidx.lifecycle.a0_2 supplies its default creation extras.
            // Any other owner falls back to ja.a_2.b_2.c.
            ja.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.a0_2
                    ? ((androidx.lifecycle.a0_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            // The view model is requested by class using the owner, factory and extras above. The
            // result is cast to MomentsViewModel where it is used.
            i2_2 viewModel = o_2.b(MomentsViewModel.class, viewModelStoreOwner, null, factory, creationExtras, startRestartGroup, 36936, 0);
            startRestartGroup.u0();
            startRestartGroup.u0();
            // PageContent passes topics to HotTopicsList, which is why it is final. It is built
            // from getTopicPager through ie.c_2.b.
            final ie.b_2 topics = ie.c_2.b(((MomentsViewModel) viewModel).getTopicPager(), null, startRestartGroup, 0, 1);
            // Screen body: a full-size node with a background that holds the header and then the
            // topics list.
            @s1_2("SMAP\nSelectTopicPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$SelectTopicPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,159:1\n87#2:160\n84#2,9:161\n94#2:201\n81#3,6:170\n88#3,6:185\n96#3:200\n402#4,9:176\n411#4:191\n412#4,2:198\n1047#5,6:192\n*S KotlinDebug\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$SelectTopicPage$1\n*L\n137#1:160\n137#1:161,9\n137#1:201\n137#1:170,6\n137#1:185,6\n137#1:200\n137#1:176,9\n137#1:191\n137#1:198,2\n151#1:192,6\n*E\n")
            final class PageContent extends o0_2 implements p_2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                @k0_2(endOffset = 6376, key = -1682657886, startOffset = 5827)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 innerComposer, int innerChanged) {
                    // The gate uses mask 3 against 2 plus the low bit, as in SelectTopicPage.
                    if (innerComposer.z((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1682657886, innerChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.moments.SelectTopicPage.<anonymous> (SelectTopicPage.kt:136)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 fillMaxSizeModifier = s9_2.f(modifierCompanion, 0.0F, 1, null);
                        g0_2 backgroundModifier = x_2.d(fillMaxSizeModifier, n2_2.g, null, 2, null);
                        t_2.n_2 verticalArrangement = t_2.d;
                        // The measure policy comes from p0_2.b with t_2.d and e_2.a_2.n and is
                        // written to the node below.
                        f1_2 measurePolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, innerComposer, 0);
                        int compositeKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                        z0_2 localMap = innerComposer.D();
                        g0_2 materializedModifier = n_2.n(innerComposer, backgroundModifier);
                        d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
                        if (innerComposer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        innerComposer.Y();
                        if (innerComposer.m()) {
                            innerComposer.j0(constructor);
                        } else {
                            innerComposer.E();
                        }
                        u9_2.o(innerComposer, measurePolicy, h5.g_2.a_2.g_4);
                        u9_2.o(innerComposer, localMap, h5.g_2.a_2.f_4);
                        u9_2.o(innerComposer, compositeKeyHash, h5.g_2.a_2.j);
                        u9_2.l(innerComposer, h5.g_2.a_2.k);
                        u9_2.o(innerComposer, materializedModifier, h5.g_2.a_2.d_4);
                        // The header's modifier starts from the companion with the theme
                        // background colour and goes through yb_2.D. The 6 and 1014 follow the
                        // composer.
                        NormalHeaderKt.NormalHeader("话题", null, false, yb_2.D(x_2.d(modifierCompanion, colors.background, null, 2, null)), 0L, 0L, 0.0F, 0,
                                null, null, innerComposer, 6, 1014);
                        // The callback is rebuilt when onSelect or navState reports a change
                        // through v0. Otherwise the stored value from S() is reused, unless it is
                        // the sentinel.
                        boolean invalid = innerComposer.v0(onSelect) | innerComposer.v0(navState);
                        Object rememberedValue = innerComposer.S();
                        if (invalid || rememberedValue == h0_2.a_2.b) {
                            rememberedValue = new TopicSelectCallback(onSelect, navState);
                            innerComposer.G(rememberedValue);
                        }
                        // HotTopicsList receives ie.b_2.f as its changed mask rather than a value
                        // computed here.
                        SelectTopicPageKt.HotTopicsList(topics, (l_2) rememberedValue, innerComposer, ie.b_2.f);
                        innerComposer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    innerComposer.g0();
                }
            }
            // PageContent is wrapped by a0_2.e with key -1682657886, the key in its own
            // annotation, and becomes the second argument of BaseFullScreen.
            BaseScreenKt.BaseFullScreen(null, (p_2) a0_2.e(-1682657886, true, new PageContent(), startRestartGroup, 54), startRestartGroup, 54);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            startRestartGroup.g0();
        }
        s7_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            final class RestartSelectTopicPage extends o0_2 implements p_2 {
                public RestartSelectTopicPage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    // The restart block re-enters with the captured onSelect and with changed
                    // having bit 0 set. The force argument is ignored.
                    SelectTopicPageKt.SelectTopicPage(onSelect, restartComposer, r6_2.a(changed | 1));
                }
            }
            RestartSelectTopicPage restartBlock = new RestartSelectTopicPage();
            ((q6_2) endRestartGroup).d = restartBlock;
        }
    }
}
