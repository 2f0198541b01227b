package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SecretsBundleWithUserId: Disposable, AutoCloseable {

    /**
     * The first parameter only selects this constructor. handle becomes this object's own
     * reference, released only through cleanable; method calls get clones of it.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_secretsbundlewithuserid(handle, status)
        }
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }


    private class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_secretsbundlewithuserid(handle, status)
            }
        }
    }

    public companion object
}
