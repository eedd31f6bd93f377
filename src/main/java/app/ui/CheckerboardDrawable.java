/*
 * Drawable that fills the whole canvas with a checkerboard. The constructor paints one tile of two
 * by two cells into a bitmap and wraps it in a BitmapShader that repeats on both axes. draw then
 * just paints with that shader, while alpha and colour filter are forwarded to the same Paint.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CheckerboardDrawable extends Drawable {

    public final Paint paint;

    public CheckerboardDrawable(int backgroundColor, int squareColor, int cellSize) {
        Paint paint = new Paint();
        // The tile is two cells in each direction, so cellSize 10 gives a 20x20 bitmap. The
        // background colour fills the two cells not painted below.
        Bitmap tile = Bitmap.createBitmap(cellSize * 2, cellSize * 2, Bitmap.Config.ARGB_8888);
        tile.eraseColor(backgroundColor);
        paint.setColor(squareColor);
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(tile);
        // Two squares of the second colour on the diagonal make one checkerboard tile
        Rect rect = new Rect(cellSize, 0, cellSize * 2, cellSize);
        canvas.drawRect(rect, paint);
        // Moves the square from the top-right cell, (cellSize,0) to (2*cellSize,cellSize), to the
        // bottom-left cell without changing its size.
        rect.offsetTo(0, cellSize);
        canvas.drawRect(rect, paint);
        // reset clears the square colour and fill style, so only the shader decides the drawn
        // pixels.
        paint.reset();
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        this.paint = paint;
    }

    public static final int DEFAULT_MODE = 0;

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // drawPaint ignores getBounds and covers the whole clip, so the pattern lines up with the
        // canvas origin, not with the bounds.
        canvas.drawPaint(this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.paint.getColorFilter() == null ? -1 : -3;
    }
}
