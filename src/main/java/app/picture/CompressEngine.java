/*
 * Answers PictureSelector's compress request by configuring one builder job for the whole list of
 * source URIs. The job's results are routed through CompressCallbackAdapter to the given listener.
 */
package app.picture;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import re0.g_2;

/**
 * CompressEngine
 * 压缩引擎实现
 */
public final class CompressEngine implements CompressFileEngine {
    public static final CompressEngine INSTANCE = new CompressEngine();

    public CompressEngine() {}

    @Override
    public final void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener listener) {
        // 1. 构建压缩任务
        g_2.b_2 builder = new g_2.b_2(context);
        builder.y(source);
        builder.e = 100;
        builder.h = new CompressCallbackAdapter(listener);
        // r() is called only after the sources, field e and the callback are all set on the
        // builder.
        builder.r();
    }
}
