/*
 * Binds SyncListenerV2 to the shared callback interface converter without overriding anything.
 */
package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeSyncListenerV2: FfiConverterCallbackInterface<SyncListenerV2>()
