/*
 * Builds the feedback screen in Compose. FeedbackPage obtains a FeedbackViewModel, creates the
 * form state (type, content, media list, contact) once and keeps the same objects on later passes,
 * and renders a header, a scrolling column of cards, a tips block and a bottom bar with the submit
 * button. The cards report user input through the small handler classes, which write into those
 * shared state objects. The submit handler reads them all at tap time and calls the view model,
 * and the view model's isLoading value both disables the button and drives the loading dialog.
 * FeedbackTypeGrid lays the type options out three per row, and SectionTitle draws each card's
 * heading.
 */
package app.feedback;

import androidx.compose.foundation.h6_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.text.b1_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.foundation.x_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.l7_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import com.talbezo.zhiliao.R;

import c4.k0_2;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import d70.l_2;
import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import f60.u0_2;

import java.util.List;

import ka.o_2;

import la0.r0_2;

import le0.m_2;

import m3.a9_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.h9_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import q5.v4_2;
import q5.z3_2;

import app.route.NavState;
import app.route.NavStateKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u5.v0_2;

import unnamed.BaseScreenKt;
import unnamed.ComposeNodeUpdates;

import app.ui.components.BlueRounded10ButtonKt;
import app.ui.components.LoadingDialogKt;
import app.ui.components.MediaGridSelectorKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.SpacerLayouts;

@s1_2("SMAP\nFeedbackPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeedbackPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/feedback/FeedbackPageKt\n+ 2 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 3 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 9 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 11 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,335:1\n46#2,7:336\n86#3,6:343\n75#4:349\n75#4:380\n75#4:450\n75#4:452\n75#4:490\n1047#5,6:350\n1047#5,6:356\n1047#5,6:362\n1047#5,6:368\n1047#5,6:374\n1047#5,6:453\n118#6:381\n118#6:415\n118#6:447\n118#6:448\n123#6:449\n118#6:451\n87#7:382\n83#7,10:383\n94#7:502\n81#8,6:393\n88#8,6:408\n81#8,6:425\n88#8,6:440\n81#8,6:468\n88#8,6:483\n96#8:493\n96#8:497\n96#8:501\n402#9,9:399\n411#9:414\n402#9,9:431\n411#9:446\n402#9,9:474\n411#9:489\n412#9,2:491\n412#9,2:495\n412#9,2:499\n99#10:416\n97#10,8:417\n106#10:498\n70#11:459\n68#11,8:460\n77#11:494\n85#12:503\n85#12:504\n117#12,2:505\n85#12:507\n117#12,2:508\n85#12:510\n117#12,2:511\n*S KotlinDebug\n*F\n+ 1 FeedbackPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/feedback/FeedbackPageKt\n*L\n63#1:336,7\n63#1:343,6\n66#1:349\n278#1:380\n314#1:450\n317#1:452\n324#1:490\n69#1:350,6\n79#1:356,6\n80#1:362,6\n81#1:368,6\n82#1:374,6\n318#1:453,6\n296#1:381\n300#1:415\n310#1:447\n311#1:448\n313#1:449\n315#1:451\n296#1:382\n296#1:383,10\n296#1:502\n296#1:393,6\n296#1:408,6\n298#1:425,6\n298#1:440,6\n307#1:468,6\n307#1:483,6\n307#1:493\n298#1:497\n296#1:501\n296#1:399,9\n296#1:414\n298#1:431,9\n298#1:446\n307#1:474,9\n307#1:489\n307#1:491,2\n298#1:495,2\n296#1:499,2\n298#1:416\n298#1:417,8\n298#1:498\n307#1:459\n307#1:460,8\n307#1:494\n64#1:503\n79#1:504\n79#1:505,2\n80#1:507\n80#1:508,2\n82#1:510\n82#1:511,2\n*E\n")
public final class FeedbackPageKt {
    // Entry composable for the page. It takes only the parent composer and the changed flags,
    // because every piece of state is created inside; it then hands a content lambda to
    // BaseFullScreen.
    @k0_2(endOffset = 11175, key = -1183418592, startOffset = 2596)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void FeedbackPage(@m_2 h0_2 parent, int changed) {
        h0_2 composer = parent.p(-1183418592);
        // The body runs only when this check passes; otherwise control goes to the else branch
        // near the end, and the restart object is still attached afterwards.
        if (composer.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1183418592, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.feedback.FeedbackPage (FeedbackPage.kt:61)");
            }
            composer.R(1890788296);
            q2_2 viewModelStoreOwner = ka.b_2.a.c(composer, ka.b_2.c);
            // Without a view model store owner the page cannot get its view model, so it stops at
            // once with IllegalStateException instead of composing a half-built screen.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(viewModelStoreOwner, composer, 0);
            composer.R(1729797275);
            // The creation extras come from the owner itself when it is an a0_2, and from a fixed
            // default otherwise.
            ja.a_2 creationExtras = viewModelStoreOwner instanceof a0_2
                    ? ((a0_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : ja.a_2.b_2.c;
            // The FeedbackViewModel class literal selects the view model type, scoped to the owner
            // found above, so the same owner yields the same instance on later passes.
            i2_2 created = o_2.b(FeedbackViewModel.class, viewModelStoreOwner, null, factory, creationExtras, composer,
                    36936, 0);
            composer.u0();
            composer.u0();
            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) created;
            // The view model's uiStateFlow becomes a value the page reads. Its isLoading flag
            // later disables the submit button and is passed to the loading dialog.
            h9_2 uiStateHolder = a9_2.b(feedbackViewModel.uiStateFlow, null, composer, 0, 1);
            // The navigation state is shared by the service link, which pushes a conversation
            // page, and by the submit completion, which pops the last entry.
            NavState nav = NavStateKt.useNavState(composer, 0);
            // Theme colors are read once here and captured by the content lambda, which uses them
            // for every card, text and cursor.
            ThemeColors themeColors = composer.Z(ThemeKt.getLocalExtendedColors());
            h6_2 pageScrollState = w5_2.f(0, composer, 0, 1);
            Object cachedTypes = composer.S();
            h0_2.a.getClass();
            Object emptyValue = h0_2.a_2.b;
            // The six type options are built only when the cached value is the empty marker. On
            // later passes the same list object comes back, so ids 1 to 6 and their order stay
            // fixed and the grid's id comparison stays valid.
            if (cachedTypes == emptyValue) {
                FeedbackTypeOption[] options = new FeedbackTypeOption[6];
                options[0] = new FeedbackTypeOption(1, "产品建议");
                options[1] = new FeedbackTypeOption(2, "体验问题");
                options[2] = new FeedbackTypeOption(3, "UI 问题");
                options[3] = new FeedbackTypeOption(4, "功能异常");
                options[4] = new FeedbackTypeOption(5, "安全问题");
                options[5] = new FeedbackTypeOption(6, "其他");
                cachedTypes = f60.j0_2.Q(options);
                composer.G(cachedTypes);
            }
            List feedbackTypes = (List) cachedTypes;
            Object cachedTypeState = composer.S();
            if (cachedTypeState == emptyValue) {
                // The selected-type state is seeded from the options list. Whatever it holds is
                // compared by id in FeedbackTypeGrid, and its id is what the submit handler sends.
                cachedTypeState = c9_2.g(u0_2.G2(feedbackTypes), null, 2, null);
                composer.G(cachedTypeState);
            }
            d5_2 selectedTypeState = (d5_2) cachedTypeState;
            Object cachedContentState = composer.S();
            if (cachedContentState == emptyValue) {
                // Content starts as an empty string, which shows the placeholder and keeps the
                // submit button disabled until text is entered.
                cachedContentState = c9_2.g("", null, 2, null);
                composer.G(cachedContentState);
            }
            d5_2 contentTextState = (d5_2) cachedContentState;
            Object cachedMedia = composer.S();
            if (cachedMedia == emptyValue) {
                // The media list is created once and then changed in place by MediaChangeHandler,
                // so the grid selector and the submit handler keep seeing the same list object.
                cachedMedia = new j4.k0_2<>();
                composer.G(cachedMedia);
            }
            j4.k0_2 selectedMedia = (j4.k0_2) cachedMedia;
            Object cachedContactState = composer.S();
            if (cachedContactState == emptyValue) {
                // Contact starts empty and stays optional; while it is empty the contact hint is
                // drawn under the field.
                cachedContactState = c9_2.g("", null, 2, null);
                composer.G(cachedContactState);
            }
            d5_2 contactTextState = (d5_2) cachedContactState;
            // Body of the full screen. It captures the view model, navigation, theme colors,
            // scroll state, options list and every form state from the enclosing method, and
            // passes them to the cards and handlers it builds.
            @s1_2("SMAP\nFeedbackPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeedbackPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/feedback/FeedbackPageKt$FeedbackPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 8 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 9 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,335:1\n87#2:336\n84#2,9:337\n87#2:368\n84#2,9:369\n87#2:402\n84#2,9:403\n94#2:444\n87#2:447\n84#2,9:448\n94#2:533\n87#2:536\n84#2,9:537\n94#2:578\n87#2:581\n84#2,9:582\n94#2:659\n87#2:662\n84#2,9:663\n94#2:740\n94#2:745\n94#2:799\n81#3,6:346\n88#3,6:361\n81#3,6:378\n88#3,6:393\n81#3,6:412\n88#3,6:427\n96#3:443\n81#3,6:457\n88#3,6:472\n81#3,6:491\n88#3,6:506\n96#3:528\n96#3:532\n81#3,6:546\n88#3,6:561\n96#3:577\n81#3,6:591\n88#3,6:606\n81#3,6:624\n88#3,6:639\n96#3:654\n96#3:658\n81#3,6:672\n88#3,6:687\n81#3,6:705\n88#3,6:720\n96#3:735\n96#3:739\n96#3:744\n81#3,6:757\n88#3,6:772\n96#3:788\n96#3:798\n402#4,9:352\n411#4:367\n402#4,9:384\n411#4:399\n402#4,9:418\n411#4:433\n412#4,2:441\n402#4,9:463\n411#4:478\n402#4,9:497\n411#4:512\n412#4,2:526\n412#4,2:530\n402#4,9:552\n411#4:567\n412#4,2:575\n402#4,9:597\n411#4:612\n402#4,9:630\n411#4:645\n412#4,2:652\n412#4,2:656\n402#4,9:678\n411#4:693\n402#4,9:711\n411#4:726\n412#4,2:733\n412#4,2:737\n412#4,2:742\n402#4,9:763\n411#4:778\n412#4,2:786\n412#4,2:796\n118#5:400\n118#5:401\n118#5:434\n118#5:445\n118#5:446\n118#5:479\n118#5:480\n118#5:534\n118#5:535\n118#5:568\n118#5:579\n118#5:580\n118#5:613\n118#5:660\n118#5:661\n118#5:741\n118#5:746\n118#5:779\n1047#6,6:435\n1047#6,6:513\n1047#6,6:569\n1047#6,6:646\n1047#6,6:727\n1047#6,6:780\n1047#6,6:790\n70#7:481\n67#7,9:482\n77#7:529\n70#7:614\n67#7,9:615\n77#7:655\n70#7:747\n67#7,9:748\n77#7:789\n1580#8:519\n1398#8,6:520\n99#9:694\n95#9,10:695\n106#9:736\n*S KotlinDebug\n*F\n+ 1 FeedbackPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/feedback/FeedbackPageKt$FeedbackPage$1\n*L\n85#1:336\n85#1:337,9\n97#1:368\n97#1:369,9\n104#1:402\n104#1:403,9\n104#1:444\n117#1:447\n117#1:448,9\n117#1:533\n159#1:536\n159#1:537,9\n159#1:578\n179#1:581\n179#1:582,9\n179#1:659\n209#1:662\n209#1:663,9\n209#1:740\n97#1:745\n85#1:799\n85#1:346,6\n85#1:361,6\n97#1:378,6\n97#1:393,6\n104#1:412,6\n104#1:427,6\n104#1:443\n117#1:457,6\n117#1:472,6\n124#1:491,6\n124#1:506,6\n124#1:528\n117#1:532\n159#1:546,6\n159#1:561,6\n159#1:577\n179#1:591,6\n179#1:606,6\n186#1:624,6\n186#1:639,6\n186#1:654\n179#1:658\n209#1:672,6\n209#1:687,6\n216#1:705,6\n216#1:720,6\n216#1:735\n209#1:739\n97#1:744\n244#1:757,6\n244#1:772,6\n244#1:788\n85#1:798\n85#1:352,9\n85#1:367\n97#1:384,9\n97#1:399\n104#1:418,9\n104#1:433\n104#1:441,2\n117#1:463,9\n117#1:478\n124#1:497,9\n124#1:512\n124#1:526,2\n117#1:530,2\n159#1:552,9\n159#1:567\n159#1:575,2\n179#1:597,9\n179#1:612\n186#1:630,9\n186#1:645\n186#1:652,2\n179#1:656,2\n209#1:678,9\n209#1:693\n216#1:711,9\n216#1:726\n216#1:733,2\n209#1:737,2\n97#1:742,2\n244#1:763,9\n244#1:778\n244#1:786,2\n85#1:796,2\n102#1:400\n106#1:401\n109#1:434\n116#1:445\n119#1:446\n123#1:479\n127#1:480\n158#1:534\n161#1:535\n165#1:568\n178#1:579\n181#1:580\n185#1:613\n208#1:660\n209#1:661\n242#1:741\n249#1:746\n265#1:779\n113#1:435,6\n139#1:513,6\n169#1:569,6\n199#1:646,6\n227#1:727,6\n254#1:780,6\n270#1:790,6\n124#1:481\n124#1:482,9\n124#1:529\n186#1:614\n186#1:615,9\n186#1:655\n244#1:747\n244#1:748,9\n244#1:789\n145#1:519\n146#1:520,6\n216#1:694\n216#1:695,10\n216#1:736\n*E\n")
            final class FeedbackContent extends o0_2 implements p_2 {
                public FeedbackContent() {
                    super(2);
                }

                // Generic two-argument entry point: it unboxes the changed flags from their Number
                // and delegates to the typed invoke below.
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                @k0_2(endOffset = 11173, key = 1633790266, startOffset = 3460)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(h0_2 composer, int changed) {
                    // The first argument is true unless the low two bits of changed equal 2. For
                    // example, changed 2 may take the else branch at the end, while changed 0 or 3
                    // always composes the body.
                    if (composer.z((changed & 3) != 2, changed & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(1633790266, changed, -1,
                                    "com.talbezo.zhiliao.presentation.pages.settings.feedback.FeedbackPage.<anonymous> (FeedbackPage.kt:84)");
                        }
                        g0_2.a_2 base = g0_2.q0;
                        // The root modifier is painted with the palette background color;
                        // everything on the page, including the bottom bar, sits inside this root
                        // column.
                        g0_2 rootModifier = x_2.d(s9_2.f(base, 0.0F, 1, null), themeColors.palette.background, null,
                                2, null);
                        // These locals hold the same objects the enclosing method captured, not
                        // copies, so handlers built from them write into the page's real state.
                        ThemeColors colors = themeColors;
                        h6_2 scrollState = pageScrollState;
                        List<FeedbackTypeOption> types = feedbackTypes;
                        d5_2<FeedbackTypeOption> typeState = selectedTypeState;
                        d5_2<String> contentState = contentTextState;
                        j4.k0_2<LocalMedia> mediaList = selectedMedia;
                        d5_2<String> contactState = contactTextState;
                        NavState navState = nav;
                        FeedbackViewModel viewModel = feedbackViewModel;
                        h9_2<FeedbackUiState> uiState = uiStateHolder;
                        t_2.a.getClass();
                        t_2.n_2 vertical = t_2.d;
                        androidx.compose.ui.e_2.a.getClass();
                        androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
                        f1_2 rootPolicy = p0_2.b(vertical, start, composer, 0);
                        int rootHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 rootLocals = composer.D();
                        g0_2 rootMaterialized = n_2.n(composer, rootModifier);
                        h5.g_2.x1.getClass();
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        // Every layout node in this body follows the same sequence: compute the
                        // policy, hash, locals and modifier; run this composer check; take one of
                        // two branches, using nodeFactory only in the first; then apply policy,
                        // locals, hash and modifier in that order. Each nested node repeats it
                        // with its own values.
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        // These property setters are fetched once here and reused for every nested
                        // node below, so the nodes must keep the same application order.
                        p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(composer, rootPolicy, setMeasurePolicy);
                        p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
                        u9_2.o(composer, rootLocals, setLocals);
                        Integer rootHashValue = rootHash;
                        p_2<h5.g_2, Integer, y2_2> setHash = h5.g_2.a_2.j;
                        u9_2.o(composer, rootHashValue, setHash);
                        l_2<h5.g_2, y2_2> applyReuse = h5.g_2.a_2.k;
                        u9_2.l(composer, applyReuse);
                        p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(composer, rootMaterialized, setModifier);
                        androidx.compose.foundation.layout.u0_2 columnScope = androidx.compose.foundation.layout.u0_2.a;
                        // Page header with a fixed title literal and the theme's headerBackground
                        // color; it stays outside the scrolling column, so it does not scroll
                        // away.
                        NormalHeaderKt.NormalHeader("\u610f\u89c1\u53cd\u9988", null, false,
                                yb_2.D(x_2.d(base, colors.headerBackground, null, 2, null)), 0L, 0L, 0.0F, 0, null,
                                null, composer, 6, 1014);
                        // The middle section is the only part bound to scrollState. The header
                        // above and the bottom bar drawn later stay fixed while these cards move.
                        g0_2 scrollModifier = w5_2.m(s0_2.n(columnScope, base, 1.0F, false, 2, null), scrollState,
                                false, null, false, 14, null);
                        f1_2 scrollPolicy = p0_2.b(vertical, start, composer, 0);
                        int scrollHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 scrollLocals = composer.D();
                        g0_2 scrollMaterialized = n_2.n(composer, scrollModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, scrollPolicy, setMeasurePolicy);
                        u9_2.o(composer, scrollLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(scrollHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, scrollMaterialized, setModifier);
                        // Spacing in this body: 10 between a section title and its control, 15 for
                        // card padding, and 20 between cards.
                        float smallGap = 10;
                        v9_2.a(s9_2.i(base, smallGap), composer, 6);
                        // Type card: card background color first, then padding of 15 on all sides,
                        // so the padding sits inside the colored area.
                        g0_2 typeCard = x_2.d(base, colors.cardBackground, null, 2, null);
                        float padding = 15;
                        g0_2 typeCardPadded = c8_2.s(typeCard, padding);
                        f1_2 typePolicy = p0_2.b(vertical, start, composer, 0);
                        int typeHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 typeLocals = composer.D();
                        g0_2 typeMaterialized = n_2.n(composer, typeCardPadded);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, typePolicy, setMeasurePolicy);
                        u9_2.o(composer, typeLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(typeHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, typeMaterialized, setModifier);
                        FeedbackPageKt.SectionTitle("\u53cd\u9988\u95ee\u9898\u7c7b\u578b (\u5fc5\u586b)", composer, 6);
                        v9_2.a(s9_2.i(base, smallGap), composer, 6);
                        // The grid gets the current selection value on every pass, so after a
                        // click updates typeState the grid redraws with the new option
                        // highlighted.
                        FeedbackTypeOption selected = typeState.getValue();
                        Object typeHandler = composer.S();
                        h0_2.a.getClass();
                        Object emptyMarker = h0_2.a_2.b;
                        d5_2<FeedbackTypeOption> rememberedTypeState;
                        // The handler is built once and bound to typeState. rememberedTypeState
                        // points to the same state object on both branches, so the submit handler
                        // later reads exactly what the grid writes.
                        if (typeHandler == emptyMarker) {
                            typeHandler = new TypeSelectHandler(rememberedTypeState = typeState);
                            composer.G(typeHandler);
                        } else {
                            rememberedTypeState = typeState;
                        }
                        // FeedbackTypeGrid reports clicks through typeHandler (a
                        // TypeSelectHandler), which stores the clicked option; 384 is the flags
                        // word passed for its three arguments.
                        FeedbackPageKt.FeedbackTypeGrid(types, selected, (l_2) typeHandler, composer, 384);
                        composer.I();
                        float sectionGap = 20;
                        v9_2.a(s9_2.i(base, sectionGap), composer, 6);
                        // Content card: same background and padding of 15 as the type card, built
                        // in a single expression.
                        g0_2 contentCard = c8_2.s(x_2.d(base, colors.cardBackground, null, 2, null), padding);
                        f1_2 contentPolicy = p0_2.b(vertical, start, composer, 0);
                        int contentHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 contentLocals = composer.D();
                        g0_2 contentMaterialized = n_2.n(composer, contentCard);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, contentPolicy, setMeasurePolicy);
                        u9_2.o(composer, contentLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(contentHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, contentMaterialized, setModifier);
                        FeedbackPageKt.SectionTitle("\u53cd\u9988\u5185\u5bb9 (\u5fc5\u586b)", composer, 6);
                        v9_2.a(s9_2.i(base, smallGap), composer, 6);
                        // Input box with full width and a fixed height of 200; the placeholder,
                        // the text field and the counter are all stacked inside this one box.
                        g0_2 inputBoxModifier = s9_2.i(s9_2.h(base, 0.0F, 1, null), 200);
                        androidx.compose.ui.e_2 topStart = androidx.compose.ui.e_2.a_2.b;
                        // The box policy uses topStart, so the placeholder and the text field
                        // start from the same top-left corner and overlap while the content is
                        // empty.
                        f1_2 inputBoxPolicy = c0_2.k(topStart, false);
                        int inputBoxHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 inputBoxLocals = composer.D();
                        g0_2 inputBoxMaterialized = n_2.n(composer, inputBoxModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, inputBoxPolicy, setMeasurePolicy);
                        u9_2.o(composer, inputBoxLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(inputBoxHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, inputBoxMaterialized, setModifier);
                        i0_2 boxScope = i0_2.a;
                        // placeholder text while the content field is empty
                        if (contentState.getValue().length() == 0) {
                            composer.w0(-1315863333);
                            g60_2.t("\u8bf7\u60a8\u5c3d\u91cf\u8be6\u7ec6\u7684\u63cf\u8ff0\u4f60\u7684\u95ee\u9898\uff0c\u5fc5\u8981\u7684\u65f6\u5019\u6700\u597d\u9644\u4e0a\u56fe\u7247\u4fe1\u606f\uff0c\u4ee5\u4fbf\u534f\u52a9\u5904\u7406\uff0c\u975e\u5e38\u611f\u8c22",
                                    null, colors.secondaryText, null, b0_2.m(14), null, null, null, 0L, null, null,
                                    b0_2.m(20), 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                            composer.o0();
                        } else {
                            // Non-empty branch: once any character is typed, nothing is drawn here
                            // and the placeholder disappears.
                            composer.w0(-1315542359);
                            composer.o0();
                        }
                        // The field shows exactly the state value, and typed text reaches the
                        // state only through ContentChangeHandler. A change past 500 characters is
                        // therefore refused, and the field keeps the old text.
                        String contentValue = contentState.getValue();
                        long contentSize = b0_2.m(15);
                        long contentColor = colors.primaryText;
                        // Content text is styled in primary text color at size 15, and the cursor
                        // below uses the palette main color.
                        v4_2 contentStyle = new v4_2(contentColor, contentSize, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                                null);
                        l7_2 contentCursor = new l7_2(colors.palette.main);
                        g0_2 contentInputModifier = s9_2.f(base, 0.0F, 1, null);
                        Object contentHandler = composer.S();
                        d5_2<String> rememberedContentState;
                        // The content handler is built once and bound to contentState.
                        // rememberedContentState is the same object, reused below by the counter,
                        // the submit check and the submit handler.
                        if (contentHandler == emptyMarker) {
                            contentHandler = new ContentChangeHandler(rememberedContentState = contentState);
                            composer.G(contentHandler);
                        } else {
                            rememberedContentState = contentState;
                        }
                        b1_2.E(contentValue, (l_2) contentHandler, contentInputModifier, false, false, contentStyle,
                                null, null, false, 0, 0, null, null, null, contentCursor, null, composer, 432, 0,
                                49112);
                        // character counter "<length>/500"
                        q5.f_2.b_2 counterBuilder = new q5.f_2.b_2(0, 1, null);
                        // Only the count part gets the primary color style. The finally block
                        // makes the call with styleIndex run even if appending throws, so "/500"
                        // is not inside that style. For example, 120 characters shows "120" in
                        // primary color followed by "/500" in secondary color.
                        int styleIndex = counterBuilder.z(new z3_2(colors.primaryText, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                        try {
                            counterBuilder.n(String.valueOf(rememberedContentState.getValue().length()));
                        } finally {
                            counterBuilder.u(styleIndex);
                        }
                        counterBuilder.n("/500");
                        q5.f_2 counterText = counterBuilder.C();
                        long counterColor = colors.secondaryText;
                        long counterSize = b0_2.m(15);
                        // The counter is aligned inside the same 200-high box through boxScope. It
                        // is drawn after the text field, so it lies on top of it.
                        g60_2.u(counterText, boxScope.c(base, androidx.compose.ui.e_2.a_2.j), counterColor, null,
                                counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                                composer, 24576, 0, 524264);
                        composer.I();
                        composer.I();
                        v9_2.a(s9_2.i(base, sectionGap), composer, 6);
                        // Media card, optional section, with the same background and padding of 15
                        // as the other cards.
                        g0_2 mediaCard = c8_2.s(x_2.d(base, colors.cardBackground, null, 2, null), padding);
                        f1_2 mediaPolicy = p0_2.b(vertical, start, composer, 0);
                        int mediaHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 mediaLocals = composer.D();
                        g0_2 mediaMaterialized = n_2.n(composer, mediaCard);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, mediaPolicy, setMeasurePolicy);
                        u9_2.o(composer, mediaLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(mediaHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, mediaMaterialized, setModifier);
                        FeedbackPageKt.SectionTitle("\u8bc1\u636e\u622a\u56fe (\u9009\u586b)", composer, 6);
                        v9_2.a(s9_2.i(base, smallGap), composer, 6);
                        // The media handler is created once and bound to the shared media list;
                        // rememberedMedia keeps that same list for the submit handler.
                        Object mediaHandler = composer.S();
                        j4.k0_2<LocalMedia> rememberedMedia;
                        if (mediaHandler == emptyMarker) {
                            mediaHandler = new MediaChangeHandler(rememberedMedia = mediaList);
                            composer.G(mediaHandler);
                        } else {
                            rememberedMedia = mediaList;
                        }
                        // The grid selector receives the shared media list and 6, and each
                        // selection it reports goes to MediaChangeHandler, which replaces the list
                        // contents in place.
                        MediaGridSelectorKt.MediaGridSelector(rememberedMedia, (l_2) mediaHandler, 6,
                                s9_2.h(base, 0.0F, 1, null), 0, null, composer, 3510, 48);
                        // This single helper call takes the base modifier and sectionGap and
                        // places the gap of 20 before the contact card; it stands in for the
                        // separate spacer calls used between the other cards.
                        SpacerLayouts.closeNodeAndAddSpacer(composer, base, sectionGap, composer, 6);
                        // Contact card, optional section, with the same background and padding of
                        // 15 as the other cards.
                        g0_2 contactCard = c8_2.s(x_2.d(base, colors.cardBackground, null, 2, null), padding);
                        f1_2 contactPolicy = p0_2.b(vertical, start, composer, 0);
                        int contactHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 contactLocals = composer.D();
                        g0_2 contactMaterialized = n_2.n(composer, contactCard);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, contactPolicy, setMeasurePolicy);
                        u9_2.o(composer, contactLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(contactHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, contactMaterialized, setModifier);
                        FeedbackPageKt.SectionTitle("\u8054\u7cfb\u65b9\u5f0f (\u9009\u586b)", composer, 6);
                        v9_2.a(s9_2.i(base, smallGap), composer, 6);
                        // The contact box has full width but no fixed height, unlike the content
                        // box's 200, so it is only as tall as its content.
                        g0_2 contactBoxModifier = s9_2.h(base, 0.0F, 1, null);
                        f1_2 contactBoxPolicy = c0_2.k(topStart, false);
                        int contactBoxHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 contactBoxLocals = composer.D();
                        g0_2 contactBoxMaterialized = n_2.n(composer, contactBoxModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, contactBoxPolicy, setMeasurePolicy);
                        u9_2.o(composer, contactBoxLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(contactBoxHash, composer, setHash, composer,
                                applyReuse);
                        u9_2.o(composer, contactBoxMaterialized, setModifier);
                        // placeholder text while the contact field is empty
                        if (contactState.getValue().length() == 0) {
                            composer.w0(905153);
                            // The contact hint comes from the contact_hint string resource, while
                            // the content placeholder above is an inline literal.
                            g60_2.t(m5.i_2.d(R.string.contact_hint, composer, 0), null, colors.secondaryText, null,
                                    b0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24576, 0, 262122);
                            composer.o0();
                        } else {
                            composer.w0(1187687);
                            composer.o0();
                        }
                        // The contact field shows the stored value as is; ContactChangeHandler
                        // applies no length limit, unlike the content field.
                        String contactValue = contactState.getValue();
                        long contactSize = b0_2.m(14);
                        long contactColor = colors.primaryText;
                        v4_2 contactStyle = new v4_2(contactColor, contactSize, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                                null);
                        l7_2 contactCursor = new l7_2(colors.palette.main);
                        g0_2 contactInputModifier = s9_2.h(base, 0.0F, 1, null);
                        Object contactHandler = composer.S();
                        d5_2<String> rememberedContactState;
                        // The contact handler is created once; rememberedContactState keeps the
                        // same state object for the submit handler.
                        if (contactHandler == emptyMarker) {
                            contactHandler = new ContactChangeHandler(rememberedContactState = contactState);
                            composer.G(contactHandler);
                        } else {
                            rememberedContactState = contactState;
                        }
                        // The contact field passes true where the content field passes false in
                        // the same argument position, with its own style, cursor and full-width
                        // modifier.
                        b1_2.E(contactValue, (l_2) contactHandler, contactInputModifier, false, false, contactStyle,
                                null, null, true, 0, 0, null, null, null, contactCursor, null, composer, 100663728, 0,
                                48856);
                        composer.I();
                        composer.I();
                        // Gap of 15, smaller than the 20 between cards, before the tips block.
                        v9_2.a(s9_2.i(base, padding), composer, 6);
                        // The tips block gets padding of 15 through the first side argument and
                        // zero for the other three.
                        g0_2 tipsModifier = c8_2.w(base, padding, 0.0F, 0.0F, 0.0F, 14, null);
                        f1_2 tipsPolicy = p0_2.b(vertical, start, composer, 0);
                        int tipsHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 tipsLocals = composer.D();
                        g0_2 tipsMaterialized = n_2.n(composer, tipsModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, tipsPolicy, setMeasurePolicy);
                        u9_2.o(composer, tipsLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(tipsHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, tipsMaterialized, setModifier);
                        g60_2.t("\u6e29\u99a8\u63d0\u793a\uff1a", null, colors.secondaryText, null, b0_2.m(13), null,
                                null, null, 0L, null, null, b0_2.m(18), 0, false, 0, 0, null, null, composer, 24582,
                                48, 260074);
                        androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
                        // The row uses centerVertically, so the sentence and the link after it
                        // line up on one vertical center.
                        f1_2 rowPolicy = b9_2.e(t_2.b, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 rowLocals = composer.D();
                        g0_2 rowMaterialized = n_2.n(composer, base);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, rowPolicy, setMeasurePolicy);
                        u9_2.o(composer, rowLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(rowHash, composer, setHash, composer, applyReuse);
                        u9_2.o(composer, rowMaterialized, setModifier);
                        g60_2.t("\u610f\u89c1\u53cd\u9988/BUG\u53ef\u83b7\u5f97\u4f1a\u5458\u76f8\u5173\u5956\u52b1\uff0c\u8bf7\u8054\u7cfb",
                                null, colors.secondaryText, null, b0_2.m(13), null, null, null, 0L, null, null,
                                b0_2.m(18), 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                        long linkColor = colors.palette.main;
                        long linkSize = b0_2.m(13);
                        // The service handler is rebuilt when navChanged is true or on the first
                        // pass, so a tap always pushes onto the navigation state in use now.
                        boolean navChanged = composer.v0(navState);
                        Object serviceHandler = composer.S();
                        if (navChanged || serviceHandler == emptyMarker) {
                            serviceHandler = new ServiceChatHandler(navState);
                            composer.G(serviceHandler);
                        }
                        // The link text is colored with the palette main color and made clickable
                        // with the service handler; a tap opens a single-chat conversation page.
                        g60_2.t("\u5b98\u65b9\u5ba2\u670d",
                                w1_2.s(base, false, null, null, null, (d70.a_2) serviceHandler, 15, null), linkColor,
                                null, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24582, 0, 262120);
                        composer.I();
                        composer.I();
                        // Trailing spacer of 80 at the end of the scrolling column, after the tips
                        // block.
                        v9_2.a(s9_2.i(base, 80), composer, 6);
                        composer.I();
                        // The bottom bar is composed outside the scrolling column: full width,
                        // card background, with padding 15 and 12, so the submit button stays in
                        // place while the cards scroll.
                        g0_2 bottomBarModifier = c8_2.t(
                                x_2.d(s9_2.h(yb_2.v(base), 0.0F, 1, null), colors.cardBackground, null, 2, null),
                                padding, 12);
                        f1_2 bottomBarPolicy = c0_2.k(topStart, false);
                        int bottomBarHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 bottomBarLocals = composer.D();
                        g0_2 bottomBarMaterialized = n_2.n(composer, bottomBarModifier);
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, bottomBarPolicy, setMeasurePolicy);
                        u9_2.o(composer, bottomBarLocals, setLocals);
                        ComposeNodeUpdates.setKeyHashAndReuse(bottomBarHash, composer, setHash, composer,
                                applyReuse);
                        u9_2.o(composer, bottomBarMaterialized, setModifier);
                        // submitting needs non-blank content and no request in progress
                        boolean canSubmit = !r0_2.Q3((String) rememberedContentState.getValue())
                                && !uiState.getValue().isLoading;
                        g0_2 buttonModifier = s9_2.i(s9_2.h(base, 0.0F, 1, null), 48);
                        // The submit handler is rebuilt when the view model or navState changes,
                        // so it calls the current view model and pops the current navigation
                        // state. The form states are the same objects on every pass, so they need
                        // no check.
                        boolean submitChanged = composer.U(viewModel) | composer.v0(navState);
                        Object submitHandler = composer.S();
                        if (submitChanged || submitHandler == emptyMarker) {
                            // It captures the state objects, not their values, so a tap submits
                            // whatever they hold at that moment.
                            submitHandler = new SubmitFeedbackHandler(viewModel, rememberedMedia, rememberedTypeState,
                                    rememberedContentState, rememberedContactState, navState);
                            composer.G(submitHandler);
                        }
                        // The button's enabled flag is canSubmit. For example, content "abc" while
                        // isLoading is true gives false, and the button stays disabled until the
                        // request finishes.
                        BlueRounded10ButtonKt.BlueRounded10Button("\u7acb\u5373\u63d0\u4ea4", (d70.a_2) submitHandler,
                                canSubmit, buttonModifier, composer, 3078, 0);
                        composer.I();
                        // The loading dialog follows isLoading from the ui state on every pass.
                        // Its third argument is EmptyAction.INSTANCE, fetched once, which does
                        // nothing when invoked.
                        boolean loading = uiState.getValue().isLoading;
                        Object dismissHandler = composer.S();
                        if (dismissHandler == emptyMarker) {
                            dismissHandler = EmptyAction.INSTANCE;
                            composer.G(dismissHandler);
                        }
                        LoadingDialogKt.LoadingDialog(loading, null, (d70.a_2) dismissHandler, composer, 384, 2);
                        composer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    composer.g0();
                }
            }
            // The content lambda is wrapped under key 1633790266, the same key its invoke checks,
            // and handed to BaseFullScreen together with the view model and the view model's
            // stability flag.
            BaseScreenKt.BaseFullScreen(feedbackViewModel,
                    (p_2) c4.a0_2.e(1633790266, true, new FeedbackContent(), composer, 54), composer,
                    FeedbackViewModel.stability | 0x30);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // When a scope exists, a restart object is attached to it. The restart calls FeedbackPage
        // again with r6_2.a(changed | 1); changed 0 goes in as 0 | 1 = 1.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class FeedbackPageRestart extends o0_2 implements p_2 {
                public FeedbackPageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    FeedbackPageKt.FeedbackPage(restartComposer, r6_2.a(changed | 1));
                }
            }
            FeedbackPageRestart restart = new FeedbackPageRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Typed accessors: each reads or writes one state value and adds no checks or conversion.
    public static final FeedbackUiState getUiState$lambda$0(h9_2<FeedbackUiState> state) {
        return state.getValue();
    }

    public static final String getContent$lambda$4(d5_2<String> state) {
        return state.getValue();
    }

    public static final void setContent$lambda$5(d5_2<String> state, String value) {
        state.setValue(value);
    }

    public static final FeedbackTypeOption getFeedbackType$lambda$6(d5_2<FeedbackTypeOption> state) {
        return state.getValue();
    }

    public static final void setFeedbackType$lambda$7(d5_2<FeedbackTypeOption> state, FeedbackTypeOption value) {
        state.setValue(value);
    }

    public static final String getContact$lambda$16(d5_2<String> state) {
        return state.getValue();
    }

    public static final void setContact$lambda$17(d5_2<String> state, String value) {
        state.setValue(value);
    }

    // Lays the options out in rows of three inside a column, with 10 between rows and between
    // cells. The option whose id equals selectedType.id gets a main-color border and label on
    // selectedBackground; the others get the plain border and secondary text on cardBackground. A
    // click on a cell calls onSelect with that cell's option.
    @k0_2(endOffset = 13569, key = 831448244, startOffset = 11425)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void FeedbackTypeGrid(@le0.l_2 List<FeedbackTypeOption> types,
            @le0.l_2 FeedbackTypeOption selectedType, @le0.l_2 l_2<? super FeedbackTypeOption, y2_2> onSelect,
            @m_2 h0_2 parent, int changed) {
        // Each parameter gets two bits in dirty, computed only when the caller left those bits at
        // 0. types gets 4 when its check reports a change and 2 otherwise, selectedType gets 32 or
        // 16, and onSelect gets 256 or 128.
        int dirty = changed;
        m0_2.p(types, "types");
        m0_2.p(selectedType, "selectedType");
        m0_2.p(onSelect, "onSelect");
        h0_2 composer = parent.p(831448244);
        if ((changed & 6) == 0) {
            dirty = (composer.U(types) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.v0(selectedType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.U(onSelect) ? 256 : 128;
        }
        // (dirty & 0x93) == 146 only when all three parameters are marked unchanged (2 + 16 + 128)
        // and bit 1 is clear. For example, dirty 146 may skip to the else branch, while 148 (types
        // changed) composes.
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(831448244, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.feedback.FeedbackTypeGrid (FeedbackPage.kt:291)");
            }
            // three options per row
            final int rowCount = (types.size() + 2) / 3;
            t_2 arrangement = t_2.a;
            float spacing = 10;
            // Spacing of 10 between stacked rows; each row below uses the same 10 between its
            // cells.
            t_2.f_2 columnArrangement = arrangement.G(spacing);
            g0_2.a_2 base = g0_2.q0;
            androidx.compose.ui.e_2.a.getClass();
            f1_2 columnPolicy = p0_2.b(columnArrangement, androidx.compose.ui.e_2.a_2.n, composer, 6);
            int columnHash = Long.hashCode(m3.a0_2.l(composer, 0));
            z0_2 columnLocals = composer.D();
            g0_2 columnModifier = n_2.n(composer, base);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> columnFactory = h5.g_2.a_2.b_5;
            if (composer.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(columnFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, columnPolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, columnLocals, h5.g_2.a_2.f_4);
            u9_2.o(composer, columnHash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, columnModifier, h5.g_2.a_2.d_4);
            composer.w0(-103837963);
            int row = 0;
            // One row per pass. Each row always walks three columns, so a short last row still
            // gets three slots.
            while (row < rowCount) {
                g0_2 rowModifier = s9_2.h(g0_2.q0, 0.0F, 1, null);
                t_2.f_2 rowArrangement = t_2.a.G(spacing);
                androidx.compose.ui.e_2.a.getClass();
                f1_2 rowPolicy = b9_2.e(rowArrangement, androidx.compose.ui.e_2.a_2.k, composer, 6);
                int rowHash = Long.hashCode(m3.a0_2.l(composer, 0));
                z0_2 rowLocals = composer.D();
                g0_2 rowMaterialized = n_2.n(composer, rowModifier);
                h5.g_2.x1.getClass();
                d70.a_2<h5.g_2> rowFactory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(rowFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, rowPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, rowLocals, h5.g_2.a_2.f_4);
                u9_2.o(composer, rowHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, rowMaterialized, h5.g_2.a_2.d_4);
                g9_2 rowScope = g9_2.a;
                composer.w0(-368474476);
                int column = 0;
                while (column < 3) {
                    // index maps row and column back into the list. For example, row 1, column 2
                    // is 1 * 3 + 2 = 5, the sixth option.
                    final int index = row * 3 + column;
                    if (index < types.size()) {
                        composer.w0(1462306005);
                        final FeedbackTypeOption option = types.get(index);
                        // Selection compares ids, not object identity, so an option from another
                        // list instance with the same id still shows as selected.
                        boolean selected = option.id == selectedType.id;
                        // Each cell passes 1.0F with rowScope and a height of 36. The filler slots
                        // pass the same 1.0F, so last-row cells keep the same width as full rows.
                        g0_2 cellSize = s9_2.i(e9_2.p(rowScope, g0_2.q0, 1.0F, false, 2, null), 36);
                        float corner = 4;
                        g0_2 clipped = androidx.compose.ui.draw.l_2.a(cellSize, u2.o_2.h(corner));
                        // Border width 0.5. The clip and the border both use a rounded shape with
                        // corner 4, so the border follows the clipped edge.
                        float borderWidth = (float) 0.5;
                        long borderColor;
                        // Colors are read from the theme again for each cell: the main palette
                        // color for a selected border, the plain border color otherwise.
                        if (selected) {
                            composer.w0(-368454657);
                            borderColor = composer.Z(ThemeKt.getLocalExtendedColors()).palette.main;
                        } else {
                            composer.w0(-368453185);
                            borderColor = composer.Z(ThemeKt.getLocalExtendedColors()).border;
                        }
                        composer.o0();
                        g0_2 bordered = y0_2.i(clipped, borderWidth, borderColor, u2.o_2.h(corner));
                        long background;
                        // The fill is selectedBackground for the chosen option and cardBackground
                        // otherwise, applied after the border and clip.
                        if (selected) {
                            composer.w0(-368446614);
                            background = composer.Z(ThemeKt.getLocalExtendedColors()).selectedBackground;
                        } else {
                            composer.w0(-368444794);
                            background = composer.Z(ThemeKt.getLocalExtendedColors()).cardBackground;
                        }
                        composer.o0();
                        g0_2 filled = x_2.d(bordered, background, null, 2, null);
                        // The click handler is rebuilt when onSelect's bits show a change ((dirty
                        // & 0x380) == 256) or when the option differs. Without this, a new
                        // onSelect from the parent would be ignored by the handler created
                        // earlier.
                        boolean clickChanged = (dirty & 0x380) == 256 | composer.v0(option);
                        Object clickHandler = composer.S();
                        if (clickChanged || clickHandler == h0_2.a_2.b) {
                            // Captures this cell's option and forwards it to onSelect; in
                            // FeedbackPage that is TypeSelectHandler, which stores it as the
                            // selected type.
                            final class TypeClick extends o0_2 implements d70.a_2 {
                                public TypeClick() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    invoke2();
                                    return y2_2.a;
                                }

                                public final void invoke2() {
                                    onSelect.invoke(option);
                                }
                            }
                            clickHandler = new TypeClick();
                            composer.G(clickHandler);
                        }
                        g0_2 clickable = w1_2.s(filled, false, null, null, null, (d70.a_2) clickHandler, 15, null);
                        androidx.compose.ui.e_2.a.getClass();
                        // Each cell is a box holding only the label, placed by alignment a_2.f and
                        // made clickable through the modifier built above.
                        f1_2 cellPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                        int cellHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 cellLocals = composer.D();
                        g0_2 cellMaterialized = n_2.n(composer, clickable);
                        h5.g_2.x1.getClass();
                        d70.a_2<h5.g_2> cellFactory = h5.g_2.a_2.b_5;
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(cellFactory);
                        } else {
                            composer.E();
                        }
                        u9_2.o(composer, cellPolicy, h5.g_2.a_2.g_4);
                        u9_2.o(composer, cellLocals, h5.g_2.a_2.f_4);
                        u9_2.o(composer, cellHash, h5.g_2.a_2.j);
                        u9_2.l(composer, h5.g_2.a_2.k);
                        u9_2.o(composer, cellMaterialized, h5.g_2.a_2.d_4);
                        String label = option.label;
                        long labelSize = b0_2.m(13);
                        long labelColor;
                        // The label uses the main palette color when selected and secondary text
                        // otherwise, matching the border choice above.
                        if (selected) {
                            composer.w0(-529661572);
                            labelColor = composer.Z(ThemeKt.getLocalExtendedColors()).palette.main;
                        } else {
                            composer.w0(-529660095);
                            labelColor = composer.Z(ThemeKt.getLocalExtendedColors()).secondaryText;
                        }
                        composer.o0();
                        g60_2.t(label, null, labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.I();
                        composer.o0();
                    } else {
                        // fills the rest of the last row
                        composer.w0(1463657140);
                        // The filler is an empty spacer with the same 1.0F row share as a real
                        // cell but no border, background or click handler.
                        v9_2.a(e9_2.p(rowScope, g0_2.q0, 1.0F, false, 2, null), composer, 0);
                        composer.o0();
                    }
                    column++;
                }
                composer.o0();
                composer.I();
                row++;
            }
            if (androidx.compose.animation.i_2.a(composer)) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // The restart object captures types, selectedType and onSelect, and calls the grid again
        // with them and with changed | 1.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class FeedbackTypeGridRestart extends o0_2 implements p_2 {
                public FeedbackTypeGridRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    FeedbackPageKt.FeedbackTypeGrid(types, selectedType, onSelect, restartComposer,
                            r6_2.a(changed | 1));
                }
            }
            FeedbackTypeGridRestart restart = new FeedbackTypeGridRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Draws a card heading at size 15 in primary text color, with v0_2.w in the same argument
    // position where the other text calls pass null.
    @k0_2(endOffset = 11411, key = 285741618, startOffset = 11189)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SectionTitle(@le0.l_2 String title, @m_2 h0_2 parent, int changed) {
        m0_2.p(title, "title");
        h0_2 composer = parent.p(285741618);
        int dirty;
        // Title bits are computed only when the caller left bits 2 and 4 ((changed & 6) == 0)
        // empty: 4 when the title check reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 decides whether the body composes. For example, dirty 2 (title
        // unchanged, bit 1 clear) may skip, while dirty 4 or 3 composes.
        if (composer.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(285741618, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.feedback.SectionTitle (FeedbackPage.kt:276)");
            }
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            long titleSize = b0_2.m(15);
            long titleColor = colors.primaryText;
            v0_2.e.getClass();
            // dirty & 0xe forwards the title's bits to the text call, combined with fixed flags
            // for the other arguments.
            g60_2.t(title, null, titleColor, null, titleSize, null, v0_2.w, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x186000, 0, 262058);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composer.g0();
        }
        // The restart object captures title and calls SectionTitle again with changed | 1.
        s7_2 scope = composer.t();
        if (scope != null) {
            final class SectionTitleRestart extends o0_2 implements p_2 {
                public SectionTitleRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((h0_2) composerArg, ((Number) forceArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int force) {
                    FeedbackPageKt.SectionTitle(title, restartComposer, r6_2.a(changed | 1));
                }
            }
            SectionTitleRestart restart = new SectionTitleRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Untyped accessors: each casts the stored value to the expected type, so passing a state that
    // holds another type fails with ClassCastException at the cast.
    public static final FeedbackUiState getCurrentUiState(h9_2 state) {
        return (FeedbackUiState) state.getValue();
    }

    public static final String getDraftText(d5_2 state) {
        return (String) state.getValue();
    }

    // Writes any String into the given state. Unlike ContentChangeHandler, it applies no
    // 500-character check.
    public static final void setDraftText(d5_2 state, String value) {
        state.setValue(value);
    }

    public static final FeedbackTypeOption getSelectedType(d5_2 state) {
        return (FeedbackTypeOption) state.getValue();
    }

    public static final void setSelectedType(d5_2 state, FeedbackTypeOption value) {
        state.setValue(value);
    }

    public static final String getTitleText(d5_2 state) {
        return (String) state.getValue();
    }

    public static final void setTitleText(d5_2 state, String value) {
        state.setValue(value);
    }
}
