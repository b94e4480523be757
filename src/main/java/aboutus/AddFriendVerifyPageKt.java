/*
 * Renders the add-friend verification setting as a header above a column of three option rows,
 * with a check icon on the row whose value matches an int state. The option list and that state
 * are each created on the first pass, when the composer returns the empty sentinel, and reused
 * afterwards. The state starts from the int stored under ADD_FRIEND_TYPE_KEY. Each row's click
 * action is an AddFriendTypeSelector, which writes the new value to the state and to storage. When
 * the composer reports a restart scope, PageRestart is attached to it so the page can be run again
 * through AddFriendVerifyPage.
 */
package aboutus;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.kg_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import com.talbezo.zhiliao.R;

import c4.k0_2;

import d60.y2_2;

import e70.o0_2;
import e70.s1_2;

import java.util.List;

import m3.b5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import modifiers.ClickModifiers;

import app.chat.store.MmkvStore;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;
import unnamed.ComposeNodes;

import app.ui.components.NormalHeaderKt;

@s1_2("SMAP\nAddFriendVerifyPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddFriendVerifyPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AddFriendVerifyPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 SnapshotIntState.kt\nandroidx/compose/runtime/SnapshotIntStateKt__SnapshotIntStateKt\n*L\n1#1,107:1\n75#2:108\n1047#3,6:109\n1047#3,6:115\n78#4:121\n111#4,2:122\n*S KotlinDebug\n*F\n+ 1 AddFriendVerifyPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AddFriendVerifyPageKt\n*L\n39#1:108\n40#1:109,6\n47#1:115,6\n47#1:121\n47#1:122,2\n*E\n")
public final class AddFriendVerifyPageKt {
    /**
     * Storage key shared by two readers and writers. This page reads it with 2 as the default
     * argument, and AddFriendTypeSelector writes it on every click.
     */
    @le0.l_2
    public static final String ADD_FRIEND_TYPE_KEY = "addFriendType";

    @k0_2(endOffset = 4091, key = -770523091, startOffset = 1487)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AddFriendVerifyPage(@le0.m_2 h0_2 composer, int changed) {
        h0_2 current = composer.p(-770523091);
        // When z returns false, the whole body is skipped and the else branch calls g0. The
        // restart hookup after this if runs in both cases.
        if (current.z(changed != 0, changed & 1)) {
            // Each j0_2.Q call here is paired with the j0_2.P call after BaseScreen, and both are
            // guarded by the same G check.
            if (j0_2.G()) {
                j0_2.Q(-770523091, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.AddFriendVerifyPage (AddFriendVerifyPage.kt:37)");
            }
            ThemeColors colors = current.Z(ThemeKt.getLocalExtendedColors());
            // First cached slot. The list is built and stored with G only when the read value is
            // the empty sentinel, so later passes reuse the same three option instances.
            Object cachedOptions = current.S();
            h0_2.a.getClass();
            Object empty = h0_2.a_2.b;
            if (cachedOptions == empty) {
                // Values 1, 2 and 3 are the ints persisted and compared against the state. Row
                // order on screen follows this array.
                cachedOptions = f60.j0_2.Q(new AddFriendTypeOption[]{new AddFriendTypeOption("", 1),
                        new AddFriendTypeOption("\u9700\u8981\u9a8c\u8bc1\u4fe1\u606f", 2),
                        new AddFriendTypeOption("VIP\u7528\u6237\u81ea\u52a8\u901a\u8fc7", 3)});
                current.G(cachedOptions);
            }
            List options = (List) cachedOptions;
            // Second cached slot. On the first pass a state is made by kg_2.a from the persisted
            // int, with 2 as the getInt default; otherwise the cached object is cast and reused.
            Object cachedState = current.S();
            b5_2 selectedType = (b5_2) (cachedState == empty
                    ? kg_2.a(MmkvStore.INSTANCE.getInt(ADD_FRIEND_TYPE_KEY, 2), current)
                    : cachedState);
            // Body handed to BaseScreen. It captures colors, options and selectedType from the
            // enclosing call, so every invocation sees the same cached list and state.
            @s1_2("SMAP\nAddFriendVerifyPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddFriendVerifyPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AddFriendVerifyPageKt$AddFriendVerifyPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,107:1\n87#2:108\n84#2,9:109\n87#2:140\n84#2,9:141\n94#2:225\n94#2:229\n81#3,6:118\n88#3,6:133\n81#3,6:150\n88#3,6:165\n81#3,6:191\n88#3,6:206\n96#3:217\n96#3:224\n96#3:228\n402#4,9:124\n411#4:139\n402#4,9:156\n411#4:171\n402#4,9:197\n411#4:212\n412#4,2:215\n412#4,2:222\n412#4,2:226\n1924#5,2:172\n1926#5:221\n1047#6,6:174\n118#7:180\n118#7:213\n118#7:214\n123#7:219\n118#7:220\n99#8:181\n96#8,9:182\n106#8:218\n*S KotlinDebug\n*F\n+ 1 AddFriendVerifyPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AddFriendVerifyPageKt$AddFriendVerifyPage$1\n*L\n52#1:108\n52#1:109,9\n63#1:140\n63#1:141,9\n63#1:225\n52#1:229\n52#1:118,6\n52#1:133,6\n63#1:150,6\n63#1:165,6\n69#1:191,6\n69#1:206,6\n69#1:217\n63#1:224\n52#1:228\n52#1:124,9\n52#1:139\n63#1:156,9\n63#1:171\n69#1:197,9\n69#1:212\n69#1:215,2\n63#1:222,2\n52#1:226,2\n68#1:172,2\n68#1:221\n72#1:174,6\n76#1:180\n89#1:213\n92#1:214\n97#1:219\n99#1:220\n69#1:181\n69#1:182,9\n69#1:218\n*E\n")
            final class PageContent extends o0_2 implements d70.p_2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                @k0_2(endOffset = 4089, key = -474689965, startOffset = 1901)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 content, int contentChanged) {
                    // The first argument to z is false only when the low two bits of
                    // contentChanged are exactly 2 (binary 10). If z returns false, nothing is
                    // emitted and g0 is called at the end.
                    if (content.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-474689965, contentChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.settings.AddFriendVerifyPage.<anonymous> (AddFriendVerifyPage.kt:51)");
                        }
                        // modifier is the base reused for the header, list, rows, icons and
                        // divider. rootModifier adds colors.palette.background on top of the
                        // s9_2.f result.
                        g0_2.a_2 modifier = g0_2.q0;
                        g0_2 rootModifier = androidx.compose.foundation.x_2.d(s9_2.f(modifier, 0.0F, 1, null), colors.palette.background, null, 2, null);
                        // These are local copies of captured values. Inside the loop, state is set
                        // to currentState, which always refers to the same object as state.
                        ThemeColors pageColors = colors;
                        List<AddFriendTypeOption> optionList = options;
                        b5_2 state = selectedType;
                        androidx.compose.foundation.layout.t_2.a.getClass();
                        androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
                        androidx.compose.ui.e_2.a.getClass();
                        androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
                        f1_2 columnPolicy = p0_2.b(top, start, content, 0);
                        int keyHash = Long.hashCode(m3.a0_2.l(content, 0));
                        z0_2 localMap = content.D();
                        g0_2 materialized = androidx.compose.ui.n_2.n(content, rootModifier);
                        h5.g_2.x1.getClass();
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        // A null from s() is not accepted: r() is called and null is thrown, so
                        // nothing below runs.
                        if (content.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        content.Y();
                        // m() decides between j0 with nodeFactory and E(). The setters after this
                        // point run in both cases.
                        if (content.m()) {
                            content.j0(nodeFactory);
                        } else {
                            content.E();
                        }
                        d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(content, columnPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o(content, localMap, setLocalMap);
                        Integer keyHashBoxed = keyHash;
                        d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(content, keyHashBoxed, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> reconcile = h5.g_2.a_2.k;
                        u9_2.l(content, reconcile);
                        d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(content, materialized, setModifier);
                        // Emitted before the list column, so the header sits above the options
                        // inside the outer column. Its background is pageColors.headerBackground.
                        NormalHeaderKt.NormalHeader("\u6dfb\u52a0\u6211\u7684\u9a8c\u8bc1\u65b9\u5f0f", null, false,
                                yb_2.D(androidx.compose.foundation.x_2.d(modifier, pageColors.headerBackground, null, 2, null)), 0L, 0L, 0.0F, 0,
                                null, null, content, 6, 1014);
                        // List column spans the width, uses n2_2.g as its background, and repeats
                        // the outer column's top/start policy.
                        g0_2 listWidth = s9_2.h(modifier, 0.0F, 1, null);
                        n2_2.b.getClass();
                        g0_2 listModifier = androidx.compose.foundation.x_2.d(listWidth, n2_2.g, null, 2, null);
                        f1_2 listPolicy = p0_2.b(top, start, content, 0);
                        int listKeyHash = Long.hashCode(m3.a0_2.l(content, 0));
                        z0_2 listLocalMap = content.D();
                        g0_2 listMaterialized = androidx.compose.ui.n_2.n(content, listModifier);
                        if (content.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        content.Y();
                        if (content.m()) {
                            content.j0(nodeFactory);
                        } else {
                            content.E();
                        }
                        u9_2.o(content, listPolicy, setMeasurePolicy);
                        u9_2.o(content, listLocalMap, setLocalMap);
                        // Key hash and reconcile are applied through ComposeNodes here, in the
                        // same order the outer column uses them with u9_2.o and u9_2.l.
                        ComposeNodes.setKeyHashAndReconcile(listKeyHash, content, setKeyHash, content, reconcile);
                        u9_2.o(content, listMaterialized, setModifier);
                        // Each w0 call is matched by an o0 call. This one is closed right after
                        // the loop, and each branch inside the loop is closed by its own o0.
                        content.w0(-762186810);
                        // index counts rows so the divider check can tell the last row apart. A
                        // negative index, reachable only by int overflow, calls b0 and throws.
                        int index = 0;
                        for (Object item : optionList) {
                            int next = index + 1;
                            if (index < 0) {
                                f60.j0_2.b0();
                                throw null;
                            }
                            AddFriendTypeOption option = (AddFriendTypeOption) item;
                            g0_2.a_2 itemModifier = g0_2.q0;
                            g0_2 rowWidth = s9_2.h(itemModifier, 0.0F, 1, null);
                            // The click action is cached per row. It is reused when v0 reports the
                            // option unchanged and the slot is not the empty sentinel. Otherwise a
                            // new AddFriendTypeSelector bound to this option and the shared state
                            // is built and stored with G.
                            boolean optionChanged = content.v0(option);
                            Object onClick = content.S();
                            b5_2 currentState;
                            remembered: {
                                if (!optionChanged) {
                                    h0_2.a.getClass();
                                    if (onClick != h0_2.a_2.b) {
                                        currentState = state;
                                        break remembered;
                                    }
                                }
                                onClick = new AddFriendTypeSelector(option, currentState = state);
                                content.G(onClick);
                            }
                            g0_2 clickableRow = ClickModifiers.onClick(rowWidth, (d70.a_2) onClick);
                            // 15 and 19 are passed to c8_2.t for the row. The divider below reuses
                            // horizontalPadding in its own c8_2.u call, so both use the same 15
                            // inset.
                            float horizontalPadding = 15;
                            g0_2 paddedRow = c8_2.t(clickableRow, horizontalPadding, 19);
                            androidx.compose.ui.e_2.a.getClass();
                            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
                            androidx.compose.foundation.layout.t_2.a.getClass();
                            // Row node using t_2.b arrangement with children centered vertically.
                            // It follows the same emission steps as the columns.
                            f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, content, 48);
                            int rowKeyHash = Long.hashCode(m3.a0_2.l(content, 0));
                            z0_2 rowLocalMap = content.D();
                            g0_2 rowModifier = androidx.compose.ui.n_2.n(content, paddedRow);
                            h5.g_2.x1.getClass();
                            d70.a_2<h5.g_2> rowFactory = h5.g_2.a_2.b_5;
                            if (content.s() == null) {
                                m3.a0_2.r();
                                throw null;
                            }
                            content.Y();
                            if (content.m()) {
                                content.j0(rowFactory);
                            } else {
                                content.E();
                            }
                            u9_2.o(content, rowPolicy, h5.g_2.a_2.g_4);
                            u9_2.o(content, rowLocalMap, h5.g_2.a_2.f_4);
                            u9_2.o(content, rowKeyHash, h5.g_2.a_2.j);
                            u9_2.l(content, h5.g_2.a_2.k);
                            u9_2.o(content, rowModifier, h5.g_2.a_2.d_4);
                            g9_2 rowScope = g9_2.a;
                            String label = option.label;
                            long textColor = pageColors.textPrimary;
                            long fontSize = f6.b0_2.m(16);
                            g0_2 labelModifier = e9_2.p(rowScope, itemModifier, 1.0F, false, 2, null);
                            state = currentState;
                            g60_2.t(label, labelModifier, textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, content, 24576, 0, 262120);
                            // Selection is decided by value. When the state's int equals
                            // option.value, the check drawable is drawn at size 20; otherwise
                            // v9_2.a gets the same 20-sized modifier. For a stored value of 2,
                            // only the second row shows the check.
                            if (state.f() == option.value) {
                                content.w0(1938222206);
                                r3_2.d(m5.e_2.c(R.drawable.ic_check, content, 0), null, s9_2.w(itemModifier, 20), null, null, 0.0F, null,
                                        content, w4.e_2.m | 0x1b0, 120);
                                content.o0();
                            } else {
                                content.w0(1938525169);
                                v9_2.a(s9_2.w(itemModifier, 20), content, 6);
                                content.o0();
                            }
                            // Closes this row's node before the divider is emitted, so the divider
                            // is a sibling of the row in the list column.
                            content.I();
                            // Divider between rows, not after the last one
                            if (index < f60.j0_2.L(optionList)) {
                                content.w0(233167833);
                                long dividerColor = pageColors.divider;
                                // Divider is drawn with the horizontalPadding inset, 0.5 as its
                                // thickness argument, and pageColors.divider as its color.
                                be_2.h(c8_2.u(itemModifier, horizontalPadding, 0.0F, 2, null), (float) 0.5, dividerColor, content, 54, 0);
                                content.o0();
                            } else {
                                // Empty group keeps a w0/o0 pair on the path that draws no
                                // divider.
                                content.w0(233400116);
                                content.o0();
                            }
                            index = next;
                        }
                        // Closes the loop's group, then the list column, then the outer column, in
                        // the reverse of the order they were opened.
                        content.o0();
                        content.I();
                        content.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    content.g0();
                }
            }
            // Content is wrapped by c4.a0_2.e under key -474689965, the same key PageContent's
            // invoke is annotated with, and passed to BaseScreen.
            BaseScreenKt.BaseScreen(null, (d70.p_2) c4.a0_2.e(-474689965, true, new PageContent(), current, 54), current, 54);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            current.g0();
        }
        // t() may return null, in which case no restart is attached. Otherwise PageRestart is
        // stored in field d of the q6_2 scope.
        s7_2 scope = current.t();
        if (scope != null) {
            final class PageRestart extends o0_2 implements d70.p_2 {
                public PageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int restartChanged) {
                    // Re-runs the page with the restart composer. It passes the outer changed with
                    // bit 1 set, through r6_2.a, and ignores restartChanged.
                    AddFriendVerifyPageKt.AddFriendVerifyPage(restartComposer, r6_2.a(changed | 1));
                }
            }
            PageRestart restart = new PageRestart();
            ((q6_2) scope).d = restart;
        }
    }

    /**
     * Reads the state the same way the check-mark test does, through f(). setSelectedType writes
     * through k(), as AddFriendTypeSelector does. readSelectedType and writeSelectedType below
     * repeat the same two calls.
     */
    public static final int getSelectedType(b5_2 selectedType) {
        return selectedType.f();
    }

    public static final void setSelectedType(b5_2 selectedType, int value) {
        selectedType.k(value);
    }

    public static final int readSelectedType(b5_2 selectedType) {
        return selectedType.f();
    }

    public static final void writeSelectedType(b5_2 selectedType, int value) {
        selectedType.k(value);
    }
}
