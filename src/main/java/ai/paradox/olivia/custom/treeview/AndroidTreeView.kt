package ai.paradox.olivia.custom.treeview

import ai.paradox.olivia.holder.IconTreeItemHolder

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Expandable tree of TreeNodes under [root]: each node's row is made by its holder, and the rows
 * of its children are shown below it, indented, while it is expanded. A tap on a row with children
 * expands or collapses it; every tap is reported to the node click listener.
 */
class AndroidTreeView(private val context: Context, private val root: TreeNode) {

    private var isSelectionModeEnabled = false
    private var useDefaultAnimation = false
    private var containerStyle = 0
    private var nodeClickListener: TreeNode.TreeNodeClickListener? = null
    private val nodeRows = HashMap<TreeNode, NodeRow>()

    private class NodeRow(val container: LinearLayout, val childrenContainer: LinearLayout)

    fun setSelectionModeEnabled(selectionModeEnabled: Boolean) {
        isSelectionModeEnabled = selectionModeEnabled
        nodeRows.keys.forEach { it.viewHolder?.toggleSelectionMode(selectionModeEnabled) }
    }

    fun setDefaultAnimation(defaultAnimation: Boolean) {
        useDefaultAnimation = defaultAnimation
    }

    /** Style (e.g. an indent) of the containers of children rows. */
    fun setDefaultContainerStyle(style: Int) {
        containerStyle = style
    }

    fun setDefaultNodeClickListener(listener: TreeNode.TreeNodeClickListener) {
        nodeClickListener = listener
    }

    /**
     * The tree's view, made on first read.
     */
    val view: View by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.children.forEach { addView(makeRow(it)) }
        }
    }

    private fun makeRow(node: TreeNode): View {
        val holder = node.viewHolder
        holder?.treeView = this
        val nodeView = holder?.createView(node) ?: View(context)
        val childrenContainer = LinearLayout(
            if (containerStyle != 0) ContextThemeWrapper(context, containerStyle) else context,
            null, 0
        ).apply {
            orientation = LinearLayout.VERTICAL
            if (containerStyle == 0) setPaddingRelative((16 * resources.displayMetrics.density).toInt(), 0, 0, 0)
            visibility = View.GONE
        }
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nodeView)
            addView(childrenContainer)
        }
        nodeRows[node] = NodeRow(container, childrenContainer)
        nodeView.setOnClickListener {
            if (node.children.isNotEmpty()) toggleNode(node)
            nodeClickListener?.onClick(node, node.value, null, isSelectionModeEnabled)
        }
        holder?.toggleSelectionMode(isSelectionModeEnabled)
        if (node.isExpanded) expandNode(node) else holder?.toggle(false)
        return container
    }

    private fun toggleNode(node: TreeNode) {
        if (node.isExpanded) collapseNode(node) else expandNode(node)
    }

    fun expandNode(node: TreeNode) {
        val row = nodeRows[node] ?: return
        node.isExpanded = true
        if (row.childrenContainer.childCount == 0) node.children.forEach { row.childrenContainer.addView(makeRow(it)) }
        row.childrenContainer.visibility = View.VISIBLE
        if (useDefaultAnimation) {
            row.childrenContainer.alpha = 0f
            row.childrenContainer.animate().alpha(1f).setDuration(200).start()
        }
        node.viewHolder?.toggle(true)
    }

    fun collapseNode(node: TreeNode) {
        val row = nodeRows[node] ?: return
        node.isExpanded = false
        row.childrenContainer.visibility = View.GONE
        node.viewHolder?.toggle(false)
    }

    /**
     * Sets the node's selection and its check box; a change is reported to the click listener.
     */
    fun selectNode(node: TreeNode, selected: Boolean) {
        val changed = node.isSelected != selected
        node.isSelected = selected
        node.viewHolder?.toggleSelectionMode(isSelectionModeEnabled)
        if (changed) nodeClickListener?.onClick(node, node.value, selected, isSelectionModeEnabled)
    }

    /**
     * The values of the selected nodes (a location node gives its area), in tree order; none when
     * the tree shows no check boxes.
     */
    fun getSelectedValues(isSelectionMode: Boolean): List<Any?> {
        if (!isSelectionMode) return ArrayList()
        val values = ArrayList<Any?>()
        fun collect(node: TreeNode) {
            node.children.forEach {
                if (it.isSelected) {
                    val value = it.value
                    values.add(if (value is IconTreeItemHolder.IconTreeItem) value.listArea else value)
                }
                collect(it)
            }
        }
        collect(root)
        return values
    }

    /**
     * The expanded nodes, as paths of child indexes ("0:2;0:2:1").
     */
    val saveState: String
        get() {
            val paths = mutableListOf<String>()
            fun collect(node: TreeNode, path: String) {
                node.children.forEachIndexed { index, child ->
                    val childPath = if (path.isEmpty()) "$index" else "$path:$index"
                    if (child.isExpanded) paths.add(childPath)
                    collect(child, childPath)
                }
            }
            collect(root, "")
            return paths.joinToString(";")
        }

    /**
     * Expands the nodes of a saveState.
     */
    fun restoreState(state: String) {
        state.split(";").filter { it.isNotEmpty() }.forEach { path ->
            var node: TreeNode? = root
            path.split(":").forEach { index -> node = node?.children?.getOrNull(index.toIntOrNull() ?: -1) }
            node?.let {
                it.isExpanded = true
                expandNode(it)
            }
        }
    }
}
