package org.gallarel.rustcomponents.sdk

import com.sun.jna.Memory
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A callback interface's vtable hands what the native library sends to the Kotlin listener, lifted as the type
 * that listener takes. The buffer comes from the native library stand-in, as it would from the SDK.
 */
class CallbackInterfaceTest {
    @Test
    fun generatedQrLoginProgressReachesItsListenerAsSent() {
        val received = mutableListOf<GeneratedQrLoginProgress>()
        val handle = FfiConverterTypeGeneratedQrLoginProgressListener.lower(
            object : GeneratedQrLoginProgressListener {
                override fun onUpdate(state: GeneratedQrLoginProgress) { received += state }
            },
        )
        val status = UniffiRustCallStatus()
        val sent = GeneratedQrLoginProgress.WaitingForToken("4821")
        uniffiCallbackInterfaceGeneratedQrLoginProgressListener.onUpdate.callback(
            handle, FfiConverterTypeGeneratedQrLoginProgress.lower(sent), Memory(1), status,
        )
        assertEquals(0.toByte(), status.code)
        assertEquals(listOf(sent), received)
    }
}
