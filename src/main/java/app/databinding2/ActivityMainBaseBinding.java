package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Outer binding that holds the included content_main binding and the toolbar.
 */
public abstract class ActivityMainBaseBinding extends VariableFreeBinding {
  public final ContentMainBaseBinding contentMain;

  public final Toolbar toolbar;

  public ActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBaseBinding contentMain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    // The include may be null. When present, it is marked as contained in this binding.
    if(contentMain != null) {
        setContainedBinding(contentMain);
    }
    this.toolbar = toolbar;
  }
}
