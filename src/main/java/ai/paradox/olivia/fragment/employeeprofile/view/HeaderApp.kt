/*
 * Builds the app bar header that shows the back or all-apps label, the company logo and name, and
 * the search and notification icons. initHeader sets up the back label, wires the click handlers
 * and then applies the offline state. setTitleToolbarName fills the logo and title from
 * AppPreferences. checkOfflineMode swaps search and notification for an offline banner while
 * offline mode is on. The back click is passed to whatever listener setHeaderAppListener stored,
 * read at click time, so the listener can be set before or after initHeader.
 */
package ai.paradox.olivia.fragment.employeeprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setLogo
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.RelativeLayoutCustom
import ai.paradox.olivia.databinding.AppBarMainBinding
import ai.paradox.olivia.helper.AppPreferencesHelper
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class HeaderApp(context: Context, attrs: AttributeSet) : RelativeLayoutCustom<AppBarMainBinding>(context, attrs) {

    private var headerAppListener: HeaderAppListener? = null
    /**
     * Remembered from initHeader; 0 means no back icon was supplied.
     */
    private var iconBack = 0


    override fun getViewBinding(): AppBarMainBinding {
        // Inflates with attachToRoot true, so the app bar layout becomes this view's children.
        return AppBarMainBinding.inflate(LayoutInflater.from(context),this,true)
    }

    val llMenuViewAsUser: ProfileInfo?
        get() = binding?.llMenuViewAsUser

    /**
     * On tablets the label always gets the all-apps icon and its visibility is left alone; on
     * phones with hasAllAppIcon true it is untouched; otherwise it shows only when iconBack is
     * non-zero.
     */
    fun initHeader(activity: Activity, iconBack: Int = 0, hasAllAppIcon: Boolean = false) {
        this.iconBack = iconBack
        if (activity.isTablet()) {
            Util.setVectorForPreLollipopTextView(binding?.tvAllApps, R.drawable.ic_all_app, activity, AppParams.Direction.LEFT.ordinal, 15, true, R.color.colorNoChat)
        } else if (!hasAllAppIcon) {
            binding?.tvAllApps?.setVisible(iconBack != 0)
            if (iconBack != 0) {
                binding?.tvAllApps?.setBackground(context.drawable(R.drawable.bg_no_border_white))
                Util.setVectorForPreLollipopTextView(binding?.tvAllApps, iconBack, activity, AppParams.Direction.LEFT.ordinal, -2, true, R.color.colorText)
            }
        }

        (activity as? MainActivity)?.showNotifyListener?.let {listener ->
            binding?.imgAppBarTitleNotification?.onClick(listener)
        }

        binding?.imgAppBarTitleSearch?.onClick {
            val searchActivity = activity as? MainActivity
            searchActivity?.showSearchMenu()
        }

        // With no listener set, tapping the label does nothing.
        binding?.tvAllApps?.onClick {
            headerAppListener?.backButtonClick()
        }
        // Runs last so the offline state decides the final visibility of search and notification.
        checkOfflineMode()
    }

    interface HeaderAppListener{
        fun backButtonClick()
    }

    /**
     * Has no effect on phones.
     */
    fun toggleBackground(toggle: Boolean){
        if (context.isTablet()){
            binding?.llMenuViewAsUser?.toggleBackground(toggle)
        }
    }

    fun setAllAppText(text: String) {
        binding?.tvAllApps?.text = text
    }

    fun setTitle(text: String){
        binding?.tvShowNameMenuMain?.text = text
    }

    /**
     * The logo comes from the company settings while offline, otherwise from the current company,
     * and is resolved through getOfflineDocumentUrl. A null or empty logo hides the image.
     */
    fun setTitleToolbarName(appPref: AppPreferences?) {
        val currentCompany = appPref?.currentCompany
        val userName = currentCompany?.accountName ?: ""
        val listCompany = appPref?.companySuper?.companies?.companies ?: ArrayList()
        val logoUri: String? = if (EnvironmentUtil.isOfflineModeStarted()) AppPreferencesHelper.logoUriCompanySetting(appPref) else currentCompany?.logoUri
        binding?.imgLogoCompany?.let { view ->
            if (logoUri.isNullOrEmpty()) {
                binding?.imgLogoCompany?.gone()
            } else {
                view.visible()
                val offlineDocumentUrl = AppUtils.getOfflineDocumentUrl(appPref, logoUri)


                ImageUtil.setImageView(view,offlineDocumentUrl)
            }
        }


        binding?.tvShowNameMenuMain?.let { textView ->
            textView.visible()
            // Falls back to the first listed company's name when accountName is empty. For
            // example, an empty accountName and companies [X] give X's name, or "" if that name is
            // null; an empty list gives "".
            textView.text = userName.let {
                if (it.isEmpty()) {
                    if (listCompany.size > 0) listCompany[0].name ?: "" else ""
                } else {
                    it
                }
            }
        }
        // A missing company id becomes 0 and a missing amazonUrl becomes an empty string.
        binding?.imgLogo?.setLogo(currentCompany?.id ?: 0, appPref?.environmentObject?.amazonUrl.orEmpty())
    }


    fun setLogo(companyID: Long?, amazonUrl: String?) {
        binding?.imgLogo?.setLogo(companyID ?: 0, amazonUrl.orEmpty())
    }

    fun hiddenActionRight() {
        binding?.llRightAppBarMenu?.gone()
    }

    fun setHeaderAppListener(headerAppListener: HeaderAppListener?) {
        this.headerAppListener = headerAppListener
    }

    fun checkOfflineMode() {
        binding?.let { binding ->
            if (EnvironmentUtil.isOfflineModeStarted()) {
                binding.apply {
                    imgAppBarTitleSearch.gone()
                    imgAppBarTitleNotification.gone()
                    // llOfflineMode is nullable in the binding, so this is skipped when the layout
                    // has no such view.
                    binding.llOfflineMode?.visible()
                }
            } else {
                binding.apply {
                    binding.llOfflineMode?.gone()
                    imgAppBarTitleSearch.visible()
                    imgAppBarTitleNotification.visible()
                }
            }
        }
    }
}
