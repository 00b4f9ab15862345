package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK (not served; ads are a service): a native ad request that
 * always answers "no fill".
 */
public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
