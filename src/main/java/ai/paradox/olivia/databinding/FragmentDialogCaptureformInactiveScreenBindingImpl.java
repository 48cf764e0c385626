/*
 * Concrete binding for the capture-form inactive-screen layout, which has no bound expressions.
 * Its public constructor maps the inflated tree into a five-slot array indexed through
 * sViewsWithIds and passes the slots to the base constructor. It then marks itself dirty, and the
 * rebind that follows only clears the dirty flag.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogCaptureformInactiveScreenBindingImpl extends FragmentDialogCaptureformInactiveScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvDialogMessage, 2);
        sViewsWithIds.put(R.id.tvCountDownTime, 3);
        sViewsWithIds.put(R.id.faAction, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogCaptureformInactiveScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCaptureformInactiveScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because sIncludes is null, llHeader is found as a plain view in slot 1 and then wrapped
        // in its header binding; if that view is absent, the field is null.
        super(bindingComponent, root, 0
            , (ai.paradox.olivia.custom.main.FooterAppBar) bindings[4]
            , (bindings[1] != null) ? ai.paradox.olivia.databinding.LayoutHeaderDialogConfirmBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets later lookups
        // on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
