/*
 * Draws the friend request screen and its rows with Jetpack Compose. FriendRequestPage gets a
 * Hilt-built FriendRequestViewModel from the current ViewModelStoreOwner and turns its uiState
 * flow into a State. It then lays out a top bar and a lazy list whose rows reach FriendRequestItem
 * through LazyListContent and ItemContent. One Boolean MutableState made here is shared by the
 * header icon, which sets it, and the HintDialog, whose dismiss and confirm handlers clear it;
 * confirm also calls onDialogConfirm. FriendRequestItem shows avatar, name, ID and reason, then
 * either reject and accept buttons or a status label.
 */
package app.friendrequest;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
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
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.h_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core2.Resources2;

import app.friendrequest2.FriendRequestUiState;
import app.friendrequest2.FriendRequestViewModel;

import app.route.NavState;
import app.route.NavStateKt;

import app.ui.components.HintDialogKt;
import app.ui.components.ItemUserKt;
import app.ui.components.PageSetupKt;
import app.ui.components.TopBarKt;

import app.util4.ModifierUtilsKt;
import app.util4.UserUtilsKt;

import app.viewmodel.UserViewModelKt;

import b6.TextOverflow;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.UserInfo;

import d60.Pair;
import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import ja.CreationExtras;

import ka.LocalViewModelStoreOwner;
import ka.ViewModelKt;

import m3.ComposablesKt;
import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.MutableState;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.SnapshotStateKt__SnapshotFlowKt;
import m3.SnapshotStateKt__SnapshotStateKt;
import m3.State;
import m3.Updater;

import m5.PainterResources_androidKt;
import m5.StringResources_androidKt;

import o9.HiltViewModelKt;

import sg.z_2;

import u2.RoundedCornerShape;
import u2.RoundedCornerShapeKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;
import unnamed.NodeUpdates;

import painter.Painter;

/**
 * The action classes in this package call setVisible and FriendRequestItem on this class, and the
 * access$ methods forward to those same functions.
 */
@SourceDebugExtension("SMAP\nFriendRequestPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 5 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 9 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 10 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 11 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,229:1\n75#2:230\n75#2:262\n1047#3,6:231\n1047#3,6:250\n1047#3,6:256\n1047#3,6:264\n1047#3,6:452\n1047#3,6:464\n46#4,7:237\n86#5,6:244\n118#6:263\n118#6:335\n118#6:336\n118#6:337\n118#6:342\n118#6:375\n118#6:376\n118#6:447\n118#6:448\n118#6:449\n118#6:450\n118#6:451\n118#6:458\n118#6:459\n118#6:460\n118#6:461\n118#6:462\n118#6:463\n118#6:474\n99#7:270\n96#7,9:271\n99#7:414\n95#7,10:415\n106#7:473\n106#7:482\n81#8,6:280\n88#8,6:295\n81#8,6:313\n88#8,6:328\n96#8:340\n81#8,6:353\n88#8,6:368\n96#8:379\n81#8,6:392\n88#8,6:407\n81#8,6:425\n88#8,6:440\n96#8:472\n96#8:477\n96#8:481\n402#9,9:286\n411#9:301\n402#9,9:319\n411#9:334\n412#9,2:338\n402#9,9:359\n411#9:374\n412#9,2:377\n402#9,9:398\n411#9:413\n402#9,9:431\n411#9:446\n412#9,2:470\n412#9,2:475\n412#9,2:479\n70#10:302\n66#10,10:303\n77#10:341\n70#10:381\n66#10,10:382\n77#10:478\n87#11:343\n84#11,9:344\n94#11:380\n85#12:483\n117#12,2:484\n85#12:486\n*S KotlinDebug\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt\n*L\n62#1:230\n131#1:262\n64#1:231,6\n118#1:250,6\n115#1:256,6\n139#1:264,6\n178#1:452,6\n196#1:464,6\n65#1:237,7\n65#1:244,6\n138#1:263\n145#1:335\n146#1:336\n150#1:337\n154#1:342\n157#1:375\n164#1:376\n181#1:447\n182#1:448\n183#1:449\n185#1:450\n186#1:451\n194#1:458\n199#1:459\n200#1:460\n201#1:461\n203#1:462\n204#1:463\n223#1:474\n135#1:270\n135#1:271,9\n176#1:414\n176#1:415,10\n176#1:473\n135#1:482\n135#1:280,6\n135#1:295,6\n141#1:313,6\n141#1:328,6\n141#1:340\n155#1:353,6\n155#1:368,6\n155#1:379\n174#1:392,6\n174#1:407,6\n176#1:425,6\n176#1:440,6\n176#1:472\n174#1:477\n135#1:481\n135#1:286,9\n135#1:301\n141#1:319,9\n141#1:334\n141#1:338,2\n155#1:359,9\n155#1:374\n155#1:377,2\n174#1:398,9\n174#1:413\n176#1:431,9\n176#1:446\n176#1:470,2\n174#1:475,2\n135#1:479,2\n141#1:302\n141#1:303,10\n141#1:341\n174#1:381\n174#1:382,10\n174#1:478\n155#1:343\n155#1:344,9\n155#1:380\n64#1:483\n64#1:484,2\n66#1:486\n*E\n")
public final class FriendRequestPageKt {
    // Unboxes the flag, so a null value held by state would throw NullPointerException.
    public static final boolean isVisible(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Boxes visible into the state; ShowDialogAction writes true, and the dialog's dismiss and
    // confirm handlers write false.
    public static final void setVisible(MutableState<Boolean> state, boolean visible) {
        state.setValue(visible);
    }

    // Plain read of the UI state's current value.
    public static final FriendRequestUiState getState(State<FriendRequestUiState> state) {
        return state.getValue();
    }

    // Root composable of the screen. Order matters: the dialog flag and view model are set up
    // before BaseScreen, so the content lambda, both dialog handlers and HintDialog all capture
    // the same instances. HintDialog is emitted after BaseScreen. Throws IllegalStateException
    // when no ViewModelStoreOwner is available.
    @FunctionKeyMeta(endOffset = 5284, key = -525010339, startOffset = 2749)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FriendRequestPage(@le0.m_2 Composer parentComposer, int changed) {
        // The key -525010339 is shared with FunctionKeyMeta and with the trace call below; keep
        // all three equal if one changes.
        Composer composer = parentComposer.p(-525010339);
        // A changed of 0 passes false as z's first argument and any nonzero value passes true;
        // when z returns false, only g0 runs in the else branch.
        if (composer.z(changed != 0, changed & 1)) {
            // Trace start is guarded by G() and pairs with the ComposerKt.P() at the end of this
            // branch.
            if (ComposerKt.G()) {
                ComposerKt.Q(-525010339, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestPage (FriendRequestPage.kt:60)");
            }
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            NavState navState = NavStateKt.currentNavState(composer, 0);
            // The dialog flag is created at most once per slot. A new MutableState holding false
            // is built and stored with G only when the value read back equals the empty marker, so
            // later passes that read the stored value keep the same state object.
            Object visibleSlot = composer.S();
            Composer.a.getClass();
            Object empty = Composer.a_2.b;
            if (visibleSlot == empty) {
                visibleSlot = SnapshotStateKt__SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                composer.G(visibleSlot);
            }
            MutableState dialogVisible = (MutableState) visibleSlot;
            // This R call and the one just before the extras are each matched by one of the two u0
            // calls after ViewModelKt.b; keep them balanced if code is added between.
            composer.R(1890788296);
            // With no owner to scope the view model to, the page fails at once with
            // IllegalStateException.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a.c(composer, LocalViewModelStoreOwner.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.c_2 factory = HiltViewModelKt.a(owner, composer, 0);
            composer.R(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner gets the fixed default CreationExtras.b_2.c.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.b_2.c;
            // Passes FriendRequestViewModel.class with the owner, the Hilt factory and the extras
            // chosen above; the result is cast back to FriendRequestViewModel below.
            ViewModel created = ViewModelKt.b(FriendRequestViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.u0();
            composer.u0();
            FriendRequestViewModel viewModel = (FriendRequestViewModel) created;
            // uiState becomes a State whose value LazyListContent reads each time the list block
            // runs, so new request lists reach the rows.
            State uiState = SnapshotStateKt__SnapshotFlowKt.b(viewModel.uiState, null, composer, 0, 1);
            // Body handed to BaseScreen: page setup first, then a column holding the top bar and
            // the request list.
            @SourceDebugExtension("SMAP\nFriendRequestPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,229:1\n87#2:230\n84#2,9:231\n94#2:271\n81#3,6:240\n88#3,6:255\n96#3:270\n402#4,9:246\n411#4:261\n412#4,2:268\n1047#5,6:262\n*S KotlinDebug\n*F\n+ 1 FriendRequestPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/friendrequest/FriendRequestPageKt$FriendRequestPage$1\n*L\n69#1:230\n69#1:231,9\n69#1:271\n69#1:240,6\n69#1:255,6\n69#1:270\n69#1:246,9\n69#1:261\n69#1:268,2\n85#1:262,6\n*E\n")
            final class PageContent extends Lambda implements Function2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                @FunctionKeyMeta(endOffset = 5063, key = -119017591, startOffset = 3052)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer contentComposer, int contentChanged) {
                    // z gets false as its first argument only when the low two bits of
                    // contentChanged equal 2; any other value runs the body.
                    if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(-119017591, contentChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestPage.<anonymous> (FriendRequestPage.kt:67)");
                        }
                        // PageSetup runs before the column is emitted, with true as its first
                        // argument.
                        PageSetupKt.PageSetup(true, null, contentComposer, 6, 2);
                        Modifier columnModifier = SizeKt.f(Modifier.q0, 0.0F, 1, null);
                        // Outer values are copied into locals here so the header and list lambdas
                        // below capture these exact objects.
                        State<FriendRequestUiState> state = uiState;
                        FriendRequestViewModel pageViewModel = viewModel;
                        NavState pageNavState = navState;
                        MutableState<Boolean> visible = dialogVisible;
                        Arrangement.a.getClass();
                        Arrangement.n_2 top = Arrangement.d;
                        Alignment.a.getClass();
                        // The column's measure policy comes from Arrangement.d and
                        // Alignment.a_2.n; the key hash, locals and materialized modifier are read
                        // before the node is emitted.
                        MeasurePolicy columnPolicy = ColumnKt.b(top, Alignment.a_2.n, contentComposer, 0);
                        int keyHash = Long.hashCode(ComposablesKt.l(contentComposer, 0));
                        CompositionLocalMap columnLocals = contentComposer.D();
                        Modifier materialized = ComposedModifierKt.n(contentComposer, columnModifier);
                        ComposeUiNode.x1.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
                        // A null from s() calls r and then throws; otherwise j0 with the node
                        // constructor runs when m() is true and E() runs when it is false.
                        if (contentComposer.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        contentComposer.Y();
                        if (contentComposer.m()) {
                            contentComposer.j0(constructor);
                        } else {
                            contentComposer.E();
                        }
                        // Measure policy, composition locals, key hash, deferred step and modifier
                        // are applied in this order; the same sequence recurs for every row, box
                        // and column in this file.
                        Updater.o(contentComposer, columnPolicy, ComposeUiNode.a_2.g_4);
                        Updater.o(contentComposer, columnLocals, ComposeUiNode.a_2.f_4);
                        Updater.o(contentComposer, keyHash, ComposeUiNode.a_2.j);
                        Updater.l(contentComposer, ComposeUiNode.a_2.k);
                        Updater.o(contentComposer, materialized, ComposeUiNode.a_2.d_4);
                        // The title comes from the pageTitle string resource. The trailing content
                        // is HeaderIcon, given the shared dialog flag and wrapped with key
                        // 365770017 to match its FunctionKeyMeta.
                        TopBarKt.TopBar(StringResources_androidKt.d(Resources2.StringIds.pageTitle, contentComposer, 0),
                                (Function2) ComposableLambdaKt.e(365770017, true, new HeaderIcon(visible), contentComposer, 54), false, null, 0L, 0L, 0.0F,
                                0, null, null, contentComposer, 48, 1020);
                        // A single | is used so v0, U and v0 all run on every pass; with || the
                        // number of composer calls would depend on the first result.
                        boolean listChanged = contentComposer.v0(state) | contentComposer.U(pageViewModel) | contentComposer.v0(pageNavState);
                        Object listSlot = contentComposer.S();
                        // The list builder is reused unless one of its three captures changed or
                        // the slot read back is the empty marker; in those cases a new
                        // LazyListContent is built and stored with G.
                        listCached: {
                            if (!listChanged) {
                                Composer.a.getClass();
                                if (listSlot != Composer.a_2.b) {
                                    break listCached;
                                }
                            }
                            listSlot = new LazyListContent(state, pageViewModel, pageNavState);
                            contentComposer.G(listSlot);
                        }
                        // The list builder is the only non-default content passed to LazyDslKt.h.
                        LazyDslKt.h(null, null, null, false, null, null, null, false, null,
                                (Function1) listSlot, contentComposer, 0, 511);
                        // I() closes the column node started with Y(); the trace end follows only
                        // when G() is true.
                        contentComposer.I();
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    // Skip path of the content lambda: only g0 runs and nothing new is emitted.
                    contentComposer.g0();
                }
            }
            // BaseScreen receives the view model and the content lambda wrapped with key
            // -119017591, which matches PageContent's FunctionKeyMeta;
            // FriendRequestViewModel.$stable is ORed with 0x180 in its flags.
            BaseScreenKt.BaseScreen(viewModel, 0L, (Function2) ComposableLambdaKt.e(-119017591, true, new PageContent(), composer, 54), composer, FriendRequestViewModel.$stable | 0x180, 2);
            // The dialog flag is read here, outside PageContent, and passed to HintDialog as a
            // plain boolean.
            boolean visible = isVisible(dialogVisible);
            // The dialog message comes from the dialogMessage string resource.
            String message = StringResources_androidKt.d(Resources2.StringIds.dialogMessage, composer, 0);
            // The dismiss handler is built only when the slot read back is the empty marker. It
            // captures only dialogVisible, which keeps the same object, so it is never rebuilt.
            Object dismissSlot = composer.S();
            if (dismissSlot == empty) {
                final class DismissDialog extends Lambda implements Function0 {
                    public DismissDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.a;
                    }

                    /**
                     * Only hides the dialog; the view model is not touched on dismiss.
                     */
                    public final void perform() {
                        FriendRequestPageKt.setVisible(dialogVisible, false);
                    }
                }
                dismissSlot = new DismissDialog();
                composer.G(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            // The confirm handler also captures the view model, so it is rebuilt whenever U
            // reports a different viewModel, as well as on the empty marker.
            boolean confirmChanged = composer.U(viewModel);
            Object confirmSlot = composer.S();
            if (confirmChanged || confirmSlot == empty) {
                final class ConfirmDialog extends Lambda implements Function0 {
                    public ConfirmDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.a;
                    }

                    /**
                     * The dialog is hidden before onDialogConfirm runs, so it stays closed even if
                     * that call throws.
                     */
                    public final void perform() {
                        FriendRequestPageKt.setVisible(dialogVisible, false);
                        viewModel.onDialogConfirm();
                    }
                }
                confirmSlot = new ConfirmDialog();
                composer.G(confirmSlot);
            }
            // HintDialog gets the visibility read above, the message and the two handlers.
            HintDialogKt.HintDialog(visible, message, onDismiss, (Function0) confirmSlot, composer, 384, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // Skip path of the page: only g0 runs.
            composer.g0();
        }
        // When t() yields a scope, a PageRestart is stored in its d field. It runs the page again
        // with the original changed ORed with 1, passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class PageRestart extends Lambda implements Function2 {
                public PageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    FriendRequestPageKt.FriendRequestPage(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            PageRestart restart = new PageRestart();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // One request row: avatar with an optional badge, a column with name, ID and reason, then
    // either reject and accept buttons or a status label. info may be null, and then user info is
    // fetched by the request's target. onReject and onAccept receive request.target, while onClick
    // receives the whole request. Only a request with status 0 and direction 1 gets buttons.
    @FunctionKeyMeta(endOffset = 9076, key = -1942187962, startOffset = 5306)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FriendRequestItem(FriendRequest request, UserInfo info, Function1<? super String, Unit> onReject,
            Function1<? super String, Unit> onAccept, Function1<? super FriendRequest, Unit> onClick, Composer parentComposer,
            int changed) {
        // user is the info actually drawn; it starts as info and is replaced below when info is
        // null.
        UserInfo user = info;
        int dirty = changed;
        Composer composer = parentComposer.p(-1942187962);
        // Each parameter owns a two-bit field in dirty: request bits 1–2, info 4–5, onReject 7–8,
        // onAccept 10–11, onClick 13–14. A field the caller left zero is filled from U: the higher
        // value when U returns true, the lower when false. Example: changed 0, only request
        // reported changed, gives dirty = 4 + 16 + 128 + 1024 + 8192 = 9364.
        if ((changed & 6) == 0) {
            dirty = (composer.U(request) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.U(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.U(onReject) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.U(onAccept) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.U(onClick) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the lower bit of each field. z gets false only when the
        // result equals 9362 (2 + 16 + 128 + 1024 + 8192), meaning every field holds its lower
        // value and bit 0 is clear. In the example above, 9364 & 0x2493 = 9360, so z gets true.
        if (composer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1942187962, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestItem (FriendRequestPage.kt:129)");
            }
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            // Fallback lookup when no user info was passed; request.target goes through
            // Intrinsics.o before getUserInfo is called.
            if (info == null) {
                String target = request.target;
                Intrinsics.o(target, "target");
                user = UserViewModelKt.getUserInfo(target);
            }
            int pending;
            // Two 0/1 flags: pending when status is 0, incoming when direction is 1. Status 0 with
            // direction 1 shows the buttons; status 0 with any other direction shows the pending
            // label.
            if (request.status == 0) {
                pending = 1;
            } else {
                pending = 0;
            }
            int incoming = request.direction == 1 ? 1 : 0;
            Modifier.a_2 modifierCompanion = Modifier.q0;
            Modifier rowModifier = PaddingKt.s(SizeKt.h(modifierCompanion, 0.0F, 1, null), 15);
            // (0xe000 & dirty) == 16384 holds when onClick's field has its higher value. ORed with
            // U(request), this rebuilds the click handler when either the callback or the request
            // changes, or on the empty marker.
            boolean clickChanged = (0xe000 & dirty) == 16384 | composer.U(request);
            Object clickSlot = composer.S();
            clickCached: {
                if (!clickChanged) {
                    Composer.a.getClass();
                    if (clickSlot != Composer.a_2.b) {
                        break clickCached;
                    }
                }
                final class ItemClick extends Lambda implements Function0 {
                    public ItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.a;
                    }

                    /**
                     * The whole request goes to onClick, unlike the buttons, which pass only its
                     * target.
                     */
                    public final void perform() {
                        onClick.invoke(request);
                    }
                }
                clickSlot = new ItemClick();
                composer.G(clickSlot);
            }
            // The click handler is attached to the outer row's modifier, not to any single child.
            Modifier clickableRow = ModifierUtilsKt.clickable(rowModifier, (Function0) clickSlot);
            Arrangement.a.getClass();
            Arrangement.e_2 horizontalArrangement = Arrangement.b;
            Alignment.a.getClass();
            Alignment.c_2 verticalAlignment = Alignment.a_2.k;
            // Row layout with Arrangement.b and Alignment.a_2.k; both values are reused for the
            // button row further down.
            MeasurePolicy rowPolicy = RowKt.e(horizontalArrangement, verticalAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap rowLocals = composer.D();
            Modifier rowMaterialized = ComposedModifierKt.n(composer, clickableRow);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.a_2.f_4;
            Updater.o(composer, rowLocals, setLocals);
            Integer rowHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
            Updater.o(composer, rowHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyDeferred = ComposeUiNode.a_2.k;
            Updater.l(composer, applyDeferred);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o(composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Alignment topStart = Alignment.a_2.b;
            // Avatar box aligned with Alignment.a_2.b; topStart is reused for the action box.
            MeasurePolicy avatarPolicy = BoxKt.k(topStart, false);
            int avatarKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap avatarLocals = composer.D();
            Modifier avatarMaterialized = ComposedModifierKt.n(composer, modifierCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, avatarPolicy, setMeasurePolicy);
            Updater.o(composer, avatarLocals, setLocals);
            // NodeUpdates.setKeyHash takes both the key-hash setter and applyDeferred, covering
            // what the outer row did with two separate Updater calls.
            NodeUpdates.setKeyHash(avatarKeyHash, composer, setKeyHash, composer, applyDeferred);
            Updater.o(composer, avatarMaterialized, setModifier);
            // avatarFlags returns a pair; only its first element is used, to decide whether the
            // badge image is drawn.
            Pair badges = UserUtilsKt.avatarFlags(user);
            boolean showBadge = (Boolean) badges.d;
            ((Boolean) badges.e).getClass();
            String portrait = user.portrait;
            float avatarSize = 42;
            // The portrait is sized 42 and clipped to a rounded shape built from 6; the badge
            // below uses the same 42 size.
            Modifier avatarModifier = ClipKt.a(SizeKt.w(modifierCompanion, avatarSize), RoundedCornerShapeKt.h(6));
            ContentScale.a.getClass();
            z_2.a(portrait, "", avatarModifier, null, null, null, ContentScale.a_2.b, 0.0F, null, 0, false,
                    composer, 1572912, 0, 1976);
            // The badge is emitted after the portrait inside the same box and at the same size;
            // the two branches open with different keys.
            if (showBadge) {
                composer.w0(1677682788);
                ImageKt.d(PainterResources_androidKt.c(Resources2.DrawableIds.avatarBadge, composer, 0), null, SizeKt.w(modifierCompanion, avatarSize), null, null, 0.0F, null, composer,
                        Painter.m | 0x1b0, 120);
                composer.o0();
            } else {
                composer.w0(1677788498);
                composer.o0();
            }
            // Closes the avatar box before the spacer and the text column.
            composer.I();
            // Fixed gap of 12 between the avatar and the text column.
            SpacerKt.a(SizeKt.B(modifierCompanion, 12), composer, 6);
            Modifier columnModifier = RowScope.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.b(Arrangement.d, Alignment.a_2.n, composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap columnLocals = composer.D();
            Modifier columnMaterialized = ComposedModifierKt.n(composer, columnModifier);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, columnPolicy, setMeasurePolicy);
            Updater.o(composer, columnLocals, setLocals);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
            Updater.o(composer, columnMaterialized, setModifier);
            String displayName = user.displayName;
            Intrinsics.o(displayName, "displayName");
            ItemUserKt.UserName(user, displayName, null, composer, 0, 4);
            float spacing = 4;
            SpacerKt.a(SizeKt.i(modifierCompanion, spacing), composer, 6);
            // The ID line is built from the "ID:" prefix and user.name and drawn at size 12 in
            // mutedForeground.
            String idText = i0.b_2.a("ID:", user.name);
            long idFontSize = TextUnitKt.m(12);
            long idColor = colors.mutedForeground;
            long idLineHeight = TextUnitKt.m(12);
            // itemColors keeps the theme colors for the reason text and the label lambdas below.
            ThemeColors itemColors = colors;
            TextKt.t(idText, null, idColor, null, idFontSize, null, null, null, 0L, null, null, idLineHeight, 0, false, 0, 0, null, null, composer,
                    24576, 48, 260074);
            SpacerKt.a(SizeKt.i(modifierCompanion, spacing), composer, 6);
            // A null reason becomes an empty string, so the text call always gets a non-null
            // value.
            String reason = request.reason;
            String reasonText = reason == null ? "" : reason;
            long reasonFontSize = TextUnitKt.m(14);
            TextOverflow.b.getClass();
            int overflow = TextOverflow.d;
            TextKt.t(reasonText, null, itemColors.mutedForeground, null, reasonFontSize, null, null, null, 0L, null, null, TextUnitKt.m(14), overflow, false, 2, 0, null,
                    null, composer, 24576, 25008, 239594);
            composer.I();
            // Action box at the end of the row, holding either the buttons or the status label.
            MeasurePolicy actionPolicy = BoxKt.k(topStart, false);
            int actionKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
            CompositionLocalMap actionLocals = composer.D();
            Modifier actionMaterialized = ComposedModifierKt.n(composer, modifierCompanion);
            if (composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            Updater.o(composer, actionPolicy, setMeasurePolicy);
            Updater.o(composer, actionLocals, setLocals);
            NodeUpdates.setKeyHash(actionKeyHash, composer, setKeyHash, composer, applyDeferred);
            Updater.o(composer, actionMaterialized, setModifier);
            // Pending incoming requests get reject/accept buttons; everything else shows a status label.
            if (pending != 0 && incoming != 0) {
                composer.w0(-1337581652);
                // Horizontal row for the two buttons, using the outer row's arrangement and
                // alignment.
                MeasurePolicy buttonRowPolicy = RowKt.e(horizontalArrangement, verticalAlignment, composer, 0);
                int buttonRowKeyHash = Long.hashCode(ComposablesKt.l(composer, 0));
                CompositionLocalMap buttonRowLocals = composer.D();
                Modifier buttonRowMaterialized = ComposedModifierKt.n(composer, modifierCompanion);
                if (composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(constructor);
                } else {
                    composer.E();
                }
                Updater.o(composer, buttonRowPolicy, setMeasurePolicy);
                Updater.o(composer, buttonRowLocals, setLocals);
                NodeUpdates.setKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, applyDeferred);
                Updater.o(composer, buttonRowMaterialized, setModifier);
                // Both buttons share border width 1, a corner value of 16, zero padding,
                // buttonHeight 32 and buttonWidth 56; change them together to keep the buttons
                // matching.
                float borderWidth = 1;
                // The reject border uses a fixed color literal, while the accept border uses the
                // theme's primary color.
                BorderStroke rejectBorder = BorderStrokeKt.a(borderWidth, ColorKt.d(4291282887L));
                float cornerRadius = 16;
                RoundedCornerShape rejectShape = RoundedCornerShapeKt.h(cornerRadius);
                float noPadding = 0;
                PaddingValuesImpl rejectPadding = new PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding);
                float buttonHeight = 32;
                Modifier heightModifier = SizeKt.i(modifierCompanion, buttonHeight);
                float buttonWidth = 56;
                Modifier rejectModifier = SizeKt.B(heightModifier, buttonWidth);
                // (dirty & 0x380) == 256 holds when onReject's field has its higher value; ORed
                // with U(request), it decides whether a new RejectClick is built.
                boolean rejectChanged = (dirty & 0x380) == 256 | composer.U(request);
                Object rejectSlot = composer.S();
                rejectCached: {
                    if (!rejectChanged) {
                        Composer.a.getClass();
                        if (rejectSlot != Composer.a_2.b) {
                            break rejectCached;
                        }
                    }
                    final class RejectClick extends Lambda implements Function0 {
                        public RejectClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.a;
                        }

                        /**
                         * Passes request.target, checked with Intrinsics.o, rather than the whole
                         * request.
                         */
                        public final void perform() {
                            Function1<? super String, Unit> callback = onReject;
                            String requestTarget = request.target;
                            Intrinsics.o(requestTarget, "target");
                            callback.invoke(requestTarget);
                        }
                    }
                    rejectSlot = new RejectClick();
                    composer.G(rejectSlot);
                }
                // Reject label: a fixed string literal at size 13 in the destructive theme color.
                final class RejectLabel extends Lambda implements Function3 {
                    public RejectLabel() {
                        super(3);
                    }

                    @FunctionKeyMeta(endOffset = 7760, key = 555039384, startOffset = 7547)
                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void content(RowScope $this$OutlinedButton, Composer labelComposer, int labelChanged) {
                        Intrinsics.p($this$OutlinedButton, "$this$OutlinedButton");
                        // Under mask 0x11, z gets false only when the value is 16, that is bit 4
                        // set and bit 0 clear.
                        if (labelComposer.z((labelChanged & 0x11) != 16, labelChanged & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.Q(555039384, labelChanged, -1,
                                        "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendRequestPage.kt:187)");
                            }
                            long labelFontSize = TextUnitKt.m(13);
                            TextKt.t("\u62d2\u7edd", null, itemColors.destructive, null, labelFontSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, labelComposer, 24582, 0, 262122);
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                            }
                            return;
                        }
                        labelComposer.g0();
                    }

                    @Override
                    public Object invoke(Object scope, Object composerArg, Object changedArg) {
                        content((RowScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.a;
                    }
                }
                // The click handler, size, shape, border, zero padding and label go to ButtonKt.n;
                // the label is wrapped with key 555039384 to match RejectLabel.
                ButtonKt.n((Function0) rejectSlot, rejectModifier, false, rejectShape, null, null, rejectBorder, rejectPadding, null,
                        (Function3) ComposableLambdaKt.e(555039384, true, new RejectLabel(), composer, 54), composer, 819462192, 308);
                // Gap of 8 between the reject and accept buttons.
                SpacerKt.a(SizeKt.B(modifierCompanion, 8), composer, 6);
                BorderStroke acceptBorder = BorderStrokeKt.a(borderWidth, itemColors.scheme.primary);
                RoundedCornerShape acceptShape = RoundedCornerShapeKt.h(cornerRadius);
                PaddingValuesImpl acceptPadding = new PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding);
                Modifier acceptModifier = SizeKt.B(SizeKt.i(modifierCompanion, buttonHeight), buttonWidth);
                // Same rule as for reject, applied to onAccept's field: (dirty & 0x1c00) == 2048.
                boolean acceptDirty = (dirty & 0x1c00) == 2048;
                boolean acceptChanged = composer.U(request) | acceptDirty;
                Object acceptSlot = composer.S();
                acceptCached: {
                    if (!acceptChanged) {
                        Composer.a.getClass();
                        if (acceptSlot != Composer.a_2.b) {
                            break acceptCached;
                        }
                    }
                    final class AcceptClick extends Lambda implements Function0 {
                        public AcceptClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.a;
                        }

                        public final void perform() {
                            Function1<? super String, Unit> callback = onAccept;
                            String requestTarget = request.target;
                            Intrinsics.o(requestTarget, "target");
                            callback.invoke(requestTarget);
                        }
                    }
                    acceptSlot = new AcceptClick();
                    composer.G(acceptSlot);
                }
                // Accept label: text from the acceptLabel string resource at size 13 in the
                // primary color, matching its border.
                final class AcceptLabel extends Lambda implements Function3 {
                    public AcceptLabel() {
                        super(3);
                    }

                    @FunctionKeyMeta(endOffset = 8572, key = 164527951, startOffset = 8317)
                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void content(RowScope $this$OutlinedButton, Composer labelComposer, int labelChanged) {
                        Intrinsics.p($this$OutlinedButton, "$this$OutlinedButton");
                        if (labelComposer.z((labelChanged & 0x11) != 16, labelChanged & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.Q(164527951, labelChanged, -1,
                                        "com.talbezo.zhiliao.presentation.pages.contact.friendrequest.FriendRequestItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendRequestPage.kt:205)");
                            }
                            String label = StringResources_androidKt.d(Resources2.StringIds.acceptLabel, labelComposer, 0);
                            long labelFontSize = TextUnitKt.m(13);
                            TextKt.t(label, null, itemColors.scheme.primary, null, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, labelComposer, 24576, 0, 262122);
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                            }
                            return;
                        }
                        labelComposer.g0();
                    }

                    @Override
                    public Object invoke(Object scope, Object composerArg, Object changedArg) {
                        content((RowScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.a;
                    }
                }
                ButtonKt.n((Function0) acceptSlot, acceptModifier, false, acceptShape, null, null, acceptBorder, acceptPadding, null,
                        (Function3) ComposableLambdaKt.e(164527951, true, new AcceptLabel(), composer, 54), composer, 817889328, 308);
                // I() closes the button row, then o0 closes the branch opened with key
                // -1337581652.
                composer.I();
                composer.o0();
            } else {
                // Covers every request that is not both pending and incoming: outgoing pending
                // ones and all decided ones.
                composer.w0(-1336023685);
                String statusText;
                // Pending here means outgoing and still waiting, which gets its own fixed label;
                // otherwise status 1, status 2 and every other status each map to a separate fixed
                // label.
                if (pending != 0) {
                    statusText = "\u7b49\u5f85\u9a8c\u8bc1";
                } else {
                    int status = request.status;
                    statusText = status == 1 ? "\u5df2\u540c\u610f" : status == 2 ? "\u5df2\u62d2\u7edd" : "\u5df2\u8fc7\u671f";
                }
                long statusFontSize = TextUnitKt.m(13);
                long statusColor = itemColors.mutedForeground;
                TextKt.t(statusText, SizeKt.k(modifierCompanion, 32, 0.0F, 2, null), statusColor, null, statusFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24624, 0, 262120);
                composer.o0();
            }
            if (h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // Same restart hookup as the page: ItemRestart reruns FriendRequestItem with the original
        // five arguments and changed ORed with 1, passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class ItemRestart extends Lambda implements Function2 {
                public ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    FriendRequestPageKt.FriendRequestItem(request, info, onReject, onAccept, onClick, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            ItemRestart restart = new ItemRestart();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    // Forwarder to FriendRequestItem with raw Function1 types.
    public static final void access$FriendRequestItem(FriendRequest request, UserInfo info, Function1 onReject, Function1 onAccept,
            Function1 onClick, Composer composer, int changed) {
        FriendRequestItem(request, info, onReject, onAccept, onClick, composer, changed);
    }

    // Forwarder to setVisible.
    public static final void access$setVisible(MutableState state, boolean visible) {
        setVisible(state, visible);
    }

    // Reads and casts the state's value directly rather than calling getState; the result is the
    // same.
    public static final FriendRequestUiState access$getState(State state) {
        return (FriendRequestUiState) state.getValue();
    }
}
