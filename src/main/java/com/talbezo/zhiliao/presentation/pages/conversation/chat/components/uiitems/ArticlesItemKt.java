/*
 * Draws an articles chat message as a tappable card: the top article's cover cropped to 16:9, then
 * its title and its digest, each limited to two lines with an ellipsis, over a rounded background
 * taken from the theme's extended colors. ItemArticles reads the message content and returns early
 * with nothing drawn when that content is not articles or has no top article. Otherwise it builds
 * a Column node through the composer. A tap pushes a web-page destination for the article onto the
 * navigation state; the chat-message gesture modifier sits before the click modifier in the chain.
 * Each exit path installs a restart lambda so this scope can recompose later.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import cn.wildfirechat.message.ArticlesMessageContent;
import cn.wildfirechat.message.MessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import image.NetworkImageKt;

@SourceDebugExtension("SMAP\nArticlesItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArticlesItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/ArticlesItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,107:1\n75#2:108\n118#3:109\n118#3:110\n118#3:149\n118#3:150\n118#3:151\n118#3:152\n118#3:153\n1047#4,6:111\n87#5:117\n84#5,9:118\n94#5:157\n81#6,6:127\n88#6,6:142\n96#6:156\n402#7,9:133\n411#7:148\n412#7,2:154\n*S KotlinDebug\n*F\n+ 1 ArticlesItem.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/uiitems/ArticlesItemKt\n*L\n54#1:108\n57#1:109\n59#1:110\n81#1:149\n90#1:150\n92#1:151\n101#1:152\n103#1:153\n63#1:111,6\n55#1:117\n55#1:118,9\n55#1:157\n55#1:127,6\n55#1:142,6\n55#1:156\n55#1:133,9\n55#1:148\n55#1:154,2\n*E\n")
public final class ArticlesItemKt {

    /**
     * Drawing entry called from ArticlesItem.Content. The mask-6 bits of changed describe what the
     * caller knows about uiMessage, bit 8 selects instance comparison, and bit 1 forces execution.
     */
    @FunctionKeyMeta(endOffset = 3625, key = 1182434612, startOffset = 1788)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    static final void ItemArticles(final UiMessage uiMessage, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1182434612);
        int dirty;
        // The dirty computation matches ArticlesItem: 4 when uiMessage changed, 2 when it did not,
        // and changed is kept as-is when the caller already set those bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.changed(uiMessage) : current.changedInstance(uiMessage)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An unchanged message (dirty & 3 == 2) without the force bit skips straight to the end of
        // the group.
        if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1182434612, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ItemArticles (ArticlesItem.kt:49)");
            }
            // The cast is guarded by instanceof, so both a null content and any other content type
            // leave articlesMessageContent null.
            MessageContent messageContent = uiMessage.getMessage().content;
            ArticlesMessageContent articlesMessageContent = null;
            if (messageContent instanceof ArticlesMessageContent) {
                articlesMessageContent = (ArticlesMessageContent) messageContent;
            }
            // Nothing is drawn unless the message carries articles.
            if (articlesMessageContent == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early exits still close the restart group and install a restart lambda.
                // Without this, the composer's start and end calls would not match, and this
                // message could not be recomposed once articles arrive.
                ScopeUpdateScope scope = current.endRestartGroup();
                if (scope != null) {
                    final class NoContentRestart extends Lambda implements Function2 {
                        final UiMessage message;
                        final int changedFlags;

                        public NoContentRestart(UiMessage message, int changedFlags) {
                            this.message = message;
                            this.changedFlags = changedFlags;
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int i2) {
                            ArticlesItemKt.ItemArticles(message, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                        }
                    }
                    NoContentRestart restart = new NoContentRestart(uiMessage, changed);
                    ((RecomposeScopeImpl) scope).block = restart;
                    return;
                }
                return;
            }
            // Articles content without a top article is handled like non-articles content: nothing
            // is drawn, and the restart setup is the same.
            final ArticlesMessageContent.Article topArticle = articlesMessageContent.topArticle;
            if (topArticle == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = current.endRestartGroup();
                if (scope != null) {
                    final class NoArticleRestart extends Lambda implements Function2 {
                        final UiMessage message;
                        final int changedFlags;

                        public NoArticleRestart(UiMessage message, int changedFlags) {
                            this.message = message;
                            this.changedFlags = changedFlags;
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int i2) {
                            ArticlesItemKt.ItemArticles(message, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                        }
                    }
                    NoArticleRestart restart = new NoArticleRestart(uiMessage, changed);
                    ((RecomposeScopeImpl) scope).block = restart;
                    return;
                }
                return;
            }
            // Navigation state and the extended theme colors are read before any layout is built;
            // navState also serves as a key for the remembered click handler.
            final NavState navState = NavStateKt.useNavState(current, 0);
            final ThemeColors localExtendedColors = (ThemeColors) current.consume(ThemeKt.getLocalExtendedColors());
            Modifier.Companion companion = Modifier.Companion;
            // A spacing of 10 is the card's vertical outer padding and also the gap above the
            // title and below the digest. The horizontal outer padding is 15.
            float spacing = 10;
            // The $default mask of 1 leaves fillMaxWidth's fraction unset, so the padded card
            // takes the full width.
            Modifier padded = SizeKt.fillMaxWidth$default(PaddingKt.padding(companion, 15, spacing), 0.0f, 1, null);
            // An inset of 12 is both the card's corner radius and the horizontal padding of the
            // title and the digest.
            float inset = 12;
            // Order matters here. The card is clipped to the rounded shape and to its bounds
            // before the background is painted, so the background gets the rounded corners. The
            // flags argument moves uiMessage's change bits into the slot of chatMessageGesture's
            // second parameter; for example, dirty 4 becomes (4 << 3) & 112 = 32.
            Modifier chatMessageGesture = MessageUiItemKt.chatMessageGesture(
                    BackgroundKt.background$default(ClipKt.clipToBounds(ClipKt.clip(padded, RoundedCornerShapeKt.RoundedCornerShape(inset))),
                            localExtendedColors.background, null, 2, null),
                    uiMessage, false, null, null, current, UiMessage.$stable << 3 | ((dirty << 3) & 112), 14);
            // The handler is rebuilt only when navState changed or topArticle is a different
            // instance. Using | instead of || makes both changed calls run every time, so each one
            // records its value in its slot.
            boolean invalid = current.changed(navState) | current.changedInstance(topArticle);
            Object remembered = current.rememberedValue();
            // Remembered click handler that opens the top article as a web page.
            if (invalid || remembered == Composer.Companion.Empty) {
                final class OpenArticle extends Lambda implements Function0 {
                    final NavState backStack;
                    final ArticlesMessageContent.Article article;

                    public OpenArticle(NavState backStack, ArticlesMessageContent.Article article) {
                        this.backStack = backStack;
                        this.article = article;
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * A null title or a null url becomes an empty string, so a WebPage destination
                     * is pushed even for an article without a link.
                     */
                    public final void invoke_2() {
                        String title = article.title;
                        if (title == null) {
                            title = "";
                        }
                        String url = article.url;
                        // The trailing null, 4 and null leave WebPage's third argument at its
                        // default, because mask 4 marks that parameter as omitted.
                        backStack.push(new Destination.WebPage(title, url != null ? url : "", null, 4, null));
                    }
                }
                // The new handler is stored in the slot, so later recompositions reuse it until
                // one of its keys changes.
                remembered = new OpenArticle(navState, topArticle);
                current.updateRememberedValue(remembered);
            }
            // Mask 15 leaves the four options between the modifier and the handler at their
            // defaults, so the card stays enabled and runs the remembered handler on a tap.
            Modifier clickableModifier = ClickableKt.clickable$default(chatMessageGesture, false, null, null, null, (Function0) remembered, 15, null);
            Arrangement.Vertical verticalArrangement = Arrangement.Top;
            // The Column uses top arrangement and start alignment; its measure policy is set on
            // the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.Start, current, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap compositionContext = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, clickableModifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.Constructor;
            // A composer without an applier ends here with an exception, so the node creation that
            // follows always has one.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Column node holding the cover, the title and the digest.
            current.startReusableNode();
            // A new node is created only while inserting. On later recompositions the existing
            // node is reused and only its properties are updated.
            if (current.getInserting()) {
                current.createNode(function0);
            } else {
                current.useNode();
            }
            // Updater.set writes a property only when inserting or when the value differs from the
            // stored one, and Updater.init runs only at creation.
            Updater.set(current, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(current, compositionContext, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.set(current, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.init(current, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
            Updater.set(current, materialized, ComposeUiNode.Companion.SetModifier);
            String cover = topArticle.cover;
            String title = topArticle.title;
            ContentScale contentScale = ContentScale.Companion.Crop;
            // The cover fills the width and is cropped into a 16:9 box, a width-to-height ratio of
            // 16 / 9.0f ≈ 1.78.
            NetworkImageKt.NetworkImage(cover, title, SizeKt.fillMaxWidth$default(AspectRatioKt.aspectRatio$default(companion, 16 / 9.0f, false, 2, null), 0.0f, 1, null),
                    null, null, null, contentScale, 0.0f, null, 0, false, current, 1573248, 0, 1976);
            SpacerKt.Spacer(SizeKt.height(companion, spacing), current, 6);

            // A null title or digest is replaced with an empty string, so Text never receives
            // null.
            String titleText = topArticle.title;
            if (titleText == null) {
                titleText = "";
            }
            // The title uses 15 sp in titleColor and the digest uses 12 sp in subtitleColor. Both
            // get the same modifier, the same ellipsis overflow and at most two lines.
            long titleSize = TextUnitKt.getSp(15);
            long titleColor = localExtendedColors.titleColor;

            int overflow = TextOverflow.Ellipsis;

            TextKt.Text(titleText, PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), inset, 0.0f, 2, null), titleColor, null, titleSize,
                    null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, null, current, 24624, 24960, 241640);
            // The gap between the title and the digest is 4, smaller than the 10 above the title
            // and below the digest.
            SpacerKt.Spacer(SizeKt.height(companion, 4), current, 6);

            String digestText = topArticle.digest;
            if (digestText == null) {
                digestText = "";
            }

            long digestSize = TextUnitKt.getSp(12);
            long digestColor = localExtendedColors.subtitleColor;

            TextKt.Text(digestText, PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), inset, 0.0f, 2, null), digestColor, null, digestSize,
                    null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, null, current, 24624, 24960, 241640);
            SpacerKt.Spacer(SizeKt.height(companion, spacing), current, 6);
            // Closes the Column opened by startReusableNode; the image, spacers and texts emitted
            // in between become its children.
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the card emitted earlier stays as it was.
            current.skipToGroupEnd();
        }
        // This path is reached both after drawing and after skipping. Like the early exits, it
        // reruns ItemArticles with the original flags plus the force bit.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class ItemArticlesRestart extends Lambda implements Function2 {
                final UiMessage message;
                final int changedFlags;

                public ItemArticlesRestart(UiMessage message, int changedFlags) {
                    this.message = message;
                    this.changedFlags = changedFlags;
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    ArticlesItemKt.ItemArticles(message, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            ItemArticlesRestart restart = new ItemArticlesRestart(uiMessage, changed);
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }

}
