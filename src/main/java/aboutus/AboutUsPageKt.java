/*
 * Builds an about page in Compose: a header, a scrolling body with the app logo, name and
 * installed version, a list of menu rows, a footer with a record number and a clickable link text,
 * and an update dialog when the update state asks for one. AboutUsPage reads theme colors,
 * navigation state and a Context from composition locals, obtains an AppUpdateViewModel through a
 * Hilt factory and collects its uiState. It builds a version pair from PackageManager only while
 * its composition slot is still empty. It then hands the view model and a remembered PageContent
 * lambda to BaseScreen, and PageContent emits the layout from those captured values. Each row
 * callback is one of the Action classes, stored in a slot and rebuilt only when that slot is empty
 * or its captured NavState or view model changes.
 */
package aboutus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config.AppConfig;
import com.talbezo.zhiliao.R;
import app.route.NavState;
import app.route.NavStateKt;
import app.theme.FontsKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;
import app.ui.components.AppUpdateDialogKt;
import app.ui.components.ComposeSteps;
import app.ui.components.MenuItemKt;
import app.ui.components.NormalHeaderKt;
import app.util4.ModifierUtilsKt;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import com.talbezo.zhiliao.data.entity.AppVersionEntity;

import d60.Pair;
import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import ja.CreationExtras;

import java.util.Calendar;

import ka.LocalViewModelStoreOwner;
import ka.ViewModelKt;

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
import m3.SnapshotStateKt;
import m3.State;
import m3.Updater;

import m5.PainterResources_androidKt;
import m5.StringResources_androidKt;

import o9.HiltViewModelKt;

import u5.FontFamily;
import u5.FontWeight;

import unnamed.BaseScreenKt;
import unnamed.ComposeSetup;

import painter.Painter;

/**
 * Holds the page composable, its restart hook and two small readers of the collected
 * AppUpdateUiState.
 */
@SourceDebugExtension("SMAP\nAboutUsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AboutUsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AboutUsPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,226:1\n75#2:227\n75#2:228\n46#3,7:229\n86#4,6:236\n1047#5,6:242\n85#6:248\n*S KotlinDebug\n*F\n+ 1 AboutUsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AboutUsPageKt\n*L\n46#1:227\n48#1:228\n50#1:229,7\n50#1:236,6\n52#1:242,6\n51#1:248\n*E\n")
public final class AboutUsPageKt {
   /**
    * Entry composable taking only the composer and change bits; $composer is dereferenced at once,
    * so a null composer raises a NullPointerException that reaches the catch below.
    */
   @FunctionKeyMeta(endOffset = 9039, key = -2146023097, startOffset = 1869)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void AboutUsPage(@Nullable Composer $composer, int $changed) {
      // Everything after entry runs inside this try, including the Restart setup, so a failure at
      // any step leaves through the same rethrow path.
      try {
         // All later calls in this method use the composer returned by p(-2146023097) rather than
         // the incoming one; the same number is the FunctionKeyMeta key and the trace id.
         Composer composer = $composer.p(-2146023097);
         // When z(...) returns false the body is skipped and only g0() runs, but the restart scope
         // further down is registered in both cases.
         if (composer.z($changed != 0, $changed & 1)) {
            // Tracing is bracketed: traceEventStart here and ComposerKt.P() at the end both run
            // only when ComposerKt.G() is true.
            if (ComposerKt.G()) {
               ComposerKt.traceEventStart(-2146023097, $changed, -1,
                     "com.talbezo.zhiliao.presentation.pages.settings.AboutUsPage (AboutUsPage.kt:44)");
            }
            // Colors, navigation state and Context are read here because PageContent captures
            // these locals rather than reading them again.
            ThemeColors colors = composer.Z(ThemeKt.getLocalThemeColors());
            NavState navState = NavStateKt.useNavState(composer, 0);
            // The Context is used only for the package lookup below.
            Context context = composer.Z(AndroidCompositionLocals_androidKt.c());
            Calendar.getInstance().get(1);
            composer.R(1890788296);
            // The view model is scoped to this owner; without one the page fails fast with
            // IllegalStateException.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.c);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Hilt supplies the factory passed to ViewModelKt.viewModel, so AppUpdateViewModel is
            // built through that factory rather than a plain default one.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.R(1729797275);
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner gets CreationExtras.Empty.INSTANCE.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The key argument is null, so lookup goes by class alone; each of the two R(...)
            // calls above is followed by one u0() call once the view model is obtained.
            ViewModel model = ViewModelKt.viewModel(AppUpdateViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.u0();
            composer.u0();
            AppUpdateViewModel viewModel = (AppUpdateViewModel) model;
            // uiState mirrors viewModel.uiState; PageContent reads it through getValue() for the
            // update row subtitle and for the dialog, so changes there reach the page.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            // The version pair is built only when the value read by S() is
            // Composer.Companion.Empty; otherwise the stored Pair is reused, so PackageManager is
            // not queried on every pass.
            Object remembered = composer.S();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.Empty) {
               String packageName = context.getPackageName();
               // SDK_INT is read once and drives both version checks below.
               int sdkInt = Build.VERSION.SDK_INT;
               PackageInfo packageInfo;
               // PackageManager.PackageInfoFlags exists from API 33, so newer releases take that
               // overload with no flags and older ones the int overload with 0; both ask for the
               // same basic PackageInfo.
               if (sdkInt >= 33) {
                  packageInfo = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
               } else {
                  packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
               }
               String rawVersionName = packageInfo.versionName;
               // A null versionName becomes an empty string, and the version line then reads just
               // "Version:".
               String name = rawVersionName == null ? "" : rawVersionName;
               // Before API 28 only the int versionCode exists, so it is widened to long, e.g. an
               // int code 42 becomes 42L.
               Long versionCode = sdkInt >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
               Pair created = new Pair<>(name, versionCode);
               composer.G(created);
               remembered = created;
            }
            // first holds the version name and second the Long code, in the order built above; the
            // casts depend on that order.
            Pair versionInfo = (Pair) remembered;
            String versionName = (String) versionInfo.first;
            ((Number) versionInfo.second).longValue();
            // Content lambda handed to BaseScreen; it captures colors, navState, viewModel,
            // versionName and uiState from AboutUsPage, so those must stay effectively final
            // there. It emits, in order, the header, a top spacer, the logo, name and version
            // block, the menu rows, the record row, the link row, the footer note, a bottom spacer
            // and, when requested, the update dialog.
            @SourceDebugExtension("SMAP\nAboutUsPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AboutUsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AboutUsPageKt$AboutUsPage$2\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,226:1\n87#2:227\n84#2,9:228\n87#2:259\n84#2,9:260\n87#2:292\n84#2,9:293\n94#2:330\n87#2:386\n84#2,9:387\n94#2:504\n94#2:509\n94#2:513\n81#3,6:237\n88#3,6:252\n81#3,6:269\n88#3,6:284\n81#3,6:302\n88#3,6:317\n96#3:329\n81#3,6:396\n88#3,6:411\n81#3,6:430\n88#3,6:445\n96#3:454\n81#3,6:468\n88#3,6:483\n96#3:498\n96#3:503\n96#3:508\n96#3:512\n402#4,9:243\n411#4:258\n402#4,9:275\n411#4:290\n402#4,9:308\n411#4:323\n412#4,2:327\n402#4,9:402\n411#4:417\n402#4,9:436\n411#4,3:451\n402#4,9:474\n411#4:489\n412#4,2:496\n412#4,2:501\n412#4,2:506\n412#4,2:510\n118#5:291\n118#5:324\n118#5:325\n118#5:326\n118#5:331\n118#5:418\n118#5:456\n118#5:500\n118#5:505\n1047#6,6:332\n1047#6,6:338\n1047#6,6:344\n1047#6,6:350\n1047#6,6:356\n1047#6,6:362\n1047#6,6:368\n1047#6,6:374\n1047#6,6:380\n1047#6,6:490\n1047#6,6:514\n99#7:419\n95#7,10:420\n106#7:455\n99#7:457\n95#7,10:458\n106#7:499\n*S KotlinDebug\n*F\n+ 1 AboutUsPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/AboutUsPageKt$AboutUsPage$2\n*L\n73#1:227\n73#1:228,9\n84#1:259\n84#1:260,9\n91#1:292\n91#1:293,9\n91#1:330\n169#1:386\n169#1:387,9\n169#1:504\n84#1:509\n73#1:513\n73#1:237,6\n73#1:252,6\n84#1:269,6\n84#1:284,6\n91#1:302,6\n91#1:317,6\n91#1:329\n169#1:396,6\n169#1:411,6\n184#1:430,6\n184#1:445,6\n184#1:454\n194#1:468,6\n194#1:483,6\n194#1:498\n169#1:503\n84#1:508\n73#1:512\n73#1:243,9\n73#1:258\n84#1:275,9\n84#1:290\n91#1:308,9\n91#1:323\n91#1:327,2\n169#1:402,9\n169#1:417\n184#1:436,9\n184#1:451,3\n194#1:474,9\n194#1:489\n194#1:496,2\n169#1:501,2\n84#1:506,2\n73#1:510,2\n89#1:291\n98#1:324\n100#1:325\n107#1:326\n114#1:331\n183#1:418\n193#1:456\n204#1:500\n212#1:505\n115#1:332,6\n116#1:338,6\n119#1:344,6\n127#1:350,6\n135#1:356,6\n143#1:362,6\n154#1:368,6\n165#1:374,6\n167#1:380,6\n201#1:490,6\n221#1:514,6\n184#1:419\n184#1:420,10\n184#1:455\n194#1:457\n194#1:458,10\n194#1:499\n*E\n")
            final class PageContent extends Lambda implements Function2 {
               // super(2) declares the two arguments the lambda takes: the composer and the change
               // bits.
               public PageContent() {
                  super(2);
               }

               // Generic Function2 entry: it unboxes the change bits, delegates to the typed
               // invoke and returns Unit.INSTANCE.
               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }

               // Uses the composer passed by its caller, not the one captured from AboutUsPage;
               // every nested layout here repeats the same steps of measure policy, key hash,
               // locals and materialized modifier.
               @FunctionKeyMeta(endOffset = 9037, key = -168467603, startOffset = 2964)
               @Composable
               @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
               public final void invoke(Composer $composer, int $changed) {
                  // With $changed = 2, ($changed & 3) is 2 and the first argument to z is false;
                  // with 0, 1 or 3 it is true. When z returns false the content is skipped and
                  // g0() runs.
                  if ($composer.z(($changed & 3) != 2, $changed & 1)) {
                     if (ComposerKt.G()) {
                        ComposerKt.traceEventStart(-168467603, $changed, -1,
                              "com.talbezo.zhiliao.presentation.pages.settings.AboutUsPage.<anonymous> (AboutUsPage.kt:72)");
                     }
                     Modifier.Companion companion = Modifier.Companion;
                     // The page modifier starts from SizeKt.f on Modifier.Companion and adds the
                     // palette background through BackgroundKt.d; the header later gets
                     // headerBackground instead.
                     Modifier pageModifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), colors.palette.background, null, 2,
                           null);
                     // Local copies of the captured values; later steps use these names, while the
                     // dialog step still reads uiState and viewModel directly.
                     ThemeColors pageColors = colors;
                     NavState nav = navState;
                     AppUpdateViewModel model = viewModel;
                     String version = versionName;
                     State<AppUpdateUiState> state = uiState;
                     // Every column in this lambda shares Arrangement.d; the page and scroll
                     // columns use Alignment.Companion.n, while the header and footer columns
                     // switch to Alignment.Companion.o.
                     Arrangement.INSTANCE.getClass();
                     Arrangement.Vertical verticalArrangement = Arrangement.d;
                     Alignment.Companion.getClass();
                     Alignment.Horizontal defaultAlignment = Alignment.Companion.n;
                     MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, defaultAlignment, $composer, 0);
                     // Each layout's key hash is the long from ComposablesKt.l(...) folded by
                     // Long.hashCode, which XORs its high and low 32 bits, e.g. 0x100000002L gives
                     // 1 ^ 2 = 3.
                     int pageKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                     // Locals and the materialized modifier are computed before the node is set
                     // up, because the setters below receive these finished values.
                     CompositionLocalMap pageLocals = $composer.D();
                     Modifier pageMaterialized = ComposedModifierKt.n($composer, pageModifier);
                     ComposeUiNode.Companion.getClass();
                     Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                     // Every nested layout in this lambda uses the same guard: when s() is
                     // non-null the node is set up and its content emitted; otherwise
                     // ComposablesKt.r() runs and the method ends with throw null, which Java
                     // raises as a NullPointerException.
                     if ($composer.s() != null) {
                        $composer.Y();
                        // j0 receives ComposeUiNode.Companion.Constructor only when m() is true,
                        // otherwise E() is called; either way the same setters follow.
                        if ($composer.m()) {
                           $composer.j0(constructor);
                        } else {
                           $composer.E();
                        }
                        // Values are passed to Updater.o with SetMeasurePolicy,
                        // SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier in
                        // that order, with ComposeUiNode.Companion.k passed to Updater.l before
                        // the modifier; later layouts reuse these setter references.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        Updater.o($composer, pagePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
                        Updater.o($composer, pageLocals, setLocals);
                        Integer pageKeyHashValue = pageKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                        Updater.o($composer, pageKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.k;
                        Updater.l($composer, nodeInit);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
                        Updater.o($composer, pageMaterialized, setModifier);
                        // The header gets the title literal and a modifier built from
                        // pageColors.headerBackground, and is emitted before the column that
                        // carries the remembered scroll state.
                        NormalHeaderKt.NormalHeader("\u5173\u4e8e\u6211\u4eec", null, false,
                              yb_2.D(BackgroundKt.d(companion, pageColors.headerBackground, null, 2, null)), 0L, 0L,
                              0.0F, 0, null, null, $composer, 6, 1014);
                        // rememberScrollState(0, ...) starts at offset 0 and is kept across
                        // passes; ScrollKt.m combines it with SizeKt.f for the content column.
                        Modifier scrollModifier = ScrollKt.m(SizeKt.f(companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false,
                              14, null);
                        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, defaultAlignment, $composer, 0);
                        int scrollKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                        CompositionLocalMap scrollLocals = $composer.D();
                        Modifier scrollMaterialized = ComposedModifierKt.n($composer, scrollModifier);
                        if ($composer.s() != null) {
                           $composer.Y();
                           if ($composer.m()) {
                              $composer.j0(constructor);
                           } else {
                              $composer.E();
                           }
                           Updater.o($composer, scrollPolicy, setMeasurePolicy);
                           Updater.o($composer, scrollLocals, setLocals);
                           // ComposeSetup.setCompositeKeyHash is given the key hash, the setter
                           // and nodeInit, in place of the separate Updater.o and Updater.l calls
                           // used for the page column.
                           ComposeSetup.setCompositeKeyHash(scrollKeyHash, $composer, setKeyHash, $composer, nodeInit);
                           Updater.o($composer, scrollMaterialized, setModifier);
                           // largeSpacing (24) is used twice: before the header block and again
                           // after the footer.
                           float largeSpacing = 24;
                           SpacerKt.Spacer(SizeKt.i(companion, largeSpacing), $composer, 6);
                           Alignment.Horizontal centeredAlignment = Alignment.Companion.o;
                           // SizeKt.h(companion, ...) is applied to both the header and footer
                           // columns, while the two footer rows use bare Modifier.Companion.
                           Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
                           MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centeredAlignment, $composer, 48);
                           int headerKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                           CompositionLocalMap headerLocals = $composer.D();
                           Modifier headerMaterialized = ComposedModifierKt.n($composer, headerModifier);
                           if ($composer.s() != null) {
                              $composer.Y();
                              if ($composer.m()) {
                                 $composer.j0(constructor);
                              } else {
                                 $composer.E();
                              }
                              Updater.o($composer, headerPolicy, setMeasurePolicy);
                              Updater.o($composer, headerLocals, setLocals);
                              ComposeSetup.setCompositeKeyHash(headerKeyHash, $composer, setKeyHash, $composer, nodeInit);
                              Updater.o($composer, headerMaterialized, setModifier);
                              // The logo is R.drawable.app_logo with a null content description,
                              // sized through SizeKt.w(companion, 80).
                              ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_logo, $composer, 0), null, SizeKt.w(companion, 80), null, null, 0.0F,
                                    null, $composer, Painter.m | 0x1b0, 120);
                              SpacerKt.Spacer(SizeKt.i(companion, 12), $composer, 6);
                              // The name comes from R.string.app_name at size 17 with FontWeight.w
                              // in textPrimary; the version below uses textSecondary at 13.
                              String appName = StringResources_androidKt.stringResource(R.string.app_name, $composer, 0);
                              long appNameSize = TextUnitKt.m(17);
                              FontWeight.Companion.getClass();
                              FontWeight appNameWeight = FontWeight.w;
                              TextKt.t(appName, null, pageColors.textPrimary, null, appNameSize, null, appNameWeight, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, $composer, 1597440, 0, 262058);
                              SpacerKt.Spacer(SizeKt.i(companion, 6), $composer, 6);
                              // versionText appends the stored name with no space, e.g. a name
                              // "2.1.0" gives "Version:2.1.0".
                              String versionText = "Version:" + version;
                              long versionSize = TextUnitKt.m(13);
                              TextKt.t(versionText, null, pageColors.textSecondary, null, versionSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, $composer, 24576, 0, 262122);
                              $composer.I();
                              SpacerKt.Spacer(SizeKt.i(companion, 30), $composer, 6);
                              // Each navigation row uses the same step: a new Action capturing nav
                              // is built and stored with G when v0(nav) returns true or the slot
                              // is still Composer.Companion.Empty; otherwise the stored callback
                              // is reused, so the row keeps one callback object while nav stays
                              // the same.
                              boolean feedbackChanged = $composer.v0(nav);
                              Object onFeedback = $composer.S();
                              rememberFeedback: {
                                 if (!feedbackChanged) {
                                    Composer.Companion.getClass();
                                    if (onFeedback != Composer.Companion.Empty) {
                                       break rememberFeedback;
                                    }
                                 }
                                 // FeedbackAction pushes Destination.FeedbackDestination, the only
                                 // navigation row here that does not open a web page.
                                 onFeedback = new FeedbackAction(nav);
                                 $composer.G(onFeedback);
                              }
                              // Navigation rows pass an empty subtitle; only the update row and
                              // the email row pass text there.
                              MenuItemKt.MenuItem("\u610f\u89c1\u53cd\u9988", "", (Function0) onFeedback, null, false, null, null,
                                    $composer, 54, 120);
                              boolean privacyChanged = $composer.v0(nav);
                              Object onPrivacy = $composer.S();
                              rememberPrivacy: {
                                 if (!privacyChanged) {
                                    Composer.Companion.getClass();
                                    if (onPrivacy != Composer.Companion.Empty) {
                                       break rememberPrivacy;
                                    }
                                 }
                                 // PrivacyPolicyAction opens a web page for
                                 // AppConfig.PRIVACY_POLICY_URL under the same title as this row.
                                 onPrivacy = new PrivacyPolicyAction(nav);
                                 $composer.G(onPrivacy);
                              }
                              MenuItemKt.MenuItem("\u9690\u79c1\u653f\u7b56", "", (Function0) onPrivacy, null, false, null, null,
                                    $composer, 54, 120);
                              boolean agreementChanged = $composer.v0(nav);
                              Object onAgreement = $composer.S();
                              rememberAgreement: {
                                 if (!agreementChanged) {
                                    Composer.Companion.getClass();
                                    if (onAgreement != Composer.Companion.Empty) {
                                       break rememberAgreement;
                                    }
                                 }
                                 // UserAgreementAction opens a web page for
                                 // AppConfig.USER_AGREEMENT_URL.
                                 onAgreement = new UserAgreementAction(nav);
                                 $composer.G(onAgreement);
                              }
                              MenuItemKt.MenuItem("\u7528\u6237\u534f\u8bae", "", (Function0) onAgreement, null, false, null, null,
                                    $composer, 54, 120);
                              boolean infoListChanged = $composer.v0(nav);
                              Object onInfoList = $composer.S();
                              rememberInfoList: {
                                 if (!infoListChanged) {
                                    Composer.Companion.getClass();
                                    if (onInfoList != Composer.Companion.Empty) {
                                       break rememberInfoList;
                                    }
                                 }
                                 // PersonalInfoListAction opens a web page for
                                 // AppConfig.PERSONAL_INFO_LIST_URL.
                                 onInfoList = new PersonalInfoListAction(nav);
                                 $composer.G(onInfoList);
                              }
                              MenuItemKt.MenuItem("\u4e2a\u4eba\u4fe1\u606f\u6536\u96c6\u6e05\u5355", "", (Function0) onInfoList,
                                    null, false, null, null, $composer, 54, 120);
                              boolean permissionsChanged = $composer.v0(nav);
                              Object onPermissions = $composer.S();
                              rememberPermissions: {
                                 if (!permissionsChanged) {
                                    Composer.Companion.getClass();
                                    if (onPermissions != Composer.Companion.Empty) {
                                       break rememberPermissions;
                                    }
                                 }
                                 // PermissionListAction opens a web page for
                                 // AppConfig.PERMISSION_LIST_URL.
                                 onPermissions = new PermissionListAction(nav);
                                 $composer.G(onPermissions);
                              }
                              MenuItemKt.MenuItem("\u4e2a\u4eba\u4fe1\u606f\u4e0e\u6743\u9650", "", (Function0) onPermissions, null,
                                    false, null, null, $composer, 54, 120);
                              boolean sharingChanged = $composer.v0(nav);
                              Object onSharing = $composer.S();
                              rememberSharing: {
                                 if (!sharingChanged) {
                                    Composer.Companion.getClass();
                                    if (onSharing != Composer.Companion.Empty) {
                                       break rememberSharing;
                                    }
                                 }
                                 // ThirdPartySharingAction opens a web page for
                                 // AppConfig.THIRD_PARTY_SHARING_URL.
                                 onSharing = new ThirdPartySharingAction(nav);
                                 $composer.G(onSharing);
                              }
                              MenuItemKt.MenuItem("\u7b2c\u4e09\u65b9\u5171\u4eab\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355",
                                    "", (Function0) onSharing, null, false, null, null, $composer, 54, 120);
                              boolean realNameChanged = $composer.v0(nav);
                              Object onRealName = $composer.S();
                              rememberRealName: {
                                 if (!realNameChanged) {
                                    Composer.Companion.getClass();
                                    if (onRealName != Composer.Companion.Empty) {
                                       break rememberRealName;
                                    }
                                 }
                                 // RealNameAgreementAction opens a web page for
                                 // AppConfig.REAL_NAME_AGREEMENT_URL.
                                 onRealName = new RealNameAgreementAction(nav);
                                 $composer.G(onRealName);
                              }
                              MenuItemKt.MenuItem("\u5b9e\u540d\u8ba4\u8bc1\u534f\u8bae", "", (Function0) onRealName, null, false,
                                    null, null, $composer, 54, 120);
                              // While isChecking is true the update row shows the checking literal
                              // as its subtitle, otherwise an empty one; reading the state here
                              // ties this row to uiState changes.
                              String checkingText = state.getValue().isChecking ? "\u68c0\u67e5\u4e2d..." : "";
                              // The update callback is keyed on the view model through U(model)
                              // rather than v0, and is rebuilt only when that returns true or the
                              // slot is empty.
                              boolean modelChanged = $composer.U(model);
                              Object onCheckUpdate = $composer.S();
                              rememberCheckUpdate: {
                                 if (!modelChanged) {
                                    Composer.Companion.getClass();
                                    if (onCheckUpdate != Composer.Companion.Empty) {
                                       break rememberCheckUpdate;
                                    }
                                 }
                                 onCheckUpdate = new CheckUpdateAction(model);
                                 $composer.G(onCheckUpdate);
                              }
                              MenuItemKt.MenuItem("\u7248\u672c\u66f4\u65b0", checkingText, (Function0) onCheckUpdate, null, false, null,
                                    null, $composer, 6, 120);
                              AppConfig.INSTANCE.getClass();
                              // The email row shows AppConfig.SUPPORT_EMAIL as its subtitle.
                              String email = AppConfig.SUPPORT_EMAIL;
                              // This callback captures nothing, so the shared
                              // OfficialEmailAction.INSTANCE is stored only when the slot is empty
                              // and never swapped afterwards.
                              Object onEmail = $composer.S();
                              Composer.Companion.getClass();
                              // empty is kept in a local and reused by the link and dialog steps
                              // further down.
                              Object empty = Composer.Companion.Empty;
                              if (onEmail == empty) {
                                 onEmail = OfficialEmailAction.INSTANCE;
                                 $composer.G(onEmail);
                              }
                              MenuItemKt.MenuItem("\u5b98\u65b9\u90ae\u7bb1", email, (Function0) onEmail, null, false, null,
                                    null, $composer, 24966, 104);
                              Modifier footerModifier = SizeKt.h(companion, 0.0F, 1, null);
                              MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centeredAlignment, $composer, 48);
                              int footerKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                              CompositionLocalMap footerLocals = $composer.D();
                              Modifier footerMaterialized = ComposedModifierKt.n($composer, footerModifier);
                              if ($composer.s() != null) {
                                 $composer.Y();
                                 if ($composer.m()) {
                                    $composer.j0(constructor);
                                 } else {
                                    $composer.E();
                                 }
                                 Updater.o($composer, footerPolicy, setMeasurePolicy);
                                 Updater.o($composer, footerLocals, setLocals);
                                 ComposeSetup.setCompositeKeyHash(footerKeyHash, $composer, setKeyHash, $composer, nodeInit);
                                 Updater.o($composer, footerMaterialized, setModifier);
                                 // smallSpacing (10) separates the footer parts: it sets the
                                 // spacer before the record row and is passed to both
                                 // ComposeSteps.endNodeAndSpace calls.
                                 float smallSpacing = 10;
                                 SpacerKt.Spacer(SizeKt.i(companion, smallSpacing), $composer, 6);
                                 // Both footer rows share Arrangement.b and Alignment.Companion.k.
                                 Arrangement.Horizontal rowArrangement = Arrangement.b;
                                 Alignment.Vertical rowAlignment = Alignment.Companion.k;
                                 MeasurePolicy recordRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 0);
                                 int recordRowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                                 CompositionLocalMap recordRowLocals = $composer.D();
                                 Modifier recordRowMaterialized = ComposedModifierKt.n($composer, companion);
                                 if ($composer.s() != null) {
                                    $composer.Y();
                                    if ($composer.m()) {
                                       $composer.j0(constructor);
                                    } else {
                                       $composer.E();
                                    }
                                    Updater.o($composer, recordRowPolicy, setMeasurePolicy);
                                    Updater.o($composer, recordRowLocals, setLocals);
                                    ComposeSetup.setCompositeKeyHash(recordRowKeyHash, $composer, setKeyHash, $composer, nodeInit);
                                    Updater.o($composer, recordRowMaterialized, setModifier);
                                    long recordLabelSize = TextUnitKt.m(12);
                                    // The record row pairs a label literal with
                                    // AppConfig.ICP_NUMBER, the number drawn in
                                    // FontsKt.getNumberFontFamily(); both texts use size 12 and
                                    // textSecondary.
                                    TextKt.t("APP\u5907\u6848\u53f7:", null, pageColors.textSecondary, null, recordLabelSize, null, null,
                                          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                          24582, 0, 262122);
                                    String recordNumber = AppConfig.ICP_NUMBER;
                                    long recordNumberSize = TextUnitKt.m(12);
                                    TextKt.t(recordNumber, null, pageColors.textSecondary, null, recordNumberSize, null, null, FontsKt.getNumberFontFamily(), 0L, null,
                                          null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 261994);
                                    ComposeSteps.endNodeAndSpace($composer, companion, smallSpacing, $composer, 6);
                                    MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 0);
                                    int linkRowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
                                    CompositionLocalMap linkRowLocals = $composer.D();
                                    Modifier linkRowMaterialized = ComposedModifierKt.n($composer, companion);
                                    if ($composer.s() != null) {
                                       $composer.Y();
                                       if ($composer.m()) {
                                          $composer.j0(constructor);
                                       } else {
                                          $composer.E();
                                       }
                                       Updater.o($composer, linkRowPolicy, setMeasurePolicy);
                                       Updater.o($composer, linkRowLocals, setLocals);
                                       ComposeSetup.setCompositeKeyHash(linkRowKeyHash, $composer, setKeyHash, $composer, nodeInit);
                                       Updater.o($composer, linkRowMaterialized, setModifier);
                                       long linkLabelSize = TextUnitKt.m(12);
                                       TextKt.t("\u67e5\u8be2\u94fe\u63a5:", null, pageColors.textSecondary, null, linkLabelSize, null,
                                             null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                             $composer, 24582, 0, 262122);
                                       long linkSize = TextUnitKt.m(12);
                                       long linkColor = pageColors.textSecondary;
                                       FontFamily linkFamily = FontsKt.defaultFontFamily;
                                       // Like the email row, the link callback is the singleton
                                       // BeianLinkAction.INSTANCE, stored only when the slot is
                                       // empty.
                                       Object onLink = $composer.S();
                                       if (onLink == empty) {
                                          onLink = BeianLinkAction.INSTANCE;
                                          $composer.G(onLink);
                                       }
                                       // The link text is made clickable through
                                       // ModifierUtilsKt.clickableNoRipple and drawn in
                                       // FontsKt.defaultFontFamily.
                                       TextKt.t("https://beian.miit.gov.cn/", ModifierUtilsKt.clickableNoRipple(companion, (Function0) onLink),
                                             linkColor, null, linkSize, null, null, linkFamily, 0L, null, null, 0L, 0, false,
                                             0, 0, null, null, $composer, 24582, 0, 261992);
                                       ComposeSteps.endNodeAndSpace($composer, companion, smallSpacing, $composer, 6);
                                       // footerNote comes from R.string.footer_note and is the
                                       // last text before the bottom spacer.
                                       String footerNote = StringResources_androidKt.stringResource(R.string.footer_note, $composer, 0);
                                       long footerNoteSize = TextUnitKt.m(12);
                                       TextKt.t(footerNote, null, pageColors.textSecondary, null, footerNoteSize, null, null, null, 0L, null, null,
                                             0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
                                       $composer.I();
                                       SpacerKt.Spacer(SizeKt.i(companion, largeSpacing), $composer, 6);
                                       $composer.I();
                                       $composer.I();
                                       // latestVersion is read once into a local so the null check
                                       // and the dialog call see the same value.
                                       AppVersionEntity latestVersion = ((AppUpdateUiState) uiState.getValue()).latestVersion;
                                       // The dialog appears only when showUpdateDialog is true and
                                       // latestVersion is non-null; e.g. showUpdateDialog true
                                       // with latestVersion null takes the else branch. Each
                                       // branch calls w0 with its own key, 2004270835 or
                                       // 2004426517, and then o0().
                                       if (((AppUpdateUiState) uiState.getValue()).showUpdateDialog && latestVersion != null) {
                                          $composer.w0(2004270835);
                                          boolean dialogModelChanged = $composer.U(viewModel);
                                          AppUpdateViewModel dialogModel = viewModel;
                                          Object onDialogAction = $composer.S();
                                          // The dialog callback is rebuilt when U(viewModel)
                                          // returns true or the slot is empty; ConfirmUpdateAction
                                          // calls resetUpdateState on the view model.
                                          if (dialogModelChanged || onDialogAction == empty) {
                                             onDialogAction = new ConfirmUpdateAction(dialogModel);
                                             $composer.G(onDialogAction);
                                          }
                                          AppUpdateDialogKt.AppUpdateDialog(latestVersion, (Function0) onDialogAction, $composer, 0);
                                          $composer.o0();
                                       } else {
                                          $composer.w0(2004426517);
                                          $composer.o0();
                                       }
                                       if (ComposerKt.G()) {
                                          ComposerKt.P();
                                       }
                                       // Normal exit; the throw null paths below are reached only
                                       // when the matching s() check fails.
                                       return;
                                    }
                                    ComposablesKt.r();
                                    throw null;
                                 }
                                 ComposablesKt.r();
                                 throw null;
                              }
                              ComposablesKt.r();
                              throw null;
                           }
                           ComposablesKt.r();
                           throw null;
                        }
                        ComposablesKt.r();
                        throw null;
                     }
                     ComposablesKt.r();
                     throw null;
                  }
                  // Reached when z(...) returns false for this lambda.
                  $composer.g0();
               }
            }
            // rememberComposableLambda uses key -168467603, the same as PageContent.invoke's
            // FunctionKeyMeta, and receives a new PageContent each pass; BaseScreen gets the view
            // model and that lambda, with AppUpdateViewModel.$stable OR 0x30 as its flags.
            BaseScreenKt.BaseScreen(viewModel, (Function2) ComposableLambdaKt.rememberComposableLambda(-168467603, true, new PageContent(), composer, 54), composer, AppUpdateViewModel.$stable | 0x30);
            if (ComposerKt.G()) {
               ComposerKt.P();
            }
         } else {
            composer.g0();
         }
         // When t() returns null no restart lambda is stored.
         ScopeUpdateScope scope = composer.t();
         if (scope != null) {
            // Restart calls AboutUsPage again with a later composer and the original $changed with
            // bit 0 set, passed through RecomposeScopeImplKt.a; e.g. $changed 0 becomes 1 before
            // that call.
            final class Restart extends Lambda implements Function2 {
               public Restart() {
                  super(2);
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer restartComposer, int force) {
                  AboutUsPageKt.AboutUsPage(restartComposer, RecomposeScopeImplKt.a($changed | 1));
               }
            }
            // The new lambda is written into the scope's field d, replacing whatever was held
            // there.
            Restart restart = new Restart();
            ((RecomposeScopeImpl) scope).d = restart;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the current AppUpdateUiState from a typed State; each call reads getValue() again, so
    * two calls may see different values if the state changes in between.
    */
   public static final AppUpdateUiState unwrapState(State<AppUpdateUiState> state) {
      return state.getValue();
   }

   /**
    * Same read for a raw State; the cast throws ClassCastException when the held value is another
    * type, and a null value comes back as null.
    */
   public static final AppUpdateUiState castState(State state) {
      return (AppUpdateUiState) state.getValue();
   }

   // Rethrows checked exceptions (e.g. from PackageManager) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as-is; the
      // RuntimeException return type lets callers write throw sneakyThrow(...), though nothing is
      // ever returned.
      throw (T) thrown;
   }
}
