/*
 * Reuses the shared package's runtime here: the type aliases make its converters, status types and
 * error handlers usable under local names, and the two functions forward to the shared call
 * helpers, so native calls from this package are checked exactly as calls there are.
 */
package uniffi.ruma_events

// The parts of the runtime that this package shares unchanged with org.gallarel.rustcomponents.sdk:
// they carry no RustBuffer of this package.
typealias FfiConverterBoolean = org.gallarel.rustcomponents.sdk.FfiConverterBoolean
typealias FfiConverterULong = org.gallarel.rustcomponents.sdk.FfiConverterULong
typealias Disposable = org.gallarel.rustcomponents.sdk.Disposable
typealias UniffiNullRustCallStatusErrorHandler = org.gallarel.rustcomponents.sdk.UniffiNullRustCallStatusErrorHandler
typealias UniffiRustCallStatus = org.gallarel.rustcomponents.sdk.UniffiRustCallStatus
typealias UniffiRustCallStatusErrorHandler<E> = org.gallarel.rustcomponents.sdk.UniffiRustCallStatusErrorHandler<E>
typealias UniffiWithHandle = org.gallarel.rustcomponents.sdk.UniffiWithHandle

/**
 * Inline, so this wrapper's own call disappears at each call site; status handling is whatever the
 * shared uniffiRustCall does.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    org.gallarel.rustcomponents.sdk.uniffiRustCall(callback)

/**
 * Passes errorHandler and status through unchanged; E keeps the same Exception bound as in the
 * shared function.
 */
internal fun <E: kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) =
    org.gallarel.rustcomponents.sdk.uniffiCheckCallStatus(errorHandler, status)
