package ai.paradox.olivia.host

/**
 * The device's part: on Android, Retrofit answers on the main thread (it tells Android by
 * java.vm.name, which the JVM under Robolectric doesn't give). Call before the app builds its
 * first Retrofit.
 */
fun retrofitOnMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        retrofit2.Retrofit.Builder()
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}
