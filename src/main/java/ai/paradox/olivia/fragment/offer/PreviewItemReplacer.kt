/*
 * Replaces every occurrence of item with letterPreview in the whole shared string and ignores the
 * invoke argument.
 */
package ai.paradox.olivia.fragment.offer

import kotlin.jvm.internal.Ref

private class PreviewItemReplacer(
    private val newString: Ref.ObjectRef<String>,
    private val item: String,
    private val letterPreview: String
) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        newString.element = newString.element.replace(item, letterPreview)
    }
}
