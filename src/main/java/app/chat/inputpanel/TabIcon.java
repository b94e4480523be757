/*
 * Two nested implementations name a tab's icon: ResourceIcon wraps a drawable resource id and
 * UrlIcon wraps a url string. Each compares, hashes and prints by its single field and offers copy
 * helpers.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TabIcon {

    @StabilityInferred(parameters = 1)
    public static final class ResourceIcon implements TabIcon {
        public static final int STABLE = 0;

        public final int resId;

        public ResourceIcon(@DrawableRes int i) {
            this.resId = i;
        }

        /**
         * Bit 1 of i2 keeps the current resId; otherwise i becomes the new one.
         */
        public static ResourceIcon copy$default(ResourceIcon resourceIcon, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = resourceIcon.resId;
            }
            return resourceIcon.copy(i);
        }

        public final int component1() {
            return this.resId;
        }

        @NotNull
        public final ResourceIcon copy(@DrawableRes int resId) {
            return new ResourceIcon(resId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another ResourceIcon with the same resId.
            return (other instanceof ResourceIcon) && this.resId == ((ResourceIcon) other).resId;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so resId 7 hashes to 7.
            return Integer.hashCode(this.resId);
        }

        @Override
        @NotNull
        public String toString() {
            int i = this.resId;
            // Printed as "Resource(resId=...)" with the raw int.
            return "Resource(resId=" + i + ")";
        }

        public final int getResId() {
            return this.resId;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class UrlIcon implements TabIcon {
        public static final int STABLE = 0;

        @NotNull
        public final String url;

        public UrlIcon(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        /**
         * Bit 1 of i reuses this url; with i = 0, str is used as given.
         */
        public static UrlIcon copy$default(UrlIcon urlIcon, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = urlIcon.url;
            }
            return urlIcon.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        @NotNull
        public final UrlIcon copy(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new UrlIcon(url);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality is plain string equality of url, so different spellings of one address
            // count as different icons.
            return (other instanceof UrlIcon) && Intrinsics.areEqual(this.url, ((UrlIcon) other).url);
        }

        @Override
        public int hashCode() {
            // Hash of the url string, consistent with equals.
            return this.url.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.url;
            return "Url(url=" + str + ")";
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }
    }
}
