/*
 * Static check that passes both the LevelPlayReward and its LevelPlayAdInfo to xl.g_2.f, each with
 * its own label, reward first.
 */
package ads.dispatch;

import com.ironsource.hl_2;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

/** Validation logic for hl_2. */
public abstract class RewardValidationKt {

    public static void validateReward(final hl_2 requirement, final LevelPlayReward reward, final LevelPlayAdInfo adInfo) {
        xl.g_2.f(reward, "reward");
        xl.g_2.f(adInfo, "adInfo");
    }

}
