/*
 * Calls the note detail fragment's showHiddenUser with an empty string and the list that
 * userFirstList builds from usersFirst.
 */
package ai.paradox.olivia.fragment.notes

internal class ShowHiddenUserRunnable(private val fragment: NoteDetailFragment) : Runnable {

    override fun run() {
        fragment.run {
            showHiddenUser(
                    "",
                    userFirstList(usersFirst)
            )
        }
    }
}
