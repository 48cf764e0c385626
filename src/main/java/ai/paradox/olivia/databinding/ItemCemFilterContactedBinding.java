/*
 * Binds one inflated R.layout.item_cem_filter_contacted tree to typed fields under a
 * RelativeLayout root. There are seventeen child views plus one nested LayoutPlusMinusDayBinding,
 * which wraps the view found under R.id.plusMinusDayView instead of storing it raw. Both inflate
 * overloads end in bind. bind checks the children in a fixed order, from containerMonthView down
 * to tvItemFilterContactedDays, and throws with the resource name of the first id it cannot find.
 * The private constructor runs only when every lookup has succeeded, so each public field of a
 * built binding is set once, is final and is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.cemfilter.DateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCemFilterContactedBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is filled by the cast in bind's return statement, so the layout's
     * root must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final FrameLayout containerMonthView;

    public final CardView cvItemFilterContactedDateTime;

    /**
     * dateViewFilter and dateViewFilterEnd share the DateView type but use separate ids. bind
     * resolves this one first, so when both are absent the error names dateViewFilter.
     */
    public final DateView dateViewFilter;

    public final DateView dateViewFilterEnd;

    public final EditTextCustomView edtItemFilterContacted;

    public final EditTextCustomView edtItemFilterDetail;

    public final ImageView imgFilterNext;

    public final LinearLayout llFilterDate;

    public final LinearLayoutCompat lnTitle;

    /**
     * Holds a nested binding rather than a view. Its root is the child found under
     * R.id.plusMinusDayView, and its own views are reached through it.
     */
    public final LayoutPlusMinusDayBinding plusMinusDayView;

    public final RadioButtonScaleCustomView rBItemFilterContacted;

    public final RelativeLayout rlItemFilterContactedDays;

    public final RelativeLayout rlItemFilterContactedDaysContent;

    /**
     * Typed as TextViewCustomView, so the view carrying this id must be that class or a subclass,
     * or the assignment in bind throws a ClassCastException.
     */
    public final TextViewCustomView spinnerItemFilterContacted;

    public final TextViewCustomView tvDateWarning;

    /**
     * Uses plain TextView, so any TextView subclass under this id satisfies the lookup.
     */
    public final TextView tvFilterLine;

    public final TextViewCustomView tvItemFilterContacted;

    public final TextViewCustomView tvItemFilterContactedDays;

    /**
     * Only reached from bind, after all seventeen view lookups have passed their null checks and
     * the nested binding has been built.
     */
    private ItemCemFilterContactedBinding(@NonNull RelativeLayout rootView,
                                          @NonNull FrameLayout containerMonthView,
                                          @NonNull CardView cvItemFilterContactedDateTime,
                                          @NonNull DateView dateViewFilter,
                                          @NonNull DateView dateViewFilterEnd,
                                          @NonNull EditTextCustomView edtItemFilterContacted,
                                          @NonNull EditTextCustomView edtItemFilterDetail,
                                          @NonNull ImageView imgFilterNext,
                                          @NonNull LinearLayout llFilterDate,
                                          @NonNull LinearLayoutCompat lnTitle,
                                          @NonNull LayoutPlusMinusDayBinding plusMinusDayView,
                                          @NonNull RadioButtonScaleCustomView rBItemFilterContacted,
                                          @NonNull RelativeLayout rlItemFilterContactedDays,
                                          @NonNull RelativeLayout rlItemFilterContactedDaysContent,
                                          @NonNull TextViewCustomView spinnerItemFilterContacted,
                                          @NonNull TextViewCustomView tvDateWarning,
                                          @NonNull TextView tvFilterLine,
                                          @NonNull TextViewCustomView tvItemFilterContacted,
                                          @NonNull TextViewCustomView tvItemFilterContactedDays) {
        this.rootView = rootView;
        this.containerMonthView = containerMonthView;
        this.cvItemFilterContactedDateTime = cvItemFilterContactedDateTime;
        this.dateViewFilter = dateViewFilter;
        this.dateViewFilterEnd = dateViewFilterEnd;
        this.edtItemFilterContacted = edtItemFilterContacted;
        this.edtItemFilterDetail = edtItemFilterDetail;
        this.imgFilterNext = imgFilterNext;
        this.llFilterDate = llFilterDate;
        this.lnTitle = lnTitle;
        this.plusMinusDayView = plusMinusDayView;
        this.rBItemFilterContacted = rBItemFilterContacted;
        this.rlItemFilterContactedDays = rlItemFilterContactedDays;
        this.rlItemFilterContactedDaysContent = rlItemFilterContactedDaysContent;
        this.spinnerItemFilterContacted = spinnerItemFilterContacted;
        this.tvDateWarning = tvDateWarning;
        this.tvFilterLine = tvFilterLine;
        this.tvItemFilterContacted = tvItemFilterContacted;
        this.tvItemFilterContactedDays = tvItemFilterContactedDays;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCemFilterContactedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCemFilterContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view below. parent is still
        // passed so the root's layout params come from it. Attaching inside inflate would return
        // the parent instead of the item root that bind expects.
        View root = inflater.inflate(R.layout.item_cem_filter_contacted, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCemFilterContactedBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Each check breaks to the throw on the first null, skipping the lookups after it. For
        // example, if dateViewFilter is absent, id equals R.id.dateViewFilter at the break, so the
        // error names it even if edtItemFilterDetail is missing too.
        missingId:
        {
            id = R.id.containerMonthView;
            FrameLayout containerMonthView = ViewBindings.findChildViewById(rootView, id);
            if (containerMonthView == null) {
                break missingId;
            }
            id = R.id.cvItemFilterContactedDateTime;
            CardView cvItemFilterContactedDateTime = ViewBindings.findChildViewById(rootView, id);
            if (cvItemFilterContactedDateTime == null) {
                break missingId;
            }
            id = R.id.dateViewFilter;
            DateView dateViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (dateViewFilter == null) {
                break missingId;
            }
            id = R.id.dateViewFilterEnd;
            DateView dateViewFilterEnd = ViewBindings.findChildViewById(rootView, id);
            if (dateViewFilterEnd == null) {
                break missingId;
            }
            id = R.id.edtItemFilterContacted;
            EditTextCustomView edtItemFilterContacted = ViewBindings.findChildViewById(rootView, id);
            if (edtItemFilterContacted == null) {
                break missingId;
            }
            id = R.id.edtItemFilterDetail;
            EditTextCustomView edtItemFilterDetail = ViewBindings.findChildViewById(rootView, id);
            if (edtItemFilterDetail == null) {
                break missingId;
            }
            id = R.id.imgFilterNext;
            ImageView imgFilterNext = ViewBindings.findChildViewById(rootView, id);
            if (imgFilterNext == null) {
                break missingId;
            }
            id = R.id.llFilterDate;
            LinearLayout llFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (llFilterDate == null) {
                break missingId;
            }
            id = R.id.lnTitle;
            LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
            if (lnTitle == null) {
                break missingId;
            }
            id = R.id.plusMinusDayView;
            // Looked up as a plain View because only the binding built from it is kept, not the
            // view itself.
            View plusMinusDayView = ViewBindings.findChildViewById(rootView, id);
            if (plusMinusDayView == null) {
                break missingId;
            }
            // Built before the later lookups, so whatever the nested bind does with this view
            // happens before rBItemFilterContacted and the ids after it are checked.
            LayoutPlusMinusDayBinding binding_plusMinusDayView = LayoutPlusMinusDayBinding.bind(plusMinusDayView);
            id = R.id.rBItemFilterContacted;
            RadioButtonScaleCustomView rBItemFilterContacted = ViewBindings.findChildViewById(rootView, id);
            if (rBItemFilterContacted == null) {
                break missingId;
            }
            id = R.id.rlItemFilterContactedDays;
            RelativeLayout rlItemFilterContactedDays = ViewBindings.findChildViewById(rootView, id);
            if (rlItemFilterContactedDays == null) {
                break missingId;
            }
            id = R.id.rlItemFilterContactedDaysContent;
            RelativeLayout rlItemFilterContactedDaysContent = ViewBindings.findChildViewById(rootView, id);
            if (rlItemFilterContactedDaysContent == null) {
                break missingId;
            }
            id = R.id.spinnerItemFilterContacted;
            TextViewCustomView spinnerItemFilterContacted = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemFilterContacted == null) {
                break missingId;
            }
            id = R.id.tvDateWarning;
            TextViewCustomView tvDateWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDateWarning == null) {
                break missingId;
            }
            id = R.id.tvFilterLine;
            TextView tvFilterLine = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterLine == null) {
                break missingId;
            }
            id = R.id.tvItemFilterContacted;
            TextViewCustomView tvItemFilterContacted = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFilterContacted == null) {
                break missingId;
            }
            id = R.id.tvItemFilterContactedDays;
            TextViewCustomView tvItemFilterContactedDays = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFilterContactedDays == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, so a different root type throws a
            // ClassCastException after all children have been found.
            return new ItemCemFilterContactedBinding((RelativeLayout) rootView, containerMonthView,
                    cvItemFilterContactedDateTime, dateViewFilter, dateViewFilterEnd,
                    edtItemFilterContacted, edtItemFilterDetail, imgFilterNext, llFilterDate, lnTitle,
                    binding_plusMinusDayView, rBItemFilterContacted, rlItemFilterContactedDays,
                    rlItemFilterContactedDaysContent, spinnerItemFilterContacted, tvDateWarning,
                    tvFilterLine, tvItemFilterContacted, tvItemFilterContactedDays);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message,
        // so a layout lacking any required view fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
