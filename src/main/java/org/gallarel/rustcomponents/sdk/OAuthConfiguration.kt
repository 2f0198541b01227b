/*
 * Holds mutable OAuth configuration values: redirect and client URIs are required, the name and
 * other URIs may be null, plus string-to-string static registrations.
 */
package org.gallarel.rustcomponents.sdk

data class OAuthConfiguration (
    var `clientName`: kotlin.String?, 
    var `redirectUri`: kotlin.String, 
    var `clientUri`: kotlin.String, 
    var `logoUri`: kotlin.String?, 
    var `tosUri`: kotlin.String?, 
    var `policyUri`: kotlin.String?, 
    var `staticRegistrations`: Map<kotlin.String, kotlin.String>
) {
    
    companion object
}
