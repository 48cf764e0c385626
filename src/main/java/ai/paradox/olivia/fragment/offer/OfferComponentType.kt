package ai.paradox.olivia.fragment.offer

/**
 * Component kinds that the offer screen's component listener reacts to, as values of
 * [ai.paradox.olivia.model.offer.OfferComponent.componentType].
 */
object OfferComponentType {
    const val TEXT = 6 // ComponentType.OPEN_TEXT
    const val TEXTAREA = TEXT
    const val DATE_PICKER = 1 // ComponentType.START_DATE
    const val COMPENSATION = 2 // ComponentType.PAY_RATE
    const val LOOKUP_PAY = 7 // ComponentType.ADDITIONAL_PAY_RATE
    const val LOOKUP = 5 // ComponentType.DROPDOWN
    const val TERMS = 10 // ComponentType.CANDIDATE_SIGNATURE
    const val SIGNATURE_SECTION = 12 // ComponentType.EMPLOYEE_SIGNATURE
}
