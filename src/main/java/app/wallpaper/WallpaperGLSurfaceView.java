package app.wallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.example.keyboardcute.service.NewWallpaperService;

public final class WallpaperGLSurfaceView extends GLSurfaceView {

    // Draws into the wallpaper engine's surface instead of the view's own
    public SurfaceHolder getHolder() {
        WallpaperEngine iNativeWallpaperEngine = NewWallpaperService.engine;
        // The static engine must be set before the view asks for its holder, or this throws
        // NullPointerException.
        return NewWallpaperService.engine.getSurfaceHolder();
    }

    public WallpaperGLSurfaceView(NewWallpaperService context) {
        super(context);
    }

    /** Ends the render thread, as leaving a window would (this view is in none). */
    public void onDestroy() {
        super.onDetachedFromWindow();
    }
}
