/*
 * Requests a reward video ad and, once it has loaded, shows it from the UI thread in the bridge's
 * activity. Reports go to the bridge: PullRewardAdSuccess when the ad shows, AdCallBackUnity only
 * when the reward is verified, and AdPullFail when loading fails.
 */
package com.yw.csjsdklib;

import com.bytedance.sdk.openadsdk.*;

public class RewardVideoAd {

    public void ShowRewardVideoAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        Unity2Android.mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The listener is set before showing, so the show and reward callbacks have
                // somewhere to go.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Unity2Android.PullRewardAdSuccess();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        // A failed verification sends nothing back.
                        if (rewardVerify) {
                            Unity2Android.AdCallBackUnity();
                        }
                    }
                });
                Unity2Android.getActivity().runOnUiThread(() -> ad.showRewardVideoAd(Unity2Android.getActivity()));
            }

            @Override
            public void onError(int i, String s) {
                Unity2Android.AdPullFail();
            }
        });
    }
}
