/*
 * Lifts a raw Rust buffer into a Kotlin String through FfiConverterString.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSendStateEventRaw6 : (RustBuffer.ByValue) -> String
{
    override fun invoke(it: RustBuffer.ByValue): String
    {
        return FfiConverterString.lift(it)
    }
}
