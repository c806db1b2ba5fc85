// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request, built as the app builds it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
