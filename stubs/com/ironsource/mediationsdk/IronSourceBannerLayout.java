// Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): the view that a banner shows in, sized by its ISBannerSize.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;
    boolean loaded;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int width = size.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.getWidth() * density);
        setLayoutParams(new LayoutParams(width, Math.round(size.getHeight() * density)));
        // A click on a loaded banner opens its ad, which leaves the app and comes back.
        setOnClickListener(view -> {
            if (loaded) {
                IronSource.post(() -> listener, l -> {
                    l.onBannerAdClicked();
                    l.onBannerAdScreenPresented();
                    l.onBannerAdLeftApplication();
                    l.onBannerAdScreenDismissed();
                });
            }
        });
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
