package ai.paradox.olivia.custom.treeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Node of an AndroidTreeView: a value, its children, and the holder that draws its row.
 */
class TreeNode(val value: Any?) {

    companion object {
        /**
         * The invisible top of a tree; its children are the first rows shown.
         */
        fun root() = TreeNode(null)
    }

    val children: MutableList<TreeNode> = mutableListOf()
    var parent: TreeNode? = null
        private set
    var isSelected = false
    var isExpanded = false
    var viewHolder: BaseNodeViewHolder<*>? = null
        private set

    fun setViewHolder(viewHolder: BaseNodeViewHolder<*>?): TreeNode {
        this.viewHolder = viewHolder
        viewHolder?.mNode = this
        return this
    }

    fun addChild(child: TreeNode): TreeNode {
        child.parent = this
        children.add(child)
        return this
    }

    fun addChildren(vararg nodes: TreeNode): TreeNode = addChildren(nodes.asList())

    fun addChildren(nodes: Collection<TreeNode>): TreeNode {
        nodes.toList().forEach { addChild(it) }
        return this
    }

    /**
     * Told of a tap on a row (isCheck null) or of a change of a node's selection (isCheck its new
     * state); enableSelection tells whether the tree shows check boxes.
     */
    fun interface TreeNodeClickListener {
        fun onClick(node: TreeNode?, value: Any?, isCheck: Boolean?, enableSelection: Boolean?)
    }

    /**
     * Makes the row of a node of value type [E].
     */
    abstract class BaseNodeViewHolder<E>(protected val context: Context) {
        var treeView: AndroidTreeView? = null
            internal set
        var mNode: TreeNode? = null
            internal set

        protected val layoutInflater: LayoutInflater
            get() = LayoutInflater.from(context)

        abstract fun createNodeView(node: TreeNode?, value: E): View?

        /** The node was expanded (true) or collapsed (false). */
        open fun toggle(active: Boolean) {}

        /** Selection mode changed, or the node's selection was set by the tree. */
        open fun toggleSelectionMode(editModeEnabled: Boolean) {}

        @Suppress("UNCHECKED_CAST")
        internal fun createView(node: TreeNode): View? = createNodeView(node, node.value as E)
    }
}
