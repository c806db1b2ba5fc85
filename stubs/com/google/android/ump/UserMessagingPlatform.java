// Stand-in for the User Messaging Platform, answering as where no consent is required: an update
// succeeds on the main looper and is kept in the app's preferences, so canRequestAds() holds in
// later sessions too; the form is never needed and reports no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static final String UPDATED = "consent_updated";

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                // params are ignored and onFailure is never called, while the platform can report
                // a failed update.
                new Handler(Looper.getMainLooper()).post(() -> {
                    prefs.edit().putBoolean(UPDATED, true).apply();
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public boolean canRequestAds() {
                return prefs.getBoolean(UPDATED, false);
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
