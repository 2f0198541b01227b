/*
 * Loads the native Matrix SDK library, hands it the application context, then sets up SDK tracing.
 */
package com.quatetix.chat.core.matrix

import android.content.Context
import org.gallarel.rustcomponents.sdk.ClientException
import org.gallarel.rustcomponents.sdk.LogLevel
import org.gallarel.rustcomponents.sdk.TracingConfiguration
import org.gallarel.rustcomponents.sdk.initPlatform
import org.gallarel.rustsdk.Android

@Throws(ClientException::class)
fun initMatrixPlatform(context: Context) {
    // Runs first so the library is loaded before the SDK calls below use it.
    System.loadLibrary("matrix_sdk_ffi")
    Android.init(context.applicationContext)
    // Tracing logs at INFO level; a ClientException thrown here propagates to the caller, as the
    // Throws annotation declares.
    initPlatform(
        TracingConfiguration(
            LogLevel.INFO,
            emptyList(),
            emptyList(),
            true,
            null,
            null
        ),
        false
    )
}
