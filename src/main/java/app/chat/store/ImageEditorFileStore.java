package app.chat.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageEditorFileStore {
   @NotNull
   public static final String folderName = "image_editor";
   public static final int $stable = 0;
   @NotNull
   public static final ImageEditorFileStore INSTANCE = new ImageEditorFileStore(0);

   public ImageEditorFileStore() {
   }

   public ImageEditorFileStore(int unused) {
   }

   /**
    * Bit value 4 in mask marks prefix as omitted and substitutes edited; marker is not read.
    */
   public static File newOutputFile$default(ImageEditorFileStore store, Context context, String sourcePath, String prefix, int mask, Object marker) {
      if ((mask & 4) != 0) {
         prefix = "edited";
      }

      return store.newOutputFile(context, sourcePath, prefix);
   }

   /**
    * Bit value 4 marks maxLongEdge as omitted, which gives a 2048-pixel limit.
    */
   public static Bitmap decodeSampledBitmap$default(ImageEditorFileStore store, Context context, String path, int maxLongEdge, int mask, Object marker) {
      if ((mask & 4) != 0) {
         maxLongEdge = 2048;
      }

      return store.decodeSampledBitmap(context, path, maxLongEdge);
   }

   /**
    * Here the prefix flag is bit value 8, because prefix is the fourth argument.
    */
   public static Object saveBitmap$default(ImageEditorFileStore store, Context context, Bitmap bitmap, String sourcePath, String prefix, int mask, Object marker) {
      if ((mask & 8) != 0) {
         prefix = "edited";
      }

      return store.saveBitmap(context, bitmap, sourcePath, prefix);
   }

   public final File getEditorDir(Context context) {
      File dir = new File(context.getCacheDir(), folderName);
      // The mkdirs result is ignored, so a folder that cannot be created only shows up later, when
      // a file inside it is opened.
      dir.mkdirs();
      return dir;
   }

   @NotNull
   public final File newOutputFile(@NotNull Context context, @NotNull String sourcePath, @NotNull String prefix) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      String sourceExtension = FilesKt.getExtension(new File(sourcePath));
      if (StringsKt.isBlank(sourceExtension)) {
         sourceExtension = null;
      }

      // Example: a source of /a/photo.PNG with prefix edited gives edited_<millis>.PNG, keeping
      // the case, while /a/photo gives edited_<millis>.jpg.
      String extension = sourceExtension == null ? "jpg" : sourceExtension;
      return new File(this.getEditorDir(context), prefix + "_" + System.currentTimeMillis() + "." + extension);
   }

   @NotNull
   public final Bitmap crop(@NotNull Bitmap bitmap, int left, int top, int right, int bottom) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      int safeLeft = RangesKt.coerceIn(left, 0, bitmap.getWidth() - 1);
      int safeTop = RangesKt.coerceIn(top, 0, bitmap.getHeight() - 1);
      int safeRight = RangesKt.coerceIn(right, 0, bitmap.getWidth());
      int safeBottom = RangesKt.coerceIn(bottom, 0, bitmap.getHeight());
      // Example: on a 100x80 bitmap, left -5, top 10, right 150 and bottom 10 clamp to 0, 10, 100
      // and 10, which gives width 100 and height 0. If left exceeds right, the width is negative
      // and is handled the same way.
      int safeWidth = safeRight - safeLeft;
      int safeHeight = safeBottom - safeTop;
      // The cropped area is never smaller than one pixel in either direction.
      Bitmap cropped = Bitmap.createBitmap(bitmap, safeLeft, safeTop, safeWidth < 1 ? 1 : safeWidth, safeHeight >= 1 ? safeHeight : 1);
      Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
      return cropped;
   }

   @Nullable
   public final Bitmap decodeSampledBitmap(@NotNull Context context, @NotNull String path, int maxLongEdge) {
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(path, "path");
         BitmapFactory.Options bounds = new BitmapFactory.Options();
         int sampleSize = 1;
         // The first pass reads only the header into outWidth and outHeight and allocates no
         // pixels. The stream is consumed, so the second pass opens a new one.
         bounds.inJustDecodeBounds = true;
         try (InputStream inputStream = this.openStream(context, path)) {
            if (inputStream != null) {
               BitmapFactory.decodeStream(inputStream, null, bounds);
            }
         }

         // A missing source, a null stream or an unreadable header leaves the bounds at zero or
         // below, and the method returns null.
         if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // Halve the resolution until both edges fit within maxLongEdge.
            while (bounds.outWidth / sampleSize > maxLongEdge || bounds.outHeight / sampleSize > maxLongEdge) {
               // Example: a 5000x3000 image with a limit of 2048 goes through sample sizes 1, 2
               // and 4, and decodes at 1250x750.
               sampleSize *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream inputStream = this.openStream(context, path)) {
               if (inputStream != null) {
                  return BitmapFactory.decodeStream(inputStream, null, options);
               }
            }

            // Reached when the source cannot be reopened between the two passes.
            return null;
         }

         return null;
      } catch (IOException e) {
         // Only closing a stream throws IOException here, and the exception leaves the method
         // unchecked instead of turning into null.
         throw sneakyThrow(e);
      }
   }

   @Nullable
   public final InputStream openStream(@NotNull Context context, @NotNull String path) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(path, "path");
      Object result;
      try {
         // The scheme prefixes are matched case-sensitively. A plain path that does not exist
         // gives null without an exception.
         if (!StringsKt.startsWith(path, "content://", false) && !StringsKt.startsWith(path, "file://", false)) {
            File file = new File(path);
            if (!file.exists()) {
               file = null;
            }

            result = file != null ? new FileInputStream(file) : null;
         } else {
            result = context.getContentResolver().openInputStream(Uri.parse(path));
         }
      } catch (Throwable e) {
         // Any throwable is captured here, including a permission denial from the resolver, and
         // becomes null below.
         result = ResultKt.createFailure(e);
      }

      // A failed attempt to open the source yields null.
      return (InputStream) (!(result instanceof Result.Failure) ? result : null);
   }

   @NotNull
   public final Bitmap rotate90(@NotNull Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Matrix matrix = new Matrix();
      matrix.postRotate(90.0F);
      // The rotation is clockwise, and the new bitmap has its width and height swapped, so 100x80
      // becomes 80x100.
      Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
      return rotated;
   }

   /**
    * Saves the bitmap next to the editor's other files. Returns the saved file's
    * absolute path, or a Result failure holding the error.
    */
   @NotNull
   public final Object saveBitmap(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String sourcePath, @NotNull String prefix) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      try {
         File file = this.newOutputFile(context, sourcePath, prefix);
         // Only a png extension, in any case, selects PNG. Every other extension, including the
         // jpg fallback, is written as JPEG data.
         Bitmap.CompressFormat format = FilesKt.getExtension(file).equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
         try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 affects only JPEG, because PNG is lossless. The boolean that compress
            // returns is not checked.
            bitmap.compress(format, 95, out);
         }

         return file.getAbsolutePath();
      } catch (Throwable e) {
         // Callers must test for a failure before treating the result as a path.
         return ResultKt.createFailure(e);
      }
   }

   @NotNull
   public final Uri toUri(@NotNull String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // Uses the same scheme test as openStream. A plain path becomes a file URI without any check
      // that the file exists.
      if (!StringsKt.startsWith(path, "content://", false) && !StringsKt.startsWith(path, "file://", false)) {
         Uri uri = Uri.fromFile(new File(path));
         Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
         return uri;
      }

      Uri uri = Uri.parse(path);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
      return uri;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is not checked at run time, so the original exception is thrown unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
