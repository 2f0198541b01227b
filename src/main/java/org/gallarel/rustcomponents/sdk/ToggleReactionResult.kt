/*
 * Turns the future's raw Byte result into a Boolean with FfiConverterBoolean.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ToggleReactionResult: Function1<Byte, Boolean> {
    override fun invoke(value: Byte) = FfiConverterBoolean.lift(value)
}
