/*
 * Single static check that passes a LevelPlayAdInfo to xl.g_2.f with the label "adInfo".
 */
package ads.dispatch;

import com.ironsource.n2_2;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Validation logic for n2_2. */
public abstract class AdInfoValidationKt {

    public static void validateAdInfo(final n2_2 requirement, final LevelPlayAdInfo adInfo) {
        xl.g_2.f(adInfo, "adInfo");
    }
}
