package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Where a media file is: its mxc:// URL, and for encrypted media the keys.
 */
open class MediaSource: Disposable, AutoCloseable {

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
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_mediasource(handle, status)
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
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_mediasource(handle, status)
            }
        }
    }

    public companion object {
        /**
         * The source of media at an mxc:// URL.
         */
        @Throws(ClientException::class)
        fun `fromUrl`(`url`: kotlin.String): MediaSource {
            return FfiConverterTypeMediaSource.lift(uniffiRustCallWithError(ClientException) { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(FfiConverterString.lower(`url`), _status)
            })
        }
    }
}
