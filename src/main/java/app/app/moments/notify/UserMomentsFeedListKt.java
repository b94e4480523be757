/*
 * Shows one user's moments as a scrolling list, or a centered picture and hint when the list is
 * empty, plus an action menu for a long-pressed moment. UserMomentsFeedList first builds a change
 * mask from its arguments and fills in defaults for every parameter flagged in changed1. It then
 * creates two state holders once and stores them through composer.G: whether the menu is shown,
 * and which moment it acts on. A card's long press writes both holders. The menu reads them, maps
 * the tapped position back to share, favorite, copy, report or delete, and its dismiss clears
 * both. The static helpers at the end only read or write those two holders.
 */
package app.moments.notify;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.lazy.h_2;
import androidx.compose.foundation.lazy.i_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.sc_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.p1_2;
import androidx.compose.ui.platform.v1_2;

import com.talbezo.zhiliao.R;

import c4.z_2;

import cards.MomentCardKt;

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity;

import d60.y2_2;

import d70.l_2;
import d70.p_2;
import d70.r_2;

import e70.m0_2;
import e70.s1_2;

import f60.i0_2;

import app.collections.j_2;

import ge.x0_2;

import h5.g_2;

import java.util.List;

import m3.a0_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import menus.MomentActionMenuKt;

import navigation.NavEvent;
import navigation.Navigator;
import navigation.NavigatorKt;

import theme.AppTheme;
import theme.AppThemeKt;

import app.moments.viewmodel.MomentsViewModel;

/**
 * Holds the feed composable and small accessors for the two holders it creates: the
 * menu-visibility flag and the selected moment.
 */
@s1_2("SMAP\nUserMomentsFeedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsFeedList.kt\ncom/sample/social/presentation/pages/moments/usermoments/components/lists/UserMomentsFeedListKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,153:1\n1047#2,6:154\n1047#2,6:160\n1047#2,6:166\n1047#2,6:174\n1047#2,6:180\n1047#2,6:260\n1047#2,6:266\n1047#2,6:272\n75#3:172\n75#3:173\n70#4:186\n68#4,8:187\n77#4:259\n81#5,6:195\n88#5,6:210\n81#5,6:228\n88#5,6:243\n96#5:254\n96#5:258\n402#6,9:201\n411#6:216\n402#6,9:234\n411#6:249\n412#6,2:252\n412#6,2:256\n87#7:217\n83#7,10:218\n94#7:255\n118#8:250\n118#8:251\n85#9:278\n117#9,2:279\n85#9:281\n117#9,2:282\n*S KotlinDebug\n*F\n+ 1 UserMomentsFeedList.kt\ncom/sample/social/presentation/pages/moments/usermoments/components/lists/UserMomentsFeedListKt\n*L\n44#1:154,6\n45#1:160,6\n46#1:166,6\n54#1:174,6\n55#1:180,6\n83#1:260,6\n122#1:266,6\n126#1:272,6\n50#1:172\n52#1:173\n58#1:186\n58#1:187,8\n58#1:259\n58#1:195,6\n58#1:210,6\n64#1:228,6\n64#1:243,6\n64#1:254\n58#1:258\n58#1:201,9\n58#1:216\n64#1:234,9\n64#1:249\n64#1:252,2\n58#1:256,2\n64#1:217\n64#1:218,10\n64#1:255\n68#1:250\n70#1:251\n54#1:278\n54#1:279,2\n55#1:281\n55#1:282,2\n*E\n")
public final class UserMomentsFeedListKt {
  // Composable entry point. Only moments and momentsViewModel are required. Each later parameter
  // has a default, applied when its bit in changed1 is set: 0x4 userId, 0x8 isMine, 0x10 onClick,
  // 0x20 onShare, 0x40 onReport, 0x80 onDelete, 0x100 onFavorite. changed packs three bits per
  // parameter in the same order, starting at bit 1; bit 0 is the force flag used by the restart
  // lambda at the end.
  @q_2
  @y_2(applier = "androidx.compose.ui.UiComposable")
  public static final void UserMomentsFeedList(final ie.b_2<MomentRecommendEntity> moments, final MomentsViewModel momentsViewModel, String userId, boolean isMine, l_2<? super MomentRecommendEntity, y2_2> onClick, l_2<? super MomentRecommendEntity, y2_2> onShare, l_2<? super MomentRecommendEntity, y2_2> onReport, l_2<? super MomentRecommendEntity, y2_2> onDelete, l_2<? super MomentRecommendEntity, y2_2> onFavorite, h0_2 composer, final int changed, final int changed1) {
    m0_2.p(moments, "moments");
    m0_2.p(momentsViewModel, "momentsViewModel");
    composer = composer.p(1580269639);
    int dirty = changed;
    // When the caller left the moments slot empty, it is filled here: 4 if the check reports a
    // change, 2 if not. Bit 0x8 picks v0 or U as the check. The same pattern follows with 32/16
    // for the view model, 256/128 for userId, and so on.
    if (((changed & 0x6) == 0))
      dirty = (((changed & 0x8) == 0 ? composer.v0(moments) : composer.U(moments)) ? 4 : 2) | changed; 
    if (((changed & 0x30) == 0))
      dirty |= composer.U(momentsViewModel) ? 32 : 16; 
    String userId2 = userId;
    // A defaulted parameter gets both bits of its slot set, for example 384 = 256 | 128 for
    // userId. Because 384 contains 256, it can never equal the "unchanged" pattern, so a defaulted
    // argument always counts as possibly different.
    if (((changed1 & 0x4) != 0)) {
      dirty |= 384;
    } else if (((changed & 0x180) == 0)) {
      dirty |= composer.v0(userId) ? 256 : 128;
    } 
    if (((changed1 & 0x8) != 0)) {
      dirty |= 3072;
    } else if (((changed & 0xC00) == 0)) {
      dirty |= composer.c(isMine) ? 2048 : 1024;
    } 
    if (((changed1 & 0x10) != 0)) {
      dirty |= 24576;
    } else if (((changed & 0x6000) == 0)) {
      dirty |= composer.U(onClick) ? 16384 : 8192;
    } 
    if (((changed1 & 0x20) != 0)) {
      dirty |= 196608;
    } else if (((changed & 0x30000) == 0)) {
      dirty |= composer.U(onShare) ? 131072 : 65536;
    } 
    if (((changed1 & 0x40) != 0)) {
      dirty |= 1572864;
    } else if (((changed & 0x180000) == 0)) {
      dirty |= composer.U(onReport) ? 1048576 : 524288;
    } 
    if (((changed1 & 0x80) != 0)) {
      dirty |= 12582912;
    } else if (((changed & 0xC00000) == 0)) {
      dirty |= composer.U(onDelete) ? 8388608 : 4194304;
    } 
    if (((changed1 & 0x100) != 0)) {
      dirty |= 100663296;
    } else if (((changed & 0x6000000) == 0)) {
      dirty |= composer.U(onFavorite) ? 67108864 : 33554432;
    } 
    // 0x2492493 keeps bit 0 and the middle bit of each of the nine slots. The result equals
    // 0x2492492 only when every slot reads the "same" value (2, 16, 128, …) and bit 0 is clear. In
    // every other case the body runs. Otherwise control goes to composer.g0 below.
    if (composer.z(((dirty & 0x2492493) != 38347922), dirty & 0x1)) {
      // Defaults are applied only inside the running branch, so userId2 and isMine hold real
      // values before anything reads them.
      if (((changed1 & 0x4) != 0))
        userId2 = ""; 
      if (((changed1 & 0x8) != 0))
        isMine = false; 
      if (((changed1 & 0x10) != 0)) {
        // The three no-op default callbacks are created only when the stored value is the
        // h0_2.a_2.b marker. Otherwise the stored instance is cast and used.
        Object cachedOnClick = composer.S();
        if (cachedOnClick == h0_2.a_2.b) {
          cachedOnClick = new l_2<MomentRecommendEntity, y2_2>() {
              public y2_2 invoke(MomentRecommendEntity it) {
                m0_2.p(it, "it");
                return y2_2.a;
              }
            };
          composer.G(cachedOnClick);
        } 
        onClick = (l_2<? super MomentRecommendEntity, y2_2>)cachedOnClick;
      } 
      if (((changed1 & 0x20) != 0)) {
        Object cachedOnShare = composer.S();
        if (cachedOnShare == h0_2.a_2.b) {
          cachedOnShare = new l_2<MomentRecommendEntity, y2_2>() {
              public y2_2 invoke(MomentRecommendEntity it) {
                m0_2.p(it, "it");
                return y2_2.a;
              }
            };
          composer.G(cachedOnShare);
        } 
        onShare = (l_2<? super MomentRecommendEntity, y2_2>)cachedOnShare;
      } 
      if (((changed1 & 0x40) != 0)) {
        Object cachedOnReport = composer.S();
        if (cachedOnReport == h0_2.a_2.b) {
          cachedOnReport = new l_2<MomentRecommendEntity, y2_2>() {
              public y2_2 invoke(MomentRecommendEntity it) {
                m0_2.p(it, "it");
                return y2_2.a;
              }
            };
          composer.G(cachedOnReport);
        } 
        onReport = (l_2<? super MomentRecommendEntity, y2_2>)cachedOnReport;
      } 
      // Delete and favorite default to null rather than to a no-op. The menu checks for null and
      // leaves out those entries.
      if (((changed1 & 0x80) != 0))
        onDelete = null; 
      if (((changed1 & 0x100) != 0))
        onFavorite = null; 
      if (j0_2.G())
        j0_2.Q(1580269639, dirty, -1, "com.sample.social.presentation.pages.moments.usermoments.components.lists.UserMomentsFeedList (UserMomentsFeedList.kt:48)"); 
      final AppTheme themeColors = (AppTheme)composer.Z(AppThemeKt.getLocalAppTheme());
      final Navigator navigator = NavigatorKt.currentNavigator(composer, 0);
      final p1_2 clipboardManager = (p1_2)composer.Z(v1_2.j());
      Object empty = h0_2.a_2.b;
      // The menu-visibility holder starts as false and the selection holder as null. Both are
      // captured by the card and menu lambdas below, so they must exist before either branch runs.
      Object cachedMenuVisible = composer.S();
      if (cachedMenuVisible == empty) {
        cachedMenuVisible = c9_2.g(Boolean.FALSE, null, 2, null);
        composer.G(cachedMenuVisible);
      } 
      final d5_2<Boolean> menuVisible = (d5_2<Boolean>)cachedMenuVisible;
      Object cachedSelected = composer.S();
      if (cachedSelected == empty) {
        cachedSelected = c9_2.g(null, null, 2, null);
        composer.G(cachedSelected);
      } 
      final d5_2<MomentRecommendEntity> selectedMoment = (d5_2<MomentRecommendEntity>)cachedSelected;
      // The empty state appears only when the count is zero and moments.i().a is not an x0_2.b_2.
      // A zero count with an x0_2.b_2 still takes the list branch, which then has no rows.
      if (moments.g() == 0 && !(moments.i().a instanceof x0_2.b_2)) {
        composer.w0(677145795);
        g0_2.a_2 modifierCompanion = g0_2.q0;
        // A full-size box with the theme background and center alignment (e_2.a_2.f) holds a
        // column centered horizontally. The column contains a 120-wide image and the hint text in
        // the theme's hint color.
        g0_2 modifier = x_2.d(s9_2.f(modifierCompanion, 0.0F, 1, null), themeColors.colors.background, null, 2, null);
        f1_2 boxMeasurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
        int boxKeyHash = Long.hashCode(a0_2.l(composer, 0));
        z0_2 boxLocals = composer.D();
        g0_2 boxModifier = n_2.n(composer, modifier);
        d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
        // If composer.s() returns null, a0_2.r() is called and the method throws instead of
        // creating the node.
        if (composer.s() == null) {
          a0_2.r();
          throw null;
        } 
        composer.Y();
        // When composer.m() is true, a new node is created from nodeFactory. Otherwise
        // composer.E() is called. Either way, the measure policy, locals, key hash and modifier
        // are then written.
        if (composer.m()) {
          composer.j0(nodeFactory);
        } else {
          composer.E();
        } 
        p_2<g_2, f1_2, y2_2> setMeasurePolicy = g_2.a_2.g_4;
        u9_2.o(composer, boxMeasurePolicy, setMeasurePolicy);
        p_2<g_2, z0_2, y2_2> setLocals = g_2.a_2.f_4;
        u9_2.o(composer, boxLocals, setLocals);
        p_2<g_2, Integer, y2_2> setKeyHash = g_2.a_2.j;
        u9_2.o(composer, Integer.valueOf(boxKeyHash), setKeyHash);
        l_2<g_2, y2_2> applyModifier = g_2.a_2.k;
        u9_2.l(composer, applyModifier);
        p_2<g_2, g0_2, y2_2> setModifier = g_2.a_2.d_4;
        u9_2.o(composer, boxModifier, setModifier);
        androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.o;
        f1_2 columnMeasurePolicy = p0_2.b(t_2.d, horizontalAlignment, composer, 48);
        int columnKeyHash = Long.hashCode(a0_2.l(composer, 0));
        z0_2 columnLocals = composer.D();
        g0_2 columnModifier = n_2.n(composer, modifierCompanion);
        if (composer.s() == null) {
          a0_2.r();
          throw null;
        } 
        composer.Y();
        if (composer.m()) {
          composer.j0(nodeFactory);
        } else {
          composer.E();
        } 
        u9_2.o(composer, columnMeasurePolicy, setMeasurePolicy);
        u9_2.o(composer, columnLocals, setLocals);
        unnamed.b_2.a(columnKeyHash, composer, setKeyHash, composer, applyModifier);
        u9_2.o(composer, columnModifier, setModifier);
        w4.e_2 emptyPainter = m5.e_2.c(R.drawable.ic_empty, composer, 0);
        g0_2 imageModifier = s9_2.w(modifierCompanion, 120);
        r3_2.d(emptyPainter, "Empty", imageModifier, null, null, 0.0F, null, composer, w4.e_2.m | 0x1B0, 120);
        long fontSize = unnamed.a_2.a(modifierCompanion, 16, composer, 6, 14);
        g60_2.t("暂无动态", null, themeColors.hintText, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        hz.f_2.a(composer);
      } else {
        composer.w0(677882479);
        g0_2 modifier = x_2.d(s9_2.f(g0_2.q0, 0.0F, 1, null), themeColors.colors.background, null, 2, null);
        // True when the moments slot reads 4 (changed), or when bit 0x8 is set and
        // composer.U(moments) reports a difference.
        boolean z1 = ((dirty & 0xE) == 4 || ((dirty & 0x8) != 0 && composer.U(moments)));
        // The list-content lambda is rebuilt when any captured value may have changed: the view
        // model, moments, the navigator, isMine (slot 0x1C00 reads 2048) or onClick (slot 0xE000
        // reads 16384).
        boolean invalid = composer.U(momentsViewModel) | z1 | composer.v0(navigator) | ((dirty & 0x1C00) == 2048) | ((dirty & 0xE000) == 16384);
        Object object = composer.S();
        if (invalid || object == empty) {
          // isMine and onClick are copied into final locals so the anonymous classes can capture
          // their resolved values, defaults included.
          final boolean isMine3 = isMine;
          final l_2<? super MomentRecommendEntity, y2_2> onClick4 = onClick;
          object = new l_2<b1_2, y2_2>() {
              public y2_2 invoke(b1_2 lazyListScope) {
                m0_2.p(lazyListScope, "$this$LazyColumn");
                // The row count is read from moments.g() each time the content lambda runs. Each
                // row then fetches its entity by index through moments.f.
                int itemCount = moments.g();
                r_2<i_2, Integer, h0_2, Integer, y2_2> itemContent = new r_2<i_2, Integer, h0_2, Integer, y2_2>() {
                    @q_2
                    @y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void a(i_2 itemScope, int index, h0_2 itemComposer, int itemChanged) {
                      m0_2.p(itemScope, "$this$items");
                      // The index is compared with itemComposer.g, giving 32 when it differs and
                      // 16 when not. The row is skipped only when the masked value 0x91 shows
                      // neither a change nor the force bit.
                      if ((itemChanged & 0x30) == 0)
                        itemChanged |= itemComposer.g(index) ? 32 : 16; 
                      if (!itemComposer.z(((itemChanged & 0x91) != 144), itemChanged & 0x1)) {
                        itemComposer.g0();
                        return;
                      } 
                      if (j0_2.G())
                        j0_2.Q(-8855927, itemChanged, -1, "com.sample.social.presentation.pages.moments.usermoments.components.lists.UserMomentsFeedList.<anonymous>.<anonymous>.<anonymous> (UserMomentsFeedList.kt:84)"); 
                      final MomentRecommendEntity entity = (MomentRecommendEntity)moments.f(index);
                      // A null entity at this index adds nothing visible; only its keyed group is
                      // opened and closed. This keeps the row count stable even while entries are
                      // missing.
                      if (entity == null) {
                        itemComposer.w0(-1833850821);
                        itemComposer.o0();
                      } else {
                        itemComposer.w0(-1833850820);
                        // The click lambda is rebuilt when onClick or the entity changes, so it
                        // always forwards the current entity to the current callback.
                        boolean clickChanged = itemComposer.v0(onClick4) | itemComposer.U(entity);
                        Object cachedClick = itemComposer.S();
                        if (clickChanged || cachedClick == h0_2.a_2.b) {
                          cachedClick = new d70.a_2<y2_2>() {
                              public y2_2 invoke() {
                                onClick4.invoke(entity);
                                return y2_2.a;
                              }
                            };
                          itemComposer.G(cachedClick);
                        } 
                        d70.a_2 onItemClick = (d70.a_2)cachedClick;
                        boolean longClickChanged = itemComposer.U(entity);
                        Object cachedLongClick = itemComposer.S();
                        // A long press stores the entity as the selection and then sets the menu
                        // visible. The menu branch below composes only when the selection is
                        // non-null.
                        if (longClickChanged || cachedLongClick == h0_2.a_2.b) {
                          cachedLongClick = new d70.a_2<y2_2>() {
                              public y2_2 invoke() {
                                selectedMoment.setValue(entity);
                                UserMomentsFeedListKt.setMenuVisible(menuVisible, true);
                                return y2_2.a;
                              }
                            };
                          itemComposer.G(cachedLongClick);
                        } 
                        d70.a_2 onLongClick = (d70.a_2)cachedLongClick;
                        // The open lambda navigates to a MomentDetail event for this entity. The
                        // nested callback calls moments.k(), so it is rebuilt whenever the
                        // navigator, entity or moments changes.
                        boolean openChanged = itemComposer.v0(navigator) | itemComposer.U(entity) | itemComposer.U(moments);
                        Object cachedOpen = itemComposer.S();
                        if (openChanged || cachedOpen == h0_2.a_2.b) {
                          cachedOpen = new d70.a_2<y2_2>() {
                              public y2_2 invoke() {
                                navigator.navigate(new NavEvent.MomentDetail(entity, new d70.a_2<y2_2>() {
                                        public y2_2 invoke() {
                                          moments.k();
                                          return y2_2.a;
                                        }
                                      }));
                                return y2_2.a;
                              }
                            };
                          itemComposer.G(cachedOpen);
                        } 
                        // After each card, sc_2.a is called with a 10 size.
                        MomentCardKt.MomentCard(entity, momentsViewModel, navigator, isMine3, onItemClick, onLongClick, (d70.a_2)cachedOpen, itemComposer, MomentRecommendEntity.$stable, 0);
                        sc_2.a(g0_2.q0, 10, itemComposer, 6);
                      } 
                      if (j0_2.G())
                        j0_2.P(); 
                    }
                    
                    public y2_2 n(i_2 p1, Integer p2, h0_2 p3, Integer p4) {
                      a(p1, p2.intValue(), p3, p4.intValue());
                      return y2_2.a;
                    }
                  };
                // Each row's content is wrapped in z_2 with key -8855927, the same key reported by
                // the row's trace call.
                b1_2.q(lazyListScope, itemCount, null, null, new z_2(-8855927, true, itemContent), 6, null);
                return y2_2.a;
              }
            };
          composer.G(object);
        } 
        h_2.h(modifier, null, null, false, null, null, null, false, null, (l_2)object, composer, 0, 510);
        composer.o0();
      } 
      // The selection is read once here, so the visibility check, the menu entries and the click
      // mapping below all use the same moment p1.
      final MomentRecommendEntity p1 = (MomentRecommendEntity)selectedMoment.getValue();
      if (p1 != null) {
        composer.w0(678976066);
        // The moment counts as the user's own only when userId2 is non-empty and equals p1's user
        // id. With the default "", nothing is ever treated as the user's own, so delete never
        // appears.
        final boolean isMyMoment = (userId2.length() > 0 && m0_2.g(p1.getUserId(), userId2));
        boolean showMenu = isMenuVisible(menuVisible);
        // Entry order sets the positions decoded in onMenuClick. Share is always 0, the favorite
        // entry is optional and inserted at 1, then copy and report follow, and delete comes last
        // when it is allowed. The favorite label depends on p1.getFavorited().
        List menuItems = i0_2.j();
        menuItems.add("分享给好友/群聊");
        if (onFavorite != null)
          menuItems.add(p1.getFavorited() ? "取消收藏" : "收藏"); 
        menuItems.add("复制");
        menuItems.add("举报");
        if (isMyMoment && onDelete != null)
          menuItems.add("删除"); 
        menuItems = i0_2.b(menuItems);
        // Dismiss hides the menu and clears the selection. The next pass then takes the empty
        // branch at the end and composes no menu. It captures only the two holders, so it is built
        // once.
        Object cachedDismiss = composer.S();
        if (cachedDismiss == empty) {
          cachedDismiss = new d70.a_2<y2_2>() {
              public y2_2 invoke() {
                UserMomentsFeedListKt.setMenuVisible(menuVisible, false);
                selectedMoment.setValue(null);
                return y2_2.a;
              }
            };
          composer.G(cachedDismiss);
        } 
        d70.a_2 onDismiss = (d70.a_2)cachedDismiss;
        // The position handler is rebuilt when onFavorite, onDelete, onShare or onReport changes
        // (the slots read 67108864, 8388608, 131072 and 1048576), or when ownership, p1 or
        // clipboardManager changes.
        boolean menuClickChanged = ((dirty & 0xE000000) == 67108864) | composer.c(isMyMoment) | ((dirty & 0x1C00000) == 8388608) | ((dirty & 0x70000) == 131072) | composer.U(p1) | composer.U(clipboardManager) | ((dirty & 0x380000) == 1048576);
        Object cachedMenuClick = composer.S();
        if (menuClickChanged || cachedMenuClick == empty) {
          final l_2<? super MomentRecommendEntity, y2_2> favoriteAction = onFavorite;
          final l_2<? super MomentRecommendEntity, y2_2> deleteAction = onDelete;
          final l_2<? super MomentRecommendEntity, y2_2> shareAction = onShare;
          final l_2<? super MomentRecommendEntity, y2_2> reportAction = onReport;
          cachedMenuClick = new l_2<Integer, y2_2>() {
              public y2_2 invoke(Integer position) {
                int idx = position.intValue();
                // Positions after "share" shift by one when there is no favorite entry
                int fav = (favoriteAction != null) ? 1 : -1;
                // Example: with onFavorite present and an own moment, positions are share 0,
                // favorite 1, copy 2, report 3, delete 4. Without onFavorite they become share 0,
                // copy 1, report 2, delete 3, and fav stays -1.
                int copy = (favoriteAction != null) ? 2 : 1;
                int report = (favoriteAction != null) ? 3 : 2;
                // del stays -1 unless a delete entry was added, matching the condition used when
                // the entries were built.
                int del = -1;
                if (isMyMoment && deleteAction != null)
                  del = (favoriteAction != null) ? 4 : 3; 
                if (idx == 0) {
                  shareAction.invoke(p1);
                } else if (idx == fav) {
                  if (favoriteAction != null)
                    favoriteAction.invoke(p1); 
                } else if (idx == copy) {
                  String content = p1.getContent();
                  // A null content is replaced by "" before it is wrapped in q5.f_2 and passed to
                  // clipboardManager.b.
                  clipboardManager.b(new q5.f_2((content == null) ? "" : content, null, 2, null));
                } else if (idx == report) {
                  reportAction.invoke(p1);
                } else if (idx == del) {
                  if (deleteAction != null)
                    deleteAction.invoke(p1); 
                } 
                return y2_2.a;
              }
            };
          composer.G(cachedMenuClick);
        } 
        l_2 onMenuClick = (l_2)cachedMenuClick;
        // The highlighted positions are the report entry (3 or 2) and, when present, the delete
        // entry (4 or 3). These match the indices computed in the click handler.
        j_2<Integer> highlightedItems = new j_2<>();
        highlightedItems.add(Integer.valueOf((onFavorite != null) ? 3 : 2));
        if (isMyMoment && onDelete != null)
          highlightedItems.add(Integer.valueOf((onFavorite != null) ? 4 : 3)); 
        MomentActionMenuKt.MomentActionMenu(showMenu, menuItems, onDismiss, onMenuClick, false, 0, null, null, highlightedItems.b(), composer, 384, 240);
        composer.o0();
      } else {
        // With no selection, no menu is composed. This branch still makes the same paired w0/o0
        // calls under its own key.
        composer.w0(680722203);
        composer.o0();
      } 
      if (j0_2.G())
        j0_2.P(); 
    } else {
      composer.g0();
    } 
    // When composer.t() returns a restart group, its d field gets a lambda that calls this
    // function again. The lambda passes the resolved arguments, changed with bit 0 set, and the
    // original changed1, so the same defaults are applied again on that call.
    s7_2 endRestartGroup = composer.t();
    if (endRestartGroup != null) {
      final String userId3 = userId2;
      final boolean isMine2 = isMine;
      final l_2<? super MomentRecommendEntity, y2_2> onClick5 = onClick;
      final l_2<? super MomentRecommendEntity, y2_2> onShare4 = onShare;
      final l_2<? super MomentRecommendEntity, y2_2> onReport4 = onReport;
      final l_2<? super MomentRecommendEntity, y2_2> onDelete4 = onDelete;
      final l_2<? super MomentRecommendEntity, y2_2> onFavorite3 = onFavorite;
      ((q6_2)endRestartGroup).d = new p_2<h0_2, Integer, y2_2>() {
          public y2_2 invoke(h0_2 restartComposer, Integer it) {
            UserMomentsFeedListKt.UserMomentsFeedList(moments, momentsViewModel, userId3, isMine2, onClick5, onShare4, onReport4, onDelete4, onFavorite3, restartComposer, r6_2.a(changed | 0x1), changed1);
            return y2_2.a;
          }
        };
    } 
  }
  
  // Reads the visibility flag from the holder created in UserMomentsFeedList.
  public static final boolean isMenuVisible(d5_2<Boolean> menuVisible) {
    return ((Boolean)menuVisible.getValue()).booleanValue();
  }
  
  // Wraps the flag and stores it in the holder. This is called with true from a card's long press
  // and with false from the menu dismiss.
  public static final void setMenuVisible(d5_2<Boolean> menuVisible, boolean value) {
    menuVisible.setValue(Boolean.valueOf(value));
  }
  
  // Returns the stored moment, which is null when no menu target is chosen.
  public static final MomentRecommendEntity getSelectedMoment(d5_2<MomentRecommendEntity> selectedMoment) {
    return (MomentRecommendEntity)selectedMoment.getValue();
  }
  
  public static final void setSelectedMoment(d5_2<MomentRecommendEntity> selectedMoment, MomentRecommendEntity entity) {
    selectedMoment.setValue(entity);
  }
  
  // Same effect as setMenuVisible, but takes the holder without its type argument.
  public static final void updateMenuVisible(d5_2 menuVisible, boolean value) {
    setMenuVisible(menuVisible, value);
  }
  
  // Stores the entity directly, as setSelectedMoment does. Passing null clears the menu target.
  public static final void updateSelectedMoment(d5_2 selectedMoment, MomentRecommendEntity entity) {
    selectedMoment.setValue(entity);
  }
}
