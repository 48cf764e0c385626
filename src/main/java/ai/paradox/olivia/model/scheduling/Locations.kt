/*
 * Declares an empty Locations class with no fields or behavior.
 */
package ai.paradox.olivia.model.scheduling

class Locations
