/*
 * Keeps the blur overlay's visibility and the included header's item in step with a
 * KioskModeViewModel. Construction maps the layout's eight views into an array, passes them to the
 * superclass, clears their binding tags and calls invalidateAll so the first pass writes every
 * value. Observers and setViewModel set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads the LiveData values,
 * re-registers observation slots 0, 2 and 3, and writes only the views whose bits were set. The
 * included kmHeader binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentBaseKioskmodeBindingImpl extends FragmentBaseKioskmodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the included view_km_header sits inside the view at index 1, and
        // its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_km_header"},
            new int[] {4},
            new int[] {R.layout.view_km_header});
        // Views found by id rather than by tag map to slots 3, 5, 6 and 7; slots 0, 1 and 2 carry
        // binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInstruction, 3);
        sViewsWithIds.put(R.id.flKmRootContent, 5);
        sViewsWithIds.put(R.id.tvInstruction, 6);
        sViewsWithIds.put(R.id.btnGotInstruction, 7);
    }
    /**
     * Inner ConstraintLayout at slot 1 that hosts the header include; it is held only so that its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBaseKioskmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array, guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBaseKioskmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which match the cases in onFieldChange. Slot 3
        // is wrapped in LayoutDemoLongTabBinding only when a view exists there; otherwise
        // llInstruction is null.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (ai.paradox.olivia.databinding.ViewKmHeaderBinding) bindings[4]
            , (ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup) bindings[0]
            , (bindings[3] != null) ? LayoutDemoLongTabBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ctlBlurView.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.kmHeader);
        this.kmRegisterContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x20, which lies in both 0x35 and 0x38, so the first
        // executeBindings updates the header item and the blur visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x20 on its own already selects every
                // branch in executeBindings.
                mDirtyFlags = 0x20L;
        }
        kmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included header still has
            // changes it has not applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (kmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for viewModel here, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (13 == variableId) {
            setViewModel((ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel ViewModel) {
        // The field is written before the flag, so the rebind it triggers reads the new model;
        // 0x10 lies in both masks and refreshes both the header item and the blur visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        kmHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings. Only
        // fieldId 0, a change to the whole object, marks a bit and returns true, which makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderModelGetValue((ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel) object, fieldId);
            case 1 :
                return onChangeKmHeader((ai.paradox.olivia.databinding.ViewKmHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderModel((androidx.lifecycle.MutableLiveData<ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel>) object, fieldId);
            case 3 :
                return onChangeViewModelGotInstruction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderModelGetValue(ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel ViewModelHeaderModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKmHeader(ai.paradox.olivia.databinding.ViewKmHeaderBinding KmHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderModel(androidx.lifecycle.MutableLiveData<ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel> ViewModelHeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGotInstruction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGotInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel> viewModelHeaderModel = null;
        ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel viewModelHeaderModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGotInstruction = null;
        boolean androidxLifecycleMutableLiveDataBooleanViewModelGotInstructionViewVISIBLEViewMISSING = false;
        boolean boxedDataBinding = false;

        // 0x3d is the union of 0x35 and 0x38, so the nested reads run only when at least one of
        // the two blocks applies.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x35 covers the header value, the header LiveData, the view model and
                // invalidate-all. For example, a new header value sets only 0x1; 0x1 & 0x35 is
                // non-zero, so the header is re-read, while a gotInstruction change (0x8) skips
                // this block.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerModel
                            viewModelHeaderModel = viewModel.getHeaderModel();
                        }
                        // Registering on every pass, even with null, keeps slot 2 pointed at
                        // whatever LiveData the current model returns.
                        updateLiveDataRegistration(2, viewModelHeaderModel);


                        if (viewModelHeaderModel != null) {
                            // read viewModel.headerModel.getValue()
                            viewModelHeaderModelGetValue = viewModelHeaderModel.getValue();
                        }
                        // Slot 0 observes the KmHeaderModel value itself, so a change inside it
                        // also marks the header dirty through flag 0x1.
                        updateRegistration(0, viewModelHeaderModelGetValue);
                }
                // 0x38 covers gotInstruction, the view model and invalidate-all.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gotInstruction
                            viewModelGotInstruction = viewModel.getGotInstruction();
                        }
                        updateLiveDataRegistration(3, viewModelGotInstruction);


                        // read safeUnbox(viewModel.gotInstruction.getValue())
                        boxedDataBinding = ViewDataBinding.safeUnbox(viewModelGotInstruction != null ? viewModelGotInstruction.getValue() : null);
                        // read !(safeUnbox(viewModel.gotInstruction.getValue()))
                        androidxLifecycleMutableLiveDataBooleanViewModelGotInstructionViewVISIBLEViewMISSING = !(boxedDataBinding);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: gotInstruction holding true passes false here, while holding false or null
            // passes true.
            ai.paradox.olivia.common.binding.BindingAdapter.isVisible(this.ctlBlurView, androidxLifecycleMutableLiveDataBooleanViewModelGotInstructionViewVISIBLEViewMISSING);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Receives null when the model, its LiveData or the LiveData's value is null.
            this.kmHeader.setItem(viewModelHeaderModelGetValue);
        }
        // Runs the included header's pending bindings in this same pass, after its item has been
        // set.
        executeBindingsOn(kmHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerModel.getValue()
        flag 1 (0x2L): kmHeader
        flag 2 (0x4L): viewModel.headerModel
        flag 3 (0x8L): viewModel.gotInstruction
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
