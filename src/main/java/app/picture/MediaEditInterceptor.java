/*
 * Handles PictureSelector's edit request by launching IMGEditActivity for a result. It first
 * prepares a timestamped PNG output path in the picture_editor cache folder, then resolves the
 * media item's URI through PictureSelectorHelper. The editor receives that URI and the save path,
 * along with read and write URI permission. If no URI can be resolved, nothing is launched, though
 * the cache folder has already been created.
 */
package app.picture;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;

import java.io.File;
import java.util.Objects;

import me.minetsh.imaging.IMGEditActivity;

/**
 * MediaEditInterceptor
 * 媒体编辑拦截器：负责启动 IMGEditActivity 进行编辑
 */
public final class MediaEditInterceptor implements OnMediaEditInterceptListener {
    public static final MediaEditInterceptor INSTANCE = new MediaEditInterceptor();

    public MediaEditInterceptor() {}

    @Override
    public final void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        // 1. 获取缓存目录
        File cacheDir = CacheUtils.INSTANCE.getOrCreateCacheDir(fragment.requireContext(), "picture_editor");

        // Only the path is built here; this method does not create the file.
        File outputFile = new File(cacheDir, "edited_" + System.currentTimeMillis() + ".png");

        // 2. 构建媒体 URI
        Uri mediaUri = PictureSelectorHelper.INSTANCE.getMediaUri(fragment.requireContext(), Objects.requireNonNull(currentLocalMedia));
        if (mediaUri == null) {
            return;
        }

        // 3. 启动 IMGEditActivity
        Intent intent = new Intent(fragment.requireContext(), IMGEditActivity.class)
                .putExtra("IMAGE_URI", mediaUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("IMAGE_SAVE_PATH", outputFile.getAbsolutePath());

        // The requestCode is passed through unchanged, so the editor's result returns to this
        // fragment under the caller's code.
        fragment.startActivityForResult(intent, requestCode);
    }
}
