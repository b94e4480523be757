/*
 * Builds the change-bind coupon page and the option sheet it opens. SydaTiaPage keeps two state
 * holders, a show-sheet flag starting false and a selected coupon starting null, and gives a
 * coupon list page a rule action, a coupon-pick action that stores the coupon and raises the flag,
 * and a lottery button. While the flag is true it draws ChangeBindUseSheet, whose rows report a
 * GroupResultItem to a handler that lowers the flag and then pushes a bind destination or shows a
 * toast. The sheet raises PasswordCounter through SheetDisposableEffect and lowers it through
 * SheetDisposer.
 */
package sydatia;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.iy_2;
import androidx.compose.material3.sc_2;
import androidx.compose.material3.tl_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import c4.g_2;
import c4.k0_2;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;
import com.talbezo.zhiliao.data.entity.UserInfoEntity;

import app.coupon.CouponViewModel;

import app.coupon.ui.GenericCouponListPageKt;

import d60.q0_2;
import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import java.util.Iterator;

import ka.o_2;

import le0.l_2;
import le0.m_2;

import m3.a9_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.h9_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y1_2;
import m3.y_2;
import m3.z0_2;

import app.coupon.transfer.CouponTransferType;

import app.util4.ModifierUtilsKt;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import profile.ProfileState;
import app.profile.ProfileViewModel;

import com.talbezo.zhiliao.R;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import u5.v0_2;

import unnamed.CompositeKeyHashUpdater;

@s1_2("SMAP\nSydaTiaPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,215:1\n75#2:216\n75#2:266\n46#3,7:217\n86#4,6:224\n1047#5,6:230\n1047#5,6:236\n1047#5,6:242\n1047#5,6:248\n1047#5,6:254\n1047#5,6:260\n1047#5,6:267\n85#6:273\n85#6:274\n117#6,2:275\n85#6:277\n117#6,2:278\n*S KotlinDebug\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt\n*L\n74#1:216\n132#1:266\n75#1:217,7\n75#1:224,6\n78#1:230,6\n79#1:236,6\n85#1:242,6\n88#1:248,6\n102#1:254,6\n103#1:260,6\n135#1:267,6\n76#1:273\n78#1:274\n78#1:275,2\n79#1:277\n79#1:278,2\n*E\n")
public final class SydaTiaPageKt {
    @k0_2(endOffset = 4956, key = -1728173702, startOffset = 2930)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SydaTiaPage(@l_2 final CouponViewModel viewModel, @m_2 h0_2 $composer, final int $changed) {
        int $dirty;
        h0_2 $composer2;
        m0_2.p(viewModel, "viewModel");
        h0_2 $composer3 = $composer.p(-1728173702);
        // $dirty starts as $changed; only when the bits under mask 6 are clear does it gain 4 or 2
        // from the composer's check of viewModel, and bit 8 of $changed picks whether that check
        // is v0 or U.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer3.v0(viewModel) : $composer3.U(viewModel)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Example: $changed 0 and a true check give $dirty 4, so ($dirty & 3) is 0, not 2, and the
        // first argument is true; a false check gives $dirty 2, ($dirty & 3) equals 2 and the
        // argument is false. When z returns false the whole body is passed over and only g0 runs.
        if (!$composer3.z(($dirty & 3) != 2, $dirty & 1)) {
            $composer3.g0();
            $composer2 = $composer3;
        } else {
            // The Q call here and the P call at the end are each guarded by their own j0_2.G()
            // check.
            if (j0_2.G()) {
                j0_2.Q(-1728173702, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.sydatia.SydaTiaPage (SydaTiaPage.kt:71)");
            }
            final NavState navState = NavStateKt.useNavState($composer3, 0);
            // The context is read only by the option handler, which needs it for its toast.
            Context context = $composer3.Z(AndroidCompositionLocals_androidKt.c());
            $composer3.R(1890788296);
            q2_2 owner = ka.b_2.a.c($composer3, ka.b_2.c);
            // Without an owner the page cannot obtain ProfileViewModel, so it stops with
            // IllegalStateException before any profile state is read.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(owner, $composer3, 0);
            $composer3.R(1729797275);
            // Owners that are a0_2 supply their own default creation extras; any other owner falls
            // back to ja.a_2.b_2.c.
            ja.a_2 defaultExtras = owner instanceof a0_2 ? ((a0_2) owner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            i2_2 profileViewModel = o_2.b(ProfileViewModel.class, owner, null, factory, defaultExtras, $composer3, 36936, 0);
            // These two u0 calls match, one each, the two R calls made at the start of the lookup.
            $composer3.u0();
            $composer3.u0();
            ProfileViewModel profileViewModel2 = (ProfileViewModel) profileViewModel;
            // Reads ProfileState through a9_2.b on profileViewModel2.state and keeps only its
            // userInfo.
            UserInfoEntity userInfo = ((ProfileState) a9_2.b(profileViewModel2.state, null, $composer3, 0, 1).getValue()).userInfo;
            // A null userInfo counts as not verified, so picking the real-name option then shows
            // the toast instead of navigating.
            final boolean isRealNameVerified = userInfo != null ? userInfo.getRealNameAuth() : false;
            Object value$iv = $composer3.S();
            Object empty = h0_2.a_2.b;
            // The flag holder is made with Boolean.FALSE only when the stored value is the empty
            // marker; on later runs the same holder and its current value are reused.
            if (value$iv == empty) {
                value$iv = c9_2.g(Boolean.FALSE, null, 2, null);
                $composer3.G(value$iv);
            }
            final d5_2 showGroupResultSheet$delegate = (d5_2) value$iv;
            Object value$iv2 = $composer3.S();
            // The selected coupon starts null; SelectCoupon sets it and the option handler reads
            // it.
            if (value$iv2 == empty) {
                value$iv2 = c9_2.g(null, null, 2, null);
                $composer3.G(value$iv2);
            }
            final d5_2 selectedCoupon$delegate = (d5_2) value$iv2;
            boolean invalid$iv = $composer3.v0(navState);
            Object value$iv3 = $composer3.S();
            // Rebuilt whenever the navState comparison reports a change, so the rule action never
            // pushes onto an older NavState.
            if (invalid$iv || value$iv3 == empty) {
                // Despite its name, run pushes Destination.SydaTiaRule.INSTANCE onto the captured
                // navState; this instance becomes function0, the list page's rule action.
                final class NavigateBack extends o0_2 implements d70.a_2 {
                    public NavigateBack() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        navState.push(Destination.SydaTiaRule.INSTANCE);
                    }
                }
                value$iv3 = new NavigateBack();
                $composer3.G(value$iv3);
            }
            d70.a_2 function0 = (d70.a_2) value$iv3;
            CouponTransferType couponTransferType = CouponTransferType.ChangeBind;
            Object value$iv4 = $composer3.S();
            // Unlike the rule action, SelectCoupon is built only when the empty marker is read,
            // with no change check; it captures the two holders, which are themselves made once,
            // so the single instance stays valid.
            if (value$iv4 == empty) {
                // Remembers the picked coupon and opens the option sheet for it.
                final class SelectCoupon extends o0_2 implements d70.l_2 {
                    public SelectCoupon() {
                        super(1);
                    }

                    public final void invoke(UserCouponDTO coupon) {
                        m0_2.p(coupon, "coupon");
                        // The coupon is stored before the flag is raised, so when the sheet's
                        // handler later runs, selectedCoupon$delegate already holds the coupon
                        // whose number goes into the bind destination.
                        selectedCoupon$delegate.setValue(coupon);
                        SydaTiaPageKt.SydaTiaPage$lambda$7(showGroupResultSheet$delegate, true);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((UserCouponDTO) o);
                        return y2_2.a;
                    }
                }
                value$iv4 = new SelectCoupon();
                $composer3.G(value$iv4);
            }
            d70.l_2 function1 = (d70.l_2) value$iv4;
            @s1_2("SMAP\nSydaTiaPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$SydaTiaPage$3\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,215:1\n1047#2,6:216\n*S KotlinDebug\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$SydaTiaPage$3\n*L\n95#1:216,6\n*E\n")
            final class LotteryButton extends o0_2 implements d70.q_2 {
                public LotteryButton() {
                    super(3);
                }

                @k0_2(endOffset = 3967, key = 117640681, startOffset = 3806)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(int index, h0_2 $composer4, int $changed4) {
                    // Example: $changed4 of 16 gives ($changed4 & 17) == 16, so the first argument
                    // is false and, unless z still returns true, only g0 runs; 17 gives 17 and a
                    // true first argument.
                    if ($composer4.z(($changed4 & 17) != 16, $changed4 & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(117640681, $changed4, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.sydatia.SydaTiaPage.<anonymous> (SydaTiaPage.kt:92)");
                        }
                        // As with the rule link's action, a new EventDispatchAction is built when
                        // navState is reported changed.
                        boolean invalid = $composer4.v0(navState);
                        Object value = $composer4.S();
                        if (invalid || value == h0_2.a_2.b) {
                            value = new EventDispatchAction(navState);
                            $composer4.G(value);
                        }
                        // The action passed is the EventDispatchAction read above, so a tap pushes
                        // Destination.Lottery.INSTANCE; the index parameter is not read.
                        GenericCouponListPageKt.ActionButton("去抽奖", (d70.a_2) value, null, $composer4, 6, 4);
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                    } else {
                        $composer4.g0();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Adapts the three-object form: the first and third objects must be Numbers
                    // and the second an h0_2, otherwise the casts throw ClassCastException.
                    invoke(((Number) o).intValue(), (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // The key 117640681 is the same number LotteryButton.invoke carries in its @k0_2
            // annotation and passes to j0_2.Q.
            g_2 lotteryButton = c4.a0_2.e(117640681, true, new LotteryButton(), $composer3, 54);
            $composer2 = $composer3;
            // ($dirty << 15) & 458752 moves bits 1 to 3 of $dirty into bits 16 to 18; for $dirty 4
            // that gives 131072, while bit 0 shifts to bit 15 and is masked out.
            int i = (CouponViewModel.PARAM_CHANGED << 15) | 14180790 | (($dirty << 15) & 458752);
            final NavState navState2 = navState;
            // Fourth argument is the rule action, seventh the SelectCoupon instance and eighth the
            // lottery button; viewModel is the sixth, matching the shift of 15 used for its $dirty
            // bits above.
            GenericCouponListPageKt.GenericCouponListPage("CHANGE_BIND", "换绑卡", true, function0, couponTransferType, viewModel, function1, (d70.q_2) lotteryButton, null, null, $composer2, i, 768);
            // The sheet is drawn only while the flag is true; DismissSheet and the option handler
            // both lower it, so the next run of this method takes the else branch.
            if (SydaTiaPage$lambda$6(showGroupResultSheet$delegate)) {
                $composer2.w0(-248690036);
                Object value$iv5 = $composer2.S();
                // DismissSheet only writes the flag holder, which is itself made once, so it too
                // is built only when the empty marker is read.
                if (value$iv5 == empty) {
                    final class DismissSheet extends o0_2 implements d70.a_2 {
                        public DismissSheet() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return y2_2.a;
                        }

                        public final void run() {
                            SydaTiaPageKt.SydaTiaPage$lambda$7(showGroupResultSheet$delegate, false);
                        }
                    }
                    value$iv5 = new DismissSheet();
                    $composer2.G(value$iv5);
                }
                d70.a_2 function02 = (d70.a_2) value$iv5;
                // Four checks joined with non-short-circuit |, so every one runs on each pass; the
                // viewModel term reuses $dirty first, e.g. $dirty 4 gives ($dirty & 14) == 4 and
                // skips U, which is called only when that fails and bit 8 is set.
                boolean invalid$iv2 = $composer2.v0(navState2)
                        | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer2.U(viewModel))
                        | $composer2.c(isRealNameVerified)
                        | $composer2.U(context);
                // Aliases read by SelectOption; rebuilding it whenever any of the four checks is
                // true keeps its navState, verification flag and context matched to the current
                // run.
                final NavState navState3 = navState2;
                final Context sheetContext = context;
                final d5_2 showGroupResultSheet$delegate2 = showGroupResultSheet$delegate;
                final boolean z = isRealNameVerified;
                Object value$iv6 = $composer2.S();
                if (invalid$iv2 || value$iv6 == empty) {
                    // Closes the sheet and opens the page for the chosen way of rebinding.
                    final class SelectOption extends o0_2 implements d70.l_2 {
                        public SelectOption() {
                            super(1);
                        }

                        public final void invoke(GroupResultItem target) {
                            m0_2.p(target, "target");
                            // The flag is lowered before the switch, so the sheet closes on every
                            // option, including when the outcome is a toast or nothing at all.
                            SydaTiaPageKt.SydaTiaPage$lambda$7(showGroupResultSheet$delegate2, false);
                            switch (target) {
                                // ModifyPhone ignores the verification flag and needs only a
                                // stored coupon, whose number goes into ModifyPhoneBind with the
                                // page's viewModel; with no coupon nothing is pushed.
                                case ModifyPhone: {
                                    UserCouponDTO value = (UserCouponDTO) selectedCoupon$delegate.getValue();
                                    if (value != null) {
                                        navState3.push(new Destination.ModifyPhoneBind(value.getCouponNo(), viewModel));
                                    }
                                    break;
                                }
                                // Verified with a coupon pushes RealNameBind and returns; verified
                                // with no coupon does nothing; unverified shows a Toast with
                                // duration 0, the short length, on the captured context whatever
                                // the coupon.
                                case RealName:
                                    if (z) {
                                        UserCouponDTO value = (UserCouponDTO) selectedCoupon$delegate.getValue();
                                        if (value != null) {
                                            navState3.push(new Destination.RealNameBind(value.getCouponNo()));
                                            return;
                                        }
                                        break;
                                    }
                                    Toast.makeText(sheetContext, "您还未实名，无法使用", 0).show();
                                    return;
                                // Any GroupResultItem other than these two throws q0_2.
                                default:
                                    throw new q0_2(0);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            invoke((GroupResultItem) o);
                            return y2_2.a;
                        }
                    }
                    SelectOption it = new SelectOption();
                    $composer2.G(it);
                    value$iv6 = it;
                }
                // The 6 passed as $changed leaves both bits under mask 6 set, so
                // ChangeBindUseSheet skips its own check of onDismiss but still checks
                // onOptionSelected, since 6 & 48 is 0.
                ChangeBindUseSheet(function02, (d70.l_2) value$iv6, $composer2, 6);
                $composer2.o0();
            } else {
                $composer2.w0(-247771320);
                $composer2.o0();
            }
            if (j0_2.G()) {
                j0_2.P();
            }
        }
        s7_2 endRestartGroup = $composer2.t();
        // A non-null result of t() gets RestartPage stored in its d field; RestartPage re-enters
        // SydaTiaPage with the same viewModel.
        if (endRestartGroup != null) {
            // Recomposes this page with the same arguments.
            final class RestartPage extends o0_2 implements p_2 {
                public RestartPage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer, int force) {
                    // $changed | 1 sets bit 0 before r6_2.a receives it; the force argument is not
                    // read.
                    SydaTiaPageKt.SydaTiaPage(viewModel, composer, r6_2.a($changed | 1));
                }
            }
            ((q6_2) endRestartGroup).d = new RestartPage();
        }
    }

    public static final ProfileState SydaTiaPage$lambda$1(h9_2<ProfileState> state) {
        return state.getValue();
    }

    /**
     * The holder is made with Boolean.FALSE and this file only ever stores true or false into it,
     * so the unboxing always has a value.
     */
    public static final boolean SydaTiaPage$lambda$6(d5_2<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Boxes z and stores it; SelectCoupon, DismissSheet and SelectOption change the sheet flag
     * only through this method.
     */
    public static final void SydaTiaPage$lambda$7(d5_2<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final UserCouponDTO SydaTiaPage$lambda$3(d5_2<UserCouponDTO> mutableState) {
        return mutableState.getValue();
    }

    public static final void SydaTiaPage$lambda$4(d5_2<UserCouponDTO> mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    /**
     * Draws the option sheet by calling tl_2.t with onDismiss, a sheet state and SheetContent,
     * which lays out a header with a close icon and one clickable row per GroupResultItem entry.
     * The close icon calls onDismiss; a row calls onOptionSelected with that row's option. The
     * method also hands SheetDisposableEffect.INSTANCE to y1_2.c.
     */
    @k0_2(endOffset = 8263, key = -458012956, startOffset = 5018)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ChangeBindUseSheet(final d70.a_2<y2_2> onDismiss, final d70.l_2<? super GroupResultItem, y2_2> onOptionSelected, h0_2 $composer, final int $changed) {
        int $dirty;
        d70.a_2<y2_2> function0 = onDismiss;
        d70.l_2<? super GroupResultItem, y2_2> function1 = onOptionSelected;
        h0_2 $composer2 = $composer.p(-458012956);
        // onDismiss adds 4 or 2 only when ($changed & 6) is clear, and onOptionSelected adds 32 or
        // 16 only when ($changed & 48) is clear.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.U(function0) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.U(function1) ? 32 : 16;
        }
        // Example from the page's call with $changed 6: a false check of onOptionSelected gives
        // $dirty 22, and 22 & 19 is 18, so the first argument is false; a true check gives 38, 38
        // & 19 is 2, and the first argument is true.
        if (!$composer2.z(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.g0();
        } else {
            if (j0_2.G()) {
                j0_2.Q(-458012956, $dirty, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.sydatia.ChangeBindUseSheet (SydaTiaPage.kt:130)");
            }
            // These theme colors are captured by SheetContent for its text: textPrimary for the
            // titles, textSecondary for the descriptions.
            final ThemeColors extendedColors = $composer2.Z(ThemeKt.getLocalExtendedColors());
            iy_2 sheetState = tl_2.W(true, null, $composer2, 6, 2);
            y2_2 key1 = y2_2.a;
            Object rememberedValue = $composer2.S();
            // SheetDisposableEffect.INSTANCE is a static singleton, so the value stored here is
            // the same object on every run.
            if (rememberedValue == h0_2.a_2.b) {
                rememberedValue = SheetDisposableEffect.INSTANCE;
                $composer2.G(rememberedValue);
            }
            // The key passed with the effect is the constant y2_2.a, so it is the same value on
            // every call of this method.
            y1_2.c(key1, (d70.l_2) rememberedValue, $composer2, 54);
            final iy_2 sheetState2 = sheetState;
            @s1_2("SMAP\nSydaTiaPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$ChangeBindUseSheet$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 9 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,215:1\n118#2:216\n118#2:249\n118#2:281\n118#2:294\n118#2:295\n118#2:296\n118#2:303\n118#2:336\n118#2:337\n118#2:370\n118#2:375\n118#2:381\n87#3:217\n84#3,9:218\n87#3:338\n84#3,9:339\n94#3:374\n94#3:385\n81#4,6:227\n88#4,6:242\n81#4,6:259\n88#4,6:274\n96#4:290\n81#4,6:314\n88#4,6:329\n81#4,6:348\n88#4,6:363\n96#4:373\n96#4:378\n96#4:384\n402#5,9:233\n411#5:248\n402#5,9:265\n411#5:280\n412#5,2:288\n402#5,9:320\n411#5:335\n402#5,9:354\n411#5:369\n412#5,2:371\n412#5,2:376\n412#5,2:382\n70#6:250\n68#6,8:251\n77#6:291\n1047#7,6:282\n1047#7,6:297\n1924#8,2:292\n1926#8:380\n99#9:304\n96#9,9:305\n106#9:379\n*S KotlinDebug\n*F\n+ 1 SydaTiaPage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/sydatia/SydaTiaPageKt$ChangeBindUseSheet$2\n*L\n149#1:216\n152#1:249\n163#1:281\n170#1:294\n174#1:295\n176#1:296\n178#1:303\n184#1:336\n186#1:337\n196#1:370\n207#1:375\n211#1:381\n146#1:217\n146#1:218,9\n187#1:338\n187#1:339,9\n187#1:374\n146#1:385\n146#1:227,6\n146#1:242,6\n152#1:259,6\n152#1:274,6\n152#1:290\n172#1:314,6\n172#1:329,6\n187#1:348,6\n187#1:363,6\n187#1:373\n172#1:378\n146#1:384\n146#1:233,9\n146#1:248\n152#1:265,9\n152#1:280\n152#1:288,2\n172#1:320,9\n172#1:335\n187#1:354,9\n187#1:369\n187#1:371,2\n172#1:376,2\n146#1:382,2\n152#1:250\n152#1:251,8\n152#1:291\n165#1:282,6\n177#1:297,6\n168#1:292,2\n168#1:380\n172#1:304\n172#1:305,9\n172#1:379\n*E\n")
            final class SheetContent extends o0_2 implements d70.q_2 {
                public SheetContent() {
                    super(3);
                }

                @k0_2(endOffset = 8261, key = -1876694458, startOffset = 5545)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(s0_2 $this$ModalBottomSheet, h0_2 $composer3, int $changed3) {
                    m0_2.p($this$ModalBottomSheet, "$this$ModalBottomSheet");
                    if ($composer3.z(($changed3 & 17) != 16, $changed3 & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(-1876694458, $changed3, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.sydatia.ChangeBindUseSheet.<anonymous> (SydaTiaPage.kt:145)");
                        }
                        g0_2.a_2 modifierCompanion = g0_2.q0;
                        g0_2 columnModifier = yb_2.v(s9_2.k(s9_2.h(modifierCompanion, 0.0F, 1, null), 500, 0.0F, 2, null));
                        t_2.n_2 verticalArrangement = t_2.d;
                        f1_2 columnPolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n, $composer3, 0);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)); for example 0x100000002 becomes 2 ^ 1 = 3.
                        int compositeKeyHash = Long.hashCode(m3.a0_2.l($composer3, 0));
                        z0_2 localMap = $composer3.D();
                        g0_2 materialized = n_2.n($composer3, columnModifier);
                        d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
                        // If s() returns null, m3.a0_2.r() is called and then throw null, which in
                        // Java raises NullPointerException should r return normally.
                        if ($composer3.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        $composer3.Y();
                        if ($composer3.m()) {
                            $composer3.j0(constructor);
                        } else {
                            $composer3.E();
                        }
                        // The same four setters, measure policy, local map, key hash and modifier,
                        // are applied in this order for the column here and again for the header
                        // box, each row and each text column.
                        p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
                        u9_2.o($composer3, columnPolicy, setMeasurePolicy);
                        p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
                        u9_2.o($composer3, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
                        u9_2.o($composer3, keyHash, setKeyHash);
                        d70.l_2<h5.g_2, y2_2> applyKeyHash = h5.g_2.a_2.k;
                        u9_2.l($composer3, applyKeyHash);
                        p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
                        u9_2.o($composer3, materialized, setModifier);

                        // Header: title with a close icon at the end.
                        g0_2 headerFill = s9_2.h(modifierCompanion, 0.0F, 1, null);
                        // sidePadding 15 and defaultPadding 16 are reused below: the header
                        // padding, the close icon's s9_2.w argument, each row's horizontal padding
                        // and each row's inner padding.
                        float sidePadding = 15;
                        float defaultPadding = 16;
                        g0_2 headerModifier = c8_2.t(headerFill, sidePadding, defaultPadding);
                        f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                        int boxKeyHash = Long.hashCode(m3.a0_2.l($composer3, 0));
                        z0_2 boxLocalMap = $composer3.D();
                        g0_2 boxMaterialized = n_2.n($composer3, headerModifier);
                        if ($composer3.s() == null) {
                            m3.a0_2.r();
                            throw null;
                        }
                        $composer3.Y();
                        if ($composer3.m()) {
                            $composer3.j0(constructor);
                        } else {
                            $composer3.E();
                        }
                        u9_2.o($composer3, boxPolicy, setMeasurePolicy);
                        u9_2.o($composer3, boxLocalMap, setLocalMap);
                        // For the box and text columns the key-hash step goes through
                        // CompositeKeyHashUpdater.update instead of the separate u9_2.o and u9_2.l
                        // calls used for the outer column and rows.
                        CompositeKeyHashUpdater.update(boxKeyHash, $composer3, setKeyHash, $composer3, applyKeyHash);
                        u9_2.o($composer3, boxMaterialized, setModifier);
                        i0_2 boxScope = i0_2.a;
                        long titleSize = b0_2.m(18);
                        v0_2 titleWeight = v0_2.y;
                        g60_2.t("选择换绑项", null, extendedColors.textPrimary, null, titleSize, null, titleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer3, 1597446, 0, 262058);
                        w4.e_2 closeIcon = m5.e_2.c(R.drawable.ic_close, $composer3, 0);
                        g0_2 closeModifier = boxScope.c(s9_2.w(modifierCompanion, defaultPadding), androidx.compose.ui.e_2.a_2.g);
                        // The close action is rebuilt when the check of onDismiss reports true or
                        // the empty marker is read, and it wraps onDismiss in a CallbackAction.
                        boolean dismissChanged = $composer3.v0(onDismiss);
                        Object dismissAction = $composer3.S();
                        if (dismissChanged || dismissAction == h0_2.a_2.b) {
                            dismissAction = new CallbackAction(onDismiss);
                            $composer3.G(dismissAction);
                        }
                        // Tapping the close icon runs that CallbackAction, which only forwards to
                        // onDismiss; lowering the page's flag is left to whatever onDismiss does.
                        r3_2.d(closeIcon, null, ModifierUtilsKt.clickable(closeModifier, (d70.a_2) dismissAction), null, null, 0.0F, null, $composer3, w4.e_2.m | 48, 120);
                        $composer3.I();

                        // One row per option, separated by dividers.
                        $composer3.w0(638895972);
                        // Walks GroupResultItem.getEntries() in order with a running index; the
                        // index < 0 guard can only trip after the index overflows past
                        // Integer.MAX_VALUE entries, and then calls f60.j0_2.b0() before throw
                        // null.
                        Iterator<GroupResultItem> iterator = GroupResultItem.getEntries().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                f60.j0_2.b0();
                                throw null;
                            }
                            GroupResultItem option = (GroupResultItem) next;
                            // Every row but the first is preceded by an sc_2.a call with 10, so n
                            // entries give n - 1 separators; two entries give one.
                            if (index > 0) {
                                $composer3.w0(-1833966716);
                                sc_2.a(g0_2.q0, 10, $composer3, 6);
                                $composer3.o0();
                            } else {
                                $composer3.w0(-1833899446);
                                $composer3.o0();
                            }
                            g0_2.a_2 rowCompanion = g0_2.q0;
                            g0_2 rowBackground = x_2.c(s9_2.h(c8_2.u(rowCompanion, sidePadding, 0.0F, 2, null), 0.0F,
                                    1, null), p2_2.d(4294638330L), u2.o_2.h(10));
                            // Both checks run because | does not short-circuit; a change in
                            // onOptionSelected or in this option's ordinal, or the empty marker,
                            // builds a new OptionSelectAction bound to this row's option.
                            boolean selectChanged = $composer3.v0(onOptionSelected) | $composer3.g(option.ordinal());
                            Object selectAction = $composer3.S();
                            if (selectChanged || selectAction == h0_2.a_2.b) {
                                selectAction = new OptionSelectAction(onOptionSelected, option);
                                $composer3.G(selectAction);
                            }
                            g0_2 rowModifier = c8_2.t(ModifierUtilsKt.clickable(rowBackground, (d70.a_2) selectAction), defaultPadding, defaultPadding);
                            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
                            f1_2 rowPolicy = b9_2.e(t_2.b, centerVertically, $composer3, 48);
                            int rowKeyHash = Long.hashCode(m3.a0_2.l($composer3, 0));
                            z0_2 rowLocalMap = $composer3.D();
                            g0_2 rowMaterialized = n_2.n($composer3, rowModifier);
                            d70.a_2<h5.g_2> rowConstructor = h5.g_2.a_2.b_5;
                            if ($composer3.s() == null) {
                                m3.a0_2.r();
                                throw null;
                            }
                            $composer3.Y();
                            if ($composer3.m()) {
                                $composer3.j0(rowConstructor);
                            } else {
                                $composer3.E();
                            }
                            p_2<h5.g_2, f1_2, y2_2> rowSetMeasurePolicy = h5.g_2.a_2.g_4;
                            u9_2.o($composer3, rowPolicy, rowSetMeasurePolicy);
                            p_2<h5.g_2, z0_2, y2_2> rowSetLocalMap = h5.g_2.a_2.f_4;
                            u9_2.o($composer3, rowLocalMap, rowSetLocalMap);
                            Integer rowKeyHashValue = rowKeyHash;
                            p_2<h5.g_2, Integer, y2_2> rowSetKeyHash = h5.g_2.a_2.j;
                            u9_2.o($composer3, rowKeyHashValue, rowSetKeyHash);
                            d70.l_2<h5.g_2, y2_2> rowApplyKeyHash = h5.g_2.a_2.k;
                            u9_2.l($composer3, rowApplyKeyHash);
                            p_2<h5.g_2, g0_2, y2_2> rowSetModifier = h5.g_2.a_2.d_4;
                            u9_2.o($composer3, rowMaterialized, rowSetModifier);
                            g9_2 rowScope = g9_2.a;
                            w4.e_2 optionIcon = m5.e_2.c(option.iconRes, $composer3, 0);
                            g0_2 iconModifier = s9_2.w(rowCompanion, 50);
                            int imageFlags = w4.e_2.m | 432;
                            r3_2.d(optionIcon, null, iconModifier, null, null, 0.0F, null, $composer3, imageFlags, 120);
                            // iconGap 12 serves both as the spacer width after the option icon and
                            // as the s9_2.w argument of the trailing arrow icon.
                            float iconGap = 12;
                            v9_2.a(s9_2.w(rowCompanion, iconGap), $composer3, 6);

                            // Title and description fill the remaining width.
                            g0_2 textColumnModifier = e9_2.p(rowScope, rowCompanion, 1.0F, false, 2, null);
                            f1_2 textColumnPolicy = p0_2.b(t_2.d, androidx.compose.ui.e_2.a_2.n, $composer3, 0);
                            int textKeyHash = Long.hashCode(m3.a0_2.l($composer3, 0));
                            z0_2 textLocalMap = $composer3.D();
                            g0_2 textMaterialized = n_2.n($composer3, textColumnModifier);
                            if ($composer3.s() == null) {
                                m3.a0_2.r();
                                throw null;
                            }
                            $composer3.Y();
                            if ($composer3.m()) {
                                $composer3.j0(rowConstructor);
                            } else {
                                $composer3.E();
                            }
                            u9_2.o($composer3, textColumnPolicy, rowSetMeasurePolicy);
                            u9_2.o($composer3, textLocalMap, rowSetLocalMap);
                            CompositeKeyHashUpdater.update(textKeyHash, $composer3, rowSetKeyHash, $composer3, rowApplyKeyHash);
                            u9_2.o($composer3, textMaterialized, rowSetModifier);
                            // Title at size 15 in textPrimary, then a spacer of 6, then the
                            // description at size 12 with line height 19 in textSecondary.
                            String title = option.title;
                            long optionTitleSize = b0_2.m(15);
                            v0_2 optionTitleWeight = v0_2.y;
                            g60_2.t(title, null, extendedColors.textPrimary, null, optionTitleSize, null, optionTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, $composer3, 1597440, 0, 262058);
                            v9_2.a(s9_2.i(rowCompanion, 6), $composer3, 6);
                            String description = option.description;
                            long descriptionSize = b0_2.m(12);
                            long descriptionLineHeight = b0_2.m(19);
                            g60_2.t(description, null, extendedColors.textSecondary, null, descriptionSize, null, null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0,
                                    null, null, $composer3, 24576, 48, 260074);
                            $composer3.I();
                            r3_2.d(m5.e_2.c(R.drawable.ic_arrow_right, $composer3, 0), null, s9_2.w(rowCompanion, iconGap), null, null, 0.0F, null,
                                    $composer3, imageFlags, 120);
                            $composer3.I();
                            // The index is advanced only after the row is emitted; it is read only
                            // for the separator check and the overflow guard.
                            index = nextIndex;
                        }
                        $composer3.o0();
                        v9_2.a(s9_2.i(g0_2.q0, 8), $composer3, 6);
                        $composer3.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                    } else {
                        $composer3.g0();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((s0_2) o, (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // The key -1876694458 is the same number SheetContent.invoke carries in its @k0_2
            // annotation and passes to j0_2.Q.
            g_2 content$iv = c4.a0_2.e(-1876694458, true, new SheetContent(), $composer2, 54);
            // onDismiss goes straight into tl_2.t, and ($dirty & 14) forwards only the bits
            // computed for onDismiss at the start of this method.
            tl_2.t(onDismiss, null, sheetState2, 0.0F, false, null, n2_2.g, 0L, 0.0F, 0L, null, null, null,
                    (d70.q_2) content$iv, $composer2, ($dirty & 14) | 1572864, 3078, 7098);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
        s7_2 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            // Recomposes the sheet with the same arguments.
            final class RestartSheet extends o0_2 implements p_2 {
                public RestartSheet() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer, int force) {
                    // Re-enters ChangeBindUseSheet with the same two callbacks, $changed | 1
                    // through r6_2.a, and ignores force.
                    SydaTiaPageKt.ChangeBindUseSheet(onDismiss, onOptionSelected, composer, r6_2.a($changed | 1));
                }
            }
            ((q6_2) endRestartGroup).d = new RestartSheet();
        }
    }

    public static final void access$SydaTiaPage$lambda$7(d5_2 mutableState, boolean z) {
        // Forwards both arguments unchanged to SydaTiaPage$lambda$7.
        SydaTiaPage$lambda$7(mutableState, z);
    }

    public static final UserCouponDTO access$SydaTiaPage$lambda$3(d5_2 mutableState) {
        // Reads the selected-coupon holder with an unchecked cast to UserCouponDTO, so a holder of
        // another type fails only here.
        return (UserCouponDTO) mutableState.getValue();
    }

    public static final void access$SydaTiaPage$lambda$4(d5_2 mutableState, UserCouponDTO userCouponDTO) {
        mutableState.setValue(userCouponDTO);
    }

    public static final void access$ChangeBindUseSheet(d70.a_2 onDismiss, d70.l_2 onOptionSelected, h0_2 composer, int changed) {
        // Passes all four arguments unchanged to ChangeBindUseSheet.
        ChangeBindUseSheet(onDismiss, onOptionSelected, composer, changed);
    }
}
