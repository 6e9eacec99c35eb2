// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): logs a report of the integration.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    public static void validateIntegration(Activity activity) {
        for (String line : IronSource.integrationReport()) {
            Log.i("IntegrationHelper", line);
        }
    }
}
