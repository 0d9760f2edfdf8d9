// Ad SDK stand-in: a full-screen ad, shown at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener { void onAdShow(); void onAdVideoBarClick(); void onAdClose(); void onVideoComplete(); void onSkippedVideo(); }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }
    /**
     * Only onAdShow is called; nothing is shown here.
     */
    public void showFullScreenVideoAd(Activity activity) { listener.onAdShow(); }
}
