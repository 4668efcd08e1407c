/*
 * Keeps references to the medium ad container view and its TemplateView in final fields, passing
 * the root and local field count up the binding hierarchy.
 */
package app.databinding2;

import android.view.View;


import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdMediumBinding extends VariableFreeBinding {

    public final View adMediumView;
    public final TemplateView templateView;

    public AdMediumBinding(Object bindingComponent, View root, int localFieldCount, View adMediumView, TemplateView templateView) {
        super(bindingComponent, root, localFieldCount);
        this.adMediumView = adMediumView;
        this.templateView = templateView;
    }

}
