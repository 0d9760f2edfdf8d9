// Ad SDK stand-in: an empty code id fails, any other loads an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.*;

public class TTAdNative {
    public interface ErrorListener { void onError(int code, String message); }
    public interface FullScreenVideoAdListener extends ErrorListener { void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad); void onFullScreenVideoCached(); }
    public interface RewardVideoAdListener extends ErrorListener { void onRewardVideoAdLoad(TTRewardVideoAd ad); }
    public interface SplashAdListener extends ErrorListener { void onSplashAdLoad(TTSplashAd ad); }
    public interface NativeExpressAdListener extends ErrorListener { void onNativeExpressAdLoad(List<TTNativeExpressAd> ads); }

    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    private static boolean failed(AdSlot slot, ErrorListener listener) {
        // Only an empty code id fails in this stub; the real SDK loads over the network.
        if (TextUtils.isEmpty(slot.codeId)) listener.onError(-1, "empty code id");
        return TextUtils.isEmpty(slot.codeId);
    }

    /**
     * Callbacks run at once on the caller's thread here, not later as in the real SDK.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) { if (!failed(slot, listener)) listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()); }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) { if (!failed(slot, listener)) listener.onRewardVideoAdLoad(new TTRewardVideoAd()); }
    public void loadSplashAd(AdSlot slot, SplashAdListener listener) { if (!failed(slot, listener)) listener.onSplashAdLoad(new TTSplashAd(context)); }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { express(slot, listener, 0xFF1E88E5); }
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) { express(slot, listener, 0xFF43A047); }

    private void express(AdSlot slot, NativeExpressAdListener listener, int color) {
        if (!failed(slot, listener)) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, color)));
    }
}
