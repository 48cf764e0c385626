package ai.paradox.olivia.custom

/**
 * The same base as RelativeLayoutCustom, under the name AppBarCenterTitleView uses.
 */
typealias CustomRelativeLayout<VB> = RelativeLayoutCustom<VB>
