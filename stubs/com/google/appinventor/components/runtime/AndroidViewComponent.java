// Stand-in for the App Inventor host (not rebuilt here): the base of a component that shows a view, such as an arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    private final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    public abstract View getView();
}
