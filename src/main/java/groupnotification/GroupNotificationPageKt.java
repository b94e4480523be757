/*
 * Compose screen for group join requests. GroupNotificationPage gets a GroupNotificationViewModel,
 * building it from the ViewModelStoreOwner when the argument is omitted, and turns its uiState
 * into a State. Inside BaseScreen it lays out a title, a three-tab PagerTabRow and a three-page
 * pager whose pages GroupRequestPagerPage fills. Each page calls JoinApplyContent, which shows
 * EmptyState for an empty list or a lazy list whose rows JoinRequestItemRenderer turns into
 * JoinGroupRequestItem calls. Callbacks flow down from the pager page to each row, and every
 * composable stores a restart lambda that calls it again with the same arguments.
 */
package groupnotification;

import androidx.compose.foundation.i1_2;
import androidx.compose.foundation.j1_2;
import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.j8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.lazy.h_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import com.talbezo.zhiliao.R;

import c4.g_2;
import c4.k0_2;
import c4.z_2;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.JoinGroupRequest;
import cn.wildfirechat.model.UserInfo;

import app.ui.components.EmptyStateKt;
import app.ui.components.PagerTabRowKt;
import components.TitleBarKt;
import components.UserNameKt;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function3;
import d70.r_2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import f6.b0_2;

import h5.ComposeUiNode;

import image.NetworkImageKt;

import java.util.List;

import ka.o_2;

import la0.StringsKt;

import le0.m_2;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.ScopeUpdateScope;
import m3.State;
import m3.Updater;
import m3.a9_2;
import m3.q6_2;
import m3.r6_2;
import m3.z0_2;

import m5.i_2;

import cn.wildfirechat.remote.ChatManager;

import app.route.NavState;
import app.route.NavStateKt;

import app.pager.o1_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.BaseScreenKt;
import unnamed.NodeUpdateKt;

import app.util4.LogExtensionsKt;
import app.util4.ModifierUtilsKt;

import app.notification2.GroupNotificationUiState;
import app.notification2.GroupNotificationViewModel;

@SourceDebugExtension("SMAP\nGroupNotificationPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt\n+ 2 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 3 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 7 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 10 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 11 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 12 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,262:1\n46#2,7:263\n86#3,6:270\n75#4:276\n75#4:289\n1047#5,6:277\n1047#5,6:283\n1047#5,6:292\n1047#5,6:409\n1047#5,6:421\n1#6:290\n118#7:291\n118#7:330\n118#7:331\n118#7:332\n118#7:365\n118#7:366\n118#7:404\n118#7:405\n118#7:406\n118#7:407\n118#7:408\n118#7:415\n118#7:416\n118#7:417\n118#7:418\n118#7:419\n118#7:420\n99#8:298\n96#8,9:299\n99#8:371\n95#8,10:372\n106#8:430\n106#8:434\n81#9,6:308\n88#9,6:323\n81#9,6:343\n88#9,6:358\n96#9:369\n81#9,6:382\n88#9,6:397\n96#9:429\n96#9:433\n402#10,9:314\n411#10:329\n402#10,9:349\n411#10:364\n412#10,2:367\n402#10,9:388\n411#10:403\n412#10,2:427\n412#10,2:431\n87#11:333\n84#11,9:334\n94#11:370\n85#12:435\n*S KotlinDebug\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt\n*L\n57#1:263,7\n57#1:270,6\n59#1:276\n168#1:289\n61#1:277,6\n143#1:283,6\n182#1:292,6\n217#1:409,6\n233#1:421,6\n181#1:291\n189#1:330\n190#1:331\n192#1:332\n195#1:365\n204#1:366\n218#1:404\n219#1:405\n220#1:406\n222#1:407\n223#1:408\n231#1:415\n234#1:416\n235#1:417\n236#1:418\n238#1:419\n239#1:420\n178#1:298\n178#1:299,9\n215#1:371\n215#1:372,10\n215#1:430\n178#1:434\n178#1:308,6\n178#1:323,6\n193#1:343,6\n193#1:358,6\n193#1:369\n215#1:382,6\n215#1:397,6\n215#1:429\n178#1:433\n178#1:314,9\n178#1:329\n193#1:349,9\n193#1:364\n193#1:367,2\n215#1:388,9\n215#1:403\n215#1:427,2\n178#1:431,2\n193#1:333\n193#1:334,9\n193#1:370\n60#1:435\n*E\n")
public final class GroupNotificationPageKt {
   // Entry composable. It works out whether viewModel changed and supplies a default when the
   // argument was omitted. It then builds the pager state and gives BaseScreen the PageContent
   // lambda, which captures the pager state, view model, NavState and uiState.
   @k0_2(endOffset = 5404, key = -534108868, startOffset = 2521)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void GroupNotificationPage(@m_2 GroupNotificationViewModel viewModel, @m_2 Composer $composer, int $changed, int $default) {
      Composer composer = $composer.p(-534108868);
      int $dirty;
      // When $changed leaves bits 1 and 2 unset, they are filled here. The value is 4 if viewModel
      // was passed and the composer check returns true (v0 when bit 8 of $changed is clear, U
      // otherwise), and 2 otherwise. An omitted viewModel always yields 2.
      if (($changed & 6) == 0) {
         $dirty = (($default & 1) == 0 && (($changed & 8) == 0 ? composer.v0(viewModel) : composer.U(viewModel)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      // Example: an omitted viewModel with $changed 0 gives $dirty 2, so ($dirty & 3) != 2 is
      // false, and bit 0 of $dirty goes in as the second argument.
      if (composer.z(($dirty & 3) != 2, $dirty & 1)) {
         composer.V();
         // The default view model is built only when bit 0 of $changed is clear or composer.n0()
         // returns true. Otherwise this branch calls g0() and clears the viewModel bits only if
         // the argument was omitted.
         if (($changed & 1) != 0 && !composer.n0()) {
            composer.g0();
            if (($default & 1) != 0) {
               $dirty &= ~0xe;
            }
         } else if (($default & 1) != 0) {
            // Default path: find the owner, get a factory for it, pick creation extras and request
            // a GroupNotificationViewModel for that owner.
            composer.R(1890788296);
            q2_2 owner = ka.b_2.a.c(composer, ka.b_2.c);
            // With no owner there is nowhere to take the view model from, so composition stops
            // with this IllegalStateException.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(owner, composer, 0);
            composer.R(1729797275);
            // An owner that is an a0_2 supplies its own getDefaultViewModelCreationExtras. Any
            // other owner gets the fixed ja.a_2.b_2.c value.
            ja.a_2 extras = owner instanceof a0_2 ? ((a0_2) owner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            i2_2 created = o_2.b(GroupNotificationViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.u0();
            composer.u0();
            viewModel = (GroupNotificationViewModel) created;
            // After a default is chosen, the three viewModel bits (0xe) are cleared, so they no
            // longer carry the caller's flags for the argument.
            $dirty &= ~0xe;
         }
         composer.J();
         if (ComposerKt.G()) {
            ComposerKt.Q(-534108868, $dirty, -1,
                  "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.GroupNotificationPage (GroupNotificationPage.kt:57)");
         }
         ThemeColors colors = composer.Z(ThemeKt.getLocalThemeColors());
         // uiState is not read here. It is passed to PageContent, and GroupRequestPagerPage reads
         // its value for each page it draws.
         State uiState = a9_2.b(viewModel.uiState, null, composer, 0, 1);
         Object pageCount = composer.S();
         Composer.a.getClass();
         // The page-count provider has no inputs. ThreeProvider.INSTANCE is stored only when the
         // value read back equals Composer.a_2.b, and the stored one is reused afterwards.
         if (pageCount == Composer.a_2.b) {
            pageCount = ThreeProvider.INSTANCE;
            composer.G(pageCount);
         }
         // The page count comes from ThreeProvider, so there are three pages. This must stay equal
         // to the three tab labels and the three branches in GroupRequestPagerPage. Mask 3 leaves
         // the first two arguments, 0 and 0.0F, to their defaults.
         o1_2 pagerState = s2.s1_2.q(0, 0.0F, (Function0) pageCount, composer, 384, 3);
         // NavState is passed down to page 0, whose row click opens the applicant's user info
         // page.
         NavState navState = NavStateKt.useNavState(composer, 0);
         GroupNotificationViewModel pageViewModel = viewModel;
         // Content lambda for BaseScreen: a column holding the title bar, then a box with the tab
         // row, then the pager. The captured locals are copied into vm, nav, state and pager
         // before the column is built.
         @SourceDebugExtension("SMAP\nGroupNotificationPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$GroupNotificationPage$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,262:1\n87#2:263\n84#2,9:264\n94#2:334\n81#3,6:273\n88#3,6:288\n81#3,6:305\n88#3,6:320\n96#3:329\n96#3:333\n402#4,9:279\n411#4:294\n402#4,9:311\n411#4,3:326\n412#4,2:331\n118#5:295\n70#6:296\n68#6,8:297\n77#6:330\n*S KotlinDebug\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$GroupNotificationPage$1\n*L\n65#1:263\n65#1:264,9\n65#1:334\n65#1:273,6\n65#1:288,6\n68#1:305,6\n68#1:320,6\n68#1:329\n65#1:333\n65#1:279,9\n65#1:294\n68#1:311,9\n68#1:326,3\n65#1:331,2\n71#1:295\n68#1:296\n68#1:297,8\n68#1:330\n*E\n")
         final class PageContent extends Lambda implements Function2 {
            public PageContent() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.a;
            }

            @k0_2(endOffset = 5402, key = -1146627736, startOffset = 2834)
            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer innerComposer, int changed) {
               // The body runs behind the check on (changed & 3) != 2. When that composer call
               // returns false, g0() runs instead and nothing is emitted.
               if (innerComposer.z((changed & 3) != 2, changed & 1)) {
                  if (ComposerKt.G()) {
                     ComposerKt.Q(-1146627736, changed, -1,
                           "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.GroupNotificationPage.<anonymous> (GroupNotificationPage.kt:64)");
                  }
                  g0_2.a_2 modifier = g0_2.q0;
                  g0_2 columnModifier = s9_2.f(modifier, 0.0F, 1, null);
                  o1_2 pager = pagerState;
                  GroupNotificationViewModel vm = pageViewModel;
                  NavState nav = navState;
                  State<GroupNotificationUiState> state = uiState;
                  t_2.a.getClass();
                  t_2.n_2 verticalArrangement = t_2.d;
                  e_2.a.getClass();
                  f1_2 columnPolicy = p0_2.b(verticalArrangement, e_2.a_2.n, innerComposer, 0);
                  int columnKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                  z0_2 columnLocals = innerComposer.D();
                  g0_2 columnMaterialized = n_2.n(innerComposer, columnModifier);
                  ComposeUiNode.x1.getClass();
                  Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
                  // If composer.s() is null, m3.a0_2.r() is called, and should it return, throw
                  // null raises a NullPointerException. Every node set up in this file repeats
                  // this guard.
                  if (innerComposer.s() == null) {
                     m3.a0_2.r();
                     throw null;
                  }
                  innerComposer.Y();
                  if (innerComposer.m()) {
                     innerComposer.j0(constructor);
                  } else {
                     innerComposer.E();
                  }
                  // Each node is configured in a fixed order: measure policy, locals, key hash,
                  // init, then the materialized modifier. Later nodes keep this order, with
                  // NodeUpdateKt.applyKeyHash receiving the key-hash setter and init function in
                  // place of the two separate calls.
                  Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
                  Updater.o(innerComposer, columnPolicy, setMeasurePolicy);
                  Function2<ComposeUiNode, z0_2, Unit> setLocals = ComposeUiNode.a_2.f_4;
                  Updater.o(innerComposer, columnLocals, setLocals);
                  Integer columnKeyHashValue = columnKeyHash;
                  Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
                  Updater.o(innerComposer, columnKeyHashValue, setKeyHash);
                  Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.a_2.k;
                  Updater.l(innerComposer, initNode);
                  Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
                  Updater.o(innerComposer, columnMaterialized, setModifier);
                  // The title comes from R.string.group_notification_title. Mask 1022 sets bits 1
                  // to 9, so the nine arguments after the title take their defaults.
                  TitleBarKt.TitleBar(i_2.d(R.string.group_notification_title, innerComposer, 0), null, false, null, 0L, 0L, 0.0F, 0, null, null, innerComposer,
                        0, 1022);
                  g0_2 tabBoxModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 44);
                  f1_2 boxPolicy = c0_2.k(e_2.a_2.f, false);
                  int boxKeyHash = Long.hashCode(m3.a0_2.l(innerComposer, 0));
                  z0_2 boxLocals = innerComposer.D();
                  g0_2 boxMaterialized = n_2.n(innerComposer, tabBoxModifier);
                  if (innerComposer.s() == null) {
                     m3.a0_2.r();
                     throw null;
                  }
                  innerComposer.Y();
                  if (innerComposer.m()) {
                     innerComposer.j0(constructor);
                  } else {
                     innerComposer.E();
                  }
                  Updater.o(innerComposer, boxPolicy, setMeasurePolicy);
                  Updater.o(innerComposer, boxLocals, setLocals);
                  NodeUpdateKt.applyKeyHash(boxKeyHash, innerComposer, setKeyHash, innerComposer, initNode);
                  Updater.o(innerComposer, boxMaterialized, setModifier);
                  // Label order is page order: index 0 join apply, 1 my apply, 2 others invite,
                  // matching GroupRequestPagerPage's branches. Reordering one without the other
                  // shows a list under the wrong tab.
                  PagerTabRowKt.PagerTabRow(f60.j0_2.Q(new String[]{i_2.d(R.string.tab_join_apply, innerComposer, 0), i_2.d(R.string.tab_my_apply, innerComposer, 0),
                        i_2.d(R.string.tab_others_invite, innerComposer, 0)}), pager, null, true, 0.0F, 0L, 0L, 0L, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, innerComposer, 3072, 0, 8180);
                  innerComposer.I();
                  // The pager draws each page through GroupRequestPagerPage, which gets the view
                  // model, NavState and uiState captured above. The lambda is wrapped with key
                  // -1550196641, the same key that GroupRequestPagerPage.invoke carries.
                  s2.k0_2.j(pager, s9_2.f(modifier, 0.0F, 1, null), null, null, 0, 0.0F, null, null, true, false, null,
                        null, null, null,
                        (r_2) c4.a0_2.e(-1550196641, true, new GroupRequestPagerPage(vm, nav, state), innerComposer, 54), innerComposer,
                        100663344, 24576, 16124);
                  innerComposer.I();
                  if (ComposerKt.G()) {
                     ComposerKt.P();
                  }
                  return;
               }
               innerComposer.g0();
            }
         }
         // PageContent is wrapped under key -1146627736, which matches the key on its own invoke.
         g_2 content = c4.a0_2.e(-1146627736, true, new PageContent(), composer, 54);
         // The viewModel bits of $dirty (0xe) pass through as BaseScreen's first-parameter flags.
         // 0x180 fills the third parameter's field, where the content lambda goes, and
         // GroupNotificationViewModel.$stable is ORed in.
         int screenFlags = GroupNotificationViewModel.$stable | 0x180 | $dirty & 0xe;
         GroupNotificationViewModel screenViewModel = viewModel;
         // Default mask 2 leaves the 0L second argument to BaseScreen's default.
         BaseScreenKt.BaseScreen(screenViewModel, 0L, (Function2) content, composer, screenFlags, 2);
         if (ComposerKt.G()) {
            ComposerKt.P();
         }
         // viewModel is set back to the instance handed to BaseScreen, and the restart lambda
         // below captures this value.
         viewModel = screenViewModel;
      } else {
         composer.g0();
      }
      // A restart lambda is stored only when composer.t() returns a scope. It is assigned to field
      // d of that scope cast to q6_2.
      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         GroupNotificationViewModel restartViewModel = viewModel;
         final class RestartGroup extends Lambda implements Function2 {
            public RestartGroup() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.a;
            }

            public final void invoke(Composer restartComposer, int force) {
               // Calls the page again with the captured view model, the original $default, and
               // $changed with bit 0 set, passed through r6_2.a.
               GroupNotificationPageKt.GroupNotificationPage(restartViewModel, restartComposer, r6_2.a($changed | 1), $default);
            }
         }
         RestartGroup restart = new RestartGroup();
         ((q6_2) scope).d = restart;
      }
   }

   // Returns the state's current value, read the same way GroupRequestPagerPage reads it through
   // getValue.
   public static final GroupNotificationUiState readState(State<GroupNotificationUiState> state) {
      return state.getValue();
   }

   // Shows the given requests as a lazy list, or EmptyState with emptyText when the list is empty.
   // onAccept, onReject and onItemClick reach every row unchanged. isMyApply (false when bit 16 of
   // $default marks it omitted), together with each request's status, decides whether a row shows
   // action buttons. Both branches store a restart lambda with the same arguments.
   @k0_2(endOffset = 6480, key = -1798806006, startOffset = 5426)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void JoinApplyContent(List<? extends JoinGroupRequest> requests, Function1<? super JoinGroupRequest, Unit> onAccept,
         Function1<? super JoinGroupRequest, Unit> onReject, String emptyText, boolean isMyApply, Function1<? super JoinGroupRequest, Unit> onItemClick,
         Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.p(-1798806006);
      // Each parameter owns a three-bit field of $dirty, from 0xe for requests up to 0x70000 for
      // onItemClick. When the caller leaves a field unset, a composer check fills it with the
      // higher value if it returns true, e.g. 4 or 2 for requests and 131072 or 65536 for
      // onItemClick.
      if (($changed & 6) == 0) {
         $dirty = (composer.U(requests) ? 4 : 2) | $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= composer.U(onAccept) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= composer.U(onReject) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         $dirty |= composer.v0(emptyText) ? 2048 : 1024;
      }
      // An omitted isMyApply gets 0x6000 without any check and is later forced to false inside the
      // body. A passed value is checked with composer.c.
      int isMyApplyDefault = $default & 0x10;
      if (isMyApplyDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composer.c(isMyApply) ? 16384 : 8192;
      }
      if ((0x30000 & $changed) == 0) {
         $dirty |= composer.U(onItemClick) ? 131072 : 65536;
      }
      boolean clickChanged = false;
      ScopeUpdateScope scope;
      Function2<Composer, Integer, Unit> restart;
      // The mask 0x12493 keeps bit 0 and the lowest bit of each of the six fields. The test is
      // false only when the result is 0x12492 (74898): all six lowest bits set and bit 0 clear.
      if (composer.z((0x12493 & $dirty) != 74898, $dirty & 1)) {
         if (isMyApplyDefault != 0) {
            isMyApply = false;
         }
         if (ComposerKt.G()) {
            ComposerKt.Q(-1798806006, $dirty, -1,
                  "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.JoinApplyContent (GroupNotificationPage.kt:134)");
         }
         // An empty list returns early after EmptyState, so no list and no rows are composed. The
         // restart lambda for this path is stored before the return.
         if (requests.isEmpty()) {
            composer.w0(77501426);
            // emptyText sits in the fourth field (0x1c00). Shifting right by 6 moves it to 0x70,
            // the second field, where EmptyState takes the text. Mask 5 leaves the first and third
            // arguments, null and 0, to their defaults.
            EmptyStateKt.EmptyState(null, emptyText, 0, s9_2.f(g0_2.q0, 0.0F, 1, null), composer, $dirty >> 6 & 0x70 | 0xc00, 5);
            composer.o0();
            if (ComposerKt.G()) {
               ComposerKt.P();
            }
            scope = composer.t();
            if (scope != null) {
               boolean restartIsMyApply = isMyApply;
               final class EmptyRestartGroup extends Lambda implements Function2 {
                  public EmptyRestartGroup() {
                     super(2);
                  }

                  @Override
                  public Object invoke(Object o, Object o2) {
                     invoke((Composer) o, ((Number) o2).intValue());
                     return Unit.a;
                  }

                  public final void invoke(Composer restartComposer, int force) {
                     GroupNotificationPageKt.JoinApplyContent(requests, onAccept, onReject, emptyText, restartIsMyApply, onItemClick, restartComposer,
                           r6_2.a($changed | 1), $default);
                  }
               }
               restart = new EmptyRestartGroup();
               ((q6_2) scope).d = restart;
               return;
            }
            return;
         }
         composer.w0(77599448);
         composer.o0();
         // Logs the whole list's toString every time this non-empty branch runs.
         LogExtensionsKt.debug(requests.toString());
         g0_2 listModifier = s9_2.f(g0_2.q0, 0.0F, 1, null);
         // The list content is rebuilt when composer.U(requests) returns true, or when a field
         // equals its higher value: onAccept 32, onReject 256, isMyApply 16384 or onItemClick
         // 131072. clickChanged is false, so the last term is just the onItemClick test. emptyText
         // is left out because ListContent does not capture it.
         boolean contentInvalid = composer.U(requests) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384
               | (($dirty & 0x70000) == 131072 ? true : clickChanged);
         Object listContent = composer.S();
         l1: {
            // With none of those changes, a stored ListContent that is not Composer.a_2.b is
            // reused together with the values it captured.
            if (!contentInvalid) {
               Composer.a.getClass();
               if (listContent != Composer.a_2.b) {
                  break l1;
               }
            }
            boolean itemsIsMyApply = isMyApply;
            // Content of the lazy list: one items call over the whole list, with keys from
            // RequestKeyFunction, null content types and JoinRequestItemRenderer for each row. It
            // captures this call's list, callbacks and isMyApply, which is why a change in any of
            // them must rebuild it.
            @SourceDebugExtension("SMAP\nGroupNotificationPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$JoinApplyContent$2$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,262:1\n168#2,13:263\n*S KotlinDebug\n*F\n+ 1 GroupNotificationPage.kt\ncom/ydou/zhiliao/presentation/pages/contact/groupnotification/GroupNotificationPageKt$JoinApplyContent$2$1\n*L\n144#1:263,13\n*E\n")
            final class ListContent extends Lambda implements Function1 {
               public ListContent() {
                  super(1);
               }

               public final void invoke(b1_2 $this$LazyColumn) {
                  Intrinsics.p($this$LazyColumn, "$this$LazyColumn");
                  List<? extends JoinGroupRequest> list = requests;
                  RequestKeyFunction keyFunction = RequestKeyFunction.INSTANCE;
                  Function1<? super JoinGroupRequest, Unit> accept = onAccept;
                  Function1<? super JoinGroupRequest, Unit> reject = onReject;
                  boolean myApply = itemsIsMyApply;
                  Function1<? super JoinGroupRequest, Unit> click = onItemClick;
                  NullContentTypeFunction contentType = NullContentTypeFunction.INSTANCE;
                  int size = list.size();
                  // keyFunction is RequestKeyFunction.INSTANCE here, so itemKey is an
                  // ItemKeyAdapter mapping an index to that request's key.
                  ItemKeyAdapter itemKey = keyFunction != null ? new ItemKeyAdapter(keyFunction, list) : null;
                  ItemTypeAdapter itemType = new ItemTypeAdapter(contentType, list);
                  JoinRequestItemRenderer itemContent = new JoinRequestItemRenderer(list, accept, reject, myApply, click);
                  // The row count is the list size taken now, and the renderer later reads rows by
                  // index from the same list.
                  $this$LazyColumn.o(size, itemKey, itemType, (r_2) new z_2(802480018, true, itemContent));
               }

               @Override
               public Object invoke(Object o) {
                  invoke((b1_2) o);
                  return Unit.a;
               }
            }
            ListContent created = new ListContent();
            isMyApply = itemsIsMyApply;
            composer.G(created);
            listContent = created;
         }
         // ListContent goes to the list as its last content argument. Flags 6 set the modifier's
         // field, and mask 510 (bits 1 to 8) defaults the eight arguments in between.
         h_2.h(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
         if (ComposerKt.G()) {
            ComposerKt.P();
         }
      } else {
         composer.g0();
      }
      // The restart lambda runs JoinApplyContent again with isMyApply as resolved here. An omitted
      // value is therefore passed on as false, while $default still marks it omitted.
      scope = composer.t();
      if (scope == null) {
         return;
      }
      boolean restartIsMyApply = isMyApply;
      final class RestartGroup extends Lambda implements Function2 {
         public RestartGroup() {
            super(2);
         }

         @Override
         public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.a;
         }

         public final void invoke(Composer restartComposer, int force) {
            GroupNotificationPageKt.JoinApplyContent(requests, onAccept, onReject, emptyText, restartIsMyApply, onItemClick, restartComposer,
                  r6_2.a($changed | 1), $default);
         }
      }
      restart = new RestartGroup();
      ((q6_2) scope).d = restart;
   }

   // One request row: portrait, name, a group line and a reason line, then either accept and
   // reject buttons when showActions is set or a status label. Tapping the row calls onItemClick
   // with the request, and the buttons call onAccept or onReject. Nothing is drawn while userInfo
   // is null. Each text field falls back step by step to an id or a resource string when it is
   // null or StringsKt.Q3 returns true for it.
   @k0_2(endOffset = 10290, key = -110936974, startOffset = 6502)
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void JoinGroupRequestItem(JoinGroupRequest request, UserInfo userInfo, Function1<? super JoinGroupRequest, Unit> onAccept,
         Function1<? super JoinGroupRequest, Unit> onReject, boolean showActions, Function1<? super JoinGroupRequest, Unit> onItemClick, Composer $composer,
         int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.p(-110936974);
      // The flags use the same six-field layout as JoinApplyContent: request 0xe, userInfo 0x70,
      // onAccept 0x380, onReject 0x1c00, showActions 0xe000 and onItemClick 0x70000.
      if (($changed & 6) == 0) {
         $dirty = (composer.U(request) ? 4 : 2) | $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= composer.U(userInfo) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= composer.U(onAccept) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         $dirty |= composer.U(onReject) ? 2048 : 1024;
      }
      if (($changed & 0x6000) == 0) {
         $dirty |= composer.c(showActions) ? 16384 : 8192;
      }
      if ((0x30000 & $changed) == 0) {
         $dirty |= composer.U(onItemClick) ? 131072 : 65536;
      }
      ScopeUpdateScope scope;
      Function2<Composer, Integer, Unit> restart;
      // Same test as in JoinApplyContent: the first argument is false only when the masked value
      // is 0x12492.
      if (composer.z((0x12493 & $dirty) != 74898, $dirty & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.Q(-110936974, $dirty, -1,
                  "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.JoinGroupRequestItem (GroupNotificationPage.kt:166)");
         }
         ThemeColors colors = composer.Z(ThemeKt.getLocalThemeColors());
         // Without user info the row emits nothing and returns, but it still stores a restart
         // lambda, so a later restart calls it with the same arguments.
         if (userInfo == null) {
            if (ComposerKt.G()) {
               ComposerKt.P();
            }
            scope = composer.t();
            if (scope != null) {
               final class MissingUserRestartGroup extends Lambda implements Function2 {
                  public MissingUserRestartGroup() {
                     super(2);
                  }

                  @Override
                  public Object invoke(Object o, Object o2) {
                     invoke((Composer) o, ((Number) o2).intValue());
                     return Unit.a;
                  }

                  public final void invoke(Composer restartComposer, int force) {
                     GroupNotificationPageKt.JoinGroupRequestItem(request, userInfo, onAccept, onReject, showActions, onItemClick, restartComposer,
                           r6_2.a($changed | 1));
                  }
               }
               restart = new MissingUserRestartGroup();
               ((q6_2) scope).d = restart;
               return;
            }
            return;
         }
         // The group is looked up through ChatManager on every run of this body; the result is not
         // stored in the composer.
         GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(request.groupId, false);
         String displayName = userInfo.displayName;
         // Name chain: displayName when it is non-null and Q3 returns false for it, otherwise
         // request.memberId.
         if (displayName == null || StringsKt.Q3(displayName)) {
            displayName = null;
         }
         String name = displayName == null ? request.memberId : displayName;
         String portrait = userInfo.portrait;
         // A missing portrait becomes the empty string, so NetworkImage always receives a non-null
         // value.
         if (portrait == null || StringsKt.Q3(portrait)) {
            portrait = null;
         }
         String emptySuffix = "";
         if (portrait == null) {
            portrait = "";
         }
         String groupName;
         // Group name chain: groupInfo.name when groupInfo exists, the name is non-null and Q3
         // returns false for it. In each other case it is request.groupId.
         if (groupInfo != null) {
            groupName = groupInfo.name;
            if (groupName != null) {
               if (StringsKt.Q3(groupName)) {
                  groupName = null;
               }
               if (groupName == null) {
                  groupName = request.groupId;
               }
            } else {
               groupName = request.groupId;
            }
         } else {
            groupName = request.groupId;
         }
         String extra = request.extra;
         // An extra that is null or flagged by Q3 is replaced by
         // R.string.join_request_default_extra, so extra is non-null from here on.
         if (extra == null || StringsKt.Q3(extra)) {
            extra = null;
         }
         if (extra == null) {
            composer.w0(763773470);
            extra = i_2.d(R.string.join_request_default_extra, composer, 0);
         } else {
            composer.w0(763772075);
         }
         composer.o0();
         String reason = request.reason;
         // Example: groupName g1 and extra hi give the fixed prefix, g1, a space, the separator
         // literal and hi. If Q3 flags extra instead, emptySuffix is used and only the prefix, g1
         // and a trailing space go into StringsKt.e6.
         if (reason == null || (StringsKt.Q3(reason) ? null : reason) == null) {
            String extraText;
            if (!StringsKt.Q3(extra)) {
               extraText = extra;
            } else {
               extraText = null;
            }
            String extraSuffix;
            if (extraText != null) {
               extraSuffix = "\u00b7 ".concat(extraText);
            } else {
               extraSuffix = null;
            }
            // A null or blank reason is replaced by the trimmed summary.
            reason = StringsKt.e6("\u7fa4\u804a:" + groupName + " " + (extraSuffix != null ? extraSuffix : emptySuffix)).toString();
         }
         g0_2.a_2 modifier = g0_2.q0;
         g0_2 rowModifier = c8_2.s(s9_2.h(modifier, 0.0F, 1, null), 15);
         // RowClick captures both onItemClick and request. It is rebuilt when the onItemClick
         // field equals 131072 or composer.U(request) returns true; otherwise the stored instance
         // is reused.
         boolean rowClickInvalid = (0x70000 & $dirty) == 131072 | composer.U(request);
         Object rowClick = composer.S();
         l1: {
            if (!rowClickInvalid) {
               Composer.a.getClass();
               if (rowClick != Composer.a_2.b) {
                  break l1;
               }
            }
            final class RowClick extends Lambda implements Function0 {
               public RowClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  click();
                  return Unit.a;
               }

               public final void click() {
                  onItemClick.invoke(request);
               }
            }
            rowClick = new RowClick();
            composer.G(rowClick);
         }
         // The row modifier is passed to ModifierUtilsKt.noRippleClickable with RowClick, so a tap
         // on the row calls onItemClick(request).
         g0_2 clickableRowModifier = ModifierUtilsKt.noRippleClickable(rowModifier, (Function0) rowClick);
         t_2.a.getClass();
         t_2.e_2 horizontalArrangement = t_2.b;
         e_2.a.getClass();
         e_2.c_2 verticalAlignment = e_2.a_2.k;
         f1_2 rowPolicy = b9_2.e(horizontalArrangement, verticalAlignment, composer, 0);
         int rowKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
         z0_2 rowLocals = composer.D();
         g0_2 rowMaterialized = n_2.n(composer, clickableRowModifier);
         ComposeUiNode.x1.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.a_2.b_5;
         if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
         }
         composer.Y();
         if (composer.m()) {
            composer.j0(constructor);
         } else {
            composer.E();
         }
         Function2<ComposeUiNode, f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
         Updater.o(composer, rowPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, z0_2, Unit> setLocals = ComposeUiNode.a_2.f_4;
         Updater.o(composer, rowLocals, setLocals);
         Integer rowKeyHashValue = rowKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
         Updater.o(composer, rowKeyHashValue, setKeyHash);
         Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.a_2.k;
         Updater.l(composer, initNode);
         Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
         Updater.o(composer, rowMaterialized, setModifier);
         g9_2 rowScope = g9_2.a;
         androidx.compose.ui.layout.n_2.a.getClass();
         androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
         NetworkImageKt.NetworkImage(portrait, null, androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 42), u2.o_2.h(6)), null, null, null, contentScale,
               0.0F, null, 0, false, composer, 1572912, 0, 1976);
         v9_2.a(s9_2.B(modifier, 12), composer, 6);
         g0_2 textColumnModifier = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);
         f1_2 columnPolicy = p0_2.b(t_2.d, e_2.a_2.n, composer, 0);
         int columnKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
         z0_2 columnLocals = composer.D();
         g0_2 columnMaterialized = n_2.n(composer, textColumnModifier);
         if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
         }
         composer.Y();
         if (composer.m()) {
            composer.j0(constructor);
         } else {
            composer.E();
         }
         Updater.o(composer, columnPolicy, setMeasurePolicy);
         Updater.o(composer, columnLocals, setLocals);
         NodeUpdateKt.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
         Updater.o(composer, columnMaterialized, setModifier);
         Intrinsics.m(name);
         // UserName receives both the user info and the resolved name, which may be the memberId.
         UserNameKt.UserName(userInfo, name, null, composer, 0, 4);
         float lineSpacing = 4;
         v9_2.a(s9_2.i(modifier, lineSpacing), composer, 6);
         // The group line uses the same fixed prefix as the built reason, followed by groupName.
         String groupText = "\u7fa4\u804a:" + groupName;
         long groupFontSize = b0_2.m(14);
         long groupColor = colors.textSecondary;
         long groupLineHeight = b0_2.m(14);
         b6.z_2.b.getClass();
         int ellipsis = b6.z_2.d;
         g60_2.t(groupText, null, groupColor, null, groupFontSize, null, null, null, 0L, null, null, groupLineHeight, ellipsis, false, 1, 0, null, null, composer,
               24576, 25008, 239594);
         v9_2.a(s9_2.i(modifier, lineSpacing), composer, 6);
         // reason already holds the summary when the request's reason was null or blank.
         String reasonText = reason != null ? reason : extra;
         long reasonFontSize = b0_2.m(14);
         long reasonColor = colors.textSecondary;
         long reasonLineHeight = b0_2.m(14);
         ThemeColors buttonColors = colors;
         g60_2.t(reasonText, null, reasonColor, null, reasonFontSize, null, null, null, 0L, null, null, reasonLineHeight, ellipsis, false, 2, 0, null, null, composer,
               24576, 25008, 239594);
         composer.I();
         // JoinRequestItemRenderer sets showActions to true only for status 0 rows on a page whose
         // isMyApply is false.
         if (showActions) {
            composer.w0(182436792);
            f1_2 actionsPolicy = b9_2.e(horizontalArrangement, verticalAlignment, composer, 0);
            int actionsKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
            z0_2 actionsLocals = composer.D();
            g0_2 actionsMaterialized = n_2.n(composer, modifier);
            if (composer.s() == null) {
               m3.a0_2.r();
               throw null;
            }
            composer.Y();
            if (composer.m()) {
               composer.j0(constructor);
            } else {
               composer.E();
            }
            Updater.o(composer, actionsPolicy, setMeasurePolicy);
            Updater.o(composer, actionsLocals, setLocals);
            NodeUpdateKt.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer, initNode);
            Updater.o(composer, actionsMaterialized, setModifier);
            float borderWidth = 1;
            // The accept button's border uses a fixed colour value, while the reject button's
            // border and label use the theme's brand.primary.
            i1_2 acceptBorder = j1_2.a(borderWidth, p2_2.d(4291282887L));
            float cornerRadius = 16;
            u2.n_2 acceptShape = u2.o_2.h(cornerRadius);
            float zeroPadding = 0;
            j8_2 acceptPadding = new j8_2(zeroPadding, zeroPadding, zeroPadding, zeroPadding);
            // buttonHeight 32 and buttonWidth 56 are reused for the reject button, so both buttons
            // get the same values.
            float buttonHeight = 32;
            g0_2 acceptHeightModifier = s9_2.i(modifier, buttonHeight);
            float buttonWidth = 56;
            g0_2 acceptModifier = s9_2.B(acceptHeightModifier, buttonWidth);
            // AcceptClick captures onAccept and request. It is rebuilt when the onAccept field
            // equals 256 or composer.U(request) returns true.
            boolean acceptInvalid = ($dirty & 0x380) == 256 | composer.U(request);
            Object acceptClick = composer.S();
            l2: {
               if (!acceptInvalid) {
                  Composer.a.getClass();
                  if (acceptClick != Composer.a_2.b) {
                     break l2;
                  }
               }
               final class AcceptClick extends Lambda implements Function0 {
                  public AcceptClick() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     click();
                     return Unit.a;
                  }

                  public final void click() {
                     onAccept.invoke(request);
                  }
               }
               acceptClick = new AcceptClick();
               composer.G(acceptClick);
            }
            Function0 acceptAction = (Function0) acceptClick;
            // Label content for the accept button: the R.string.accept text in the theme's
            // textPrimary colour.
            final class AcceptLabel extends Lambda implements Function3 {
               public AcceptLabel() {
                  super(3);
               }

               @k0_2(endOffset = 9275, key = -2108087225, startOffset = 9059)
               @Composable
               @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
               public final void invoke(e9_2 $this$OutlinedButton, Composer labelComposer, int changed) {
                  Intrinsics.p($this$OutlinedButton, "$this$OutlinedButton");
                  // The label body runs behind (changed & 0x11) != 16. Otherwise g0() runs and no
                  // text is emitted.
                  if (labelComposer.z((changed & 0x11) != 16, changed & 1)) {
                     if (ComposerKt.G()) {
                        ComposerKt.Q(-2108087225, changed, -1,
                              "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.JoinGroupRequestItem.<anonymous>.<anonymous>.<anonymous> (GroupNotificationPage.kt:224)");
                     }
                     String label = i_2.d(R.string.accept, labelComposer, 0);
                     long labelFontSize = b0_2.m(13);
                     g60_2.t(label, null, buttonColors.textPrimary, null, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, null, labelComposer, 24576, 0, 262122);
                     if (ComposerKt.G()) {
                        ComposerKt.P();
                     }
                     return;
                  }
                  labelComposer.g0();
               }

               @Override
               public Object invoke(Object o, Object o2, Object o3) {
                  invoke((e9_2) o, (Composer) o2, ((Number) o3).intValue());
                  return Unit.a;
               }
            }
            g_2 acceptLabel = c4.a0_2.e(-2108087225, true, new AcceptLabel(), composer, 54);
            // rejectColors is the same ThemeColors instance as colors and buttonColors, kept under
            // a separate name for the reject button.
            ThemeColors rejectColors = buttonColors;
            d4_2.n(acceptAction, acceptModifier, false, acceptShape, null, null, acceptBorder, acceptPadding, null, (Function3) acceptLabel, composer, 819462192, 308);
            v9_2.a(s9_2.B(modifier, 8), composer, 6);
            i1_2 rejectBorder = j1_2.a(borderWidth, rejectColors.brand.primary);
            u2.n_2 rejectShape = u2.o_2.h(cornerRadius);
            float padding;
            j8_2 rejectPadding = new j8_2(padding = zeroPadding, padding, padding, padding);
            g0_2 rejectModifier = s9_2.B(s9_2.i(modifier, buttonHeight), buttonWidth);
            // Same rule as for AcceptClick, here comparing onReject's field 0x1c00 against 2048.
            boolean rejectInvalid = ($dirty & 0x1c00) == 2048 | composer.U(request);
            Object rejectClick = composer.S();
            l3: {
               if (!rejectInvalid) {
                  Composer.a.getClass();
                  if (rejectClick != Composer.a_2.b) {
                     break l3;
                  }
               }
               final class RejectClick extends Lambda implements Function0 {
                  public RejectClick() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     click();
                     return Unit.a;
                  }

                  public final void click() {
                     onReject.invoke(request);
                  }
               }
               rejectClick = new RejectClick();
               composer.G(rejectClick);
            }
            // Label content for the reject button: R.string.reject in brand.primary.
            final class RejectLabel extends Lambda implements Function3 {
               public RejectLabel() {
                  super(3);
               }

               @k0_2(endOffset = 9946, key = 889675710, startOffset = 9726)
               @Composable
               @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
               public final void invoke(e9_2 $this$OutlinedButton, Composer labelComposer, int changed) {
                  Intrinsics.p($this$OutlinedButton, "$this$OutlinedButton");
                  if (labelComposer.z((changed & 0x11) != 16, changed & 1)) {
                     if (ComposerKt.G()) {
                        ComposerKt.Q(889675710, changed, -1,
                              "com.talbezo.zhiliao.presentation.pages.contact.groupnotification.JoinGroupRequestItem.<anonymous>.<anonymous>.<anonymous> (GroupNotificationPage.kt:240)");
                     }
                     String label = i_2.d(R.string.reject, labelComposer, 0);
                     long labelFontSize = b0_2.m(13);
                     g60_2.t(label, null, rejectColors.brand.primary, null, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, null, labelComposer, 24576, 0, 262122);
                     if (ComposerKt.G()) {
                        ComposerKt.P();
                     }
                     return;
                  }
                  labelComposer.g0();
               }

               @Override
               public Object invoke(Object o, Object o2, Object o3) {
                  invoke((e9_2) o, (Composer) o2, ((Number) o3).intValue());
                  return Unit.a;
               }
            }
            d4_2.n((Function0) rejectClick, rejectModifier, false, rejectShape, null, null, rejectBorder, rejectPadding, null,
                  (Function3) c4.a0_2.e(889675710, true, new RejectLabel(), composer, 54), composer, 817889328, 308);
            composer.I();
            composer.o0();
         } else {
            // Status label path, taken whenever showActions is false: every row on a page built
            // with isMyApply true, and rows with a non-zero status elsewhere.
            composer.w0(183732282);
            int status = request.status;
            // Status 0 (pending, when actions are hidden), 1 and 2 each get their own label. Any
            // other value reads as expired.
            String statusText = status != 1 ? status != 2 ? status != 0 ? "\u5df2\u8fc7\u671f" : "\u7b49\u5f85\u9a8c\u8bc1" : "\u5df2\u62d2\u7edd"
                  : "\u5df2\u6dfb\u52a0";
            long statusFontSize = b0_2.m(13);
            g60_2.t(statusText, null, buttonColors.textSecondary, null, statusFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                  composer, 24576, 0, 262122);
            composer.o0();
         }
         composer.I();
         if (ComposerKt.G()) {
            ComposerKt.P();
         }
      } else {
         composer.g0();
      }
      // Final restart registration, reached after a body that ran or was skipped. It passes all
      // six arguments unchanged.
      scope = composer.t();
      if (scope == null) {
         return;
      }
      final class RestartGroup extends Lambda implements Function2 {
         public RestartGroup() {
            super(2);
         }

         @Override
         public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.a;
         }

         public final void invoke(Composer restartComposer, int force) {
            GroupNotificationPageKt.JoinGroupRequestItem(request, userInfo, onAccept, onReject, showActions, onItemClick, restartComposer, r6_2.a($changed | 1));
         }
      }
      restart = new RestartGroup();
      ((q6_2) scope).d = restart;
   }

   // Untyped twin of readState that casts the state's value to GroupNotificationUiState.
   public static final GroupNotificationUiState readStateValue(State state) {
      return (GroupNotificationUiState) state.getValue();
   }

   // Forwards all nine arguments to JoinApplyContent unchanged, flags and default mask included.
   public static final void showJoinApplyContent(List requests, Function1 onAccept, Function1 onReject, String emptyText, boolean isMyApply, Function1 onItemClick,
         Composer composer, int changed, int defaults) {
      JoinApplyContent(requests, onAccept, onReject, emptyText, isMyApply, onItemClick, composer, changed, defaults);
   }

   // Forwards to JoinGroupRequestItem unchanged. That composable takes no default mask.
   public static final void showJoinGroupRequestItem(JoinGroupRequest request, UserInfo info, Function1 onAccept, Function1 onReject, boolean showActions,
         Function1 onItemClick, Composer composer, int changed) {
      JoinGroupRequestItem(request, info, onAccept, onReject, showActions, onItemClick, composer, changed);
   }
}
