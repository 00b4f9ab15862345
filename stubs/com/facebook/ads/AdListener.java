package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not served; ads are a service): the answer to an ad
 * request.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
