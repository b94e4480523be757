package app.picture;

import android.content.Context;

import java.io.File;

import la0.r0_2;

import le0.NotNull;

/**
 * CacheUtils
 * 提供通用的缓存目录管理
 */
public final class CacheUtils {
    @NotNull
    public static final CacheUtils INSTANCE = new CacheUtils();

    public CacheUtils() {}

    /**
     * 获取或创建缓存目录
     *
     * @param context 应用上下文
     * @param dirName 缓存目录名称（空白时使用默认目录名）
     * @return 对应的缓存目录 File
     */
    @NotNull
    public final File getOrCreateCacheDir(@NotNull Context context, @NotNull String dirName) {
        // 1. 处理目录名为空白的情况
        String trimmedDirName = r0_2.e6(dirName).toString();
        // Example: " avatars " gives the directory "avatars", while an all-blank name gives
        // "default".
        String safeDirName = r0_2.Q3(trimmedDirName) ? "default" : trimmedDirName;

        // 2. 构建目标目录 File 对象
        File cacheDir = new File(context.getCacheDir(), safeDirName);

        // 3. 创建目录（若不存在）
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }
}
