/*
 * Loads a full-screen video ad for one slot id through the shared ad loader held by Unity2Android,
 * and shows it on the Unity activity as soon as it arrives. On load, the ad is stored, given an
 * interaction listener, and then shown via the activity's UI thread. A load error sends a failure
 * message to Unity instead.
 */
package com.yw.csjsdklib;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAd {
    /**
     * Holds the most recently loaded ad, and each successful load overwrites it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;

    public void  ShowFullScrrenVideoAd(final String codeId){
        // The request asks for a 1080 by 1920 image size and allows deep links.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(0)
                .build();
        // Relies on Unity2Android.mTTAdNative, which is set only by SetupSdk; calling this before
        // an InitCSJSDK overload has run on the UI thread fails here.
        Unity2Android.mTTAdNative.loadFullScreenVideoAd(adSlot,new TTAdNative.FullScreenVideoAdListener(){

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener(){

                    @Override
                    public void onAdShow() {
                        // Only the show event reaches Unity, as AdPullFullScreenAdSuccess on
                        // GameEntry, while clicks, closes, completion and skips are not reported.
                        Unity2Android.PullFullScreenAdSuccess();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

                if(mttFullVideoAd!=null){
                    Unity2Android.getActivity().runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            // Reads the field when the runnable runs rather than capturing the
                            // callback's ad.
                            mttFullVideoAd.showFullScreenVideoAd(Unity2Android.getActivity());
                        }
                    });
                }
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are dropped, so Unity only learns that a load failed.
                Unity2Android.AdPullFail();
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });



    }
}
