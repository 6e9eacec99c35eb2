// Stand-in for the App Inventor host (not rebuilt here): the annotation that its extension compiler reads.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    String description() default "";

    String iconName() default "";

    boolean nonVisible() default false;

    int version();

    ComponentCategory category();
}
