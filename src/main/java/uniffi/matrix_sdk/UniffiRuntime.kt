package uniffi.matrix_sdk

// The parts of the runtime that this package shares unchanged with org.gallarel.rustcomponents.sdk:
// they carry no RustBuffer of this package.
typealias FfiConverterLong = org.gallarel.rustcomponents.sdk.FfiConverterLong
typealias UniffiRustCallStatusErrorHandler<E> = org.gallarel.rustcomponents.sdk.UniffiRustCallStatusErrorHandler<E>
