package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Outer binding that holds the included content_level binding and the toolbar.
 */
public abstract class ActivityLevelBaseBinding extends VariableFreeBinding {
  public final ContentLevelBaseBinding contentLevel;

  public final Toolbar toolbar;

  public ActivityLevelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLevelBaseBinding contentLevel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLevel = contentLevel;
    // The include may be null. When present, it is marked as contained in this binding.
    if(contentLevel != null) {
        setContainedBinding(contentLevel);
    }
    this.toolbar = toolbar;
  }
}
