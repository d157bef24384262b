package com.appsflyer.lvl;

import android.content.Context;

/**
 * STAND-IN for AppsFlyer's optional LVL module (com.appsflyer:lvl, which the registry here does not
 * serve). The AppsFlyer SDK names this class; on the JVM (Robolectric) the SDK's classes fail to
 * load without it. Google Play's licensing service can't be had here, so every check fails.
 */
public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    /** What a license check answers. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    /** Checks the app's license with the licensing service: there is none here, so it fails. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licensing service here"));
    }
}
