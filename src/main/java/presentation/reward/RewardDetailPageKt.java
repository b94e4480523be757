/*
 * Renders a detail screen for a reward message. It resolves the sender's name from chat user info,
 * formats the message time, and passes a content lambda to a full-screen wrapper. That lambda
 * builds a column holding a header, the reward icon, a row with a point icon and the point count,
 * a caption with the name, a divider, a row with a time label and the formatted date, and a bottom
 * spacer. Layout nodes are opened with startReusableNode and closed with endNode in nested order,
 * so each child lands inside the last node still open. When a recompose is requested, a restart
 * lambda calls RewardDetailPage again with the same message.
 */
package presentation.reward;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.core2.Resources2;
import app.ui.components.NormalHeaderKt;

import cn.wildfirechat.remote.ChatManager;

import cn.wildfirechat.message.RewardMessageContent;
import cn.wildfirechat.model.UserInfo;

import font.FontFamily;
import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.ComposableLambdaKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jvm.Intrinsics;
import jvm.Lambda;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResources_androidKt;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import stdlib.Unit;

import theme.ThemeKt;

import unit.TextUnitKt;

import unnamed.BaseScreenKt;
import unnamed.CompositeKeyUpdater;

/* compiled from: RewardDetailPage.kt */
public final class RewardDetailPageKt {

    /**
     * Composes the page for one reward message. The caller's knowledge about data arrives in
     * $changed, and the method's own result is kept in i. All work is skipped when data is
     * unchanged and no recompose was forced.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RewardDetailPage(RewardMessageContent data, Composer $composer, final int $changed) {
        int i;
        // A null message throws here, before the restart group below is started.
        Intrinsics.checkNotNullParameter(data, "data");
        // Opens the restart group that endRestartGroup closes near the end of this method; both
        // the running path and the skipping path reach that call.
        Composer $composer2 = $composer.startRestartGroup(152860247);
        // If the caller left bits 2 and 4 clear, the composer is asked whether data differs from
        // the last call: 4 means changed, 2 means unchanged. For example, $changed 0 with a new
        // message gives i = 4, whose low two bits are 0 rather than 2, so the body runs. The same
        // message gives i = 2, and the body is skipped. A restart sets bit 1, giving i = 3, so the
        // body runs.
        if (($changed & 6) == 0) {
            i = (($composer2.changed(data) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        if (($composer2.shouldExecute((i & 3) != 2, i & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152860247, i, -1, "com.example.messenger.presentation.pages.conversation.chat.reward.RewardDetailPage (RewardDetailPage.kt:38)");
            }
            // Looks up the sender by the message's uid; the aliases on the returned user decide
            // the name shown in the caption.
            UserInfo user = ChatManager.Instance().getUserInfo(data.getUid(), false);
            // Prefer the group alias; a null or empty one falls back to the friend alias, then the display name.
            String displayName = user.groupAlias == null ? "" : user.groupAlias;
            // A null group alias is treated as empty. The friend alias and display name are tried
            // only when the group alias is empty. For example, group null with friend null and
            // display "x" gives "x", and group "" with friend "" and display "x" gives "x".
            if (displayName != null) {
                if (displayName.length() == 0) {
                    displayName = user.friendAlias;
                    if (displayName != null) {
                        if (displayName.length() == 0) {
                            displayName = user.displayName;
                        }
                    } else {
                        displayName = user.displayName;
                    }
                }
                if (displayName == null) {
                    displayName = "";
                }
            } else {
                displayName = "";
            }
            // getTime() is read as milliseconds since the epoch and shown in the default time zone
            // with a fixed year, month, day, hour:minute:second pattern in 24-hour form. Only the
            // locale is taken from the device default.
            final String date = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()).format(new Date(data.getTime()));
            // displayName is reassigned above, so the content class cannot capture it; the caption
            // reads this final copy instead.
            final String showName = displayName;
            // Content passed to BaseFullScreen as a two-argument composable taking the composer
            // and its change flags. It reads showName, data and date from the enclosing call.
            final class RewardDetailContent extends Lambda implements Function2 {
                public RewardDetailContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridge from the untyped Function2 call: it unboxes the flags, composes, and
                    // returns Unit.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer $composer, int $changed) {
                    // Uses the same skip rule as the outer method: the body runs unless the low
                    // two flag bits equal 2.
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // This trace key equals the key given to rememberComposableLambda
                            // below, which ties the trace to that lambda.
                            ComposerKt.traceEventStart(-390087171, $changed, -1, "com.example.messenger.presentation.pages.conversation.chat.reward.RewardDetailPage.<anonymous> (RewardDetailPage.kt:46)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = SizeKt.f(companion, 0.0F, 1, null);
                        Color.Companion.getClass();
                        // One colour is used for the page column, the header's background and the
                        // header's colour argument, so the header matches the page behind it.
                        long backgroundColor = Color.g;
                        Modifier backgroundModifier = BackgroundKt.d(fillModifier, backgroundColor, null, 2, null);
                        Alignment.Companion.getClass();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                        String str = showName;
                        RewardMessageContent rewardMessageContent = data;
                        String str2 = date;
                        Arrangement.INSTANCE.getClass();
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.d, horizontalAlignment, $composer, 48);
                        // Hash of the current composite key, stored on the node below so the node
                        // can be matched to this position in the composition.
                        int hashCode = Long.hashCode(ComposablesKt.l($composer, 0));
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        // Resolves any composed modifiers against this composer before the node
                        // receives them.
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                        // Emits the column node, then sets its measure policy, locals, key hash and modifier.
                        if ($composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        // On first composition getInserting is true, and a fresh node is built
                        // from the constructor. On recomposition, the node already at this slot is
                        // reused.
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        Updater.o($composer, columnMeasurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f_4;
                        Updater.o($composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        Updater.o($composer, keyHash, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> updateBlock = ComposeUiNode.Companion.k;
                        Updater.l($composer, updateBlock);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
                        Updater.o($composer, materialized, setModifier);
                        // The header is the column's first child and is drawn on the same
                        // background colour as the page.
                        NormalHeaderKt.NormalHeader("详情", null, false, yb_2.D(BackgroundKt.d(companion, backgroundColor, null, 2, null)), backgroundColor, 0L, 0.0F, 0,
                                null, null, $composer, 24582, 998);
                        // Loads the reward icon drawable by its resource id.
                        Painter painterPainterResource = PainterResources_androidKt.painterResource(Resources2.DrawableIds.reward_icon, $composer, 0);
                        Modifier imageModifier = SizeKt.w(PaddingKt.w(companion, 0.0F, 30, 0.0F, 0.0F, 13, null), 80);
                        // One flag value is shared by both Image calls: the reward icon here and
                        // the point icon in the row below.
                        int $dirtyFlags2 = Painter.$stable | 0x1b0;
                        ImageKt.Image(painterPainterResource, null, imageModifier, null, null, 0.0F, null, $composer, $dirtyFlags2, 120);
                        // The point row places the point icon and the point count side by side
                        // beneath the reward icon.
                        Modifier pointRowModifier = PaddingKt.w(SizeKt.F(SizeKt.J(companion, null, false, 3, null), null, false, 3, null), 0.0F, 50,
                                0.0F, 0.0F, 13, null);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.l;
                        Arrangement.Horizontal horizontalArrangement = Arrangement.b;
                        // The row's arrangement and vertical alignment are kept in locals and
                        // reused by the time row, so both rows lay out their children the same
                        // way.
                        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 48);
                        int hashCode1 = Long.hashCode(ComposablesKt.l($composer, 0));
                        CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, pointRowModifier);
                        if ($composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Updater.o($composer, measurePolicyRowMeasurePolicy, setMeasurePolicy);
                        Updater.o($composer, localMap1, setLocalMap);
                        // Sets the key hash and runs the update block in one call, using the same
                        // setter and block that the column applied in two separate steps.
                        CompositeKeyUpdater.update(hashCode1, $composer, setCompositeKeyHash, $composer, updateBlock);
                        Updater.o($composer, materialized1, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        ImageKt.Image(PainterResources_androidKt.painterResource(Resources2.DrawableIds.point_icon, $composer, 0), null, SizeKt.w(companion, 40), null, null, 0.0F, null, $composer, $dirtyFlags2,
                                120);
                        // The point count is shown through toString, so its text is the number's
                        // default string form.
                        String string = rewardMessageContent.getPoint().toString();
                        // The same colour constant is used for the point count and the caption
                        // below, so the two read as one block.
                        long color = ColorKt.Color(4282203453L);
                        long size = TextUnitKt.getSp(50);
                        FontFamily fontFamily = ThemeKt.getFontFamily();
                        FontWeight.Companion.getClass();
                        FontWeight fontWeight = FontWeight.w;
                        TextKt.t(string, PaddingKt.w(companion, 8, 0.0F, 0.0F, 0.0F, 14, null), color, null, size, null, fontWeight, fontFamily, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, $composer, 1597872, 0, 261928);
                        // Closes the point row; children composed after this go back into the
                        // column.
                        $composer.endNode();
                        // The caption is the resolved name followed by a fixed suffix. For
                        // example, the name "x" gives "x" plus that suffix, and an empty name
                        // leaves only the suffix.
                        String string2 = str + "已获得打赏金币";
                        long color2 = ColorKt.Color(4282203453L);
                        long size2 = TextUnitKt.getSp(15);
                        TextKt.t(string2, PaddingKt.w(companion, 0.0F, 10, 0.0F, 0.0F, 13, null), color2, null, size2, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 262120);
                        long color5 = ColorKt.Color(4293256677L);
                        Modifier dividerModifier = SizeKt.h(companion, 0.0F, 1, null);
                        // This horizontal inset is used for both the divider and the time row, so
                        // their edges line up.
                        float horizontalPadding = 27;
                        // A divider 0.5 thick separates the point block from the time row.
                        DividerKt.h(PaddingKt.t(dividerModifier, horizontalPadding, 49), (float) 0.5, color5, $composer, 438, 0);
                        Modifier timeRowModifier = PaddingKt.u(SizeKt.h(companion, 0.0F, 1, null), horizontalPadding, 0.0F, 2, null);
                        // The time row builds its own measure policy from the same arrangement and
                        // alignment as the point row.
                        MeasurePolicy mRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 48);
                        int hashCode2 = Long.hashCode(ComposablesKt.l($composer, 0));
                        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, timeRowModifier);
                        if ($composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Updater.o($composer, mRowMeasurePolicy, setMeasurePolicy);
                        Updater.o($composer, localMap2, setLocalMap);
                        CompositeKeyUpdater.update(hashCode2, $composer, setCompositeKeyHash, $composer, updateBlock);
                        Updater.o($composer, materialized2, setModifier);
                        long color4 = ColorKt.Color(4288256409L);
                        long size3 = TextUnitKt.getSp(14);
                        // The label gets a modifier built from rowScope with 1.0F, while the date
                        // text after it gets no modifier.
                        TextKt.t("打赏时间", e9_2.p(rowScope, companion, 1.0F, false, 2, null), color4, null, size3, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262120);
                        // SimpleDateFormat.format does not return null, so this check passes for
                        // the string formatted above.
                        Intrinsics.checkNotNull(str2);
                        TextKt.t(str2, null, ColorKt.Color(4281545523L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
                        // Closes the time row; the spacer below goes into the column.
                        $composer.endNode();
                        SpacerKt.Spacer(SizeKt.i(companion, 15), $composer, 6);
                        // Closes the column. The three endNode calls pair, in nested order, with
                        // the three startReusableNode calls above.
                        $composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Returning here skips skipToGroupEnd, which belongs only to the case
                        // where nothing changed.
                        return;
                    }
                    // Nothing this lambda reads has changed, so the previously composed content is
                    // kept.
                    $composer.skipToGroupEnd();
                }
            }
            // Wraps the content in a composable lambda remembered under the same key as its trace,
            // then shows it through BaseFullScreen.
            BaseScreenKt.BaseFullScreen(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-390087171, true, new RewardDetailContent(), $composer2, 54), $composer2, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns the scope to re-run when this composition is invalidated. When
        // it returns null, no restart block is stored.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block that recomposes this page with the captured message.
            final class RewardDetailRestart extends Lambda implements Function2 {
                public RewardDetailRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // The caller's flags gain bit 1 before updateChangedFlags adjusts them. In the
                    // check at the top, any i with bit 1 set has low bits 1 or 3, never 2, so the
                    // body runs.
                    RewardDetailPageKt.RewardDetailPage(data, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            RewardDetailRestart restart = new RewardDetailRestart();
            ((RecomposeScopeImpl) endRestartGroup).block = restart;
        }
    }
}
