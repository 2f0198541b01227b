/*
 * Turns the Long returned on completion into a LeaveSpaceHandle using its converter.
 */
package org.gallarel.rustcomponents.sdk

internal object LeaveSpaceLift : Function1<Long, LeaveSpaceHandle> {
    override fun invoke(it: Long) = FfiConverterTypeLeaveSpaceHandle.lift(it)
}
