/*
 * An ad experience whose getAdExperienceType always returns the rewarded interstitial type, built
 * by passing three nulls to AdExperience.
 */
package app.ads3;

import com.facebook.ads.AdExperienceType;

public final class RewardedInterstitialAdExperience extends AdExperience {
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    protected RewardedInterstitialAdExperience() {
        super(null, null, null);
    }
}
