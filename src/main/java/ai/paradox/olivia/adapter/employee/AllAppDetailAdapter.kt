/*
 * Draws one grid tile per MenuSection, showing its name. The section key is looked up in
 * Menu.AllAppType to pick the icon, icon tint, background tint and shadow tint.
 */
package ai.paradox.olivia.adapter.employee

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.databinding.ItemAllAppDetailBinding
import ai.paradox.olivia.model.menu.MenuSection
import android.view.LayoutInflater
import android.view.ViewGroup

class AllAppDetailAdapter() : BaseAdapter<MenuSection>() {

    inner class AllAppViewHolder(private val binding: ItemAllAppDetailBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: MenuSection) {
            binding.tvName.text = data.name
            // A null key is looked up as -1. When no type matches, the icon resource falls back to
            // 0 and the tint to colorWhite.
            val typeResponse = Menu.AllAppType.getItem(data.key ?: -1)
            binding.imgIcon.setImageResource(typeResponse?.iconResId ?: 0)
            binding.imgIcon.fillColor(itemContext, typeResponse?.iconColorResId ?: R.color.colorWhite)
            // The background and shadow tints are applied only when the matched type defines them.
            typeResponse?.resBgColor?.let { binding.viewContent.setBackgroundTint(it) }
            typeResponse?.resShadow?.let { binding.viewShadow.setBackgroundTint(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAllAppDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllAppViewHolder(binding)
    }
}
