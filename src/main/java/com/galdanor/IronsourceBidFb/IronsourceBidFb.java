/*
 * Exposes the ironSource ad mediation SDK to App Inventor blocks as a nonvisible extension
 * covering rewarded video, interstitial, offerwall and banner ads. Block functions and setter
 * properties forward straight to static IronSource calls, and listeners registered with the SDK
 * turn its callbacks into App Inventor events through EventDispatcher. Initialize passes one app
 * key to the SDK for four ad units. Events for a unit are raised only after its listener is
 * registered by LoadRewarded, LoadInterstitial, LoadOfferwall or a banner load. Only banner state
 * is kept in fields: the latest banner layout and the view it was added to, both overwritten by
 * each banner load.
 */
package com.galdanor.IronsourceBidFb;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.SegmentListener;

/**
 * Declares the component nonvisible and in the extension category. It also lists the jars bundled
 * with it, the internet and network-state permissions, and four ad activities to be added to the
 * manifest with their config-change handling, themes and hardware acceleration.
 */
@SimpleObject(external = true)
@DesignerComponent(description = "", iconName = "", nonVisible = true, version = 1, category = ComponentCategory.EXTENSION)
@UsesLibraries(libraries = "facebookadapter-4.3.32.jar, fbadslatest.jar, kotlin-stdlib-1.5.20.jar, kotlin.jar, mediationsdk-7.1.12.1.jar, play-services-basement-17.6.0.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE")
@UsesActivities(activities = {@ActivityElement(name = "com.ironsource.sdk.controller.ControllerActivity", configChanges = "orientation|screenSize", theme = "", hardwareAccelerated = "true"), @ActivityElement(name = "com.ironsource.sdk.controller.InterstitialActivity", configChanges = "orientation|screenSize", theme = "@android:style/Theme.Translucent", hardwareAccelerated = "true"), @ActivityElement(name = "com.ironsource.sdk.controller.OpenUrlActivity", configChanges = "orientation|screenSize", theme = "@android:style/Theme.Translucent", hardwareAccelerated = "true"), @ActivityElement(name = "com.facebook.ads.AudienceNetworkActivity", configChanges = "keyboardHidden|orientation|screenSize", theme = "@android:style/Theme.Translucent.NoTitleBar", hardwareAccelerated = "true")})
public class IronsourceBidFb extends AndroidNonvisibleComponent {
    // The segment most recently built by BuildIronsourceSegment; each call replaces it with a new
    // object before it is handed to IronSource.setSegment.
    private IronSourceSegment mIronSegment;
    // Holds only the latest banner; each load destroys the one before. It stays null until a
    // banner has been loaded.
    private IronSourceBannerLayout mIronSourceBannerLayout;
    // The view that the latest banner was added to. A banner that fails to load is removed from
    // its own parent.
    private FrameLayout mBannerParentLayout;
    // Holds the form's context as an Activity. Every SDK call that takes an Activity uses it, and
    // so does posting the removal of a failed banner to the UI thread.
    private Activity activity;
    private Context context;

    // Takes the form from the container for the superclass. It stores the container's context
    // twice, once as the Activity used by the SDK calls.
    public IronsourceBidFb(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        this.context = container.$context();
    }

    // Passes any key and value pair to IronSource.setMetaData; DoNotSell and IsChildDirected use
    // the same call with fixed keys.
    @SimpleFunction(description = "")
    public void AddMetaData(String Key, String Value) {
        IronSource.setMetaData(Key, Value);
    }

    // Returns the SDK's size constant as a plain Object so blocks can hold it and pass it back to
    // LoadBannerAd or LoadBannerAdWith, which cast it back to ISBannerSize. Any other object
    // passed there throws a ClassCastException before a banner is created.
    @SimpleProperty(description = "")
    public Object Banner() {
        return ISBannerSize.BANNER;
    }

    // Each event method from here on only raises the App Inventor event of the same name with its
    // arguments; the anonymous SDK listeners in the load methods and in BuildIronsourceSegment are
    // what call them.
    @SimpleEvent(description = "")
    public void BannerAdClicked() {
        EventDispatcher.dispatchEvent(this, "BannerAdClicked");
    }

    @SimpleEvent(description = "")
    public void BannerAdLeftApplication() {
        EventDispatcher.dispatchEvent(this, "BannerAdLeftApplication");
    }

    // errorDetails is filled by the banner listeners with the SDK error's toString, next to its
    // code and message.
    @SimpleEvent(description = "")
    public void BannerAdLoadFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "BannerAdLoadFailed", errorCode, errorMessage, errorDetails);
    }

    @SimpleEvent(description = "")
    public void BannerAdScreenDismissed() {
        EventDispatcher.dispatchEvent(this, "BannerAdScreenDismissed");
    }

    @SimpleEvent(description = "")
    public void BannerAdScreenPresented() {
        EventDispatcher.dispatchEvent(this, "BannerAdScreenPresented");
    }

    @SimpleEvent(description = "")
    public void BannerLoaded() {
        EventDispatcher.dispatchEvent(this, "BannerLoaded");
    }

    // Builds a new segment from the six block arguments, sets it on the SDK and registers a
    // listener whose callback raises SegmentReceived with the segment name. UserCreationDate and
    // IAPTotal are passed on as ints exactly as given.
    @SimpleFunction(description = "")
    public void BuildIronsourceSegment(int Age, String Gender, int Level, int UserCreationDate, int IAPTotal, boolean IsPaying) {
        this.mIronSegment = new IronSourceSegment();

        this.mIronSegment.setAge(Age);
        this.mIronSegment.setGender(Gender);
        this.mIronSegment.setLevel(Level);
        this.mIronSegment.setUserCreationDate(UserCreationDate);
        this.mIronSegment.setIAPTotal(IAPTotal);
        this.mIronSegment.setIsPaying(IsPaying);

        IronSource.setSegment(this.mIronSegment);
        IronSource.setSegmentListener(new SegmentListener() {
            @Override
            public void onSegmentReceived(String segmentName) {
                IronsourceBidFb.this.SegmentReceived(segmentName);
            }
        });
    }

    // Setter-only property that writes the flag to the shared SupersonicConfig object, not to this
    // component.
    @SimpleProperty(description = "")
    public void ClientSideCallbacks(boolean status) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(status);
    }

    @SimpleProperty(description = "")
    public void Consent(boolean status) {
        IronSource.setConsent(status);
    }

    // If no banner has been loaded yet, the field is null and null is what reaches destroyBanner.
    // The layout is not removed from its parent view here, and the field keeps pointing at it, so
    // the next load passes it to destroyBanner again.
    @SimpleFunction(description = "")
    public void DestroyBanner() {
        // Acts only on the banner from the latest LoadBannerAd or LoadBannerAdWith call. Banners
        // created earlier were destroyed by the load that replaced them.
        IronSource.destroyBanner(mIronSourceBannerLayout);
    }

    // Boolean.toString turns the flag into "true" or "false" for the metadata value.
    @SimpleProperty(description = "")
    public void DoNotSell(boolean status) {
        IronSource.setMetaData("do_not_sell", Boolean.toString(status));
    }

    @SimpleProperty(description = "")
    public void DynamicUserId(String UserId) {
        IronSource.setDynamicUserId(UserId);
    }

    // Returns nothing; the SDK's answer only reaches the form through the offerwall listener, so
    // failures raise GetOfferwallCreditsFailed only after LoadOfferwall has run.
    @SimpleFunction(description = "")
    public void GetOfferwallCredits() {
        IronSource.getOfferwallCredits();
    }

    @SimpleEvent(description = "")
    public void GetOfferwallCreditsFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "GetOfferwallCreditsFailed", errorCode, errorMessage, errorDetails);
    }

    // Calls init once per ad unit with the same key and the stored Activity. The four calls run in
    // order: rewarded video, interstitial, offerwall, banner.
    @SimpleFunction(description = "")
    public void Initialize(String AppKey) {
        IronSource.init(this.activity, AppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(this.activity, AppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this.activity, AppKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.init(this.activity, AppKey, IronSource.AD_UNIT.BANNER);
    }

    @SimpleEvent(description = "")
    public void InterstitialAdClicked() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClicked");
    }

    @SimpleEvent(description = "")
    public void InterstitialAdClosed() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClosed");
    }

    @SimpleEvent(description = "")
    public void InterstitialAdLoadFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoadFailed", errorCode, errorMessage, errorDetails);
    }

    @SimpleEvent(description = "")
    public void InterstitialAdOpened() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdOpened");
    }

    @SimpleEvent(description = "")
    public void InterstitialAdReady() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdReady");
    }

    @SimpleEvent(description = "")
    public void InterstitialAdShowFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "InterstitialAdShowFailed", errorCode, errorMessage, errorDetails);
    }

    @SimpleEvent(description = "")
    public void InterstitialAdShowSucceeded() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdShowSucceeded");
    }

    // Same pattern as DoNotSell: the flag becomes the string "true" or "false" under a fixed
    // metadata key.
    @SimpleProperty(description = "")
    public void IsChildDirected(boolean status) {
        IronSource.setMetaData("is_child_directed", Boolean.toString(status));
    }

    // The four query functions that follow return the SDK's answer directly and keep no state of
    // their own.
    @SimpleFunction(description = "")
    public boolean IsInterstitialPlacementCapped(String placementName) {
        return IronSource.isInterstitialPlacementCapped(placementName);
    }

    @SimpleFunction(description = "")
    public boolean IsInterstitialReady() {
        return IronSource.isInterstitialReady();
    }

    @SimpleFunction(description = "")
    public boolean IsRewardedVideoAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }

    @SimpleFunction(description = "")
    public boolean IsRewardedVideoPlacementCapped(String placementName) {
        return IronSource.isRewardedVideoPlacementCapped(placementName);
    }

    // Returns the large size constant as an Object for the banner load functions, like Banner.
    @SimpleProperty(description = "")
    public Object LargeBanner() {
        return ISBannerSize.LARGE;
    }

    // Casts the component's view to FrameLayout, so a component whose view is of another type
    // throws ClassCastException before the old banner is destroyed. On the first call the
    // destroyed layout is null.
    @SimpleFunction(description = "")
    public void LoadBannerAd(AndroidViewComponent mView, Object ISBannerSize) {
        mBannerParentLayout = (FrameLayout) mView.getView();
        IronSource.destroyBanner(mIronSourceBannerLayout);
        mIronSourceBannerLayout = IronSource.createBanner(this.activity, (ISBannerSize) ISBannerSize);
        // The banner is attached to its parent before loading. Each call destroys the previous
        // banner, creates a new layout and overwrites both fields, so the fields only ever
        // describe the most recent banner.
        mBannerParentLayout.addView(mIronSourceBannerLayout);
        // Copies of the new banner and its parent are captured for the failure callback. A later
        // load overwrites both fields, and without these copies a late failure would remove the
        // newer banner or use the wrong parent.
        final FrameLayout bannerParent = mBannerParentLayout;
        final IronSourceBannerLayout banner = mIronSourceBannerLayout;

        // Each listener method forwards one SDK banner callback to the matching event method; only
        // the failure callback does extra work.
        mIronSourceBannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdClicked() {
                IronsourceBidFb.this.BannerAdClicked();
            }

            @Override
            public void onBannerAdLeftApplication() {
                IronsourceBidFb.this.BannerAdLeftApplication();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The error is split into code, message and its full toString for the
                // BannerAdLoadFailed event.
                IronsourceBidFb.this.BannerAdLoadFailed(error.getErrorCode(), error.getErrorMessage(), error.toString());
                // Android views may only be changed on the UI thread, so the removal is posted
                // with runOnUiThread instead of run in the callback.
                IronsourceBidFb.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the failed banner is removed, from the parent it was added to, so
                        // a newer banner and the parent's other views stay.
                        bannerParent.removeView(banner);
                    }
                });
            }

            @Override
            public void onBannerAdLoaded() {
                IronsourceBidFb.this.BannerLoaded();
            }

            @Override
            public void onBannerAdScreenDismissed() {
                IronsourceBidFb.this.BannerAdScreenDismissed();
            }

            @Override
            public void onBannerAdScreenPresented() {
                IronsourceBidFb.this.BannerAdScreenPresented();
            }
        });

        // Loading starts only once the banner is in the view tree and has its listener, so the
        // load's outcome reaches that listener.
        IronSource.loadBanner(mIronSourceBannerLayout);
    }

    @SimpleFunction(description = "")
    public void LoadBannerAdWith(AndroidViewComponent mView, Object ISBannerSize, String Placement) {
        mBannerParentLayout = (FrameLayout) mView.getView();
        IronSource.destroyBanner(mIronSourceBannerLayout);
        mIronSourceBannerLayout = IronSource.createBanner(this.activity, (ISBannerSize) ISBannerSize);
        mBannerParentLayout.addView(mIronSourceBannerLayout);
        // Captured for the same reason as in LoadBannerAd: the failure callback must remove this
        // banner from this parent even after a newer load has replaced the fields.
        final FrameLayout bannerParent = mBannerParentLayout;
        final IronSourceBannerLayout banner = mIronSourceBannerLayout;

        mIronSourceBannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdClicked() {
                IronsourceBidFb.this.BannerAdClicked();
            }

            @Override
            public void onBannerAdLeftApplication() {
                IronsourceBidFb.this.BannerAdLeftApplication();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                IronsourceBidFb.this.BannerAdLoadFailed(error.getErrorCode(), error.getErrorMessage(), error.toString());
                IronsourceBidFb.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerParent.removeView(banner);
                    }
                });
            }

            @Override
            public void onBannerAdLoaded() {
                IronsourceBidFb.this.BannerLoaded();
            }

            @Override
            public void onBannerAdScreenDismissed() {
                IronsourceBidFb.this.BannerAdScreenDismissed();
            }

            @Override
            public void onBannerAdScreenPresented() {
                IronsourceBidFb.this.BannerAdScreenPresented();
            }
        });

        // The placement name goes to the SDK unchecked, and a bad name is reported through the
        // listener's failure callback if the SDK rejects it.
        IronSource.loadBanner(mIronSourceBannerLayout, Placement);
    }

    // Starts an interstitial load, then registers a new listener that forwards each interstitial
    // callback to its event. Calling it again starts another load and registers another listener.
    @SimpleFunction(description = "")
    public void LoadInterstitial() {
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClicked() {
                IronsourceBidFb.this.InterstitialAdClicked();
            }

            @Override
            public void onInterstitialAdClosed() {
                IronsourceBidFb.this.InterstitialAdClosed();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // Code, message and the error's toString become the three event arguments, as for
                // every failure event in this component.
                IronsourceBidFb.this.InterstitialAdLoadFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), ironSourceError.toString());
            }

            @Override
            public void onInterstitialAdOpened() {
                IronsourceBidFb.this.InterstitialAdOpened();
            }

            @Override
            public void onInterstitialAdReady() {
                IronsourceBidFb.this.InterstitialAdReady();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                IronsourceBidFb.this.InterstitialAdShowFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), ironSourceError.toString());
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                IronsourceBidFb.this.InterstitialAdShowSucceeded();
            }
        });
    }

    // Only registers the offerwall listener; no ad is requested here. ShowOfferwall,
    // ShowOfferwallWith and GetOfferwallCredits report their outcomes through this listener.
    @SimpleFunction(description = "")
    public void LoadOfferwall() {
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                IronsourceBidFb.this.GetOfferwallCreditsFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), ironSourceError.toString());
            }

            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                IronsourceBidFb.this.OfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
                // Returns true to the SDK on every credit callback, whatever the form's
                // OfferwallAdCredited handler does with the credits.
                return true;
            }

            @Override
            public void onOfferwallAvailable(boolean status) {
                IronsourceBidFb.this.OfferwallAvailable(status);
            }

            @Override
            public void onOfferwallClosed() {
                IronsourceBidFb.this.OfferwallClosed();
            }

            @Override
            public void onOfferwallOpened() {
                IronsourceBidFb.this.OfferwallOpened();
            }

            @Override
            public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                IronsourceBidFb.this.OfferwallShowFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), ironSourceError.toString());
            }
        });
    }

    // Only registers the rewarded video listener; no load is started here. Availability arrives
    // through RewardedVideoAvailabilityChanged, and ShowRewardedVideo uses whatever the SDK has
    // ready.
    @SimpleFunction(description = "")
    public void LoadRewarded() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                // The placement passed with a click is dropped, so RewardedVideoAdClicked carries
                // no arguments.
                IronsourceBidFb.this.RewardedVideoAdClicked();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                IronsourceBidFb.this.RewardedVideoAdClosed();
            }

            @Override
            public void onRewardedVideoAdEnded() {
                IronsourceBidFb.this.RewardedVideoAdEnded();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                IronsourceBidFb.this.RewardedVideoAdOpened();
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // The reward name and amount come from the placement the SDK reports, for example
                // a name and amount of 10 become ItemName and ItemQuantity 10.
                IronsourceBidFb.this.RewardedVideoAdRewarded(placement.getRewardName(), placement.getRewardAmount());
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                IronsourceBidFb.this.RewardedVideoAdShowFailed(ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), ironSourceError.toString());
            }

            @Override
            public void onRewardedVideoAdStarted() {
                IronsourceBidFb.this.RewardedVideoAdStarted();
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean status) {
                IronsourceBidFb.this.RewardedVideoAvailabilityChanged(status);
            }
        });
    }

    // Returns the rectangle size constant, used for medium rectangle banners, as an Object for the
    // banner load functions.
    @SimpleProperty(description = "")
    public Object MrecBanner() {
        return ISBannerSize.RECTANGLE;
    }

    @SimpleEvent(description = "")
    public void OfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        EventDispatcher.dispatchEvent(this, "OfferwallAdCredited", credits, totalCredits, totalCreditsFlag);
    }

    @SimpleEvent(description = "")
    public void OfferwallAvailable(boolean status) {
        EventDispatcher.dispatchEvent(this, "OfferwallAvailable", status);
    }

    @SimpleEvent(description = "")
    public void OfferwallClosed() {
        EventDispatcher.dispatchEvent(this, "OfferwallClosed");
    }

    @SimpleEvent(description = "")
    public void OfferwallOpened() {
        EventDispatcher.dispatchEvent(this, "OfferwallOpened");
    }

    @SimpleEvent(description = "")
    public void OfferwallShowFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "OfferwallShowFailed", errorCode, errorMessage, errorDetails);
    }

    // The SDK learns of the activity pausing or resuming only when the form's blocks call Pause
    // and Resume; nothing here hooks the activity lifecycle on its own.
    @SimpleFunction(description = "")
    public void Pause() {
        IronSource.onPause(this.activity);
    }

    @SimpleFunction(description = "")
    public void Resume() {
        IronSource.onResume(this.activity);
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdClicked() {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdClicked");
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdClosed() {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdClosed");
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdEnded() {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdEnded");
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdOpened() {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdOpened");
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdRewarded(String ItemName, int ItemQuantity) {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdRewarded", ItemName, ItemQuantity);
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdShowFailed(int errorCode, String errorMessage, String errorDetails) {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdShowFailed", errorCode, errorMessage, errorDetails);
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAdStarted() {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAdStarted");
    }

    @SimpleEvent(description = "")
    public void RewardedVideoAvailabilityChanged(boolean status) {
        EventDispatcher.dispatchEvent(this, "RewardedVideoAvailabilityChanged", status);
    }

    @SimpleEvent(description = "")
    public void SegmentReceived(String segmentName) {
        EventDispatcher.dispatchEvent(this, "SegmentReceived", segmentName);
    }

    // Setter-only property passing the flag and the stored Activity to the SDK.
    @SimpleProperty(description = "")
    public void ShouldTrackNetworkState(boolean status) {
        IronSource.shouldTrackNetworkState(this.activity, status);
    }

    // Shows whatever interstitial the SDK has loaded; the outcome arrives as
    // InterstitialAdShowSucceeded or InterstitialAdShowFailed only if LoadInterstitial registered
    // the listener.
    @SimpleFunction(description = "")
    public void ShowInterstitial() {
        IronSource.showInterstitial();
    }

    // Same as ShowInterstitial but names the placement to show it under.
    @SimpleFunction(description = "")
    public void ShowInterstitialWith(String Placement) {
        IronSource.showInterstitial(Placement);
    }

    // The two offerwall show functions differ only in the placement argument; their results arrive
    // through the listener set by LoadOfferwall.
    @SimpleFunction(description = "")
    public void ShowOfferwall() {
        IronSource.showOfferwall();
    }

    @SimpleFunction(description = "")
    public void ShowOfferwallWith(String Placement) {
        IronSource.showOfferwall(Placement);
    }

    // Results such as RewardedVideoAdOpened or RewardedVideoAdShowFailed arrive only if
    // LoadRewarded has registered its listener; the With variant below adds a placement name.
    @SimpleFunction(description = "")
    public void ShowRewardedVideo() {
        IronSource.showRewardedVideo();
    }

    @SimpleFunction(description = "")
    public void ShowRewardedVideoWith(String Placement) {
        IronSource.showRewardedVideo(Placement);
    }

    // Returns the smart size constant as an Object for the banner load functions.
    @SimpleProperty(description = "")
    public Object SmartBanner() {
        return ISBannerSize.SMART;
    }

    // Runs the SDK's integration check against the stored Activity; its output goes wherever the
    // SDK writes it and nothing is returned to the blocks.
    @SimpleFunction(description = "")
    public void ValidateIntegration() {
        IntegrationHelper.validateIntegration(this.activity);
    }
}
