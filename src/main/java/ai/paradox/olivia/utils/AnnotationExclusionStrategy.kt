/*
 * Makes Gson skip every field annotated with Exclude, and no class is ever skipped as a whole.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.annotations.gsons.Exclude
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.getAnnotation(Exclude::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }
}
