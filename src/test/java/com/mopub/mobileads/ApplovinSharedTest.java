/*
 * Tests, under Robolectric, that ApplovinShared.initializeSdk reads the SDK key from an extras
 * map, builds a new SDK object only when that key changes, and throws when the key is absent.
 */
package com.mopub.mobileads;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplovinSharedTest {
    /**
     * Robolectric supplies a real Activity, so the shared setup gets a Context and package name
     * without a device.
     */
    private final Activity m_activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void initializesOnlyForANewKey() {
        Map<String, String> extras = new HashMap<>();
        extras.put(ApplovinShared.SDK_KEY_NAME, "key-a");
        assertTrue(ApplovinShared.initializeSdk(m_activity, extras));
        assertEquals("key-a", ApplovinShared.getSdkKey());
        assertEquals(m_activity.getPackageName(), ApplovinShared.getRewardedAdId());
        Object sdk = ApplovinShared.getApplovinSdk();
        assertNotNull(sdk);

        // Repeating the same key must return false and keep the same SDK object, with no rebuild.
        assertFalse(ApplovinShared.initializeSdk(m_activity, extras));
        assertSame(sdk, ApplovinShared.getApplovinSdk());

        // Changing the key in the same map must cause a fresh build with a different SDK object.
        extras.put(ApplovinShared.SDK_KEY_NAME, "key-b");
        assertTrue(ApplovinShared.initializeSdk(m_activity, extras));
        assertNotSame(sdk, ApplovinShared.getApplovinSdk());
    }

    @Test
    public void refusesExtrasWithoutSdkKey() {
        // An empty map has no key entry, so initialization must fail with this exact message.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> ApplovinShared.initializeSdk(m_activity, new HashMap<>()));
        assertEquals("Applovin initialization failed due to missing sdk_key.", e.getMessage());
    }
}
