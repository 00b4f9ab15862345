package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK (not served; ads are a service): the ready-made layouts of
 * a loaded native ad. No ad ever loads here, so this gives an empty view.
 */
public class NativeAdView {
    public enum Type {
        HEIGHT_120, HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
