/*
 * Renders a record page for an ExperienceMode: a column with a status-bar style and a header whose
 * title depends on the mode, then either an empty-state box or a lazy list of cards. The page
 * remembers the list from sampleRecords, keyed on the type bits, and caches the list-building
 * lambda, keyed on that list. The list lambda hands each index to ItemContentRenderer, which calls
 * CyveTraActionRecordCard for the record at that index. Both composables end by installing a
 * restart lambda that re-runs them with the same argument.
 */
package renmedor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.j8_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.ComposableLambdaImpl;
import c4.FunctionKeyMeta;

import app.ui.components.EmptyStateKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.SystemBarsKt;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.r_2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import java.util.List;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableTarget;
import m3.ComposablesKt;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import com.talbezo.zhiliao.R;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u2.RoundedCornerShapeKt;

import u5.FontWeight;

import unnamed.NodeUpdates;

/**
 * 经验券拆解/合成记录页。
 */
@SourceDebugExtension("SMAP\nCyveTraActionRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CyveTraActionRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/experienceaction/CyveTraActionRecordPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 8 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,182:1\n1047#2,6:183\n1047#2,6:258\n87#3:189\n84#3,9:190\n94#3:267\n87#3:271\n84#3,9:272\n94#3:309\n81#4,6:199\n88#4,6:214\n81#4,6:230\n88#4,6:245\n96#4:254\n96#4:266\n81#4,6:281\n88#4,6:296\n96#4:308\n402#5,9:205\n411#5:220\n402#5,9:236\n411#5,3:251\n412#5,2:264\n402#5,9:287\n411#5:302\n412#5,2:306\n70#6:221\n68#6,8:222\n77#6:255\n118#7:256\n118#7:257\n118#7:269\n118#7:270\n118#7:303\n118#7:304\n118#7:305\n75#8:268\n*S KotlinDebug\n*F\n+ 1 CyveTraActionRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/experienceaction/CyveTraActionRecordPageKt\n*L\n40#1:183,6\n76#1:258,6\n47#1:189\n47#1:190,9\n47#1:267\n88#1:271\n88#1:272,9\n88#1:309\n47#1:199,6\n47#1:214,6\n62#1:230,6\n62#1:245,6\n62#1:254\n47#1:266\n88#1:281,6\n88#1:296,6\n88#1:308\n47#1:205,9\n47#1:220\n62#1:236,9\n62#1:251,3\n47#1:264,2\n88#1:287,9\n88#1:302\n88#1:306,2\n62#1:221\n62#1:222,8\n62#1:255\n74#1:256\n75#1:257\n91#1:269\n92#1:270\n101#1:303\n108#1:304\n115#1:305\n87#1:268\n*E\n")
public final class CyveTraActionRecordPageKt
{
    // Builds the whole page for one mode. type must be non-null, which the first statement checks
    // before anything else runs.
    @Composable
    @FunctionKeyMeta(key = -1284364905, startOffset = 1543, endOffset = 3001)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CyveTraActionRecordPage(@NotNull ExperienceMode type, @Nullable Composer composer, int $changed)
    {
        Intrinsics.p(type, "type");
        Composer $composer = composer.p(-1284364905);
        int $dirty;
        // When the low two bits of $changed are 0 the caller gave nothing about type, so the
        // result of g on type.ordinal() sets those bits to 4 or 2; otherwise the caller's bits are
        // kept. Example: $changed 0 and g true gives $dirty 4.
        if (($changed & 6) == 0)
        {
            $dirty = $changed | ($composer.g(type.ordinal()) ? 4 : 2);
        }
        else
        {
            $dirty = $changed;
        }
        // The first argument is false only when the low two bits of $dirty equal 2; in that case
        // the else branch calls g0 and nothing below is emitted.
        if ($composer.z(($dirty & 3) != 2, $dirty & 1))
        {
            if (ComposerKt.G())
            {
                ComposerKt.Q(-1284364905, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.experienceaction.CyveTraActionRecordPage (CyveTraActionRecordPage.kt:38)");
            }
            // 示例记录按 type 缓存，type 变化时重新生成
            int typeChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            // Tracing the bits: $dirty 4 gives (4 & 0xe) == 4, so typeChanged is 1 and the list is
            // rebuilt. $dirty 2 gives 2, so the stored slot value is reused unless it equals
            // Composer.a_2.b, in which case it is filled once and stored with G.
            Object remembered = $composer.S();
            if (typeChanged == 0)
            {
                Composer.a.getClass();
                if (remembered == Composer.a_2.b)
                {
                    remembered = sampleRecords(type);
                    $composer.G(remembered);
                }
            }
            else
            {
                remembered = sampleRecords(type);
                $composer.G(remembered);
            }
            // The slot holds whatever G stored, which is always a sampleRecords result, so this
            // cast holds.
            List list = (List) remembered;
            Color.b.getClass();
            // Color.g is used for both the status bar style and the header background, so the two
            // always match.
            long headerColor = Color.g;
            SystemBarsKt.StatusBarStyle(true, new Color(headerColor), $composer, 54, 0);
            Modifier.a_2 companion = Modifier.q0;
            Modifier pageModifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), ColorKt.d(4294309365L), null, 2, null);
            Arrangement arrangement = Arrangement.a;
            arrangement.getClass();
            Arrangement.n_2 top = Arrangement.d;
            Alignment.a.getClass();
            // The column policy, composite hash, local map and materialized modifier are gathered
            // before the node is started, because the Updater calls below write each of them into
            // that node.
            MeasurePolicy columnPolicy = ColumnKt.b(top, Alignment.a_2.n, $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap localMap = $composer.D();
            Modifier materialized = ComposedModifierKt.n($composer, pageModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            // If s() returns null, r() is called, and throw null ends the method with a
            // NullPointerException should r return.
            if ($composer.s() == null)
            {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            // m() chooses between creating a new node from the ComposeUiNode constructor and
            // calling E(); in both cases the Updater writes that follow are applied.
            if ($composer.m())
            {
                $composer.j0(constructor);
            }
            else
            {
                $composer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o($composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.a_2.f_4;
            Updater.o($composer, localMap, setLocalMap);
            Integer hashValue = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.a_2.j;
            Updater.o($composer, hashValue, setHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.a_2.k;
            Updater.l($composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o($composer, materialized, setModifier);
            // Only ExperienceMode.Compose selects the first title; every other mode gets the
            // second one.
            String title = type == ExperienceMode.Compose ? "\u5408\u6210\u8bb0\u5f55" : "\u62c6\u89e3\u8bb0\u5f55";
            long contentColor = Color.c;
            NormalHeaderKt.NormalHeader(title, null, false, yb_2.D(BackgroundKt.d(companion, headerColor, null, 2, null)), headerColor, contentColor, 0.0F, 0, new Color(contentColor), null, $composer,
                    100884480, 710);
            // sampleRecords returns four records for either mode, so with this data the list
            // branch is taken; the empty branch shows EmptyState inside a full-size box aligned by
            // Alignment.a_2.f.
            if (list.isEmpty())
            {
                // Each branch is opened by w0 with its own key, 852833829 here and 853144232 for
                // the list, and is closed by o0.
                $composer.w0(852833829);
                Modifier boxModifier = SizeKt.f(companion, 0.0F, 1, null);
                MeasurePolicy boxPolicy = BoxKt.k(Alignment.a_2.f, false);
                int boxKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                CompositionLocalMap boxLocalMap = $composer.D();
                Modifier boxMaterialized = ComposedModifierKt.n($composer, boxModifier);
                if ($composer.s() == null)
                {
                    ComposablesKt.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m())
                {
                    $composer.j0(constructor);
                }
                else
                {
                    $composer.E();
                }
                Updater.o($composer, boxPolicy, setMeasurePolicy);
                Updater.o($composer, boxLocalMap, setLocalMap);
                // NodeUpdates.setCompositeKeyHash takes the hash together with setHash and
                // initNode. It stands in for the separate hash and init Updater steps used for the
                // column above.
                NodeUpdates.setCompositeKeyHash(boxKeyHash, $composer, setHash, $composer, initNode);
                Updater.o($composer, boxMaterialized, setModifier);
                EmptyStateKt.EmptyState(null, "\u6682\u65e0\u6570\u636e\uff5e", R.drawable.ic_empty, null, $composer, 48, 9);
                // I() closes the box node opened in this branch; the following o0 closes the group
                // started by w0.
                $composer.I();
                $composer.o0();
            }
            else
            {
                $composer.w0(853144232);
                Modifier listModifier = SizeKt.f(companion, 0.0F, 1, null);
                // The value 12 sets all four sides of contentPadding and also the gap between
                // items built by arrangement.G.
                float spacingDp = 12;
                j8_2 contentPadding = new j8_2(spacingDp, spacingDp, spacingDp, spacingDp);
                Arrangement.f_2 spacing = arrangement.G(spacingDp);
                List records = list;
                // content is rebuilt when U reports that the records changed, or when the slot
                // still equals Composer.a_2.b. Otherwise the break keeps the stored lambda, so the
                // list receives the same content object.
                boolean recordsChanged = $composer.U(records);
                Object content = $composer.S();
                l1:
                {
                    if (!recordsChanged)
                    {
                        Composer.a.getClass();
                        if (content != Composer.a_2.b)
                        {
                            break l1;
                        }
                    }
                    // Describes the list items: one item per record, a null key, a content type
                    // from NullItemKeyFunction through ItemContentTypeAdapter, and each item drawn
                    // by ItemContentRenderer. The renderer is wrapped in a ComposableLambdaImpl
                    // with key 802480018, the same key that ItemContentRenderer reports.
                    @SourceDebugExtension("SMAP\nCyveTraActionRecordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CyveTraActionRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/experienceaction/CyveTraActionRecordPageKt$CyveTraActionRecordPage$1$2$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,182:1\n168#2,13:183\n*S KotlinDebug\n*F\n+ 1 CyveTraActionRecordPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/experienceaction/CyveTraActionRecordPageKt$CyveTraActionRecordPage$1$2$1\n*L\n77#1:183,13\n*E\n")
                    final class RecordListContent extends Lambda implements Function1
                    {
                        public RecordListContent()
                        {
                            super(1);
                        }

                        public final void invoke(LazyListScope $this$LazyColumn)
                        {
                            Intrinsics.p($this$LazyColumn, "$this$LazyColumn");
                            // records is captured from the enclosing method. Because the lambda is
                            // cached, it keeps reading the list it was created with until content
                            // is rebuilt.
                            List<ChatRecordItem> items = records;
                            NullItemKeyFunction contentType = NullItemKeyFunction.INSTANCE;
                            // size is read once here and passed as the item count, so indexes
                            // handed to the renderer and the type adapter stay inside this list.
                            int size = items.size();
                            ItemContentTypeAdapter typeAdapter = new ItemContentTypeAdapter(contentType, items);
                            ItemContentRenderer renderer = new ItemContentRenderer(items);
                            $this$LazyColumn.o(size, null, typeAdapter, (r_2) new ComposableLambdaImpl(802480018, true, renderer));
                        }

                        @Override
                        public Object invoke(Object o)
                        {
                            invoke((LazyListScope) o);
                            return Unit.a;
                        }
                    }
                    content = new RecordListContent();
                    $composer.G(content);
                }
                // The cached lambda is cast back to Function1 and passed along with the padding
                // and spacing built above.
                LazyDslKt.h(listModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) content, $composer, 24966, 490);
                $composer.o0();
            }
            // I() closes the page column opened before the header, after whichever branch ran.
            $composer.I();
            if (ComposerKt.G())
            {
                ComposerKt.P();
            }
        }
        else
        {
            $composer.g0();
        }
        // A RestartPage is stored in field d only when t() returns a scope; with null, nothing is
        // installed.
        ScopeUpdateScope endScope = $composer.t();
        if (endScope != null)
        {
            // Re-runs the page with the captured type and with $changed plus bit 1, passed through
            // RecomposeScopeImplKt.a. The force argument is ignored.
            final class RestartPage extends Lambda implements Function2
            {
                public RestartPage()
                {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1)
                {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int force)
                {
                    CyveTraActionRecordPageKt.CyveTraActionRecordPage(type, nextComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            RestartPage restart = new RestartPage();
            ((RecomposeScopeImpl) endScope).d = restart;
        }
    }
    
    // Draws one record as a card: a full-width column with background Color.g shaped by
    // RoundedCornerShapeKt.h(12), padding 16, and four stacked texts separated by spacers.
    @Composable
    @FunctionKeyMeta(key = -1722898688, startOffset = 3023, endOffset = 4122)
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CyveTraActionRecordCard(ChatRecordItem item, Composer composer, int $changed) {
        Composer $composer = composer.p(-1722898688);
        int $dirty;
        // Uses the same bit scheme as the page, but the 4 or 2 comes from v0(item) instead of from
        // an ordinal.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.v0(item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.z(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-1722898688, $dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.mall.experienceaction.CyveTraActionRecordCard (CyveTraActionRecordPage.kt:85)");
            }
            // Text colours come from the extended theme colours read through Z. The title uses
            // textPrimary and the other three lines use textSecondary.
            ThemeColors colors = $composer.Z(ThemeKt.getLocalExtendedColors());
            Modifier.a_2 companion = Modifier.q0;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            Color.b.getClass();
            Modifier cardModifier = PaddingKt.s(BackgroundKt.c(fillWidth, Color.g, RoundedCornerShapeKt.h(12)), 16);
            Arrangement.a.getClass();
            Arrangement.n_2 top = Arrangement.d;
            Alignment.a.getClass();
            MeasurePolicy columnPolicy = ColumnKt.b(top, Alignment.a_2.n, $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap localMap = $composer.D();
            Modifier materialized = ComposedModifierKt.n($composer, cardModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
            if ($composer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(constructor);
            } else {
                $composer.E();
            }
            Updater.o($composer, columnPolicy, ComposeUiNode.a_2.g_4);
            Updater.o($composer, localMap, ComposeUiNode.a_2.f_4);
            Updater.o($composer, compositeKeyHash, ComposeUiNode.a_2.j);
            Updater.l($composer, ComposeUiNode.a_2.k);
            Updater.o($composer, materialized, ComposeUiNode.a_2.d_4);
            String title = item.title;
            // The title uses size 15, line height 22 and weight FontWeight.y; the three lines
            // below all use 13 and 18 with the default weight.
            long titleSize = TextUnitKt.m(15);
            long titleLineHeight = TextUnitKt.m(22);
            long titleColor = colors.textPrimary;
            FontWeight.e.getClass();
            TextKt.t(title, null, titleColor, null, titleSize, null, FontWeight.y, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, $composer,
                    1597440, 48, 260010);
            // A spacer of 6 follows the title; the gaps between the remaining lines use 4.
            SpacerKt.a(SizeKt.i(companion, 6), $composer, 6);
            String combination = item.combination;
            long combinationSize = TextUnitKt.m(13);
            long combinationLineHeight = TextUnitKt.m(18);
            TextKt.t(combination, null, colors.textSecondary, null, combinationSize, null, null, null, 0L, null, null, combinationLineHeight, 0, false, 0, 0, null, null, $composer,
                    24576, 48, 260074);
            // gap is shared by both spacers below, so changing it keeps them equal.
            float gap = 4;
            SpacerKt.a(SizeKt.i(companion, gap), $composer, 6);
            String experience = item.experience;
            long experienceSize = TextUnitKt.m(13);
            long experienceLineHeight = TextUnitKt.m(18);
            TextKt.t(experience, null, colors.textSecondary, null, experienceSize, null, null, null, 0L, null, null, experienceLineHeight, 0, false, 0, 0, null, null, $composer,
                    24576, 48, 260074);
            SpacerKt.a(SizeKt.i(companion, gap), $composer, 6);
            String time = item.time;
            long timeSize = TextUnitKt.m(13);
            long timeLineHeight = TextUnitKt.m(18);
            TextKt.t(time, null, colors.textSecondary, null, timeSize, null, null, null, 0L, null, null, timeLineHeight, 0, false, 0, 0, null, null, $composer,
                    24576, 48, 260074);
            $composer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            $composer.g0();
        }
        // As on the page, a RestartCard is installed only when t() returns a scope.
        ScopeUpdateScope endScope = $composer.t();
        if (endScope != null) {
            // Re-runs the card with the captured item and with $changed plus bit 1, passed through
            // RecomposeScopeImplKt.a. The force argument is ignored.
            final class RestartCard extends Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer nextComposer, int force) {
                    CyveTraActionRecordPageKt.CyveTraActionRecordCard(item, nextComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            RestartCard restart = new RestartCard();
            ((RecomposeScopeImpl) endScope).d = restart;
        }
    }

    // Forwards to CyveTraActionRecordCard with the arguments unchanged.
    public static final void access$CyveTraActionRecordCard(ChatRecordItem item, Composer composer, int changed) {
        CyveTraActionRecordCard(item, composer, changed);
    }

    // Returns fixed sample data: four records for ExperienceMode.Compose, and four different
    // records for any other mode, built by f60.j0_2.Q over a ChatRecordItem array. Each call
    // creates new objects, and the page remembers the result instead of calling this on every
    // pass.
    public static final List<ChatRecordItem> sampleRecords(ExperienceMode mode) {
        if (mode == ExperienceMode.Compose) {
            return f60.j0_2.Q(new ChatRecordItem[]{new ChatRecordItem("\u5408\u62101000\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ec4\u5408\uff1a2\u5f20500\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ecf\u9a8c\uff1a1000\u7ecf\u9a8c\u5238", "\u5408\u6210\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u5408\u6210500\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ec4\u5408\uff1a5\u5f20100\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ecf\u9a8c\uff1a500\u7ecf\u9a8c\u5238", "\u5408\u6210\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u5408\u62101000\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ec4\u5408\uff1a2\u5f20500\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ecf\u9a8c\uff1a1000\u7ecf\u9a8c\u5238", "\u5408\u6210\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u5408\u6210500\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ec4\u5408\uff1a5\u5f20100\u7ecf\u9a8c\u5238", "\u5408\u6210\u7ecf\u9a8c\uff1a500\u7ecf\u9a8c\u5238", "\u5408\u6210\u65f6\u95f4\uff1a2026-08-12 13:23")});
        }
        return f60.j0_2.Q(new ChatRecordItem[]{new ChatRecordItem("\u62c6\u89e31000\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ec4\u5408\uff1a1\u5f201000\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ecf\u9a8c\uff1a5\u5f20200\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u62c6\u89e3500\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ec4\u5408\uff1a1\u5f20500\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ecf\u9a8c\uff1a5\u5f20100\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u62c6\u89e3100\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ec4\u5408\uff1a1\u5f20100\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ecf\u9a8c\uff1a2\u5f2050\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u65f6\u95f4\uff1a2026-08-12 13:23"), new ChatRecordItem("\u62c6\u89e320\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ec4\u5408\uff1a1\u5f2020\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u7ecf\u9a8c\uff1a2\u5f2010\u7ecf\u9a8c\u5238", "\u62c6\u89e3\u65f6\u95f4\uff1a2026-08-12 13:23")});
    }
}
