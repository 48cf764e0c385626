/*
 * Returns each location name unchanged, for use as a list selector.
 */
package ai.paradox.olivia.adapter.myprofile

internal object LocationNameIdentity : Function1<String, String> {
    override fun invoke(it: String): String = it
}
