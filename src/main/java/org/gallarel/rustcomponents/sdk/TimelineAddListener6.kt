/*
 * Turns the future's Long result into a TaskHandle through FfiConverterTypeTaskHandle.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAddListener6: Function1<Long, TaskHandle> {
    override fun invoke(it: Long) = FfiConverterTypeTaskHandle.lift(it)
}
