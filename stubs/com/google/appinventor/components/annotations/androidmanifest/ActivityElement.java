// Stand-in for the App Inventor host (not rebuilt here): the annotation that its extension compiler reads.
package com.google.appinventor.components.annotations.androidmanifest;

public @interface ActivityElement {
    String name();

    String configChanges() default "";

    String theme() default "";

    String hardwareAccelerated() default "";
}
