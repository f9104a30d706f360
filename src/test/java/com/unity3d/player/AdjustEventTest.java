/*
 * Checks under Robolectric that AdjustEvent.initAdjust starts the Adjust default instance in
 * production with background sending on, by injecting a token, initializing with a bare activity,
 * then reading the resulting config.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustInstance;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustEventTest {
    @Test
    public void initAdjustStartsAdjustInProductionSendingInBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Token is static (set with a null receiver), so the injected value stays for later tests
        // in the same JVM.
        Field token = AdjustEvent.class.getDeclaredField("Token");
        token.setAccessible(true);
        token.set(null, "abc123def456");

        AdjustEvent.initAdjust(Robolectric.buildActivity(Activity.class).get());

        // The config is reachable only through AdjustInstance's private activityHandler.
        Field handler = AdjustInstance.class.getDeclaredField("activityHandler");
        handler.setAccessible(true);
        // If initAdjust created no handler, this dereference throws and fails the test.
        AdjustConfig config = ((ActivityHandler) handler.get(Adjust.getDefaultInstance())).getAdjustConfig();
        assertEquals(AdjustConfig.ENVIRONMENT_PRODUCTION, config.getEnvironment());
        assertTrue(config.isSendingInBackgroundEnabled());
    }
}
