/*
 * Requests one native ad per call and places it in the given container when the ad network
 * answers. Both public methods only choose a view height and hand off to requestAd. From then on,
 * requestAd's listener owns the container: a loaded ad replaces any earlier content and shows the
 * container, while an error empties and hides it.
 */
package minh095.vocabulary.grammartest.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Loads Audience Network native ads into a container: shown when one loads, the container hidden
 * when none does.
 */
public class AdHelper {

    public static void loadNativeAd(Context context, FrameLayout container, String placementId) {
        requestAd(context, container, placementId, NativeAdView.Type.HEIGHT_120);
    }

    public static void showNativeAd(Context context, LinearLayout container, String placementId, boolean large) {
        // large picks the 300-high template; otherwise the 120-high template is used, the same one
        // loadNativeAd always uses.
        requestAd(context, container, placementId, large ? NativeAdView.Type.HEIGHT_300 : NativeAdView.Type.HEIGHT_120);
    }

    private static void requestAd(final Context context, final ViewGroup container, String placementId, final NativeAdView.Type type) {
        // Final so the listener can render this same instance once it has loaded.
        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // removeAllViews also clears an ad left from an earlier request into the same
                // container.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.removeAllViews();
                container.addView(NativeAdView.render(context, nativeAd, type));
                container.setVisibility(View.VISIBLE);
            }
        });
        nativeAd.loadAd();
    }
}
