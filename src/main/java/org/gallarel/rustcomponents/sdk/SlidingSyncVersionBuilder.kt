package org.gallarel.rustcomponents.sdk

/**
 * How the client picks its sliding sync version: none, native, or native if the server supports it.
 */
sealed class SlidingSyncVersionBuilder {
    object None : SlidingSyncVersionBuilder()
    object Native : SlidingSyncVersionBuilder()
    object DiscoverNative : SlidingSyncVersionBuilder()

    companion object
}
