/*
 * Separator row that passes the HORIZONTAL_LINE view type to SealedLocationModel.
 */
package ai.paradox.olivia.model.base.location

import ai.paradox.olivia.adapter.LocationAdapter

class HorizontalLineViewLocationModel: SealedLocationModel(viewType = LocationAdapter.ViewType.HORIZONTAL_LINE.ordinal)
