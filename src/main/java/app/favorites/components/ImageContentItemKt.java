/*
 * Draws one favorites image entry by passing the non-null imageUrl to z_2.a, along with the
 * caller's modifier wrapped by SizeKt.w(…, 100) and a ClipKt.a clip with
 * RoundedCornerShapeKt.h(4). The function folds imageUrl and modifier into a dirty bitmask.
 * restartComposer.z then decides from that mask whether the body runs or g0 is called instead. At
 * the end, a Recompose lambda is stored in the scope returned by t so that the same call can be
 * replayed.
 */
package app.favorites.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composable;
import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import sg.z_2;

import u2.RoundedCornerShapeKt;

public final class ImageContentItemKt {
    @FunctionKeyMeta(endOffset = 752, key = 468120800, startOffset = 444)
    @Composable
    public static final void ImageContentItem(@le0.NotNull String imageUrl, @le0.Nullable Modifier modifier, @le0.Nullable Composer composer, int changed, int defaults) {
        // dirty starts from the caller's changed bits. Bits 1-2 (mask 6) belong to imageUrl and
        // bits 4-5 (mask 48) to modifier, and a slot is only filled here when the caller left it
        // zero.
        int dirty = changed;
        Intrinsics.p(imageUrl, "imageUrl");
        Composer restartComposer = composer.p(468120800);
        if ((changed & 6) == 0) {
            dirty |= restartComposer.v0(imageUrl) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.v0(modifier) ? 32 : 16;
        }
        // For example, an imageUrl slot of 2 plus a defaulted modifier (48) gives dirty 50, and 50
        // & 19 is 18, so the first argument is false. An imageUrl slot of 4 with a modifier slot
        // of 16 gives 20 & 19 = 16, so it is true. Bit 0 is passed separately.
        if (restartComposer.z((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.q0;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(468120800, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.ImageContentItem (ImageContentItem.kt:18)");
            }
            z_2.a(imageUrl, "收藏图片", androidx.compose.ui.draw.ClipKt.a(SizeKt.w(modifier, 100), RoundedCornerShapeKt.h(4)), null, null, null, ContentScale.Companion.b, 0.0f, null, 0, false, restartComposer, (dirty & 14) | 1572912, 0, 1976);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
        }
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int flags) {
                    // The replay passes the resolved modifier and the original defaults, so a
                    // defaulted modifier is replaced by Modifier.q0 again. changed gets bit 0 set
                    // before going through RecomposeScopeImplKt.a.
                    ImageContentItem(imageUrl, finalModifier, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            Recompose content = new Recompose();
            ((RecomposeScopeImpl) scope).d = content;
        }
    }
}
