// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package adsapi;

public interface RewardListener {
    void onRewardEarned();
}
