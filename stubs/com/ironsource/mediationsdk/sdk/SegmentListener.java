// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): the app's listener for the user's segment.
package com.ironsource.mediationsdk.sdk;

public interface SegmentListener {
    void onSegmentReceived(String segmentName);
}
