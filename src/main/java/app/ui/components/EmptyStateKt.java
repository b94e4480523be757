/*
 * Draws a placeholder for empty content. EmptyState resolves default values for message,
 * description, icon and modifier. It then emits a Box node holding a padded Column with an image
 * of iconRes, the message text and, only when the description is non-empty, a second text in the
 * secondary color. The change state of each argument is packed into dirty, and those slots are
 * shifted to match the argument positions of the nested calls. A restart lambda stored in the
 * scope reruns EmptyState with the resolved values.
 */
package app.ui.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import c4.FunctionKeyMeta;

import app.core2.Resources2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.TextUnitKt;

import h5.ComposeUiNode;

import k.DrawableRes;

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

import m5.PainterResources_androidKt;

import outlined.NodeUpdater;

import theme.ExtendedColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nEmptyState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmptyState.kt\ncom/example/app/presentation/components/EmptyStateKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,67:1\n75#2:68\n70#3:69\n68#3,8:70\n77#3:142\n81#4,6:78\n88#4,6:93\n81#4,6:111\n88#4,6:126\n96#4:137\n96#4:141\n402#5,9:84\n411#5:99\n402#5,9:117\n411#5:132\n412#5,2:135\n412#5,2:139\n118#6:100\n118#6:133\n118#6:134\n87#7:101\n84#7,9:102\n94#7:138\n*S KotlinDebug\n*F\n+ 1 EmptyState.kt\ncom/example/app/presentation/components/EmptyStateKt\n*L\n35#1:68\n37#1:69\n37#1:70,8\n37#1:142\n37#1:78,6\n37#1:93,6\n41#1:111,6\n41#1:126,6\n41#1:137\n37#1:141\n37#1:84,9\n37#1:99\n41#1:117,9\n41#1:132\n41#1:135,2\n37#1:139,2\n43#1:100\n48#1:133\n61#1:134\n41#1:101\n41#1:102,9\n41#1:138\n*E\n")
public final class EmptyStateKt {
    @FunctionKeyMeta(endOffset = 2001, key = 911674514, startOffset = 895)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void EmptyState(@Nullable String message, @Nullable String description, @DrawableRes int iconRes,
            @Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.p(911674514);
        // Slot 0 (message) occupies bits 1-2. When defaults bit 1 marks it omitted, 6 is set and
        // the slot is not probed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(message) ? 4 : 2) | changed;
        }
        int descriptionDefault = defaults & 2;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x30;
            descriptionValue = description;
        } else if ((changed & 0x30) == 0) {
            descriptionValue = description;
            dirty |= restartComposer.v0(description) ? 32 : 16;
        } else {
            descriptionValue = description;
        }
        if ((changed & 0x180) == 0) {
            int iconFlag;
            // The icon slot (bits 7-9) gets 256 only when the icon was passed and g reports a
            // change. An omitted icon gets 128 without being probed.
            if ((defaults & 4) == 0 && restartComposer.g(iconRes)) {
                iconFlag = 256;
            } else {
                iconFlag = 128;
            }
            dirty |= iconFlag;
        }
        int modifierDefault = defaults & 8;
        Modifier modifierValue;
        // Defaults bit 8 marks the modifier as omitted, and its slot at 0xc00 is filled without
        // probing.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.v0(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        String messageValue;
        // 0x493 masks bit 0 plus the low flag of the message (2), description (16), icon (128) and
        // modifier (1024) slots. The body is skipped only for exactly 0x492 = 1170.
        if (restartComposer.z((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.V();
            // A set bit 0 in changed comes from the restart lambda. Then, while n0 is false, the
            // arguments stand as given and only the icon slot bits are cleared when the icon was
            // defaulted.
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.g0();
                messageValue = message;
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                // Omitted arguments are filled in. The message gets a fixed fallback string and
                // the description becomes empty, which hides the second text below. The icon
                // becomes Resources2.DrawableIds.ic_empty and the modifier becomes Modifier.q0.
                messageValue = (defaults & 1) != 0 ? "\u6682\u65e0\u6570\u636e" : message;
                descriptionValue = descriptionDefault != 0 ? "" : descriptionValue;
                if ((defaults & 4) != 0) {
                    iconRes = Resources2.DrawableIds.ic_empty;
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    modifierValue = Modifier.q0;
                }
            }
            restartComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(911674514, dirty, -1, "com.example.app.presentation.components.EmptyState (EmptyState.kt:33)");
            }
            // The colors are read once here and shared by both texts.
            ExtendedColors colors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            Modifier boxModifier = SizeKt.f(modifierValue, 0.0F, 1, null);
            Alignment.a.getClass();
            MeasurePolicy boxMeasurePolicy = BoxKt.k(Alignment.a_2.f,
                    false);
            // For the Box node, the key hash, locals and materialized modifier are gathered before
            // the node is opened. Each is then written through its ComposeUiNode setter.
            int boxKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap boxLocals = restartComposer.D();
            Modifier boxMaterialized = ComposedModifierKt.n(restartComposer, boxModifier);
            ComposeUiNode.x1.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.a_2.b_5;
            // When s() returns null, ComposablesKt.r() is called and the node is never opened.
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            // m() chooses between building a new node from nodeConstructor with j0 and calling
            // E().
            if (restartComposer.m()) {
                restartComposer.j0(nodeConstructor);
            } else {
                restartComposer.E();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o(restartComposer, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.a_2.f_4;
            Updater.o(restartComposer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
            Updater.o(restartComposer, boxKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.a_2.k;
            Updater.l(restartComposer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o(restartComposer, boxMaterialized, setModifier);
            // The Column nests inside the Box and reuses the same constructor and setters. Its
            // modifier starts from Modifier.q0 padded by 16, while the caller's modifier stays on
            // the Box.
            Alignment.b_2 columnAlignment = Alignment.a_2.o;
            Modifier.a_2 companion = Modifier.q0;
            Modifier columnModifier = PaddingKt.s(companion, 16);
            Arrangement.a.getClass();
            MeasurePolicy columnMeasurePolicy = ColumnKt.b(Arrangement.d,
                    columnAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.D();
            Modifier columnMaterialized = ComposedModifierKt.n(restartComposer, columnModifier);
            if (restartComposer.s() == null) {
                ComposablesKt.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeConstructor);
            } else {
                restartComposer.E();
            }
            Updater.o(restartComposer, columnMeasurePolicy, setMeasurePolicy);
            Updater.o(restartComposer, columnLocals, setLocals);
            // Here the key hash and node update go through NodeUpdater.updateCompositeKeyHash
            // instead of the two separate Updater calls used for the Box.
            NodeUpdater.updateCompositeKeyHash(columnKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdate);
            Updater.o(restartComposer, columnMaterialized, setModifier);
            // dirty >> 6 & 0xe moves the icon slot from bits 7-9 down to bits 1-3, the painter
            // call's first slot. For example, a changed icon's 256 becomes 4.
            ImageKt.d(PainterResources_androidKt.c(iconRes, restartComposer, dirty >> 6 & 0xe), null, SizeKt.w(companion, 120), null, null, 0.0F, null, restartComposer,
                    w4.e_2.m | 0x1b0, 120);
            // dirty & 0xe forwards the message slot as the first argument unchanged. 0x6030 adds
            // fixed flags for other argument slots.
            TextKt.t(messageValue, PaddingKt.w(companion, 0.0F, 8, 0.0F, 0.0F, 13, null), colors.text, null, TextUnitKt.m(16), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0x6030, 0, 262120);
            // The description is drawn only when it is non-empty. Each branch brackets its work
            // between w0 and o0 with its own key. In the text call, dirty >> 3 & 0xe shifts the
            // description bits 4-6 down to 1-3, so 32 becomes 4.
            if (descriptionValue.length() > 0) {
                restartComposer.w0(895403195);
                long fontSize = TextUnitKt.m(14);
                long textColor = colors.textSecondary;
                TextKt.t(descriptionValue, PaddingKt.w(companion, 0.0F, 8, 0.0F, 0.0F, 13, null), textColor, null, fontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 3 & 0xe | 0x6030, 0, 262120);
                restartComposer.o0();
            } else {
                restartComposer.w0(895617932);
                restartComposer.o0();
            }
            if (androidx.compose.material3.h_2.a(restartComposer)) {
                ComposerKt.P();
            }
        } else {
            // On the skipped path, the message passed in is what the restart lambda captures.
            restartComposer.g0();
            messageValue = message;
        }
        // The restart lambda captures the resolved message, description, icon and modifier. It
        // reruns EmptyState with changed | 1 passed through RecomposeScopeImplKt.a, so the next
        // run takes the bit-0 branch.
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            String restartMessage = messageValue;
            String restartDescription = descriptionValue;
            int restartIcon = iconRes;
            Modifier restartModifier = modifierValue;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    EmptyStateKt.EmptyState(restartMessage, restartDescription, restartIcon, restartModifier, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            RestartLambda restart = new RestartLambda();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
