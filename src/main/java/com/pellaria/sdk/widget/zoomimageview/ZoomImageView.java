/*
 * Image view that draws its drawable through a Matrix so the picture can be fitted, panned and
 * zoomed. When measured at the unzoomed scale, it fits and centres the drawable and records the
 * fitted size in origWidth and origHeight. constrainTranslation keeps the translation within
 * limits derived from that size times saveScale. The constructor wires a ScaleGestureDetector with
 * a ZoomScaleListener and adds a ZoomTouchListener, both given this view; the public fields and
 * accessors let such classes read and change the shared matrix, scale and touch state.
 */
package com.pellaria.sdk.widget.zoomimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import gesture.ZoomScaleListener;
import gesture.ZoomTouchListener;

public final class ZoomImageView extends AppCompatImageView {
    /**
     * Working transform; ImageView copies the matrix given to setImageMatrix, so later edits show
     * only after it is passed again.
     */
    public Matrix matrix;
    public int mode;
    public PointF last;
    public PointF start;
    /**
     * Zoom limits, 1 and 3 by default; setMaxZoom and setMaxScale both write maxScale.
     */
    public float minScale;
    public float maxScale;
    /**
     * Nine-element scratch array for Matrix.getValues, in which indexes 2 and 5 hold the X and Y
     * translation.
     */
    public float[] matrixValues;
    public int viewWidth;
    public int viewHeight;
    public int oldMeasuredWidth;
    public int oldMeasuredHeight;
    /**
     * Current zoom factor relative to the fitted size; onMeasure refits the image only while it
     * equals 1.
     */
    public float saveScale;
    /**
     * Size of the fitted drawable in view pixels, set by onMeasure and multiplied by saveScale in
     * constrainTranslation.
     */
    public float origWidth;
    public float origHeight;
    public Context contex;
    public ScaleGestureDetector mScaleDetector;
    /**
     * Mode value 0; the mode field also starts at 0.
     */
    public static final int NONE = 0;

    public final float[] getM() {
        return this.matrixValues;
    }

    public final void setM(float[] matrixValues) {
        this.matrixValues = matrixValues;
    }

    public final PointF getLast() {
        return this.last;
    }

    public final void setLast(PointF last) {
        this.last = last;
    }

    public final PointF getStart() {
        return this.start;
    }

    public final void setStart(PointF start) {
        this.start = start;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final void setMaxZoom(float maxZoom) {
        this.maxScale = maxZoom;
    }

    public final float getSaveScale() {
        return this.saveScale;
    }

    public final void setSaveScale(float saveScale) {
        this.saveScale = saveScale;
    }

    public final float getOrigWidth() {
        return this.origWidth;
    }

    public final void setOrigWidth(float origWidth) {
        this.origWidth = origWidth;
    }

    public final float getOrigHeight() {
        return this.origHeight;
    }

    public final void setOrigHeight(float origHeight) {
        this.origHeight = origHeight;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final Context getContex() {
        return this.contex;
    }

    public final void setContex(Context contex) {
        this.contex = contex;
    }

    public final ScaleGestureDetector getMScaleDetector() {
        return this.mScaleDetector;
    }

    public final void setMScaleDetector(ScaleGestureDetector mScaleDetector) {
        this.mScaleDetector = mScaleDetector;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    public final void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final int getOldMeasuredWidth() {
        return this.oldMeasuredWidth;
    }

    public final void setOldMeasuredWidth(int oldMeasuredWidth) {
        this.oldMeasuredWidth = oldMeasuredWidth;
    }

    public final int getOldMeasuredHeight() {
        return this.oldMeasuredHeight;
    }

    public final void setOldMeasuredHeight(int oldMeasuredHeight) {
        this.oldMeasuredHeight = oldMeasuredHeight;
    }

    public final Matrix getMatri() {
        return this.matrix;
    }

    public final void setMatri(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Among other cases, returns with nothing changed when either measured dimension is zero.
        if (this.oldMeasuredHeight == this.viewWidth && this.oldMeasuredHeight == this.viewHeight || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        // Stored before the drawable checks, so the size is recorded even when there is no
        // drawable yet.
        this.oldMeasuredHeight = this.viewHeight;
        this.oldMeasuredWidth = this.viewWidth;
        // Refits only while unzoomed; at any other saveScale the current matrix is kept and only
        // re-constrained at the end.
        if (this.saveScale == (float)1) {
            Drawable drawable = this.getDrawable();
            // With no drawable or a zero intrinsic size there is nothing to fit, and the ratios
            // below would divide by zero; constrainTranslation is skipped as well.
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }
            int bmWidth = drawable.getIntrinsicWidth();
            int bmHeight = drawable.getIntrinsicHeight();
            Log.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
            float scaleX = (float)this.viewWidth / (float) bmWidth;
            float scaleY = (float)this.viewHeight / (float) bmHeight;
            // The smaller ratio fits the whole image inside the view: a 1080x1920 view and a
            // 500x1000 drawable give ratios 2.16 and 1.92, so the scale is 1.92 and the image
            // becomes 960x1920.
            float scale = Math.min(scaleX, scaleY);
            this.matrix.setScale(scale, scale);
            // Leftover space is split evenly to centre the image; in the example redundantXSpace
            // becomes (1080 - 960) / 2 = 60 and redundantYSpace becomes 0.
            float redundantYSpace = (float)this.viewHeight - scale * (float)bmHeight;
            float redundantXSpace = (float)this.viewWidth - scale * (float)bmWidth;
            redundantYSpace /= (float)2;
            redundantXSpace /= (float)2;
            this.matrix.postTranslate(redundantXSpace, redundantYSpace);
            // Equals the scaled drawable size, 960 by 1920 in the example, which
            // constrainTranslation uses as the unzoomed extent.
            this.origWidth = (float)this.viewWidth - redundantXSpace * (float)2;
            this.origHeight = (float)this.viewHeight - redundantYSpace * (float)2;
            this.setImageMatrix(this.matrix);
        }

        this.constrainTranslation();
    }

    // Shifts the matrix back so the scaled image stays within the view bounds.
    public final void constrainTranslation() {
        // Reads the current translation from the matrix. The method only edits the matrix, so
        // showing the result on screen needs a later setImageMatrix call.
        this.matrix.getValues(this.getM());
        float matrixValueX = this.getM()[2];
        float matrixValueY = this.getM()[5];
        float safeWidth = (float)this.viewWidth;
        float scaledWidth = this.origWidth * this.saveScale;
        float minTransX;
        float maxTransX;
        // If the zoomed image fits, the translation may range from 0 to the spare space, which
        // keeps the image fully visible. If the image is larger, it may range from the negative
        // overflow to 0, so no gap opens at an edge. With viewWidth 1080, origWidth 960 and
        // saveScale 2, scaledWidth is 1920 and the limits are -840 to 0.
        if (scaledWidth <= safeWidth) {
            minTransX = 0.0F;
            maxTransX = safeWidth - scaledWidth;
        } else {
            minTransX = safeWidth - scaledWidth;
            maxTransX = 0.0F;
        }

        float translateByX;
        // The shift moves the translation to the nearest limit: a translation of 100 against
        // limits -840 to 0 gives translateByX = -100, while one already in range is left alone.
        if (matrixValueX < minTransX) {
            translateByX = -matrixValueX + minTransX;
        } else if (matrixValueX > maxTransX) {
            translateByX = -matrixValueX + maxTransX;
        } else {
            translateByX = 0.0F;
        }

        float safeHeight = (float)this.viewHeight;
        float scaledHeight = this.origHeight * this.saveScale;
        float minTransY;
        float maxTransY;
        // Same limits as for X, computed from viewHeight and origHeight.
        if (scaledHeight <= safeHeight) {
            minTransY = 0.0F;
            maxTransY = safeHeight - scaledHeight;
        } else {
            minTransY = safeHeight - scaledHeight;
            maxTransY = 0.0F;
        }

        float translateByY;
        if (matrixValueY < minTransY) {
            translateByY = -matrixValueY + minTransY;
        } else if (matrixValueY > maxTransY) {
            translateByY = -matrixValueY + maxTransY;
        } else {
            translateByY = 0.0F;
        }

        // postTranslate is skipped when both translations are already within limits.
        if (translateByX != 0.0F || translateByY != 0.0F) {
            this.matrix.postTranslate(translateByX, translateByY);
        }
    }

    /**
     * Sets the zoom state first and allocates matrixValues here because constrainTranslation reads
     * it through getM.
     */
    public ZoomImageView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.last = new PointF();
        this.start = new PointF();
        this.minScale = 1.0F;
        this.maxScale = 3.0F;
        this.saveScale = 1.0F;
        this.setClickable(true);
        this.contex = context;
        this.mScaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        this.matrix = new Matrix();
        this.setM(new float[9]);
        this.setImageMatrix(this.matrix);
        // With the MATRIX scale type, ImageView draws using the image matrix instead of fitting
        // the image itself, which lets onMeasure and the gesture listeners position it.
        this.setScaleType( ScaleType.MATRIX);
        this.setOnTouchListener(new ZoomTouchListener(this, 0));
    }
}
