package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.lead.view.HeaderView
import ai.paradox.olivia.fragment.lead.view.ScheduleBannerView
import ai.paradox.olivia.fragment.lead.view.SendMessageView
import ai.paradox.olivia.fragment.main.listener.OnWifiReconnectedListener
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.KeyboardUtils
import android.os.Bundle

/**
 * Right-side dialog fragment for one lead; it is the listener for its chat list, keyboard toggles,
 * header, schedule banner, send box and Wi-Fi reconnects.
 */
class LeadDetailFragment : BaseRightDialogBindingFragment<FragmentLeadDetailBinding>(),
    ChatAdapter.OnClickItemChat,
    KeyboardUtils.SoftKeyboardToggleListener,
    SendMessageView.SendMessageListener, ScheduleBannerView.ScheduleBannerListener,
    HeaderView.HeaderViewListener, OnWifiReconnectedListener {

    private var candidateId = 0L

    private var inboxType = 0
    private var lead: CandidateDetail? = null
    private var menuObject: MenuObject? = null

    private var isShow = false

    private var isSearch = false

    private var callFrom = 0

    /**
     * Forwards resume upload, error and loading events to whoever registered through
     * setResumeListener.
     */
    interface ResumeListener {
        fun uploadResumeFromLeadDetail(filePath: String)
        fun showErrorFromLeadDetail(isNetworkError: Boolean)
        fun showHideLoading(isShow: Boolean)
    }

    enum class DetailCallFrom {
        NORMAL, TALENT
    }

    companion object {


        /**
         * Kept in the companion object, so every instance shares one listener and it outlives any
         * single fragment; the last caller wins, and passing null clears it.
         */
        var mReloadCandidateListener: ReloadCandidateListener? = null

        fun setReloadCandidateListener(candidateListener: ReloadCandidateListener?) {
            mReloadCandidateListener = candidateListener
        }

        /**
         * Shared by all instances like mReloadCandidateListener; callers should reset it to null
         * when they no longer want the callbacks.
         */
        private var resumeListener: ResumeListener? = null
        fun setResumeListener(listener: ResumeListener?) {
            resumeListener = listener
        }

        /**
         * These string values are the bundle keys; writer and reader must agree, and changing a
         * value stops existing bundles from being read.
         */
        private const val MENU_OBJECT_EXTRA: String = "MENU_OBJECT_EXTRA"
        private const val CANDIDATE_OBJECT_EXTRA: String = "CANDIDATE_OBJECT_EXTRA"
        private const val INBOX_TYPE_BUNDLE: String = "INBOX_TYPE_BUNDLE"
        private const val CANDIADTE_DETAIL: String = "CANDIADTE_DETAIL"
        private const val NUMBER_UNREAD_EXTRA: String = "NUMBER_UNREAD_EXTRA"
        private const val IS_CAMPAIGN_EXTRA: String = "IS_CAMPAIGN_EXTRA"
        private const val CURRENT_LEAD_ID_EXTRA: String = "CURRENT_LEAD_ID_EXTRA"
        private const val IS_SHOW_EXTRA: String = "IS_SHOW_EXTRA"
        private const val IS_SEARCH: String = "IS_SEARCH"
        private const val LEAD_ID_SEARCH: String = "LEAD_ID_SEARCH"
        private const val APPLICATION_NAME: String = "APPLICATION_NAME"

        private const val ACTION_TYPE: String = "ACTION_TYPE"

        private const val CALL_FROM: String = "CALL_FROM"
        private const val LIST_IDS: String = "LIST_IDS"

        /**
         * Each overload writes a different subset of keys; any key it leaves out reads back as the
         * Bundle default (0, false or null).
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            numberInbox: Int,
            currentLeadId: Long,
            isShow: Boolean,
            isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putLong(CURRENT_LEAD_ID_EXTRA, currentLeadId)
                // The count is boxed and stored as Serializable under this key; readers must use
                // the same key.
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putBoolean(IS_SHOW_EXTRA, isShow)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            numberInbox: Int,
            currentLeadId: Long,
            isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putLong(CURRENT_LEAD_ID_EXTRA, currentLeadId)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            leadID: Long, isSearch: Boolean
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                // The inbox type comes from the menu position and falls back to 0 when menuObject
                // is null.
                putInt(INBOX_TYPE_BUNDLE, menuObject?.position ?: 0)
                // The lead id goes under LEAD_ID_SEARCH, not CURRENT_LEAD_ID_EXTRA, so a reader
                // must check this key to handle this entry point.
                putLong(LEAD_ID_SEARCH, leadID)
                putBoolean(IS_SEARCH, isSearch)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int,
            detailLead: CandidateDetail
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets no INBOX_TYPE_BUNDLE, so the inbox type reads as 0 for this entry point.
         */
        fun newInstance(
            menuObject: MenuObject?,
            currentCandidateId: Long,
            actionType: Int,
            detailLead: CandidateDetail
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, currentCandidateId)
                putInt(ACTION_TYPE, actionType)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            nameApplication: String,
            detailLead: CandidateDetail?
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putString(APPLICATION_NAME, nameApplication)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The campaign flag is passed and stored as an Int, not a Boolean.
         */
        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            numberInbox: Int,
            isCampain: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putSerializable(MENU_OBJECT_EXTRA, menuObject)
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putInt(INBOX_TYPE_BUNDLE, inboxType)
                putSerializable(NUMBER_UNREAD_EXTRA, numberInbox)
                putInt(IS_CAMPAIGN_EXTRA, isCampain)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets no menu object, so MENU_OBJECT_EXTRA reads as null.
         */
        fun newInstance(
            candidateId: Long,
            detailLead: CandidateDetail?,
            actionType: Int? = null
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putSerializable(CANDIADTE_DETAIL, detailLead)
                // The key is written only for a non-null action type, so a missing ACTION_TYPE
                // means none was given, and a reader sees its getInt default.
                if (actionType != null) {
                    putInt(ACTION_TYPE, actionType)
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            candidateId: Long,
            detailLead: CandidateDetail?,
            callFrom: Int,
            listIdFilter: ArrayList<CandidateDetail>?,
            actionType: Int
        ): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            val bundle = Bundle().apply {
                putLong(CANDIDATE_OBJECT_EXTRA, candidateId)
                putSerializable(CANDIADTE_DETAIL, detailLead)
                putInt(CALL_FROM, callFrom)
                // The list goes in as Parcelables, so CandidateDetail has to stay Parcelable even
                // though it is stored as Serializable elsewhere; a null list is allowed.
                putParcelableArrayList(LIST_IDS, listIdFilter)
                putInt(ACTION_TYPE, actionType)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
