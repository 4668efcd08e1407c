package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import i.l.d_2;

/**
 * Index 0 is the root and 1 is the included content_stage, so there are two slots.
 */
public class ActivityStageBinding extends ActivityStageBaseBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c(2);
        sIncludes.a(0, new String[] {"content_stage"},
            new int[] {1}, new int[] {R.layout.content_stage});
        // Null because no view outside the include is mapped by id.
        sViewsWithIds = null;
    }
    public final CoordinatorLayout rootLayout;

    public ActivityStageBinding(d_2 bindingComponent, View root) {
        // The count of 2 covers the root plus the include. It must match the sIncludes size.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityStageBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContentStageBaseBinding) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Drops the tag the mapper matched on. The binding is kept under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(i.l.g.a.dataBinding, this);
        // Runs only after contentStage is assigned, since e() calls into it.
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Marks the include as well, so both are refreshed together.
        contentStage.e();
        j();
    }
    @Override
    public boolean d() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (contentStage.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        contentStage.b();
    }

    /**
     * Holds -1 only until the constructor's e() sets 0x2.
     */
    public long dirtyFlags = -1;
}
