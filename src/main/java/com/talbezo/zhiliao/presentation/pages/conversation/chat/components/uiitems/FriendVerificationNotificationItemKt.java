/*
 * Renders the chat row shown when the user is no longer friends with the other party, and in
 * one-to-one chats adds a colored action phrase that opens the peer's user info page when tapped.
 * The composable reads the navigation state and theme colors, builds an annotated string, then
 * emits two nested box layout nodes: the outer one carries the gesture modifier from
 * MessageUiItemKt.chatMessageGesture, the inner one holds a clickable text. The click callback is
 * kept in the composer and rebuilt only when the conversation, the text or the navigation state
 * changes. A restart scope lets the row recompose on its own.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.h_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import cn.wildfirechat.model.Conversation;

import com.talbezo.zhiliao.data.entity.UiMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.o_2;

import app.userinfo.EnterSource;

@SourceDebugExtension("SMAP\nFriendVerificationNotificationItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendVerificationNotificationItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/FriendVerificationNotificationItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,98:1\n75#2:99\n1580#3:100\n70#4:101\n68#4,8:102\n70#4:135\n67#4,9:136\n77#4:177\n77#4:181\n81#5,6:110\n88#5,6:125\n81#5,6:145\n88#5,6:160\n96#5:176\n96#5:180\n402#6,9:116\n411#6:131\n402#6,9:151\n411#6:166\n412#6,2:174\n412#6,2:178\n118#7:132\n118#7:133\n118#7:134\n118#7:167\n1047#8,6:168\n*S KotlinDebug\n*F\n+ 1 FriendVerificationNotificationItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/FriendVerificationNotificationItemKt\n*L\n48#1:99\n50#1:100\n62#1:101\n62#1:102,8\n67#1:135\n67#1:136,9\n67#1:177\n62#1:181\n62#1:110,6\n62#1:125,6\n67#1:145,6\n67#1:160,6\n67#1:176\n62#1:180\n62#1:116,9\n62#1:131\n67#1:151,9\n67#1:166\n67#1:174,2\n62#1:178,2\n69#1:132\n70#1:133\n71#1:134\n75#1:167\n81#1:168,6\n*E\n")
public final class FriendVerificationNotificationItemKt {
    /**
     * Takes the row's UiMessage plus the Compose changed flags; the message's conversation type
     * decides both whether the action text is appended and whether a tap does anything.
     */
    @FunctionKeyMeta(endOffset = 3711, key = -145373658, startOffset = 1714)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    static final void ItemFriendVerificationNotification(UiMessage message, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-145373658);
        int dirty;
        // When the caller has not already settled the message's state (both bits of 6 clear), the
        // state is checked here: bit 8 picks changedInstance (identity) over changed (equality),
        // and the result ORs in 4 for changed or 2 for unchanged. Example: changed = 0 with an
        // equal message gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(message) : restartComposer.changedInstance(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the message bits read 2 (unchanged) and the force bit 1 is
        // clear; otherwise the whole row, both boxes included, is emitted again.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-145373658, dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ItemFriendVerificationNotification (FriendVerificationNotificationItem.kt:44)");
            }
            // Captured here and later keyed into the remembered click handler, so a new navigation
            // state yields a fresh callback instead of a stale one.
            NavState navState = NavStateKt.currentNavState(restartComposer, 0);
            ThemeColors themeColors = restartComposer.consume(ThemeKt.getLocalThemeColors());
            Conversation conversation = message.getMessage().conversation;
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append("你已不是对方好友，请重新添加后再发送。");
            // The action is appended only for Single conversations; in other chat types the text
            // is just the tip sentence, and the handler's own type check also fails, so taps do
            // nothing. Example: the tip is 19 characters, so length is 19 and the colored span
            // covers indices 19 up to 23, exclusive, which is exactly the 4-character action.
            if (conversation.type == Conversation.ConversationType.Single) {
                int length = builder.getLength();
                builder.append("立即添加");
                // The 65534 mask clears only bit 0, so the accent color is the one SpanStyle
                // argument taken from the call; every other field keeps its default.
                builder.addStyle(new SpanStyle(themeColors.accent.color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        null, 65534, null), length, builder.getLength());
            }
            AnnotatedString text = builder.toAnnotatedString();
            Modifier.Companion companion = Modifier.Companion;
            // The flags mark the modifier slot as static (6), move the message's dirty bits into
            // the next slot with dirty << 3 masked by 0x70, and add UiMessage's stability.
            // Example: dirty 4 (message changed) becomes 32.
            Modifier gestureModifier = MessageUiItemKt.chatMessageGesture(SizeKt.h(companion, 0.0F, 1, null), message, false, null, null, restartComposer,
                    UiMessage.$stable << 3 | 6 | dirty << 3 & 0x70, 14);

            // Outer box carrying the chat message gestures.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.f, false);
            // Long.hashCode folds the composer's 64-bit key into an int; it is written onto the
            // node in the setCompositeKeyHash step below.
            int hashCode = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.n(restartComposer, gestureModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one the call throws before any node
            // is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is built with the constructor; on later
            // passes the node already in this slot is kept and only its properties are written
            // again below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The properties are written in the order measure policy, composition locals, key
            // hash, initializer, then modifier; the inner box repeats this sequence with the same
            // setter objects.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.o(restartComposer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.o(restartComposer, localMap, setLocals);
            Integer hashCodeValue = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.o(restartComposer, hashCodeValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInitializer = ComposeUiNode.Companion.k;
            Updater.l(restartComposer, nodeInitializer);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.o(restartComposer, materialized, setModifier);

            // Inner rounded box holding the tip text.
            Modifier boxModifier = PaddingKt.t(BackgroundKt.c(PaddingKt.s(companion, 8), Color.w(ColorKt.Color(4293980400L), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                    o_2.h(20)), 12, 2);
            // This second node nests inside the outer one because the outer node stays open until
            // its endNode after the text is emitted.
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
            int innerHashCode = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.n(restartComposer, boxModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.o(restartComposer, innerMeasurePolicy, setMeasurePolicy);
            Updater.o(restartComposer, innerLocalMap, setLocals);
            // The inner node's key hash and initializer go through setKeyHashAndInit, which takes
            // the same setter and initializer objects the outer node used in its separate Updater
            // calls.
            unnamed.LayoutNodeUpdates.setKeyHashAndInit(innerHashCode, restartComposer, setCompositeKeyHash, restartComposer, nodeInitializer);
            Updater.o(restartComposer, innerMaterialized, setModifier);
            float textPadding = 5;
            Modifier textModifier = PaddingKt.t(companion, textPadding, textPadding);
            long fontSize = TextUnitKt.getSp(12);
            long textColor = themeColors.secondaryText;
            int textAlign = TextAlign.e;
            // The mask 16744444 is 0xFF7FFC: bits 0, 1 and 15 are clear, so only text color, font
            // size and text alignment come from the call, and every other style field keeps its
            // default.
            TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0,
                    0L, null, null, null, 0, 0, null, 16744444, null);
            // A bitwise | is used rather than || so that all three checks always run; each check
            // uses a composer slot, and short-circuiting would shift those slots on the next pass.
            boolean invalid = restartComposer.changedInstance(conversation) | restartComposer.changed(text) | restartComposer.changed(navState);
            // The stored handler is reused unless an input changed or the slot is still empty, as
            // on first composition.
            Object onClick = restartComposer.rememberedValue();
            cached: {
                if (!invalid) {
                    if (onClick != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                // Tapping the appended action text opens the peer's user info page.
                final class _ItemFriendVerificationNotification$1$1$1$1 extends Lambda implements Function1 {
                    /**
                     * These fields hold the values the handler was built from; $actionText must
                     * match the string appended to the builder above, or the tappable range no
                     * longer lines up with the colored span.
                     */
                    final Conversation $conversation;
                    final AnnotatedString $text;
                    final String $actionText;
                    final NavState $backStack;

                    public _ItemFriendVerificationNotification$1$1$1$1(Conversation conversation, AnnotatedString text, String actionText,
                            NavState backStack) {
                        $conversation = conversation;
                        $text = text;
                        $actionText = actionText;
                        $backStack = backStack;
                        super(1);
                    }

                    @Override
                    public Object invoke(Object offset) {
                        invoke(((Number) offset).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int offset) {
                        // A tap counts only at or after the point where the action starts, which
                        // is the text length minus the action length. Example: 23 - 4 = 19, so
                        // offsets 19 to 22 navigate, while offsets 0 to 18 on the tip sentence do
                        // nothing.
                        if ($conversation.type == Conversation.ConversationType.Single
                                && offset >= $text.getText().length() - $actionText.length()) {
                            NavState backStack = $backStack;
                            String target = $conversation.target;
                            // The peer id is checked for non-null; a null target throws here
                            // instead of navigating.
                            Intrinsics.checkNotNullExpressionValue(target, "target");
                            EnterSource enterSource = EnterSource.NameCard;
                            Conversation conversation = $conversation;
                            // The page gets the peer id, EnterSource.NameCard and the
                            // conversation; the mask 8 leaves the fourth argument at its default.
                            backStack.navigate(new Destination.UserInfoPage(target, enterSource, conversation, null, 8, null));
                        }
                    }
                }
                onClick = new _ItemFriendVerificationNotification$1$1$1$1(conversation, text, "立即添加", navState);
                restartComposer.updateRememberedValue(onClick);
            }
            // The text is emitted inside the inner node; the two endNode calls that follow close
            // the inner box first and then the outer one, mirroring the order in which they were
            // started.
            ClickableTextKt.d(text, textModifier, textStyle, false, 0, 0, null, (Function1) onClick, restartComposer, 48, 120);
            restartComposer.endNode();
            restartComposer.endNode();
            if (h_2.a(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps to the end of the group, so the row from the
            // previous pass stays in place.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets a block that reruns this function with the same message and the
        // original flags plus bit 1, passed through updateChangedFlags, so a scoped recomposition
        // redraws it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class _ItemFriendVerificationNotification$2 extends Lambda implements Function2 {
                final UiMessage $message;
                final int $$changed;

                public _ItemFriendVerificationNotification$2(UiMessage message, int changed) {
                    $message = message;
                    $$changed = changed;
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    FriendVerificationNotificationItemKt.ItemFriendVerificationNotification($message, composer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            _ItemFriendVerificationNotification$2 block = new _ItemFriendVerificationNotification$2(message, changed);
            scope.updateScope(block);
        }
    }
}
