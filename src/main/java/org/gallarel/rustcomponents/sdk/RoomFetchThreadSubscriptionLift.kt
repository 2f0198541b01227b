/*
 * Decodes the completed future's RustBuffer into a ThreadSubscription, which is null when the
 * option holds no value.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomFetchThreadSubscriptionLift : (RustBuffer.ByValue) -> ThreadSubscription? {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalTypeThreadSubscription.lift(it)
}
