package ai.paradox.olivia.custom

/**
 * The same base as RelativeLayoutCustom, under the name HeaderBarView uses.
 */
typealias RelativeLayoutCustomView<VB> = RelativeLayoutCustom<VB>
