/*
 * Abstract holder for an ad layout's two views, a plain View and a TemplateView. A subclass passes
 * them in, and the constructor stores them and forwards the rest to VariableFreeBinding.
 */
package app.databinding2;

import android.view.View;


import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdTemplateBaseBinding extends VariableFreeBinding {
  public final View adSmallView;

  public final TemplateView adTemplateView;

  public AdTemplateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adSmallView, TemplateView adTemplateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSmallView = adSmallView;
    this.adTemplateView = adTemplateView;
  }
}
