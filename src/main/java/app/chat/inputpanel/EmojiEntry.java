/*
 * Models entries of an emoji list as four nested implementations. AddItem and DownloadItem are
 * stateless markers, each with a shared INSTANCE and type-based equality. EmojiItem wraps a string
 * value and ImageUrlItem wraps a url, and both compare by that string.
 */
package app.chat.inputpanel;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EmojiEntry {

    @StabilityInferred(parameters = 1)
    public static final class AddItem implements EmojiEntry {
        public static final int STABLE = 0;

        @NotNull
        public static final AddItem INSTANCE = new AddItem(0);

        public AddItem() {
        }

        /**
         * The int argument is ignored; this builds the same empty object as the no-argument
         * constructor.
         */
        public AddItem(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof AddItem);
        }

        @Override
        public int hashCode() {
            // Fixed constant, so all AddItem instances hash alike, as equals requires.
            return 1801920287;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints just "Add", not the class name.
            return "Add";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DownloadItem implements EmojiEntry {
        public static final int STABLE = 0;

        @NotNull
        public static final DownloadItem INSTANCE = new DownloadItem(0);

        public DownloadItem() {
        }

        public DownloadItem(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof DownloadItem);
        }

        @Override
        public int hashCode() {
            // A constant hash keeps equal DownloadItem instances hashing alike.
            return -140421988;
        }

        @Override
        @NotNull
        public String toString() {
            // Renders as "DownloadButton", so logs differ from the class name.
            return "DownloadButton";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class EmojiItem implements EmojiEntry {
        public static final int STABLE = 0;

        @NotNull
        public final String value;

        public EmojiItem(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        /**
         * Bit 1 of i keeps the current value, so copy$default(e, x, 1, null) returns a copy equal
         * to e.
         */
        public static EmojiItem copy$default(EmojiItem emojiItem, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = emojiItem.value;
            }
            return emojiItem.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.value;
        }

        @NotNull
        public final EmojiItem copy(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new EmojiItem(value);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof EmojiItem) && Intrinsics.areEqual(this.value, ((EmojiItem) other).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.value;
            // Labelled "Emoji", not "EmojiItem".
            return "Emoji(value=" + str + ")";
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ImageUrlItem implements EmojiEntry {
        public static final int STABLE = 0;

        @NotNull
        public final String url;

        public ImageUrlItem(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        /**
         * With bit 1 set, the existing url is reused and str is ignored.
         */
        public static ImageUrlItem copy$default(ImageUrlItem imageUrlItem, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = imageUrlItem.url;
            }
            return imageUrlItem.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        @NotNull
        public final ImageUrlItem copy(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // copy null-checks url and always returns a new instance.
            return new ImageUrlItem(url);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ImageUrlItem) && Intrinsics.areEqual(this.url, ((ImageUrlItem) other).url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.url;
            // Labelled "ImageUrl" in output.
            return "ImageUrl(url=" + str + ")";
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }
    }
}
