/*
 * Static helpers that take an od_2; the load check passes the LevelPlayAdInfo to xl.g_2.f with the
 * label "adInfo".
 */
package ads.dispatch;

import com.ironsource.od_2;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Validation logic for od_2. */
public abstract class AdInfoCallbackKt {

    public static void validateLoadAdInfo(final od_2 requirement, final LevelPlayAdInfo loadAdInfo) {
        xl.g_2.f(loadAdInfo, "adInfo");
    }

    public static void onNoop(final od_2 requirement) {
    }
}
