/*
 * Binds the capture-form submit button for the large layout, taking both the tint and the label
 * from the single initKioskTemplate LiveData of the kiosk view model. Setting the kiosk view
 * model, or an emission from that LiveData, sets dirty bits and requests a rebind. executeBindings
 * then recomputes tint and label together under one mask, 0xb. The label falls back to the submit
 * string resource whenever the chain to the translated submit text is broken or ends in null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.BR;
import ai.paradox.olivia.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCaptureFormBindingLargeImpl extends FragmentCaptureFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvCaptureForm, 2);
        sViewsWithIds.put(R.id.vBlurBottom, 3);
    }

    public FragmentCaptureFormBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureFormBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, field 0, for initKioskTemplate; the template-state LiveData is not
        // observed by this binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.captureFormContainer.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so before any view model is set the button shows the submit
        // string resource and a tint built from color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit here and is part of the 0xb mask, so the next pass
                // rebuilds both tint and label.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 is the kmViewModel variable id, 13 the viewModel variable id
        boolean variableSet = true;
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
            // Bit 0x2 marks the view model itself. A new view model re-registers the LiveData
            // observer and recomputes both tint and label.
            mDirtyFlags |= 0x2L;
        }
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
                // Only local field 0 exists; any other id returns false and causes no rebind.
                return onChangeKmViewModelInitKioskTemplate((androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKmViewModelInitKioskTemplate(androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> KmViewModelInitKioskTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 shares the 0xb mask with the other inputs, so a new template value
                    // refreshes tint and label together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String kmViewModelInitKioskTemplateDataSubmitButton = null;
        androidx.lifecycle.MutableLiveData<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> kmViewModelInitKioskTemplate = null;
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel kmViewModel = mKmViewModel;
        int kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor = 0;
        ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate kmViewModelInitKioskTemplateData = null;
        ai.paradox.olivia.model.kiosk_mode.KioskTemplate kmViewModelInitKioskTemplateDataKioskTemplate = null;
        boolean kmViewModelInitKioskTemplateDataSubmitButtonNull = false;
        ai.paradox.olivia.model.kiosk_mode.TranslateText kmViewModelInitKioskTemplateDataTranslateText = null;

        // 0xb = 0x1 | 0x2 | 0x8. For example, after setKmViewModel the flags are 0x2, 0x2 & 0xb is
        // nonzero, and every read below runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (kmViewModel != null) {
                    // read kmViewModel.initKioskTemplate
                    kmViewModelInitKioskTemplate = kmViewModel.getInitKioskTemplate();
                }
                // Registration comes before the value is read, so later emissions of this LiveData
                // reach onFieldChange even when the current value is null.
                updateLiveDataRegistration(0, kmViewModelInitKioskTemplate);


                if (kmViewModelInitKioskTemplate != null) {
                    // read kmViewModel.initKioskTemplate.getValue()
                    kmViewModelInitKioskTemplateData = kmViewModelInitKioskTemplate.getValue();
                }


                // Translate text and kiosk template come from the same template value, so a null
                // value leaves both null and both tint and label take their null paths.
                if (kmViewModelInitKioskTemplateData != null) {
                    // read kmViewModel.initKioskTemplate.getValue().getTranslateText()
                    kmViewModelInitKioskTemplateDataTranslateText = kmViewModelInitKioskTemplateData.getTranslateText();
                    // read kmViewModel.initKioskTemplate.getValue().getKioskTemplate()
                    kmViewModelInitKioskTemplateDataKioskTemplate = kmViewModelInitKioskTemplateData.getKioskTemplate();
                }


                // A missing link anywhere in the chain leaves submitButton null, which selects the
                // submit string resource for the label.
                if (kmViewModelInitKioskTemplateDataTranslateText != null) {
                    // read kmViewModel.initKioskTemplate.getValue().getTranslateText().getSubmitButton()
                    kmViewModelInitKioskTemplateDataSubmitButton = kmViewModelInitKioskTemplateDataTranslateText.getSubmitButton();
                }


                // read kmViewModel.initKioskTemplate.getValue().getTranslateText().getSubmitButton() == null
                kmViewModelInitKioskTemplateDataSubmitButtonNull = (kmViewModelInitKioskTemplateDataSubmitButton) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(kmViewModelInitKioskTemplateDataSubmitButtonNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // A null kiosk template passes null as the element color, along with the colorPrimary
            // resource color read through the button. When kmViewModel is null, no call is made
            // and the color stays 0.
            if (kmViewModel != null) {
                // read kmViewModel.getKioskColor(kioskTemplate.getElementColor(), colorPrimary)
                kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor = kmViewModel.getKioskColor(((kmViewModelInitKioskTemplateDataKioskTemplate) != (null)) ? (kmViewModelInitKioskTemplateDataKioskTemplate.getElementColor()) : (null), getColorFromResource(btnSubmit, ai.paradox.olivia.R.color.colorPrimary));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // View.setBackgroundTintList needs API level 21, so on older platforms the tint is
            // skipped while the label is still set.
            if (getBuildSdkInt() >= 21) {

                this.btnSubmit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(kmViewModelGetKioskColorKmViewModelInitKioskTemplateDataKioskTemplateElementColorBtnSubmitGetColorFromResourceBtnSubmitColor));
            }

                // For example, a template value with translate text whose submitButton is null
                // gives the submit string resource as the label.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, ((kmViewModelInitKioskTemplateDataSubmitButtonNull) ? (btnSubmit.getResources().getString(R.string.submit)) : (kmViewModelInitKioskTemplateDataSubmitButton)));
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kmViewModel.initKioskTemplate
        flag 1 (0x2L): kmViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): kmViewModel.initKioskTemplate.data.translateText.submitButton == null ? @string/submit : kmViewModel.initKioskTemplate.data.translateText.submitButton
        flag 5 (0x20L): kmViewModel.initKioskTemplate.data.translateText.submitButton == null ? @string/submit : kmViewModel.initKioskTemplate.data.translateText.submitButton
    flag mapping end*/
}
