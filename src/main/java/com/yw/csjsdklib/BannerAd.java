/*
 * Requests a banner express ad of the given dp size and docks it bottom-centre through
 * NativeExpressAd's listener with no top margin; hiding reuses HideInfoAd.
 */
package com.yw.csjsdklib;

import android.view.Gravity;

import com.bytedance.sdk.openadsdk.AdSlot;

public class BannerAd extends NativeExpressAd {

    public void ShowBanner(String codeId, int heightDp, int widthDp, int slideSecond) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, heightDp).build();
        Unity2Android.mTTAdNative.loadBannerExpressAd(adSlot, listener(slideSecond, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0));
    }

    public void hideBanner() {
        HideInfoAd();
    }
}
