// Stand-in for the orientation input of the native fluid-simulation engine: the real one feeds the
// device's rotation to the simulation in native code. This one feeds nothing.
package fluid;

import android.app.Activity;
import android.app.Application;

public final class OrientationSensor {
    public OrientationSensor(Application application, Activity activity) {
    }
}
