/*
 * Listens to a Glide image load for one widget row. When the bitmap arrives, it posts it to the
 * main thread, where WidgetAdapterResourceReadyKt.setResourceBitmap applies it to the stored
 * holder. Both callbacks return false, so Glide still does its own handling of the result.
 */
package com.example.keyboardcute.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.keyboardcute.model.WidgetModel;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.os.Handler;
import android.os.Looper;

import app.keyboard.ui2.DetailViewHolder;
import app.keyboard.ui2.WidgetAdapter;

public final class WidgetImageListener implements RequestListener {

    public final WidgetAdapter adapter;

    public final int position;

    public final DetailViewHolder holder;

    public WidgetImageListener(WidgetAdapter adapter, int position, DetailViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast expects a bitmap request. The widgets lookup below throws if position is past
        // the list's end, before anything is posted.
        Bitmap bitmap = (Bitmap)resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Reads the widget item; the value itself is not used.
        ((WidgetModel)this.adapter.widgets.get(this.position)).getClass();
        DetailViewHolder holder = this.holder;
        // Posting queues the update on the main Looper, so it runs on the UI thread after this
        // callback returns.
        new Handler(Looper.getMainLooper()).post(() -> WidgetAdapterResourceReadyKt.setResourceBitmap(holder, bitmap));
        return false;
    }
}
