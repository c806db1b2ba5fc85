// Stand-in for the Google Mobile Ads SDK's show error.
package com.google.android.gms.ads;

public class AdError {
}
