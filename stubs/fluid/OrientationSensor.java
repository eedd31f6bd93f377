// Stand-in for the orientation input of the native fluid-simulation engine: the real one feeds the
// device's rotation to the simulation in native code. This one only holds what it is built with.
package fluid;

import android.app.Activity;
import android.app.Application;

public final class OrientationSensor {
    public final Application application;
    public final Activity activity;

    public OrientationSensor(Application application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }
}
