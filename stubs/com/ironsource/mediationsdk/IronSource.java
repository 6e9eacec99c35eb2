// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): its static API, with
// no network. Each answer is computed from what the app gave it. Callbacks are posted to the main
// thread after the call returns and go to the listener that is set when they are delivered; between
// onPause and onResume they are held.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.SegmentListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * All state is kept in static fields, and every result reaches its listener only through post().
 * Unlike the public SDK, where an ad's callbacks follow real playback and user actions, a show
 * here posts its whole run of callbacks (opened through closed) as one task, with no ad screen.
 */
public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    // The network's dashboard for this app: for each ad unit, in AD_UNIT's order, its default
    // placement and one named one, with the reward that they give; and the caps, in shows a session.
    private static final Placement[][] PLACEMENTS = {
            {new Placement("DefaultRewardedVideo", "Coins", 10), new Placement("Extra_Life", "Life", 1)},
            {new Placement("DefaultInterstitial", "", 0), new Placement("Level_Complete", "", 0)},
            {new Placement("DefaultOfferwall", "Credits", 100), new Placement("Daily_Offer", "Credits", 25)},
            {new Placement("DefaultBanner", "", 0), new Placement("Home_Screen", "", 0)}};
    private static final Map<String, Integer> CAPS = Map.of("Extra_Life", 1, "Level_Complete", 1, "Daily_Offer", 1);

    private static final boolean[] initialized = new boolean[AD_UNIT.values().length];
    private static final Map<String, Integer> shows = new HashMap<>();
    private static final Map<String, String> metaData = new LinkedHashMap<>();
    private static final List<Runnable> held = new ArrayList<>();
    private static boolean paused;
    private static boolean interstitialReady;
    private static boolean trackNetworkState;
    private static Boolean consent;
    private static String dynamicUserId;
    private static int creditsEarned;
    private static int creditsCollected;
    private static SegmentListener segmentListener;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static OfferwallListener offerwallListener;

    private IronSource() {
    }

    static <L> void post(Supplier<L> listener, Consumer<L> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                L current = listener.get();
                if (paused) {
                    held.add(this);
                } else if (current != null) {
                    callback.accept(current);
                }
            }
        });
    }

    // Starts the ad unit's session afresh; it is initialized when the app key is not empty.
    public static void init(Activity activity, String appKey, AD_UNIT unit) {
        // This stub takes a single ad unit per call, while the public SDK's init accepts a
        // variable list of ad units.
        boolean on = appKey != null && !appKey.isEmpty();
        initialized[unit.ordinal()] = on;
        for (Placement placement : PLACEMENTS[unit.ordinal()]) {
            shows.remove(placement.getPlacementName());
        }
        if (unit == AD_UNIT.INTERSTITIAL) {
            interstitialReady = false;
        } else if (unit == AD_UNIT.OFFERWALL) {
            creditsEarned = creditsCollected = 0;
            post(() -> offerwallListener, l -> l.onOfferwallAvailable(on));
        } else if (unit == AD_UNIT.REWARDED_VIDEO) {
            post(() -> rewardedVideoListener, l -> l.onRewardedVideoAvailabilityChanged(on));
        }
    }

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
        held.forEach(new Handler(Looper.getMainLooper())::post);
        held.clear();
    }

    private static Placement placement(AD_UNIT unit, String name) {
        for (Placement placement : PLACEMENTS[unit.ordinal()]) {
            if (placement.getPlacementName().equals(name)) {
                return placement;
            }
        }
        return null;
    }

    private static String defaultPlacement(AD_UNIT unit) {
        return PLACEMENTS[unit.ordinal()][0].getPlacementName();
    }

    private static boolean capped(String placementName) {
        return shows.getOrDefault(placementName, 0) >= CAPS.getOrDefault(placementName, Integer.MAX_VALUE);
    }

    private static IronSourceError notInitialized(AD_UNIT unit) {
        return new IronSourceError(501, unit + " is not initialized");
    }

    // The error that keeps the ad unit from serving the placement, or null.
    private static IronSourceError check(AD_UNIT unit, String placementName) {
        if (!initialized[unit.ordinal()]) {
            return notInitialized(unit);
        } else if (placement(unit, placementName) == null) {
            return new IronSourceError(502, "Unknown placement " + placementName);
        }
        return capped(placementName) ? new IronSourceError(503, "Placement " + placementName + " is capped") : null;
    }

    // Counts a show of the placement, or gives the error that keeps it from showing.
    private static IronSourceError show(AD_UNIT unit, String placementName) {
        IronSourceError error = check(unit, placementName);
        if (error == null) {
            shows.merge(placementName, 1, Integer::sum);
        }
        return error;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        loadBanner(banner, defaultPlacement(AD_UNIT.BANNER));
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        IronSourceError error = check(AD_UNIT.BANNER, placementName);
        banner.loaded = error == null;
        post(() -> banner.listener, l -> {
            if (error == null) {
                l.onBannerAdLoaded();
            } else {
                l.onBannerAdLoadFailed(error);
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        boolean on = initialized[AD_UNIT.INTERSTITIAL.ordinal()];
        interstitialReady = on;
        post(() -> interstitialListener, l -> {
            if (on) {
                l.onInterstitialAdReady();
            } else {
                l.onInterstitialAdLoadFailed(notInitialized(AD_UNIT.INTERSTITIAL));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return capped(placementName);
    }

    public static void showInterstitial() {
        showInterstitial(defaultPlacement(AD_UNIT.INTERSTITIAL));
    }

    // A show uses the loaded ad up.
    public static void showInterstitial(String placementName) {
        IronSourceError error = interstitialReady ? show(AD_UNIT.INTERSTITIAL, placementName)
                : new IronSourceError(509, "No interstitial is loaded");
        if (error == null) {
            interstitialReady = false;
        }
        post(() -> interstitialListener, l -> {
            if (error != null) {
                l.onInterstitialAdShowFailed(error);
                return;
            }
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        // In this stub this only reports whether the unit is initialized; the public SDK reports
        // whether a video is actually loaded and ready to show.
        return initialized[AD_UNIT.REWARDED_VIDEO.ordinal()];
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return capped(placementName);
    }

    public static void showRewardedVideo() {
        showRewardedVideo(defaultPlacement(AD_UNIT.REWARDED_VIDEO));
    }

    // The next video loads as soon as one is shown.
    public static void showRewardedVideo(String placementName) {
        IronSourceError error = show(AD_UNIT.REWARDED_VIDEO, placementName);
        Placement placement = placement(AD_UNIT.REWARDED_VIDEO, placementName);
        post(() -> rewardedVideoListener, l -> {
            if (error != null) {
                l.onRewardedVideoAdShowFailed(error);
                return;
            }
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAvailabilityChanged(false);
            l.onRewardedVideoAdStarted();
            l.onRewardedVideoAdEnded();
            l.onRewardedVideoAdRewarded(placement);
            l.onRewardedVideoAdClosed();
            l.onRewardedVideoAvailabilityChanged(true);
        });
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void showOfferwall() {
        showOfferwall(defaultPlacement(AD_UNIT.OFFERWALL));
    }

    // The user completes an offer, which earns the placement's reward amount in credits.
    public static void showOfferwall(String placementName) {
        IronSourceError error = show(AD_UNIT.OFFERWALL, placementName);
        if (error == null) {
            creditsEarned += placement(AD_UNIT.OFFERWALL, placementName).getRewardAmount();
        }
        post(() -> offerwallListener, l -> {
            if (error != null) {
                l.onOfferwallShowFailed(error);
                return;
            }
            l.onOfferwallOpened();
            l.onOfferwallClosed();
        });
    }

    // Reports the credits not yet collected; they count as collected when the listener returns true.
    public static void getOfferwallCredits() {
        IronSourceError error = !initialized[AD_UNIT.OFFERWALL.ordinal()] ? notInitialized(AD_UNIT.OFFERWALL)
                : SupersonicConfig.getConfigObj().getClientSideCallbacks() ? null
                : new IronSourceError(520, "Client-side callbacks are off");
        int credits = creditsEarned - creditsCollected;
        int totalCredits = creditsEarned;
        post(() -> offerwallListener, l -> {
            if (error != null) {
                l.onGetOfferwallCreditsFailed(error);
            } else if (l.onOfferwallAdCredited(credits, totalCredits, false)) {
                creditsCollected += credits;
            }
        });
    }

    public static void setSegment(IronSourceSegment segment) {
        String segmentName = segment.name();
        post(() -> segmentListener, l -> l.onSegmentReceived(segmentName));
    }

    public static void setSegmentListener(SegmentListener listener) {
        segmentListener = listener;
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setDynamicUserId(String userId) {
        dynamicUserId = userId;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    // What IntegrationHelper reports: the state of each ad unit and the settings that the app gave.
    public static List<String> integrationReport() {
        List<String> report = new ArrayList<>();
        for (AD_UNIT unit : AD_UNIT.values()) {
            report.add(unit + ": " + (initialized[unit.ordinal()] ? "initialized" : "not initialized"));
        }
        report.add("Consent: " + consent);
        report.add("Metadata: " + metaData);
        report.add("Dynamic user id: " + dynamicUserId);
        report.add("Client-side callbacks: " + SupersonicConfig.getConfigObj().getClientSideCallbacks());
        report.add("Track network state: " + trackNetworkState);
        return report;
    }
}
