// Stand-in for the App Inventor host (not rebuilt here): the annotation that its extension compiler reads.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external() default false;
}
