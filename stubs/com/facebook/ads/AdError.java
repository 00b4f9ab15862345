package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not served; ads are a service): why an ad did not load.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
