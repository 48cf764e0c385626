/*
 * Shows a popup listing menu sections that are fetched by a request and cached in a
 * companion-level list shared by every instance. onResume first renders whatever is already
 * cached, then requests fresh data; the callback parses each JSON item into a MenuSection and
 * renders again. Rendering removes the employees section and keeps only sections whose key, and at
 * least one child key, match known enum values. A click notifies the listener, then navigates. The
 * companion helpers read the same cache to report whether certain menu entries exist.
 */
package ai.paradox.olivia.fragment.employeeprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.employee.AllAppAdapter
import ai.paradox.olivia.common.enums.Menu.AllAppSection
import ai.paradox.olivia.common.enums.Menu.AllAppType
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLogo
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentAllAppBinding
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement

class AllAppFragment : BasePopupFragment<FragmentAllAppBinding>(),
    OnWifiReconnectedListener {

    fun interface AllAppListener {
        fun onMenuClick(menuSection: MenuSection)
    }

    private var allAppListener: AllAppListener? = null

    companion object {

        val TAG: String = "AllAppFragment"

        /**
         * Shared across instances; null before the first load and again whenever a load returns
         * null or any item fails to parse.
         */
        var menuSections: MutableList<MenuSection>? = null

        fun newInstance(): AllAppFragment {
            val fragment = AllAppFragment()
            return fragment
        }

        /**
         * Walks the candidates section's children and returns the first whose menu object position
         * equals currentMenu, or null when there is no cache or no such section.
         */
        fun hasNewValueCurrentMenu(context: Context?, currentMenu: Int?): MenuSection? {
            val candidates = menuSections?.firstOrNull {
                it.key == AllAppSection.CANDIDATES.value
            }?.children?.firstOrNull {
                it.toMenuObject(context, false).position == currentMenu
            }
            return candidates
        }

        /**
         * This and the following helpers are true only when the named section exists and has a
         * child with the given key.
         */
        fun hasMyJobMenu(): Boolean {
            return (menuSections?.firstOrNull { it.key == AllAppSection.CANDIDATES.value }
                ?.children?.firstOrNull { it.key == AllAppType.MY_JOBS.value } != null)
        }

        fun hasCalendarMenu(): Boolean {
            return (menuSections?.firstOrNull { it.key == AllAppSection.CANDIDATES.value }
                ?.children?.firstOrNull { it.key == AllAppType.MY_CALENDAR.value } != null)
        }

        /**
         * Reads the cache that updateAllApp filters, so the employees section is found only before
         * a render removes it.
         */
        fun hasEmployeeMenu(): Boolean {
            return (menuSections?.firstOrNull { it.key == AllAppSection.EMPLOYEES.value }
                ?.children?.firstOrNull { it.key == AllAppType.EMPLOYEES.value } != null)
        }

        fun hasEventMenu(): Boolean {
            return (menuSections?.firstOrNull { it.key == AllAppSection.CANDIDATES.value }
                ?.children?.firstOrNull { it.key == AllAppType.EVENT.value } != null)
        }
    }

    override fun getViewBinding(): FragmentAllAppBinding {
        return FragmentAllAppBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding?.layoutAction?.tvCancel?.text = context.string(R.string.close)
        binding?.imgLogo?.let {
            // Falls back to company id 0L and an empty URL when preferences or their fields are
            // missing.
            it.setLogo(
                preferences()?.currentCompany?.id ?: 0L,
                preferences()?.environmentObject?.amazonUrl.orEmpty()
            )
        }
        binding?.layoutUserInfo?.initInfo(preferences())
    }

    override fun onclickListener() {
        binding?.layoutAction?.tvCancel?.onClick {
            activity?.backPressed()
        }
        binding?.layoutUserInfo?.onClick {
            mainActivity()?.employeeProfileListener?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Renders the cached list right away, so the popup is not empty while the request runs.
        updateAllApp()
        getAllApp()
    }

    private fun getAllApp() {
        ExecuteRequest.getAllApp(
            this,
            if (menuSections == null) mainActivity() else null
        ) {
            // The callback can arrive after the fragment is detached, and then neither the cache
            // nor the view is touched.
            if (isAdded) {
                menuSections = it?.let { array ->
                    try {
                        // For example, 5 items with one failing give 4 parsed sections; 4 is not
                        // 5, so the cache becomes null.
                        array.mapNotNull { item ->
                            try {
                                // JsonElement and String inputs are parsed directly, while any
                                // other shape is serialized through JsonUtil first.
                                when (val value: Any? = item) {
                                    is JsonElement -> Gson().fromJson(value, MenuSection::class.java)
                                    is String -> Gson().fromJson(value, MenuSection::class.java)
                                    else -> {
                                        val data = JsonUtil.toJson(value)
                                        Gson().fromJson(data, MenuSection::class.java)
                                    }
                                }

                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                null
                            }
                        }.takeIf { list -> list.size == array.size() } // drop the whole result if any item failed to parse
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message.toString())
                        null
                    }
                }?.toMutableList()
                updateAllApp()
            }
        }
    }

    private fun updateAllApp() {
        // Removes the section from the shared cache itself, not only from the displayed list.
        menuSections = menuSections?.filter { it.key != AllAppSection.EMPLOYEES.value }?.toMutableList()
        val adapter = AllAppAdapter(object : BaseAdapter.ItemEventListener<MenuSection> {
            override fun onItemClick(item: MenuSection, position: Int) {
                allAppListener?.onMenuClick(item)
                // On tablets, navigation runs 300 ms after the listener is notified; on other
                // devices it runs at once.
                if (isTablet()) {
                    ActivityUtil.delayRunOnUIThread(activity, 300L) {
                        navigateToScreen(item)
                    }
                } else {
                    navigateToScreen(item)
                }
            }
        })

        // A section with known key and children [unknown, MY_JOBS] is kept, unknown child
        // included; one whose children are all unknown is dropped.
        val list = menuSections?.filter {
            !it.children.isNullOrEmpty() && AllAppSection.values().map { i -> i.value }.contains(it.key) && it.children!!.any { it1 ->
                val key = it1.key
                AllAppType.values().map { i -> i.value }.contains(key)
            }
        }?.toMutableList()

        adapter.updateData(list)
        binding?.rCVAllApp?.adapter = adapter
    }

    private fun navigateToScreen(menuSection: MenuSection) {
        // Navigation happens only if the check runs the block; the cast yields null when the
        // activity is not a MainActivity.
        ViewUtil.checkAbleRedirectAnotherPage(activity as? MainActivity) {
            mainActivity()?.navigateToScreen(menuSection)
        }
    }

    fun setAllAppListener(allAppListener: AllAppListener?) {
        this.allAppListener = allAppListener
    }

    fun reload() {
        // Reruns init so the logo and user info refresh before the menu is fetched again.
        init()
        getAllApp()
    }

    override fun onWifiReconnected() {
        if (isAdded) {
            getAllApp()
        }
    }
}
