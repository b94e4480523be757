/*
 * Implements PictureSelector's ImageEngine by turning each load call into a request built from the
 * ImageView's own context and submitting it to a loader taken from that context. Every load method
 * repeats the same steps, and the grid variant adds two extra builder calls. One shared instance
 * is created lazily through CoilEngineFactory, and Companion.getInstance returns it. Pause and
 * resume are no-ops, and the overloads with a nullable view do nothing when the view is null.
 */
package app.picture;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import app.core2.Resources2;

import d60.Lazy;
import d60.LazyThreadSafetyMode;
import d60.m0_2;

import kh.f_2;

import le0.NotNull;
import le0.Nullable;

import qg.w_2;

/**
 * 基于 Coil 3 的图片加载实现
 */
public final class CoilEngine implements ImageEngine {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Holds the single shared engine, which CoilEngineFactory creates on first access under
     * synchronized mode.
     */
    @NotNull
    public static final Lazy<CoilEngine> lazyInstance = m0_2.a(LazyThreadSafetyMode.SYNCHRONIZED, CoilEngineFactory.INSTANCE);

    public CoilEngine() {}

    @Override
    public void loadAlbumCover(@Nullable Context context, @Nullable String url, @Nullable ImageView imageView) {
        if (imageView != null) {
            // Takes the loader from the view's context, not from the Context argument. It then
            // stores the source string in c_4, passes the builder and view to kh.l_2.k0, builds
            // with d(), and hands the result to the loader's b().
            w_2 imageLoader = qg.k0_2.a(imageView.getContext());
            f_2.a_2 request = new f_2.a_2(imageView.getContext());
            request.c_4 = url;
            kh.l_2.k0(request, imageView);
            imageLoader.b(request.d());
        }
    }

    @Override
    public void loadGridImage(@Nullable Context context, @Nullable String path, @Nullable ImageView imageView) {
        if (imageView != null) {
            w_2 imageLoader = qg.k0_2.a(imageView.getContext());
            f_2.a_2 request = new f_2.a_2(imageView.getContext());
            request.c_4 = path;
            kh.l_2.k0(request, imageView);
            // The grid variant also passes 200 by 200 to P and DrawableIds.G to kh.l_2.f0 before
            // building.
            request.P(200, 200);
            kh.l_2.f0(request, Resources2.DrawableIds.G);
            imageLoader.b(request.d());
        }
    }

    @Override
    public void loadImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        // Unlike the other overloads, this one has no null check and relies on its @NotNull view.
        w_2 imageLoader = qg.k0_2.a(imageView.getContext());
        f_2.a_2 request = new f_2.a_2(imageView.getContext());
        request.c_4 = url;
        kh.l_2.k0(request, imageView);
        imageLoader.b(request.d());
    }

    @Override
    public void pauseRequests(@Nullable Context context) {}

    @Override
    public void resumeRequests(@Nullable Context context) {}

    @Override
    public void loadImage(@Nullable Context context, @Nullable ImageView imageView, @Nullable String url, int maxWidth, int maxHeight) {
        if (imageView != null) {
            w_2 imageLoader = qg.k0_2.a(imageView.getContext());
            f_2.a_2 request = new f_2.a_2(imageView.getContext());
            request.c_4 = url;
            kh.l_2.k0(request, imageView);
            kh.l_2.f0(request, Resources2.DrawableIds.G);
            imageLoader.b(request.d());
        }
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final CoilEngine getInstance() {
            // The first call builds the engine through the factory, and later calls return that
            // same object.
            return (CoilEngine) CoilEngine.lazyInstance.getValue();
        }
    }
}
