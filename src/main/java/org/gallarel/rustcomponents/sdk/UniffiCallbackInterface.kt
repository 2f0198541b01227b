package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Structure
import kotlinx.coroutines.Job

/**
 * First vtable slot of every callback interface: the native side drops its handle.
 */
public interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/**
 * Second vtable slot: the native side duplicates its handle and gets a new one.
 */
public interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

/**
 * Runs a callback method for the native side. The result goes out through writeReturn; any
 * exception becomes status code 2 with its stack trace as the message.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        val err = try { e.stackTraceToString() } catch (_: Throwable) { "" }
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(err)
    }
}

/**
 * As uniffiTraitInterfaceCall, but an exception of the method's declared error type E becomes
 * status code 1 with the lowered error.
 */
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            val err = try { e.stackTraceToString() } catch (_: Throwable) { "" }
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(err)
        }
    }
}

/**
 * The coroutines that run async callback methods, by the handle given to the native side, which
 * calls uniffiForeignFutureDroppedCallbackImpl when it no longer waits for the result.
 */
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

internal interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}

internal object uniffiForeignFutureDroppedCallbackImpl: UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}

/**
 * Out-parameter of an async callback method: the handle of its coroutine and the function that
 * cancels it.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(handle, free), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }
}

/**
 * What an async callback method with a RustBuffer result hands back when it finishes.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultRustBuffer(returnValue, callStatus), Structure.ByValue
}

internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}
