/*
 * Holds one table row as a map, with an optional id and selection flag.
 */
package ai.paradox.olivia.model.management

import ai.paradox.olivia.model.base.BaseModel

data class Record(val map : HashMap<String?, String?>?, val id : Any? = null, var isSelected:Boolean=false) :BaseModel()
