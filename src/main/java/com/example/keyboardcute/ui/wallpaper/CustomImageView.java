package com.example.keyboardcute.ui.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomImageView extends View {
    private Bitmap bitmap;
    private float offsetX;
    private float offsetY;

    public CustomImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the view is drawn into an off-screen
        // hardware layer.
        setLayerType(2, null);
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This clears the previous frame first, so with no bitmap the view stays fully
        // transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float width2 = canvas.getWidth();
        float height2 = canvas.getHeight();
        // scale the bitmap to the canvas height and centre it horizontally
        float scaledWidth = (height2 / height) * width;
        // For example, a 1000x2000 bitmap on a 1080x1920 canvas gives scaledWidth = 960 and left = 60,
        // so it spans 60 to 1020; a wider bitmap makes left negative and is cropped equally on both
        // sides.
        float left = (width2 - scaledWidth) / 2;
        RectF rectF = new RectF(left, 0.0f, scaledWidth + left, height2);
        // Offsets move the image 10 px per unit, so offsetX 1.5 shifts it 15 px to the right.
        rectF.offset(this.offsetX * 10, this.offsetY * 10);
        canvas.drawBitmap(bitmap, (Rect) null, rectF, (Paint) null);
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Unlike updateOffsets, these setters do not invalidate, so the change shows only on the next
     * redraw.
     */
    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public final void updateOffsets(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        invalidate();
    }

    public CustomImageView(Context context) {
        // Mask 6 sets both bits, so a null attribute set and style 0 are used.
        this(context, null, 0, 6, null);
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and forces the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // bit 2 of the mask drops the attribute set, bit 4 the default style
    public CustomImageView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
