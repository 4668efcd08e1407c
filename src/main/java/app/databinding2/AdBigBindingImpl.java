/*
 * Builds the binding for a layout holding an ad container and a TemplateView. The public
 * constructor maps the root's view tree into a three-slot array, and the private one hands slots 1
 * and 2 to the base fields and keeps slot 0 as the root layout. A single dirty-flag word tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it, and no view
 * values are written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.R;

public class AdBigBindingImpl extends AdBigBinding  {

    /**
     * Sends the ad view id to slot 1 and the template view id to slot 2 of the mapped array, so
     * slot 0 stays free for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ad_big_view, 1);
        viewIdMap.put(R.id.template_view, 2);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public AdBigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and shared by the base binding and this one.
    private AdBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(View) bindings[1]
                ,(TemplateView) bindings[2]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
