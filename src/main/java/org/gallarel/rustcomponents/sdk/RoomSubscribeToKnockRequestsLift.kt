/*
 * Turns the Long produced by a native future into a TaskHandle by delegating to
 * FfiConverterTypeTaskHandle.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomSubscribeToKnockRequestsLift : Lambda<TaskHandle>(1), Function1<Long, TaskHandle> {

    override fun invoke(it: Long): TaskHandle = FfiConverterTypeTaskHandle.lift(it)
}
