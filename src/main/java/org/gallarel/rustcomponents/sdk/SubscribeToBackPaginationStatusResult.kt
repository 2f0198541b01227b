/*
 * Converts the future's raw Long result into a TaskHandle using FfiConverterTypeTaskHandle.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object SubscribeToBackPaginationStatusResult: Function1<Long, TaskHandle> {
    override fun invoke(value: Long) = FfiConverterTypeTaskHandle.lift(value)
}
