/*
 * Shows and edits a user's interview preferences inside a profile section: auto-attend, default
 * interview type, duration split into hours and minutes, default location and fill mode. initView
 * registers the controls to disable before the base setup runs. initData fills every control from
 * profileData and starts the first location fetch. initListener wires each control to its dropdown
 * unless the view is disabled. Each pick writes the new value into profileData in place and hands
 * that same object to profileItemListener.updateData; the hour and minute picks are held in two
 * fields and joined back into one duration first.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.ItemMyProfileInterviewPreferencesBinding
import ai.paradox.olivia.fragment.dropdown.MoreDropdownFragment
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.model.myprofile.Location
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.ContactViewModel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import org.koin.android.viewmodel.ext.android.getViewModel

class InterviewPreferencesView(context: Context) : BaseProfileItemView<ItemMyProfileInterviewPreferencesBinding>(context) {
    /**
     * Resolved on first use, which only happens inside getUserLocation after context has already
     * passed an `as? FragmentActivity` check.
     */
    private val contactViewModel: ContactViewModel by lazy {
        (context as FragmentActivity).getViewModel<ContactViewModel>()
    }
    /**
     * First page of the user's locations with a placeholder entry at index 0; it is the initial
     * content of the location dropdown.
     */
    private var userLocations: MutableList<Location> = mutableListOf()
    /**
     * Hour and minute parts of interviewDuration, kept apart so each dropdown can change one part;
     * null when the profile has no duration.
     */
    private var hourDuration: Long? = null
    private var minuteDuration: Long? = null
    /**
     * Refilled by getListInterviewType; openDropdownDefaultType reads it without refilling, so it
     * relies on initData having called getCurrentInterviewType first.
     */
    private var interviewTypes = arrayListOf<CommonObject>()
    /**
     * Built on the first opening of the location dropdown and reused afterwards, so its item
     * listener is attached only once.
     */
    private var locationAdapter: SelectAdapter? = null

    override fun getChildVBinding(): ItemMyProfileInterviewPreferencesBinding {
        return ItemMyProfileInterviewPreferencesBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun initView() {
        // Assigned before super.initView() so the list is already filled when the base
        // initialisation runs.
        listViewDisable = (
            listOf(
                childBinding?.switchInclude,
                childBinding?.ssvDefaultType?.sourceView,
                childBinding?.lEditTimeDuration?.llHour?.root,
                childBinding?.lEditTimeDuration?.llMinute?.root,
                childBinding?.ssvDefaultInterviewLocation?.sourceView,
                childBinding?.ssvFillMode?.sourceView
            )
        )
        super.initView()
        if (isTablet) {
            childBinding?.lEditTimeDuration?.llMinute?.imgDropDown?.setMarginLayouts(0F, 0F, -8F, 0F)
        }
        childBinding?.ssvDefaultType?.setEllipsize(TextUtils.TruncateAt.END)
        childBinding?.ssvFillMode?.setEllipsize(TextUtils.TruncateAt.END)
        childBinding?.ssvDefaultInterviewLocation?.setEllipsize(TextUtils.TruncateAt.END)
    }

    /**
     * The base call comes first; every step after it reads profileData.
     */
    override fun initData(profileData: Data?) {
        super.initData(profileData)
        setInterviewDuration()
        handleVisibleLocation()
        // A null profile counts as not basic; basic users get neither the auto-attend switch nor
        // its description.
        val isBasicUser = profileData?.isBasicUser() ?: false
        childBinding?.switchInclude?.apply {
            setVisible(!isBasicUser)
            isChecked = profileData?.autoAttend.isTrue()
        }
        childBinding?.tvDescription?.setVisible(!isBasicUser)
        // getCurrentInterviewType also rebuilds interviewTypes, which the default-type dropdown
        // later shows.
        childBinding?.ssvDefaultType?.setValue(getCurrentInterviewType())
        childBinding?.ssvDefaultInterviewLocation?.setValue(profileData?.itvLocationName ?: context.string(R.string.select_address))
        childBinding?.ssvFillMode?.apply {
            setValue(getInterviewFillMode())
            setTitleTextSize(15F)
        }
        // Uses the defaults (page 1, empty query, no callback), so only the first-load branch in
        // getUserLocation keeps the result.
        getUserLocation()
    }

    override fun initListener() {
        super.initListener()
        // A disabled view keeps the base listeners only.
        if (isDisableView()) return
        childBinding?.switchInclude?.setOnCheckedChangeListener { button, checked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            profileItemListener?.updateData(this, profileData?.apply { autoAttend = if (checked) 1 else 0 })
        }
        childBinding?.ssvDefaultType?.onItemClick = { openDropdownDefaultType() }
        childBinding?.lEditTimeDuration?.llHour?.root?.onClick { openDropdownHourDuration() }
        childBinding?.lEditTimeDuration?.llMinute?.root?.onClick { openDropdownMinuteDuration() }
        childBinding?.ssvDefaultInterviewLocation?.onItemClick = {
            openDropdownInterviewLocation()
        }
        childBinding?.ssvFillMode?.onItemClick = { openDropdownFillMode() }
    }

    /**
     * Shows a copy of interviewTypes. After a pick, location visibility is checked again because
     * the new type may need a location.
     */
    internal fun openDropdownDefaultType() {
        ViewUtil.showDropDown(
            context as? Activity,
            list = ArrayList(interviewTypes),
            sourceView = childBinding?.ssvDefaultType?.sourceView,
            defaultValue = childBinding?.ssvDefaultType?.sourceView?.text?.toString() ?: "",
            hasSearchBox = false,
            iconRotation = childBinding?.ssvDefaultType?.suffixIcon,
            callBack = {
                childBinding?.ssvDefaultType?.setValue(it.name ?: "")
                profileItemListener?.updateData(this, profileData?.apply { interviewType = it.id?.toLongSafe() })
                handleVisibleLocation()
            }
        )
    }

    /**
     * Each raw entry is read by index: 0 is the id, 1 the name, 2 a code; entries whose code is in
     * listSeqInterview are left out. A missing name becomes an empty string.
     */
    private fun getListInterviewType(): ArrayList<CommonObject> {
        interviewTypes.clear()
        profileData?.interviewTypes?.forEach { interviewType ->
            if (!AppParams.InterviewType.listSeqInterview()
                    .contains(interviewType.getOrNull(2).toString().toIntSafe())
            ) {
                interviewTypes.add(CommonObject(interviewType.getOrNull(0).toString().toIntSafe(), (interviewType.getOrNull(1) ?: "").toString()))
            }
        }
        return interviewTypes
    }

    private fun getCurrentInterviewType(): String {
        // Matches on the id as a Long. With no match it shows the raw type number, so a type of 5
        // outside the list shows "5"; a null type shows an empty string.
        getListInterviewType().firstOrNull { (it.id?.toLongSafe()) == profileData?.interviewType }?.name?.let {
            return it
        } ?: run {
            return profileData?.interviewType?.toString() ?: ""
        }
    }

    private fun handleVisibleLocation() {
        // The location field is visible only when the current interview type is one of
        // listTypeRequireLocation.
        childBinding?.ssvDefaultInterviewLocation?.setVisible(AppParams.InterviewType.listTypeRequireLocation().any { profileData?.interviewType?.toIntSafe() == it })
    }

    private fun getInterviewFillMode(): String {
        return MyProfileEnum.FillMode.values().firstOrNull { it.type == profileData?.interviewFillmode }.let { context.string(it?.label) }
    }

    private fun getListFillMode(): ArrayList<CommonObject> {
        return arrayListOf<CommonObject>().apply {
            MyProfileEnum.FillMode.values().forEach {
                val name = context.string(it.label)
                // A fill mode with a null type gets id -1 in the dropdown.
                add(CommonObject(it.type ?: -1, name))
            }
        }
    }

    private fun getListCommonUserLocation(list: MutableList<Location>?): ArrayList<CommonObject> {
        val data = arrayListOf<CommonObject>()
        // A missing id becomes 0 and a missing name an empty string, so the placeholder location
        // maps to id 0.
        list?.forEach { data.add(CommonObject(id = it.id?.toIntSafe() ?: 0, name = it.name ?: "")) }
        return data
    }

    private fun setInterviewDuration() {
        // A duration of 90 splits into hour 1 and minute 30. When no list entry matches a part,
        // that label is set to null.
        hourDuration = profileData?.interviewDuration?.div(60)
        minuteDuration = profileData?.interviewDuration?.rem(60)
        childBinding?.lEditTimeDuration?.llHour?.tvContent?.setText(DefaultList.getListHoursZeroToSix(context).firstOrNull { it.id?.toLongSafe() == hourDuration }?.name)
        childBinding?.lEditTimeDuration?.llMinute?.tvContent?.setText(DefaultList.getListMinutes(context).firstOrNull { it.id?.toLongSafe() == minuteDuration }?.name)
    }

    internal fun openDropdownFillMode() {
        ViewUtil.showDropDown(
            context as? Activity,
            list = getListFillMode(),
            sourceView = childBinding?.ssvFillMode?.sourceView,
            defaultValue = childBinding?.ssvFillMode?.sourceView?.text?.toString() ?: "",
            hasSearchBox = false,
            iconRotation = childBinding?.ssvFillMode?.suffixIcon,
            callBack = {
                childBinding?.ssvFillMode?.setValue(it.name ?: "")
                profileItemListener?.updateData(this, profileData?.apply { interviewFillmode = it.id })
            }
        )
    }

    /**
     * Returns at once when the profile has no user. The first emission becomes userLocations; any
     * later one, from a search or a further page, goes to the caller's update callback as
     * CommonObjects.
     */
    private fun getUserLocation(page: Int = 1, keySearch: String = "", update: ((List<CommonObject>) -> Unit)? = null) {
        (profileData?.user
            ?: return).let { user ->
            (context as? FragmentActivity)?.let { activity ->
                contactViewModel.getUserLocations(user, hashMapOf<String, Any>().apply {
                    put("page", page)
                    put("query", keySearch)
                })?.observe(activity) { list ->
                    // The first result is kept as the initial dropdown content; later pages go to the caller
                    if (isFirstLoad) {
                        userLocations = list
                        // The placeholder has a null id and the "select address" text, so it sits
                        // at the top of the first page.
                        userLocations.add(0, Location(null, context.string(R.string.select_address)))
                        isFirstLoad = false
                    } else update?.invoke(getListCommonUserLocation(list))
                }
            }
        }
    }

    internal fun openDropdownInterviewLocation() {
        // defaultValue is set again on every opening, so the highlighted item follows the stored
        // location name.
        if (locationAdapter == null) locationAdapter = SelectAdapter(
            SelectType.DROP_DOWN, profileData?.itvLocationName, SelectAdapter.ItemType.HIGHLIGHT
        ).apply {
            this.setItemListener(object : BaseAdapter.ItemEventListener<CommonObject> {
                override fun onItemClick(item: CommonObject, position: Int) {
                    childBinding?.ssvDefaultInterviewLocation?.setValue(item.name ?: "")
                    // Only the location name is saved; the location id is not written into the
                    // profile.
                    profileItemListener?.updateData(this@InterviewPreferencesView, profileData?.apply { itvLocationName = item.name })
                }
            })
        }
        // Starts from the cached first page. Searching and paging go through loadData to
        // getUserLocation, whose results reach the update callback because isFirstLoad is already
        // false by then. If this opens before the first load returns, the list is empty.
        MoreDropdownFragment.newInstance(getListCommonUserLocation(userLocations)).apply {
            searchHint = context.string(R.string.search_a_location)
            canLoadMore = true
            perPage = 50
            locationAdapter?.defaultValue = profileData?.itvLocationName
            setAdapter(locationAdapter)
            setDropdownIcon(childBinding?.ssvDefaultInterviewLocation?.suffixIcon)
            setMoreDropdownListener(object : MoreDropdownFragment.MoreDropdownListener<CommonObject> {
                override fun loadData(text: String, page: Int, update: (List<CommonObject>) -> Unit) {
                    getUserLocation(page, text, update)
                }
            })
        }.showPopupByDevice(context as? Activity, childBinding?.ssvDefaultInterviewLocation?.sourceView, isHeightLimited = true)
    }

    private fun openDropdownHourDuration() {
        ViewUtil.showDropDown(
            context as? Activity,
            list = DefaultList.getListHoursZeroToSix(context),
            sourceView = childBinding?.lEditTimeDuration?.llHour?.root,
            defaultValue = childBinding?.lEditTimeDuration?.llHour?.tvContent?.text.toString(),
            hasSearchBox = false,
            iconRotation = childBinding?.lEditTimeDuration?.llHour?.imgDropDown,
            callBack = {
                hourDuration = it?.id?.toLongSafe()
                handleHourMinuteError()
                childBinding?.lEditTimeDuration?.llHour?.tvContent?.setText(it?.name)
                profileItemListener?.updateData(this, profileData?.apply { interviewDuration = getInterviewDuration() })
            }
        )
    }

    private fun openDropdownMinuteDuration() {
        ViewUtil.showDropDown(
            context as? Activity,
            list = DefaultList.getListMinutes(context),
            sourceView = childBinding?.lEditTimeDuration?.llMinute?.root,
            defaultValue = childBinding?.lEditTimeDuration?.llMinute?.tvContent?.text.toString(),
            hasSearchBox = false,
            iconRotation = childBinding?.lEditTimeDuration?.llMinute?.imgDropDown,
            callBack = {
                minuteDuration = it?.id?.toLongSafe()
                handleHourMinuteError()
                childBinding?.lEditTimeDuration?.llMinute?.tvContent?.setText(it?.name)
                profileItemListener?.updateData(this, profileData?.apply { interviewDuration = getInterviewDuration() })
            }
        )
    }

    /**
     * Joins the two parts with NumberUtil.getTotalDuration; either part may be null.
     */
    private fun getInterviewDuration() = NumberUtil.getTotalDuration(hourDuration, minuteDuration)

    private fun handleHourMinuteError() {
        // Only an explicit 0 in both parts counts as invalid: 0h 0m shows the error, 0h 15m does
        // not, and a null part never does.
        val isInvalid = hourDuration == 0L && minuteDuration == 0L
        val backgroundRes = context.drawable(
            if (isInvalid) R.drawable.bg_editext_error
            else R.drawable.bg_border_normal
        )
        childBinding?.lEditTimeDuration?.apply {
            tvDurationError.setVisible(isInvalid)
            llHour.lnContainer.background = backgroundRes
            llMinute.lnContainer.background = backgroundRes
        }
        // The result is also stored in the base hasError flag, so the section is marked as holding
        // an error.
        hasError = isInvalid
    }
}
