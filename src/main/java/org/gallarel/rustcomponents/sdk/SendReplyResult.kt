/*
 * Turns the future's raw Long result into a SendHandle with FfiConverterTypeSendHandle.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object SendReplyResult: Function1<Long, SendHandle> {
    override fun invoke(value: Long) = FfiConverterTypeSendHandle.lift(value)
}
