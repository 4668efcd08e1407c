/*
 * Creates the binding for the large ad layout by mapping the root's views once into three slots.
 * Slots 1 and 2, the ad container and the TemplateView, go to the superclass constructor, and slot
 * 0 becomes the root layout. Pending work is tracked in dirtyFlags: the constructor marks it dirty
 * and requests a rebind, and executeBindings resets it to zero without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.R;

public class AdLargeBindingImpl extends AdTemplateBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ad_large_view, 1);
        viewIdMap.put(R.id.template_view, 2);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public AdLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and shared by the base binding and this one.
    private AdLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(View) bindings[1]
                ,(TemplateView) bindings[2]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, so no tag remains on it after mapping.
        rootLayout.setTag(null);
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
        // The rebind request is made outside the lock, so the monitor is held only while the flag
        // is written.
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
