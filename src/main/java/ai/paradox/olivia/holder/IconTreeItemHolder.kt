/*
 * Builds the row view for one location node in a tree view. The row shows the node's name,
 * highlighted against a search key when one is given, plus an icon chosen from the node type and
 * an optional checkbox. An IconTreeItem wraps a ListArea and is the node value that createNodeView
 * reads. Ticking the checkbox marks the node, then walks up with selectParent and down with
 * selectChildren through the tree view so ancestors and descendants follow. toggle and
 * toggleSelectionMode reuse the binding that createNodeView stores, so they change nothing before
 * it runs.
 */
package ai.paradox.olivia.holder

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.custom.treeview.TreeNode
import ai.paradox.olivia.databinding.TreeViewIconNodeBinding
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.app.Activity
import android.view.View
import android.widget.TextView

class IconTreeItemHolder constructor(
    activity: Activity,
    private val isShowCheckbox: Boolean,
    private val nodeListener: NodeListener?
) :
    TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem?>(activity) {
    private var binding: TreeViewIconNodeBinding? = null
    override fun createNodeView(node: TreeNode?, value: IconTreeItem?): View? {
        binding = TreeViewIconNodeBinding.inflate(layoutInflater)
        // nodeValueTemp holds the node type as text; the icon checks below and toggle both search
        // this text for the type ordinals.
        binding?.nodeValueTemp?.text = value?.nameTemp?.toString() ?: ""
        val name = value?.name ?: ""
        if (!value?.keySearch.isNullOrEmpty()) {
            value?.keySearch?.let {
                binding?.nodeValue?.setText(
                    WordUtils.highlightText(
                        context,
                        it, name, R.color.colorMenuInbox
                    ), TextView.BufferType.SPANNABLE
                )
            }

        } else {
            binding?.nodeValue?.text =name

        }
        // A node without an active-job-location flag counts as active
        var isActiveJobLocation = value?.listArea?.isActiveJobloc?.let { Util.isTrue(it) } ?: true
        ViewUtil.enDisable(binding?.nodeValue, isActiveJobLocation)
        ViewUtil.enDisable(binding?.arrowIcon, isActiveJobLocation)
        // Only the location type is compared exactly; the unassigned and remote checks are
        // case-insensitive substring tests on the type text.
        if (value != null && value.type == AppParams.LocationNode.LOCATION_NODE.ordinal) {
            binding?.arrowIcon?.setImageResource(R.mipmap.location_tree_view)
        } else if (binding?.nodeValueTemp?.text?.toString()
                ?.contains(AppParams.LocationNode.UNASSIGNED_NODE.ordinal.toString(), true) == true
        ) {
            binding?.arrowIcon?.setImageResource(R.drawable.ic_unassign)
        } else if (binding?.nodeValueTemp?.text?.toString()
                ?.contains(AppParams.LocationNode.REMOTE_NODE.ordinal.toString(), true) == true
        ) {
            binding?.arrowIcon?.setImageResource(R.drawable.ic_remote)
        }
        // An inactive location always ends with the lock icon, replacing any type icon chosen
        // above.
        if (!isActiveJobLocation){
            binding?.arrowIcon?.setImageResource(R.drawable.ic_locked)
        }
        binding?.cBLocation?.setOnClickListener {
            val isSelect = binding?.cBLocation?.isChecked == true
            node?.isSelected = isSelect
            // Only a parent that has a value is re-evaluated, so a root without a value is never
            // selected.
            if (node?.parent?.value != null) {
                selectParent(node)
            }
            // Above 30 children the listener is called first, then the whole subtree is set to the
            // new state.
            if (node?.children != null && node?.children?.size!!>0){
                if (node?.children?.size!! > 30){
                    nodeListener?.clickNode(node)
                }
                selectChildren(node, isSelect)
            }
        }
        binding?.cBLocation?.setVisible(isShowCheckbox)
        // The selected marker appears only when checkboxes are hidden and the node is selected.
        binding?.nodeSelected?.setVisible(node?.isSelected==true&&!isShowCheckbox)
        return binding?.root
    }

    class IconTreeItem(listArea: ListArea, keySearch: String) {
        var listArea = listArea
        var keySearch = keySearch

        var name: String? = listArea.name
        var type: Int = listArea.type ?: 0
        /**
         * Copies the type again; createNodeView shows this copy in nodeValueTemp.
         */
        var nameTemp: Int = listArea.type ?: 0

        // checkbox
        var isSelected = listArea.isSelected
    }

    /**
     * Depth-first: each child is set through the tree view before its own subtree, so every
     * descendant ends with the same state.
     */
    private fun selectChildren(parent: TreeNode?, isChecked: Boolean) {
        val children = parent?.children
        if (children != null && children.size > 0) {
            for (treeNode in children) {
                treeView?.selectNode(treeNode, isChecked)
                selectChildren(treeNode, isChecked)
            }
        }
    }

    /**
     * The parent is checked only if every child is selected. For example, with two of three
     * children selected the parent is unchecked. The walk then repeats one level up until a parent
     * has no value.
     */
    private fun selectParent(node: TreeNode?) {
        val parentModel = node?.parent?.value
        if (node != null && parentModel != null) {
            val parentChildren: MutableList<TreeNode> = node.parent?.children ?: mutableListOf()
            var isChecked = true
            for (m in parentChildren) {
                if (!m.isSelected) {
                    isChecked = false
                    break
                }
            }
            node.parent?.let {
                treeView?.selectNode(
                    it, isChecked
                )
            }
            selectParent(node.parent)
        }
    }

    override fun toggle(active: Boolean) {// option fix icon unassign , remote
        // The empty branches keep the type icon. A null binding or text also compares as not false
        // and lands here, so nothing changes. Only rows whose type text contains none of the three
        // ordinals get the open or close arrow.
        if (binding?.nodeValueTemp?.text?.toString()
                ?.contains(AppParams.LocationNode.LOCATION_NODE.ordinal.toString(), false) != false
        ) {
        } else if (binding?.nodeValueTemp?.text?.toString()?.contains(
                AppParams.LocationNode.UNASSIGNED_NODE.ordinal.toString(),
                false
            ) != false
        ) {
        } else if (binding?.nodeValueTemp?.text?.toString()
                ?.contains(AppParams.LocationNode.REMOTE_NODE.ordinal.toString(), false) != false
        ) {
        } else {
            binding?.arrowIcon?.setImageResource(if (active) R.mipmap.ic_open_tree else R.mipmap.ic_close_tree)
        }
    }

    override fun toggleSelectionMode(editModeEnabled: Boolean) {
        // Reads the selection from mNode, the node this holder was bound to.
        binding?.cBLocation?.isChecked = mNode?.isSelected ?: false
    }

    /**
     * Receives the node whose checkbox was ticked when it has more than 30 children.
     */
    interface NodeListener {
        fun clickNode(treeNode: TreeNode?)
    }

}
