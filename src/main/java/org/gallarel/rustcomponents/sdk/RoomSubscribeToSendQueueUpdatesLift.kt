/*
 * Converts the Long result of a native future into a TaskHandle using
 * FfiConverterTypeTaskHandle.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomSubscribeToSendQueueUpdatesLift : Lambda<TaskHandle>(1), Function1<Long, TaskHandle> {

    override fun invoke(it: Long): TaskHandle = FfiConverterTypeTaskHandle.lift(it)
}
