/*
 * Returns each location id unchanged, for use as a list selector.
 */
package ai.paradox.olivia.adapter.myprofile

internal object LocationIdIdentity : Function1<String, String> {
    override fun invoke(it: String): String = it
}
