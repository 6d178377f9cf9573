// Stand-in for the Google ad banner: ad services are not rebuilt. The app only declares fields of
// this type.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
}
