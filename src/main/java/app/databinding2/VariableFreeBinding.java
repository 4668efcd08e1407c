/*
 * Answers every setVariable call and every observed-field change with false. The runtime therefore
 * reports each variable as unknown and requests no rebind. Subclasses still supply the remaining
 * abstract binding methods.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of this app's bindings: their layouts declare no variables and observe no fields.
 */
public abstract class VariableFreeBinding extends ViewDataBinding {
  protected VariableFreeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
