/*
 * Base for chat message rows. Each subclass wraps one UiMessage, draws it in Content and adds its
 * own long-press menu entries. The constructor records once whether the current user sent the
 * message. menu() builds the entry list by running the shared withdraw rule first and the
 * subclass's addCustomMenus second, so common entries are added before type-specific ones. The
 * MenuSpec factories give each action a fixed numeric id, an icon and a label, and subclasses pick
 * from them.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.talbezo.zhiliao.data.entity.UiMessage;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talbezo.zhiliao.R;

import app.util4.JsonUtilsKt;
import app.util4.UserUtilsKt;

@StabilityInferred(parameters = 0)
public abstract class MessageUiItem {
    public static final int $stable = UiMessage.$stable;
    /**
     * True when the message's sender id equals the logged-in user id at construction time; it is
     * not recomputed if the login changes later.
     */
    private final boolean isSend;
    @NotNull
    private final UiMessage message;

    /**
     * Draws the message; implementations receive the composer and Compose's changed-flag bits and
     * must keep their restart groups balanced.
     */
    @FunctionKeyMeta(endOffset = 2723, key = 1257344230, startOffset = 2710)
    @Composable
    public abstract void Content(@Nullable Composer composer, int i);

    public MessageUiItem(@NotNull UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        // areEqual is null-tolerant: a null sender against a non-null user id gives false, and two
        // nulls give true.
        this.isSend = Intrinsics.areEqual(message.getMessage().sender, ChatManager.Instance().getUserId());
    }

    @NotNull
    public final UiMessage getMessage() {
        return this.message;
    }

    public final boolean isSend() {
        return this.isSend;
    }

    /**
     * Empty by default, so a subclass that does not override it gets only what addCommonMenus
     * adds.
     */
    public void addCustomMenus(@NotNull MenuBuilder $this$addCustomMenus) {
        Intrinsics.checkNotNullParameter($this$addCustomMenus, "<this>");
    }

    @NotNull
    public final MenuSpec copy() {
        // Ids 1 to 10 tell the actions apart when a chosen entry is handled; each factory call
        // builds a new MenuSpec.
        return new MenuSpec(1, R.drawable.COPY, "复制");
    }

    @NotNull
    public final MenuSpec forward() {
        return new MenuSpec(2, R.drawable.FORWARD, "转发");
    }

    @NotNull
    public final MenuSpec delete() {
        return new MenuSpec(3, R.drawable.DELETE, "删除");
    }

    @NotNull
    public final MenuSpec collect() {
        return new MenuSpec(4, R.drawable.COLLECT, "收藏");
    }

    @NotNull
    public final MenuSpec multiSelect() {
        return new MenuSpec(5, R.drawable.MULTI_SELECT, "多选");
    }

    @NotNull
    public final MenuSpec quote() {
        return new MenuSpec(6, R.drawable.QUOTE, "引用");
    }

    @NotNull
    public final MenuSpec withdraw() {
        return new MenuSpec(7, R.drawable.WITHDRAW, "撤回");
    }

    @NotNull
    public final MenuSpec addToEmoji() {
        return new MenuSpec(8, R.drawable.ADD_EMOJI, "添加");
    }

    @NotNull
    public final MenuSpec speechToTextMenu() {
        return new MenuSpec(9, R.drawable.SPEECH_TO_TEXT, "转文字");
    }

    @NotNull
    public final MenuSpec cancelSpeechToTextMenu() {
        // Shares the speech-to-text icon with speechToTextMenu; only the id (10 rather than 9) and
        // the label tell them apart.
        return new MenuSpec(10, R.drawable.SPEECH_TO_TEXT, "取消转换");
    }

    @NotNull
    public final List<MenuSpec> menu() {
        // The window check inside addCommonMenus reads the clock each time this lambda runs, so
        // withdraw can be present in one menu and missing from a later one for the same message.
        return MessageUiItemKt.buildMenu(new Function1<MenuBuilder, Unit>() {
            @Override
            public Unit invoke(MenuBuilder $this$buildMenu) {
                Intrinsics.checkNotNullParameter($this$buildMenu, "$this$buildMenu");
                MessageUiItem.this.addCommonMenus($this$buildMenu);
                MessageUiItem.this.addCustomMenus($this$buildMenu);
                return Unit.INSTANCE;
            }
        });
    }

    // Own messages can be withdrawn within a time window that depends on membership:
    // SVIP without limit, VIP for one day, everyone else for two minutes.
    private final void addCommonMenus(MenuBuilder $this$addCommonMenus) {
        long limit2;
        // Offset between server and local clocks, used below to bring the message's server
        // timestamp onto the local clock.
        long deltaTime = ChatManager.Instance().getServerDeltaTime();
        long currentTime = System.currentTimeMillis();
        if (this.isSend) {
            ChatManager cm = ChatManager.Instance();
            UserInfo userInfo = cm.getUserInfo(ChatManager.Instance().getUserId(), false);
            // With no user record the user counts as non-VIP and memberType falls back to "NONE",
            // which gives the two-minute window.
            boolean isVip = userInfo != null ? ((Boolean) UserUtilsKt.getMembershipFlags(userInfo).component1()).booleanValue() : false;
            Map<String, String> extraMap = (userInfo == null || userInfo.extra == null) ? null : JsonUtilsKt.parseStringMap(userInfo.extra);
            String memberType = extraMap != null ? extraMap.get("memberType") : null;
            if (memberType == null) {
                memberType = "NONE";
            }
            // The VIP flag and the memberType text must agree; for example, memberType "SVIP" with
            // isVip false gets two minutes, not an unlimited window.
            if (isVip && memberType.equals("SVIP")) {
                limit2 = Long.MAX_VALUE;
            } else {
                // 24L * 60 * 60 * 1000 is 86,400,000 ms and 2L * 60 * 1000 is 120,000 ms.
                limit2 = (isVip && memberType.equals("VIP")) ? 24L * 60 * 60 * 1000 : 2L * 60 * 1000;
            }
            // Shifts the server timestamp by the clock offset so it can be compared with
            // System.currentTimeMillis.
            long messageTime = this.message.getMessage().serverTime - deltaTime;
            // Example: a regular user's message 90,000 ms old passes 90,000 < 120,000 and gets
            // withdraw, while one 150,000 ms old does not. With Long.MAX_VALUE any non-negative
            // age passes, and a negative age always passes.
            if (currentTime - messageTime < limit2) {
                $this$addCommonMenus.add(withdraw());
            }
        }
    }
}
