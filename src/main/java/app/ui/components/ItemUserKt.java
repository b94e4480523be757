/*
 * Draws one user entry of a list: an optional category header, then a row with an optional
 * selection checkbox, an avatar or all-members image, the display name with a role tag, a
 * description line and a trailing mark. ItemUser builds the outer column and row, hands the name
 * line to UserNameWithAttributes, and picks the role tag through isOwner and isManager, which read
 * the UIUserInfo extra text. Both composables fold per-parameter change codes into a dirty int,
 * skip their body when every code is the low one, and keep derived objects until the codes or
 * values they depend on change.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.h7_2;
import androidx.compose.ui.graphics.n2_2;

import cn.wildfirechat.model.UserInfo;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import d60.y2_2;

import e70.s1_2;

import f60.q1_2;

import java.util.Map;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import app.userinfo.EnterSource;

import app.route.NavState;
import app.route.NavStateKt;
import navigation.Routes;

import cn.wildfirechat.remote.ChatManager;

import q5.v4_2;
import q5.z3_2;

import app.core2.Resources2;

import strings.StringOutline;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.LayoutOutline;

import app.util4.JsonUtilsKt;
import app.util4.ThemeResourceMapper;
import app.util4.UserUtilsKt;

@s1_2("SMAP\nItemUser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemUser.kt\ncom/ydou/zhiliao/presentation/components/ItemUserKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 9 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 10 AnnotatedString.kt\nandroidx/compose/ui/text/AnnotatedStringKt\n+ 11 Offset.kt\nandroidx/compose/ui/geometry/OffsetKt\n+ 12 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n*L\n1#1,294:1\n75#2:295\n75#2:544\n75#2:585\n87#3:296\n84#3,9:297\n87#3:457\n85#3,8:458\n94#3:534\n94#3:543\n81#4,6:306\n88#4,6:321\n81#4,6:339\n88#4,6:354\n96#4:364\n81#4,6:384\n88#4,6:399\n81#4,6:427\n88#4,6:442\n96#4:454\n81#4,6:466\n88#4,6:481\n81#4,6:499\n88#4,6:514\n96#4:529\n96#4:533\n96#4:538\n96#4:542\n81#4,6:563\n88#4,6:578\n96#4:596\n402#5,9:312\n411#5:327\n402#5,9:345\n411#5:360\n412#5,2:362\n402#5,9:390\n411#5:405\n402#5,9:433\n411#5:448\n412#5,2:452\n402#5,9:472\n411#5:487\n402#5,9:505\n411#5:520\n412#5,2:527\n412#5,2:531\n412#5,2:536\n412#5,2:540\n402#5,9:569\n411#5:584\n412#5,2:594\n118#6:328\n118#6:361\n118#6:366\n118#6:373\n118#6:412\n118#6:413\n118#6:414\n118#6:415\n118#6:416\n118#6:449\n118#6:450\n118#6:451\n118#6:456\n118#6:521\n118#6:522\n118#6:523\n118#6:524\n118#6:525\n118#6:526\n118#6:535\n118#6:590\n118#6:591\n118#6:592\n118#6:593\n70#7:329\n67#7,9:330\n77#7:365\n70#7:417\n67#7,9:418\n77#7:455\n1047#8,6:367\n1047#8,6:406\n1047#8,3:545\n1050#8,3:549\n99#9:374\n96#9,9:375\n99#9:488\n95#9,10:489\n106#9:530\n106#9:539\n99#9:552\n95#9,10:553\n106#9:597\n1580#10:548\n30#11:586\n53#12,3:587\n*S KotlinDebug\n*F\n+ 1 ItemUser.kt\ncom/ydou/zhiliao/presentation/components/ItemUserKt\n*L\n62#1:295\n218#1:544\n258#1:585\n64#1:296\n64#1:297,9\n152#1:457\n152#1:458,8\n152#1:534\n64#1:543\n64#1:306,6\n64#1:321,6\n66#1:339,6\n66#1:354,6\n66#1:364\n86#1:384,6\n86#1:399,6\n128#1:427,6\n128#1:442,6\n128#1:454\n152#1:466,6\n152#1:481,6\n157#1:499,6\n157#1:514,6\n157#1:529\n152#1:533\n86#1:538\n64#1:542\n251#1:563,6\n251#1:578,6\n251#1:596\n64#1:312,9\n64#1:327\n66#1:345,9\n66#1:360\n66#1:362,2\n86#1:390,9\n86#1:405\n128#1:433,9\n128#1:448\n128#1:452,2\n152#1:472,9\n152#1:487\n157#1:505,9\n157#1:520\n157#1:527,2\n152#1:531,2\n86#1:536,2\n64#1:540,2\n251#1:569,9\n251#1:584\n251#1:594,2\n69#1:328\n74#1:361\n84#1:366\n105#1:373\n115#1:412\n122#1:413\n123#1:414\n130#1:415\n131#1:416\n139#1:449\n140#1:450\n146#1:451\n151#1:456\n164#1:521\n171#1:522\n172#1:523\n175#1:524\n182#1:525\n183#1:526\n200#1:535\n273#1:590\n274#1:591\n284#1:592\n288#1:593\n66#1:329\n66#1:330,9\n66#1:365\n128#1:417\n128#1:418,9\n128#1:455\n88#1:367,6\n111#1:406,6\n231#1:545,3\n231#1:549,3\n86#1:374\n86#1:375,9\n157#1:488\n157#1:489,10\n157#1:530\n86#1:539\n251#1:552\n251#1:553,10\n251#1:597\n235#1:548\n261#1:586\n261#1:587,3\n*E\n")
public final class ItemUserKt {
    // Draws one user row from userInfo. Bits of defaults mark omitted parameters: 1 selectMode, 4
    // onClick, 8 onSelect, 0x10 keyword, 0x20 checked, 0x40 enabled, 0x80 showCategory; userInfo
    // has no default. Omitted values become false, null, null, "", false, true and true. changed
    // carries caller-known codes in 3-bit slots, one per parameter in declaration order starting
    // at bit 1, and dirty extends it with the codes worked out here.
    @c4.k0_2(endOffset = 8462, key = -1609109545, startOffset = 2183)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ItemUser(boolean selectMode, @le0.l_2 UIUserInfo userInfo, @le0.m_2 d70.a_2<y2_2> onClick,
            @le0.m_2 d70.l_2<? super UIUserInfo, y2_2> onSelect, @le0.m_2 String keyword, boolean checked,
            boolean enabled, boolean showCategory, @le0.m_2 m3.h0_2 composer, int changed, int defaults) {
        int dirty = changed;
        e70.m0_2.p(userInfo, "userInfo");
        m3.h0_2 c = composer.p(-1609109545);
        // selectMode's slot is bits 1-3. An omitted argument writes 6; otherwise, unless the
        // caller already filled the slot, c.c(selectMode) picks 4 or 2, e.g. changed 0 with c.c
        // true gives dirty 4.
        int defaultSelectMode = defaults & 1;
        if (defaultSelectMode != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (c.c(selectMode) ? 4 : 2) | changed;
        }
        // userInfo's slot is bits 4-6 and gets 32 or 16; bit 0x40 of changed selects c.U instead
        // of c.v0 as the test.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? c.v0(userInfo) : c.U(userInfo)) ? 32 : 16;
        }
        // onClick's slot is bits 7-9 (0x180). All three branches keep the caller's value; the null
        // default is applied only at clickOrNull, inside the body branch.
        int defaultOnClick = defaults & 4;
        d70.a_2 clickAction;
        if (defaultOnClick != 0) {
            dirty |= 0x180;
            clickAction = onClick;
        } else if ((changed & 0x180) == 0) {
            clickAction = onClick;
            dirty |= c.U(onClick) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        // onSelect's slot is bits 10-12; as with onClick, null replaces an omitted value only once
        // the body runs.
        int defaultOnSelect = defaults & 8;
        d70.l_2 selectAction;
        if (defaultOnSelect != 0) {
            dirty |= 0xc00;
            selectAction = onSelect;
        } else if ((changed & 0xc00) == 0) {
            selectAction = onSelect;
            dirty |= c.U(onSelect) ? 2048 : 1024;
        } else {
            selectAction = onSelect;
        }
        // keyword's slot is bits 13-15; its codes 16384 and 8192 are later shifted down for
        // UserNameWithAttributes.
        int defaultKeyword = defaults & 0x10;
        String highlight;
        if (defaultKeyword != 0) {
            dirty |= 0x6000;
            highlight = keyword;
        } else if ((changed & 0x6000) == 0) {
            highlight = keyword;
            dirty |= c.v0(keyword) ? 16384 : 8192;
        } else {
            highlight = keyword;
        }
        // checked, enabled and showCategory use the slots at bits 16-18, 19-21 and 22-24, with the
        // same pattern: 0x30000, 0x180000 or 0xc00000 when omitted, otherwise a c.c test unless
        // the caller filled the slot.
        int defaultChecked = defaults & 0x20;
        if (defaultChecked != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= c.c(checked) ? 131072 : 65536;
        }
        int defaultEnabled = defaults & 0x40;
        if (defaultEnabled != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= c.c(enabled) ? 1048576 : 524288;
        }
        int defaultShowCategory = defaults & 0x80;
        if (defaultShowCategory != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= c.c(showCategory) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the lowest bit of each of the eight slots, and 4793490 is
        // 0x492492, the value when every slot holds its low code (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304, or an omitted code, which also sets that bit) and bit 0 is clear. Any
        // high code, such as selectMode giving 4, makes the first argument to c.z true; when c.z
        // returns false the else branch calls c.g0 and the raw arguments go to the restart lambda.
        if (c.z((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are resolved only here, after the skip test, so the skip path never
            // overwrites the caller's values.
            if (defaultSelectMode != 0) {
                selectMode = false;
            }
            d70.a_2 clickOrNull = defaultOnClick != 0 ? null : clickAction;
            if (defaultOnSelect != 0) {
                selectAction = null;
            }
            // empty is reused further down as the JSON text parsed when the user's extra field is
            // null.
            String empty = "";
            highlight = defaultKeyword != 0 ? "" : highlight;
            d70.a_2 click = clickOrNull;
            if (defaultChecked != 0) {
                checked = false;
            }
            enabled = defaultEnabled != 0 ? true : enabled;
            if (defaultShowCategory != 0) {
                showCategory = true;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1609109545, dirty, -1, "com.talbezo.zhiliao.presentation.components.ItemUser (ItemUser.kt:60)");
            }
            // colors and navState are read once and shared by the click handler, the row
            // background, the category text, the role tags and the description color.
            ThemeColors colors = c.Z(ThemeKt.getLocalThemeColors());
            NavState navState = NavStateKt.currentNavState(c, 0);
            androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.b_2 start = androidx.compose.ui.e_2.a_2.n;
            // The outer column is built in an order every nested layout below repeats: policy, key
            // hash from m3.a0_2.l, c.D() locals and the materialized modifier are computed first,
            // then the node is started and the setters run as measure policy, locals, key hash,
            // init node, modifier. The setter objects and constructor read here are reused by
            // every later layout in the method.
            androidx.compose.ui.layout.f1_2 columnPolicy = androidx.compose.foundation.layout.p0_2.b(top, start, c, 0);
            int keyHash = Long.hashCode(m3.a0_2.l(c, 0));
            m3.z0_2 locals = c.D();
            androidx.compose.ui.g0_2 columnModifier = androidx.compose.ui.n_2.n(c, modifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            if (c.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            c.Y();
            if (c.m()) {
                c.j0(constructor);
            } else {
                c.E();
            }
            d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(c, columnPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, m3.z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(c, locals, setLocals);
            Integer keyHashValue = keyHash;
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(c, keyHashValue, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l(c, initNode);
            d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(c, columnModifier, setModifier);
            // isSpecialCategory is true only with showCategory on and userInfo.getCategory()
            // passing e70.m0_2.g against the localized special_category string; with showCategory
            // off that resource is never looked up. Each branch opens c.w0 with its own key and
            // closes with c.o0, a pairing every conditional below keeps.
            boolean isSpecialCategory;
            if (showCategory) {
                c.w0(1043667398);
                isSpecialCategory = e70.m0_2.g(userInfo.getCategory(),
                        m5.i_2.d(Resources2.string.special_category, c, 0));
                c.o0();
            } else {
                c.w0(-2006047793);
                c.o0();
                isSpecialCategory = false;
            }
            // The special-category icon, 12 in size, sits in its own box above the category text
            // and the row; the box is closed by c.I() before its branch's c.o0.
            if (isSpecialCategory) {
                c.w0(1043669964);
                androidx.compose.ui.g0_2 boxModifier = c8_2.t(s9_2.h(modifier, 0.0F, 1, null), 15, 7);
                androidx.compose.ui.layout.f1_2 boxPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.b,
                        false);
                int boxKeyHash = Long.hashCode(m3.a0_2.l(c, 0));
                m3.z0_2 boxLocals = c.D();
                androidx.compose.ui.g0_2 boxMaterialized = androidx.compose.ui.n_2.n(c, boxModifier);
                if (c.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                c.Y();
                if (c.m()) {
                    c.j0(constructor);
                } else {
                    c.E();
                }
                u9_2.o(c, boxPolicy, setMeasurePolicy);
                u9_2.o(c, boxLocals, setLocals);
                LayoutOutline.setKeyHashAndInit(boxKeyHash, c, setKeyHash, c, initNode);
                u9_2.o(c, boxMaterialized, setModifier);
                r3_2.d(m5.e_2.c(Resources2.drawable.special_category_icon, c, 0), "", s9_2.w(modifier, 12), null, null,
                        0.0F, null, c, w4.e_2.m | 0x1b0, 120);
                c.I();
                c.o0();
            } else {
                c.w0(-2005632171);
                c.o0();
            }
            // Category text needs both the showCategory argument and the user's own isShowCategory
            // flag; it does not depend on isSpecialCategory, so a special-category user with
            // isShowCategory true gets the icon and then the text.
            if (showCategory && userInfo.isShowCategory()) {
                c.w0(-2005552377);
                String category = userInfo.getCategory();
                long fontSize = f6.b0_2.m(13);
                long categoryColor = colors.categoryText;
                g60_2.t(category, c8_2.t(s9_2.h(modifier, 0.0F, 1, null), 15, 7), categoryColor, null, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 24624, 0, 262120);
                c.o0();
            } else {
                c.w0(-2005292907);
                c.o0();
            }
            // The cached click handler is rebuilt when onClick's slot is 256, selectMode's is 4,
            // onSelect's is 2048, userInfo's is 32 (or bit 0x40 is set and c.U(userInfo) holds),
            // or c.v0(navState) is true. keyword, checked, enabled and showCategory are left out
            // because the handler captures none of them; the non-short-circuit | runs
            // c.v0(navState) on every pass.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && c.U(userInfo)) | c.v0(navState);
            // The stored object is kept unless invalid is true or it is the m3.h0_2.a_2.b marker;
            // in those cases a new ClickHandler is built and stored through c.G.
            Object clickHandler = c.S();
            remember: {
                if (!invalid) {
                    m3.h0_2.a.getClass();
                    if (clickHandler != m3.h0_2.a_2.b) {
                        break remember;
                    }
                }
                // Effectively final copies let the local class capture the resolved onSelect,
                // selectMode and navState values.
                d70.l_2 select = selectAction;
                boolean selecting = selectMode;
                NavState navigator = navState;
                // Runs the click callback, the select callback in select mode, or opens the user page.
                final class ClickHandler extends e70.o0_2 implements d70.a_2 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return y2_2.a;
                    }

                    /**
                     * A non-null onClick wins even in select mode; in select mode a null onSelect
                     * makes the tap do nothing; only outside select mode with no onClick does the
                     * tap open Routes.UserInfoPage for the user's uid with EnterSource.Normal.
                     */
                    public final void handleClick() {
                        d70.a_2<y2_2> clickCallback = click;
                        if (clickCallback != null) {
                            clickCallback.invoke();
                            return;
                        }
                        if (selecting) {
                            d70.l_2<UIUserInfo, y2_2> selectCallback = select;
                            if (selectCallback != null) {
                                selectCallback.invoke(userInfo);
                            }
                            return;
                        }
                        NavState nav = navigator;
                        String uid = userInfo.getUserInfo().uid;
                        e70.m0_2.o(uid, "uid");
                        EnterSource enterSource = EnterSource.Normal;
                        nav.navigate(new Routes.UserInfoPage(uid, enterSource, null, null, 12, null));
                    }
                }
                clickHandler = new ClickHandler();
                selectAction = select;
                c.G(clickHandler);
            }
            // enabled and the cached clickHandler go to w1_2.s and colors.itemBackground to x_2.d,
            // forming the chain the row below materializes as rowModifier after c8_2.t adds the
            // padding value.
            androidx.compose.ui.g0_2 itemModifier = androidx.compose.foundation.x_2.d(s9_2.h(w1_2.s(modifier, enabled,
                    null, null, null, (d70.a_2) clickHandler, 14, null), 0.0F, 1, null), colors.itemBackground, null, 2,
                    null);
            // padding 15 is also the width of the spacer placed after the checkbox.
            float padding = 15;
            androidx.compose.ui.g0_2 rowModifier = c8_2.t(itemModifier, padding, 9);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            // startArrangement and centerVertically are shared by the outer row and the name row
            // further down.
            androidx.compose.foundation.layout.t_2.e_2 startArrangement = androidx.compose.foundation.layout.t_2.b;
            androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(startArrangement, centerVertically, c, 48);
            int rowKeyHash = Long.hashCode(m3.a0_2.l(c, 0));
            m3.z0_2 rowLocals = c.D();
            androidx.compose.ui.g0_2 rowMaterialized = androidx.compose.ui.n_2.n(c, rowModifier);
            if (c.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            c.Y();
            if (c.m()) {
                c.j0(constructor);
            } else {
                c.E();
            }
            u9_2.o(c, rowPolicy, setMeasurePolicy);
            u9_2.o(c, rowLocals, setLocals);
            LayoutOutline.setKeyHashAndInit(rowKeyHash, c, setKeyHash, c, initNode);
            u9_2.o(c, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            // CheckBox receives the no-op EmptyBooleanAction, stored once when the slot holds the
            // marker; the state it shows comes from the checked argument, and selection goes
            // through the row's click handler calling onSelect.
            if (selectMode) {
                c.w0(-1869838065);
                Object onCheckedChange = c.S();
                m3.h0_2.a.getClass();
                if (onCheckedChange == m3.h0_2.a_2.b) {
                    onCheckedChange = EmptyBooleanAction.INSTANCE;
                    c.G(onCheckedChange);
                }
                // Flags map ItemUser slots onto CheckBox's: checked (bits 16-18) >> 15 lands in
                // bits 1-3, enabled (bits 19-21) >> 12 lands in bits 7-9, and 0x6030 fills the
                // handler and modifier slots with fixed codes. E.g. a checked code of 131072
                // becomes 4.
                CheckBoxKt.CheckBox(checked, (d70.l_2) onCheckedChange, enabled, 0.0F, modifier, c,
                        dirty >> 12 & 0x380 | (dirty >> 15 & 0xe | 0x6030), 8);
                v9_2.a(s9_2.B(modifier, padding), c, 6);
                c.o0();
            } else {
                c.w0(-1869590127);
                c.o0();
            }
            // A uid passing e70.m0_2.g with "all" gets the all_members image at size 42 with the
            // same 6 corner argument as avatars, and skips status parsing, portrait and member
            // frame.
            if (e70.m0_2.g(userInfo.getUserInfo().uid, "all")) {
                c.w0(-1869532126);
                r3_2.d(m5.e_2.c(Resources2.mipmap.all_members, c, 0), "",
                        androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 42), u2.o_2.h(6)), null, null, 0.0F, null, c,
                        w4.e_2.m | 0x30, 120);
                c.o0();
            } else {
                c.w0(-1869196613);
                String extra = userInfo.getUserInfo().extra;
                // Status comes from the user's extra JSON: a null extra is parsed as "", a null
                // map falls back to q1_2.z(), and a missing status counts as "NORMAL". unavailable
                // is 1 only for "DISABLED" or "DELETED"; "NORMAL" or any other value gives 0.
                Map<String, String> map = JsonUtilsKt.parseStringMap(extra != null ? extra : empty);
                String status = (String) (map == null ? q1_2.z() : map).get("status");
                if (status == null) {
                    status = "NORMAL";
                }
                int unavailable = !status.equals("DISABLED") && !status.equals("DELETED") ? 0 : 1;
                float avatarSize = 42;
                androidx.compose.ui.g0_2 sizedAvatar = s9_2.w(modifier, avatarSize);
                float cornerRadius = 6;
                androidx.compose.ui.g0_2 clippedAvatar = androidx.compose.ui.draw.l_2.a(sizedAvatar, u2.o_2.h(cornerRadius));
                androidx.compose.ui.layout.f1_2 avatarPolicy = androidx.compose.foundation.layout.c0_2.k(androidx.compose.ui.e_2.a_2.b,
                        false);
                int avatarKeyHash = Long.hashCode(m3.a0_2.l(c, 0));
                m3.z0_2 avatarLocals = c.D();
                androidx.compose.ui.g0_2 avatarMaterialized = androidx.compose.ui.n_2.n(c, clippedAvatar);
                if (c.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                c.Y();
                if (c.m()) {
                    c.j0(constructor);
                } else {
                    c.E();
                }
                u9_2.o(c, avatarPolicy, setMeasurePolicy);
                u9_2.o(c, avatarLocals, setLocals);
                LayoutOutline.setKeyHashAndInit(avatarKeyHash, c, setKeyHash, c, initNode);
                u9_2.o(c, avatarMaterialized, setModifier);
                // Banned or deleted accounts show the default avatar instead of their portrait.
                String portrait = unavailable != 0 ? null : userInfo.getUserInfo().portrait;
                // portrait, null for unavailable users, and the default_avatar painter are both
                // passed to sg.z_2.b together with the 42-size, 6-corner modifier.
                w4.e_2 errorPainter = m5.e_2.c(Resources2.drawable.default_avatar, c, 0);
                androidx.compose.ui.layout.n_2.a.getClass();
                androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
                int painterFlags;
                // painterFlags is assigned inside this call's argument list and reused by the
                // frame image below, so that call has to stay after this one.
                sg.z_2.b(portrait, "", androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, avatarSize), u2.o_2.h(cornerRadius)),
                        null, errorPainter, null, null, null, null, null, contentScale, 0.0F, null, 0, false, c,
                        (painterFlags = w4.e_2.m) << 12 | 0x30, 6, 31720);
                // The member frame is drawn in the same box after the portrait, at the same 42
                // size, when component d of getMemberFlags is true; UserNameWithAttributes reads
                // that same component as isMember.
                if ((Boolean) UserUtilsKt.getMemberFlags(userInfo.getUserInfo()).d) {
                    c.w0(-742514726);
                    r3_2.d(m5.e_2.c(Resources2.drawable.member_avatar_frame, c, 0), null, s9_2.w(modifier, avatarSize),
                            null, null, 0.0F, null, c, painterFlags | 0x1b0, 120);
                    c.o0();
                } else {
                    c.w0(-742247568);
                    c.o0();
                }
                c.I();
                c.o0();
            }
            // spacing 12 sizes both the gap before the info column and the trailing user_mark
            // icon.
            float spacing = 12;
            v9_2.a(s9_2.B(modifier, spacing), c, 6);
            // The info column stacks the name row over the description line, using arrangement
            // t_2.f and the start alignment shared with the outer column.
            androidx.compose.ui.g0_2 infoModifier = s9_2.d(e9_2.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null);
            androidx.compose.ui.layout.f1_2 infoPolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.f,
                    start, c, 6);
            int infoKeyHash = Long.hashCode(m3.a0_2.l(c, 0));
            m3.z0_2 infoLocals = c.D();
            androidx.compose.ui.g0_2 infoMaterialized = androidx.compose.ui.n_2.n(c, infoModifier);
            if (c.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            c.Y();
            if (c.m()) {
                c.j0(constructor);
            } else {
                c.E();
            }
            u9_2.o(c, infoPolicy, setMeasurePolicy);
            u9_2.o(c, infoLocals, setLocals);
            LayoutOutline.setKeyHashAndInit(infoKeyHash, c, setKeyHash, c, initNode);
            u9_2.o(c, infoMaterialized, setModifier);
            // Name row: the display name line followed by at most one role tag.
            androidx.compose.ui.layout.f1_2 nameRowPolicy = b9_2.e(startArrangement, centerVertically, c, 48);
            int nameRowKeyHash = Long.hashCode(m3.a0_2.l(c, 0));
            m3.z0_2 nameRowLocals = c.D();
            androidx.compose.ui.g0_2 nameRowMaterialized = androidx.compose.ui.n_2.n(c, modifier);
            if (c.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            c.Y();
            if (c.m()) {
                c.j0(constructor);
            } else {
                c.E();
            }
            u9_2.o(c, nameRowPolicy, setMeasurePolicy);
            u9_2.o(c, nameRowLocals, setLocals);
            LayoutOutline.setKeyHashAndInit(nameRowKeyHash, c, setKeyHash, c, initNode);
            u9_2.o(c, nameRowMaterialized, setModifier);
            UserInfo info = userInfo.getUserInfo();
            // The shown name comes from ChatManager.getUserDisplayName, not from UIUserInfo, and
            // UserNameWithAttributes may still replace it for disabled or deleted accounts.
            String displayName = ChatManager.Instance().getUserDisplayName(userInfo.getUserInfo());
            e70.m0_2.o(displayName, "getUserDisplayName(...)");
            // dirty >> 6 & 0x380 moves the keyword slot (bits 13-15) to bits 7-9, the keyword slot
            // of UserNameWithAttributes; e.g. 16384 becomes 256, which there forces the
            // highlighted name to be rebuilt. The other two slots are sent as 0.
            UserNameWithAttributes(info, displayName, highlight, c, dirty >> 6 & 0x380, 0);
            // one is 1 on both branches and serves below as the empty-description result.
            int one;
            // Owner is checked before manager, so a row shows at most one tag; both tags use
            // white, size-10 text on colors.accent.color through x_2.c and differ only in their
            // text.
            if (isOwner(userInfo)) {
                c.w0(87620448);
                v9_2.a(s9_2.B(modifier, 6), c, 6);
                n2_2.b.getClass();
                one = 1;
                long white = n2_2.l();
                long fontSize = f6.b0_2.m(10);
                long lineHeight = f6.b0_2.m(10);
                g60_2.t("\u7fa4\u4e3b", c8_2.t(androidx.compose.foundation.x_2.c(modifier, colors.accent.color, u2.o_2.h(4)), 3, 2),
                        white, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c,
                        24966, 48, 260072);
                c.o0();
            } else {
                one = 1;
                if (isManager(userInfo)) {
                    c.w0(88185919);
                    v9_2.a(s9_2.B(modifier, 6), c, 6);
                    n2_2.b.getClass();
                    long white = n2_2.l();
                    long fontSize = f6.b0_2.m(10);
                    long lineHeight = f6.b0_2.m(10);
                    g60_2.t("\u7ba1\u7406\u5458",
                            c8_2.t(androidx.compose.foundation.x_2.c(modifier, colors.accent.color, u2.o_2.h(4)), 3, 2),
                            white, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                            null, c, 24966, 48, 260072);
                    c.o0();
                } else {
                    c.w0(88701015);
                    c.o0();
                }
            }
            // Closes the name row before the description line joins the info column.
            c.I();
            d60.b1_2 memberFlags = UserUtilsKt.getMemberFlags(userInfo.getUserInfo());
            ((Boolean) memberFlags.d).getClass();
            // highlightDesc is component e of the member flags, the one UserNameWithAttributes
            // uses for its badge; it switches the description color from primaryText to
            // highlightText.
            boolean highlightDesc = (Boolean) memberFlags.e;
            String desc = userInfo.getDesc();
            // The description line appears only when desc is non-null and non-empty and
            // la0.r0_2.p3 with the literal "隐身" returns false; its text is built by
            // StringOutline.concat from "ID:", the UserInfo name, a space and desc, at size 11.
            if ((desc != null && desc.length() != 0 ? 0 : one) == 0
                    && !la0.r0_2.p3(desc, "隐身", false, 2, null)) {
                c.w0(-1605188142);
                String descText = StringOutline.concat("ID:", userInfo.getUserInfo().name, " ", desc);
                long fontSize = f6.b0_2.m(11);
                g60_2.t(descText, null, highlightDesc ? colors.highlightText : colors.primaryText, null, fontSize, null,
                        null, null, 0L, null, null, f6.b0_2.m(11), 0, false, 0, 0, null, null, c, 24576, 48, 260074);
                c.o0();
            } else {
                c.w0(-1604915621);
                c.o0();
            }
            // Closes the info column, so the trailing mark becomes a sibling in the outer row.
            c.I();
            // The trailing mark appears when ChatManager.Instance().B6 is true for this uid.
            if (ChatManager.Instance().B6(userInfo.getUserInfo().uid)) {
                c.w0(-60185440);
                r3_2.d(m5.e_2.c(Resources2.drawable.user_mark, c, 0), "", s9_2.w(modifier, spacing), null, null, 0.0F,
                        null, c, w4.e_2.m | 0x1b0, 120);
            } else {
                c.w0(-1865672719);
            }
            // c.o0 closes whichever mark branch ran, then the two c.I calls close the row and the
            // outer column, the reverse of the order they were opened.
            c.o0();
            c.I();
            c.I();
            if (androidx.compose.material3.h_2.a(c)) {
                m3.j0_2.P();
            }
            // Hands the resolved onClick (null when omitted) to the restart lambda; the defaults
            // bits passed there resolve it again anyway.
            clickAction = click;
        } else {
            c.g0();
        }
        // When c.t() gives a scope, a RecomposeItemUser capturing the current arguments is stored
        // in its field d; invoking it calls ItemUser again with r6_2.a(changed | 1) and the same
        // defaults, so the skip codes and default resolution are worked out afresh on each
        // restart.
        s7_2 scope = c.t();
        if (scope != null) {
            boolean selectModeArg = selectMode;
            d70.a_2 clickArg = clickAction;
            d70.l_2 selectArg = selectAction;
            String keywordArg = highlight;
            boolean checkedArg = checked;
            boolean enabledArg = enabled;
            boolean showCategoryArg = showCategory;
            final class RecomposeItemUser extends e70.o0_2 implements d70.p_2 {
                public RecomposeItemUser() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 recomposer, int unused) {
                    ItemUserKt.ItemUser(selectModeArg, userInfo, clickArg, selectArg, keywordArg, checkedArg, enabledArg,
                            showCategoryArg, recomposer, r6_2.a(changed | 1), defaults);
                }
            }
            RecomposeItemUser recompose = new RecomposeItemUser();
            ((q6_2) scope).d = recompose;
        }
    }

    // Draws the name line: the name, replaced by a fixed text for disabled or deleted accounts,
    // colored by member level or primaryText, with keyword matches in the accent color, then an
    // optional badge and a VIP or member icon. Slots: userInfo bits 1-3, name bits 4-6, keyword
    // bits 7-9, with defaults bit 4 giving "".
    @c4.k0_2(endOffset = 11543, key = 98549250, startOffset = 8772)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void UserNameWithAttributes(@le0.l_2 UserInfo userInfo, @le0.l_2 String name,
            @le0.m_2 String keyword, @le0.m_2 m3.h0_2 composer, int changed, int defaults) {
        String shownName = name;
        int dirty = changed;
        e70.m0_2.p(userInfo, "userInfo");
        e70.m0_2.p(name, "name");
        m3.h0_2 c = composer.p(98549250);
        if ((changed & 6) == 0) {
            dirty = (c.U(userInfo) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.v0(name) ? 32 : 16;
        }
        int defaultKeyword = defaults & 4;
        String highlight;
        if (defaultKeyword != 0) {
            dirty |= 0x180;
            highlight = keyword;
        } else if ((changed & 0x180) == 0) {
            highlight = keyword;
            dirty |= c.v0(keyword) ? 256 : 128;
        } else {
            highlight = keyword;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 is 0x92, every slot at its low
        // code (2, 16, 128) with bit 0 clear. A keyword code of 256, as ItemUser sends when its
        // keyword changes, makes the body run.
        if (c.z((dirty & 0x93) != 146, dirty & 1)) {
            String empty = "";
            if (defaultKeyword != 0) {
                highlight = "";
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(98549250, dirty, -1,
                        "com.talbezo.zhiliao.presentation.components.UserNameWithAttributes (ItemUser.kt:216)");
            }
            ThemeColors colors = c.Z(ThemeKt.getLocalThemeColors());
            // Components d and e of the member flags are read as isMember and hasBadge; they drive
            // the name color, the member icon and the badge.
            d60.b1_2 memberFlags = UserUtilsKt.getMemberFlags(userInfo);
            boolean isMember = (Boolean) memberFlags.d;
            boolean hasBadge = (Boolean) memberFlags.e;
            String extra = userInfo.extra;
            Map<String, String> map = JsonUtilsKt.parseStringMap(extra != null ? extra : empty);
            if (map == null) {
                map = q1_2.z();
            }
            // Status parsing matches ItemUser: a null extra parses "", a null map falls back to
            // q1_2.z(), and a missing status is "NORMAL". Only "DISABLED" and "DELETED" replace
            // shownName, each with its own fixed text.
            String status = map.get("status");
            if (status == null) {
                status = "NORMAL";
            }
            if (status.equals("DISABLED")) {
                shownName = "该账号已封禁";
            } else if (status.equals("DELETED")) {
                shownName = "该账号已注销";
            }
            // memberType and memberLevel come from the same map and either may be null.
            String memberType = map.get("memberType");
            String memberLevel = map.get("memberLevel");
            long nameColor;
            // Members get ThemeResourceMapper.levelColor of the parsed level, with a null
            // memberLevel or a null result from la0.j0_2.r1 giving level 0; non-members use
            // colors.primaryText.
            if (isMember) {
                ThemeResourceMapper mapper = ThemeResourceMapper.INSTANCE;
                Integer level;
                int levelValue;
                if (memberLevel != null && (level = la0.j0_2.r1(memberLevel)) != null) {
                    levelValue = level;
                } else {
                    levelValue = 0;
                }
                nameColor = mapper.levelColor(levelValue);
            } else {
                nameColor = colors.primaryText;
            }
            long accentColor = colors.accent.color;
            // The annotated name is rebuilt when the keyword slot is 256, or c.v0(shownName) or
            // c.h(accentColor) is true; nameColor is not in the test because it is passed to the
            // text call rather than stored in the cached text.
            boolean invalid = (dirty & 0x380) == 256 | c.v0(shownName) | c.h(accentColor);
            Object remembered = c.S();
            remember: {
                if (!invalid) {
                    m3.h0_2.a.getClass();
                    if (remembered != m3.h0_2.a_2.b) {
                        break remember;
                    }
                }
                q5.f_2 text;
                // When la0.r0_2.Q3(highlight) is false, each index from la0.r0_2.H3 gets an accent
                // span as long as the keyword and the next search starts right after that span: a
                // 2-character keyword found at 3 colors 3..5 and resumes at 5. A negative index
                // ends the loop. Otherwise the name is wrapped with no spans.
                if (!la0.r0_2.Q3(highlight)) {
                    // Colors every case-insensitive occurrence of the keyword.
                    q5.f_2.b_2 builder = new q5.f_2.b_2(0, 1, null);
                    builder.n(shownName);
                    int from = 0;
                    while (true) {
                        int index = la0.r0_2.H3(shownName, highlight, from, true);
                        if (index < 0) {
                            break;
                        }
                        long spanColor = colors.accent.color;
                        builder.g(new z3_2(spanColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65534, null), index, highlight.length() + index);
                        from = index + highlight.length();
                    }
                    text = builder.C();
                } else {
                    text = new q5.f_2(shownName, null, 2, null);
                }
                remembered = text;
                c.G(remembered);
            }
            q5.f_2 annotatedName = (q5.f_2) remembered;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically,
                    c, 48);
            // The name row uses the same setup order as the layouts in ItemUser, reading the
            // setters directly from h5.g_2.a_2.
            int keyHash = Long.hashCode(m3.a0_2.l(c, 0));
            m3.z0_2 locals = c.D();
            androidx.compose.ui.g0_2 rowModifier = androidx.compose.ui.n_2.n(c, modifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            if (c.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            c.Y();
            if (c.m()) {
                c.j0(constructor);
            } else {
                c.E();
            }
            u9_2.o(c, rowPolicy, h5.g_2.a_2.g_4);
            u9_2.o(c, locals, h5.g_2.a_2.f_4);
            u9_2.o(c, keyHash, h5.g_2.a_2.j);
            u9_2.l(c, h5.g_2.a_2.k);
            u9_2.o(c, rowModifier, h5.g_2.a_2.d_4);
            long fontSize = f6.b0_2.m(15);
            long lineHeight = f6.b0_2.m(15);
            v4_2 baseStyle = c.Z(g60_2.I());
            Object shadowCompanion = h7_2.d;
            n2_2.b.getClass();
            // n2_2.c adjusted with 0.15 by n2_2.w gives shadowColor; the offset packs x into the
            // high 32 bits and y into the low 32 bits of a long, so with both at 0.0F it is 0L.
            // With 0.8F they form the h7_2 merged into the base style read from g60_2.I().
            long shadowColor = n2_2.w(n2_2.c, 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
            long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            v4_2 nameStyle = v4_2.m(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    new h7_2(shadowColor, shadowOffset, 0.8F), null, 0, 0, 0L, null, null, null, 0, 0, null, 16769023,
                    null);
            b6.z_2.b.getClass();
            // annotatedName is drawn with nameColor at size 15 and line height 15 using nameStyle.
            g60_2.u(annotatedName, null, nameColor, null, fontSize, null, null, null, 0L, null, null, lineHeight,
                    b6.z_2.d, false, 1, 0, null, null, nameStyle, c, 24576, 25008, 239594);
            // The badge follows the name when hasBadge, the e flag, is true; its modifier sets
            // size 14 after a c8_2.w step given 6.
            if (hasBadge) {
                c.w0(-1489871491);
                r3_2.d(m5.e_2.c(Resources2.drawable.badge, c, 0), null,
                        s9_2.w(c8_2.w(modifier, 6, 0.0F, 0.0F, 0.0F, 14, null), 14), null, null, 0.0F, null, c,
                        w4.e_2.m | 0x1b0, 120);
                c.o0();
            } else {
                c.w0(-1489618748);
                c.o0();
            }
            // A member whose memberType fails e70.m0_2.g against "NONE" gets a level icon after a
            // 4-wide spacer: "VIP" uses vipIcon at size 14, any other type uses memberIcon at 16,
            // both with parseLevel(memberLevel).
            if (isMember && !e70.m0_2.g(memberType, "NONE")) {
                c.w0(-1489560220);
                int icon = e70.m0_2.g(memberType, "VIP")
                        ? ThemeResourceMapper.INSTANCE.vipIcon(parseLevel(memberLevel))
                        : ThemeResourceMapper.INSTANCE.memberIcon(parseLevel(memberLevel));
                v9_2.a(s9_2.B(modifier, 4), c, 6);
                r3_2.d(m5.e_2.c(icon, c, 0), null, s9_2.i(modifier, e70.m0_2.g(memberType, "VIP") ? (float) 14 : 16),
                        null, null, 0.0F, null, c, w4.e_2.m | 0x30, 120);
                c.o0();
            } else {
                c.w0(-1489098940);
                c.o0();
            }
            c.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            c.g0();
        }
        // The restart lambda reuses userInfo and name as passed, and keywordArg, which is the
        // resolved keyword after the body ran or the raw one when it was skipped.
        s7_2 scope = c.t();
        if (scope != null) {
            String keywordArg = highlight;
            final class RecomposeUserName extends e70.o0_2 implements d70.p_2 {
                public RecomposeUserName() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 recomposer, int unused) {
                    ItemUserKt.UserNameWithAttributes(userInfo, name, keywordArg, recomposer, r6_2.a(changed | 1),
                            defaults);
                }
            }
            RecomposeUserName recompose = new RecomposeUserName();
            ((q6_2) scope).d = recompose;
        }
    }

    // isManager reads UIUserInfo.getExtra(), not the UserInfo extra JSON used for status; the text
    // from la0.r0_2.e6 must be "manager", "admin" or "管理员", and a null extra becomes "", which
    // returns false.
    public static final boolean isManager(UIUserInfo uIUserInfo) {
        String str;
        String extra = uIUserInfo.getExtra();
        if (extra != null) {
            str = la0.r0_2.e6(extra).toString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return str.equals("manager") || str.equals("admin") || str.equals("管理员");
    }

    // Parses memberLevel like the name color does: null or unparsable gives level 0.
    private static int parseLevel(String memberLevel) {
        // Used for both the VIP and member icon lookups, so icons follow the same level rule as
        // levelColor.
        Integer level = memberLevel != null ? la0.j0_2.r1(memberLevel) : null;
        return level != null ? level : 0;
    }

    // isOwner handles the extra text the same way as isManager and accepts only "owner" or "群主";
    // an extra holding "admin" makes a manager, never an owner.
    public static final boolean isOwner(UIUserInfo uIUserInfo) {
        String str;
        String extra = uIUserInfo.getExtra();
        if (extra != null) {
            str = la0.r0_2.e6(extra).toString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return str.equals("owner") || str.equals("群主");
    }
}
