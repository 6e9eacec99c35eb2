// Stand-in for the App Inventor host (not rebuilt here): hands a component's event, with its arguments, to the screen that the component was created on.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatchEvent(Component component, String eventName, Object... args) {
        component.$form().dispatchEvent(component, eventName, args);
    }
}
