// Stand-in for the touch input of the native fluid-simulation engine (r7.TouchDispatcher): the real
// one hands each pointer to the simulation. This one hands it to the NativeInterface stand-in that a
// SurfaceRenderer registers as the current one, and always lets the caller go on with the next pointer.
package r7;

import com.magicfluids.NativeInterface;

public final class TouchDispatcher {
    public static final TouchDispatcher instance = new TouchDispatcher();

    public NativeInterface target;

    public boolean dispatch(float x, float y, int action, int pointerId) {
        NativeInterface current = target;
        if (current != null) {
            current.onTouch(x, y, action, pointerId);
        }
        return true;
    }
}
