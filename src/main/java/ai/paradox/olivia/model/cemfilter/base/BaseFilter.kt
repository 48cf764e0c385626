/*
 * Defines the contract that every selectable filter item follows: subclasses supply value() and
 * display text, addSelected sets isSelected from a FilterData, and updateItem writes isSelected
 * back into one. All the id accessors derive from value(), so overriding value() changes every key
 * built from it.
 */
package ai.paradox.olivia.model.cemfilter.base

import ai.paradox.olivia.common.enums.TraitifyAssessmentType
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.cemfilter.FilterData

import android.content.Context

abstract class BaseFilter : BaseModel() {
    /**
     * Category key that subclasses such as ContactBy pass to FilterData; defaults to 0.
     */
    var typeFilter: Int = 0
    open var isSelected: Boolean = false
    abstract fun value(): Any?
    abstract fun title(context: Context? = null, internalJobNameOn: Boolean = false): String?
    abstract fun description(): String?

    open fun icon(): Int? {
        return null
    }

    open val isInternalJobPosting: Any?
        get() = null

    open fun avatarUri(): String {
        return ""
    }

    open fun shortName(): String {
        return ""
    }

    open fun visualHexValue(): String {
        return ""
    }

    open fun getInternalName(context: Context?): String? {
        return null
    }

    open fun getTraitifyAssessmentTypeByLevel(): TraitifyAssessmentType? {
        return null
    }

    open fun maxLine(): Int {
        return 2
    }

    /**
     * The logo and avatar stay hidden unless a subclass overrides these to false.
     */
    open val hiddenFilterLogo: Boolean get() = true
    open val hiddenFilterAvatar: Boolean get() = true

    open val idLong: Long get() = value().toLongSafe()
    /**
     * Falls back to 0 when toIntSafe returns null, so missing and zero values share one key.
     */
    open val idInt: Int get() = value().toIntSafe() ?: 0
    open val idString: String get() = value()?.toString() ?: ""
    open val idObject: Any? get() = value()

    abstract fun addSelected(filterData: FilterData?)
    abstract fun updateItem(filterData: FilterData?): FilterData?
}
