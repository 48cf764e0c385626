package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.databinding.FragmentCampaignNewBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.IntroMessages
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseBindingFragment<FragmentCampaignNewBinding>(), SpinnerListener {
    var mCampaign = Campaign()
    var mFilters = ArrayList<Filters>()
    private var mCurrentLanguages = "en"

    private var mCampaignId: Long = 0
    private var mCampaignOrigin: String? = null
    private var mRoles: ArrayList<CommonObject> = arrayListOf()
    private var mChanelTypes: MutableList<CommonObject> = arrayListOf()
    private var mInitCampaign: Init? = null
    private var mCurrentCal = Calendar.getInstance()

    private fun setIntroMessage(languageCode: String?, _content: Content) {
        val introMessages = _content.introMessages ?: ArrayList()

        var index = -1
        for (i in 0 until introMessages.size) {
            val lang = introMessages[i].languageCode
            // A null language code is matched as "en", the same code stored on the new entry.
            if (lang != null && lang.equals(languageCode ?: "en", ignoreCase = true)) {
                index = i
                break
            }
        }

        val messages = IntroMessages()
        messages.introMessageEmail = mCampaign.content?.introMessageEmail
        messages.introMessageEmailTitle = mCampaign.content?.introMessageEmailTitle
        messages.introMessageSms = mCampaign.content?.introMessageSms
        messages.languageCode = languageCode ?: "en"
        // An existing entry for this language is replaced. The new entry is always appended, so it
        // moves to the end of the list.
        if (index >= 0 && Util.checkPositionInList(index, introMessages)) {
            introMessages.removeAt(index)
        }
        introMessages.add(messages)

        mCampaign.content?.introMessages = introMessages
    }

    @SuppressLint("SetTextI18n")
    private fun updateInitCampaign(data: Init, languageCode: String?) {
        // An empty or null language means full initialisation. Otherwise only the intro messages
        // for that language are refreshed.
        if (!StringUtils.isNotEmpty(languageCode)) {
            data.userRoles = Util.oliviaHireFormModify(context, data.userRoles, preferences(), true)
            this.mInitCampaign = data
            this.mCampaign = data.campaign ?: Campaign()
            this.mCampaign.id = mCampaignId
            setIntroMessage(null, this.mCampaign.content ?: Content())
            // This snapshot is taken before the schedule date, time and time zone are filled in
            // below.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)

            // Build the role list, marking the roles already chosen in the filter
            data.userRoles?.forEach {
                val commonObject = CommonObject(0, it.value, it.key.toString(), 0, false)
                // A role is marked selected when its key appears among the filter's integer ids.
                commonObject.selected = (mCampaign.filter?.convertIntType() as? MutableList<Int>)?.firstOrNull { id -> id == it.key } != null
                mRoles.add(commonObject)
            }
            mChanelTypes = DefaultList.listChanelType(context, mCampaign.content?.channels)

            val massImport = data.campaign?.massImport
            when(mCampaign.filter?.audienceType ?: 0) {
                0 -> showHideAudienceSelect(true)
                else -> {
                    if (massImport != null) {
                        // A mass-import campaign gets a single empty filter and shows the filter
                        // layout.
                        mFilters.add(Filters())
                        binding?.run {
                            spinnerCampaignNewAudience.visibility = View.GONE
                            layoutAudienceFilter.visibility = View.VISIBLE
                        }
                    } else {
                        data.campaign?.filter?.returnAudienceFilter()?.run {
                            if ((filters ?: arrayListOf()).size > 0 || data.campaign?.filter?.audienceType != null) {
                                initListField()

                                mFilters.addAll(filters ?: arrayListOf())
                                // A filter with a blank field is moved to the end of the list.
                                // With one filter or none, nothing is searched and a new empty
                                // Filters is appended, so the list always ends with a blank entry.
                                var filterNew = Filters()
                                if (mFilters.size > 1) {
                                    for (i in 0 until mFilters.size) {
                                        if (StringUtils.isEmpty(mFilters[i].field)) {
                                            filterNew = mFilters[i]
                                            mFilters.removeAt(i)
                                            break
                                        }
                                    }
                                }
                                mFilters.add(filterNew)

                                binding?.run {
                                    spinnerCampaignNewAudience.visibility = View.GONE
                                    layoutAudienceFilter.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            getInitAudience()
            addLanguagesView()

            //Get time schedule
            if (mCampaign.id != null && mCampaign.id == 0L || !StringUtils.isNotEmpty(mCampaign.dateStr)) {
                // Rounds up to a quarter hour at least 16 minutes ahead. For example, 10:07 plus
                // 16 is 10:23; 23 % 15 = 8, so 7 more gives 10:30. A remainder of 0 still adds 15:
                // 10:14 becomes 10:30, then 10:45.
                mCurrentCal.add(Calendar.MINUTE, 16)
                val remainMinute = mCurrentCal.get(Calendar.MINUTE) % 15
                mCurrentCal.add(Calendar.MINUTE, 15 - remainMinute)
                mCurrentCal.set(Calendar.SECOND, 0)
            } else {
                // If parsing returns null, the calendar keeps the time it was created with.
                DateParser.convertStringToDateCampaignWithTimeZone(
                    mCampaign.tzStr ?: "",
                    "${mCampaign.dateStr} ${mCampaign.timeStr}"
                )?.run {
                    mCurrentCal.time = this
                }
            }

            // The time is only defaulted when empty, but the date is always rewritten from the
            // calendar.
            if (!StringUtils.isNotEmpty(mCampaign.timeStr)) {
                mCampaign.timeStr = DateParser.format(
                    mCurrentCal.time,
                    "HH:mm",
                    false,
                    null
                )
            }
            mCampaign.dateStr =
                DateParser.format(mCurrentCal.time, "yyyy-MM-dd", false, null)

            binding?.spinnerCampaignScheduleDatetime?.text =
                DateParser.format(mCurrentCal.time, "MM/dd/yyyy", false, null)

            mCampaign.tzStr =
                if (StringUtils.isNotEmpty(mCampaign.tzStr)) mCampaign.tzStr else mCurrentCal.timeZone.id
            val timeZoneList = DefaultList.listTimeZone
            var isHaveTime = false
            // Matching ignores case, and the stored value takes the key's casing from the list.
            // With no match, the map's first entry is used.
            for ((key, value) in timeZoneList.entries) {
                if (key.equals(mCampaign.tzStr, ignoreCase = true)) {
                    mCampaign.tzStr = key
                    binding?.spinnerCampaignScheduleTimeZone?.text = value
                    isHaveTime = true
                    break
                }
            }
            if (!isHaveTime && timeZoneList.isNotEmpty()) {
                val timeZone = timeZoneList.entries.iterator().next()
                mCampaign.tzStr = timeZone.key
                binding?.spinnerCampaignScheduleTimeZone?.text = timeZone.value
            }

            initSpinner()

            binding?.run {
                edtCampaignNewTitle.setText(mCampaign.name ?: "")
                edtCampaignNewTitle.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        mCampaign.name = s?.toString() ?: ""
                        val valid =  mCampaign.validationName()
                        tvCampaignNewTitleError.visibility = if(valid) View.GONE else View.VISIBLE
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        } else {
            this.mCampaign.content?.introMessageEmail = data.campaign?.content?.introMessageEmail
            this.mCampaign.content?.introMessageEmailTitle = data.campaign?.content?.introMessageEmailTitle
            this.mCampaign.content?.introMessageSms = data.campaign?.content?.introMessageSms
            setIntroMessage(this.mCurrentLanguages, this.mCampaign.content ?: Content())
        }

        addCampaignIntroView()

        // next() runs on the UI thread about one second later. It is skipped if the fragment is no
        // longer attached to an activity.
        Timer().schedule(object: TimerTask(){
            override fun run() {
                activity?.runOnUiThread { next() }
            }
        }, 1000)
        disableView()
    }


}
