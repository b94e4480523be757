/*
 * Draws one group in a search result list as a clickable row: the group's portrait, a column with
 * its name and, when present, an "ID:" line for its group number, and optionally a box holding a
 * fixed label at the end. The name and the number both pass through highlightMatches, which splits
 * a string into runs colored by whether they match the search text, ignoring case. Tapping the row
 * navigates to Destination.GroupDetail through the NavState from useNavState, but only for group
 * ids that fail the same check that hides the ID line. ItemSearchGroup follows the Compose
 * convention of change and default bit masks, and registers a restart lambda that calls it again
 * with its resolved arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.p2_2;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity;

import d60.y2_2;

import e70.s1_2;

import image.RemoteImageKt;

import m3.h0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import q5.z3_2;

import ui.theme.ExtendedColors;
import ui.theme.ThemeKt;

@s1_2("SMAP\nItemSearchGroup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSearchGroup.kt\ncom/ydou/zhiliao/presentation/components/ItemSearchGroupKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 9 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 10 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,142:1\n75#2:143\n118#3:144\n118#3:151\n118#3:184\n118#3:185\n118#3:186\n118#3:219\n118#3:231\n118#3:232\n1047#4,6:145\n99#5:152\n96#5,9:153\n106#5:271\n81#6,6:162\n88#6,6:177\n81#6,6:197\n88#6,6:212\n96#6:229\n81#6,6:242\n88#6,6:257\n96#6:266\n96#6:270\n402#7,9:168\n411#7:183\n402#7,9:203\n411#7:218\n412#7,2:227\n402#7,9:248\n411#7,3:263\n412#7,2:268\n87#8:187\n84#8,9:188\n94#8:230\n1580#9:220\n1398#9,6:221\n1580#9:272\n1398#9,6:273\n1398#9,6:279\n1398#9,6:285\n1398#9,6:291\n70#10:233\n68#10,8:234\n77#10:267\n*S KotlinDebug\n*F\n+ 1 ItemSearchGroup.kt\ncom/ydou/zhiliao/presentation/components/ItemSearchGroupKt\n*L\n40#1:143\n44#1:144\n52#1:151\n58#1:184\n59#1:185\n61#1:186\n73#1:219\n95#1:231\n96#1:232\n47#1:145,6\n41#1:152\n41#1:153,9\n41#1:271\n41#1:162,6\n41#1:177,6\n62#1:197,6\n62#1:212,6\n62#1:229\n93#1:242,6\n93#1:257,6\n93#1:266\n41#1:270\n41#1:168,9\n41#1:183\n62#1:203,9\n62#1:218\n62#1:227,2\n93#1:248,9\n93#1:263,3\n41#1:268,2\n62#1:187\n62#1:188,9\n62#1:230\n75#1:220\n76#1:221,6\n110#1:272\n112#1:273,6\n125#1:279,6\n129#1:285,6\n137#1:291,6\n93#1:233\n93#1:234,8\n93#1:267\n*E\n")
public final class ItemSearchGroupKt {
   // Renders the row for one group. $changed carries the caller's per-parameter flags in three-bit
   // groups: mask 6 for group, 48 for query and 384 for showAdd, with bit 1 apart from them.
   // $default marks omitted arguments: bit 2 for query and bit 4 for showAdd.
   @c4.k0_2(endOffset = 3702, key = 1642458478, startOffset = 1364)
   @m3.q_2
   @m3.y_2(applier = "androidx.compose.ui.UiComposable")
   public static final void ItemSearchGroup(@le0.l_2 GroupSearchResultEntity group, @le0.m_2 String query, boolean showAdd, @le0.m_2 h0_2 $composer, int $changed, int $default) {
      h0_2 the$composer = $composer.p(1642458478);
      int $dirty = $changed;
      // The group's bits are filled in only when the caller left them blank: 4 if the composer's
      // v0 check on group is true, otherwise 2.
      if ((6 & $changed) == 0) {
         $dirty = $changed | (the$composer.v0(group) ? 4 : 2);
      }

      String searchText;
      // With bit 2 of $default set, the query slot is marked 48 and its default is picked only
      // inside the body. searchText is assigned in both branches, so the restart lambda has a
      // value either way.
      if ((2 & $default) != 0) {
         $dirty |= 48;
         searchText = query;
      } else {
         searchText = query;
         if ((48 & $changed) == 0) {
            $dirty |= the$composer.v0(query) ? 32 : 16;
         }
      }

      // showAdd follows the same pattern: 384 when defaulted, otherwise 256 or 128 from the
      // composer's c check.
      if ((4 & $default) != 0) {
         $dirty |= 384;
      } else if ((384 & $changed) == 0) {
         $dirty |= the$composer.c(showAdd) ? 256 : 128;
      }

      // 147 keeps bit 1 plus the low flag of each parameter group (2, 16, 128). The first argument
      // to z is false only when the masked value is exactly 146, meaning each parameter holds its
      // low flag and bit 1 is clear. For example, $dirty 146 gives false, while 150 (group flagged
      // 4) or 147 (bit 1 set) gives true.
      if (the$composer.z((147 & $dirty) != 146, 1 & $dirty)) {
         // Defaults are resolved only here, so an omitted query becomes the empty string and an
         // omitted showAdd becomes true.
         if ((2 & $default) != 0) {
            searchText = "";
         }

         if ((4 & $default) != 0) {
            showAdd = true;
         }

         if (m3.j0_2.G()) {
            m3.j0_2.Q(1642458478, $dirty, -1, "com.talbezo.zhiliao.presentation.components.ItemSearchGroup (ItemSearchGroup.kt:37)");
         }

         // navState is captured only by the click handler below.
         NavState navState = NavStateKt.useNavState(the$composer, 0);
         // Colors from ThemeKt.getLocalExtendedColors supply the row background, both text colors
         // and the brand color used for matches.
         ExtendedColors extendedColors = (ExtendedColors)the$composer.Z(ThemeKt.getLocalExtendedColors());
         androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.l;
         androidx.compose.ui.g0_2.a_2 emptyModifier = androidx.compose.ui.g0_2.q0;
         androidx.compose.ui.g0_2 rowModifier = s9_2.h(androidx.compose.foundation.x_2.d(s9_2.i(emptyModifier, 70), extendedColors.cardBackground, null, 2, null), 0.0F, 1, null);
         // A new handler is built and stored through G when group's bits read exactly 4, when the
         // v0 check on navState holds, or when S returns h0_2.a_2.b. In every other case the
         // object returned by S goes to the click modifier as is.
         boolean invalid = (14 & $dirty) == 4 | the$composer.v0(navState);
         Object onClick = the$composer.S();
         if (invalid || onClick == h0_2.a_2.b) {
            // Opens the group detail when the group has an id
            final class OnItemClick extends e70.o0_2 implements d70.a_2 {
               public OnItemClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.handleClick();
                  return y2_2.a;
               }

               public final void handleClick() {
                  // Navigation is skipped for ids that the Q3 check accepts. The same check hides
                  // the ID line and makes highlightMatches render its whole text in normalColor.
                  if (!la0.r0_2.Q3(group.getGroupId())) {
                     navState.navigate((Destination)(new Destination.GroupDetail(group.getGroupId())));
                  }

               }
            }
            onClick = new OnItemClick();
            the$composer.G(onClick);
         }

         androidx.compose.ui.g0_2 clickableModifier = w1_2.s(rowModifier, false, null, null, null, (d70.a_2)onClick, 15, null);
         // spacing (15) serves both the row's padding modifier and the spacer between the portrait
         // and the text column.
         float spacing = 15;
         androidx.compose.ui.g0_2 paddedModifier = c8_2.u(clickableModifier, spacing, 0.0F, 2, null);
         // The row, the column and the add box are each set up the same way. A measure policy, the
         // current composition local map, a key hash and the modifier returned by n are applied
         // through the h5.g_2.a_2 setters captured here, and the column and box reuse those
         // setters.
         androidx.compose.ui.layout.f1_2 rowMeasurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, verticalAlignment, the$composer, 48);
         int compositeKeyHash = Long.hashCode(m3.a0_2.l(the$composer, 0));
         m3.z0_2 localMap = the$composer.D();
         androidx.compose.ui.g0_2 modifier$iv = androidx.compose.ui.n_2.n(the$composer, paddedModifier);
         d70.a_2<h5.g_2> factory$iv = h5.g_2.a_2.b_5;
         // When s() returns null, the function throws right after calling r(), so nothing below
         // runs.
         if (the$composer.s() == null) {
            m3.a0_2.r();
            throw null;
         }

         the$composer.Y();
         if (the$composer.m()) {
            the$composer.j0(factory$iv);
         } else {
            the$composer.E();
         }

         d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
         u9_2.o(the$composer, rowMeasurePolicy, setMeasurePolicy);
         d70.p_2<h5.g_2, m3.z0_2, y2_2> setCompositionLocalMap = h5.g_2.a_2.f_4;
         u9_2.o(the$composer, localMap, setCompositionLocalMap);
         Integer currentCompositeKeyHash = compositeKeyHash;
         d70.p_2<h5.g_2, Integer, y2_2> setCompositeKeyHash = h5.g_2.a_2.j;
         u9_2.o(the$composer, currentCompositeKeyHash, setCompositeKeyHash);
         d70.l_2<h5.g_2, y2_2> updateNode = h5.g_2.a_2.k;
         u9_2.l(the$composer, updateNode);
         d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
         u9_2.o(the$composer, modifier$iv, setModifier);
         g9_2 rowScope = g9_2.a;
         // The portrait comes from group.getPortrait(), has an empty content description and is
         // the row's first child.
         RemoteImageKt.RemoteImage(group.getPortrait(), "", androidx.compose.ui.draw.l_2.a(s9_2.w(emptyModifier, 42), u2.o_2.h(6)), null, null, null, null, 0.0F, null, 0, false, the$composer, 48, 0, 2040);
         v9_2.a(s9_2.B(emptyModifier, spacing), the$composer, 6);
         androidx.compose.ui.g0_2 columnModifier = e9_2.p(rowScope, emptyModifier, 1.0F, false, 2, null);
         androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.d, androidx.compose.ui.e_2.a_2.n, the$composer, 0);
         int columnKeyHash = Long.hashCode(m3.a0_2.l(the$composer, 0));
         m3.z0_2 columnLocalMap = the$composer.D();
         modifier$iv = androidx.compose.ui.n_2.n(the$composer, columnModifier);
         if (the$composer.s() == null) {
            m3.a0_2.r();
            throw null;
         }

         the$composer.Y();
         if (the$composer.m()) {
            the$composer.j0(factory$iv);
         } else {
            the$composer.E();
         }

         u9_2.o(the$composer, columnMeasurePolicy, setMeasurePolicy);
         u9_2.o(the$composer, columnLocalMap, setCompositionLocalMap);
         // For the column, unnamed.b_2.a receives the key hash with setCompositeKeyHash and
         // updateNode, the same inputs the row applied in separate steps.
         unnamed.b_2.a(columnKeyHash, the$composer, setCompositeKeyHash, the$composer, updateNode);
         u9_2.o(the$composer, modifier$iv, setModifier);
         // The name uses textPrimary for plain runs and the brand primary color for matched runs.
         g60_2.u(highlightMatches(group.getName(), searchText, extendedColors.textPrimary, extendedColors.brand.primary), null, 0L, null, f6.b0_2.m(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, the$composer, 24576, 0, 524270);
         // Each side of this branch is wrapped in w0 and o0 under its own integer key, the empty
         // else included, so the two outcomes are bracketed under different keys.
         if (!la0.r0_2.Q3(group.getGroupNum())) {
            the$composer.w0(1704746417);
            v9_2.a(s9_2.i(emptyModifier, 4), the$composer, 6);
            // The ID line appends a brand-colored "ID:" prefix and then the highlighted number.
            // For example, number "12345" with search text "23" gives "ID:" in brand, "1" in
            // textSecondary, "23" in brand and "45" in textSecondary.
            q5.f_2.b_2 builder$iv = new q5.f_2.b_2(0, 1, null);
            int index$iv = builder$iv.z(new z3_2(extendedColors.brand.primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

            // The index returned by z is handed back to u in finally, so u runs even if the append
            // throws.
            try {
               builder$iv.n("ID:");
            } finally {
               builder$iv.u(index$iv);
            }

            builder$iv.o(highlightMatches(group.getGroupNum(), searchText, extendedColors.textSecondary, extendedColors.brand.primary));
            g60_2.u(builder$iv.C(), null, 0L, null, f6.b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, the$composer, 24576, 0, 524270);
            the$composer.o0();
         } else {
            the$composer.w0(1705450830);
            the$composer.o0();
         }

         // This I() balances the column's Y() before the add box is started. The box's own I() and
         // the row's final I() keep the same nesting.
         the$composer.I();
         // The add box is drawn only when showAdd is true, which is also its default. It has no
         // click handler of its own.
         if (showAdd) {
            the$composer.w0(-356406019);
            androidx.compose.ui.g0_2 addModifier = androidx.compose.foundation.y0_2.i(s9_2.y(emptyModifier, 56, 32), 1, p2_2.d(4291282887L), u2.o_2.h(16));
            androidx.compose.ui.layout.f1_2 boxMeasurePolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int boxKeyHash = Long.hashCode(m3.a0_2.l(the$composer, 0));
            m3.z0_2 boxLocalMap = the$composer.D();
            modifier$iv = androidx.compose.ui.n_2.n(the$composer, addModifier);
            if (the$composer.s() == null) {
               m3.a0_2.r();
               throw null;
            }

            the$composer.Y();
            if (the$composer.m()) {
               the$composer.j0(factory$iv);
            } else {
               the$composer.E();
            }

            u9_2.o(the$composer, boxMeasurePolicy, setMeasurePolicy);
            u9_2.o(the$composer, boxLocalMap, setCompositionLocalMap);
            unnamed.b_2.a(boxKeyHash, the$composer, setCompositeKeyHash, the$composer, updateNode);
            u9_2.o(the$composer, modifier$iv, setModifier);
            // The label text is fixed and laid out with the box's own measure policy and modifier.
            g60_2.t("添加", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, the$composer, 6, 0, 262142);
            the$composer.I();
            the$composer.o0();
         } else {
            the$composer.w0(-356134056);
            the$composer.o0();
         }

         // This last I() balances the row's Y() opened at the top of the body.
         the$composer.I();
         if (m3.j0_2.G()) {
            m3.j0_2.P();
         }
      } else {
         // When z returns false the body is bypassed, so defaults are not resolved on this pass.
         the$composer.g0();
      }

      // A restart lambda is stored only when the scope returned by t() is non-null.
      s7_2 scope = the$composer.t();
      if (scope != null) {
         // If the body ran, these are the resolved values. If z bypassed it, they are the raw
         // arguments, and the unchanged $default resolves them again on the next call.
         String restartQuery = searchText;
         boolean restartShowAdd = showAdd;
         // Recomposes this item with the same arguments
         final class RestartItem extends e70.o0_2 implements d70.p_2 {
            public RestartItem() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((h0_2)composer, ((Number)force).intValue());
               return y2_2.a;
            }

            public final void invoke(h0_2 composer, int $force) {
               // r6_2.a receives $changed with bit 1 set, the same bit that reaches z as 1 &
               // $dirty.
               ItemSearchGroupKt.ItemSearchGroup(group, restartQuery, restartShowAdd, composer, r6_2.a($changed | 1), $default);
            }
         }
         RestartItem restartItem = new RestartItem();
         ((q6_2)scope).d = restartItem;
      }

   }

   // Colors every case-insensitive occurrence of the trimmed query with matchColor and the rest with normalColor
   public static final q5.f_2 highlightMatches(String text, String query, long normalColor, long matchColor) {
      // start marks the first character of text not yet appended, and each run added below begins
      // there.
      int start = 0;
      q5.f_2.b_2 builder$iv = new q5.f_2.b_2(0, 1, null);
      // When query passes the Q3 check, the whole text becomes one normalColor run and no search
      // is done.
      if (la0.r0_2.Q3(query)) {
         int index$iv = builder$iv.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

         try {
            builder$iv.n(text);
         } finally {
            builder$iv.u(index$iv);
         }
      } else {
         String q = la0.r0_2.e6(query).toString();
         // Positions are found by a case-insensitive search in the original text and cut from it,
         // so the output keeps the original casing. For example, text "Hello hello" with query "LL"
         // yields "He" normal, "ll" match, "o he" normal, "ll" match, "o" normal.
         int matchIndex = la0.r0_2.L3(text, q, 0, true, 0, null);

         while(matchIndex >= 0) {
            // A normal run is added only when the match does not begin at start. A match at index
            // 0, or one right after the previous match, therefore adds no empty run.
            if (matchIndex > start) {
               int index$iv = builder$iv.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

               try {
                  String before = text.substring(start, matchIndex);
                  e70.m0_2.o(before, "substring(...)");
                  builder$iv.n(before);
               } finally {
                  builder$iv.u(index$iv);
               }
            }

            int index$iv = builder$iv.z(new z3_2(matchColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

            try {
               // end is measured with the trimmed q, not query, so spaces around the query do not
               // widen the colored run.
               int end = q.length() + matchIndex;
               String match = text.substring(matchIndex, end);
               e70.m0_2.o(match, "substring(...)");
               builder$iv.n(match);
            } finally {
               builder$iv.u(index$iv);
            }

            // start moves past the whole match, so overlapping matches are not colored. For text
            // "aaa" and query "aa", only index 0 matches, and the last "a" becomes a normal run.
            start = q.length() + matchIndex;
            matchIndex = la0.r0_2.L3(text, q, start, true, 0, null);
         }

         // Text after the last match is added only if any remains. In the "Hello hello" example
         // start ends at 10 of 11 characters, which leaves "o".
         if (start < text.length()) {
            int index$iv = builder$iv.z(new z3_2(normalColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

            try {
               String rest = text.substring(start);
               e70.m0_2.o(rest, "substring(...)");
               builder$iv.n(rest);
            } finally {
               builder$iv.u(index$iv);
            }
         }
      }

      // ItemSearchGroup passes this result straight to g60_2.u for the name, and appends it after
      // the prefix through o for the ID line.
      return builder$iv.C();
   }
}
