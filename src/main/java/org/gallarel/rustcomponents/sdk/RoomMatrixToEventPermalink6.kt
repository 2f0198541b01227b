/*
 * Decodes the buffer from the native future into a Kotlin String through FfiConverterString.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMatrixToEventPermalink6 : Lambda<String>(1), Function1<RustBuffer.ByValue, String> {
    override fun invoke(it: RustBuffer.ByValue): String = FfiConverterString.lift(
        it
    )
}
