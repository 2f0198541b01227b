package org.gallarel.rustcomponents.sdk

/**
 * Sets up the native library's logging (config) and its async runtime (a lightweight one when
 * lightweightRuntime is true). Called once, before the first client is built.
 */
@Throws(ClientException::class)
fun `initPlatform`(`config`: TracingConfiguration, `lightweightRuntime`: kotlin.Boolean) =
    uniffiRustCallWithError(ClientException) { _status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_func_init_platform(
            FfiConverterTypeTracingConfiguration.lower(`config`), FfiConverterBoolean.lower(`lightweightRuntime`), _status)
    }
