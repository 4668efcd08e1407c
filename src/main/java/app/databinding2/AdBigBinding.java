/*
 * Holds the two child views of a binding, an ad container view and a TemplateView, as final fields
 * set once in the constructor after passing the root upward.
 */
package app.databinding2;

import android.view.View;


import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdBigBinding extends VariableFreeBinding {

    public final View adView;
    public final TemplateView templateView;

    public AdBigBinding(Object bindingComponent, View root, int localFieldCount, View adView, TemplateView templateView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.templateView = templateView;
    }

}
