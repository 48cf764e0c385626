package ai.paradox.olivia.custom

/**
 * The same base as CustomLinerLayout, under the name ChipViews uses (its layout is a column of a
 * chip group and an error line).
 */
typealias CustomChipView<VB> = CustomLinerLayout<VB>
