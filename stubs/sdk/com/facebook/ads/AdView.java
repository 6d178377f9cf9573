// Stand-in for the Facebook ad banner: ad services are not rebuilt. The app only declares fields
// of this type.
package com.facebook.ads;

public class AdView {
}
