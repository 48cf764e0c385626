/*
 * All-locations entry: label from the string resource (null when context is null) and the
 * ALL_LOCATIONS ordinal as type.
 */
package ai.paradox.olivia.model.base.location

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.string

import android.content.Context

class AllLocationModel(context: Context?): SealedLocationModel(
    context?.string(R.string.all_locations),
    MyJob.LocationType.ALL_LOCATIONS.ordinal
)
