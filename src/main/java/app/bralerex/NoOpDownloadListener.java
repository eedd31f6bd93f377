/*
 * Implements the downloader's start-or-resume, pause and progress listeners with empty bodies, so
 * one object can fill all three slots where a caller ignores those events; it holds no state.
 */
package app.bralerex;

import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

/** A download listener that ignores start, pause and progress events (DataWidgets.downloadFile). */
public final class NoOpDownloadListener implements OnStartOrResumeListener, OnPauseListener, OnProgressListener {
    @Override
    public void onStartOrResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onProgress(Progress progress) {
    }
}
