/*
 * Starts the Adjust SDK in production mode with the fixed token, letting it send tracking data
 * while the app is backgrounded.
 */
package com.unity3d.player;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

public class AdjustEvent {
    private static String Token = "YOUR_ADJUST_APP_TOKEN";

    public static void initAdjust(Context context) {
        // 正式环境：production
        AdjustConfig config = new AdjustConfig(context.getApplicationContext(), Token, AdjustConfig.ENVIRONMENT_PRODUCTION);
        // Set before initSdk, so the SDK starts with background sending already on.
        config.enableSendingInBackground();
        Adjust.initSdk(config);
    }
}
