package uniffi.matrix_sdk_crypto

// The parts of the runtime that this package shares unchanged with org.gallarel.rustcomponents.sdk:
// they carry no RustBuffer of this package.
typealias FfiConverterBoolean = org.gallarel.rustcomponents.sdk.FfiConverterBoolean
typealias FfiConverterByteArray = org.gallarel.rustcomponents.sdk.FfiConverterByteArray
