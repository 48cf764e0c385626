/*
 * Supplies the backend environments the app can point at; each read of dataEnvironment builds a
 * new list holding one production entry.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.EnvironmentObject

import java.util.ArrayList

object Environment {
    val dataEnvironment: List<EnvironmentObject>
        /**
         * The JvmName keeps this getter from clashing with getDataEnvironment() on the JVM.
         */
        @JvmName("dataEnvironmentList") get() = getDataEnvironment()

    fun getDataEnvironment(): List<EnvironmentObject> {
        val envLst = ArrayList<EnvironmentObject>()
        envLst.add(
            EnvironmentObject(
                AppParams.Environment.PROD.ordinal, "Production",
                "https://api.app.example/api/v1/", "https://cdn.app.example/media/",
                "https://web.app.example/", ""
            )
        )

        return envLst
    }
}
