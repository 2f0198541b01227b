/*
 * Lifts the raw Long from the completed future into a MediaFileHandle.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaFileLifter: (Long) -> MediaFileHandle {
    override fun invoke(value: Long): MediaFileHandle {
        return FfiConverterTypeMediaFileHandle.lift(value)
    }
}
