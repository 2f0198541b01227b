/*
 * Hands the void future's Unit result back unchanged, as Unit.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object SendPollResponseResult: Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        return value
    }
}
