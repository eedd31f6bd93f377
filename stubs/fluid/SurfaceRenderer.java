// Stand-in for the GL renderer of the native fluid-simulation engine: the real one steps the
// simulation in native code each frame. This one passes the surface size and the touches to the
// NativeInterface stand-in and clears each frame to a plain dark colour.
package fluid;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.magicfluids.NativeInterface;

import r7.TouchDispatcher;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SurfaceRenderer implements GLSurfaceView.Renderer {
    private final NativeInterface nativeInterface;

    public SurfaceRenderer(NativeInterface nativeInterface, OrientationSensor orientationSensor) {
        this.nativeInterface = nativeInterface;
        TouchDispatcher.instance.target = nativeInterface;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (nativeInterface != null) {
            nativeInterface.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.05f, 0.05f, 0.15f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
