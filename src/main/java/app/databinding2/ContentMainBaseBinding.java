/*
 * Abstract binding that keeps the main list's RecyclerView, set once by the constructor, and
 * forwards the remaining arguments to VariableFreeBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentMainBaseBinding extends VariableFreeBinding {
  public final RecyclerView recyclerView;

  public ContentMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
