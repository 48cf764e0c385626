/*
 * Binds the capture-form submit button to a kiosk view model. The button's background tint follows
 * the kiosk template's element color, and its label follows translated text from the
 * template-loading state, falling back to the submit string resource. Setting the kiosk view
 * model, or a change in either of its two observed LiveData sources, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * parts whose inputs changed. Tint and label hang on separate LiveData sources, so an emission
 * from one leaves the other untouched.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.BR;
import ai.paradox.olivia.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCaptureFormBindingImpl extends FragmentCaptureFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rcvCaptureForm and vBlurBottom carry no binding expressions, so they are located by id
        // and put in slots 2 and 3 of the bindings array. Slots 0 and 1, the root container and
        // the button, are filled from their binding tags.
        sViewsWithIds.put(R.id.rcvCaptureForm, 2);
        sViewsWithIds.put(R.id.vBlurBottom, 3);
    }

    public FragmentCaptureFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the two tagged views and the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: initKioskTemplate is field 0 and initKioskTemplateState is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The binding tags were only needed to find these views during mapBindings, so they are
        // cleared, and setRootTag then ties this binding to the root view.
        this.btnSubmit.setTag(null);
        this.captureFormContainer.setTag(null);
        setRootTag(root);
        // Forces a first full pass. Before any kiosk view model is set, the button shows the
        // submit string resource and gets a tint built from color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit 0x10, which is part of every mask
                // in executeBindings (0x17, 0x15, 0x16), so the next pass recomputes both tint and
                // label.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending executeBindings pass still owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 is the kmViewModel variable id, 13 the viewModel variable id
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this binding has no such
        // variable.
        if (6 == variableId) {
            setKmViewModel((ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKmViewModel(@Nullable ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel KmViewModel) {
        this.mKmViewModel = KmViewModel;
        synchronized(this) {
            // Bit 0x4 marks kmViewModel itself as changed. Because it belongs to both 0x15 and
            // 0x16, replacing the view model refreshes tint and label and re-registers both
            // LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Uses 6, the kmViewModel id, so observers of this binding's bindable properties hear of
        // the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow the local field numbers given to updateLiveDataRegistration. Any
                // other id returns false and causes no rebind.
                return onChangeKmViewModelInitKioskTemplate((androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>) object, fieldId);
            case 1 :
                return onChangeKmViewModelInitKioskTemplateState((androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKmViewModelInitKioskTemplate(androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> KmViewModelInitKioskTemplate, int fieldId) {
        // A LiveData emission arrives with BR._all. Only then is the bit set and true returned,
        // which lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKmViewModelInitKioskTemplateState(androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>> KmViewModelInitKioskTemplateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0x17 and 0x16 masks, so a new template state
                    // refreshes the label and leaves the tint alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kmViewModelInitKioskTemplateStateDataSubmitButton = null;
        androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> kmViewModelInitKioskTemplate = null;
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel kmViewModel = mKmViewModel;
        int kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor = 0;
        boolean kmViewModelInitKioskTemplateStateDataSubmitButtonNull = false;
        ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> kmViewModelInitKioskTemplateStateData = null;
        androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>> kmViewModelInitKioskTemplateState = null;
        ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate kmViewModelInitKioskTemplateData = null;
        java.lang.String kmViewModelInitKioskTemplateDataKioskTemplateElementColor = null;
        ai.paradox.olivia.model.kiosk_mode.KioskTemplate kmViewModelInitKioskTemplateDataKioskTemplate = null;
        ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate kmViewModelInitKioskTemplateStateDataData = null;
        ai.paradox.olivia.model.kiosk_mode.TranslateText kmViewModelInitKioskTemplateStateDataTranslateText = null;
        java.lang.String submitButtonText = null;

        // 0x17 is the union of every input bit; with none of them set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x17L) != 0) {

            // The tint's inputs are 0x1 (template LiveData), 0x4 (view model) and 0x10 (full
            // invalidation). For example, after setKmViewModel the flags are 0x4, 0x4 & 0x15 is
            // nonzero, and this branch runs.
            if ((dirtyFlags & 0x15L) != 0) {

                if (kmViewModel != null) {
                    // read kmViewModel.initKioskTemplate
                    kmViewModelInitKioskTemplate = kmViewModel.getInitKioskTemplate();
                }
                // Registering under field 0 makes later emissions of this LiveData reach
                // onFieldChange. The call runs even when kmViewModel, and so the LiveData, is
                // null.
                updateLiveDataRegistration(0, kmViewModelInitKioskTemplate);


                // Each link from the LiveData down to the element color is null-checked, so any
                // missing link yields a null element color instead of an exception.
                if (kmViewModelInitKioskTemplate != null) {
                    // read kmViewModel.initKioskTemplate.getValue()
                    kmViewModelInitKioskTemplateData = kmViewModelInitKioskTemplate.getValue();
                }


                if (kmViewModelInitKioskTemplateData != null) {
                    // read kmViewModel.initKioskTemplate.getValue().getKioskTemplate()
                    kmViewModelInitKioskTemplateDataKioskTemplate = kmViewModelInitKioskTemplateData.getKioskTemplate();
                }


                // read kmViewModel.initKioskTemplate.getValue().getKioskTemplate().getElementColor()
                kmViewModelInitKioskTemplateDataKioskTemplateElementColor = (kmViewModelInitKioskTemplateDataKioskTemplate != null) ? kmViewModelInitKioskTemplateDataKioskTemplate.getElementColor() : null;

                // The element color, possibly null, is passed with the colorPrimary resource color
                // read through the button. When kmViewModel is null, no call is made and the color
                // stays 0.
                if (kmViewModel != null) {
                    // read kmViewModel.getKioskColor(elementColor, colorPrimary)
                    kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor = kmViewModel.getKioskColor(kmViewModelInitKioskTemplateDataKioskTemplateElementColor, getColorFromResource(btnSubmit, ai.paradox.olivia.R.color.colorPrimary));
                }
            }
            // The label's inputs are 0x2 (state LiveData), 0x4 (view model) and 0x10 (full
            // invalidation).
            if ((dirtyFlags & 0x16L) != 0) {

                if (kmViewModel != null) {
                    // read kmViewModel.initKioskTemplateState
                    kmViewModelInitKioskTemplateState = kmViewModel.getInitKioskTemplateState();
                }
                updateLiveDataRegistration(1, kmViewModelInitKioskTemplateState);


                if (kmViewModelInitKioskTemplateState != null) {
                    // read kmViewModel.initKioskTemplateState.getValue()
                    kmViewModelInitKioskTemplateStateData = kmViewModelInitKioskTemplateState.getValue();
                }


                // A missing link anywhere from the state value down to submitButton leaves
                // submitButton null, which selects the submit string resource when the label is
                // built.
                if (kmViewModelInitKioskTemplateStateData != null) {
                    // read kmViewModel.initKioskTemplateState.getValue().getData()
                    kmViewModelInitKioskTemplateStateDataData = kmViewModelInitKioskTemplateStateData.getData();
                }


                if (kmViewModelInitKioskTemplateStateDataData != null) {
                    // read kmViewModel.initKioskTemplateState.getValue().getData().getTranslateText()
                    kmViewModelInitKioskTemplateStateDataTranslateText = kmViewModelInitKioskTemplateStateDataData.getTranslateText();
                }


                if (kmViewModelInitKioskTemplateStateDataTranslateText != null) {
                    // read kmViewModel.initKioskTemplateState.getValue().getData().getTranslateText().getSubmitButton()
                    kmViewModelInitKioskTemplateStateDataSubmitButton = kmViewModelInitKioskTemplateStateDataTranslateText.getSubmitButton();
                }


                // read kmViewModel.initKioskTemplateState.getValue().getData().getTranslateText().getSubmitButton() == null
                kmViewModelInitKioskTemplateStateDataSubmitButtonNull = (kmViewModelInitKioskTemplateStateDataSubmitButton) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(kmViewModelInitKioskTemplateStateDataSubmitButtonNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // For example, a state whose data has no translate text leaves submitButton null, so the
        // label becomes the submit string resource.
        if ((dirtyFlags & 0x16L) != 0) {

                // read submitButton == null ? @string/submit : submitButton
                submitButtonText = (kmViewModelInitKioskTemplateStateDataSubmitButtonNull) ? (btnSubmit.getResources().getString(R.string.submit)) : (kmViewModelInitKioskTemplateStateDataSubmitButton);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // View.setBackgroundTintList exists only from API level 21, so on older platforms the
            // tint is not applied.
            if (getBuildSdkInt() >= 21) {

                this.btnSubmit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // TextViewBindingAdapter.setText leaves the view untouched when the new text
                // equals the current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, submitButtonText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kmViewModel.initKioskTemplate
        flag 1 (0x2L): kmViewModel.initKioskTemplateState
        flag 2 (0x4L): kmViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): kmViewModel.initKioskTemplateState.data.translateText.submitButton == null ? @string/submit : kmViewModel.initKioskTemplateState.data.translateText.submitButton
        flag 6 (0x40L): kmViewModel.initKioskTemplateState.data.translateText.submitButton == null ? @string/submit : kmViewModel.initKioskTemplateState.data.translateText.submitButton
    flag mapping end*/
}
