package ai.paradox.olivia.model.base.location

import ai.paradox.olivia.adapter.LocationAdapter

/**
 * The fixed rows of the location list (all locations, separator), which are not locations of
 * the company.
 */
sealed class SealedLocationModel(
    override var name: String? = null,
    override var type: Int? = null,
    override var viewType: Int = LocationAdapter.ViewType.LOCATION.ordinal
) : BaseLocationModel()
