/*
 * Shows a file message as a chat row and fills in its menu. Content encloses ItemFile in a Compose
 * restart group keyed -1923805676, passing the UiMessage and isSend(). The change flags are folded
 * into $dirty, and $dirty then decides whether ItemFile runs or the group is skipped. Afterwards a
 * restart lambda capturing this item and the original flags is attached to the group's scope.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import c4.FunctionKeyMeta;
import c4.StabilityInferred;

import cn.wildfirechat.message.FileMessageContent;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType;

import d60.Unit;

import d70.Function2;

import e70.Lambda;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

/**
 * FileMessageContent is the single content class bound here.
 */
@MessageContentType(FileMessageContent.class)
@StabilityInferred(parameters = 0)
public final class FileItem extends MessageUiItem {
    public static final int $stable = UiMessage.$stable;

    public FileItem(@NotNull UiMessage message) {
        super(message);
    }

    @Override
    @FunctionKeyMeta(endOffset = 1597, key = -1923805676, startOffset = 1542)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Content(@Nullable Composer composer, int $changed) {
        int $dirty;
        composer = composer.startRestartGroup(-1923805676);
        // A caller value in bits 1-2 is kept as is. Otherwise a check on this contributes 4 or 2,
        // so $changed = 8 with a true U check gives $dirty = 12.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.v0(this) : composer.U(this)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // For $dirty = 12, 12 & 3 = 0, which is not 2, so ItemFile runs; $dirty = 2 with bit 0
        // clear would skip it.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1923805676, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FileItem.Content (FileItem.kt:35)");
            }

            // The message and its send flag are forwarded with UiMessage.$stable as the flags
            // argument.
            FileItemKt.ItemFile(this.getMessage(), this.isSend(), composer, UiMessage.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.g0();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes Content with the same arguments when this scope is recomposed.
            final class RestartContent extends Lambda implements Function2 {
                final FileItem item;
                final int changed;

                public RestartContent(FileItem item, int changed) {
                    super(2);
                    this.item = item;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // The flags passed to Content on a restart are the ones captured at the first
                    // call, with bit 0 OR-ed in.
                    item.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            RestartContent restartContent = new RestartContent(this, $changed);
            ((RecomposeScopeImpl) endRestartGroup).d = restartContent;
        }
    }

    @Override
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        // The menu has the same five entries, in the same call order, as CompositeItem.
        $this$addCustomMenus.add(forward());
        $this$addCustomMenus.add(delete());
        $this$addCustomMenus.add(collect());
        $this$addCustomMenus.add(multiSelect());
        $this$addCustomMenus.add(quote());
    }
}
