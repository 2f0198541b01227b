package uniffi.matrix_sdk_ui

// The parts of the runtime that this package shares unchanged with org.gallarel.rustcomponents.sdk:
// they carry no RustBuffer of this package.
typealias FfiConverterBoolean = org.gallarel.rustcomponents.sdk.FfiConverterBoolean
typealias FfiConverterSequenceString = org.gallarel.rustcomponents.sdk.FfiConverterSequenceString
