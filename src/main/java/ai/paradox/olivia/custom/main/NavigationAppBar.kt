/*
 * Shows a row of tab views, one for each AppBarType, plus an assist button, and reports taps
 * through NavigationAppBarListener. updateAppBarMenu rebuilds the list of tabs from the given menu
 * sections and picks which tab starts selected. updateNavAppBar then styles every listed tab as
 * selected or unselected. Tab taps also go through updateNavAppBar, which calls the listener only
 * for the newly selected tab. navViewMap, navAppBarDataList and currentType are the state these
 * methods share, and initView starts every tab hidden, with a zero text size and its top icon
 * sized to 17dp.
 */
package ai.paradox.olivia.custom.main

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType.ALL_APP
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType.CALENDARS
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType.CANDIDATES
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType.DASHBOARD
import ai.paradox.olivia.common.enums.NavigationEnum.AppBarType.MY_JOBS
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.getTopDrawable
import ai.paradox.olivia.common.extensions.gone
import androidx.core.view.isVisible
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setDrawableTint
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemNavigationAppBarBinding
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.menu.MenuSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

class NavigationAppBar(context: Context, attrs: AttributeSet) : CustomLinerLayout<ItemNavigationAppBarBinding>(context, attrs) {

    private var navigationAppBarListener: NavigationAppBarListener? = null

    private val defaultType = AppBarType.CANDIDATES

    /**
     * Lazy, so the binding is read on first use rather than at construction; a type absent from
     * the map has no view and is skipped everywhere.
     */
    private val navViewMap: Map<AppBarType, TextView?> by lazy {
        mapOf(ALL_APP to getBinding()?.tvAllApps, DASHBOARD to getBinding()?.tvDashBoard, CANDIDATES to getBinding()?.tvCandidates, CALENDARS to getBinding()?.tvCalendars, MY_JOBS to getBinding()?.tvMyJobs)
    }
    /**
     * Tabs in display order; after updateAppBarMenu, ALL_APP is always first.
     */
    private val navAppBarDataList: MutableList<NavAppBarData> = mutableListOf()
    /**
     * The selected tab; null means no tab is highlighted.
     */
    private var currentType: AppBarType? = defaultType

    override fun getViewBinding(): ItemNavigationAppBarBinding =
        ItemNavigationAppBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAssistImg(url: String) {
        getBinding()?.imgAssist?.loadFromUrl(url)
    }

    fun setNavigationAppBarListener(navigationAppBarListener: NavigationAppBarListener?) {
        this.navigationAppBarListener = navigationAppBarListener
    }

    fun updateAppBarMenu(menuSections: List<MenuSection>, defaultMenuObject: MenuObject?) {
        // Keeps ALL_APP if it is already selected; a non-inbox default menu gives null, so the
        // loop below chooses the tab; otherwise CANDIDATES is selected.
        val currentMenuType =
            if (currentType == ALL_APP) ALL_APP else if (defaultMenuObject != null && !defaultMenuObject.isInbox) null else CANDIDATES
        var update: AppBarType? = currentMenuType
        navAppBarDataList.clear()
        navAppBarDataList.add(NavAppBarData(ALL_APP, null))

        // Maps each section key to its tab type through the type's AllAppType value; a section
        // whose key matches no type is skipped.
        val menuMap = AppBarType.values().associateBy { it.getAllAppType()?.value }
        val allAppTypesMap = Menu.AllAppType.values().associateBy { it.value }

        menuSections.forEach {
            val type = menuMap[it.key]
            if (type != null) {
                // Select the first tab whose inbox position matches the default menu
                if (update == null && defaultMenuObject?.position == allAppTypesMap[it.key]?.getTypeInbox()?.value) {
                    update = type
                }
                navAppBarDataList.add(NavAppBarData(type, it))
            }
        }
        // Hides every tab first, so a tab whose section is no longer present stays hidden;
        // updateNavAppBar re-shows only listed tabs.
        navViewMap.values.forEach {
            it?.gone()
        }
        updateNavAppBar(update)
    }

    fun updateNavAppBar(newType: AppBarType?, startMenu: ((navAppBarData: NavAppBarData) -> Unit)? = null) {
        currentType = newType
        val isTablet = context.isTablet()
        navAppBarDataList.forEach {
            val view = navViewMap[it.type]
            if (view != null) {
                val isSelect = it.type == newType
                view.visible()
                // A fixed string resource wins; without one, the label comes from the menu section
                // name.
                view.text = it.type.nameResId?.run { context.string(this) } ?: it.menuSection?.name
                view.setDrawableTint(if (isSelect) it.type.colorResId else R.color.colorNoChat)
                if (!isTablet) {
                    // On phones the selected tab loses its 10px padding so its larger label fits.
                    view.setPaddingAll(if (isSelect) 0 else 10)
                }
                // Unselected tabs get text size 0, which hides the label; selected gives 1 * 10f =
                // 10.
                view.textSize = isSelect.toInt().toFloat() * 10f
                // Selected tabs get 4dp between icon and label; unselected get 0.
                view.compoundDrawablePadding = (isSelect.toInt() * getDp(4))
                if (isSelect && startMenu != null) {
                    // Runs only for the tab matching newType, so a click reports exactly one tab.
                    startMenu.invoke(it)
                }
            }
        }
    }

    /**
     * Reflects the last updateNavAppBar; a calendar section that was not listed leaves this false.
     */
    fun isCalendarsVisible() = navViewMap[CALENDARS]?.isVisible == true

    fun isMyJobsVisible() = navViewMap[MY_JOBS]?.isVisible == true

    /**
     * True only before the first updateAppBarMenu, since that call always adds ALL_APP.
     */
    fun isEmpty() = navAppBarDataList.isEmpty()

    override fun initView() {
        getBinding()?.flAssist?.gone()
        navViewMap.forEach { (type, view) ->
            view?.apply {
                gone()
                textColor(this@NavigationAppBar.context, type.colorResId)
                textSize = 0F
                compoundDrawablePadding = 0
                // A missing top drawable leaves the top slot set to null.
                getTopDrawable()?.apply {
                    setBounds(0, 0, getDp(17), getDp(17))
                }.let {
                    setCompoundDrawables(null, it, null, null)
                }
            }
        }
    }

    override fun initListener() {
        getBinding()?.flAssist?.onClick { navigationAppBarListener?.onAssistClick() }

        navViewMap.forEach { (type, view) ->
            view?.onClickReturnView {
                // Tapping the already selected tab does nothing, so the listener is not called
                // twice.
                if (currentType == type) return@onClickReturnView

                when (type) {
                    // ALL_APP has no menu section, so it gets its own callback instead of
                    // onMenuClick.
                    AppBarType.ALL_APP -> updateNavAppBar(ALL_APP) { navigationAppBarListener?.onAllAppTabClick() }
                    else -> updateNavAppBar(type) { navigationAppBarListener?.onMenuClick(it.menuSection) }
                }
            }
        }
    }

    fun setAssistTabVisible(value: Boolean) {
        getBinding()?.flAssist?.isVisible = value
    }

    fun isAssistTabVisible(): Boolean = getBinding()?.flAssist?.isVisible == true

    /**
     * menuSection is null for the ALL_APP entry.
     */
    data class NavAppBarData(val type: AppBarType, var menuSection: MenuSection? = null)

    interface NavigationAppBarListener {
        fun onAssistClick()
        fun onAllAppTabClick()
        fun onMenuClick(menuSection: MenuSection?)
    }
}
