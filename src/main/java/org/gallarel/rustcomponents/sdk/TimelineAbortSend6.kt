/*
 * Turns the future's byte result into a Boolean through FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAbortSend6: Function1<Byte, Boolean> {
    override fun invoke(it: Byte) = FfiConverterBoolean.lift(it)
}
