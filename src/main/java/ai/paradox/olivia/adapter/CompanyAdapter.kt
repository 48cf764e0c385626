/*
 * Lists the companies the user can switch to, moving the current company to the top and marking it
 * with a check image. Companies without permission are greyed and given a lock icon. Each incoming
 * list goes through addSelectedCompanyToTop, then cloneList, then submitList, which copies it into
 * a new ArrayList before ListAdapter diffs it with Company.DIFF_CALLBACK. Taps look the item up in
 * currentList at layoutPosition and reach the ItemClickListener only when hasPermission reads
 * true.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.removeDrawable
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemCompanyBinding
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * currentCompany is kept so onBindViewHolder can mark the selected row by id, and setDataChange
 * replaces it.
 */
class CompanyAdapter constructor(listCompany: List<Company>, private val context: Context, private var currentCompany: Company?) :
    ListAdapter<Company, CompanyAdapter.MenuViewHolder>(Company.DIFF_CALLBACK) {

    private var clickListener: ItemClickListener? = null

    init {
        submitList(cloneList(addSelectedCompanyToTop(currentCompany, listCompany)))
    }

    /**
     * Sets the new current company first, then reorders, clones and submits the list the same way
     * the init block does.
     */
    fun setDataChange(listCompany: List<Company>, currentCompany: Company?) {
        this.currentCompany = currentCompany
        submitList(cloneList(addSelectedCompanyToTop(currentCompany, listCompany)))
    }

    /**
     * Keeps only entries whose clone() result is a Company. clone() runs twice per kept item, once
     * for the type check and once for the copy that is added. A null list gives an empty list.
     */
    private fun cloneList(list: List<Company>?): List<Company> {
        val newList: MutableList<Company> = ArrayList(list?.size ?: 0)
        list?.forEach { item ->
            if (item.clone() is Company)
                newList.add(item.clone() as Company)
        }
        return newList
    }

    /**
     * Any non-null list is wrapped in a new ArrayList, so later changes to the caller's list
     * object do not alter currentList. null is passed through unchanged.
     */
    override fun submitList(list: List<Company>?) {
        return super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            ItemCompanyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Ids are plain positions, so they follow the row's place and not the company.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MenuViewHolder(val binding: ItemCompanyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // One listener is set per holder when it is created, and the company is looked up at
            // click time instead of bind time.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = layoutPosition
            // Stops when Util.checkPositionInList rejects layoutPosition against currentList.
            if (!Util.checkPositionInList(position, currentList))
                return

            val menuItem = currentList[position]
            // hasPermission is turned into a string for Util.isTrue. A company that fails this
            // check is still shown, but tapping it does nothing.
            if (Util.isTrue(menuItem.hasPermission?.toString())) {
                clickListener?.onItemCompanyMenuClick(view, menuItem)
            }
        }
    }

    // Moves the company matching the current one (same id and name) to the front of the list
    private fun addSelectedCompanyToTop(
        currentCompany: Company?,
        listCompany: List<Company>
    ): List<Company> {
        // Works on a mutable copy, so the caller's listCompany keeps its order.
        val tempAccounts =
            listCompany.toMutableList()
        var index = 0
        // selectedCompany starts as a fresh Company(), and the move below happens only if its id
        // is non-null after the search.
        var selectedCompany = Company()
        if (tempAccounts.size > 0) {
            if (currentCompany != null) {
                for (i in listCompany.indices) {
                    if (listCompany[i].id == currentCompany.id) {
                        // Id and a non-null equal name must both match, and the first such entry
                        // wins. Example: current (7,"Acme") in [(3,"B"),(7,"Acme")] gives index 1,
                        // and the result is [(7,"Acme"),(3,"B")].
                        if (listCompany[i].name != null && listCompany[i].name == currentCompany.name) {
                            selectedCompany = listCompany.get(i)
                            index = i;
                            break
                        }
                    }
                }
            }
            if (selectedCompany.id != null) {
                tempAccounts.removeAt(index)
                tempAccounts.add(0, selectedCompany)
            }
        }
        return tempAccounts
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Skips binding for an empty list or a position outside itemCount.
        if (currentList.isEmpty() || position < 0 || position >= itemCount)
            return

        val menuItem = currentList[position]
        val hasPermission = menuItem.hasPermission.isTrue()

        holder.binding.tvCompanyName.apply {
            text = menuItem.accountName
            // Margins and any drawable are reset on every bind, because a recycled holder may
            // still carry the lock icon of a locked company.
            setMarginLayouts(8f, 0f, 30f)
            removeDrawable()
        }

        // The selected row is matched by id alone, unlike addSelectedCompanyToTop, which also
        // compares names. It always gets the light text colour, whatever its permission.
        if (currentCompany?.id == menuItem.id) {
            holder.binding.imgSelected.visible()
            holder.binding.tvCompanyName.setTextColor(context.color(R.color.colorLightText))
        } else {
            holder.binding.imgSelected.gone()
            holder.binding.tvCompanyName.apply {
                if (hasPermission)
                    setTextColor(context.color(R.color.colorLightText))
                else {
                    setTextColor(context.color(R.color.colorNoChat))
                    // Puts the lock icon on the right in the same colour as the greyed text.
                    Util.setVectorForPreLollipopTextView(this, R.drawable.ic_locked_15, context,
                        AppParams.Direction.RIGHT.ordinal, 10, true, R.color.colorNoChat)
                }
                // Only rows that are not selected set this typeface, and it is loaded from assets
                // on each bind.
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf"), Typeface.NORMAL)
            }
        }

    }

    override fun getItemCount(): Int = currentList.size

    interface ItemClickListener {
        fun onItemCompanyMenuClick(view: View?, company: Company?)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        clickListener = itemClickListener
    }
}
