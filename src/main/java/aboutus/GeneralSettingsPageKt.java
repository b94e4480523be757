/*
 * Composes the general settings screen and owns its UI state: three visibility flags (background
 * picker, send-mode sheet, clear dialog) and a send-mode index seeded from ChatSendModeStore. The
 * screen is a full-screen column holding a header and a scrolling list of four menu rows, followed
 * by a hint dialog and two bottom sheets. Each row and overlay receives one of this package's
 * small action objects, which capture a state or navState and change it through the static setters
 * below. The composable reads the same states back through the matching getters, and when a
 * restart scope exists it stores a Restart lambda on it.
 */
package aboutus;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import annotations.Nullable;

import base.Unit;

import app.ui.components.HintDialogKt2;
import components.IconType;
import app.ui.components.MenuItemKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.SelectBottomSheetKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.ComposableLambdaKt;
import internal.FunctionKeyMeta;

import java.util.List;

import jvm.Lambda;
import jvm.SourceDebugExtension;

import app.route.NavState;
import app.route.NavStateKt;

import node.ComposeUiNode;

import app.chat.store.ChatSendModeStore;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;
import unnamed.NodeUpdates;

/**
 * Holds the page composable, typed getter and setter pairs for its MutableState objects, and
 * access$ forwarders that take raw MutableState parameters.
 */
@SourceDebugExtension("SMAP\nGeneralSettingsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GeneralSettingsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/GeneralSettingsPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,136:1\n75#2:137\n75#2:138\n1047#3,6:139\n1047#3,6:145\n1047#3,6:151\n1047#3,6:157\n85#4:163\n117#4,2:164\n85#4:166\n117#4,2:167\n85#4:169\n117#4,2:170\n85#4:172\n117#4,2:173\n*S KotlinDebug\n*F\n+ 1 GeneralSettingsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/GeneralSettingsPageKt\n*L\n36#1:137\n38#1:138\n40#1:139,6\n41#1:145,6\n42#1:151,6\n43#1:157,6\n40#1:163\n40#1:164,2\n41#1:166\n41#1:167,2\n42#1:169\n42#1:170,2\n43#1:172\n43#1:173,2\n*E\n")
public final class GeneralSettingsPageKt {
    @FunctionKeyMeta(endOffset = 5676, key = -466066169, startOffset = 1540)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void GeneralSettingsPage(@Nullable Composer composer, int i) {
        // scopedComposer is used for every state lookup, cache write and the final scope lookup in
        // this method.
        Composer scopedComposer = composer.p(-466066169);
        // When this check is false, the else branch calls g0 and no UI is built, but the restart
        // block at the end still runs.
        if (scopedComposer.z(i != 0, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-466066169, i, -1, "com.talbezo.zhiliao.presentation.pages.settings.GeneralSettingsPage (GeneralSettingsPage.kt:34)");
            }
            // Theme colors supply pageBackground for the outer column and headerBackground for the
            // header, while navState and context are captured by the action objects built in
            // PageContent.
            final ThemeColors themeColors = scopedComposer.Z(ThemeKt.getLocalThemeColors());
            final NavState navState = NavStateKt.currentNavState(scopedComposer, 0);
            final Context context = scopedComposer.Z(AndroidCompositionLocals_androidKt.c());
            // Labels for the send-mode sheet. A label's position is the mode value, because
            // SendModeSelectedAction stores the picked index in mutableState4 and passes it to
            // ChatSendModeStore.setMode, and the row subtitle indexes this list with that value.
            final List<String> mutableListOf = f60.j0_2.Q(new String[]{"新增按钮发送", "键盘右下角发送"});
            Object cached = scopedComposer.S();
            Object empty = Composer.Companion.b;
            if (cached == empty) {
                // mutableState backs the background picker sheet, which ShowPickerAction and
                // DismissPickerAction toggle. Each of the three Boolean states starts at false.
                cached = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                scopedComposer.G(cached);
            }
            final MutableState<Boolean> mutableState = (MutableState) cached;
            Object cached2 = scopedComposer.S();
            if (cached2 == empty) {
                // mutableState2 backs the send-mode sheet, which ShowSendModeAction and
                // DismissSendModeAction toggle.
                cached2 = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                scopedComposer.G(cached2);
            }
            final MutableState<Boolean> mutableState2 = (MutableState) cached2;
            Object cached3 = scopedComposer.S();
            if (cached3 == empty) {
                // mutableState3 backs the clear-history dialog, and both DismissClearDialogAction
                // and ConfirmClearChatAction set it back to false.
                cached3 = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                scopedComposer.G(cached3);
            }
            final MutableState<Boolean> mutableState3 = (MutableState) cached3;
            Object cached4 = scopedComposer.S();
            if (cached4 == empty) {
                // ChatSendModeStore is read only on the branch where cached4 equals empty;
                // otherwise the existing state object is reused. SendModeSelectedAction keeps that
                // object and the store in step on each selection.
                cached4 = SnapshotStateKt.g(Integer.valueOf(ChatSendModeStore.INSTANCE.getMode()), null, 2, null);
                scopedComposer.G(cached4);
            }
            final MutableState<Integer> mutableState4 = (MutableState) cached4;
            // Content lambda handed to BaseFullScreen: an outer column holding the header and an
            // inner column of menu rows, then the dialog and both sheets after the rows.
            @SourceDebugExtension("SMAP\nGeneralSettingsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GeneralSettingsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/GeneralSettingsPageKt$GeneralSettingsPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,136:1\n87#2:137\n84#2,9:138\n87#2:169\n84#2,9:170\n94#2:233\n94#2:237\n81#3,6:147\n88#3,6:162\n81#3,6:179\n88#3,6:194\n96#3:232\n96#3:236\n402#4,9:153\n411#4:168\n402#4,9:185\n411#4:200\n412#4,2:230\n412#4,2:234\n118#5:201\n118#5:209\n118#5:216\n118#5:223\n1#6:202\n1047#7,6:203\n1047#7,6:210\n1047#7,6:217\n1047#7,6:224\n1047#7,6:238\n1047#7,6:244\n1047#7,6:250\n1047#7,6:256\n1047#7,6:262\n1047#7,6:268\n*S KotlinDebug\n*F\n+ 1 GeneralSettingsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/GeneralSettingsPageKt$GeneralSettingsPage$1\n*L\n46#1:137\n46#1:138,9\n56#1:169\n56#1:170,9\n56#1:233\n46#1:237\n46#1:147,6\n46#1:162,6\n56#1:179,6\n56#1:194,6\n56#1:232\n46#1:236\n46#1:153,9\n46#1:168\n56#1:185,9\n56#1:200\n56#1:230,2\n46#1:234,2\n61#1:201\n67#1:209\n69#1:216\n71#1:223\n65#1:203,6\n68#1:210,6\n70#1:217,6\n72#1:224,6\n81#1:238,6\n82#1:244,6\n92#1:250,6\n93#1:256,6\n105#1:262,6\n106#1:268,6\n*E\n")
            final class PageContent extends Lambda implements Function2 {
                public PageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                /**
                 * Reads the four states captured from GeneralSettingsPage through the static
                 * getters, so each value written by an action object is seen the next time this
                 * body runs.
                 */
                @FunctionKeyMeta(endOffset = 5674, key = -170233043, startOffset = 2047)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int i) {
                    if (composer2.z((i & 3) != 2, i & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(-170233043, i, -1, "com.talbezo.zhiliao.presentation.pages.settings.GeneralSettingsPage.<anonymous> (GeneralSettingsPage.kt:45)");
                        }
                        // The outer column fills the whole size and paints
                        // themeColors.palette.pageBackground. vertical and horizontal are reused
                        // for the inner column's measure policy.
                        Modifier background = BackgroundKt.d(SizeKt.f(Modifier.q0, 0.0f, 1, null), themeColors.palette.pageBackground, null, 2, null);
                        Arrangement.Vertical vertical = Arrangement.d;
                        Alignment.Horizontal horizontal = Alignment.Companion.n;
                        MeasurePolicy measurePolicy = ColumnKt.b(vertical, horizontal, composer2, 0);
                        int keyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
                        CompositionLocalMap localMap = composer2.D();
                        Modifier modifier = ComposedModifierKt.n(composer2, background);
                        // nodeFactory and the four ComposeUiNode setters are fetched once here and
                        // reused when the inner column's node is set up.
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b_5;
                        if (composer2.s() == null) {
                            ComposablesKt.r();
                            throw null;
                        }
                        composer2.Y();
                        if (composer2.m()) {
                            composer2.j0(nodeFactory);
                        } else {
                            composer2.E();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g_4;
                        Updater.o(composer2, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
                        Updater.o(composer2, localMap, setLocalMap);
                        Integer keyHashValue = Integer.valueOf(keyHash);
                        Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.j;
                        Updater.o(composer2, keyHashValue, function2);
                        Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.k;
                        Updater.l(composer2, nodeInit);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d_4;
                        Updater.o(composer2, modifier, setModifier);
                        // The header carries the page title and is painted with
                        // themeColors.headerBackground. It is a child of the outer column, not of
                        // the inner column built next.
                        NormalHeaderKt.NormalHeader("通用设置", null, false, yb_2.D(BackgroundKt.d(Modifier.q0, themeColors.headerBackground, null, 2, null)), 0L, 0L, 0.0f, 0, null, null, composer2, 6, 1014);
                        Modifier fillWidth = SizeKt.f(Modifier.q0, 0.0f, 1, null);
                        Modifier scrollModifier = ScrollKt.m(fillWidth, ScrollKt.f(0, composer2, 0, 1), false, null, false, 14, null);
                        MeasurePolicy measurePolicy2 = ColumnKt.b(vertical, horizontal, composer2, 0);
                        int keyHash2 = Long.hashCode(ComposablesKt.l(composer2, 0));
                        CompositionLocalMap localMap2 = composer2.D();
                        Modifier modifier2 = ComposedModifierKt.n(composer2, scrollModifier);
                        if (composer2.s() != null) {
                            composer2.Y();
                            if (composer2.m()) {
                                composer2.j0(nodeFactory);
                            } else {
                                composer2.E();
                            }
                            Updater.o(composer2, measurePolicy2, setMeasurePolicy);
                            Updater.o(composer2, localMap2, setLocalMap);
                            NodeUpdates.setKeyHashAndInit(keyHash2, composer2, function2, composer2, nodeInit);
                            Updater.o(composer2, modifier2, setModifier);
                            // A spacer of this height comes before each of the four menu rows.
                            float spacing = 10;
                            SpacerKt.a(SizeKt.i(Modifier.q0, spacing), composer2, 6);
                            int index = getSendModeIndex(mutableState4);
                            // Subtitle for the send-mode row. With index 1 it is the second label;
                            // with an index outside 0..1, such as 5 or -1, it falls back to the
                            // value f60.u0_2.G2 gives for the list.
                            String str = (String) (index >= 0 && index < mutableListOf.size() ? mutableListOf.get(index) : (String) f60.u0_2.G2(mutableListOf));
                            Object cached5 = composer2.S();
                            Object empty2 = Composer.Companion.b;
                            if (cached5 == empty2) {
                                // Built only when cached5 equals empty. It captures just
                                // mutableState2, so unlike the navState and context handlers
                                // below, its condition has no v0 or U check.
                                cached5 = new ShowSendModeAction(mutableState2);
                                composer2.G(cached5);
                            }
                            // Tapping this row sets mutableState2 to true, and the page then
                            // passes that flag to the send-mode sheet drawn further down.
                            MenuItemKt.MenuItem("发送方式", str, (Function0) cached5, null, false, null, null, composer2, 390, 120);
                            SpacerKt.a(SizeKt.i(Modifier.q0, spacing), composer2, 6);
                            boolean v0 = composer2.v0(navState);
                            Object cached6 = composer2.S();
                            if (v0 || cached6 == empty2) {
                                // Rebuilt when v0 returns true for navState or cached6 equals
                                // empty, so a new handler captures the navState of that pass.
                                cached6 = new FontSizeClickAction(navState);
                                composer2.G(cached6);
                            }
                            MenuItemKt.MenuItem("字体大小", "", (Function0) cached6, null, false, null, null, composer2, 54, 120);
                            SpacerKt.a(SizeKt.i(Modifier.q0, spacing), composer2, 6);
                            Object cached7 = composer2.S();
                            if (cached7 == empty2) {
                                // Opens the background picker sheet by setting mutableState to
                                // true.
                                cached7 = new ShowPickerAction(mutableState);
                                composer2.G(cached7);
                            }
                            MenuItemKt.MenuItem("聊天背景", "", (Function0) cached7, null, false, null, null, composer2, 438, 120);
                            SpacerKt.a(SizeKt.i(Modifier.q0, spacing), composer2, 6);
                            boolean v02 = composer2.v0(navState);
                            Object cached8 = composer2.S();
                            if (v02 || cached8 == empty2) {
                                // Uses the same rebuild rule as the font-size handler, keyed on
                                // navState.
                                cached8 = new CacheClickAction(navState);
                                composer2.G(cached8);
                            }
                            MenuItemKt.MenuItem("缓存管理", "", (Function0) cached8, null, false, null, null, composer2, 54, 120);
                            composer2.I();
                            composer2.I();
                            // The dialog and both sheets are composed after the menu rows and the
                            // two I() calls, and each is driven by its own Boolean state.
                            boolean clearDialogVisible = isClearDialogVisible(mutableState3);
                            Object cached9 = composer2.S();
                            if (cached9 == empty2) {
                                cached9 = new DismissClearDialogAction(mutableState3);
                                composer2.G(cached9);
                            }
                            Function0 function0 = (Function0) cached9;
                            boolean U = composer2.U(context);
                            Object cached10 = composer2.S();
                            if (U || cached10 == empty2) {
                                // Rebuilt when U returns true for context or cached10 equals
                                // empty. The dismiss handler above needs no such check because it
                                // captures only mutableState3.
                                cached10 = new ConfirmClearChatAction(context, mutableState3);
                                composer2.G(cached10);
                            }
                            // The message asks the user to confirm clearing all chat history and
                            // warns that this cannot be undone. Dismiss only hides the dialog;
                            // confirm also removes every conversation.
                            HintDialogKt2.HintDialog(clearDialogVisible, "确认清空所有聊天记录？该操作不可恢复。", function0, (Function0) cached10, composer2, 432, 0);
                            boolean sendModeVisible = isSendModeSheetVisible(mutableState2);
                            // At this point mutableList still names the two send-mode labels
                            // captured from GeneralSettingsPage; a local of the same name declared
                            // further down holds the background options.
                            List<String> list = mutableListOf;
                            Object cached11 = composer2.S();
                            if (cached11 == empty2) {
                                cached11 = new DismissSendModeAction(mutableState2);
                                composer2.G(cached11);
                            }
                            Function0 function02 = (Function0) cached11;
                            Object cached12 = composer2.S();
                            if (cached12 == empty2) {
                                // Picking a row writes its index to mutableState4 and to
                                // ChatSendModeStore, which changes both the index passed below and
                                // the row subtitle.
                                cached12 = new SendModeSelectedAction(mutableState4);
                                composer2.G(cached12);
                            }
                            // This sheet receives true, the current mode index and
                            // IconType.CheckIcon, whereas the background sheet passes false, 0 and
                            // null in those positions.
                            SelectBottomSheetKt.SelectBottomSheet(sendModeVisible, list, function02, (Function1) cached12, true, getSendModeIndex(mutableState4), IconType.CheckIcon, null, null, composer2, 1600944, 384);
                            boolean pickerVisible = isBackgroundPickerVisible(mutableState);
                            // The option order must match the branches in BackgroundOptionAction:
                            // 0 picks from the album, 1 takes a photo, 2 restores the default
                            // background. Reordering these labels without changing those branches
                            // runs the wrong action.
                            List mutableListOf = f60.j0_2.Q(new String[]{"从手机相册选择", "拍一张", "恢复默认背景"});
                            Object cached13 = composer2.S();
                            if (cached13 == empty2) {
                                // Dismissing sets mutableState back to false; the option handler
                                // below leaves that state unchanged.
                                cached13 = new DismissPickerAction(mutableState);
                                composer2.G(cached13);
                            }
                            Function0 function03 = (Function0) cached13;
                            // The non-short-circuit | evaluates both U(context) and v0(navState)
                            // on every pass. A new BackgroundOptionAction is built when either is
                            // true or cached14 equals empty.
                            boolean U2 = composer2.U(context) | composer2.v0(navState);
                            Object cached14 = composer2.S();
                            if (U2 || cached14 == empty2) {
                                cached14 = new BackgroundOptionAction(context, navState);
                                composer2.G(cached14);
                            }
                            SelectBottomSheetKt.SelectBottomSheet(pickerVisible, mutableListOf, function03, (Function1) cached14, false, 0, null, null, null, composer2, 432, 496);
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                            }
                            return;
                        }
                        ComposablesKt.r();
                        throw null;
                    }
                    composer2.g0();
                }
            }
            // The key given to ComposableLambdaKt.e matches the key in PageContent.invoke's
            // FunctionKeyMeta and its ComposerKt.Q call.
            BaseScreenKt.BaseFullScreen((Modifier) null, (Function2) ComposableLambdaKt.e(-170233043, true, new PageContent(), scopedComposer, 54), scopedComposer, 54);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            scopedComposer.g0();
        }
        // Runs whether or not the body was skipped. When t() returns a scope, a Restart is stored
        // in its d field.
        ScopeUpdateScope scope = scopedComposer.t();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                /**
                 * Calls the page again with the original i, with its lowest bit set, passed
                 * through RecomposeScopeImplKt.a. The k argument is ignored.
                 */
                public final void invoke(Composer composer2, int k) {
                    GeneralSettingsPageKt.GeneralSettingsPage(composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            Restart restart = new Restart();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Getter for the background picker flag. The state must hold a non-null Boolean, or unboxing
     * throws.
     */
    public static final boolean isBackgroundPickerVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Returns the send-mode index as an int. The stored Integer comes either from
     * ChatSendModeStore.getMode or from SendModeSelectedAction.
     */
    public static final int getSendModeIndex(MutableState<Integer> mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Boxes and stores the index with no range check, so an out-of-range value reaches the
     * subtitle fallback in the page.
     */
    public static final void setSendModeIndex(MutableState<Integer> mutableState, int i) {
        mutableState.setValue(Integer.valueOf(i));
    }

    /**
     * Written true by ShowPickerAction and false by DismissPickerAction.
     */
    public static final void setBackgroundPickerVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * PageContent passes this value as the first argument of the send-mode SelectBottomSheet.
     */
    public static final boolean isSendModeSheetVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Written true by ShowSendModeAction and false by DismissSendModeAction.
     */
    public static final void setSendModeSheetVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * PageContent passes this value as the first argument of HintDialog.
     */
    public static final boolean isClearDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Written false by DismissClearDialogAction and by ConfirmClearChatAction.
     */
    public static final void setClearDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Each access$ method takes a raw MutableState and forwards it unchanged to the typed method
     * of the same name.
     */
    public static final boolean access$isBackgroundPickerVisible(MutableState mutableState) {
        return isBackgroundPickerVisible(mutableState);
    }

    public static final int access$getSendModeIndex(MutableState mutableState) {
        return getSendModeIndex(mutableState);
    }

    public static final void access$setSendModeIndex(MutableState mutableState, int i) {
        setSendModeIndex(mutableState, i);
    }

    public static final void access$setBackgroundPickerVisible(MutableState mutableState, boolean z) {
        setBackgroundPickerVisible(mutableState, z);
    }

    public static final boolean access$isSendModeSheetVisible(MutableState mutableState) {
        return isSendModeSheetVisible(mutableState);
    }

    public static final void access$setSendModeSheetVisible(MutableState mutableState, boolean z) {
        setSendModeSheetVisible(mutableState, z);
    }

    public static final boolean access$isClearDialogVisible(MutableState mutableState) {
        return isClearDialogVisible(mutableState);
    }

    public static final void access$setClearDialogVisible(MutableState mutableState, boolean z) {
        setClearDialogVisible(mutableState, z);
    }
}
