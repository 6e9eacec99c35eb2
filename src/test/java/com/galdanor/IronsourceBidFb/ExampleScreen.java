/*
 * Screen1 plugs the IronsourceBidFb component into an activity that Robolectric builds. onCreate
 * gives the component its settings, a segment and load requests. dispatchEvent then answers the
 * events those calls send back by showing each ad as it becomes ready. Those events come back
 * through the main looper, so the idle() in run() delivers them, including the further events that
 * each show call causes.
 */
package com.galdanor.IronsourceBidFb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The example: App Inventor's part, with Robolectric as the Android host. Screen1 stands for a
// user's screen and its blocks; run() builds it, runs the main looper until it is idle, and ends.
// Start it with: mvn -q test -Dtest=ExampleScreen
@RunWith(RobolectricTestRunner.class)
public class ExampleScreen {
    public static class Screen1 extends Form {
        private IronsourceBidFb ads;
        /**
         * Set after the first show. Without it, the RewardedVideoAvailabilityChanged true that
         * ends every show would start another show, and then another, until the looper never goes
         * idle.
         */
        private boolean rewardedVideoShown;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            setContentView(frame);
            // Wraps the FrameLayout as an arrangement for LoadBannerAd, which reads getView(); the
            // tests show that an arrangement of any other layout type throws ClassCastException.
            AndroidViewComponent arrangement = new AndroidViewComponent(this) {
                @Override
                public View getView() {
                    return frame;
                }
            };
            // Initialize is called before any Load call because a load reads whether its ad unit
            // is initialized when the load is called, not when its event arrives.
            ads = new IronsourceBidFb(this);
            ads.Initialize("example-app-key");
            ads.Consent(true);
            ads.DoNotSell(false);
            ads.IsChildDirected(false);
            ads.AddMetaData("level", "3");
            ads.DynamicUserId("player-42");
            ads.ClientSideCallbacks(true);
            ads.ShouldTrackNetworkState(true);
            ads.BuildIronsourceSegment(25, "male", 3, 20240101, 20, true);
            ads.LoadRewarded();
            ads.LoadOfferwall();
            ads.LoadInterstitial();
            // ads.Banner() supplies the size value that LoadBannerAd expects; passing a plain
            // string such as "Banner" instead throws ClassCastException.
            ads.LoadBannerAd(arrangement, ads.Banner());
        }

        // The screen's event blocks: each event is printed, and some are answered.
        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            // Prints the event name followed by each argument after a space, for example
            // "OfferwallAdCredited 100 100 false".
            StringBuilder line = new StringBuilder(eventName);
            for (Object arg : args) {
                line.append(' ').append(arg);
            }
            System.out.println(line);
            if (eventName.equals("InterstitialAdReady")) {
                ads.ShowInterstitial();
            } else if (eventName.equals("RewardedVideoAvailabilityChanged") && (boolean) args[0] && !rewardedVideoShown) {
                rewardedVideoShown = true;
                ads.ShowRewardedVideo();
            } else if (eventName.equals("OfferwallAvailable") && (boolean) args[0]) {
                ads.ShowOfferwall();
                // Asked right after the show, the credits event still comes after OfferwallOpened
                // and OfferwallClosed, because it is posted after them on the same looper.
                ads.GetOfferwallCredits();
            } else if (eventName.equals("OfferwallAdCredited")) {
                ads.ValidateIntegration();
            }
        }
    }

    @Test
    public void run() {
        // Sends android.util.Log output, including the integration report, to the console next to
        // the printed events.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, so onCreate has queued
        // every callback before the looper runs.
        Robolectric.buildActivity(Screen1.class).setup();
        // Runs queued callbacks until none are left. This includes callbacks that are posted while
        // earlier ones are being dispatched, such as a show that answers a ready event.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
