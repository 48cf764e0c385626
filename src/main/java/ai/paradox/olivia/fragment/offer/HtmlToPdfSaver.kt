/*
 * Saves HTML as a PDF at the given path through the htmlToPdf extension.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.htmlToPdf

private fun saveHtmlToPdf(html: String, path: String) = html.htmlToPdf(path)
