/*
 * Renders the discount-coupon list page and the card used for each coupon, and asks for
 * confirmation before a coupon is used. DiscountCouponPage keeps two pieces of composition state,
 * the selected coupon and whether the dialog is visible, and hands GenericCouponListPage a rule
 * link, a lottery action button and an item lambda that builds one DiscountCouponCard per coupon.
 * The item lambda turns the integer passed with each coupon into a card state and a displayed
 * time. Clicking a coupon stores it and opens the HintDialog, whose confirm callback calls
 * CouponViewModel.useCoupon with that coupon's number and whose dismiss callback clears the
 * selection. The small static getters and setters at the end read and write those MutableState
 * holders from the callbacks.
 */
package ui.discountcoupon;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.coupon.CouponViewModel;

import app.coupon.transfer.CouponTransferType;

import app.coupon.ui.CacheManageViewModel;
import app.coupon.ui.GenericCouponListPageKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.ui.components.HintDialogKt2;

import app.ui.theme.AppColors;
import ui.theme.ThemeKt;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import la0.j0_2;
import la0.r0_2;

import sg.z_2;

import unnamed.ChannelChatSettingContent;
import unnamed.ChatRecordItem;

@SourceDebugExtension("SMAP\nDiscountCouponPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiscountCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/discountcoupon/DiscountCouponPageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,198:1\n1047#2,6:199\n1047#2,6:205\n1047#2,6:211\n1047#2,6:217\n1047#2,6:223\n1047#2,6:229\n1047#2,6:235\n75#3:241\n118#4:242\n118#4:243\n118#4:308\n118#4:309\n118#4:342\n118#4:343\n118#4:352\n118#4:384\n118#4:385\n118#4:386\n118#4:387\n87#5:244\n84#5,9:245\n87#5:310\n84#5,9:311\n94#5:347\n94#5:395\n81#6,6:254\n88#6,6:269\n81#6,6:286\n88#6,6:301\n81#6,6:320\n88#6,6:335\n96#6:346\n96#6:350\n81#6,6:362\n88#6,6:377\n96#6:390\n96#6:394\n402#7,9:260\n411#7:275\n402#7,9:292\n411#7:307\n402#7,9:326\n411#7:341\n412#7,2:344\n412#7,2:348\n402#7,9:368\n411#7:383\n412#7,2:388\n412#7,2:392\n99#8:276\n96#8,9:277\n106#8:351\n99#8:353\n97#8,8:354\n106#8:391\n85#9:396\n117#9,2:397\n85#9:399\n117#9,2:400\n*S KotlinDebug\n*F\n+ 1 DiscountCouponPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/discountcoupon/DiscountCouponPageKt\n*L\n47#1:199,6\n48#1:205,6\n54#1:211,6\n57#1:217,6\n98#1:223,6\n102#1:229,6\n119#1:235,6\n121#1:241\n130#1:242\n131#1:243\n142#1:308\n145#1:309\n155#1:342\n162#1:343\n172#1:352\n179#1:384\n184#1:385\n186#1:386\n187#1:387\n127#1:244\n127#1:245,9\n146#1:310\n146#1:311,9\n146#1:347\n127#1:395\n127#1:254,6\n127#1:269,6\n133#1:286,6\n133#1:301,6\n146#1:320,6\n146#1:335,6\n146#1:346\n133#1:350\n173#1:362,6\n173#1:377,6\n173#1:390\n127#1:394\n127#1:260,9\n127#1:275\n133#1:292,9\n133#1:307\n146#1:326,9\n146#1:341\n146#1:344,2\n133#1:348,2\n173#1:368,9\n173#1:383\n173#1:388,2\n127#1:392,2\n133#1:276\n133#1:277,9\n133#1:351\n173#1:353\n173#1:354,8\n173#1:391\n47#1:396\n47#1:397,2\n48#1:399\n48#1:400,2\n*E\n")
public final class DiscountCouponPageKt {
    // Draws one coupon as a full-width column: a row holding an optional icon and a text column
    // (name, source description, labelled time), followed by a use button only when the state is
    // Normal. changed and defaults follow the usual Compose conventions: defaults bit 0 makes
    // disPlayIcon null, bit 4 (value 16) makes couponType Normal, and bit 5 (value 32) supplies a
    // do-nothing click lambda. Each parameter owns a slot in dirty: 6 for the icon, 48 for the
    // name, 384 for the description, 3072 for the time, 24576 for the type and 196608 for the
    // click handler, and those slots are forwarded to child calls by shifting.
    @Composable
    public static final void DiscountCouponCard(String disPlayIcon, final String couponName, final String sourceTypeDesc, final String validEndTime, CacheManageViewModel couponType, Function0<Unit> onUseClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        // icon, type and onClick are assigned in both branches below, because the restart lambda
        // at the end captures them whichever branch ran.
        final String icon;
        final CacheManageViewModel type;
        final Function0<Unit> onClick;
        // The key -889819556 given to p is also the key in the trace call further down, so both
        // refer to this function.
        Composer startedComposer = composer.p(-889819556);
        int iconDefault = defaults & 1;
        // A defaulted icon fills its whole slot with 6, so no composer check runs for it;
        // otherwise a check is made only when the caller left the two slot bits (mask 6) clear,
        // and its result picks 4 or 2.
        if (iconDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.v0(disPlayIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The name, description and time slots follow the same rule one slot further up each time:
        // 32 or 16, 256 or 128, 2048 or 1024.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.v0(couponName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.v0(sourceTypeDesc) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.v0(validEndTime) ? 2048 : 1024;
        }
        int typeDefault = defaults & 16;
        if (typeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // The enum goes into g as its ordinal, and a null couponType becomes -1, so the call
            // itself never dereferences null.
            dirty |= startedComposer.g(couponType == null ? -1 : couponType.ordinal()) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            // The click lambda is checked with U instead of v0 and lands in the highest slot,
            // 131072 or 65536.
            dirty |= startedComposer.U(onUseClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower value of every slot, and 74899 adds bit 0.
        // The first argument is therefore false only when every slot holds its lower value or a
        // default (6 also contains bit 2) and bit 0 is clear. Example: with all six slots at their
        // lower values and changed bit 0 unset, 74899 & dirty is 74898 and the expression is
        // false. When z returns false, nothing is drawn and the parameters pass unchanged to the
        // restart lambda.
        if (!startedComposer.z((74899 & dirty) != 74898, dirty & 1)) {
            startedComposer.g0();
            icon = disPlayIcon;
            type = couponType;
            onClick = onUseClick;
        } else {
            // Defaults are resolved only on the drawing path. The defaults mask still goes to the
            // restart lambda, so a rerun resolves them again the same way.
            if (iconDefault != 0) {
                disPlayIcon = null;
            }
            if (typeDefault != 0) {
                type = CacheManageViewModel.Normal;
            } else {
                type = couponType;
            }
            if (onClickDefault != 0) {
                // The no-op lambda is built only when the slot read by S returns the Composer
                // empty marker b. After that the stored object is read back from the slot.
                Object cached = startedComposer.S();
                Composer.a.getClass();
                if (cached == Composer.a_2.b) {
                    cached = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            return Unit.a;
                        }
                    };
                    startedComposer.G(cached);
                }
                onClick = (Function0<Unit>) cached;
            } else {
                onClick = onUseClick;
            }
            // The Q trace call here is matched by the P call after the outer column closes, and
            // both run only when G returns true.
            if (ComposerKt.G()) {
                ComposerKt.Q(-889819556, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.discountcoupon.DiscountCouponCard (DiscountCouponPage.kt:119)");
            }
            // Every color below comes from the theme's LocalAppColors composition local: card
            // background, primary and secondary text, and the brand color for the button.
            final AppColors appColors = startedComposer.Z(ThemeKt.getLocalAppColors());
            // The label in front of the date depends on the coupon state
            String timeLabel;
            // Each of Normal, Used and Expired picks its own label, and the label is joined to the
            // time text with a full-width colon. Example: Used with time "2024-01-01 10:00" shows
            // the use-time label, then "：", then that time.
            switch (type) {
                case Normal:
                    timeLabel = "获得时间";
                    break;
                case Used:
                    timeLabel = "使用时间";
                    break;
                case Expired:
                    timeLabel = "过期时间";
                    break;
                default:
                    throw new NoWhenBranchMatchedException(0);
            }
            Modifier fullWidth = SizeKt.h(Modifier.q0, 0.0f, 1, null);
            long background = appColors.cardBackground;
            // corner (12) sets the background's rounded-corner radius and the first padding value,
            // and further down it also sizes the spacer between icon and text.
            float corner = 12;
            Modifier cardModifier = PaddingKt.t(BackgroundKt.c(fullWidth, background, RoundedCornerShapeKt.h(corner)), corner, 15);
            Arrangement.a.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.a.getClass();
            Alignment.Horizontal horizontal = Alignment.a_2.n;
            // Each layout node below is built in the same order: measure policy, composite hash,
            // composition locals and materialized modifier, then Updater writes of policy, locals,
            // hash and modifier. The factory, setPolicy, setLocalMap, setHash, hashUpdate and
            // setModifier values picked up for this outer column are reused for every later node.
            MeasurePolicy columnPolicy = ColumnKt.b(vertical, horizontal, startedComposer, 0);
            int columnHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            CompositionLocalMap columnLocals = startedComposer.D();
            Modifier materialized = ComposedModifierKt.n(startedComposer, cardModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.a_2.b_5;
            // The throw null after ComposablesKt.r() is reached only if r() returns.
            if (startedComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(factory);
            } else {
                startedComposer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.a_2.g_4;
            Updater.o(startedComposer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.a_2.f_4;
            Updater.o(startedComposer, columnLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.a_2.j;
            Updater.o(startedComposer, Integer.valueOf(columnHash), setHash);
            Function1<ComposeUiNode, Unit> hashUpdate = ComposeUiNode.a_2.k;
            Updater.l(startedComposer, hashUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o(startedComposer, materialized, setModifier);
            final Function0<Unit> clickHandler = onClick;
            Modifier.a_2 companion = Modifier.q0;
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement.Horizontal horizontal2 = Arrangement.b;
            Alignment.Vertical vertical2 = Alignment.a_2.k;
            // The row receives flag 48, and vertical2 is reused later for the button row's
            // alignment.
            MeasurePolicy rowPolicy = RowKt.e(horizontal2, vertical2, startedComposer, 48);
            int rowHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            CompositionLocalMap rowLocals = startedComposer.D();
            Modifier materialized2 = ComposedModifierKt.n(startedComposer, rowModifier);
            if (startedComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(factory);
            } else {
                startedComposer.E();
            }
            Updater.o(startedComposer, rowPolicy, setPolicy);
            Updater.o(startedComposer, rowLocals, setLocalMap);
            // setCompositeKeyHash takes the same hash, setHash and hashUpdate that the outer
            // column passes to Updater.o and Updater.l directly.
            ChatRecordItem.setCompositeKeyHash(rowHash, startedComposer, setHash, startedComposer, hashUpdate);
            Updater.o(startedComposer, materialized2, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon is drawn only when disPlayIcon is non-null and r0_2.Q3 returns false for
            // it. Otherwise an empty branch with its own key keeps the two cases apart between w0
            // and o0.
            if (disPlayIcon != null && !r0_2.Q3(disPlayIcon)) {
                startedComposer.w0(-922546844);
                ContentScale.a.getClass();
                // (dirty & 14) passes the icon's own slot through as the image call's
                // first-argument slot, and the drawn image gets 60 through SizeKt.w.
                z_2.a(disPlayIcon, null, SizeKt.w(companion, 60), null, null, null, ContentScale.a_2.b, 0.0f, null, 0, false, startedComposer, (dirty & 14) | 1573296, 0, 1976);
                startedComposer.o0();
            } else {
                startedComposer.w0(-922321536);
                startedComposer.o0();
            }
            SpacerKt.a(SizeKt.B(companion, corner), startedComposer, 6);
            // The text column gets its modifier from RowScope.p with 1.0f, so it takes the space
            // between the icon and the row's end.
            Modifier weighted = RowScope.p(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy textColumnPolicy = ColumnKt.b(vertical, horizontal, startedComposer, 0);
            int textColumnHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            CompositionLocalMap textColumnLocals = startedComposer.D();
            Modifier materialized3 = ComposedModifierKt.n(startedComposer, weighted);
            if (startedComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            startedComposer.Y();
            if (startedComposer.m()) {
                startedComposer.j0(factory);
            } else {
                startedComposer.E();
            }
            Updater.o(startedComposer, textColumnPolicy, setPolicy);
            Updater.o(startedComposer, textColumnLocals, setLocalMap);
            ChatRecordItem.setCompositeKeyHash(textColumnHash, startedComposer, setHash, startedComposer, hashUpdate);
            Updater.o(startedComposer, materialized3, setModifier);
            long titleSize = TextUnitKt.m(15);
            long titleColor = appColors.textPrimary;
            FontWeight.e.getClass();
            // couponName's slot sits at 16/32, and shifting right by 3 moves it to the
            // first-argument slot. Example: 32 >> 3 = 4, so the value is 4 | 1597440 before
            // masking with 14 keeps only the shifted bits.
            TextKt.t(couponName, null, titleColor, null, titleSize, null, FontWeight.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, ((dirty >> 3) & 14) | 1597440, 0, 262058);
            float gap = 4;
            // The value returned here becomes the description's text size, with gap (4) and 12
            // passed in.
            long descSize = ChannelChatSettingContent.spacerThenTextSize(companion, gap, startedComposer, 6, 12);
            long lineHeight = TextUnitKt.m(12);
            // sourceTypeDesc's slot at 128/256 is shifted right by 6 into the first-argument slot:
            // 256 >> 6 = 4.
            TextKt.t(sourceTypeDesc, null, appColors.textSecondary, null, descSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, startedComposer, ((dirty >> 6) & 14) | 24576, 48, 260074);
            SpacerKt.a(SizeKt.i(companion, gap), startedComposer, 6);
            // The time string is built new on every pass, so no slot bits from dirty go with it,
            // only the constant 24576.
            TextKt.t(timeLabel + "：" + validEndTime, null, appColors.textSecondary, null, TextUnitKt.m(12), null, null, null, 0L, null, null, TextUnitKt.m(12), 0, false, 0, 0, null, null, startedComposer, 24576, 48, 260074);
            startedComposer.I();
            startedComposer.I();
            // Only coupons that can still be used get the use button
            if (type == CacheManageViewModel.Normal) {
                startedComposer.w0(1719318589);
                SpacerKt.a(SizeKt.i(companion, 15), startedComposer, 6);
                Modifier buttonRowModifier = SizeKt.h(companion, 0.0f, 1, null);
                // Arrangement.c with vertical2 places the single button inside a full-width row,
                // after a spacer built from 15.
                MeasurePolicy buttonRowPolicy = RowKt.e(Arrangement.c, vertical2, startedComposer, 6);
                int buttonRowHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
                CompositionLocalMap buttonRowLocals = startedComposer.D();
                Modifier materialized4 = ComposedModifierKt.n(startedComposer, buttonRowModifier);
                if (startedComposer.s() == null) {
                    ComposablesKt.r();
                    throw null;
                }
                startedComposer.Y();
                if (startedComposer.m()) {
                    startedComposer.j0(factory);
                } else {
                    startedComposer.E();
                }
                Updater.o(startedComposer, buttonRowPolicy, setPolicy);
                Updater.o(startedComposer, buttonRowLocals, setLocalMap);
                ChatRecordItem.setCompositeKeyHash(buttonRowHash, startedComposer, setHash, startedComposer, hashUpdate);
                Updater.o(startedComposer, materialized4, setModifier);
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.h(10);
                CardDefaults cardDefaults = CardDefaults.a;
                long buttonColor = appColors.brand.primary;
                Color.b.getClass();
                // The card colors use the brand primary as the first color and Color.g as the
                // second.
                CardColors buttonColors = cardDefaults.b(buttonColor, Color.g, 0L, 0L, startedComposer, (CardDefaults.r << 12) | 48, 12);
                float zero = 0;
                // All four padding values are zero, so the card content from ComposableSingletons
                // has no inner padding. The button is sized from 70 and 41 through SizeKt.B and
                // SizeKt.i.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                Modifier buttonSize = SizeKt.i(SizeKt.B(companion, 70), 41);
                ComposableSingletons$DiscountCouponPageKt.INSTANCE.getClass();
                // onClick's slot at 65536/131072 is shifted right by 15 into the first-argument
                // slot. Example: 131072 >> 15 = 4, and a defaulted handler's 196608 becomes 6.
                CardKt.g(clickHandler, buttonSize, false, buttonShape, buttonColors, null, null, contentPadding, null, ComposableSingletons$DiscountCouponPageKt.cardContent, startedComposer, ((dirty >> 15) & 14) | 817889328, 356);
                startedComposer.I();
                startedComposer.o0();
            } else {
                startedComposer.w0(1720209436);
                startedComposer.o0();
            }
            startedComposer.I();
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
            // On the drawing path, icon takes disPlayIcon after default resolution, so a defaulted
            // icon is captured as null.
            icon = disPlayIcon;
        }
        ScopeUpdateScope scope = startedComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer composer3, Integer num) {
                    DiscountCouponPageKt.DiscountCouponCard(icon, couponName, sourceTypeDesc, validEndTime, type, onClick, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.a;
                }
            };
        }
    }

    // Builds the whole page around GenericCouponListPage and wires the click, confirm and dismiss
    // callbacks to two remembered states. The view model's slot is 6: it uses v0 when changed bit
    // 3 (value 8) is clear and U when it is set, and the result picks 4 or 2. When z returns
    // false, only g0 runs; the restart lambda is registered either way.
    @Composable
    public static final void DiscountCouponPage(final CouponViewModel couponViewModel, Composer composer, final int changed) {
        int dirty = changed;
        // A null couponViewModel fails here, before any composer call.
        Intrinsics.p(couponViewModel, "viewModel");
        Composer startedComposer = composer.p(-618887322);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.v0(couponViewModel) : startedComposer.U(couponViewModel)) ? 4 : 2) | changed;
        }
        if (startedComposer.z((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(-618887322, dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.discountcoupon.DiscountCouponPage (DiscountCouponPage.kt:44)");
            }
            // navState is captured by the rule, lottery and transfer callbacks, each rebuilt when
            // its composer check on navState returns true.
            final NavState navState = NavStateKt.currentNavState(startedComposer, 0);
            Object cachedCoupon = startedComposer.S();
            Composer.a.getClass();
            Object empty = Composer.a_2.b;
            if (cachedCoupon == empty) {
                // The selected coupon starts as null and the dialog flag as false. Both are
                // created only on the first pass, when S returns the empty marker, and are reused
                // afterwards.
                cachedCoupon = SnapshotStateKt.g(null, null, 2, null);
                startedComposer.G(cachedCoupon);
            }
            final MutableState<UserCouponDTO> mutableState = (MutableState<UserCouponDTO>) cachedCoupon;
            Object cachedVisible = startedComposer.S();
            if (cachedVisible == empty) {
                cachedVisible = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
                startedComposer.G(cachedVisible);
            }
            final MutableState<Boolean> mutableState2 = (MutableState<Boolean>) cachedVisible;
            boolean navChanged = startedComposer.v0(navState);
            Object cachedRuleClick = startedComposer.S();
            // The rule link pushes Destination.DiscountCouponRule and is rebuilt either when the
            // navState check returns true or when the slot is still empty.
            if (navChanged || cachedRuleClick == empty) {
                cachedRuleClick = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        navState.push(Destination.DiscountCouponRule.INSTANCE);
                        return Unit.a;
                    }
                };
                startedComposer.G(cachedRuleClick);
            }
            Function0 function0 = (Function0) cachedRuleClick;
            CouponTransferType couponTransferType = CouponTransferType.Discount;
            Object cachedCouponClick = startedComposer.S();
            if (cachedCouponClick == empty) {
                // Clicking a coupon stores it first, then shows the dialog, so the confirm
                // callback always finds a coupon to act on unless the dialog is dismissed first.
                cachedCouponClick = new Function1<UserCouponDTO, Unit>() {
                    @Override
                    public final Unit invoke(UserCouponDTO userCouponDTO) {
                        UserCouponDTO userCouponDTO2 = userCouponDTO;
                        Intrinsics.p(userCouponDTO2, "coupon");
                        mutableState.setValue(userCouponDTO2);
                        DiscountCouponPageKt.setDialogVisible(mutableState2, true);
                        return Unit.a;
                    }
                };
                startedComposer.G(cachedCouponClick);
            }
            Function1 function1 = (Function1) cachedCouponClick;
            // The action slot shows a single "去抽奖" button that pushes Destination.Lottery. Its own
            // skip test needs (flags & 17) == 16, bit 4 set and bit 0 clear, before it does
            // nothing but g0.
            ComposableLambda content = ComposableLambdaKt.e(1443179285, true, (Function3) new Function3<Integer, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Integer num, Composer composer2, Integer num2) {
                    int intValue = num2.intValue();
                    if (composer2.z((intValue & 17) != 16, intValue & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(1443179285, intValue, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.discountcoupon.DiscountCouponPage.<anonymous> (DiscountCouponPage.kt:61)");
                        }
                        boolean lotteryNavChanged = composer2.v0(navState);
                        Object cachedLotteryClick = composer2.S();
                        Composer.a.getClass();
                        Object emptyValue = Composer.a_2.b;
                        if (lotteryNavChanged || cachedLotteryClick == emptyValue) {
                            cachedLotteryClick = new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    navState.push(Destination.Lottery.INSTANCE);
                                    return Unit.a;
                                }
                            };
                            composer2.G(cachedLotteryClick);
                        }
                        GenericCouponListPageKt.ActionButton("去抽奖", (Function0<Unit>) cachedLotteryClick, null, composer2, 6, 4);
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                    } else {
                        composer2.g0();
                    }
                    return Unit.a;
                }
            }, startedComposer, 54);
            // Builds one card per coupon. The coupon goes into the first slot (4 or 2) and the
            // integer index into the second (32 or 16). 146 is 2+16+128, so the card is skipped
            // only when all three low slot bits are set and bit 0 is clear.
            ComposableLambda itemContent = ComposableLambdaKt.e(-1319837419, true, (Function4) new Function4<UserCouponDTO, Integer, Composer, Integer, Unit>() {
                @Override
                public final Unit n(UserCouponDTO userCouponDTO, Integer num, Composer composer2, Integer num2) {
                    UserCouponDTO userCouponDTO2 = userCouponDTO;
                    Intrinsics.p(userCouponDTO2, "coupon");
                    int intValue = num.intValue();
                    int intValue2 = num2.intValue();
                    int itemDirty;
                    if ((intValue2 & 6) == 0) {
                        itemDirty = intValue2 | (((intValue2 & 8) == 0 ? composer2.v0(userCouponDTO2) : composer2.U(userCouponDTO2)) ? 4 : 2);
                    } else {
                        itemDirty = intValue2;
                    }
                    if ((intValue2 & 48) == 0) {
                        itemDirty |= composer2.g(intValue) ? 32 : 16;
                    }
                    if (composer2.z((itemDirty & 147) != 146, itemDirty & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(-1319837419, itemDirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.discountcoupon.DiscountCouponPage.<anonymous> (DiscountCouponPage.kt:67)");
                        }
                        // The integer maps to a state: 0 gives Normal, 1 gives Used, and every
                        // other value, 2 or 5 for example, gives Expired.
                        CacheManageViewModel type = intValue != 0 ? intValue != 1 ? CacheManageViewModel.Expired : CacheManageViewModel.Used : CacheManageViewModel.Normal;
                        // Each tab shows its own time, falling back to the obtain time when it is blank
                        String obtainTime;
                        // The time follows the same mapping: 0 reads the obtain time, 1 the used
                        // time, and any other value the valid-end time. If r0_2.Q3 returns true
                        // for that value, the obtain time replaces it.
                        if (intValue != 0) {
                            if (intValue != 1) {
                                obtainTime = userCouponDTO2.getValidEndTime();
                            } else {
                                obtainTime = userCouponDTO2.getUsedTime();
                            }
                        } else {
                            obtainTime = userCouponDTO2.getObtainTime();
                        }
                        if (r0_2.Q3(obtainTime)) {
                            obtainTime = userCouponDTO2.getObtainTime();
                        }
                        // Millisecond timestamps are formatted, any other value is shown as it is
                        String format;
                        // When j0_2.t1 returns null, the chosen text is shown unchanged. Otherwise
                        // the number is read as milliseconds since the epoch and printed as
                        // "yyyy-MM-dd HH:mm" in the device's default time zone. Example: 0 prints
                        // "1970-01-01 00:00" in a UTC zone.
                        Long millis = j0_2.t1(obtainTime);
                        if (millis == null || (format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis.longValue()))) == null) {
                            format = obtainTime;
                        }
                        // Using | instead of || makes both composer checks run on every pass, for
                        // navState and for the view model.
                        boolean keysChanged = composer2.v0(navState) | composer2.U(couponViewModel);
                        Object cachedTransferClick = composer2.S();
                        Composer.a.getClass();
                        if (keysChanged || cachedTransferClick == Composer.a_2.b) {
                            // The card's button pushes a CouponTransfer destination with
                            // CouponTransferType.Discount and the page's view model; it does not
                            // call useCoupon.
                            cachedTransferClick = new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    navState.push(new Destination.CouponTransfer(CouponTransferType.Discount, couponViewModel));
                                    return Unit.a;
                                }
                            };
                            composer2.G(cachedTransferClick);
                        }
                        // Passing 0 for both changed and defaults makes the card work out every
                        // slot itself and use none of its defaults. The formatted time goes in as
                        // validEndTime whichever state the card has.
                        DiscountCouponPageKt.DiscountCouponCard(userCouponDTO2.getIcon(), userCouponDTO2.getCouponName(), userCouponDTO2.getSourceTypeDesc(), format, type, (Function0<Unit>) cachedTransferClick, composer2, 0, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.P();
                        }
                        return Unit.a;
                    }
                    composer2.g0();
                    return Unit.a;
                }
            }, startedComposer, 54);
            int stableFlags = CouponViewModel.$stable;
            // GenericCouponListPage receives the key "DISCOUNT", the title "折扣券", the rule link,
            // the Discount transfer type, the view model, the coupon-click callback and both
            // lambdas, with null in the ninth argument. dirty << 15 & 458752 moves the view
            // model's slot from bits 1-3 to bits 16-18, the slot of the sixth argument. Example: a
            // slot value of 4 becomes 131072. stableFlags << 15 lands in that same slot.
            GenericCouponListPageKt.GenericCouponListPage("DISCOUNT", "折扣券", true, function0, couponTransferType, couponViewModel, function1, (Function3) content, null, (Function4) itemContent, startedComposer, 819487158 | (stableFlags << 15) | (dirty << 15 & 458752), 256);
            // The dialog's visibility is read here, in this composition pass, so a change to the
            // state shows or hides the dialog on a later pass.
            boolean isDialogVisible = isDialogVisible(mutableState2);
            Object cachedDismiss = startedComposer.S();
            if (cachedDismiss == empty) {
                // Dismissing hides the dialog and clears the selection without calling the view
                // model.
                cachedDismiss = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        DiscountCouponPageKt.setDialogVisible(mutableState2, false);
                        DiscountCouponPageKt.setSelectedCoupon(mutableState, null);
                        return Unit.a;
                    }
                };
                startedComposer.G(cachedDismiss);
            }
            Function0 function02 = (Function0) cachedDismiss;
            // True when the view model's slot (mask 14) equals 4, or when bit 3 is set and U
            // returns true for the view model. The confirm lambda is rebuilt when this is true or
            // the slot is still empty.
            boolean viewModelChanged = (dirty & 14) == 4 || ((dirty & 8) != 0 && startedComposer.U(couponViewModel));
            Object cachedConfirm = startedComposer.S();
            if (viewModelChanged || cachedConfirm == empty) {
                // The dialog is hidden first. The selection is read before it is cleared, because
                // clearing it first would leave nothing to use. With no selection, useCoupon is
                // not called.
                cachedConfirm = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        DiscountCouponPageKt.setDialogVisible(mutableState2, false);
                        UserCouponDTO selectedCoupon = DiscountCouponPageKt.getSelectedCoupon(mutableState);
                        if (selectedCoupon != null) {
                            // Mask 14 is 2+4+8, marking the second through fourth parameters as
                            // defaulted, so only the coupon number is supplied.
                            CouponViewModel.useCoupon$default(couponViewModel, selectedCoupon.getCouponNo(), null, null, null, 14, null);
                        }
                        DiscountCouponPageKt.setSelectedCoupon(mutableState, null);
                        return Unit.a;
                    }
                };
                startedComposer.G(cachedConfirm);
            }
            // The dialog shows "是否使用折扣券？" with the dismiss and confirm callbacks built above.
            HintDialogKt2.HintDialog(isDialogVisible, "是否使用折扣券？", function02, (Function0) cachedConfirm, startedComposer, 432, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            startedComposer.g0();
        }
        ScopeUpdateScope scope = startedComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer composer2, Integer num) {
                    // The restart lambda composes the page again with the same view model and
                    // changed | 1.
                    DiscountCouponPageKt.DiscountCouponPage(couponViewModel, composer2, RecomposeScopeImplKt.a(changed | 1));
                    return Unit.a;
                }
            };
        }
    }

    // Reads the current value of a coupon holder, null while nothing is selected.
    public static final UserCouponDTO getCouponValue(MutableState<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    // Reads the selection that the confirm callback passes to useCoupon. It takes a raw
    // MutableState and casts the value to UserCouponDTO.
    public static final UserCouponDTO getSelectedCoupon(MutableState mutableState) {
        return (UserCouponDTO) mutableState.getValue();
    }

    // Unboxes the dialog flag, so a holder containing null would throw here.
    public static final boolean isDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    // Writes a coupon, or null, into the given holder.
    public static final void setCouponValue(MutableState<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    // Forwards to setDialogVisible unchanged.
    public static final void access$setDialogVisible(MutableState mutableState, boolean z) {
        setDialogVisible(mutableState, z);
    }

    // Used by the confirm and dismiss callbacks to clear the selection with null.
    public static final void setSelectedCoupon(MutableState mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    // Boxes the flag and writes it into the holder read by isDialogVisible.
    public static final void setDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    // Forwards every argument, including changed and defaults, unchanged to DiscountCouponCard.
    public static final void access$DiscountCouponCard(String disPlayIcon, String couponName, String sourceTypeDesc, String validEndTime, CacheManageViewModel couponType, Function0 onUseClick, Composer composer, int changed, int defaults) {
        DiscountCouponCard(disPlayIcon, couponName, sourceTypeDesc, validEndTime, couponType, onUseClick, composer, changed, defaults);
    }
}
