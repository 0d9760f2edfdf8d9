// Ad SDK stand-in: a reward ad, shown and rewarded at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener { void onAdShow(); void onRewardVerify(boolean rewardVerify); }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }
    public void showRewardVideoAd(Activity activity) { listener.onAdShow(); listener.onRewardVerify(true); }
}
