/*
 * Requests a splash ad and lays its view over the whole root view from the UI thread. Skip and
 * time-out both go through close, which removes the view and reports SplashAdClose. A load error
 * reports AdPullFail and then SplashAdClose as well.
 */
package com.yw.csjsdklib;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.*;

public class SplashAd {
    private View mSplashView;

    public void ShowSplash(String codeId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        Unity2Android.mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Kept in a field so close can later remove the same view.
                mSplashView = ad.getSplashView();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        close();
                    }

                    @Override
                    public void onAdTimeOver() {
                        close();
                    }
                });
                // MATCH_PARENT, which is -1, on both axes makes the splash fill the root.
                Unity2Android.getActivity().runOnUiThread(() -> Unity2Android.getRoot().addView(mSplashView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)));
            }

            @Override
            public void onError(int i, String s) {
                Unity2Android.AdPullFail();
                // The game waits for SplashAdClose, even from a splash that never loads.
                Unity2Android.SplashAdClose();
            }
        });
    }

    private void close() {
        // Removal and report run in one UI task, so SplashAdClose follows the view's removal.
        Unity2Android.getActivity().runOnUiThread(() -> {
            Unity2Android.getRoot().removeView(mSplashView);
            Unity2Android.SplashAdClose();
        });
    }
}
