/*
 * Builds a form address from a Google Places Place. fromGPLace turns each Places component into an
 * AddressComponent and sorts the state, city, zip code and country into addressExtractedData by
 * their types. It then joins the street number and route into one street line. The raw components
 * and attributions are kept in rawGoogleReturnedData. isValidAddress checks that street line
 * against a street-address pattern after stripping punctuation.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.common.enums.AddressComponentType
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.WordUtils
import com.google.android.libraries.places.api.model.Place
import com.google.gson.annotations.SerializedName

class Address : BaseModel() {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("address_2")
    var address2: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("address_extracted_data")
    var addressExtractedData: AddressExtractedData? = null

    @SerializedName("raw_google_returned_data")
    var rawGoogleReturnedData: RawGoogleReturnedData? = null

    /**
     * Each call replaces addressExtractedData and rawGoogleReturnedData. address and country are
     * overwritten only when the place has a route or a country component, so earlier values
     * survive otherwise.
     */
    fun fromGPLace(place: Place) {
        addressExtractedData = AddressExtractedData()

        var rawData = RawGoogleReturnedData()

        rawData.htmlAttributions = place.attributions

        var streetName: AddressComponent? = null

        var streetNumber: AddressComponent? = null

        rawData.addressComponents =
            place.addressComponents?.asList()?.let { GAddressComponentList ->
                GAddressComponentList.map { gAddressComponent ->
                    AddressComponent().apply {
                        fromGAddressComponent(gAddressComponent)
                        // Branches are tried in order and the first match wins, so a component
                        // typed both administrative level 1 and political goes only to state.
                        // types is checked for null in every branch because a component may have
                        // none.
                        if (types != null && types!!.containsAll(
                                listOf(
                                    AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1.value,
                                    AddressComponentType.POLITICAL.value
                                )
                            )
                        ) {
                            addressExtractedData?.state = longName?.toString()
                        } else if (types != null && types!!.containsAll(
                                listOf(
                                    AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_2.value,
                                    AddressComponentType.POLITICAL.value
                                )
                            )
                        ) {
                            addressExtractedData?.city = longName?.toString()
                        } else if (types != null && types!!.contains(AddressComponentType.POSTAL_CODE.value)) {
                            addressExtractedData?.zipCode = longName?.toString()
                        } else if (types != null && types!!.contains(AddressComponentType.STREET_NUMBER.value)) {
                            // Street number and route are held until every component has been
                            // read, because their position in the list is not fixed.
                            streetNumber = this
                        } else if (types != null && types!!.contains(AddressComponentType.ROUTE.value)) {
                            streetName = this
                        } else if (types != null && types!!.containsAll(
                                listOf(
                                    AddressComponentType.COUNTRY.value,
                                    AddressComponentType.POLITICAL.value
                                )
                            )
                        ) {
                            // Country is taken from the short name, while the other fields use the
                            // long name.
                            addressExtractedData?.country = shortName.toString()
                            country = shortName.toString()
                        }
                    }
                }
            }
        // Without a route no street line is built. A number with a route gives "12 Main St", and a
        // route alone gives just its name; a numeric longName is written as its digits.
        if (streetName != null) {
            addressExtractedData?.address = arrayOf(streetNumber, streetName).mapNotNull {
                it?.longName
            }.joinToString(" ")
            address = addressExtractedData?.address
        }

        rawGoogleReturnedData = rawData
    }

    fun isValidAddress(): Boolean {
        // Characters other than letters, digits, dots and spaces are removed first, so "12 Main
        // St., #4" is checked as "12 Main St. 4". A null address gives false.
        var string = address?.replace(Regex("[^A-Za-z0-9. ]"), "")
        return string?.let {
            WordUtils.matchPattern(
                it, AppParams.CommonRegexp.STREET_ADDRESS.value
            )
        } ?: false

    }

}
