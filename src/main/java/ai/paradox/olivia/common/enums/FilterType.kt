package ai.paradox.olivia.common.enums

/** The kind of filter a filter screen applied. */
enum class FilterType { CEM }
