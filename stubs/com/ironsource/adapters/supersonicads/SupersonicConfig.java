// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): the app-wide offerwall settings.
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();
    private boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean status) {
        clientSideCallbacks = status;
    }

    public boolean getClientSideCallbacks() {
        return clientSideCallbacks;
    }
}
