/*
 * Maps integer connection states to named values, with helpers that classify a raw integer by
 * looking it up first.
 */
package ai.paradox.olivia.common.enums

enum class StatusPageConnect(val value: Int) {
  NONE(-1),
  CONNECTING(0),
  WAITING(1),
  INVALID_CODE(2),
  FAIL(3),
  SUCCESS(4),
  ;

  companion object {
    /**
     * Throws NoSuchElementException for an unmatched integer, such as 5, so every helper below
     * does too.
     */
    fun from(value: Int) = values().first { it.value == value }

    fun isConnecting(value: Int): Boolean {
      return from(value) === CONNECTING || from(value) === WAITING
    }

    fun isFail(value: Int): Boolean {
      return from(value) === FAIL
    }


    fun isSuccess(value: Int): Boolean {
      return from(value) === SUCCESS
    }

    fun isInvalidCode(value: Int): Boolean {
      return from(value) === INVALID_CODE
    }
  }
}
