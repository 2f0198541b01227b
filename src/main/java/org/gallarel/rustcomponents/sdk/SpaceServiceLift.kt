/*
 * Turns a raw Long handle into a SpaceService through FfiConverterTypeSpaceService.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object SpaceServiceLift : (Long) -> SpaceService {
    override fun invoke(it: Long) = FfiConverterTypeSpaceService.lift(it)
}
