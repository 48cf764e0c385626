/*
 * Shows one campaign's editable name and a row of per-status counts, built from arguments passed
 * to newInstance. onCreate reads the type list and campaign back from those arguments, and init
 * binds click handlers, styles the name field and fills the status labels. Focus, text and
 * editor-action listeners switch the name field between an editing look and a display look. When
 * editing ends with a new non-empty name, changeNameCampaign passes it to two listener interfaces.
 * The CampaignsOnClick listener lives in the companion object, so it is shared by every instance
 * of this fragment.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.databinding.FragmentCampaignsTypeBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils

class CampaignsTypeFragment : BaseBindingFragment<FragmentCampaignsTypeBinding>() {

    companion object {

        /**
         * Static, so setListenerActionLead on any instance replaces the listener used by all
         * instances, and it outlives each fragment.
         */
        private var mCampaignsOnClick: CampaignsOnClick? = null

        private const val TAG = "CampaignsTypeFragment"
        /**
         * Bundle key for the type list; the campaign uses the literal "CAMPAIGN_OBJECT_EXTRA",
         * which must match in newInstance and onCreate.
         */
        private const val CAMPAIGN_TYPE_OBJECT = "CAMPAIGN_TYPE_OBJECT_EXTRA"

        /**
         * Builds a fragment whose arguments onCreate reads back; a null campaigns value means no
         * campaign, so its id is later treated as 0.
         */
        fun newInstance(
            campaignObject: List<CampaignTypeObject>,
            campaigns: Campaign?
        ): CampaignsTypeFragment {
            val fragment = CampaignsTypeFragment()
            val args = Bundle()
            // The list must really be a java.util.ArrayList at runtime, or this cast throws
            // ClassCastException before the fragment is created.
            args.putParcelableArrayList(
                CAMPAIGN_TYPE_OBJECT,
                campaignObject as java.util.ArrayList<out Parcelable>?
            )
            args.putSerializable("CAMPAIGN_OBJECT_EXTRA", campaigns)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Creates a fragment with no arguments, so mCampaignObject and mCampaign stay null and
         * init hides the whole status row.
         */
        fun newInstance(): CampaignsTypeFragment {
            return CampaignsTypeFragment()
        }
    }

    /**
     * campaignTypeSelect is raised by the tvShowTypeList click; resetMenuObject receives a changed
     * name with the campaign id.
     */
    interface CampaignsOnClick {
        fun campaignTypeSelect()
        fun resetMenuObject(newName: String?, idCampaign: Long)
    }

    /**
     * Receives the same name and id as resetMenuObject, just after it, whenever a rename is passed
     * on.
     */
    interface CampaignsUpdateNameOnClick {
        fun updateName(newName: String?, idCampaign: Long)
    }

    /**
     * Read only in init; it is null when the fragment was created without arguments.
     */
    private var mCampaignObject: ArrayList<CampaignTypeObject>? = null
    private var mCampaignsUpdateNameOnClick: CampaignsUpdateNameOnClick? = null
    private var mCampaign: Campaign? = null
    /**
     * Number of status labels turned visible in init; it sets the status row's width or hides the
     * row.
     */
    private var mCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey(CAMPAIGN_TYPE_OBJECT)) {
                // On API 33 and above the typed getter is used; older versions fall back to the
                // untyped one, which needs no class token.
                mCampaignObject =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getParcelableArrayList(
                        CAMPAIGN_TYPE_OBJECT,
                        CampaignTypeObject::class.java
                    ) else arguments.getParcelableArrayList<CampaignTypeObject>(
                        CAMPAIGN_TYPE_OBJECT
                    )
            }
            if (arguments.containsKey("CAMPAIGN_OBJECT_EXTRA")) {
                // Below API 33 the safe cast turns a value of any other type into null instead of
                // throwing.
                mCampaign =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable(
                        "CAMPAIGN_OBJECT_EXTRA",
                        Campaign::class.java
                    ) else arguments.getSerializable("CAMPAIGN_OBJECT_EXTRA") as? Campaign
            }
        }
    }

    override fun getViewBinding(): FragmentCampaignsTypeBinding {
        return FragmentCampaignsTypeBinding.inflate(layoutInflater)
    }

    /**
     * Opens CampaignNewFragment for the current campaign id, or 0 when there is no campaign;
     * tablets replace R.id.container and toggle the campaign and filter panels, while phones use
     * R.id.containerNoHeader.
     */
    @OnClick(R.id.tvAddNewCampaign)
    @Optional
    fun addCandidate() {
        if (isTablet()) {
            mainActivity()?.showCampaigns(false)
            ActivityUtil.callFragmentOnActivityByResId(
                activity, CampaignNewFragment.newInstance(
                    mCampaign?.id
                        ?: 0L,
                    true
                ), R.id.container, false, EffectFragment.NO_EFFECT
            )
            mainActivity()?.showFilter(true)
        } else {
            FragmentUtil.callFragmentByResId(
                context, CampaignNewFragment.newInstance(
                    mCampaign?.id ?: 0L,
                    true
                ), R.id.containerNoHeader
            )
        }
    }

    @OnClick(R.id.layoutName) @Optional
    fun clickName() {
        Util.showSoftKeyboard(activity, binding?.edtCampaignName)
    }

    @OnClick(R.id.tvShowTypeList) @Optional
    fun typeSelect() {
        // The listener is the shared companion field, so this calls whichever listener was set
        // last on any instance.
        if (mCampaignsOnClick != null) {
            mCampaignsOnClick?.campaignTypeSelect()
        }
    }

    override fun init() {

        // Must run before any @OnClick method can fire; without a view nothing is bound and those
        // clicks do nothing.
        view?.let { ButterKnife.bind(this, it) }

        //Prepare Icon Type
        if (context != null) {
            // tvCampaignsResponse is given the ic_sent_green drawable and tvCampaignsPending the
            // ic_pending one, through the two variables below.
            val ic_response = Util.setVectorForPreLollipop(context, R.drawable.ic_pending)
            val ic_pending = Util.setVectorForPreLollipop(context, R.drawable.ic_sent_green)
            val ic_declined = Util.setVectorForPreLollipop(context, R.drawable.ic_declined)
            val ic_engaged = Util.setVectorForPreLollipop(context, R.drawable.ic_engaged)
            val dpDrawablePadding = NumberUtil.dp(context, 5.0f)

            binding?.tvCampaignsResponse?.setCompoundDrawablesWithIntrinsicBounds(
                ic_pending,
                null,
                null,
                null
            )
            binding?.tvCampaignsPending?.setCompoundDrawablesWithIntrinsicBounds(
                ic_response,
                null,
                null,
                null
            )
            binding?.tvCampaignsDeclined?.setCompoundDrawablesWithIntrinsicBounds(
                ic_declined,
                null,
                null,
                null
            )
            binding?.tvCampaignsEngaged?.setCompoundDrawablesWithIntrinsicBounds(
                ic_engaged,
                null,
                null,
                null
            )
            binding?.tvCampaignsResponse?.compoundDrawablePadding = dpDrawablePadding
            binding?.tvCampaignsPending?.compoundDrawablePadding = dpDrawablePadding
            binding?.tvCampaignsDeclined?.compoundDrawablePadding = dpDrawablePadding
            binding?.tvCampaignsEngaged?.compoundDrawablePadding = dpDrawablePadding
        }



        binding?.edtCampaignName?.setTypeface(
            Typeface.createFromAsset(
                context
                    ?.assets, "fonts/OpenSans-Semibold.ttf"
            ), Typeface.BOLD
        )
        // Shows the stored name, or an empty field when there is no campaign.
        binding?.edtCampaignName?.setText(mCampaign?.name ?: "")

        // Display look: edit icon on the right with padding 10, the same call the unfocused branch
        // of the focus listener makes.
        Util.setVectorForPreLollipopEditText(
            binding?.edtCampaignName,
            R.drawable.ic_edit_campaign,
            context,
            AppParams.Direction.RIGHT.ordinal,
            10,
            true
        )


        //Listener Event
        val onFocusEdtName = View.OnFocusChangeListener { v, isFocused ->
            if (isFocused) {
                // Editing look: bottom border, icon padding 0, cursor moved to the end of the text
                // and regular font.
                Util.showSoftKeyboard(activity, binding?.edtCampaignName)
                binding?.llCampaignName?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)
                Util.setVectorForPreLollipopEditText(
                    binding?.edtCampaignName,
                    R.drawable.ic_edit_campaign,
                    context,
                    AppParams.Direction.RIGHT.ordinal,
                    0,
                    false
                )
                val size: Int = binding?.edtCampaignName?.text?.length ?: 0
                binding?.edtCampaignName?.setSelectionSafe(size)
                if (binding?.edtCampaignName != null) {
                    binding?.edtCampaignName?.setTypeface(
                        Typeface.createFromAsset(
                            context
                                ?.assets, "fonts/OpenSans-Regular.ttf"
                        ), Typeface.NORMAL
                    )
                }
            } else {
                // Display look on focus loss: keyboard hidden, no border, icon padding 10 and
                // semibold font.
                Util.hideSoftKeyboard(activity, binding?.edtCampaignName)
                binding?.llCampaignName?.setBackgroundResource(R.drawable.bg_no_border_white)
                Util.setVectorForPreLollipopEditText(
                    binding?.edtCampaignName,
                    R.drawable.ic_edit_campaign,
                    context,
                    AppParams.Direction.RIGHT.ordinal,
                    10,
                    true
                )
                binding?.edtCampaignName?.setTypeface(
                    Typeface.createFromAsset(
                        context
                            ?.assets, "fonts/OpenSans-Semibold.ttf"
                    ), Typeface.BOLD
                )
                val name = binding?.edtCampaignName?.text?.toString()
                // An empty name keeps the editing look and is not passed on, so an empty field
                // never becomes a rename.
                if (StringUtils.isEmpty(name)) {
                    binding?.llCampaignName?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)
                    Util.setVectorForPreLollipopEditText(
                        binding?.edtCampaignName,
                        R.drawable.ic_edit_campaign,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        0,
                        false
                    )
                    binding?.edtCampaignName?.setSelectionSafe(binding?.edtCampaignName?.text?.length ?: 0)
                    binding?.edtCampaignName?.setTypeface(
                        Typeface.createFromAsset(
                            context
                                ?.assets, "fonts/OpenSans-Regular.ttf"
                        ), Typeface.NORMAL
                    )
                } else {
                    changeNameCampaign(name)
                }
            }
        }
        val mTxtEdtListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // When the text becomes empty the field takes focus, so the focus listener shows the
            // editing look.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(s?.toString())) {
                    binding?.edtCampaignName?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding?.edtCampaignName?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            var handle = false
            // Only IME_ACTION_GO is consumed (returns true); other actions return false and keep
            // their default handling. The empty and non-empty branches match those of the focus
            // listener.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val name = binding?.edtCampaignName?.text?.toString() ?: ""
                if (StringUtils.isEmpty(name)) {
                    binding?.llCampaignName?.setBackgroundResource(R.drawable.bg_border_bottom_stoke)
                    Util.setVectorForPreLollipopEditText(
                        binding?.edtCampaignName,
                        R.drawable.ic_edit_campaign,
                        context,
                        AppParams.Direction.RIGHT.ordinal,
                        0,
                        false
                    )
                    binding?.edtCampaignName?.setSelectionSafe(binding?.edtCampaignName?.text?.length ?: 0)
                    binding?.edtCampaignName?.setTypeface(
                        Typeface.createFromAsset(
                            context
                                ?.assets, "fonts/OpenSans-Regular.ttf"
                        ), Typeface.NORMAL
                    )
                } else {
                    changeNameCampaign(name)
                }
                handle = true
            }
            handle
        })
        binding?.edtCampaignName?.addTextChangedListener(mTxtEdtListener)
        binding?.edtCampaignName?.onFocusChangeListener = onFocusEdtName

        // Everything starts hidden and narrow; the loop below shows only the types the data asks
        // for.
        binding?.llCampaignType?.layoutParams?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        binding?.tvCampaignsResponse?.visibility = View.GONE
        binding?.tvCampaignsPending?.visibility = View.GONE
        binding?.tvCampaignsDeclined?.visibility = View.GONE
        binding?.tvCampaignsEngaged?.visibility = View.GONE

        // Reset because init can run again on the same instance, and the count must not carry
        // over.
        mCount = 0
        if (mCampaignObject != null) {
            for (campaignTypeObject in mCampaignObject!!) {
                val type = campaignTypeObject.type
                val count = campaignTypeObject.count
                val isView = campaignTypeObject.isShow
                val name = campaignTypeObject.name
                // type holds the ordinal of AppParams.CampaignTypeView, so reordering that enum
                // changes which label each type maps to.
                if (type == AppParams.CampaignTypeView.RESPONSE.ordinal) {
                    // Only isShow == 1 shows the label and counts it; any other value leaves the
                    // label hidden.
                    if (isView == 1) {
                        mCount += 1
                        binding?.tvCampaignsResponse?.visibility = View.VISIBLE
                        // Response uses the R.string.sent_to_ format filled with count, while the
                        // other types show "count name", e.g. count 5 and name "Declined" give "5
                        // Declined".
                        binding?.tvCampaignsResponse?.text =
                            context.string(R.string.sent_to_).formatString(count)
                    }
                } else if (type == AppParams.CampaignTypeView.PENDING.ordinal) {
                    if (isView == 1) {
                        mCount += 1
                        binding?.tvCampaignsPending?.visibility = View.VISIBLE
                        binding?.tvCampaignsPending?.text = "$count $name"
                    }
                } else if (type == AppParams.CampaignTypeView.DECLINED.ordinal) {
                    if (isView == 1) {
                        mCount += 1
                        binding?.tvCampaignsDeclined?.visibility = View.VISIBLE
                        binding?.tvCampaignsDeclined?.text = "$count $name"
                    }
                } else if (type == AppParams.CampaignTypeView.ENGAGED.ordinal) {
                    if (isView == 1) {
                        mCount += 1
                        binding?.tvCampaignsEngaged?.visibility = View.VISIBLE
                        binding?.tvCampaignsEngaged?.text = "$count $name"
                    }
                } else {
                    // A type matching none of the four ordinals shows all labels but does not add
                    // to mCount, so a list holding only such types still hides the row below.
                    binding?.tvCampaignsResponse?.visibility = View.VISIBLE
                    binding?.tvCampaignsPending?.visibility = View.VISIBLE
                    binding?.tvCampaignsDeclined?.visibility = View.VISIBLE
                    binding?.tvCampaignsEngaged?.visibility = View.VISIBLE
                }
            }
        }

        // With three or four labels shown, phones stretch the row to full width (e.g. mCount 3
        // gives MATCH_PARENT); tablets keep WRAP_CONTENT, and one or two labels also keep it.
        if (mCount > 2) {
            if (!isTablet()) {
                binding?.llCampaignType?.getLayoutParams()?.width =
                    LinearLayout.LayoutParams.MATCH_PARENT
            }
        } else if (mCount == 0) {
            // No label counted means the whole status row is removed from the layout.
            binding?.llCampaignType?.visibility = View.GONE
        }


    }

    /**
     * Called when editing ends with a non-empty name; clearing focus first makes the focus
     * listener apply the display look.
     */
    private fun changeNameCampaign(name: String?) {
        binding?.edtCampaignName?.clearFocus()
        val id = mCampaign?.id ?: 0L
        // Passes the name on only if it is non-empty, differs from the stored name ignoring case,
        // and the campaign id is not 0; e.g. "sales" against a stored "Sales" sends nothing.
        if (!StringUtils.isEmpty(name) && !(name?.equals(mCampaign?.name, ignoreCase = true) ?: false) && id != 0.toLong()) {
            //notify listeners of the new campaign name
            if (StringUtils.isNotEmpty(name) && !name.equals(
                    mCampaign?.name ?: "",
                    ignoreCase = true
                )
            ) {
                // resetMenuObject is called before updateName, and each call happens only if its
                // listener was set.
                if (mCampaignsOnClick != null) {
                    mCampaignsOnClick?.resetMenuObject(name, id)
                }
                if (mCampaignsUpdateNameOnClick != null) {
                    mCampaignsUpdateNameOnClick?.updateName(name, id)
                }
            } else {
                binding?.edtCampaignName?.setText(name)
            }
        }
    }


    /**
     * Takes the name and id from the "campaign" member of a JSON object; a missing "name" gives ""
     * and a missing "id" gives 0.
     */
    private fun updateUI(`object`: JsonObject) {
        try {
            // When "campaign" is absent or not an object this throws, and the catch below leaves
            // the UI unchanged.
            val campaign = `object`["campaign"].asJsonObject
            if (campaign != null) {
                var nameCampaign = ""
                var id = 0L
                nameCampaign = if (campaign.has("name")) campaign["name"].asString else ""
                if (campaign.has("id")) {
                    id = campaign["id"].asLong
                }

                // A non-empty name that differs ignoring case goes to both listeners; otherwise
                // the field is reset to the stored name, dropping any edit. Unlike
                // changeNameCampaign, an id of 0 is not checked here.
                if (StringUtils.isNotEmpty(nameCampaign) && !nameCampaign.equals(
                        mCampaign?.name ?: "",
                        ignoreCase = true
                    )
                ) {
                    if (mCampaignsOnClick != null) {
                        mCampaignsOnClick?.resetMenuObject(nameCampaign, id)
                    }
                    if (mCampaignsUpdateNameOnClick != null) {
                        mCampaignsUpdateNameOnClick?.updateName(nameCampaign, id)
                    }
                } else {
                    binding?.edtCampaignName?.setText(mCampaign?.name ?: "")
                }

            }
        } catch (e: Exception) {
        }
    }


    /**
     * Writes the shared companion field, so this replaces the listener for every instance, not
     * just this one.
     */
    fun setListenerActionLead(campaignsOnClick: CampaignsOnClick) {
        mCampaignsOnClick = campaignsOnClick
    }

    /**
     * Unlike the lead listener this one belongs to this instance only, and is null until set.
     */
    fun setListenerActionUpdateName(campaignsUpdateNameOnClick: CampaignsUpdateNameOnClick) {
        mCampaignsUpdateNameOnClick = campaignsUpdateNameOnClick
    }

    override fun onclickListener() {

    }


}
