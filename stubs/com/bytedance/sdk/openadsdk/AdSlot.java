// Ad SDK stand-in: an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    float width, height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        /**
         * Ignored here; the real builder keeps this setting in the slot.
         */
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.width = width; slot.height = height; return this; }
        public AdSlot build() { return slot; }
    }
}
