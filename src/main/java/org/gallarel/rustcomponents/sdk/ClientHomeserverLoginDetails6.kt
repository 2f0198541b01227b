/*
 * Lifts the raw Long from the u64 future into a HomeserverLoginDetails object via its converter.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientHomeserverLoginDetails6: (Long) -> org.gallarel.rustcomponents.sdk.HomeserverLoginDetails {
    override fun invoke(it: Long): org.gallarel.rustcomponents.sdk.HomeserverLoginDetails {
        return FfiConverterTypeHomeserverLoginDetails.lift(it)
    }
}
