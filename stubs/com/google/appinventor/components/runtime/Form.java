// Stand-in for the App Inventor host (not rebuilt here): a screen, an Activity that is its own container.
// A screen overrides dispatchEvent to handle its components' events, as the blocks of a screen do.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    public void dispatchEvent(Component component, String eventName, Object... args) {
    }
}
