package com.example.keyboardcute.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.keyboardcute.model.WidgetModel;

import t5.f_2;

import u5.g_2;

import app.keyboard.ui2.DetailViewHolder;
import app.keyboard.ui2.WidgetAdapter;

/**
 * Image listener for one widget row. Both callbacks return false, so Glide still delivers the
 * result or error to the target.
 */
public final class WidgetImageListener implements f_2 {

    public final WidgetAdapter adapter;

    public final int position;

    public final DetailViewHolder holder;

    public WidgetImageListener(WidgetAdapter adapter, int position, DetailViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, g_2 target, boolean isFirstResource) {
        xl.g_2.f(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
        // Assumes the request loads a Bitmap; any other resource type throws ClassCastException.
        Bitmap bitmap = (Bitmap)resource;
        xl.g_2.f(model, "model");
        xl.g_2.f(dataSource, "dataSource");
        // Reads the widget item; the value itself is not used.
        ((WidgetModel)this.adapter.widgets.get(this.position)).getClass();
        // The bitmap goes to the holder captured at bind time, which may show another row by now.
        kotlinx.coroutines.a_2.r(m3.f_2.c(),
                null,
                null,
                new WidgetAdapter$onBindViewHolder$1$onResourceReady$1(this.holder, bitmap, null),
                3
        );
        return false;
    }
}
