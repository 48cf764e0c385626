/*
 * Adds no members to BaseCoroutineViewModel and only passes preferences through.
 */
package ai.paradox.olivia.viewmodel.base

import ai.paradox.olivia.utils.AppPreferences

class EmptyViewModel(preferences: AppPreferences) : BaseCoroutineViewModel(preferences)
