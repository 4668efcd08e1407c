/*
 * Wires the medium ad layout to its binding object. mapBindings walks the root once and fills a
 * three-element array; the ad container and TemplateView land in slots 1 and 2 through viewIdMap
 * and are handed to the base class, while slot 0 is cast to the root ConstraintLayout. The flag
 * word is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.R;

public class AdMediumBindingImpl extends AdMediumBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ad_medium_view, 1);
        viewIdMap.put(R.id.template_view, 2);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public AdMediumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of slots in the mapped array: the root plus the two ids in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and shared by the base binding and this one.
    private AdMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(View) bindings[1]
                ,(TemplateView) bindings[2]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is set to null once mapping has finished with it.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending, so a new binding
            // reports pending until executeBindings runs.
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
