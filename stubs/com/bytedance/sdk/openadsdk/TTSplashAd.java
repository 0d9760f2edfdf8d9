// Ad SDK stand-in: a splash view; times out 3 s after showing, skips on a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener { void onAdSkip(); void onAdTimeOver(); }

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = new View(context);
        // A plain coloured view here; the real splash view shows the ad's creative.
        view.setBackgroundColor(0xFFFF8C00);
        Runnable timeOver = () -> listener.onAdTimeOver();
        view.postDelayed(timeOver, 3000);
        view.setOnClickListener(v -> { v.removeCallbacks(timeOver); listener.onAdSkip(); });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }
    public View getSplashView() { return view; }
}
