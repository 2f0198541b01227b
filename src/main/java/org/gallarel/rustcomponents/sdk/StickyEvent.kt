/*
 * Holds one event's key, ID, unsigned expiry value, event JSON text and optional encryption info,
 * all mutable.
 */
package org.gallarel.rustcomponents.sdk

data class StickyEvent (
    var `key`: StickyKey, 
    var `eventId`: kotlin.String, 
    var `expiresAtMs`: kotlin.ULong, 
    var `eventJson`: kotlin.String, 
    var `encryptionInfo`: EventEncryptionInfo?
) {
    
    companion object
}
