/*
 * Tests IronsourceBidFb on a Robolectric screen that records every dispatched event as a string of
 * its name and arguments joined by spaces. createScreen makes a fresh screen, component and
 * FrameLayout for each test. Calls to the component only queue callbacks. events() runs the main
 * looper and then takes the record, so each assertion sees only the events since the previous
 * events() call. Settings and ad-unit states are checked through the messages logged under the
 * IntegrationHelper tag.
 */
package com.galdanor.IronsourceBidFb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IronsourceBidFbTest {
    // A screen whose blocks note each event with its arguments.
    public static class Screen extends Form {
        /**
         * Entries look like "BannerAdLoadFailed 502 Unknown placement Lobby errorCode:502,
         * errorMessage:Unknown placement Lobby", where the last part is the error argument's
         * toString.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            StringBuilder line = new StringBuilder(eventName);
            for (Object arg : args) {
                line.append(' ').append(arg);
            }
            events.add(line.toString());
        }
    }

    private Screen screen;
    private IronsourceBidFb ads;
    private FrameLayout arrangement;

    @Before
    public void createScreen() {
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        ads = new IronsourceBidFb(screen);
        arrangement = new FrameLayout(screen);
    }

    /**
     * Lets any View act as the arrangement that LoadBannerAd reads through getView(), which the
     * tests use to try both a FrameLayout and a LinearLayout.
     */
    private AndroidViewComponent component(View view) {
        return new AndroidViewComponent(screen) {
            @Override
            public View getView() {
                return view;
            }
        };
    }

    // Runs the main looper until it is idle, and takes the events that reached the screen.
    private List<String> events() {
        shadowOf(Looper.getMainLooper()).idle();
        // The list is copied before it is cleared, so the returned list stays intact and the next
        // call starts empty.
        List<String> events = new ArrayList<>(screen.events);
        screen.events.clear();
        return events;
    }

    private static List<String> integrationReport() {
        List<String> report = new ArrayList<>();
        // The first four messages are the ad-unit states in AD_UNIT order, and the next five are
        // the settings, which is why the tests take subList(0, 4) and subList(4, 9).
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IntegrationHelper")) {
            report.add(item.msg);
        }
        return report;
    }

    @Test
    public void initializeInitializesEveryAdUnit() {
        ads.Initialize("app-key");
        ads.LoadRewarded();
        ads.LoadOfferwall();
        ads.LoadInterstitial();
        ads.LoadBannerAd(component(arrangement), ads.Banner());
        // The expected order is the order in which the callbacks were posted to the main looper.
        assertEquals(List.of("RewardedVideoAvailabilityChanged true", "OfferwallAvailable true", "InterstitialAdReady",
                "BannerLoaded"), events());
    }

    @Test
    public void settingsReachTheSdk() {
        ads.Consent(true);
        ads.DoNotSell(true);
        ads.IsChildDirected(false);
        ads.AddMetaData("level", "5");
        ads.DynamicUserId("user-7");
        ads.ClientSideCallbacks(true);
        ads.ShouldTrackNetworkState(true);
        ads.ValidateIntegration();
        // DoNotSell and IsChildDirected appear as the metadata keys do_not_sell and
        // is_child_directed, printed in the order they were set, before the custom key level.
        assertEquals(List.of("Consent: true", "Metadata: {do_not_sell=true, is_child_directed=false, level=5}",
                "Dynamic user id: user-7", "Client-side callbacks: true", "Track network state: true"),
                integrationReport().subList(4, 9));
    }

    @Test
    public void segmentIsHandedToTheSdk() {
        ads.BuildIronsourceSegment(30, "female", 12, 20240101, 150, true);
        // Only the segment's name comes back to the screen.
        assertEquals(List.of("SegmentReceived big_spenders"), events());
    }

    @Test
    public void bannerLoadsIsClickedAndIsDestroyed() {
        ads.Initialize("app-key");
        View label = new TextView(screen);
        arrangement.addView(label);
        ads.LoadBannerAdWith(component(arrangement), ads.LargeBanner(), "Lobby");
        // "Lobby" is not one of the banner placements, so the load fails with 502, and the failure
        // leaves only the label in the arrangement.
        assertEquals(List.of("BannerAdLoadFailed 502 Unknown placement Lobby errorCode:502, errorMessage:Unknown placement Lobby"),
                events());
        assertEquals(1, arrangement.getChildCount());
        ads.LoadBannerAdWith(component(arrangement), ads.LargeBanner(), "Home_Screen");
        assertEquals(List.of("BannerLoaded"), events());
        // Index 1 because the banner is appended after the label that was already there.
        View banner = arrangement.getChildAt(1);
        // LargeBanner is 90 dp high, so the height in pixels is round(90 × density); at density
        // 2.0 that is 180.
        assertEquals(Math.round(90 * screen.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
        banner.performClick();
        // One click gives all four events in this order.
        assertEquals(List.of("BannerAdClicked", "BannerAdScreenPresented", "BannerAdLeftApplication",
                "BannerAdScreenDismissed"), events());
        // Destroying the banner removes only the banner view and keeps the label.
        ads.DestroyBanner();
        assertSame(label, arrangement.getChildAt(0));
        assertEquals(1, arrangement.getChildCount());
    }

    @Test
    public void bannerThatFailsToLoadLeavesTheArrangementAsItWas() {
        // An empty key leaves every ad unit uninitialized, so the error names the ad unit: "BANNER
        // is not initialized", code 501.
        ads.Initialize("");
        View label = new TextView(screen);
        arrangement.addView(label);
        ads.LoadBannerAd(component(arrangement), ads.MrecBanner());
        // The banner view is added at once, when the load is called; it is removed only when the
        // failure event is handled, which is why the count drops from 2 to 1 after events().
        assertEquals(2, arrangement.getChildCount());
        assertEquals(List.of("BannerAdLoadFailed 501 BANNER is not initialized errorCode:501, errorMessage:BANNER is not initialized"),
                events());
        assertSame(label, arrangement.getChildAt(0));
        assertEquals(1, arrangement.getChildCount());
    }

    @Test
    public void bannerNeedsAFrameLayoutAndABannerSize() {
        // Called with no banner loaded, it must do nothing and not throw.
        ads.DestroyBanner();
        ads.Initialize("app-key");
        assertThrows(ClassCastException.class, () -> ads.LoadBannerAd(component(new LinearLayout(screen)), ads.SmartBanner()));
        assertThrows(ClassCastException.class, () -> ads.LoadBannerAd(component(arrangement), "Banner"));
        // Neither failed call added a view or posted an event.
        assertEquals(0, arrangement.getChildCount());
        assertEquals(List.of(), events());
    }

    @Test
    public void interstitialLoadsShowsAndIsUsedUp() {
        ads.Initialize("app-key");
        ads.LoadInterstitial();
        assertEquals(List.of("InterstitialAdReady"), events());
        assertTrue(ads.IsInterstitialReady());
        ads.ShowInterstitialWith("Level_Complete");
        assertEquals(List.of("InterstitialAdOpened", "InterstitialAdShowSucceeded", "InterstitialAdClosed"), events());
        // A show uses up the loaded interstitial, so it must be loaded again before the next show.
        assertFalse(ads.IsInterstitialReady());
        // Level_Complete has a cap of one show, so one show caps it.
        assertTrue(ads.IsInterstitialPlacementCapped("Level_Complete"));
        ads.ShowInterstitial();
        // The missing load is checked before the placement, so this fails with 509 and not with a
        // cap error.
        assertEquals(List.of("InterstitialAdShowFailed 509 No interstitial is loaded errorCode:509, errorMessage:No interstitial is loaded"),
                events());
    }

    @Test
    public void rewardedVideoShowsAndRewards() {
        ads.Initialize("app-key");
        ads.LoadRewarded();
        assertEquals(List.of("RewardedVideoAvailabilityChanged true"), events());
        assertTrue(ads.IsRewardedVideoAvailable());
        ads.ShowRewardedVideo();
        // Availability drops to false while the video plays and returns to true after it closes;
        // the reward "Coins 10" comes from the default placement.
        assertEquals(List.of("RewardedVideoAdOpened", "RewardedVideoAvailabilityChanged false", "RewardedVideoAdStarted",
                "RewardedVideoAdEnded", "RewardedVideoAdRewarded Coins 10", "RewardedVideoAdClosed",
                "RewardedVideoAvailabilityChanged true"), events());
    }

    @Test
    public void placementShownUpToItsCapFailsItsNextShow() {
        ads.Initialize("app-key");
        ads.LoadRewarded();
        ads.ShowRewardedVideoWith("Extra_Life");
        events();
        assertTrue(ads.IsRewardedVideoPlacementCapped("Extra_Life"));
        // Only capped placements are ever capped; DefaultRewardedVideo has no cap.
        assertFalse(ads.IsRewardedVideoPlacementCapped("DefaultRewardedVideo"));
        ads.ShowRewardedVideoWith("Extra_Life");
        // A failed show is not counted, so the placement stays at its single counted show.
        assertEquals(List.of("RewardedVideoAdShowFailed 503 Placement Extra_Life is capped errorCode:503, errorMessage:Placement Extra_Life is capped"),
                events());
    }

    @Test
    public void offerwallShowsAndCreditsOnce() {
        // Without client-side callbacks, GetOfferwallCredits fails with 520 instead of reporting
        // credits.
        ads.ClientSideCallbacks(true);
        ads.Initialize("app-key");
        ads.LoadOfferwall();
        assertEquals(List.of("OfferwallAvailable true"), events());
        ads.ShowOfferwallWith("Daily_Offer");
        ads.GetOfferwallCredits();
        assertEquals(List.of("OfferwallOpened", "OfferwallClosed", "OfferwallAdCredited 25 25 false"), events());
        ads.ShowOfferwall();
        ads.GetOfferwallCredits();
        // The report gives 100 new credits out of 125 in total, so the 25 from the first report
        // counted as collected; Daily_Offer pays 25 and the default placement pays 100.
        assertEquals(List.of("OfferwallOpened", "OfferwallClosed", "OfferwallAdCredited 100 125 false"), events());
    }

    @Test
    public void offerwallCreditsFailWhenNotInitialized() {
        ads.Initialize("");
        ads.LoadOfferwall();
        ads.GetOfferwallCredits();
        // The not-initialized error (501) is checked before the client-side callbacks setting.
        assertEquals(List.of("OfferwallAvailable false",
                "GetOfferwallCreditsFailed 501 OFFERWALL is not initialized errorCode:501, errorMessage:OFFERWALL is not initialized"),
                events());
    }

    @Test
    public void pauseHoldsCallbacksUntilResume() {
        ads.Initialize("app-key");
        ads.LoadInterstitial();
        ads.Pause();
        // While paused, the posted ready callback is kept back and not delivered.
        assertEquals(List.of(), events());
        ads.Resume();
        // Resume posts the held callbacks again, and events() runs the looper that delivers them.
        assertEquals(List.of("InterstitialAdReady"), events());
    }

    @Test
    public void validateIntegrationReportsTheAdUnits() {
        ads.Initialize("app-key");
        ads.ValidateIntegration();
        assertEquals(List.of("REWARDED_VIDEO: initialized", "INTERSTITIAL: initialized", "OFFERWALL: initialized",
                "BANNER: initialized"), integrationReport().subList(0, 4));
    }
}
