package app.databinding2;

import android.view.View;


/**
 * Outer binding for activity_stage_solved. It holds only the included content_stage_solved
 * binding.
 */
public abstract class ActivityStageSolvedBaseBinding extends VariableFreeBinding {
  public final ContentStageSolvedBaseBinding contentStageSolved;

  public ActivityStageSolvedBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentStageSolvedBaseBinding contentStageSolved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStageSolved = contentStageSolved;
    // The include may be null. When present, it is marked as contained in this binding.
    if(contentStageSolved != null) {
        setContainedBinding(contentStageSolved);
    }
  }
}
