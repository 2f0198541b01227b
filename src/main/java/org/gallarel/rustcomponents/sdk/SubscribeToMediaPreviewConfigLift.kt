/*
 * Turns the raw Long result into a TaskHandle through FfiConverterTypeTaskHandle.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object SubscribeToMediaPreviewConfigLift : (Long) -> TaskHandle {
    override fun invoke(it: Long) = FfiConverterTypeTaskHandle.lift(it)
}
