/*
 * Returns the void future's Unit result as is, since there is nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object SendReadReceiptResult: Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        return value
    }
}
