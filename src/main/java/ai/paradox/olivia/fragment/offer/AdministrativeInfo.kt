package ai.paradox.olivia.fragment.offer

/**
 * Offer component mapped to the candidate's administrative info (package and start date); its
 * lookup opens [StartDateDialogBottomSheet].
 */
object AdministrativeInfo {
    /** Candidate attribute key name of the component, see OfferComponent.mappingNameValidation. */
    const val MAPPING_NAME = "administrative_info"
}
