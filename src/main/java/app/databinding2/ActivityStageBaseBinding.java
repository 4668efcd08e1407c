package app.databinding2;

import android.view.View;


/**
 * Outer binding for activity_stage. It holds only the included content_stage binding.
 */
public abstract class ActivityStageBaseBinding extends VariableFreeBinding {
  public final ContentStageBaseBinding contentStage;

  public ActivityStageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentStageBaseBinding contentStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStage = contentStage;
    // The include may be null. When present, it is marked as contained in this binding.
    if(contentStage != null) {
        setContainedBinding(contentStage);
    }
  }
}
