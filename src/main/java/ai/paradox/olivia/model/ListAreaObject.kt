package ai.paradox.olivia.model

import ai.paradox.olivia.model.companysuper.ListArea

/**
 * A section of the scheduling location list and whether it is expanded.
 */
class ListAreaObject(var expand: Boolean, var listArea: ArrayList<ListArea>?)
