// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): there is no ad network.
package com.google.android.gms.ads;

public class AdError {
}
