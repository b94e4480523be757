/*
 * Offers two file helpers: one makes sure a file's parent directory exists, and the other reads
 * one column of the first row a content resolver returns for a URI, giving null instead of
 * throwing.
 */
package media.codec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import core.Logger;

public final class FileUtil {

    public static final String TAG = "OutputUtil";

    /**
     * new File("a.txt") has no parent and gives false; an existing parent that is a regular file
     * also gives false.
     */
    public static boolean ensureParentDirectory(File file) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return false;
        } else if (parentFile.exists()) {
            return parentFile.isDirectory();
        }

        return parentFile.mkdirs();
    }

    public static String getAbsolutePathFromUri(ContentResolver resolver,
            Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{column}, null, null, null);
            if (cursor == null) {
                return null;
            }
            int columnIndex = cursor.getColumnIndexOrThrow(column);
            // The moveToFirst result is ignored; on an empty cursor getString throws, and the
            // catch below logs that and returns null, as it does for a missing column.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (RuntimeException exception) {
            Logger.warn(TAG, String.format(
                    "Failed in getting absolute path for Uri %s with " +
                            "Exception %s", uri.toString(), exception.toString()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
