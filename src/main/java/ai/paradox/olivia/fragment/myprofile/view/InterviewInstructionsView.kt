/*
 * Lets the user edit interview instructions for each interview type behind a tab bar. setData adds
 * one tab per MyProfileEnum.InterviewInstructions value and fills the shared ciInstructions editor
 * with the in-person text. Switching tabs swaps the editor's description and text for the matching
 * profileData field. Edits are written back to the selected tab's field and reported through
 * updateData, so the selected tab position alone decides which field is shown and written.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMyProfileInterviewInstructionsBinding
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.model.myprofile.Data
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

class InterviewInstructionsView(context: Context) :
    BaseProfileItemView<ItemMyProfileInterviewInstructionsBinding>(context) {

    override fun getChildVBinding(): ItemMyProfileInterviewInstructionsBinding =
        ItemMyProfileInterviewInstructionsBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

    override fun initView() {
        // The list is set before super.initView so that checkPermission finds the instructions
        // editor to disable.
        listViewDisable = listOf(childBinding?.ciInstructions?.binding?.edInstructions)
        super.initView()
    }

    override fun initData(profileData: Data?) {
        super.initData(profileData)

        // On phones the tab bar is stretched to full width, while on tablets its layout width is
        // left unchanged.
        if (!isTablet) {
            childBinding?.tlInstructions?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        setData()
    }

    override fun initListener() {
        super.initListener()
        childBinding?.tlInstructions?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.icon?.setTint(context.color(R.color.colorPrimary))
                // Tab positions equal enum ordinals because setData adds the tabs in declaration
                // order, and the when in setTabDetails relies on that.
                val position: Int = childBinding?.tlInstructions?.selectedTabPosition ?: 0
                setTabDetails(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.icon?.setTint(context.color(R.color.colorNoChat))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private fun setTabDetails(position: Int) {
        if (childBinding?.ciInstructions != null) {
            when (position) {
                MyProfileEnum.InterviewInstructions.IN_PERSON.ordinal -> {
                    setTabDataDetail(
                        MyProfileEnum.InterviewInstructions.IN_PERSON.description,
                        profileData?.instructions
                    )
                }
                MyProfileEnum.InterviewInstructions.PHONE.ordinal -> {
                    setTabDataDetail(
                        MyProfileEnum.InterviewInstructions.PHONE.description,
                        profileData?.instructionsPhone
                    )
                }
                else -> {
                    // Any position other than in-person or phone, the virtual tab included, shows
                    // the virtual text after trimming it.
                    setTabDataDetail(
                        MyProfileEnum.InterviewInstructions.VIRTUAl.description,
                        profileData?.instructionsVirtual?.trim()
                    )
                }
            }
        }
    }

    private fun setTabDataDetail(description: Int, value: String?) {
        // The description is a string resource id resolved through context, since setTabDetails
        // passes the enum's description.
        childBinding?.ciInstructions?.run {
            setDescription(context.string(description))
            setText(value)
        }
    }


    private fun setData() {
        childBinding?.tlInstructions?.run {
            MyProfileEnum.InterviewInstructions.values()
                .forEach { interviewInstructionsEnum ->
                    addTab(
                        this.newTab().setText(interviewInstructionsEnum.label)
                            .setIcon(interviewInstructionsEnum.icon)
                            .setId(interviewInstructionsEnum.ordinal)
                    )
                }
            // The first tab is tinted the same way onTabSelected would tint it, so its icon shows
            // the selected colour from the start.
            this.getTabAt(0)?.icon?.setTint(this.context.color(R.color.colorPrimary))
        }
        childBinding?.ciInstructions?.run {
            setDescription(context.string(R.string.inperson_interview_instructions))
            setData(
                320,
                context.string(R.string.to_learn_more_about_companyname_visit_our_career_site)
                    .formatString(preferences?.companySuper?.companySettings?.name)
            )
            {
                // The field is chosen by the tab selected when the edit arrives, so text typed on
                // the phone tab lands in instructionsPhone, and any position other than in-person
                // or phone goes to instructionsVirtual after trimming.
                when (childBinding?.tlInstructions?.selectedTabPosition) {
                    MyProfileEnum.InterviewInstructions.IN_PERSON.ordinal -> {
                        profileData?.instructions = it
                    }
                    MyProfileEnum.InterviewInstructions.PHONE.ordinal -> {
                        profileData?.instructionsPhone = it
                    }
                    else -> {
                        profileData?.instructionsVirtual = it.trim()
                    }
                }
                // The whole profileData is passed after the field update, with hasError left at
                // its default of null.
                profileItemListener?.updateData(this, profileData)
            }
            // The in-person text is shown to match the in-person description set above.
            setText(profileData?.instructions)
        }
    }
}
