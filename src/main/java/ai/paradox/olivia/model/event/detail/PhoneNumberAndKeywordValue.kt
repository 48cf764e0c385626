/*
 * Immutable value pairing a type tag with an optional phone number, keyword, header, description
 * and short URL; unlike the section, it is not Parcelable.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.common.enums.EventsEnum

data class PhoneNumberAndKeywordValue(
    val type: EventsEnum.PhoneNumberAndKeywordValueType,
    val phoneNumber: String? = null,
    val keyword: String? = null,
    val header: String? = null,
    val description: String? = null,
    val qrCodeShortenUrl: String? = null
)
