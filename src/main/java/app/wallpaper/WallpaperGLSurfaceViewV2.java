package app.wallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.example.keyboardcute.service.NewWallpaperServiceV2;

public final class WallpaperGLSurfaceViewV2 extends GLSurfaceView {

    // Draws into the wallpaper engine's surface instead of the view's own
    public SurfaceHolder getHolder() {
        WallpaperEngine iNativeWallpaperEngine = NewWallpaperServiceV2.engine;
        // The static engine must be set before the view asks for its holder, or this throws
        // NullPointerException.
        return NewWallpaperServiceV2.engine.getSurfaceHolder();
    }

    public WallpaperGLSurfaceViewV2(NewWallpaperServiceV2 context) {
        super(context);
    }

    /** Ends the render thread, as leaving a window would (this view is in none). */
    public void onDestroy() {
        super.onDetachedFromWindow();
    }
}
