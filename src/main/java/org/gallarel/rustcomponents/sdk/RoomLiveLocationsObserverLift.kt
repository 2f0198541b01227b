/*
 * Builds a LiveLocationsObserver from a Long via FfiConverterTypeLiveLocationsObserver.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLiveLocationsObserverLift : `Function1`<`Long`, LiveLocationsObserver> {
    override fun invoke(it: `Long`) =
        FfiConverterTypeLiveLocationsObserver.lift(it)
}
