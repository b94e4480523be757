/*
 * Renders a coupon card as Jetpack Compose UI from an icon, three text lines, two action labels
 * and a CacheManageViewModel status. MallCouponCard takes a drawable resource id, resolves its
 * omitted arguments and forwards everything to MallCouponCardContent with a null iconUrl, shifting
 * its change flags to fit the extra leading parameter. MallCouponCardContent lays out an outer
 * column. The column holds a header row with an image and a column of title, number and time, and,
 * for Normal status only, a row with an outlined secondary button and a primary Button. Both
 * functions compare their arguments with the last composition, skip when nothing changed, and
 * register a block that calls them again with the same arguments.
 */
package app.coupon.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import app.camera.StringOutline;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.NoWhenBranchMatchedException;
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

import k.DrawableRes;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import la0.StringsKt;

import le0.NotNull;
import le0.Nullable;

import m3.ComposablesKt;
import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.CompositionLocalMap;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;
import m3.Updater;

import m5.PainterResources_androidKt;

import sg.AsyncImageKt;

import u2.RoundedCornerShape;
import u2.RoundedCornerShapeKt;

import u5.FontWeight;

import unnamed.NodeUpdateOutline;
import unnamed.SpacerOutline;

import painter.Painter;

@SourceDebugExtension({"SMAP\nCouponCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CouponCard.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/components/CouponCardKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,183:1\n1047#2,6:184\n1047#2,6:190\n1047#2,6:196\n1047#2,6:202\n75#3:208\n118#4:209\n118#4:210\n118#4:275\n118#4:276\n118#4:277\n118#4:310\n118#4:311\n118#4:320\n118#4:352\n118#4:353\n118#4:354\n118#4:355\n118#4:356\n118#4:357\n118#4:358\n118#4:359\n118#4:360\n118#4:361\n87#5:211\n84#5,9:212\n87#5:278\n84#5,9:279\n94#5:315\n94#5:369\n81#6,6:221\n88#6,6:236\n81#6,6:253\n88#6,6:268\n81#6,6:288\n88#6,6:303\n96#6:314\n96#6:318\n81#6,6:330\n88#6,6:345\n96#6:364\n96#6:368\n402#7,9:227\n411#7:242\n402#7,9:259\n411#7:274\n402#7,9:294\n411#7:309\n412#7,2:312\n412#7,2:316\n402#7,9:336\n411#7:351\n412#7,2:362\n412#7,2:366\n99#8:243\n96#8,9:244\n106#8:319\n99#8:321\n97#8,8:322\n106#8:365\n*S KotlinDebug\n*F\n+ 1 CouponCard.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/components/CouponCardKt\n*L\n50#1:184,6\n51#1:190,6\n79#1:196,6\n80#1:202,6\n82#1:208\n91#1:209\n92#1:210\n103#1:275\n109#1:276\n112#1:277\n122#1:310\n129#1:311\n139#1:320\n146#1:352\n147#1:353\n148#1:354\n150#1:355\n151#1:356\n160#1:357\n163#1:358\n168#1:359\n170#1:360\n171#1:361\n88#1:211\n88#1:212,9\n113#1:278\n113#1:279,9\n113#1:315\n88#1:369\n88#1:221,6\n88#1:236,6\n94#1:253,6\n94#1:268,6\n113#1:288,6\n113#1:303,6\n113#1:314\n94#1:318\n140#1:330,6\n140#1:345,6\n140#1:364\n88#1:368\n88#1:227,9\n88#1:242\n94#1:259,9\n94#1:274\n113#1:294,9\n113#1:309\n113#1:312,2\n94#1:316,2\n140#1:336,9\n140#1:351\n140#1:362,2\n88#1:366,2\n94#1:243\n94#1:244,9\n94#1:319\n140#1:321\n140#1:322,8\n140#1:365\n*E\n"})
public final class CouponCardKt {
    // Each parameter owns a three-bit slot in changed above bit 0, which is the force flag:
    // iconRes sits in bits 1–3, title in 4–6, and so on up to onPrimaryClick in 28–30. Bits 64,
    // 128, 256 and 512 of defaults mark the seventh to tenth parameters (modifier, status,
    // onSecondaryClick and onPrimaryClick) as omitted by the caller.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 2286, key = 1477742677, startOffset = 1528)
    public static final void MallCouponCard(@DrawableRes int iconRes, @NotNull String title, @NotNull String numberText, @NotNull String timeText, @NotNull String secondaryActionText, @NotNull String primaryActionText, @Nullable Modifier modifier, @Nullable CacheManageViewModel status, @Nullable Function0<Unit> onSecondaryClick, @Nullable Function0<Unit> onPrimaryClick, @Nullable Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(numberText, "numberText");
        Intrinsics.checkNotNullParameter(timeText, "timeText");
        Intrinsics.checkNotNullParameter(secondaryActionText, "secondaryActionText");
        Intrinsics.checkNotNullParameter(primaryActionText, "primaryActionText");
        // The group key is the same number as the trace key and the FunctionKeyMeta key, and both
        // branches below must reach endRestartGroup so the group closes.
        Composer restartComposer = composer.startRestartGroup(1477742677);
        // A slot is filled from the composer only when the caller left it at zero; changed then
        // yields the higher value for a new argument and the lower for an equal one, e.g. 4 or 2
        // here, 32 or 16 for title. A slot the caller already set is kept as passed, since dirty
        // starts as changed.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(numberText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(timeText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(secondaryActionText) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(primaryActionText) ? 131072 : 65536;
        }
        // An omitted modifier gets both bits of its slot, 524288 plus 1048576, so it counts as
        // unchanged; Modifier.Companion is put in only once the body runs.
        int modifierDefault = defaults & 64;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
            currentModifier = modifier;
        } else if ((1572864 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        int statusDefault = defaults & 128;
        int statusFlags = 12582912;
        if (statusDefault == 0) {
            if ((12582912 & changed) == 0) {
                // Status is compared by ordinal, with -1 standing for null, so the same constant
                // reads as unchanged on every pass; an omitted status gets both bits, 12582912.
                statusFlags = restartComposer.changed(status == null ? -1 : status.ordinal()) ? 8388608 : 4194304;
                dirty |= statusFlags;
            }
        } else {
            dirty |= statusFlags;
        }
        int secondaryDefault = defaults & 256;
        if (secondaryDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Callbacks go through changedInstance, which compares the object itself, so a caller
            // creating a fresh lambda on each pass marks this slot changed every time.
            dirty |= restartComposer.changedInstance(onSecondaryClick) ? 67108864 : 33554432;
        }
        int primaryDefault = defaults & 512;
        if (primaryDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onPrimaryClick) ? 536870912 : 268435456;
        }
        Function0 currentSecondary;
        Function0 currentPrimary;
        CacheManageViewModel currentStatus;
        // The ten lower values 2, 16, 128, 1024, 8192, 65536, 524288, 4194304, 33554432 and
        // 268435456 sum to 306783378, and the mask adds bit 0. The first argument is therefore
        // false only when the force bit is clear and every slot holds its unchanged bit; a new
        // title puts 32 where 16 was expected, the sum breaks and the body runs.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // An omitted status becomes Normal, the one status that shows the action buttons.
            currentStatus = statusDefault != 0 ? CacheManageViewModel.Normal : status;
            if (secondaryDefault != 0) {
                // The default handler is kept in the composition slot: Empty means the slot was
                // never written, so it is stored once and read back as the same object on later
                // passes, which keeps the forwarded callback slot unchanged.
                Object remembered = restartComposer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == Composer.Companion.Empty) {
                    remembered = NoOpCallbackA.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentSecondary = (Function0) remembered;
            } else {
                currentSecondary = onSecondaryClick;
            }
            if (primaryDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == Composer.Companion.Empty) {
                    remembered = NoOpCallbackB.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentPrimary = (Function0) remembered;
            } else {
                currentPrimary = onPrimaryClick;
            }
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress and must
            // stay paired around the forwarded call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1477742677, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.components.MallCouponCard (CouponCard.kt:51)");
            }
            // MallCouponCardContent has iconUrl as an extra first parameter, so every slot moves
            // up three bits and the masks 0x70 to 0x70000000 pick the first nine. Slot 0 gets 6
            // because the literal null never changes, and the force bit, moved to bit 3, is kept
            // by no mask. onPrimaryClick no longer fits and goes into the second flags word as
            // dirty >> 27 & 0xe, so a changed handler, 536870912, arrives as 4; the final 0 sets
            // no Content defaults, since every argument is passed.
            int shifted = dirty << 3;
            MallCouponCardContent(null, iconRes, title, numberText, timeText, secondaryActionText, primaryActionText, currentModifier, currentStatus, currentSecondary, currentPrimary, restartComposer, shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, dirty >> 27 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the arguments are kept exactly as passed, unresolved, so the restart
            // block below re-sends what the caller gave and the defaults bits resolve them again.
            restartComposer.skipToGroupEnd();
            currentStatus = status;
            currentSecondary = onSecondaryClick;
            currentPrimary = onPrimaryClick;
        }
        // endRestartGroup returns null when there is nothing to re-run; otherwise the block stored
        // in the scope calls MallCouponCard again with the captured arguments, the same defaults,
        // and changed with bit 0 added before updateChangedFlags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier finalModifier = currentModifier;
            final CacheManageViewModel finalStatus = currentStatus;
            final Function0 finalSecondary = currentSecondary;
            final Function0 finalPrimary = currentPrimary;
            final class CardRecompose extends Lambda implements Function2 {
                public CardRecompose() {
                    super(2);
                }

                /**
                 * The generic invoke unboxes the composer and the flag number, runs the typed
                 * invoke and returns Unit.
                 */
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    CouponCardKt.MallCouponCard(iconRes, title, numberText, timeText, secondaryActionText, primaryActionText, finalModifier, finalStatus, finalSecondary, finalPrimary, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            CardRecompose block = new CardRecompose();
            ((RecomposeScopeImpl) scopeUpdateScope).block = block;
        }
    }

    // Here eleven parameters share two flag words: iconUrl through onSecondaryClick fill the ten
    // slots of changed, and onPrimaryClick takes slot 0 of changed1. Bits 1, 2, 128, 256, 512 and
    // 1024 of defaults mark iconUrl, iconRes, modifier, status, onSecondaryClick and
    // onPrimaryClick as omitted; the five text parameters have no default.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 6351, key = -68261446, startOffset = 2300)
    public static final void MallCouponCardContent(@Nullable String iconUrl, @DrawableRes int iconRes, @NotNull String title, @NotNull String numberText, @NotNull String timeText, @NotNull String secondaryActionText, @NotNull String primaryActionText, @Nullable Modifier modifier, @Nullable CacheManageViewModel status, @Nullable Function0<Unit> onSecondaryClick, @Nullable Function0<Unit> onPrimaryClick, @Nullable Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(numberText, "numberText");
        Intrinsics.checkNotNullParameter(timeText, "timeText");
        Intrinsics.checkNotNullParameter(secondaryActionText, "secondaryActionText");
        Intrinsics.checkNotNullParameter(primaryActionText, "primaryActionText");
        // Opened here and closed by the endRestartGroup reached from both branches.
        Composer restartComposer = composer.startRestartGroup(-68261446);
        int urlDefault = defaults & 1;
        String currentUrl;
        if (urlDefault != 0) {
            // An omitted iconUrl or iconRes gets both bits of its slot, 6 or 48, so it counts as
            // unchanged; the values themselves are replaced only when the body runs.
            dirty = changed | 6;
            currentUrl = iconUrl;
        } else if ((changed & 6) == 0) {
            currentUrl = iconUrl;
            dirty = (restartComposer.changed(iconUrl) ? 4 : 2) | changed;
        } else {
            currentUrl = iconUrl;
        }
        int iconDefault = defaults & 2;
        if (iconDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(numberText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(timeText) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(secondaryActionText) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(primaryActionText) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 128;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(modifier) ? 8388608 : 4194304;
        }
        int statusDefault = defaults & 256;
        if (statusDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Same ordinal comparison as in MallCouponCard, with -1 for a null status.
            dirty |= restartComposer.changed(status == null ? -1 : status.ordinal()) ? 67108864 : 33554432;
        }
        int secondaryDefault = defaults & 512;
        if (secondaryDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onSecondaryClick) ? 536870912 : 268435456;
        }
        int primaryDefault = defaults & 1024;
        int dirty1;
        // onPrimaryClick is tracked in changed1 alone: 6 when omitted, otherwise 4 or 2 from
        // changedInstance, or the caller's value when its slot is nonzero.
        if (primaryDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onPrimaryClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        CacheManageViewModel currentStatus;
        Function0 currentPrimary;
        Function0 currentSecondary;
        Modifier currentModifier;
        // The same 306783379 test as in MallCouponCard covers the ten slots of dirty. In addition,
        // changed1 masked with 3 must equal 2, meaning the force bit is clear and onPrimaryClick
        // is unchanged, or the body runs.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults resolve here: no URL, resource id 0 (which the icon branch below treats as
            // no resource), the empty Modifier.Companion, Normal status and the stored no-op
            // handlers.
            currentUrl = urlDefault != 0 ? null : currentUrl;
            if (iconDefault != 0) {
                iconRes = 0;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (statusDefault != 0) {
                currentStatus = CacheManageViewModel.Normal;
            } else {
                currentStatus = status;
            }
            if (secondaryDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == Composer.Companion.Empty) {
                    remembered = NoOpCallbackD.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentSecondary = (Function0) remembered;
            } else {
                currentSecondary = onSecondaryClick;
            }
            if (primaryDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == Composer.Companion.Empty) {
                    remembered = NoOpCallbackE.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentPrimary = (Function0) remembered;
            } else {
                currentPrimary = onPrimaryClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-68261446, dirty, dirty1, "com.talbezo.zhiliao.presentation.pages.profile.mall.components.MallCouponCard (CouponCard.kt:80)");
            }
            // The colors object is read once and shared by the card, the texts and both button
            // label lambdas, which capture it.
            ThemeColors colors = restartComposer.consume(ThemeKt.getLocalThemeColors());
            String timeLabel;
            // currentStatus must be non-null, because a Java switch on a null enum throws
            // NullPointerException, and a constant other than these three reaches the default and
            // throws NoWhenBranchMatchedException. Normal, Used and Expired each pick their own
            // label for the time line.
            switch (currentStatus) {
                case Normal:
                    timeLabel = "\u83b7\u5f97\u65f6\u95f4";
                    break;
                case Used:
                    timeLabel = "\u4f7f\u7528\u65f6\u95f4";
                    break;
                case Expired:
                    timeLabel = "\u8fc7\u671f\u65f6\u95f4";
                    break;
                default:
                    throw new NoWhenBranchMatchedException(0);
            }
            Modifier cardWidth = SizeKt.h(currentModifier, 0.0F, 1, null);
            long cardBackground = colors.cardBackground;
            // The spacing values are reused: 12 goes to the RoundedCornerShapeKt call, the first
            // PaddingKt argument and the SizeKt.B spacers after the icon and between the buttons;
            // 15 goes to the second PaddingKt argument and the spacer above the action row.
            float smallSpacing = 12;
            Modifier cardBackgroundModifier = BackgroundKt.c(cardWidth, cardBackground, RoundedCornerShapeKt.h(smallSpacing));
            float largeSpacing = 15;
            Modifier cardModifier = PaddingKt.t(cardBackgroundModifier, smallSpacing, largeSpacing);
            Arrangement.INSTANCE.getClass();
            // columnArrangement and columnAlignment are shared by the outer column and the details
            // column.
            Arrangement.Vertical columnArrangement = Arrangement.d;
            Alignment.Companion.getClass();
            Alignment.Horizontal columnAlignment = Alignment.Companion.n;
            // Outer column of the card
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer, 0);
            int cardKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materialize(restartComposer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.Constructor;
            // Each layout node is built in the same order. The measure policy, key hash,
            // composition locals and materialized modifier are gathered, the applier is checked
            // and the node is opened; then each value goes to Updater with its ComposeUiNode
            // setter, modifier last.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every startReusableNode needs a matching endNode in nesting order. The header row
            // and details column close after the time text, details first; the action row closes
            // inside its branch; this outer column closes last.
            restartComposer.startReusableNode();
            // getInserting is true when this slot is composed for the first time, so a node is
            // created; on later passes the existing node is taken up again through useNode.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            // The setters and nodeConstructor are fetched once here and passed to every node in
            // the card.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.o(restartComposer, cardPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.o(restartComposer, cardLocals, setResolvedLocals);
            Integer cardKeyHashValue = cardKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            Updater.o(restartComposer, cardKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.k;
            Updater.l(restartComposer, nodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.o(restartComposer, cardMaterialized, setModifier);
            // Header row: icon and details
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.k;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.b, rowAlignment, restartComposer, 48);
            int headerKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materialize(restartComposer, headerWidth);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Updater.o(restartComposer, headerPolicy, setMeasurePolicy);
            Updater.o(restartComposer, headerLocals, setResolvedLocals);
            // The helper receives the key hash, its setter and nodeInit, the same values the outer
            // column hands to Updater one by one.
            NodeUpdateOutline.setKeyHashAndInit(headerKeyHash, restartComposer, setCompositeKeyHash, restartComposer, nodeInit);
            Updater.o(restartComposer, headerMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A non-blank URL wins over the drawable resource
            if (currentUrl != null && !StringsKt.isBlank(currentUrl)) {
                // Each of the three branches opens its own replace group key, including the empty
                // third one, so switching between URL image, resource image and nothing replaces
                // only this slot. For example, iconUrl "  " with iconRes 0 is blank, fails both
                // tests and draws no image.
                restartComposer.startReplaceGroup(125799634);
                ContentScale.Companion.getClass();
                ContentScale imageScale = ContentScale.Companion.b;
                // dirty & 0xe passes iconUrl's slot as the first flag slot of the AsyncImageKt
                // call; both image branches pass 60 through SizeKt.w.
                AsyncImageKt.a(currentUrl, null, SizeKt.w(modifierCompanion, 60), null, null, null, imageScale, 0.0F, null, 0, false, restartComposer, dirty & 0xe | 0x1801b0, 0, 1976);
                restartComposer.endReplaceGroup();
            } else if (iconRes != 0) {
                restartComposer.startReplaceGroup(126056314);
                // dirty >> 3 & 0xe moves iconRes's slot, bits 4–6, down to slot 0 for
                // painterResource.
                ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 3 & 0xe), null, SizeKt.w(modifierCompanion, 60), null, null, 0.0F, null, restartComposer, Painter.$stable | 0x1b0, 120);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(126260046);
                restartComposer.endReplaceGroup();
            }
            // The spacer follows the icon slot in every branch, so it is present even when no
            // image is drawn.
            SpacerKt.Spacer(SizeKt.B(modifierCompanion, smallSpacing), restartComposer, 6);
            // The details column gets its modifier from RowScope.p on rowScope with 1.0F.
            Modifier detailsWeight = RowScope.p(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer, 0);
            int detailsKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap detailsLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materialize(restartComposer, detailsWeight);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Updater.o(restartComposer, detailsPolicy, setMeasurePolicy);
            Updater.o(restartComposer, detailsLocals, setResolvedLocals);
            NodeUpdateOutline.setKeyHashAndInit(detailsKeyHash, restartComposer, setCompositeKeyHash, restartComposer, nodeInit);
            Updater.o(restartComposer, detailsMaterialized, setModifier);
            long titleSize = TextUnitKt.m(15);
            long titleColor = colors.textPrimary;
            FontWeight.Companion.getClass();
            // dirty >> 6 & 0xe brings title's slot, bits 7–9, down to the first slot of the Text
            // call. Size 15 and colors.textPrimary set the title apart from the two lines below,
            // which use colors.textSecondary.
            TextKt.t(title, null, titleColor, null, titleSize, null, FontWeight.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 6 & 0xe | 0x186000, 0, 262058);
            float tinySpacing = 4;
            // numberSize is the value returned by SpacerOutline.spacerThenSp, which receives the 4
            // spacing and 12; it is used as the number line's text size beside numberLineHeight.
            long numberSize = SpacerOutline.spacerThenSp(modifierCompanion, tinySpacing, restartComposer, 6, 12);
            long numberLineHeight = TextUnitKt.m(12);
            // dirty >> 9 & 0xe forwards numberText's slot, bits 10–12.
            TextKt.t(numberText, null, colors.textSecondary, null, numberSize, null, null, null, 0L, null, null, numberLineHeight, 0, false, 0, 0, null, null, restartComposer, dirty >> 9 & 0xe | 0x6000, 48, 260074);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, tinySpacing), restartComposer, 6);
            // timeLine joins the status label, one separator character and timeText. It is rebuilt
            // on every run, so its Text call gets the fixed 24576 instead of bits from dirty.
            String timeLine = StringOutline.appendAndBuild(new StringBuilder().append(timeLabel), "\uff1a", timeText);
            long timeSize = TextUnitKt.m(12);
            long timeLineHeight = TextUnitKt.m(12);
            TextKt.t(timeLine, null, colors.textSecondary, null, timeSize, null, null, null, 0L, null, null, timeLineHeight, 0, false, 0, 0, null, null, restartComposer, 24576, 48, 260074);
            // Closes the details column and then the header row, the reverse of the order in which
            // they were opened.
            restartComposer.endNode();
            restartComposer.endNode();
            // Action buttons are only offered for coupons that are still usable
            if (currentStatus == CacheManageViewModel.Normal) {
                // Used and Expired take the empty group with its own key, so the spacer, the row
                // and both buttons leave the tree when status moves away from Normal.
                restartComposer.startReplaceGroup(-1744450111);
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, largeSpacing), restartComposer, 6);
                Modifier actionsWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.c, rowAlignment, restartComposer, 6);
                int actionsKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
                CompositionLocalMap actionsLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materialize(restartComposer, actionsWidth);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeConstructor);
                } else {
                    restartComposer.useNode();
                }
                Updater.o(restartComposer, actionsPolicy, setMeasurePolicy);
                Updater.o(restartComposer, actionsLocals, setResolvedLocals);
                NodeUpdateOutline.setKeyHashAndInit(actionsKeyHash, restartComposer, setCompositeKeyHash, restartComposer, nodeInit);
                Updater.o(restartComposer, actionsMaterialized, setModifier);
                // The secondary button gets a border from colors.outline, the 10 shape value, zero
                // padding, 70 through SizeKt.B and 41 through SizeKt.i; the primary button reuses
                // 10 and 41 with 100.
                BorderStroke outlinedBorder = BorderStrokeKt.a(1, colors.outline);
                float buttonCorner = 10;
                RoundedCornerShape outlinedShape = RoundedCornerShapeKt.h(buttonCorner);
                float zero = 0;
                // Each button builds its own all-zero PaddingValuesImpl.
                PaddingValuesImpl outlinedPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                Modifier outlinedWidth = SizeKt.B(modifierCompanion, 70);
                float buttonHeight = 41;
                // SecondaryLabel captures colors and secondaryActionText from the enclosing call
                // and draws the text at 15 in colors.textPrimary.
                final class SecondaryLabel extends Lambda implements Function3 {
                    public SecondaryLabel() {
                        super(3);
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    @FunctionKeyMeta(endOffset = 5542, key = -1696496031, startOffset = 5276)
                    public final void content(@NotNull RowScope buttonScope, @Nullable Composer composer3, int labelChanged) {
                        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                        // The label body runs when labelChanged has bit 0 set or lacks the 16 bit;
                        // otherwise the group is skipped.
                        if (composer3.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1696496031, labelChanged, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.components.MallCouponCard.<anonymous>.<anonymous>.<anonymous> (CouponCard.kt:152)");
                            }
                            long labelSize = TextUnitKt.m(15);
                            long labelColor = colors.textPrimary;
                            FontWeight.Companion.getClass();
                            FontWeight labelWeight = FontWeight.i();
                            TextKt.t(secondaryActionText, null, labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262058);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return;
                        }
                        composer3.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // In this function onSecondaryClick sits in bits 28–30 of dirty, so dirty >> 27 &
                // 0xe hands its slot to the button's first slot; a changed handler, 536870912,
                // becomes 4.
                ButtonKt.OutlinedButton(currentSecondary, SizeKt.i(outlinedWidth, buttonHeight), false, outlinedShape, null, null, outlinedBorder, outlinedPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1696496031, true, new SecondaryLabel(), restartComposer, 54), restartComposer, dirty >> 27 & 0xe | 0x30c00030, 308);
                SpacerKt.Spacer(SizeKt.B(modifierCompanion, smallSpacing), restartComposer, 6);
                RoundedCornerShape primaryShape = RoundedCornerShapeKt.h(buttonCorner);
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                long primaryContainer = colors.brand.main;
                Color.Companion.getClass();
                // The container color is colors.brand.main, passed to buttonDefaults.b together
                // with Color.g.
                ButtonColors primaryColors = buttonDefaults.b(primaryContainer, Color.g, 0L, 0L, restartComposer, ButtonDefaults.$stable << 12 | 48, 12);
                PaddingValuesImpl primaryPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                // PrimaryLabel draws primaryActionText at 15 but passes 0L as the color argument,
                // where SecondaryLabel passes colors.textPrimary.
                final class PrimaryLabel extends Lambda implements Function3 {
                    public PrimaryLabel() {
                        super(3);
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    @FunctionKeyMeta(endOffset = 6319, key = 1797266911, startOffset = 6106)
                    public final void content(@NotNull RowScope buttonScope, @Nullable Composer composer3, int labelChanged) {
                        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                        // Same skip test as in SecondaryLabel.
                        if (composer3.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1797266911, labelChanged, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.components.MallCouponCard.<anonymous>.<anonymous>.<anonymous> (CouponCard.kt:172)");
                            }
                            String label = primaryActionText;
                            long labelSize = TextUnitKt.m(15);
                            FontWeight.Companion.getClass();
                            TextKt.t(label, null, 0L, null, labelSize, null, FontWeight.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262062);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return;
                        }
                        composer3.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // onPrimaryClick already sits in slot 0 of dirty1, so dirty1 & 0xe forwards it
                // unshifted.
                ButtonKt.Button(currentPrimary, SizeKt.i(SizeKt.B(modifierCompanion, 100), buttonHeight), false, primaryShape, primaryColors, null, null, primaryPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1797266911, true, new PrimaryLabel(), restartComposer, 54), restartComposer, dirty1 & 0xe | 0x30c00030, 356);
                // Closes the action row before its replace group ends.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1742865422);
                restartComposer.endReplaceGroup();
            }
            // Closes the outer column opened at the top of the card.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the raw, unresolved arguments are kept so the restart block re-sends what
            // the caller gave.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentStatus = status;
            currentSecondary = onSecondaryClick;
            currentPrimary = onPrimaryClick;
        }
        // The restart block calls MallCouponCardContent again with the captured values and the
        // same defaults, so omitted ones are resolved anew. changed gets bit 0 before
        // updateChangedFlags, while changed1 goes through that call without it.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final String finalUrl = currentUrl;
            final int finalIconRes = iconRes;
            final Modifier finalModifier = currentModifier;
            final CacheManageViewModel finalStatus = currentStatus;
            final Function0 finalSecondary = currentSecondary;
            final Function0 finalPrimary = currentPrimary;
            final class ContentRecompose extends Lambda implements Function2 {
                public ContentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    CouponCardKt.MallCouponCardContent(finalUrl, finalIconRes, title, numberText, timeText, secondaryActionText, primaryActionText, finalModifier, finalStatus, finalSecondary, finalPrimary, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            ContentRecompose block = new ContentRecompose();
            ((RecomposeScopeImpl) scopeUpdateScope).block = block;
        }
    }
}
