package org.gallarel.rustsdk

import android.content.Context

/**
 * Hands the application context to the native library, which System.loadLibrary("matrix_sdk_ffi")
 * has loaded, before its first FFI call (JNI: Java_org_gallarel_rustsdk_Android_init).
 */
object Android {
    @JvmStatic
    external fun init(context: Context)
}
