/*
 * Draws the account appeal screen. AccountAppealPage looks up an AccountAppealViewModel for the
 * current ViewModelStoreOwner, reads its uiState through a9_2.b, sets up a text state and an image
 * list, then passes AppealContentLambda to ViewModelPage. That lambda lays out the header, the
 * account number, the reason box with its count/100 label, the image grid, the submit button and a
 * loading dialog. Input reaches the shared state only through small callbacks: AppealTextLimiter
 * writes the reason, AppealImageListSetter replaces the image list, and AppealSubmitAction sends
 * text, images, appealId and mobile to submitAppeal with an AppealInputReset that pops navigation.
 * canSubmit is true only when Q3 is false for the text and uiState reports no submission, and the
 * loading dialog receives that same submitting flag. After drawing, AppealPageRestart goes into
 * the scope returned by t and calls the page again with the same appealId and mobile.
 */
package account.appeal;

import androidx.compose.foundation.h6_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.text.b1_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.l7_2;
import androidx.compose.ui.layout.f1_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import e70.o0_2;
import e70.s1_2;

import app.ui.components.BlueRounded10ButtonKt;
import app.ui.components.LoadingDialogKt;
import app.ui.components.MediaGridSelectorKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.SpacedColors;
import app.ui.components.SpacerLayouts;

import app.route.NavState;
import app.route.NavStateKt;

import ui.theme.ThemeColors;
import theme.ThemeFonts;
import ui.theme.ThemeKt;

import unnamed.ComposeNodeUpdates;
import unnamed.ViewModelPageKt;

import m3.a9_2;
import m3.c9_2;
import m3.d5_2;
import m3.h9_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import q5.v4_2;
import q5.z3_2;

/**
 * Holds the page composable and six static helpers that read or write the page's state objects;
 * the page builds the local classes it needs inside its own body.
 */
@s1_2("SMAP\nAccountAppealPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountAppealPage.kt\ncom/sample/chatapp/presentation/pages/settings/freeze/AccountAppealPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,224:1\n75#2:225\n46#3,7:226\n86#4,6:233\n1047#5,6:239\n1047#5,6:245\n85#6:251\n85#6:252\n117#6,2:253\n*S KotlinDebug\n*F\n+ 1 AccountAppealPage.kt\ncom/sample/chatapp/presentation/pages/settings/freeze/AccountAppealPageKt\n*L\n55#1:225\n56#1:226,7\n56#1:233,6\n59#1:239,6\n60#1:245,6\n57#1:251\n59#1:252\n59#1:253,2\n*E\n")
public final class AccountAppealPageKt {
    /**
     * appealId and mobile both reach the account row and AppealSubmitAction; changed carries
     * per-parameter bits that are merged into dirty below, and the caller's original changed, not
     * dirty, is what the restart hook passes back later.
     */
    @c4.k0_2(endOffset = 8991, key = 1125749361, startOffset = 2247)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AccountAppealPage(long appealId, @le0.l_2 String mobile, @le0.m_2 m3.h0_2 composer, int changed) {
        // dirty starts as changed, so any bits the caller already set for a parameter are kept and
        // only the parameters left at zero are examined below.
        int dirty = changed;
        m3.h0_2 pageComposer = composer.p(1125749361);
        // Mask 6 is the pair of bits for appealId: only when the caller left both clear does this
        // pass ask h about the value, recording 4 when h returns true and 2 otherwise. Example:
        // changed 0 with h true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (pageComposer.h(appealId) ? 4 : 2) | changed;
        }
        // Mask 0x30 is the matching pair for mobile, filled with 32 or 16 from v0. Starting from
        // dirty 4 with v0 false gives 4 | 16 = 20; with v0 true it gives 36.
        if ((changed & 0x30) == 0) {
            dirty |= pageComposer.v0(mobile) ? 32 : 16;
        }
        // 0x13 keeps bits 1, 2 and 16, so the first argument is false only when that slice equals
        // 18, that is bit 2 and bit 16 set and bit 1 clear. Example: dirty 18 gives 18 & 19 = 18,
        // so false; dirty 36 gives 0 and dirty 20 gives 16, so true. When z returns false the
        // whole body is skipped and only g0 runs in the else branch.
        if (pageComposer.z((dirty & 0x13) != 18, dirty & 1)) {
            // Q here and P at the end of this branch are both guarded by G, so they run as a pair;
            // the key 1125749361 is the same one passed to p and named in the annotation.
            if (m3.j0_2.G()) {
                m3.j0_2.Q(1125749361, dirty, -1,
                        "com.sample.chatapp.presentation.pages.settings.freeze.AccountAppealPage (AccountAppealPage.kt:52)");
            }
            // navState is read in the page itself so that AppealSubmitAction, built inside the
            // content lambda, can capture it and hand it on to AppealInputReset.
            NavState navState = NavStateKt.useNavState(pageComposer, 0);
            ThemeColors colors = pageComposer.Z(ThemeKt.getLocalThemeColors());
            // The two R calls opened around the view model lookup are matched by the two u0 calls
            // right after it; the count has to stay equal on both sides.
            pageComposer.R(1890788296);
            q2_2 viewModelStoreOwner = ka.b_2.a.c(pageComposer, ka.b_2.c);
            // Without an owner the page ends here with IllegalStateException, before any factory,
            // extras or view model is created.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(viewModelStoreOwner, pageComposer, 0);
            pageComposer.R(1729797275);
            // Owners that are androidx.lifecycle.a0_2 supply their own default creation extras;
            // any other owner gets ja.a_2.b_2.c instead.
            ja.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.a0_2
                    ? ((androidx.lifecycle.a0_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            // AccountAppealViewModel.class is passed in here and the i2_2 it returns is cast back
            // to AccountAppealViewModel two steps later.
            i2_2 created = ka.o_2.b(AccountAppealViewModel.class, viewModelStoreOwner, null, factory, creationExtras,
                    pageComposer, 36936, 0);
            pageComposer.u0();
            pageComposer.u0();
            AccountAppealViewModel viewModel = (AccountAppealViewModel) created;
            // uiState is the only way the page learns about submission; its submitting field is
            // read twice below, once for canSubmit and once for the loading dialog.
            h9_2 uiState = a9_2.b(viewModel.uiState, null, pageComposer, 0, 1);
            // scrollState is handed only to the body column's modifier, so only the sections
            // between the header and the bottom box are built with it.
            h6_2 scrollState = w5_2.f(0, pageComposer, 0, 1);
            // When S returns the same object as the empty marker, a new state built by c9_2.g from
            // an empty string is passed to G and used; otherwise whatever S returned is cast to
            // d5_2 and used as is.
            Object rememberedText = pageComposer.S();
            Object empty = m3.h0_2.a_2.b;
            if (rememberedText == empty) {
                rememberedText = c9_2.g("", null, 2, null);
                pageComposer.G(rememberedText);
            }
            d5_2 appealText = (d5_2) rememberedText;
            // The image list follows the same pattern with a new j4.k0_2. AppealImageListSetter
            // and AppealSubmitAction are both given this one object, so the images set through the
            // grid are the ones the submit action sends.
            Object rememberedImages = pageComposer.S();
            if (rememberedImages == empty) {
                rememberedImages = new j4.k0_2<>();
                pageComposer.G(rememberedImages);
            }
            j4.k0_2 selectedImages = (j4.k0_2) rememberedImages;
            // Content drawn by ViewModelPage. As a local class it reads colors, scrollState,
            // mobile, appealText, selectedImages, viewModel, appealId, navState and uiState
            // straight from the enclosing method's locals.
            @s1_2("SMAP\nAccountAppealPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountAppealPage.kt\ncom/sample/chatapp/presentation/pages/settings/freeze/AccountAppealPageKt$AccountAppealPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 9 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n*L\n1#1,224:1\n87#2:225\n84#2,9:226\n87#2:257\n84#2,9:258\n87#2:330\n84#2,9:331\n94#2:454\n87#2:457\n84#2,9:458\n94#2:536\n94#2:540\n94#2:595\n81#3,6:235\n88#3,6:250\n81#3,6:267\n88#3,6:282\n81#3,6:301\n88#3,6:316\n96#3:326\n81#3,6:340\n88#3,6:355\n81#3,6:373\n88#3,6:388\n96#3:397\n81#3,6:412\n88#3,6:427\n96#3:449\n96#3:453\n81#3,6:467\n88#3,6:482\n81#3,6:500\n88#3,6:515\n96#3:524\n96#3:535\n96#3:539\n81#3,6:553\n88#3,6:568\n96#3:584\n96#3:594\n402#4,9:241\n411#4:256\n402#4,9:273\n411#4:288\n402#4,9:307\n411#4:322\n412#4,2:324\n402#4,9:346\n411#4:361\n402#4,9:379\n411#4,3:394\n402#4,9:418\n411#4:433\n412#4,2:447\n412#4,2:451\n402#4,9:473\n411#4:488\n402#4,9:506\n411#4,3:521\n412#4,2:533\n412#4,2:537\n402#4,9:559\n411#4:574\n412#4,2:582\n412#4,2:592\n118#5:289\n118#5:290\n118#5:323\n118#5:328\n118#5:329\n118#5:399\n118#5:400\n118#5:401\n118#5:455\n118#5:456\n118#5:526\n118#5:541\n118#5:542\n118#5:575\n99#6:291\n96#6,9:292\n106#6:327\n99#6:362\n95#6,10:363\n106#6:398\n99#6:489\n95#6,10:490\n106#6:525\n70#7:402\n67#7,9:403\n77#7:450\n70#7:543\n67#7,9:544\n77#7:585\n1047#8,6:434\n1047#8,6:527\n1047#8,6:576\n1047#8,6:586\n1580#9:440\n1398#9,6:441\n*S KotlinDebug\n*F\n+ 1 AccountAppealPage.kt\ncom/sample/chatapp/presentation/pages/settings/freeze/AccountAppealPageKt$AccountAppealPage$1\n*L\n63#1:225\n63#1:226,9\n74#1:257\n74#1:258,9\n102#1:330\n102#1:331,9\n102#1:454\n157#1:457\n157#1:458,9\n157#1:536\n74#1:540\n63#1:595\n63#1:235,6\n63#1:250,6\n74#1:267,6\n74#1:282,6\n81#1:301,6\n81#1:316,6\n81#1:326\n102#1:340,6\n102#1:355,6\n108#1:373,6\n108#1:388,6\n108#1:397\n123#1:412,6\n123#1:427,6\n123#1:449\n102#1:453\n157#1:467,6\n157#1:482,6\n163#1:500,6\n163#1:515,6\n163#1:524\n157#1:535\n74#1:539\n190#1:553,6\n190#1:568,6\n190#1:584\n63#1:594\n63#1:241,9\n63#1:256\n74#1:273,9\n74#1:288\n81#1:307,9\n81#1:322\n81#1:324,2\n102#1:346,9\n102#1:361\n108#1:379,9\n108#1:394,3\n123#1:418,9\n123#1:433\n123#1:447,2\n102#1:451,2\n157#1:473,9\n157#1:488\n163#1:506,9\n163#1:521,3\n157#1:533,2\n74#1:537,2\n190#1:559,9\n190#1:574\n190#1:582,2\n63#1:592,2\n79#1:289\n85#1:290\n92#1:323\n101#1:328\n106#1:329\n122#1:399\n126#1:400\n127#1:401\n156#1:455\n161#1:456\n176#1:526\n189#1:541\n195#1:542\n214#1:575\n81#1:291\n81#1:292,9\n81#1:327\n108#1:362\n108#1:363,10\n108#1:398\n163#1:489\n163#1:490,10\n163#1:525\n123#1:402\n123#1:403,9\n123#1:450\n190#1:543\n190#1:544,9\n190#1:585\n138#1:434,6\n179#1:527,6\n200#1:576,6\n219#1:586,6\n144#1:440\n145#1:441,6\n*E\n")
            final class AppealContentLambda extends o0_2 implements d70.p_2 {
                // Arity 2 matches the two-argument invoke below.
                public AppealContentLambda() {
                    super(2);
                }

                // Bridge for d70.p_2: it casts the first argument to the composer type, unboxes
                // the second through Number.intValue and returns y2_2.a; a second argument that is
                // not a Number throws ClassCastException.
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((m3.h0_2) p1, ((Number) p2).intValue());
                    return y2_2.a;
                }

                // Key 664593943 is the same one passed to Q below and to c4.a0_2.e where this
                // lambda is wrapped.
                @c4.k0_2(endOffset = 8989, key = 664593943, startOffset = 2705)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(m3.h0_2 composer, int changed) {
                    // (changed & 3) != 2 is false only when the low two bits hold exactly 2;
                    // changed 0, 1 or 3 give true. When z returns false the drawing is skipped and
                    // g0 runs at the end.
                    if (composer.z((changed & 3) != 2, changed & 1)) {
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(664593943, changed, -1,
                                    "com.sample.chatapp.presentation.pages.settings.freeze.AccountAppealPage.<anonymous> (AccountAppealPage.kt:62)");
                        }
                        // Every child modifier below is built on this base value q0, so each
                        // section starts from the same empty chain.
                        androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
                        androidx.compose.ui.g0_2 rootModifier = androidx.compose.foundation.x_2.d(
                                s9_2.f(modifier, 0.0F, 1, null), colors.palette.background, null, 2, null);
                        // Local copies of the captured values; each callback constructed below is
                        // given these same references, so the field, the grid and the button all
                        // work on one text state, one image list and one view model.
                        ThemeColors themeColors = colors;
                        h6_2 scroll = scrollState;
                        String mobileText = mobile;
                        d5_2<String> text = appealText;
                        j4.k0_2<LocalMedia> images = selectedImages;
                        AccountAppealViewModel model = viewModel;
                        long id = appealId;
                        NavState nav = navState;
                        h9_2<AccountAppealUiState> state = uiState;
                        androidx.compose.foundation.layout.t_2.n_2 verticalArrangement =
                                androidx.compose.foundation.layout.t_2.d;
                        androidx.compose.ui.e_2.b_2 startAlignment = androidx.compose.ui.e_2.a_2.n;
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, startAlignment, composer, 0);
                        int columnHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 columnLocals = composer.D();
                        androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n(composer, rootModifier);
                        // This one factory is passed to j0 for every node the page builds, so all
                        // sections are the same node type.
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        if (composer.s() == null) {
                            m3.a0_2.r();
                            // throw null raises NullPointerException if m3.a0_2.r returns
                            // normally; when s is non-null this line is never reached.
                            throw null;
                        }
                        composer.Y();
                        if (composer.m()) {
                            composer.j0(nodeFactory);
                        } else {
                            composer.E();
                        }
                        // The five setter lambdas are fetched once here and reused by every later
                        // node, so all nodes get their measure policy, locals, key hash, init and
                        // modifier applied the same way.
                        d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o(composer, columnPolicy, setMeasurePolicy);
                        d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o(composer, columnLocals, setLocalMap);
                        Integer columnHashBoxed = columnHash;
                        d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o(composer, columnHashBoxed, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
                        u9_2.l(composer, initNode);
                        d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o(composer, columnModifier, setModifier);
                        u0_2 columnScope = u0_2.a;
                        // The header is the root column's first child, so it sits above the body
                        // column and outside the part built with scrollState.
                        NormalHeaderKt.NormalHeader("账号申诉", null, false,
                                yb_2.D(androidx.compose.foundation.x_2.d(modifier, themeColors.headerBackground, null, 2,
                                        null)), 0L, 0L, 0.0F, 0,
                                null, null, composer, 6, 1014);
                        // Only this body column is built with scroll, the state created in the
                        // page; the header before it and the bottom box after it are siblings in
                        // the root column, not children of it.
                        androidx.compose.ui.g0_2 scrollModifier = w5_2.m(s0_2.n(columnScope, modifier, 1.0F, false, 2,
                                null), scroll, false, null,
                                false, 14, null);
                        f1_2 bodyPolicy = p0_2.b(verticalArrangement, startAlignment, composer, 0);
                        int bodyHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 bodyLocals = composer.D();
                        androidx.compose.ui.g0_2 bodyModifier = androidx.compose.ui.n_2.n(composer, scrollModifier);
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
                        u9_2.o(composer, bodyPolicy, setMeasurePolicy);
                        u9_2.o(composer, bodyLocals, setLocalMap);
                        // ComposeNodeUpdates.setKeyHashAndInit receives the same key hash setter
                        // and init lambda that the root column applies with two separate u9_2
                        // calls.
                        ComposeNodeUpdates.setKeyHashAndInit(bodyHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, bodyModifier, setModifier);
                        // smallGap 8 and sectionPadding 15 are reused for the gaps between
                        // sections, the inner padding of every card and the input box's shape, so
                        // changing them moves the whole layout together.
                        float smallGap = 8;
                        v9_2.a(s9_2.i(modifier, smallGap), composer, 6);
                        androidx.compose.ui.g0_2 accountBackground = androidx.compose.foundation.x_2.d(
                                s9_2.h(modifier, 0.0F, 1, null), themeColors.cardBackground, null, 2, null);
                        float sectionPadding = 15;
                        androidx.compose.ui.g0_2 accountModifier = c8_2.s(accountBackground, sectionPadding);
                        androidx.compose.foundation.layout.t_2.e_2 horizontalArrangement =
                                androidx.compose.foundation.layout.t_2.b;
                        // The account row is the only row here built with alignment k and flags 0;
                        // the two title rows below use alignment m and flags 48.
                        f1_2 accountPolicy = b9_2.e(horizontalArrangement, androidx.compose.ui.e_2.a_2.k, composer, 0);
                        int accountHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 accountLocals = composer.D();
                        androidx.compose.ui.g0_2 accountMaterialized = androidx.compose.ui.n_2.n(composer,
                                accountModifier);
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
                        u9_2.o(composer, accountPolicy, setMeasurePolicy);
                        u9_2.o(composer, accountLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(accountHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, accountMaterialized, setModifier);
                        long labelSize = f6.b0_2.m(16);
                        g60_2.t("申诉账号", null, themeColors.textPrimary, null, labelSize, null, null, null, 0L, null,
                                null, 0L,
                                0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                        // The long returned by SpacedColors.widthSpacerThenSp becomes the mobile
                        // text's font size, and the mobile string is drawn in the number font from
                        // ThemeFonts.
                        long mobileSize = SpacedColors.widthSpacerThenSp(modifier, 20, composer, 6, 16);
                        g60_2.t(mobileText, null, themeColors.textPrimary, null, mobileSize, null, null,
                                ThemeFonts.getNumberFont(), 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 261994);
                        // Closes the account row and adds a gap below it
                        SpacerLayouts.endNodeThenSpacer(composer, modifier, smallGap, composer, 6);
                        // The reason section reuses the card background and the 15 padding; it is
                        // a column holding a title row and then the input box.
                        androidx.compose.ui.g0_2 reasonModifier = c8_2.s(androidx.compose.foundation.x_2.d(
                                s9_2.h(modifier, 0.0F, 1, null), themeColors.cardBackground, null, 2, null),
                                sectionPadding);
                        f1_2 reasonPolicy = p0_2.b(verticalArrangement, startAlignment, composer, 0);
                        int reasonHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 reasonLocals = composer.D();
                        androidx.compose.ui.g0_2 reasonMaterialized = androidx.compose.ui.n_2.n(composer,
                                reasonModifier);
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
                        u9_2.o(composer, reasonPolicy, setMeasurePolicy);
                        u9_2.o(composer, reasonLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(reasonHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, reasonMaterialized, setModifier);
                        androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.m;
                        f1_2 reasonTitlePolicy = b9_2.e(horizontalArrangement, centerVertically, composer, 48);
                        int reasonTitleHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 reasonTitleLocals = composer.D();
                        androidx.compose.ui.g0_2 reasonTitleMaterialized = androidx.compose.ui.n_2.n(composer,
                                modifier);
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
                        u9_2.o(composer, reasonTitlePolicy, setMeasurePolicy);
                        u9_2.o(composer, reasonTitleLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(reasonTitleHash, composer, setKeyHash, composer,
                                initNode);
                        u9_2.o(composer, reasonTitleMaterialized, setModifier);
                        long reasonTitleSize = f6.b0_2.m(16);
                        long reasonTitleHeight = f6.b0_2.m(16);
                        g60_2.t("申诉理由", null, themeColors.textPrimary, null, reasonTitleSize, null, null, null, 0L,
                                null, null, reasonTitleHeight,
                                0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                        // The required marker is drawn at 13 in the hint colour right after the 16
                        // title, inside the same row.
                        long requiredSize = f6.b0_2.m(13);
                        long requiredHeight = f6.b0_2.m(13);
                        g60_2.t("（必填）", null, themeColors.textHint, null, requiredSize, null, null, null, 0L, null,
                                null, requiredHeight,
                                0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                        // Closes the reason title row and adds a gap below it
                        SpacerLayouts.endNodeThenSpacer(composer, modifier, sectionPadding, composer, 6);
                        // The input box fills the width at a height of 150 and is filled with
                        // inputBackground; u2.o_2.h(smallGap) is passed to x_2.c alongside that
                        // colour.
                        androidx.compose.ui.g0_2 inputBoxModifier = androidx.compose.foundation.x_2.c(
                                s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 150), themeColors.inputBackground,
                                u2.o_2.h(smallGap));
                        androidx.compose.ui.e_2 topStart = androidx.compose.ui.e_2.a_2.b;
                        // The hint, the text field and the counter are all children of this single
                        // box built by c0_2.k with topStart, so they are drawn over one another
                        // rather than stacked.
                        f1_2 inputBoxPolicy = androidx.compose.foundation.layout.c0_2.k(topStart, false);
                        int inputBoxHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 inputBoxLocals = composer.D();
                        androidx.compose.ui.g0_2 inputBoxMaterialized = androidx.compose.ui.n_2.n(composer,
                                inputBoxModifier);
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
                        u9_2.o(composer, inputBoxLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(inputBoxHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, inputBoxMaterialized, setModifier);
                        androidx.compose.foundation.layout.i0_2 boxScope = androidx.compose.foundation.layout.i0_2.a;
                        // When Q3 is true for the current text, the hint is drawn inside the box.
                        // Both branches call w0 with their own key and end with o0, so the calls
                        // stay matched whichever branch runs.
                        if (la0.r0_2.Q3((String) text.getValue())) {
                            composer.w0(-2111871943);
                            g60_2.t("请输入申诉理由", null, themeColors.textHint, null, f6.b0_2.m(15), null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                                    262122);
                            composer.o0();
                        } else {
                            composer.w0(-2111631693);
                            composer.o0();
                        }
                        // The field shows the state's current value; edits go through
                        // AppealTextLimiter, so an edit that would make the text longer than 100
                        // characters leaves the value unchanged.
                        String currentText = text.getValue();
                        long inputSize = f6.b0_2.m(15);
                        long inputColor = themeColors.textInput;
                        // The typed text uses textInput at size 15 and the cursor brush uses
                        // palette.primary, while the hint behind it uses textHint at the same
                        // size.
                        v4_2 inputStyle = new v4_2(inputColor, inputSize, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null,
                                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
                        l7_2 cursorBrush = new l7_2(themeColors.palette.primary);
                        androidx.compose.ui.g0_2 inputModifier = s9_2.f(modifier, 0.0F, 1, null);
                        // The limiter is built and passed to G only when S returns the empty
                        // marker; both branches leave textState pointing at the page's text state,
                        // which the counter and the submit check read.
                        Object onTextChange = composer.S();
                        Object emptySlot = m3.h0_2.a_2.b;
                        d5_2<String> textState;
                        if (onTextChange == emptySlot) {
                            onTextChange = new AppealTextLimiter(textState = text);
                            composer.G(onTextChange);
                        } else {
                            textState = text;
                        }
                        b1_2.E(currentText, (d70.l_2) onTextChange, inputModifier, false, false, inputStyle, null, null,
                                false, 0, 0, null, null, null,
                                cursorBrush, null, composer, 432, 0, 49112);
                        // Builds the "count/100" label with the count highlighted
                        q5.f_2.b_2 counterBuilder = new q5.f_2.b_2(0, 1, null);
                        // The finally block calls u with the index from z even if appending the
                        // count throws, so the style ends before "/100" is added and the suffix is
                        // drawn in the counter's own colour.
                        int styleIndex = counterBuilder.z(new z3_2(themeColors.textInput, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null,
                                null, null, null, 65534, null));
                        try {
                            // The count is the full String length of the current text. Example: a
                            // 42-character reason gives the label 42/100, with only 42 in
                            // textInput.
                            counterBuilder.n(String.valueOf(textState.getValue().length()));
                        } finally {
                            counterBuilder.u(styleIndex);
                        }
                        counterBuilder.n("/100");
                        q5.f_2 counterText = counterBuilder.C();
                        long counterColor = themeColors.textHint;
                        long counterSize = f6.b0_2.m(15);
                        g60_2.u(counterText, boxScope.c(modifier, androidx.compose.ui.e_2.a_2.j), counterColor, null,
                                counterSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524264);
                        composer.I();
                        composer.I();
                        v9_2.a(s9_2.i(modifier, smallGap), composer, 6);
                        androidx.compose.ui.g0_2 imageSectionModifier = c8_2.s(androidx.compose.foundation.x_2.d(
                                s9_2.h(modifier, 0.0F, 1, null), themeColors.cardBackground, null, 2, null),
                                sectionPadding);
                        // The image section is a column with a title row and then the media grid,
                        // styled like the reason section.
                        f1_2 imageSectionPolicy = p0_2.b(verticalArrangement, startAlignment, composer, 0);
                        int imageSectionHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 imageSectionLocals = composer.D();
                        androidx.compose.ui.g0_2 imageSectionMaterialized = androidx.compose.ui.n_2.n(composer,
                                imageSectionModifier);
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
                        u9_2.o(composer, imageSectionPolicy, setMeasurePolicy);
                        u9_2.o(composer, imageSectionLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(imageSectionHash, composer, setKeyHash, composer,
                                initNode);
                        u9_2.o(composer, imageSectionMaterialized, setModifier);
                        f1_2 imageTitlePolicy = b9_2.e(horizontalArrangement, centerVertically, composer, 48);
                        int imageTitleHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 imageTitleLocals = composer.D();
                        androidx.compose.ui.g0_2 imageTitleMaterialized = androidx.compose.ui.n_2.n(composer,
                                modifier);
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
                        u9_2.o(composer, imageTitlePolicy, setMeasurePolicy);
                        u9_2.o(composer, imageTitleLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(imageTitleHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, imageTitleMaterialized, setModifier);
                        long imageTitleSize = f6.b0_2.m(16);
                        long imageTitleHeight = f6.b0_2.m(16);
                        g60_2.t("申诉图片", null, themeColors.textPrimary, null, imageTitleSize, null, null, null, 0L,
                                null, null,
                                imageTitleHeight, 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                        long optionalSize = f6.b0_2.m(13);
                        long optionalHeight = f6.b0_2.m(13);
                        g60_2.t("（选填）", null, themeColors.textHint, null, optionalSize, null, null, null, 0L, null,
                                null,
                                optionalHeight, 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                        composer.I();
                        v9_2.a(s9_2.i(modifier, 10), composer, 6);
                        // The image setter follows the same pattern as the text limiter and is
                        // built around the same list that the submit action later reads.
                        Object onImagesChange = composer.S();
                        j4.k0_2<LocalMedia> imageList;
                        if (onImagesChange == emptySlot) {
                            onImagesChange = new AppealImageListSetter(imageList = images);
                            composer.G(onImagesChange);
                        } else {
                            imageList = images;
                        }
                        // Selections from MediaGridSelector come back through
                        // AppealImageListSetter, which replaces the contents of the list the page
                        // holds; the same list is passed in as the grid's first argument.
                        MediaGridSelectorKt.MediaGridSelector(imageList, (d70.l_2) onImagesChange, 6,
                                s9_2.h(modifier, 0.0F, 1, null), 0, null, composer, 3510, 48);
                        composer.I();
                        composer.I();
                        v9_2.a(s9_2.i(modifier, 80), composer, 6);
                        androidx.compose.ui.g0_2 bottomModifier = c8_2.t(androidx.compose.foundation.x_2.d(
                                s9_2.h(yb_2.v(modifier),
                                0.0F, 1, null), themeColors.cardBackground, null, 2, null), sectionPadding, 12);
                        // canSubmit starts false and only the check below sets it to true.
                        boolean canSubmit = false;
                        f1_2 bottomPolicy = androidx.compose.foundation.layout.c0_2.k(topStart, false);
                        int bottomHash = Long.hashCode(m3.a0_2.l(composer, 0));
                        z0_2 bottomLocals = composer.D();
                        androidx.compose.ui.g0_2 bottomMaterialized = androidx.compose.ui.n_2.n(composer,
                                bottomModifier);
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
                        u9_2.o(composer, bottomPolicy, setMeasurePolicy);
                        u9_2.o(composer, bottomLocals, setLocalMap);
                        ComposeNodeUpdates.setKeyHashAndInit(bottomHash, composer, setKeyHash, composer, initNode);
                        u9_2.o(composer, bottomMaterialized, setModifier);
                        // Submitting needs a reason and no submission in progress
                        if (!la0.r0_2.Q3((String) textState.getValue()) && !state.getValue().submitting) {
                            canSubmit = true;
                        }
                        androidx.compose.ui.g0_2 buttonModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 48);
                        // The checks are joined with the non-short-circuit |, so U, h and both v0
                        // calls run on every pass even after one of them returns true.
                        boolean inputsChanged = composer.U(model) | composer.h(id) | composer.v0(mobileText)
                                | composer.v0(nav);
                        Object onSubmit = composer.S();
                        // The submit action is rebuilt when the view model, id, mobile or
                        // navigation state changes, or when S returns the empty marker. The text
                        // and the image list are not checked, because AppealSubmitAction reads
                        // both when invoked, not when built.
                        if (inputsChanged || onSubmit == emptySlot) {
                            AppealSubmitAction submitAction = new AppealSubmitAction(model, id, mobileText, imageList,
                                    textState, nav);
                            composer.G(submitAction);
                            onSubmit = submitAction;
                        }
                        // The button gets the fixed label, the current submit action and
                        // canSubmit, at full width and a height of 48.
                        BlueRounded10ButtonKt.BlueRounded10Button("提交申诉", (d70.a_2) onSubmit, canSubmit,
                                buttonModifier, composer, 3078, 0);
                        composer.I();
                        // submitting comes from the same uiState as the button check; while it is
                        // true the dialog receives true and canSubmit is false.
                        boolean submitting = state.getValue().submitting;
                        Object onDismiss = composer.S();
                        // A single shared AppealEmptyAction is stored the first time, so the
                        // dialog's callback is the same object on every pass and does nothing when
                        // invoked.
                        if (onDismiss == emptySlot) {
                            onDismiss = AppealEmptyAction.INSTANCE;
                            composer.G(onDismiss);
                        }
                        LoadingDialogKt.LoadingDialog(submitting, null, (d70.a_2) onDismiss, composer, 384, 2);
                        composer.I();
                        if (m3.j0_2.G()) {
                            m3.j0_2.P();
                        }
                        // Returning here skips the g0 call, which runs only when z returned false.
                        return;
                    }
                    composer.g0();
                }
            }
            // ViewModelPage receives the view model and this content lambda wrapped by c4.a0_2.e
            // under key 664593943; AccountAppealViewModel.$stable is combined with 0x30 as its
            // flags.
            ViewModelPageKt.ViewModelPage(viewModel,
                    (d70.p_2) c4.a0_2.e(664593943, true, new AppealContentLambda(), pageComposer, 54), pageComposer,
                    AccountAppealViewModel.$stable | 0x30);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            pageComposer.g0();
        }
        // t is called after either branch; when it returns non-null, a restart callback is stored
        // in the scope's field d.
        s7_2 scope = pageComposer.t();
        if (scope != null) {
            // Reruns AccountAppealPage with the appealId and mobile of this call and the composer
            // it is given.
            final class AppealPageRestart extends o0_2 implements d70.p_2 {
                public AppealPageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((m3.h0_2) p1, ((Number) p2).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 restartComposer, int restartChanged) {
                    // changed | 1 sets bit 0 of the caller's original flags, not of dirty.
                    // Example: changed 0 passes r6_2.a(1), and changed 36 passes r6_2.a(37).
                    AccountAppealPageKt.AccountAppealPage(appealId, mobile, restartComposer, r6_2.a(changed | 1));
                }
            }
            AppealPageRestart restart = new AppealPageRestart();
            ((q6_2) scope).d = restart;
        }
    }

    // Accessors for the page's delegated state
    public static final AccountAppealUiState getUiState(h9_2<AccountAppealUiState> state) {
        // The helpers read or write the state object handed to them and keep no page state of
        // their own.
        return state.getValue();
    }

    public static final String getAppealText(d5_2<String> text) {
        return text.getValue();
    }

    /**
     * Writes the value straight to the state with no length check, unlike AppealTextLimiter, which
     * drops any value longer than 100 characters.
     */
    public static final void setAppealText(d5_2<String> text, String value) {
        text.setValue(value);
    }

    /**
     * The raw-typed variants cast the stored value; a state holding anything other than the
     * expected type fails with ClassCastException at the cast.
     */
    public static final AccountAppealUiState getUiStateRaw(h9_2 state) {
        return (AccountAppealUiState) state.getValue();
    }

    public static final String getAppealTextRaw(d5_2 text) {
        return (String) text.getValue();
    }

    public static final void setAppealTextRaw(d5_2 text, String value) {
        text.setValue(value);
    }
}
