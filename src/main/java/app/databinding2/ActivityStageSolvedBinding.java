package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import i.l.d_2;

/**
 * Index 0 is the root and 1 is the included content_stage_solved. No other ids are mapped.
 */
public class ActivityStageSolvedBinding extends ActivityStageSolvedBaseBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(2);
        sIncludes.a(0, new String[] {"content_stage_solved"},
            new int[] {1}, new int[] {R.layout.content_stage_solved});
        sViewsWithIds = null;
    }
    public final CoordinatorLayout rootLayout;

    public ActivityStageSolvedBinding(d_2 bindingComponent, View root) {
        // The count of 2 must match the sIncludes size and the highest index used, plus one.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityStageSolvedBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContentStageSolvedBaseBinding) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the mapper checked. The binding lives under the dataBinding key
        // afterwards.
        this.rootLayout.setTag(null);
        root.setTag(i.l.g.a.dataBinding, this);
        // Called after contentStageSolved is set, since e() calls into it.
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        contentStageSolved.e();
        j();
    }
    @Override
    public boolean d() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the include also counts as pending for this binding.
        if (contentStageSolved.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        contentStageSolved.b();
    }

    /**
     * Holds -1 only until the constructor's e() sets 0x2.
     */
    public long dirtyFlags = -1;
}
