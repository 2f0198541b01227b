package uniffi.ruma_events

import com.sun.jna.Native
import org.gallarel.rustcomponents.sdk.findLibraryName

/**
 * The functions of this package's types in the native library matrix_sdk_ffi, bound by JNA
 * direct mapping like org.gallarel.rustcomponents.sdk.UniffiLib, which is touched first so that
 * the library is checked before any call from here.
 */
internal object UniffiLib {
    init {
        org.gallarel.rustcomponents.sdk.UniffiLib
        Native.register(UniffiLib::class.java, findLibraryName("matrix_sdk_ffi"))
    }

    internal val CLEANER: org.gallarel.rustcomponents.sdk.UniffiCleaner
        get() = org.gallarel.rustcomponents.sdk.UniffiLib.CLEANER

    /**
     * Older call sites reach this object as UniffiLib.INSTANCE.
     */
    val INSTANCE: UniffiLib get() = this

    external fun uniffi_ruma_events_fn_clone_privatestring(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_free_privatestring(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(value: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_display(value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_eq_eq(value: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_hash(value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
}
