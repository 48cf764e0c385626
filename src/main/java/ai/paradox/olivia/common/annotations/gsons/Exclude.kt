/*
 * Declares a field annotation kept at runtime so reflection can detect it.
 */
package ai.paradox.olivia.common.annotations.gsons

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
