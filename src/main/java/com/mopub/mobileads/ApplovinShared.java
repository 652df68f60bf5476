/*
 * Keeps one process-wide AppLovin SDK instance, chosen by the SDK key in the server extras.
 * initializeSdk builds a new instance only when that key differs from the stored one, and also
 * records the launcher's package name as the rewarded ad id. The getters return whatever the last
 * such call stored, or null before any. Only initializeSdk is synchronized, so its three field
 * updates happen together.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;
import com.mopub.common.Preconditions;

import fgl.android.support.annotation.NonNull;
import fgl.android.support.annotation.Nullable;

import java.util.Map;

public class ApplovinShared {
    public static final String SDK_KEY_NAME = "sdk_key";

    private static AppLovinSdk m_applovinSdk;
    @Nullable
    private static String m_sdkKey;
    private static String m_rewardedAdId;

    public static synchronized boolean initializeSdk(@NonNull final Activity launcherActivity, @NonNull final Map<String, String> serverExtras) {
        Preconditions.checkNotNull(launcherActivity);
        Preconditions.checkNotNull(serverExtras);

        boolean initialized = false;
        if (serverExtras.containsKey(SDK_KEY_NAME)) {
            String newSdkKey = serverExtras.get(SDK_KEY_NAME);
            // On the first call m_sdkKey is null, so any key counts as new. A repeated key returns
            // false and keeps the existing instance.
            if (!newSdkKey.equals(m_sdkKey)) {
                m_sdkKey = newSdkKey;
                m_rewardedAdId = launcherActivity.getPackageName();

                Context applicationContext = launcherActivity.getApplicationContext();
                final AppLovinSdkSettings sdkSettings = AppLovinSdkUtils.retrieveUserSettings(applicationContext);
                m_applovinSdk = AppLovinSdk.getInstance(m_sdkKey, sdkSettings, applicationContext);
                initialized = true;
            }
        } else {
            // A missing key throws instead of returning false, so false only ever means the key
            // was unchanged.
            throw new IllegalStateException("Applovin initialization failed due to missing " + SDK_KEY_NAME + ".");
        }

        return initialized;
    }

    public static String getRewardedAdId() {
        return m_rewardedAdId;
    }

    public static AppLovinSdk getApplovinSdk() {
        return m_applovinSdk;
    }

    public static String getSdkKey() {
        return m_sdkKey;
    }
}
