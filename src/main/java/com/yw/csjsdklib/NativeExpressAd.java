/*
 * Loads express ads and puts the rendered ad view into the bridge's root view, and BannerAd reuses
 * the listener and the hiding. The listener takes the first loaded ad, sets its slide interval,
 * registers a render callback and then renders it. On render, the view gets px-sized FrameLayout
 * params with the given gravity and top margin and is added on the UI thread. mTTAd and mAdView
 * hold the latest ad and view, which HideInfoAd removes and destroys.
 */
package com.yw.csjsdklib;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.*;

import java.util.List;

public class NativeExpressAd {
    private TTNativeExpressAd mTTAd;
    private View mAdView;

    public void ShowInfoAd(String codeId, int widthDp, int posYpx, int slideSecond) {
        // Only the width is fixed here; posYpx is applied later as a top margin in pixels, with no
        // dp conversion.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, 0).build();
        Unity2Android.mTTAdNative.loadNativeExpressAd(adSlot, listener(slideSecond, Gravity.CENTER_HORIZONTAL, posYpx));
    }

    public void HideInfoAd() {
        Unity2Android.getActivity().runOnUiThread(() -> Unity2Android.getRoot().removeView(mAdView));
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    // Shared with BannerAd: shows the ad's view in the root with this gravity and top margin.
    TTAdNative.NativeExpressAdListener listener(int slideSecond, int gravity, int topMargin) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mTTAd = ads.get(0);
                // Seconds become the milliseconds the setter takes: 30 gives 30000.
                mTTAd.setSlideIntervalTime(slideSecond * 1000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Unity2Android.dip2px(width), Unity2Android.dip2px(height), gravity);
                        params.topMargin = topMargin;
                        mAdView = view;
                        // The view is stored before the add is posted, so a later HideInfoAd finds
                        // it.
                        Unity2Android.getActivity().runOnUiThread(() -> Unity2Android.getRoot().addView(view, params));
                    }
                });
                mTTAd.render();
            }

            @Override
            public void onError(int i, String s) {
                Unity2Android.AdPullFail();
            }
        };
    }
}
