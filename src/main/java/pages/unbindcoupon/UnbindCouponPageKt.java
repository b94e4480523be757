/*
 * Renders the unbind-card coupon list by handing the passed CouponViewModel and the Unbind
 * transfer type to GenericCouponListPage. It also gets a Hilt-built ProfileViewModel scoped to the
 * current ViewModelStoreOwner and reads its state to learn whether the user has passed real-name
 * verification. Three callbacks are remembered across recompositions: a rule link that pushes the
 * rule destination, a per-coupon handler that navigates or shows a toast depending on that
 * verification, and a trailing button that opens the lottery. Each callback is rebuilt only when a
 * value it captures changes.
 */
package pages.unbindcoupon;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.talbezo.zhiliao.data.entity.UserCouponDTO;
import com.talbezo.zhiliao.data.entity.UserInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.profile.ProfileState;
import app.profile.ProfileViewModel;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coupon.transfer.CouponTransferType;
import app.coupon.CouponViewModel;
import app.coupon.ui.GenericCouponListPageKt;

public final class UnbindCouponPageKt {

    /**
     * The int i carries the caller's change flags, three bits per parameter starting at bit 1,
     * with bit 0 forcing the body to run; composer2 is dereferenced at once, so it must be
     * supplied.
     */
    @FunctionKeyMeta(endOffset = 2031, key = -86673967, startOffset = 841)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UnbindCouponPage(@NotNull final CouponViewModel viewModel, @Nullable Composer composer2, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The group key equals the FunctionKeyMeta key, so the runtime can find this call site and
        // restart it on its own.
        Composer $composer = composer2.startRestartGroup(-86673967);
        int $changed = i;
        boolean z = false;
        // Record whether the view model argument differs from the previous composition.
        if (($changed & 6) == 0) {
            // Bit 8 selects comparison by instance; otherwise changed compares the argument with
            // equals.
            if (($changed & 8) == 0) {
                z = $composer.changed(viewModel);
            } else {
                z = $composer.changedInstance(viewModel);
            }
            // Example: with i = 0 and a different view model, z is true and $changed becomes 4;
            // with the same model it becomes 2.
            $changed |= z ? 4 : 2;
        }
        int $changed2 = $changed;
        // The body is skipped only when the view model reads as unchanged (2) and bit 0 is clear;
        // with $changed2 = 2 control goes to skipToGroupEnd.
        if ($composer.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-86673967, $changed2, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.unbindcoupon.UnbindCouponPage (UnbindCouponPage.kt:20)");
            }
            final NavState nav = NavStateKt.useNavState($composer, 0);
            // The context is captured for the toast in the coupon handler.
            final Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.startReplaceGroup(1890788296);
            // A null owner skips this block and reaches the IllegalStateException below.
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                // The Hilt factory lets ProfileViewModel get injected dependencies; creation
                // extras come from the owner when it offers defaults, else Empty is used.
                ViewModelProvider.Factory createHiltFactory = HiltViewModelKt.createHiltViewModelFactory(current, $composer, 0);
                $composer.startReplaceGroup(1729797275);
                // The lookup is keyed only by class within this owner, so later compositions get
                // the same ProfileViewModel instance.
                ViewModel viewModel2 = ViewModelKt.viewModel(ProfileViewModel.class, current, (String) null, createHiltFactory, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, $composer, 36936, 0);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                boolean isRealNameAuth = false;
                // collectAsState subscribes to the state flow, so each new ProfileState recomposes
                // this function and recomputes the verification flag.
                ProfileState profileState = (ProfileState) SnapshotStateKt.collectAsState(((ProfileViewModel) viewModel2).state, null, $composer, 0, 1).getValue();
                UserInfoEntity userInfo = profileState.userInfo;
                // Missing user info counts as unverified, so coupon taps show the toast until the
                // profile has loaded.
                if (userInfo != null) {
                    isRealNameAuth = userInfo.getRealNameAuth();
                }
                final boolean isRealNameAuth2 = isRealNameAuth;
                boolean invalid$iv = $composer.changed(nav);
                Object it$iv = $composer.rememberedValue();
                // Empty marks the first composition; after that the cached lambda is reused until
                // nav changes.
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    Object value$iv = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            nav.push(Destination.UnbindCouponRule.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(value$iv);
                    it$iv = value$iv;
                }
                Function0 unbindRuleClick = (Function0) it$iv;
                CouponTransferType giftTransferType = CouponTransferType.Unbind;
                boolean invalid$iv2 = $composer.changed(isRealNameAuth2);
                boolean invalid$iv3 = invalid$iv2 | $composer.changed(nav);
                // The coupon handler is rebuilt when verification, nav, the view model or the
                // context changes; ($changed2 & 14) == 4 is the caller reporting a new view model,
                // and z reuses the comparison made above.
                boolean invalid$iv4 = invalid$iv3 | ((($changed2 & 14) == 4 || (($changed2 & 8) != 0 && $composer.changedInstance(viewModel))) ? true : z) | $composer.changedInstance(context);
                Object it$iv2 = $composer.rememberedValue();
                if (invalid$iv4 || it$iv2 == Composer.Companion.getEmpty()) {
                    Object value$iv2 = new Function1<UserCouponDTO, Unit>() {
                        @Override
                        public Unit invoke(UserCouponDTO coupon) {
                            Intrinsics.checkNotNullParameter(coupon, "coupon");
                            // Verified users go to TorleVex with the coupon number and this same
                            // CouponViewModel; others get a short toast (0 is LENGTH_SHORT) saying
                            // real-name verification is missing and the coupon cannot be used.
                            if (isRealNameAuth2) {
                                nav.push(new Destination.TorleVex(coupon.getCouponNo(), viewModel));
                            } else {
                                Toast.makeText(context, "您还未实名，无法使用", 0).show();
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(value$iv2);
                    it$iv2 = value$iv2;
                }
                // rememberComposableLambda keeps one lambda identity across recompositions, so the
                // list page is not invalidated by a new slot object.
                Object it$iv3 = ComposableLambdaKt.rememberComposableLambda(-349026112, true, new Function3<Integer, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer p1, Composer p2, Integer p3) {
                        content(p1.intValue(), p2, p3.intValue());
                        return Unit.INSTANCE;
                    }

                    @FunctionKeyMeta(endOffset = 2022, key = -349026112, startOffset = 1859)
                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void content(int index, Composer composer3, int i) {
                        // Skipped only when i has bit 16 set and bit 0 clear: i = 16 skips, while
                        // i = 17 or i = 0 runs.
                        if (composer3.shouldExecute((i & 17) != 16, i & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-349026112, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.mall.unbindcoupon.UnbindCouponPage.<anonymous> (UnbindCouponPage.kt:47)");
                            }
                            boolean invalid$iv = composer3.changed(nav);
                            Object it$iv = composer3.rememberedValue();
                            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                Object value$iv = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        nav.push(Destination.Lottery.INSTANCE);
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer3.updateRememberedValue(value$iv);
                                it$iv = value$iv;
                            }
                            // Flag 6 marks the literal label as static, and the default mask 4
                            // (bit 2) lets the third argument take its default.
                            GenericCouponListPageKt.CouponActionButton("去抽奖", (Function0) it$iv, null, composer3, 6, 4);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer3.skipToGroupEnd();
                        }
                    }
                }, $composer, 54);
                // ($changed2 << 15) & 458752 moves the view model's bits 1–3 into bits 16–18, the
                // sixth argument's slot; for example 4 becomes 131072. The default mask 768 sets
                // bits 8 and 9, so both trailing nulls take their defaults.
                GenericCouponListPageKt.GenericCouponListPage("UNBIND", "解绑卡", true, unbindRuleClick, giftTransferType, viewModel, (Function1) it$iv2, (Function3) it$iv3, null, null, $composer, (CouponViewModel.$stable << 15) | 12607926 | (($changed2 << 15) & 458752), 768);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            // Nothing changed, so the previously emitted UI is kept as it is.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing restartable was read; otherwise the lambda reruns the page
        // with the same view model, and i | 1 sets the force bit so that rerun is not skipped.
        ScopeUpdateScope it$iv4 = $composer.endRestartGroup();
        if (it$iv4 != null) {
            it$iv4.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer index) {
                    UnbindCouponPageKt.UnbindCouponPage(viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Reading the value during composition registers the caller for recomposition when the state
     * changes.
     */
    public static final ProfileState unwrapState(State<ProfileState> state) {
        return state.getValue();
    }
}
