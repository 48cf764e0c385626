package ai.paradox.olivia.model.event.detail

/**
 * <b>EventSite holds the site information of an event</b>
 *
 * Fields are title, desc, copyButton, landingPageLink, qrCode
 *
 * * -   **title** [string]
 * * -   **desc** [string]
 * * -   **copyButton** [string]
 * * -   **landingPageLink** [string]
 * * -   **qrCode** [string]
 */
data class EventSite(
    val title: String? = null,
    val desc: String? = null,
    val copyButton: String? = null,
    val landingPageLink: String? = null,
    val qrCode: String? = null
)
