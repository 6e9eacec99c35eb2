// Stand-in for the App Inventor host (not rebuilt here): the palette category of a component.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
