/*
 * Live wallpaper engine that plays a muted, looping video from the path PreviewWallpaperActivity
 * reports, using one MediaPlayer held for the engine's whole life. onCreate opens the file and
 * prepares the player, onSurfaceCreated binds the surface and starts playback, onSurfaceDestroyed
 * pauses, and onDestroy releases. Playback depends on that order, since start needs both a
 * prepared player and a surface.
 */
package app.wallpaper;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.example.keyboardcute.service.VideoLiveWallpaperService;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class VideoEngine extends WallpaperService.Engine {
    public final VideoLiveWallpaperService service;
    public final String logTag;

    public final MediaPlayer player;

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        FileInputStream fis;
        super.onCreate(surfaceHolder);
        this.service.getBaseContext().getAssets();
        try {
            Log.d("TAG846", "onCreate: " + PreviewWallpaperActivity.Companion.getPathVideo());
            // If the file cannot be opened, onCreate logs the stack trace and returns with the
            // player still unprepared.
            fis = new FileInputStream(new File(PreviewWallpaperActivity.Companion.getPathVideo()));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            this.player.setDataSource(fis.getFD());
            // Setting both channel volumes to 0.0 mutes the audio while the video keeps playing.
            this.player.setVolume(0.0f, 0.0f);
            this.player.prepare();
            fis.close();
            // Looping makes the video restart from the beginning when it ends, with no further
            // prepare.
            this.player.setLooping(true);
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
    }

    @Override

    public void onSurfaceCreated(SurfaceHolder holder) {
        Log.i(logTag, "onSurfaceCreated");
        this.player.setSurface(holder.getSurface());
        this.player.start();
    }

    @Override

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        Log.i(this.logTag, "( INativeWallpaperEngine ): onSurfaceDestroyed");
        int position = VideoLiveWallpaperService.position;
        int currentPosition = this.player.getCurrentPosition();
        // The field is final and never recreated, so it is only paused here and released in
        // onDestroy.
        if (this.player.isPlaying()) {
            this.player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player field is final, so after release, playing again needs a new VideoEngine.
        this.player.release();
    }

    public VideoEngine(VideoLiveWallpaperService videoLiveWallpaperService) {
        // Inner-class constructor syntax binds this engine to the given service as its enclosing
        // WallpaperService.
        videoLiveWallpaperService.super();
        this.service = videoLiveWallpaperService;
        this.logTag = "wallpaper video";
        Log.i("wallpaper video", "( VideoEngine )");
        this.player = new MediaPlayer();
    }
}
