// Stand-in for the App Inventor host (not rebuilt here): the annotation that its extension compiler reads.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;

public @interface UsesActivities {
    ActivityElement[] activities();
}
