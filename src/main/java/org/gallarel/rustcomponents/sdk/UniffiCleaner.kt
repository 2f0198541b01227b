/*
 * Picks a cleaner backend once and hides it behind one interface, wrapping each backend Cleanable
 * so that callers see a single clean(). UniffiLib.CLEANER calls create lazily; wrapper
 * constructors register their free action, and destroy or callWithHandle calls clean() when the
 * counter reaches zero.
 */
package org.gallarel.rustcomponents.sdk

/**
 * Runs an object's free action once the object is unreachable, unless clean() ran it first.
 * java.lang.ref.Cleaner where the runtime has it, JNA's cleaner otherwise.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        internal fun create(): UniffiCleaner =
            try {
                // Only probes for the class; the result is dropped, and ClassNotFoundException
                // selects the JNA fallback.
                Class.forName("java.lang.ref.Cleaner")
                JavaLangRefCleaner()
            } catch (e: ClassNotFoundException) {
                UniffiJnaCleaner()
            }
    }
}

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Cleaner.create starts a cleaning thread on each call, so one instance, the one CLEANER
     * holds, serves every registration.
     */
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
