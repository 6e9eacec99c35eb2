// Stand-in for the App Inventor host (not rebuilt here): a component, which knows the screen that it was created on.
package com.google.appinventor.components.runtime;

public interface Component {
    Form $form();
}
