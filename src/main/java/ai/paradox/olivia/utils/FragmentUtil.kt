/*
 * Gathers stateless helpers that drive the platform FragmentManager for the main activity and for
 * child fragments inside dialogs: adding, replacing, detaching, removing and popping fragments
 * with a slide, zoom or no animation. Most activity-level add, replace and remove helpers commit
 * normally and, on failure, retry with commitAllowingStateLoss, while the inside-dialog helpers
 * only log failures. Other helpers build a campaign summary panel from counts, assemble a
 * candidate action menu gated by ACL permissions, inbox status and company settings, and map
 * status or source codes to localized labels. Lookup helpers read the activity's fragment list to
 * find the newest visible, dialog, bottom-sheet or child fragment.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.RoleChatAdapter
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CompanySettings

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds no state of its own; each helper acts only on the manager, views or lists passed to it.
 */
@Suppress("unused", "ControlFlowWithEmptyBody")
object FragmentUtil {

    /**
     * Shows the dialog on the activity's support manager under the fragment's own tag, or an empty
     * tag when it has none; with a null activity nothing is shown.
     */
    fun showFragmentDialog(activity: MainActivity?, fragment: DialogFragment) {
        activity?.supportFragmentManager?.let { supportFM ->
            fragment.show(supportFM, fragment.tag ?: "")
        }
    }

    /**
     * Looks up the fragment occupying the given container id among the parent's child fragments,
     * which is where the inside-dialog helpers below place content; returns null for a null parent
     * or when nothing occupies that id.
     */
    fun getFragmentInsideDialogFromResID(parentFrag: Fragment?, resID: Int): Fragment? {
        parentFrag?.childFragmentManager?.let { return it.findFragmentById(resID) }
        return null
    }


    /**
     * Same lookup against the activity's top-level manager, where the context-based call helpers
     * place fragments.
     */
    fun getFragmentFromResID(activity: MainActivity?, resID: Int): Fragment? {
        activity?.supportFragmentManager?.let { return it.findFragmentById(resID) }
        return null
    }

    /**
     * Null input is ignored.
     */
    fun dismiss(dialogFragment: DialogFragment?) {
        if (dialogFragment != null) {
            try {
                // dismiss() throws IllegalStateException once the host has saved its state; the
                // fallback then dismisses without recording state so the dialog still closes.
                dialogFragment.dismiss()
            } catch (e: Exception) {
                try {
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    // If both attempts fail the error is only logged and the dialog may remain on
                    // screen.
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }
        }
    }

    /**
     * Fills campaignObject with four summary rows, then sets up the matching TextViews and the
     * card's alignment. campaignObject must be empty on entry, because rows are later reached as
     * campaignObject[ordinal] and are appended in RESPONSE, PENDING, DECLINED, ENGAGED order, so
     * that indexing assumes those ordinals equal the append positions. type picks one row to flag
     * with isShow; any other type flags rows by their counts.
     */
    fun initCampaign(
        context: Context?,
        isTablet: Boolean,
        cardView: CardView?,
        type: Int,
        campaignDetail: CampaignDetail?,
        campaignObject: MutableList<CampaignTypeObject>,
        campaign: Campaign?,
        tvResponse: TextView?,
        tvPending: TextView?,
        tvDeclined: TextView?,
        tvEngaged: TextView?,
        tvAll: TextView?
    ) {
        // Without a context no strings or drawables can be resolved, so the list and views are
        // left untouched.
        context ?: return
        // Rating campaigns take their counts from different fields and are the only kind that
        // shows the engaged row.
        val isRating = campaign?.campaignType == AppParams.CampaignType.RATING.value
        // Each missing count falls back to 0 so the arithmetic below never sees null.
        val countResponsed = campaignDetail?.countResponsed ?: 0L
        val countPending = campaignDetail?.countPending ?: 0L
        val totalCompleted = campaignDetail?.totalCompleted ?: 0L
        val totalEngaged = campaignDetail?.totalEngaged ?: 0L
        val totalSent = campaignDetail?.totalSent ?: 0L

        val countSent: Long
        val countNonResponse: Long
        // For a rating campaign the fields are used as they are: sent is totalSent, not responded
        // is countPending, and the declined row shows totalCompleted.
        val countDecline: Long = when (isRating) {
            true -> {
                countSent = totalSent
                countNonResponse = countPending
                totalCompleted
            }
            else -> {
                // For other campaigns sent is the sum of the three buckets, e.g. 5 responded + 3
                // pending + 2 completed gives 10 sent.
                countSent = countResponsed + countPending + totalCompleted
                // Subtracting completed and responded back out leaves the pending count; with the
                // numbers above this is 10 - 2 - 5 = 3.
                countNonResponse = countSent - totalCompleted - countResponsed
                // Only non-rating campaigns read countDeclined.
                campaignDetail?.countDeclined ?: 0L
            }
        }
        // Each row starts with isShow 0; the branches below set the chosen ones to 1.
        campaignObject.add(CampaignTypeObject(AppParams.CampaignTypeView.RESPONSE.ordinal, countSent, context.string(R.string.sent_to_), 0))
        campaignObject.add(
            CampaignTypeObject(
                AppParams.CampaignTypeView.PENDING.ordinal,
                countNonResponse,
                context.string(R.string.not_responded),
                0
            )
        )
        campaignObject.add(
            CampaignTypeObject(
                AppParams.CampaignTypeView.DECLINED.ordinal,
                countDecline,
                context.string(R.string.declined),
                0
            )
        )
        // The engaged label is trimmed and capitalized, and the same form is reused for the
        // engaged TextView further down.
        campaignObject.add(
            CampaignTypeObject(
                AppParams.CampaignTypeView.ENGAGED.ordinal,
                totalEngaged,
                WordUtils.capitalize(context.string(R.string.engaged).trim()),
                0
            )
        )

        // The four icons go at the start of their TextViews with 10dp between icon and text.
        val pending = Util.setVectorForPreLollipop(context, R.drawable.ic_pending)
        val sent = Util.setVectorForPreLollipop(context, R.drawable.ic_sent_green)
        val declined = Util.setVectorForPreLollipop(context, R.drawable.ic_declined)
        val engaged = Util.setVectorForPreLollipop(context, R.drawable.ic_engaged)
        val paddingItem = NumberUtil.dp(context, 10f)
        tvResponse?.setCompoundDrawablesWithIntrinsicBounds(sent, null, null, null)
        tvResponse?.compoundDrawablePadding = paddingItem
        tvPending?.setCompoundDrawablesWithIntrinsicBounds(pending, null, null, null)
        tvPending?.compoundDrawablePadding = paddingItem
        tvDeclined?.setCompoundDrawablesWithIntrinsicBounds(declined, null, null, null)
        tvDeclined?.compoundDrawablePadding = paddingItem
        tvEngaged?.setCompoundDrawablesWithIntrinsicBounds(engaged, null, null, null)
        tvEngaged?.compoundDrawablePadding = paddingItem

        // A specific row type flags only that row, and engaged only for rating campaigns; e.g.
        // type PENDING sets campaignObject[PENDING].isShow even when its count is 0.
        if (type == AppParams.CampaignTypeView.RESPONSE.ordinal) {
            campaignObject[type].isShow = 1
        } else if (type == AppParams.CampaignTypeView.PENDING.ordinal) {
            campaignObject[type].isShow = 1
        } else if (type == AppParams.CampaignTypeView.DECLINED.ordinal) {
            campaignObject[type].isShow = 1
        } else if (type == AppParams.CampaignTypeView.ENGAGED.ordinal) {
            if (isRating) {
                campaignObject[type].isShow = 1
            }
        } else {
            // For any other type, such as ALL, rows are flagged by data: sent and declined when
            // positive, pending when positive on non-rating campaigns, engaged whenever the
            // campaign is a rating one.
            if (countSent > 0) {
                campaignObject[AppParams.CampaignTypeView.RESPONSE.ordinal].isShow = 1
            }
            if (countNonResponse > 0 && !isRating) {
                campaignObject[AppParams.CampaignTypeView.PENDING.ordinal].isShow = 1
            }
            if (countDecline > 0) {
                campaignObject[AppParams.CampaignTypeView.DECLINED.ordinal].isShow = 1
            }
            if (isRating) {
                campaignObject[AppParams.CampaignTypeView.ENGAGED.ordinal].isShow = 1
            }
        }

        // Every label is hidden first so a reused view does not keep visibility from an earlier
        // call.
        tvAll?.visibility = View.GONE
        tvResponse?.visibility = View.GONE
        tvPending?.visibility = View.GONE
        tvDeclined?.visibility = View.GONE
        tvEngaged?.visibility = View.GONE

        // visibleItems counts the rows actually shown; it decides both the card alignment and
        // whether the all label appears.
        var visibleItems = 0
        if (countSent > 0) {
            tvResponse?.visibility = View.VISIBLE
            // sent_to_ is a format string that receives the sent count, whereas the other rows put
            // the count before a plain label.
            val responseTmp = context.string(R.string.sent_to_).formatString(countSent)
            tvResponse?.text = responseTmp
            visibleItems++
        }
        if (countNonResponse > 0 && !isRating) {
            tvPending?.visibility = View.VISIBLE
            tvPending?.text = "$countNonResponse ${context.string(R.string.not_responded)}"
            visibleItems++
        }
        if (countDecline > 0) {
            tvDeclined?.visibility = View.VISIBLE
            tvDeclined?.text = "$countDecline ${context.string(R.string.declined)}"
            visibleItems++
        }
        // Engaged is shown for every rating campaign even when totalEngaged is 0.
        if (isRating) {
            tvEngaged?.visibility = View.VISIBLE
            tvEngaged?.text = "$totalEngaged ${WordUtils.capitalize(context.string(R.string.engaged).trim())}"
            visibleItems++
        }
        //add full rows
        val layoutParams = cardView?.layoutParams as? RelativeLayout.LayoutParams
        // Both alignment rules are cleared before one is added, since RelativeLayout keeps earlier
        // rules on reused params; each rule step goes through the safe cast above and does nothing
        // when it yields null.
        layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_END)

        // In the all view, three or four visible rows push the card to the parent end and one or
        // two keep it at the start; a single-row view always aligns it to the start.
        if (type == AppParams.CampaignTypeView.ALL.ordinal) {
            when {
                visibleItems > 2 -> layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
                else -> layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_START)
            }
        } else {
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        // On tablets the end alignment overrides whatever was chosen above.
        if (isTablet) {
            layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        // Assigning the params back makes the card pick up the changed rules.
        cardView?.layoutParams = layoutParams

        // The all label is offered only when more than one row is shown.
        if (visibleItems > 1) {
            tvAll?.visibility = View.VISIBLE
        }
    }

    /**
     * Pops the back stack up to and including the entry with the given id, or the named entry when
     * id is null; the id wins when both are passed.
     */
    fun popBackStack(
        fragmentManager: FragmentManager?,
        name: String?,
        id: Int?
    ) {
        try {
            // Popping after the host saved its state throws, so the call is skipped in that window
            // instead; a null manager is skipped too.
            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                if (id != null) {
                    fragmentManager.popBackStack(
                        id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    fragmentManager.popBackStack(
                        name,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // Any other failure is only logged, and the caller gets no signal that nothing was
            // popped.
            DebugLog.d("ERROR", e.message ?: "")
        }
    }

    /**
     * Pops only the top entry, under the same saved-state and null guards and logging as the
     * overload above.
     */
    fun popBackStack(fragmentManager: FragmentManager?) {
        try {
            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                fragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
    }

    /**
     * Removes a fragment from the activity's manager, retrying with commitAllowingStateLoss when
     * the first commit throws; a null activity or fragment makes it a no-op.
     */
    fun removeFragment(
        activity: MainActivity?,
        frg: Fragment?
    ) {
        if (frg != null && activity != null) {
            try {
                // The first attempt uses commit, which throws once state has been saved.
                val fragmentTransaction = activity.supportFragmentManager?.beginTransaction()
                fragmentTransaction?.remove(frg)?.commit()
            } catch (e: Exception) {
                val message = e.message
                DebugLog.d("ERROR", message ?: "")
                if (frg != null && activity != null) {
                    try {
                        val fragmentTransaction =
                            activity.supportFragmentManager?.beginTransaction()
                        // The retry begins a fresh transaction instead of reusing the one whose
                        // commit failed.
                        fragmentTransaction?.remove(frg)?.commitAllowingStateLoss()
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Same remove-then-retry flow against the parent's child manager, for fragments living inside
     * a dialog or container fragment.
     */
    fun removeFragmentInsideDialog(
        parentFrag: Fragment?,
        frg: Fragment?
    ) {
        if (frg != null && parentFrag != null) {
            try {
                val fragmentTransaction =
                    parentFrag.childFragmentManager?.beginTransaction()
                fragmentTransaction?.remove(frg)?.commit()
            } catch (e: Exception) {
                val message = e.message
                DebugLog.d("ERROR", message ?: "")
                if (frg != null && parentFrag != null) {
                    try {
                        val fragmentTransaction =
                            parentFrag.childFragmentManager?.beginTransaction()
                        fragmentTransaction?.remove(frg)?.commitAllowingStateLoss()
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever sits in resId with toFragment, sliding right to left, without a back stack
     * entry, so Back does not return to the replaced fragment. Nothing happens unless context is
     * an AppCompatActivity.
     */
    fun callFragmentByResIdNoBack(
        context: Context?,
        toFragment: Fragment,
        resId: Int
    ) {
        context ?: return
        try {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                val ft = supportFM.beginTransaction()
                // The four animations are enter, exit, pop-enter and pop-exit in that order; the
                // pop pair slides the opposite way.
                ft.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                ft.replace(resId, toFragment)
                ft.commit()
            }
        } catch (e: IllegalStateException) {
            // On IllegalStateException the same transaction is rebuilt and committed allowing
            // state loss; a second failure is swallowed without logging.
            try {
                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                    val ft = supportFM.beginTransaction()
                    ft.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    ft.replace(resId, toFragment)
                    ft.commitAllowingStateLoss()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Adds toFragment on top of resId and records a back stack entry, so Back pops it and reveals
     * the fragment below, which stays added. isEffect false skips the slide animations.
     */
    fun callFragmentByResId(
        context: Context?,
        toFragment: Fragment,
        resId: Int,
        isEffect: Boolean = true
    ) {
        context ?: return
        try {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                supportFM.beginTransaction().apply {
                    if (isEffect) {
                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                    }
                }.also {
                    // add, unlike replace, leaves the previous fragment in the container.
                    it.add(resId, toFragment)
                    it.addToBackStack(null)
                    it.commit()
                }
            }
        } catch (e: IllegalStateException) {
            // The retry mirrors the first attempt, switching only to commitAllowingStateLoss; a
            // second IllegalStateException is dropped.
            try {
                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                    supportFM.beginTransaction().apply {
                        if (isEffect) {
                            setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                        }
                    }.also {
                        it.add(resId, toFragment)
                        it.addToBackStack(null)
                        it.commitAllowingStateLoss()
                    }
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Adds toFragment with bottom_up for enter and pop-enter and bottom_down for both exits, plus
     * a back stack entry so Back slides it down again.
     */
    fun callSlideUpFragmentByResId(
        context: Context?,
        toFragment: Fragment,
        resId: Int
    ) {
        context ?: return
        try {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                supportFM.beginTransaction().also { ft ->
                    ft.setCustomAnimations(
                        R.anim.bottom_up,
                        R.anim.bottom_down,
                        R.anim.bottom_up,
                        R.anim.bottom_down
                    )
                    ft.add(resId, toFragment)
                    ft.addToBackStack(null)
                    ft.commit()
                }
            }
        } catch (e: IllegalStateException) {
            try {
                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                    supportFM.beginTransaction().also { ft ->
                        ft.setCustomAnimations(
                            R.anim.bottom_up,
                            R.anim.bottom_down,
                            R.anim.bottom_up,
                            R.anim.bottom_down
                        )
                        ft.add(resId, toFragment)
                        ft.addToBackStack(null)
                        ft.commitAllowingStateLoss()
                    }
                }
            } catch (e: IllegalStateException) {
                // Unlike the sibling helpers, a failed retry here is logged.
                DebugLog.d("error", e.message ?: "")
            }
        }
    }

    /**
     * Adds toFragment with a back stack entry like callFragmentByResId, but by default slides it
     * in from the left; isSlideLeftToRight false uses the right-to-left set instead.
     */
    fun callFragmentBackByResID(
        context: Context?,
        toFragment: Fragment,
        resID: Int,
        isSlideLeftToRight: Boolean = true
    ) {
        context ?: return
        try {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                val ft = supportFM.beginTransaction()
                if (isSlideLeftToRight) {
                    ft.setCustomAnimations(
                        R.anim.enter_from_left,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                } else {
                    ft.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                }
                ft.add(resID, toFragment)
                ft.addToBackStack(null)
                ft.commit()
            }
        } catch (e: IllegalStateException) {
            try {
                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                    val ft = supportFM.beginTransaction()
                    if (isSlideLeftToRight) {
                        ft.setCustomAnimations(
                            R.anim.enter_from_left,
                            R.anim.exit_to_right,
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                    } else {
                        ft.setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                    }
                    ft.add(resID, toFragment)
                    ft.addToBackStack(null)
                    ft.commitAllowingStateLoss()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Adds toFragment with no animation and no back stack entry, so Back does not remove it; it
     * stays until removed or replaced elsewhere.
     */
    fun callFragmentNoBackByResID(
        context: Context?,
        toFragment: Fragment,
        resID: Int
    ) {
        context ?: return
        try {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                val ft = supportFM.beginTransaction()
                ft.add(resID, toFragment)
                ft.commit()
            }
        } catch (e: IllegalStateException) {
            try {
                (context as? AppCompatActivity)?.supportFragmentManager?.let { supportFM ->
                    val ft = supportFM.beginTransaction()
                    ft.add(resID, toFragment)
                    ft.commitAllowingStateLoss()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Adds or, with isReplace, replaces frg in a container inside parentFrag, sliding right to
     * left, without a back stack entry. Failures, including a parent that is not attached yet, are
     * only logged, with no state-loss retry.
     */
    fun callRightLeftFragmentInsideDialog(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int,
        isReplace: Boolean = false
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction().also { ft ->
                ft.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
            }.also {
                // commit is called on the transaction returned by whichever of replace or add was
                // chosen.
                if (isReplace) {
                    it.replace(resID, frg).commit()
                } else {
                    it.add(resID, frg).commit()
                }
            }
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Mirror of callRightLeftFragmentInsideDialog using the left-to-right animation set.
     */
    fun callLeftRightFragmentInsideDialog(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int,
        isReplace: Boolean = false
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction().also { ft ->
                ft.setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
            }.also {
                if (isReplace) {
                    it.replace(resID, frg).commit()
                } else {
                    it.add(resID, frg).commit()
                }
            }
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Replaces the container's content in the child manager with no animation and no back stack
     * entry.
     */
    fun callFragmentInsideDialogNoBackReplace(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction()
                .replace(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Adds frg to the container in the child manager with no animation or back stack entry; any
     * fragment already there stays underneath.
     */
    fun callFragmentInsideDialog(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction()
                .add(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Places several fragments in one child transaction, each in the FrameLayout it is keyed by,
     * so they all appear with a single commit. Entries whose layout is null are skipped.
     */
    fun callMultiFragmentInsideDialog(
        parentFrag: Fragment,
        map: Map<FrameLayout?, Fragment>
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction().also { ft ->
                map.forEach {
                    it.key?.apply {
                        // Views left in the container are cleared first so only the new fragment's
                        // view remains in it.
                        removeAllViews()
                        // The FrameLayout's own view id serves as the container id.
                        ft.add(id, it.value)
                    }
                }
            }.commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Adds frg in the child manager using zoom_in for enter, exit and both pop slots, without a
     * back stack entry.
     */
    fun callZoomInOutFragmentInsideDialog(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction().also { ft ->
                ft.setCustomAnimations(
                    R.anim.zoom_in,
                    R.anim.zoom_in,
                    R.anim.zoom_in,
                    R.anim.zoom_in
                )
            }.also { it.add(resID, frg).commit() }
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Adds frg in the child manager with the bottom-up/bottom-down slide, without a back stack
     * entry.
     */
    fun callSlideUpFragmentInsideDialog(
        parentFrag: Fragment,
        frg: Fragment,
        resID: Int
    ) {
        try {
            parentFrag.childFragmentManager.beginTransaction().also { ft ->
                ft.setCustomAnimations(
                    R.anim.bottom_up,
                    R.anim.bottom_down,
                    R.anim.bottom_up,
                    R.anim.bottom_down
                )
            }.also { it.add(resID, frg).commit() }
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }
    }

    /**
     * Adds fragment with the inbox top-in/top-out animations by handing an animation hook to the
     * FragmentManager-based callFragmentByResId.
     */
    fun callSlideDownFragmentByResId(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        resID: Int,
        tag: String?
    ) {
        callFragmentByResId(
            fragmentManager = fragmentManager,
            fragment = fragment,
            resID = resID,
            tag = tag,
            setTransactionAttrs = {
                it.setCustomAnimations(
                    R.anim.inbox_top_in, R.anim.inbox_top_out,
                    R.anim.inbox_top_in, R.anim.inbox_top_out
                )
            }
        )
    }

    /**
     * Adds fragment under tag with a back stack entry; setTransactionAttrs runs on the new
     * transaction before the add, which is where callers set animations. There is no state-loss
     * retry here; failures are logged under the tag, or under error when tag is null.
     */
    fun callFragmentByResId(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        resID: Int,
        tag: String?,
        setTransactionAttrs: ((FragmentTransaction) -> Unit)? = null
    ) {
        try {
            fragmentManager.beginTransaction().also { ft -> setTransactionAttrs?.invoke(ft) }
                .also {
                    it.add(resID, fragment, tag)
                    it.addToBackStack(null)
                    it.commit()
                }
        } catch (e: Exception) {
            DebugLog.d(tag ?: "error", e.message ?: "")
        }
    }

    /**
     * Each addItem helper below appends at most one row to the shared list, so the order in which
     * getDataMenuAction calls them is the order shown. Watch has no permission check.
     */
    private fun Activity.addItemWatch(list: ArrayList<MenuActionObject>) {
        list.add(
            MenuActionObject(
                string(R.string.watch),
                R.drawable.ic_watch,
                ActionProfileOption.ACTION_WATCHER_ON
            )
        )
    }

    /**
     * Lookup is added only when the ACL grants full access to the lookup view; a null permission
     * object adds nothing.
     */
    private fun Activity.addItemLookup(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_LOOKUP_VIEW.tag) == true) {
            list.add(
                MenuActionObject(
                    string(R.string.lookup),
                    R.mipmap.action_lookup,
                    ActionProfileOption.ACTION_LOOKUP
                )
            )
        }
    }

    /**
     * Spam row when isSpam is true, unspam otherwise, both behind the spam view permission.
     */
    private fun Activity.addItemSpamUnSpam(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?, isSpam: Boolean = true) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_SPAM_VIEW.tag) == true) {
            list.add(
                MenuActionObject(
                    string(if (isSpam) R.string.spam else R.string.unspam),
                    R.drawable.ic_spam,
                    if (isSpam) ActionProfileOption.ACTION_SPAM else ActionProfileOption.ACTION_UNSPAM
                )
            )
        }
    }

    private fun Activity.addItemShare(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_SHARE_VIEW.tag) == true) {
            list.add(
                MenuActionObject(
                    string(R.string.share),
                    R.drawable.ic_share,
                    ActionProfileOption.ACTION_SHARE
                )
            )
        }
    }

    /**
     * Mark-unread sits behind its own view permission.
     */
    private fun Activity.addItemUnread(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_UNREAD_VIEW.tag) == true) {
            list.add(
                MenuActionObject(
                    string(R.string.mark_unread),
                    R.mipmap.ic_unread,
                    ActionProfileOption.ACTION_MARK_UNREAD
                )
            )
        }
    }

    /**
     * Unsubscribe and resubscribe both need the unsubscribe view permission and an environment
     * flag to be off, so when that flag is on neither row appears.
     */
    private fun Activity.addItemUnSubscribe(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_UNSUBSCRIBE_VIEW.tag) == true && !EnvironmentUtil.isMcHire) {
            list.add(
                MenuActionObject(
                    string(R.string.unsubscribe),
                    R.mipmap.action_unsubscribe,
                    ActionProfileOption.ACTION_UNSUBSCRIBE
                )
            )
        }
    }

    private fun Activity.addItemReSubscribe(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_UNSUBSCRIBE_VIEW.tag) == true && !EnvironmentUtil.isMcHire) {
            list.add(
                MenuActionObject(
                    string(R.string.resubscribe),
                    R.mipmap.action_resubscribe,
                    ActionProfileOption.ACTION_RESUBSCRIBE
                )
            )
        }
    }

    /**
     * Like when isLike, unlike otherwise; no permission check.
     */
    private fun Activity.addItemLikeUnLike(list: ArrayList<MenuActionObject>, isLike: Boolean = true) {
        list.add(
            MenuActionObject(
                string(if (isLike) R.string.like else R.string.unlike),
                R.mipmap.action_like,
                if (isLike) ActionProfileOption.ACTION_LIKE else ActionProfileOption.ACTION_UNLIKE
            )
        )
    }

    /**
     * Archive when isArchive, unarchive otherwise; no permission check.
     */
    private fun Activity.addItemArchiveUnArchive(
        list: ArrayList<MenuActionObject>,
        isArchive: Boolean = true
    ) {
        list.add(
            MenuActionObject(
                string(if (isArchive) R.string.archive else R.string.unarchive),
                R.mipmap.action_archive,
                if (isArchive) ActionProfileOption.ACTION_ARCHIVE else ActionProfileOption.ACTION_UNARCHIVE
            )
        )
    }

    private fun Activity.addItemAttributes(list: ArrayList<MenuActionObject>) {
        list.add(
            MenuActionObject(
                string(R.string.attributes),
                R.drawable.ic_attribute,
                ActionProfileOption.ACTION_ATTRIBUTE
            )
        )
    }

    /**
     * The edit row also carries its option's id, and it is the only row kept in offline mode.
     */
    private fun Activity.addItemEdit(list: ArrayList<MenuActionObject>) {
        list.add(
            MenuActionObject(
                string(R.string.edit),
                R.drawable.ic_edit_campaign,
                ActionProfileOption.ACTION_EDIT_INFO,
                id = ActionProfileOption.ACTION_EDIT_INFO.id
            )
        )
    }

    /**
     * Screen appears only when the caller passes true; getDataMenuAction passes the candidate's
     * showScreenBtn.
     */
    private fun Activity.addItemScreen(list: ArrayList<MenuActionObject>, showOutBound: Boolean) {
        if (showOutBound) {
            list.add(
                MenuActionObject(
                    string(R.string.screen),
                    R.drawable.ic_filter,
                    ActionProfileOption.ACTION_SCREEN
                )
            )
        }
    }

    /**
     * The label comes in already resolved; the phone number travels as the row's fifth argument
     * with null in the fourth.
     */
    private fun addItemCall(list: ArrayList<MenuActionObject>, callText: String, phone: String?) {
        list.add(
            MenuActionObject(
                callText,
                R.mipmap.action_phone,
                ActionProfileOption.ACTION_CALL,
                null,
                phone
            )
        )
    }

    /**
     * The label comes from the candidate's own mobility title resource, so it can differ per
     * candidate.
     */
    private fun Activity.addItemMoveToJob(list: ArrayList<MenuActionObject>, aclPermission: AclPermissionInfo?, candidateDetail: CandidateDetail) {
        if (aclPermission?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_MOBILITY_VIEW.tag) == true) {
            list.add(
                MenuActionObject(
                    string(candidateDetail.getCandidateMobilityTitle()),
                    R.drawable.ic_send,
                    ActionProfileOption.ACTION_MOVE_TO_JOB
                )
            )
        }
    }

    /**
     * Builds the candidate action menu in a fixed order: call, watch, edit, move to job,
     * attributes, lookup, then status-dependent rows, then share and screen. Non-admin results are
     * pruned by company profile options, callBack fires when a watch row survives, and offline
     * mode keeps only edit. Returns null without an activity.
     */
    fun getDataMenuAction(activity: Activity?, isAdmin: Boolean, candidateDetail: CandidateDetail, preferences: AppPreferences?, callBack: (() -> Unit)?): ArrayList<MenuActionObject>? {
        activity ?: return null
        val phone = candidateDetail.formattedNumber ?: ""
        val unsubscribed = candidateDetail.unsubscribed
        val isLive = candidateDetail.isLive
        // A missing status becomes -1, which inboxType sends to its fallback branch.
        val status = candidateDetail.status ?: -1
        val showScreenBtn = candidateDetail.showScreenBtn

        val list: ArrayList<MenuActionObject> = arrayListOf()

        // An unsubscribed candidate gets the inbox type whatever its status.
        val inboxType = inboxType(status, unsubscribed.isTrue)
        val isRead = candidateDetail.read.isTrue
        // Admins see the call row labelled as phone number rather than call.
        val textCall =
            activity.string(
                when (isAdmin) {
                    false -> R.string.call
                    else -> R.string.phone_number
                }
            )
        // isSpam comes from status and drives the spam/unspam choice only for unsubscribed
        // candidates.
        val isSpam = AppParams.MenuItem.isSpam(status)
        val aclPermission = preferences?.getCompanySuper()?.aclPermissionInfo
        // A view-as user takes precedence over the signed-in user when deciding who counts as an
        // admin user.
        val currentUser = (preferences?.viewAsUser?.user ?: preferences?.currentUser?.user)
        val isAdminUser = currentUser?.isAdminUsers == true
        //Default
        if (phone.isNotEmpty() && ActivityUtil.hasCallPhone(activity)) {
            // Call comes first and needs both a number and the device's call capability.
            addItemCall(list, textCall, phone)
        }

        // Watch is offered to non-admins when the company settings report watchers on for this
        // permission set.
        if (!isAdmin) {
            val setting: CompanySettings? = preferences?.getCompanySuper()?.companySettings
            if (setting?.isWatcherOn(aclPermission) == true) {
                activity.addItemWatch(list)
            }
        }
        activity.addItemEdit(list)
        //Move to job goes after edit and before attributes
        val companySetting = preferences?.getCompanySuper()?.companySettings
        // Move to job sits between edit and attributes and is skipped when the candidate reports
        // it hidden for these settings.
        if (!candidateDetail.isHiddenMoveToJob(companySetting).isTrue) {
            activity.addItemMoveToJob(list, aclPermission, candidateDetail)
        }

        activity.addItemAttributes(list)
        activity.addItemLookup(list, aclPermission)
        //END Default

        if (isLive.isTrue) {// Is live not involved with unsubscribe
            // For live candidates unsubscribe state is ignored: non-admins get unread when read,
            // then spam, and everyone gets share.
            if (!isAdmin) {
                if (isRead) {
                    activity.addItemUnread(list, aclPermission)
                }
                activity.addItemSpamUnSpam(list, aclPermission)
            }
            activity.addItemShare(list, aclPermission)
        } else {

            // Non-live, non-admin: the rows depend on unsubscribed state and inbox type.
            if (!isAdmin) {
                if (isRead) {
                    activity.addItemUnread(list, aclPermission)
                }
                // Unsubscribed candidates get like and archive unless candidate journey is on,
                // then resubscribe and a spam row.
                if (unsubscribed.isTrue) {
                    val isCandidateJourney =
                        candidateDetail.company?.candidateJourneyOn.isTrue
                    if (!isCandidateJourney) {
                        activity.addItemLikeUnLike(list)
                        activity.addItemArchiveUnArchive(list)
                    }

                    activity.addItemReSubscribe(list, aclPermission)
                    // Passing !isSpam flips the row, so a candidate whose status already counts as
                    // spam is offered unspam.
                    activity.addItemSpamUnSpam(list, aclPermission, !isSpam)
                } else {
                    // Subscribed candidates get unsubscribe first, then like/archive and spam rows
                    // picked by inbox type.
                    activity.addItemUnSubscribe(list, aclPermission)

                    val isCandidateJourney =
                        candidateDetail.company?.candidateJourneyOn.isTrue
                    if (!isCandidateJourney) {
                        // In archive the archive row becomes unarchive; in like the like row
                        // becomes unlike and moves after archive; schedule adds neither. For
                        // example status 3 with candidate journey off yields like then unarchive.
                        when (inboxType) {
                            AppParams.MenuItem.MENU_INBOX.value, AppParams.MenuItem.MENU_INCOMPLETE.value,
                            AppParams.MenuItem.MENU_SPAM.value, AppParams.MenuItem.MENU_UNSUBSCRIBED.value -> {
                                activity.addItemLikeUnLike(list)
                                activity.addItemArchiveUnArchive(list)
                            }
                            AppParams.MenuItem.MENU_ARCHIVE.value -> {
                                activity.addItemLikeUnLike(list)
                                activity.addItemArchiveUnArchive(list, false)
                            }
                            AppParams.MenuItem.MENU_LIKE.value -> {
                                activity.addItemArchiveUnArchive(list)
                                activity.addItemLikeUnLike(list, false)
                            }
                        }
                    }

                    // Schedule and the other listed types get spam, the spam type gets unspam, and
                    // any type outside both lists adds no spam row.
                    when (inboxType) {
                        AppParams.MenuItem.MENU_SCHEDULE.value, AppParams.MenuItem.MENU_INBOX.value, AppParams.MenuItem.MENU_LIKE.value,
                        AppParams.MenuItem.MENU_ARCHIVE.value, AppParams.MenuItem.MENU_INCOMPLETE.value, AppParams.MenuItem.MENU_UNSUBSCRIBED.value -> {
                            activity.addItemSpamUnSpam(list, aclPermission)
                        }
                        AppParams.MenuItem.MENU_SPAM.value -> {
                            activity.addItemSpamUnSpam(list, aclPermission, false)
                        }
                    }
                }
                // Share then screen close the non-admin list.
                activity.addItemShare(list, aclPermission)
                activity.addItemScreen(list, showScreenBtn.isTrue)
            } else {
                // Non-live admins get only share after the default rows.
                activity.addItemShare(list, aclPermission)
            }
        }

        // Either the isAdmin argument or an admin current user bypasses the company's profile
        // option filter.
        var listTmp: List<MenuActionObject> = when {
            isAdmin || isAdminUser -> list
            else -> getProfileOptions(preferences, list)
        }

        // The callback runs after filtering, so a watch row removed by profile options does not
        // trigger it.
        if (listTmp.any { it.isWatch }) {
            callBack?.invoke()
        }

        // Offline mode strips every row except edit, after the callback has already been decided.
        if (EnvironmentUtil.isOfflineModeStarted) {
            listTmp = listTmp.filter { it.actionData == ActionProfileOption.ACTION_EDIT_INFO }
        }

        // A result that is not an ArrayList turns into null through this safe cast.
        return listTmp as? ArrayList<MenuActionObject>
    }

    /**
     * Drops from profileOptions every row whose action name matches an option in the company's
     * selected set. candidateProfileOption chooses that set: blank selects nothing, "0" selects
     * every default option, and a comma list selects the defaults whose id appears in it. Without
     * company settings the set is empty.
     */
    fun getProfileOptions(preferences: AppPreferences?, profileOptions: List<MenuActionObject>): List<MenuActionObject> {
        val options =
            preferences?.getCompanySuper()?.companySettings?.let { settings ->
                when {
                    settings.candidateProfileOption.isNullOrBlank() -> listOf()
                    settings.candidateProfileOption == "0" -> settings.defaultCandidateProfileOptions
                    else ->
                        settings.candidateProfileOption?.split(",")?.let { candidateProfileOptions ->
                            settings.defaultCandidateProfileOptions?.mapNotNull { options -> if (candidateProfileOptions.contains(options.id?.toString())) options else null }
                        }
                }
            } ?: listOf()
        // E.g. with candidateProfileOption "3,7" the defaults with id 3 or 7 are selected and any
        // row sharing their action name is dropped; ids are compared as exact strings after a
        // plain split, so " 7" would not match 7.
        return profileOptions.mapNotNull {
            if (options.none { opt -> opt.actionName == it.actionData?.actionName }) it else null
        }
    }

    /**
     * Returns the index of the first candidate with this profile id; a null or 0 id returns -1
     * without searching, as does no match.
     */
    fun positionByCandidateProfileID(list: List<CandidateDetail>, candidateProfileID: Long?): Int {
        candidateProfileID ?: return -1
        return when {
            candidateProfileID != 0L -> list.indexOfFirst { it.candidateProfileId == candidateProfileID }
            else -> -1
        }
    }

    /**
     * Matches either the string id read as a long, with 0L passed to toLongSafe as its fallback,
     * or the numeric longId; returns -1 when nothing matches.
     */
    fun positionByLeadID(list: List<CandidateDetail>, currentLeadId: Long): Int {
        return list.indexOfFirst {
            it.id.toLongSafe(0L) == currentLeadId || it.longId == currentLeadId
        }
    }

    /**
     * Returns the index of the row with the same userID, falling back to 0 when there is no match,
     * an empty list or a null target, so a miss looks the same as the first row.
     */
    fun positionRoleChatByID(list: List<RoleChatObject>, roleChatObject: RoleChatObject?): Int {
        val pos = list.indexOfFirst {
            roleChatObject != null && it.userID == roleChatObject.userID
        }
        return if (pos >= 0) pos else 0
    }

    /**
     * Attaches the adapter with a vertical, top-to-bottom linear layout; a null RecyclerView
     * leaves everything unattached.
     */
    fun loadRoleChat(context: Context, recyclerView: RecyclerView?, roleChatAdapter: RoleChatAdapter) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = roleChatAdapter
    }

    /**
     * Maps a candidate status to a menu value: 1 like, 2 inbox, 3 archive, 4 incomplete, 5 spam, 8
     * schedule. unsub overrides every status to inbox, and any other status returns the literal 2.
     */
    fun inboxType(status: Int, unsub: Boolean): Int {
        if (unsub) {
            return AppParams.MenuItem.MENU_INBOX.value
        }
        return when (status) {
            1 -> AppParams.MenuItem.MENU_LIKE.value
            2 -> AppParams.MenuItem.MENU_INBOX.value
            3 -> AppParams.MenuItem.MENU_ARCHIVE.value
            4 -> AppParams.MenuItem.MENU_INCOMPLETE.value
            5 -> AppParams.MenuItem.MENU_SPAM.value
            8 -> AppParams.MenuItem.MENU_SCHEDULE.value
            else -> 2
        }
    }

    /**
     * Same status codes as inboxType mapped to display names; unknown codes and a null context
     * give an empty string.
     */
    fun inboxTypeName(context: Context?, status: Int): String {
        context ?: return ""
        return when (status) {
            1 -> context.string(R.string.like)
            2 -> context.string(R.string.inbox)
            3 -> context.string(R.string.archived)
            4 -> context.string(R.string.incomplete)
            5 -> context.string(R.string.spam)
            8 -> context.string(R.string.schedule)
            else -> ""
        }
    }

    /**
     * Maps source codes 1 to 10, 13 and 14 to labels; 11, 12 and any other code give an empty
     * string. The nullable context is handed straight to the string extension.
     */
    fun sourceNameByType(context: Context?, type: Int): String {
        return when (type) {
            1 -> context.string(R.string.text_messaging)
            2 -> context.string(R.string.conversation_widget)
            3 -> context.string(R.string.personal_site)
            4 -> context.string(R.string.company_site)
            5 -> context.string(R.string.embedded_conversation)
            6 -> context.string(R.string.knowledge_base_widget)
            7 -> context.string(R.string.schedule_site)
            8 -> context.string(R.string.employee_referral_program)
            9 -> context.string(R.string.manually_added)
            10 -> context.string(R.string.facebook)
            13 -> context.string(R.string.outbound)
            14 -> context.string(R.string.wechat)
            else -> ""
        }
    }

    /**
     * On API 30 and above the root view is padded at the bottom by the keyboard height from the
     * insets; below that the window's soft input mode is set to adjust resize instead.
     */
    fun setSoftInputAdjustResize(window: Window?, rootView: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView?.setOnApplyWindowInsetsListener { v, insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                    // Padding on the other three sides is set to 0 on every inset pass.
                    v.setPadding(0, 0, 0, imeInsets.bottom)
                    insets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
                }
                // The insets are returned unconsumed, so children still receive them.
                insets
            }
        } else {
            @Suppress("DEPRECATION")
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Detaches frg from the activity's manager: its view is torn down but it stays managed and can
     * be reattached. The left-to-right animations are set; errors, including a saved state, are
     * only logged.
     */
    fun detachFragment(activity: MainActivity?, frg: Fragment?) {
        if (frg != null) {
            try {
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        R.anim.enter_from_left,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                }?.also {
                    it.detach(frg)?.commit()
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }

        }
    }

    /**
     * The three builders below start a child transaction with preset animations and return null
     * without a parent, so detachFragmentInsideDialog can chain on the result.
     */
    private fun zoomInOut(parentFrag: Fragment?): FragmentTransaction? {
        return parentFrag?.childFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.zoom_in, R.anim.zoom_in, R.anim.zoom_in, R.anim.zoom_in)
        }
    }

    private fun leftRight(parentFrag: Fragment?): FragmentTransaction? {
        return parentFrag?.childFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.enter_from_left,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }

    private fun noEffect(parentFrag: Fragment?): FragmentTransaction? {
        return parentFrag?.childFragmentManager?.beginTransaction()
    }

    /**
     * Detaches frg from the parent's child manager with the chosen effect: the default RIGHT_LEFT
     * uses the leftRight builder, ZOOM_IN_OUT the zoom one, and any other effect no animation. A
     * null parent or frg does nothing.
     */
    fun detachFragmentInsideDialog(
        parentFrag: Fragment?,
        frg: Fragment?,
        effect: EffectFragment = EffectFragment.RIGHT_LEFT
    ) {
        if (frg != null) {
            try {
                when (effect) {
                    EffectFragment.ZOOM_IN_OUT -> zoomInOut(parentFrag)
                    EffectFragment.RIGHT_LEFT -> leftRight(parentFrag)
                    else -> noEffect(parentFrag)
                }?.also {
                    it.detach(frg)?.commit()
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }

        }
    }

    /**
     * Returns the last fragment in the activity's list that is both added and visible, the most
     * recently added one on screen; null when none qualify or the activity is not a
     * FragmentActivity.
     */
    fun getCurrentFragment(activity: Activity?): Fragment? {
        try {
            val fragmentList = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            return fragmentList?.lastOrNull { top -> top.isVisible && top.isAdded }
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong when show popup on tablet! cause: ${e.message}"
            )
        }
        return null
    }

    /**
     * Picks the most recently added BaseDialogBackupFragment among the MainActivity's top-level
     * fragments; other activities give null.
     */
    fun getLastedDialogFragment(activity: Activity?): Fragment? {
        try {
            activity ?: return null
            return when (activity) {
                is MainActivity -> activity.supportFragmentManager.fragments.mapNotNull {
                    return@mapNotNull if (it is BaseDialogBackupFragment) it else null
                }.lastOrNull()
                else -> null
            }
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong when show popup on tablet! cause: ${e.message}"
            )
        }

        return null
    }

    /**
     * Same search for the newest BottomSheetFragment.
     */
    fun getLastedBottomSheetFragment(activity: Activity?): Fragment? {
        try {
            activity ?: return null
            return when (activity) {
                is MainActivity -> activity.supportFragmentManager.fragments.mapNotNull {
                    return@mapNotNull if (it is BottomSheetFragment) it else null
                }.lastOrNull()
                else -> null
            }
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong when show popup on tablet! cause: ${e.message}"
            )
        }

        return null
    }

    /**
     * Goes one level down: the last child of the last top-level fragment, or null if either level
     * is empty.
     */
    fun getLastedFragment(activity: Activity?): Fragment? {
        try {
            activity ?: return null
            return when (activity) {
                is MainActivity -> activity.supportFragmentManager.fragments.lastOrNull()?.childFragmentManager?.fragments?.lastOrNull()
                else -> null
            }
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong when show popup on tablet! cause: ${e.message}"
            )
        }
        return null
    }

    /**
     * Last fragment in the given manager, or null for a null manager or an empty list.
     */
    fun getLastedChildFragment(frg: FragmentManager?): Fragment? {
        try {
            frg ?: return null
            return frg.fragments.lastOrNull()
        } catch (e: Exception) {
            DebugLog.d(
                "GET_CURRENT_FRAGMENT_ERROR",
                "Have something wrong when show popup on tablet! cause: ${e.message}")
        }
        return null
    }

    /**
     * Resolves the fragment that owns frameLayout's view; findFragment throws when the view is not
     * tied to a fragment, and that is caught and turned into null.
     */
    fun <F : Fragment> findFragment(frameLayout: FrameLayout?): F? {
        try {
            frameLayout ?: return null
            return frameLayout.findFragment<F>()
        } catch (e: Exception) {
            DebugLog.d(
                "FIND_FRAGMENT_ERROR",
                e.message ?: ""
            )
        }
        return null
    }

    /**
     * On a tablet MainActivity the dialog is shown as a floating dialog on the support manager;
     * otherwise it is added into resID with a slide-up animation and a back stack entry through
     * callSlideUpFragmentByResId.
     */
    fun callFragmentByDevice(
        context: Context?,
        activity: MainActivity?,
        dialogFragment: DialogFragment?,
        resID: Int
    ) {
        if (activity != null && activity.isTablet) {
            activity.supportFragmentManager?.let { fm ->
                dialogFragment?.show(fm, dialogFragment.tag)
            }
        } else {
            (dialogFragment as? Fragment)?.also {
                callSlideUpFragmentByResId(context, it, resID)
            }
        }
    }

    /**
     * Clears the activity's manager by popping the back stack and removing each top-level fragment
     * in its own transaction; an IllegalStateException for one fragment is logged and the loop
     * moves on.
     */
    fun removeAllFragment(activity: MainActivity?) {
        activity ?: return
        val fm = activity.supportFragmentManager
        val listFragment = fm.fragments
        for (fragment in listFragment) {
            try {
                // One pop is requested per back stack entry counted at that moment; popping is
                // asynchronous, so the count does not drop until the manager runs the queued pops.
                repeat(fm.backStackEntryCount) {
                    popBackStack(fm, null, null)
                }
                // Each removal uses a plain commit, so once state is saved it throws and that
                // fragment stays.
                fm.beginTransaction().remove(fragment).commit()
            } catch (e: IllegalStateException) {
                DebugLog.logErrorMsg(e.message)
            }
        }
    }

}
