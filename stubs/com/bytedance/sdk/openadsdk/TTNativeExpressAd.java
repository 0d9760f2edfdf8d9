// Ad SDK stand-in: an express ad, a view of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener { void onRenderSuccess(View view, float width, float height); }

    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        view = new View(context);
        view.setBackgroundColor(color);
        this.slot = slot;
    }

    /**
     * Ignored in this stub; the real ad uses it as its carousel interval.
     */
    public void setSlideIntervalTime(int intervalMs) { }
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
    public void destroy() { listener = null; }
    public void render() { listener.onRenderSuccess(view, slot.width, slot.height > 0 ? slot.height : slot.width / 2); }
}
