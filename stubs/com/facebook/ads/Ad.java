package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not served; ads are a service): an ad request.
 */
public interface Ad {
}
