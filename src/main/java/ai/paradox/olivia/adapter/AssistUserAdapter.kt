/*
 * Lists CandidateDetail users with an avatar, a name, a phone number or email, and an optional
 * check mark, and reports taps through AssistUserListener. Rows come from ListAdapter's
 * currentList, diffed with CandidateDetail.DIFF_CALLBACK. The constructor and the one-argument
 * setDataChange rebuild each item through a JSON round trip before submitting. Every submitList
 * call is wrapped in a new ArrayList. The single mIsSelected flag applies to all rows at once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemViewAsUserBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang.StringUtils

class AssistUserAdapter(list: MutableList<CandidateDetail>, isSelected: Boolean) : ListAdapter<CandidateDetail, AssistUserAdapter.AssistUserHolder>(CandidateDetail.DIFF_CALLBACK) {

  private var mAssistUserListener: AssistUserListener? = null
  /**
   * One flag for the whole list, not per row: when true, every row shows the check icon.
   */
  private var mIsSelected = isSelected

  init {
    submitList(cloneList(list))
  }

  fun setDataChange(list: MutableList<CandidateDetail>) {
    submitList(cloneList(list))
  }

  fun setDataChange(list: MutableList<CandidateDetail>, isSelected: Boolean) {
    mIsSelected = isSelected
    // This overload skips the JSON copy; only the outer list is copied, by submitList. The diff
    // does not see the flag, so every row is rebound.
    submitList(list)
    notifyDataSetChanged()
  }

  /**
   * Serialises each item with toJson and parses it back with JsonUtil.toObject. A result that is
   * not a CandidateDetail, including null, is skipped, so the returned list can be shorter than
   * the input.
   */
  private fun cloneList(list: List<CandidateDetail>): MutableList<CandidateDetail> {
    val listClone = mutableListOf<CandidateDetail>()
    list.forEach {
      val jsonObj = it.toJson()
      val obj = JsonUtil.toObject<CandidateDetail>(jsonObj)
      if (obj is CandidateDetail) {
        listClone.add(obj)
      }
    }
    return listClone
  }

  override fun submitList(list: MutableList<CandidateDetail>?) {
    // ListAdapter ignores a submit of the list instance it already holds, so wrapping makes each
    // call a distinct instance. Null clears the adapter.
    super.submitList(if (list != null) ArrayList(list) else null)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistUserHolder {
    val binding = ItemViewAsUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AssistUserHolder(binding)
  }

  override fun onBindViewHolder(holder: AssistUserHolder, position: Int) {
    if (Util.checkPositionInList(position, currentList)) {
      val data = currentList[position]
      // fromHtml turns any HTML markup in the name into plain text; a null name becomes empty.
      val name  = WordUtils.fromHtml(data.name ?: "").toString()
      var description = data.formattedNumber ?: ""
      // Falls back to email when formattedNumber is null or empty; if both are null, the
      // description is empty.
      if (StringUtils.isEmpty(description)) {
        description = data.email ?: ""
      }
      holder.binding.acAvatar.setView(Avatar(name, "", background = R.drawable.bg_circle))
      holder.binding.tvViewAsUserName.text = name
      if(mIsSelected) {
        holder.binding.imgViewAsUserView.setImageResource(R.drawable.ic_check_location)
        holder.binding.imgViewAsUserView.visibility = View.VISIBLE
      } else {
        // GONE rather than INVISIBLE, so the icon's space collapses on unselected lists.
        holder.binding.imgViewAsUserView.visibility = View.GONE
      }
      Util.checkNullSetText(holder.binding.tvViewAsUserDescription, description)
    }
  }

  override fun getItemCount() = currentList.size

  inner class AssistUserHolder(val binding: ItemViewAsUserBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setOnClickListener {
        it.apply {
          val pos = layoutPosition
          // The position is read at tap time and checked against currentList, because the list may
          // have changed since the row was bound.
          if (Util.checkPositionInList(pos, currentList)) {
            mAssistUserListener?.onUserClick(currentList[pos])
          }
        }
      }
    }
  }

  fun setAssistUserListener(assistUserListener: AssistUserListener) {
    mAssistUserListener = assistUserListener
  }

  interface AssistUserListener {
    fun onUserClick(candidateDetail: CandidateDetail)
  }

  /**
   * IDs equal the adapter position, so an item's ID changes whenever it moves.
   */
  override fun getItemId(position: Int) = position.toLong()
}
