/*
 * Groups the three flags that control starting dehydrated devices.
 */
package org.gallarel.rustcomponents.sdk

data class StartDehydratedDevicesSettings (
    var `createNewKey`: kotlin.Boolean,
    var `rehydrate`: kotlin.Boolean,
    var `onlyIfKeyCached`: kotlin.Boolean
) {
    companion object
}
