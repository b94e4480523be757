/*
 * Renders one received chat message as a Compose layout. The layout has an optional centered time
 * separator, then a row with the sender's avatar, a column holding the optional sender name and
 * group-role badge, the message body and an optional send time, and, when clickable is true, a
 * selection check button. Before any layout it resolves everything it needs: the sender's user
 * info, account status, portrait, display name, name colour and group role. These come from
 * ChatManager, the JSON in the user's extra field and the hide_send_time flag in MmkvStore. The
 * body is drawn by MessageComposableRegistry.Content, and the callbacks and the clickable flag
 * reach it through MessageLocals composition locals. After each pass the function stores a lambda
 * in its recompose scope that calls it again with the same resolved arguments.
 */
package app.chat.items;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import annotations.NotNull;
import annotations.Nullable;

import b6.z_2;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

import com.talbezo.zhiliao.data.entity.UiMessage;
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItemKt;

import composeinternal.ComposableLambdaKt;
import composeinternal.FunctionKeyMeta;

import f6.b0_2;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.Map;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.SourceDebugExtension;

import lang.Unit;

import app.chat.list.MessageComposableRegistry;
import app.chat.list.MessageLocals;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import cn.wildfirechat.remote.ChatManager;

import com.talbezo.zhiliao.R;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalKt;
import runtime.CompositionLocalMap;
import runtime.ProvidedValue;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import app.chat.store.MmkvStore;

import text.StringsKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.o_2;

import u5.v0_2;

import uinode.ComposeUiNode;

import app.qrcode.ComposerUtils;

import unnamed.ComposeNodeUpdater;

import app.viewmodel.UserViewModelKt;

import app.userinfo.EnterSource;

import app.util4.DateFormatter;
import app.util4.JsonUtilsKt;
import util.ModifiersKt;
import app.util4.ThemeResourceMapper;

import app.ui.components.CheckButtonKt;

/**
 * Holds only static members: the ItemReceive composable and the parseMemberLevel helper it uses.
 * The annotation carries source-mapping data for debugging tools and is not read by any code here.
 */
@SourceDebugExtension("SMAP\nItemReceive.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReceive.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemReceiveKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,340:1\n1047#2,6:341\n1047#2,6:347\n1047#2,6:353\n1047#2,6:468\n1047#2,6:508\n1047#2,6:514\n1047#2,6:673\n75#3:359\n1#4:360\n118#5:361\n118#5:362\n118#5:426\n118#5:427\n118#5:428\n118#5:505\n118#5:506\n118#5:507\n118#5:552\n118#5:585\n118#5:586\n118#5:587\n118#5:625\n118#5:658\n118#5:663\n118#5:672\n118#5:679\n87#6:363\n84#6,9:364\n87#6:520\n84#6,9:521\n87#6:626\n84#6,9:627\n94#6:662\n94#6:671\n94#6:687\n81#7,6:373\n88#7,6:388\n81#7,6:404\n88#7,6:419\n81#7,6:438\n88#7,6:453\n96#7:462\n96#7:466\n81#7,6:483\n88#7,6:498\n81#7,6:530\n88#7,6:545\n81#7,6:563\n88#7,6:578\n96#7:590\n81#7,6:603\n88#7,6:618\n81#7,6:636\n88#7,6:651\n96#7:661\n96#7:666\n96#7:670\n96#7:682\n96#7:686\n402#8,9:379\n411#8:394\n402#8,9:410\n411#8:425\n402#8,9:444\n411#8,3:459\n412#8,2:464\n402#8,9:489\n411#8:504\n402#8,9:536\n411#8:551\n402#8,9:569\n411#8:584\n412#8,2:588\n402#8,9:609\n411#8:624\n402#8,9:642\n411#8:657\n412#8,2:659\n412#8,2:664\n412#8,2:668\n412#8,2:680\n412#8,2:684\n70#9:395\n68#9,8:396\n70#9:429\n68#9,8:430\n77#9:463\n77#9:467\n99#10:474\n97#10,8:475\n99#10:553\n96#10,9:554\n106#10:591\n99#10:592\n95#10,10:593\n106#10:667\n106#10:683\n*S KotlinDebug\n*F\n+ 1 ItemReceive.kt\ncom/ydou/zhiliao/presentation/pages/conversation/chat/components/items/ItemReceiveKt\n*L\n74#1:341,6\n75#1:347,6\n77#1:353,6\n201#1:468,6\n252#1:508,6\n217#1:514,6\n328#1:673,6\n81#1:359\n164#1:361\n165#1:362\n178#1:426\n181#1:427\n183#1:428\n213#1:505\n214#1:506\n215#1:507\n265#1:552\n276#1:585\n286#1:586\n288#1:587\n296#1:625\n314#1:658\n319#1:663\n324#1:672\n331#1:679\n162#1:363\n162#1:364,9\n261#1:520\n261#1:521,9\n294#1:626\n294#1:627,9\n294#1:662\n261#1:671\n162#1:687\n162#1:373,6\n162#1:388,6\n171#1:404,6\n171#1:419,6\n176#1:438,6\n176#1:453,6\n176#1:462\n171#1:466\n197#1:483,6\n197#1:498,6\n261#1:530,6\n261#1:545,6\n263#1:563,6\n263#1:578,6\n263#1:590\n293#1:603,6\n293#1:618,6\n294#1:636,6\n294#1:651,6\n294#1:661\n293#1:666\n261#1:670\n197#1:682\n162#1:686\n162#1:379,9\n162#1:394\n171#1:410,9\n171#1:425\n176#1:444,9\n176#1:459,3\n171#1:464,2\n197#1:489,9\n197#1:504\n261#1:536,9\n261#1:551\n263#1:569,9\n263#1:584\n263#1:588,2\n293#1:609,9\n293#1:624\n294#1:642,9\n294#1:657\n294#1:659,2\n293#1:664,2\n261#1:668,2\n197#1:680,2\n162#1:684,2\n171#1:395\n171#1:396,8\n176#1:429\n176#1:430,8\n176#1:463\n171#1:467\n197#1:474\n197#1:475,8\n263#1:553\n263#1:554,9\n263#1:591\n293#1:592\n293#1:593,10\n293#1:667\n197#1:683\n*E\n")
public final class ItemReceiveKt {

    /**
     * 收到的消息项
     */
    @FunctionKeyMeta(endOffset = 14601, key = -1917682112, startOffset = 3227)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemReceive(
            boolean showSenderName,
            boolean clickable,
            boolean enableAvatar,
            @NotNull final UiMessage message,
            @Nullable final UiMessage previous,
            boolean checked,
            @NotNull final Function0<Unit> onItemClick,
            @Nullable Function1<? super q4.j_2, Unit> onPress,
            @Nullable Function1<? super Long, Unit> onTime,
            @Nullable Function1<? super UiMessage, Unit> onMessageChanged,
            @Nullable Function0<Unit> onAvatarClick,
            @Nullable Function0<Unit> onLongClick,
            @Nullable Function0<Unit> onAction,
            @Nullable Composer composer,
            final int changed,
            final int changed1,
            final int defaultMask
    ) {
        // $changed packs one 3-bit slot per parameter, starting at bit 1. The slots hold
        // showSenderName at 0xE, clickable at 0x70, enableAvatar at 0x380, message at 0x1C00,
        // previous at 0xE000, checked at 0x70000, onItemClick at 0x380000, onPress at 0x1C00000,
        // onTime at 0xE000000 and onMessageChanged at 0x70000000. $changed1 holds onAvatarClick at
        // 0xE and onLongClick at 0x70. Bit 0 of $changed is a force flag.
        int $changed;
        int $changed1;

        Composer $composer = composer.p(-1917682112);
        // When bit 1 of defaultMask is set, the caller omitted showSenderName. Its slot gets 6, so
        // it reads as unchanged in the skip test, because the default is put in below anyway.
        if ((defaultMask & 1) != 0) {
            int $dirty = changed | 6;
            $changed = $dirty;
        } else if ((changed & 6) == 0) {
            int $dirty2 = changed;
            // If the caller left the slot empty, the composer's answer for the value fills it:
            // true stores 4 and false stores 2. The caller's bits are kept as they are when
            // already filled.
            $changed = $dirty2 | ($composer.c(showSenderName) ? 4 : 2);
        } else {
            $changed = changed;
        }
        // Each omitted parameter follows the same pattern with its own defaultMask bit: 2 for
        // clickable, 4 for enableAvatar, 32 for checked, 128 for onPress, 256 for onTime and 512
        // for onMessageChanged. Bits 8, 16 and 64 (message, previous, onItemClick) are never
        // tested, so those three always come from the caller.
        if ((defaultMask & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 48) == 0) {
            $changed |= $composer.c(clickable) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            $changed |= 384;
        } else if ((changed & 384) == 0) {
            $changed |= $composer.c(enableAvatar) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // For message, bit 4096 of changed chooses which of the two composer checks is used.
            // Previous does the same with bit 32768 on the next line.
            $changed |= ((changed & 4096) == 0 ? $composer.v0(message) : $composer.U(message)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $changed |= ((changed & 32768) == 0 ? $composer.v0(previous) : $composer.U(previous)) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            $changed |= 196608;
        } else if ((changed & 196608) == 0) {
            $changed |= $composer.c(checked) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $changed |= ($composer.U(onItemClick) ? 1048576 : 524288);
        }
        if ((defaultMask & 128) != 0) {
            $changed |= 12582912;
        } else if ((changed & 12582912) == 0) {
            $changed |= ($composer.U(onPress) ? 8388608 : 4194304);
        }
        if ((defaultMask & 256) != 0) {
            $changed |= 100663296;
        } else if ((changed & 100663296) == 0) {
            $changed |= ($composer.U(onTime) ? 67108864 : 33554432);
        }
        if ((defaultMask & 512) != 0) {
            $changed |= 805306368;
        } else if ((changed & 805306368) == 0) {
            $changed |= ($composer.U(onMessageChanged) ? 536870912 : 268435456);
        }
        // The second word starts from changed1. Omitting onAvatarClick (defaultMask bit 1024)
        // fills its slot with 6, and omitting onLongClick (bit 2048) fills its slot with 48.
        // OnAction has no slot in either word.
        if ((defaultMask & 1024) != 0) {
            $changed1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            $changed1 = changed1 | ($composer.U(onAvatarClick) ? 4 : 2);
        } else {
            $changed1 = changed1;
        }
        if ((defaultMask & 2048) != 0) {
            $changed1 |= 48;
        } else if ((changed1 & 48) == 0) {
            $changed1 |= $composer.U(onLongClick) ? 32 : 16;
        }
        // The first argument is false only when every tracked slot has its lowest bit set, meaning
        // value 2 or 6, and the force bit is clear. For example, mask 306783379 (0x12492493)
        // selects bit 0 plus bits 1, 4, 7 and so on up to 28, and 306783378 (0x12492492) is that
        // pattern without bit 0. Likewise 19 and 18 check the two slots in $changed1. When the
        // call returns false the body is not run and only $composer.g0() follows.
        if (!$composer.z(($changed & 306783379) != 306783378 || ($changed1 & 19) != 18, $changed & 1)) {
            $composer.g0();
        } else {
            // The defaults are applied only inside the running branch. They are showSenderName
            // true, clickable false, enableAvatar true and checked false, while onMessageChanged,
            // onLongClick and onAction become null.
            if ((defaultMask & 1) != 0) {
                showSenderName = true;
            }
            if ((defaultMask & 2) != 0) {
                clickable = false;
            }
            if ((defaultMask & 4) != 0) {
                enableAvatar = true;
            }
            if ((defaultMask & 32) != 0) {
                checked = false;
            }
            if ((defaultMask & 128) != 0) {
                // A no-op lambda is built only when the value read back equals the Composer.a_2.b
                // marker. It is then handed to the composer, and on later passes the value read
                // back is used instead, so the default keeps one instance. OnTime and
                // onAvatarClick below work the same way.
                Object defaultOnPress = $composer.S();
                if (defaultOnPress == Composer.a_2.b) {
                    defaultOnPress = (Function1<q4.j_2, Unit>) position -> Unit.a;
                    $composer.G(defaultOnPress);
                }
                onPress = (Function1) defaultOnPress;
            }
            if ((defaultMask & 256) != 0) {
                Object defaultOnTime = $composer.S();
                if (defaultOnTime == Composer.a_2.b) {
                    defaultOnTime = (Function1<Long, Unit>) time -> Unit.a;
                    $composer.G(defaultOnTime);
                }
                onTime = (Function1) defaultOnTime;
            }
            if ((defaultMask & 512) != 0) {
                onMessageChanged = null;
            }
            if ((defaultMask & 1024) != 0) {
                Object defaultOnAvatarClick = $composer.S();
                if (defaultOnAvatarClick == Composer.a_2.b) {
                    defaultOnAvatarClick = (Function0<Unit>) () -> Unit.a;
                    $composer.G(defaultOnAvatarClick);
                }
                onAvatarClick = (Function0) defaultOnAvatarClick;
            }
            if ((defaultMask & 2048) != 0) {
                onLongClick = null;
            }
            if ((defaultMask & 4096) != 0) {
                onAction = null;
            }
            // The trace call runs only when ComposerKt.G() returns true. It receives both change
            // words so the trace shows which parameters were marked changed.
            if (ComposerKt.G()) {
                ComposerKt.Q(
                        -1917682112,
                        $changed,
                        $changed1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.items.ItemReceive (ItemReceive.kt:79)"
                );
            }
            // The theme's extended colours supply every colour used below: the name text, time
            // chip, send time, accent and time background.
            ThemeColors colors = $composer.Z(ThemeKt.getLocalExtendedColors());
            final Conversation conversation = message.getMessage().conversation;
            String sender = message.getMessage().sender;
            UserInfo rememberObservedUserInfo = UserViewModelKt.rememberObservedUserInfo(sender, $composer, 0);
            // When no user info is observed for the sender, a placeholder built from the sender id
            // stands in. All later reads of userInfo therefore never see null.
            UserInfo userInfo = rememberObservedUserInfo == null ? UserViewModelKt.createDeletedUserInfo(message.getMessage().sender) : rememberObservedUserInfo;
            // Channel info is looked up only for Channel conversations and is null for every other
            // type. The portrait rule below relies on that null.
            ChannelInfo channelInfo = conversation.type == Conversation.ConversationType.Channel ? ChatManager.Instance().getChannelInfo(conversation.target, false) : null;
            String extra = userInfo.extra;
            Map<String, String> jsonMap = extra != null ? JsonUtilsKt.parseStringMap(extra) : null;
            // When extra is null, or the parsed map has no "status" key, status falls back to
            // "NORMAL". Only the exact, case-sensitive strings "DISABLED" and "DELETED" mark the
            // sender as disabled.
            String status = jsonMap != null ? jsonMap.get("status") : null;
            if (status == null) {
                status = "NORMAL";
            }
            boolean isDisabled = status.equals("DISABLED") || status.equals("DELETED");
            // Disabled senders get no portrait. Every conversation type other than Channel shows
            // the sender's own portrait. In a Channel the sender's portrait is shown only when the
            // channel owner equals ChatManager.Instance().getUserId(); otherwise the channel portrait is used,
            // or null when channelInfo is missing.
            String portrait = isDisabled ? null : conversation.type == Conversation.ConversationType.Single || conversation.type == Conversation.ConversationType.Group || conversation.type == Conversation.ConversationType.SecretChat ? userInfo.portrait : conversation.type != Conversation.ConversationType.Channel ? userInfo.portrait : Intrinsics.g(channelInfo != null ? channelInfo.owner : null, ChatManager.Instance().getUserId()) ? userInfo.portrait : channelInfo != null ? channelInfo.portrait : null;
            String displayName;
            if (isDisabled) {
                // A disabled sender's real name is replaced by one fixed text for DISABLED and
                // another for DELETED, and no lookup is made.
                displayName = status.equals("DISABLED") ? "\u8be5\u8d26\u53f7\u5df2\u5c01\u7981" : status.equals("DELETED") ? "\u8be5\u8d26\u53f7\u5df2\u6ce8\u9500" : "";
            } else if (conversation.type == Conversation.ConversationType.Group) {
                // Group alias first, falling back to the user's own display name
                displayName = ChatManager.Instance().getGroupMemberDisplayName(conversation.target, userInfo.uid);
                if (StringsKt.Q3(displayName)) {
                    displayName = userInfo.displayName;
                }
            } else {
                // Single, SecretChat, Channel and any other non-Group type take the name from
                // ChatManager's getUserDisplayName for the resolved userInfo.
                displayName = ChatManager.Instance().getUserDisplayName(userInfo);
            }
            long levelColor;
            // The member colour applies only to Single and Group chats. Boolean.parseBoolean is
            // true only for "true" in any letter case. For example, isMember "TRUE" with
            // memberLevel "3" gives getLevelColor(3), while isMember "yes" gives colors.nameText
            // whatever the level is.
            if (conversation.type == Conversation.ConversationType.Single || conversation.type == Conversation.ConversationType.Group) {
                String memberExtra = userInfo.extra;
                Map<String, String> extraMap = memberExtra != null ? JsonUtilsKt.parseStringMap(memberExtra) : null;
                String isMemberText = extraMap != null ? extraMap.get("isMember") : null;
                boolean isMember = isMemberText != null ? Boolean.parseBoolean(isMemberText) : false;
                String levelText = extraMap != null ? extraMap.get("memberLevel") : null;
                // "memberLevel" is read as a decimal integer; any other text falls back to level 0,
                // and an absent key gives level 0.
                int memberLevel = levelText != null ? parseMemberLevel(levelText) : 0;
                levelColor = isMember ? ThemeResourceMapper.INSTANCE.getLevelColor(memberLevel) : colors.nameText;
            } else {
                levelColor = colors.nameText;
            }
            // Only Group chats look up the sender's membership. Owner and Manager each get a fixed
            // label, while any other member type, or a missing member, leaves roleText null and no
            // badge is drawn.
            String roleText = null;
            if ((conversation != null ? conversation.type : null) == Conversation.ConversationType.Group) {
                GroupMember member = ChatManager.Instance().getGroupMember(message.getMessage().conversation.target, message.getMessage().sender);
                GroupMember.GroupMemberType gt = member != null ? member.type : null;
                roleText = gt == GroupMember.GroupMemberType.Owner ? "\u7fa4\u4e3b" : gt == GroupMember.GroupMemberType.Manager ? "\u7ba1\u7406\u5458" : null;
            }
            long currentTime = message.getMessage().serverTime;
            Message previousMessage;
            long prevTime;
            // PrevTime is 0 when previous is null or holds no message. The separator test also
            // requires previous to be non-null, so this 0 never makes the first message show a
            // separator.
            if (previous != null && (previousMessage = previous.getMessage()) != null) {
                prevTime = previousMessage.o;
            } else {
                prevTime = 0L;
            }
            // The flag is read from MmkvStore on every composition, with false when the key is
            // unset. It controls both the separator and the send-time text under the bubble.
            boolean hideSendTime = MmkvStore.INSTANCE.getBoolean("hide_send_time", false);
            // The navigation state is captured by the avatar click lambda, which uses it to open
            // the sender's profile.
            final NavState navState = NavStateKt.useNavState($composer, 0);
            g0_2.a_2 companion = g0_2.q0;
            // The value 15 is used twice: here as the outer column's padding and again as the
            // check button's leading padding.
            float outerPadding = 15;
            g0_2 modifier = s9_2.h(c8_2.u(c8_2.w(companion, 0.0F, outerPadding, 0.0F, 0.0F, 13, null), 16, 0.0F, 2, null), 0.0F, 1, null);
            t_2.n_2 verticalArrangement = t_2.d;
            androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.n;
            // Every layout node below is emitted in the same fixed order. First come the measure
            // policy, the composite key hash, the current locals and the materialized modifier.
            // Then the node is opened from factory or not, depending on $composer.m(). Finally the
            // policy, locals, key hash, deferred update and modifier are applied in that order.
            // Each node is later closed by a matching $composer.I() or ComposerUtils.endGroups.
            f1_2 columnMeasurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, $composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap columnLocals = $composer.D();
            g0_2 columnModifier = n_2.n($composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.a_2.b_5;
            // A null $composer.s() stops composition at this point through ComposablesKt.r()
            // followed by throw null. The same guard comes before every node emitted in this
            // method.
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.a_2.f_4;
            Updater.o($composer, columnLocals, setLocals);
            Integer columnHashBoxed = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.a_2.j;
            Updater.o($composer, columnHashBoxed, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeferredUpdate = ComposeUiNode.a_2.k;
            Updater.l($composer, applyOnDeferredUpdate);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o($composer, columnModifier, setModifier);
            u0_2 columnScope = u0_2.a;
            // Time separator when more than five minutes passed since the previous message
            if (currentTime - prevTime > 300000L && previous != null && !hideSendTime) {
                // The shown and hidden branches open groups with different keys, -206750270 and
                // -205725844, so their slots in the composition stay apart.
                $composer.w0(-206750270);
                // The separator box carries the message's gesture handling. Shifting $changed
                // right by 6 and masking with 0x70 moves the message slot (0x1C00) into the
                // callee's second slot, since 0x1C00 >> 6 = 0x70.
                g0_2 gestureModifier = MessageUiItemKt.chatMessageGesture(s9_2.h(companion, 0.0F, 1, null), message, false, null, null, $composer,
                        UiMessage.$stable << 3 | 6 | $changed >> 6 & 0x70, 14);
                androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;
                f1_2 outerBoxPolicy = c0_2.k(center, false);
                int outerBoxHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap outerBoxLocals = $composer.D();
                g0_2 outerBoxModifier = n_2.n($composer, gestureModifier);
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(factory);
                } else {
                    $composer.E();
                }
                Updater.o($composer, outerBoxPolicy, setMeasurePolicy);
                Updater.o($composer, outerBoxLocals, setLocals);
                ComposeNodeUpdater.setCompositeKeyHash(outerBoxHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
                Updater.o($composer, outerBoxModifier, setModifier);
                g0_2 timeBoxModifier = c8_2.t(x_2.c(c8_2.s(companion, 8), n2_2.w(colors.timeBackground, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), o_2.h(20)), 12,
                        2);
                f1_2 timeBoxPolicy = c0_2.k(center, false);
                int timeBoxHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap timeBoxLocals = $composer.D();
                g0_2 timeBoxMaterialized = n_2.n($composer, timeBoxModifier);
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(factory);
                } else {
                    $composer.E();
                }
                Updater.o($composer, timeBoxPolicy, setMeasurePolicy);
                Updater.o($composer, timeBoxLocals, setLocals);
                ComposeNodeUpdater.setCompositeKeyHash(timeBoxHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
                Updater.o($composer, timeBoxMaterialized, setModifier);
                // The separator text is the current message's server time formatted by
                // DateFormatter, drawn at size 12 in colors.timeText.
                String text = DateFormatter.INSTANCE.format(currentTime);
                long textSize = b0_2.m(12);
                long sendTimeColor = colors.timeText;
                int textAlign = b6.l_2.e;
                int overflow = z_2.d;
                g60_2.t(text, s9_2.J(companion, null, false, 3, null), sendTimeColor, null, textSize, null, null, null, 0L, null, new b6.l_2(textAlign),
                        0L, overflow, false, 0, 0, null, null, $composer, 24624, 384, 257000);
                // ComposerUtils.endGroups closes the groups opened for the separator's nested
                // boxes and its branch group.
                ComposerUtils.endGroups($composer);
            } else {
                $composer.w0(-205725844);
                $composer.o0();
            }
            t_2.e_2 horizontalArrangement = t_2.b;
            g0_2 rowBase = s9_2.h(companion, 0.0F, 1, null);
            int clickableBits = $changed & 0x70;
            int itemClickBits = $changed & 0x380000;
            // The row click lambda is rebuilt when the clickable slot reads 32 (changed) or the
            // onItemClick slot reads 1048576 (changed). This matters because the lambda captures
            // rowClickable, and a kept lambda would still act on the old value.
            int rowClickInvalid = (clickableBits == 32 ? 1 : 0) | (itemClickBits == 1048576 ? 1 : 0);
            final boolean rowClickable = clickable;
            Object rowClick = $composer.S();
            if (rowClickInvalid != 0 || rowClick == Composer.a_2.b) {
                // Tapping the row does nothing unless clickable is true, and in that case it only
                // calls onItemClick. That call toggles selection through the caller.
                rowClick = (Function0<Unit>) () -> {
                    if (rowClickable) {
                        onItemClick.invoke();
                    }
                    return Unit.a;
                };
                $composer.G(rowClick);
            }
            // The row uses noRippleClickable, so tapping anywhere on it in selection mode gives no
            // ripple.
            g0_2 rowModifier = ModifiersKt.noRippleClickable(rowBase, (Function0) rowClick);
            f1_2 rowPolicy = b9_2.e(horizontalArrangement, androidx.compose.ui.e_2.a_2.k, $composer, 6);
            int rowHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap rowLocals = $composer.D();
            g0_2 rowMaterialized = n_2.n($composer, rowModifier);
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, rowPolicy, setMeasurePolicy);
            Updater.o($composer, rowLocals, setLocals);
            ComposeNodeUpdater.setCompositeKeyHash(rowHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
            Updater.o($composer, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // The placeholder drawable is shown while the portrait loads, or when portrait is
            // null, as it always is for disabled senders.
            w4.e_2 avatarPlaceholder = m5.e_2.c(R.drawable.ic_avatar_placeholder, $composer, 0);
            androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.h;
            g0_2 avatarPadding = c8_2.w(companion, 0.0F, 0.0F, 10, 0.0F, 11, null);
            // The value 42 is reused below as the bubble column's first bound and as the trailing
            // space when no check button is shown. The 6 used as cornerSize here is reused as the
            // gap before the role badge.
            float avatarSize = 42;
            g0_2 avatarSized = s9_2.w(avatarPadding, avatarSize);
            float cornerSize = 6;
            g0_2 avatarClipped = androidx.compose.ui.draw.l_2.a(avatarSized, o_2.h(cornerSize));
            // This is rebuilt when conversation changes or when the onLongClick slot in $changed1
            // reads 32 (changed).
            boolean longClickInvalid = $composer.U(conversation) | ($changed1 & 0x70) == 32;
            final Function0<Unit> avatarLongClickAction = onLongClick;
            Object avatarLongClick = $composer.S();
            if (longClickInvalid || avatarLongClick == Composer.a_2.b) {
                // A long press on the avatar acts only in Group chats and only when onLongClick is
                // non-null. In every other case it does nothing.
                avatarLongClick = (Function0<Unit>) () -> {
                    if (conversation.type == Conversation.ConversationType.Group) {
                        if (avatarLongClickAction != null) {
                            avatarLongClickAction.invoke();
                        }
                    }
                    return Unit.a;
                };
                $composer.G(avatarLongClick);
            }
            boolean clickInvalid = clickableBits == 32 | itemClickBits == 1048576 | $composer.U(conversation);
            // The avatar click is rebuilt when any input it captures changes: enableAvatar (256),
            // clickable, onItemClick, conversation, onAvatarClick (4 in $changed1), navState or
            // message.
            boolean avatarClickInvalid = ($changed & 0x380) == 256 | clickInvalid | ($changed1 & 0xe) == 4 | $composer.v0(navState)
                    | (($changed & 0x1c00) == 2048 || ($changed & 0x1000) != 0 && $composer.U(message));
            final boolean avatarOpensProfile = enableAvatar;
            final Function0<Unit> avatarClickAction = onAvatarClick;
            Object avatarClick = $composer.S();
            if (avatarClickInvalid || avatarClick == Composer.a_2.b) {
                // The cases are checked in order. In selection mode the click toggles the item. In
                // a Group with enableAvatar false it runs onAvatarClick. Types other than Single,
                // Group and SecretChat, such as Channel, do nothing. All remaining cases open the
                // sender's profile.
                avatarClick = (Function0<Unit>) () -> {
                    if (rowClickable) {
                        onItemClick.invoke();
                        return Unit.a;
                    }
                    Conversation.ConversationType type = conversation.type;
                    Conversation.ConversationType groupType = Conversation.ConversationType.Group;
                    if (type == groupType && !avatarOpensProfile) {
                        avatarClickAction.invoke();
                        return Unit.a;
                    }
                    if (type != Conversation.ConversationType.Single && type != groupType
                            && type != Conversation.ConversationType.SecretChat) {
                        return Unit.a;
                    }
                    // A Group chat opens the profile with source GroupChat, and Single or
                    // SecretChat use NameCard. The conversation itself travels along in the
                    // Destination.
                    EnterSource source = type == groupType ? EnterSource.GroupChat : EnterSource.NameCard;
                    String messageSender = message.getMessage().sender;
                    navState.navigate(new Destination.UserProfile(messageSender, source, conversation, null, 8, null));
                    return Unit.a;
                };
                $composer.G(avatarClick);
            }
            // The portrait, which may be null, is drawn with an empty content description and the
            // placeholder. The modifier carries both the long-press and click lambdas built above.
            sg.z_2.b(portrait, "",
                    w1_2.E(avatarClipped, false, null, null, null, (Function0) avatarLongClick, null, false, null, (Function0) avatarClick, 239, null), null,
                    avatarPlaceholder, null, null, null, null, null, contentScale, 0.0F, null, 0, false, $composer, w4.e_2.m << 12 | 0x30, 6, 31720);
            g0_2 contentModifier = e9_2.p(rowScope, companion, 1.0F, false, 2, null);
            f1_2 contentPolicy = p0_2.b(verticalArrangement, horizontalAlignment, $composer, 48);
            int contentHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap contentLocals = $composer.D();
            g0_2 contentMaterialized = n_2.n($composer, contentModifier);
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, contentPolicy, setMeasurePolicy);
            Updater.o($composer, contentLocals, setLocals);
            ComposeNodeUpdater.setCompositeKeyHash(contentHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
            Updater.o($composer, contentMaterialized, setModifier);
            // The name row exists only when showSenderName is true. It shows displayName at size
            // 12 in levelColor, with the role badge after it when there is one.
            if (showSenderName) {
                $composer.w0(-19192971);
                androidx.compose.ui.e_2.c_2 nameAlignment = androidx.compose.ui.e_2.a_2.l;
                float smallPadding = 4;
                g0_2 nameRowModifier = c8_2.w(companion, 0.0F, 0.0F, 0.0F, smallPadding, 7, null);
                f1_2 nameRowPolicy = b9_2.e(horizontalArrangement, nameAlignment, $composer, 48);
                int nameRowHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap nameRowLocals = $composer.D();
                g0_2 nameRowMaterialized = n_2.n($composer, nameRowModifier);
                if ($composer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(factory);
                } else {
                    $composer.E();
                }
                Updater.o($composer, nameRowPolicy, setMeasurePolicy);
                Updater.o($composer, nameRowLocals, setLocals);
                ComposeNodeUpdater.setCompositeKeyHash(nameRowHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
                Updater.o($composer, nameRowMaterialized, setModifier);
                long nameSize = b0_2.m(12);
                long lineHeight = b0_2.m(12);
                g60_2.t(displayName, null, levelColor, null, nameSize, null, v0_2.m(), null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                        $composer, 1597440, 48, 260010);
                // The ternary yields 0, so the badge is drawn, only when roleText is non-null and
                // StringsKt.Q3(roleText) is false. Otherwise the empty branch is taken with its
                // own group key.
                if ((roleText != null && !StringsKt.Q3(roleText) ? 0 : 1) == 0) {
                    $composer.w0(-50236552);
                    v9_2.a(s9_2.B(companion, cornerSize), $composer, 6);
                    // The badge text uses colors.accent.main at size 9. Its background is the same
                    // accent with 0.12 passed alongside it.
                    long textColour = colors.accent.main;
                    long roleSize = b0_2.m(9);
                    long lineHeight2 = b0_2.m(9);
                    v0_2 roleWeight = v0_2.m();
                    g60_2.t(roleText, c8_2.t(x_2.c(companion, n2_2.w(colors.accent.main, 0.12F, 0.0F, 0.0F, 0.0F, 14, null), o_2.h(3)), smallPadding, 1),
                            textColour, null, roleSize, null, roleWeight, null, 0L, null, null, lineHeight2, 0, false, 0, 0, null, null, $composer,
                            1597440, 48, 260008);
                    $composer.o0();
                } else {
                    $composer.w0(-49441805);
                    $composer.o0();
                }
                // This closes the name row node and then the showSenderName group, in that order.
                $composer.I();
                $composer.o0();
            } else {
                $composer.w0(-17855662);
                $composer.o0();
            }
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            f1_2 bubbleRowPolicy = b9_2.e(horizontalArrangement, centerVertically, $composer, 48);
            int bubbleRowHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap bubbleRowLocals = $composer.D();
            g0_2 bubbleRowMaterialized = n_2.n($composer, companion);
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, bubbleRowPolicy, setMeasurePolicy);
            Updater.o($composer, bubbleRowLocals, setLocals);
            ComposeNodeUpdater.setCompositeKeyHash(bubbleRowHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
            Updater.o($composer, bubbleRowMaterialized, setModifier);
            // The bubble column is given 42 (avatarSize) and 240 as its bounds, while the
            // surrounding row keeps its contents vertically centred.
            g0_2 bubbleModifier = s9_2.A(companion, 0.0F, avatarSize, 240, 0.0F, 9, null);
            f1_2 bubblePolicy = p0_2.b(verticalArrangement, horizontalAlignment, $composer, 0);
            int bubbleHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap bubbleLocals = $composer.D();
            g0_2 bubbleMaterialized = n_2.n($composer, bubbleModifier);
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(factory);
            } else {
                $composer.E();
            }
            Updater.o($composer, bubblePolicy, setMeasurePolicy);
            Updater.o($composer, bubbleLocals, setLocals);
            ComposeNodeUpdater.setCompositeKeyHash(bubbleHash, $composer, setCompositeKeyHash, $composer, applyOnDeferredUpdate);
            Updater.o($composer, bubbleMaterialized, setModifier);
            // The five values are in force only inside the provider block. Through MessageLocals
            // they give MessageComposableRegistry.Content the change callback, time and press
            // callbacks, selection flag and item click, so none of these is passed as a parameter.
            ProvidedValue[] providedValues = new ProvidedValue[5];
            providedValues[0] = MessageLocals.getLocalOnMessageChanged().e(onMessageChanged);
            providedValues[1] = MessageLocals.LocalOnTime.e(onTime);
            providedValues[2] = MessageLocals.LocalOnPress.e(onPress);
            providedValues[3] = MessageLocals.LocalClickable.e(clickable);
            providedValues[4] = MessageLocals.LocalOnItemClick.e(onItemClick);
            // This wraps the message body as a composable lambda. The two-argument invoke unboxes
            // its arguments and forwards them to the typed invoke, which renders the message
            // through the registry.
            final class MessageContent extends Lambda implements Function2 {
                public MessageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.a;
                }

                @FunctionKeyMeta(endOffset = 13452, key = 1635619242, startOffset = 13348)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The body is skipped only when the low two bits of contentChanged equal 2.
                    // Otherwise it renders and, when tracing is on, closes its trace section.
                    if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(1635619242, contentChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.items.ItemReceive.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ItemReceive.kt:304)");
                        }
                        // The flags passed combine UiMessage's stability in the first slot with
                        // the registry's stability shifted into the next slot.
                        MessageComposableRegistry.INSTANCE.Content(message, contentComposer, UiMessage.$stable | MessageComposableRegistry.$stable << 3);
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    contentComposer.g0();
                }
            }
            // Key 1635619242 matches the lambda's FunctionKeyMeta, which keeps the same composable
            // lambda across recompositions. The flag 0x30 is combined with ProvidedValue.i.
            CompositionLocalKt.g(providedValues, (Function2) ComposableLambdaKt.e(1635619242, true, new MessageContent(), $composer, 54), $composer,
                    ProvidedValue.i | 0x30);
            // This text is drawn only when hide_send_time is true. It shows the message's server
            // time at size 10 in colors.sendTimeText, aligned inside the bubble column.
            if (hideSendTime) {
                $composer.w0(447970061);
                String sendTime = DateFormatter.INSTANCE.format(message.getMessage().serverTime);
                long sendTimeColor = colors.sendTimeText;
                long sendTimeSize = b0_2.m(10);
                long sendTimeLineHeight = b0_2.m(10);
                g60_2.t(sendTime, columnScope.p(c8_2.u(companion, 0.0F, 3, 1, null), horizontalAlignment), sendTimeColor, null, sendTimeSize, null, null,
                        null, 0L, null, null, sendTimeLineHeight, 0, false, 0, 0, null, null, $composer, 24576, 48, 260072);
                $composer.o0();
            } else {
                $composer.w0(448436952);
                $composer.o0();
            }
            // This closes the bubble column. A space of 32 is then added inside the bubble row
            // before the bubble row and content column are closed in turn.
            $composer.I();
            v9_2.a(s9_2.B(companion, 32), $composer, 6);
            $composer.I();
            $composer.I();
            // Without selection mode a 42-wide space keeps the bubble clear of the right edge.
            // With selection mode only 12 is left, because the check button follows.
            v9_2.a(s9_2.B(companion, !clickable ? avatarSize : 12), $composer, 0);
            // In selection mode the check button shows the checked parameter. Any toggle calls
            // onItemClick and ignores the new value, so the caller alone owns the selection state.
            if (clickable) {
                $composer.w0(-1615539920);
                int checkInvalid = itemClickBits == 1048576 ? 1 : 0;
                Object onCheckedChange = $composer.S();
                if (checkInvalid != 0 || onCheckedChange == Composer.a_2.b) {
                    onCheckedChange = (Function1<Boolean, Unit>) isChecked -> {
                        onItemClick.invoke();
                        return Unit.a;
                    };
                    $composer.G(onCheckedChange);
                }
                // $changed >> 15 & 0xe moves the checked slot (0x70000) into the callee's first
                // slot, since 0x70000 >> 15 = 0xE. The final 12 is that call's own default mask.
                CheckButtonKt.CheckButton(checked, (Function1) onCheckedChange, false, 0.0F,
                        rowScope.q(c8_2.w(companion, outerPadding, 0.0F, 0.0F, 0.0F, 14, null), centerVertically), $composer, $changed >> 15 & 0xe, 12);
                $composer.o0();
            } else {
                $composer.w0(-1615240088);
                $composer.o0();
            }
            if (androidx.compose.material3.h_2.a($composer)) {
                ComposerKt.P();
            }
        }
        // The scope lambda re-invokes this function with the resolved values rather than the raw
        // arguments. It passes changed | 1, which sets the force bit so the skip test fails, and
        // keeps the original defaultMask, so omitted parameters resolve to the same defaults
        // again.
        ScopeUpdateScope scope = $composer.t();
        if (scope != null) {
            final boolean nextShowSenderName = showSenderName;
            final boolean nextClickable = clickable;
            final boolean nextEnableAvatar = enableAvatar;
            final boolean nextChecked = checked;
            final Function1<? super q4.j_2, Unit> nextOnPress = onPress;
            final Function1<? super Long, Unit> nextOnTime = onTime;
            final Function1<? super UiMessage, Unit> nextOnMessageChanged = onMessageChanged;
            final Function0<Unit> nextOnAvatarClick = onAvatarClick;
            final Function0<Unit> nextOnLongClick = onLongClick;
            final Function0<Unit> nextOnAction = onAction;
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                ItemReceive(nextShowSenderName, nextClickable, nextEnableAvatar, message, previous, nextChecked, onItemClick, nextOnPress, nextOnTime,
                        nextOnMessageChanged, nextOnAvatarClick, nextOnLongClick, nextOnAction, nextComposer, RecomposeScopeImplKt.a(changed | 1),
                        RecomposeScopeImplKt.a(changed1), defaultMask);
                return Unit.a;
            };
        }
    }

    // This parses a decimal level with Integer.parseInt, which accepts a leading sign. For example
    // "12" gives 12 and "-1" gives -1, while "1.5", "", " 3" or a value beyond int range such as
    // "99999999999" all throw NumberFormatException and give 0.
    private static int parseMemberLevel(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
