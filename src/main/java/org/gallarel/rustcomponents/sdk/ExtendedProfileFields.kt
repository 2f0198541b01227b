package org.gallarel.rustcomponents.sdk

/**
 * The m.profile_fields capability: whether extended profile fields may be set, and which.
 */
data class ExtendedProfileFields (
    var `enabled`: kotlin.Boolean,
    var `allowed`: List<kotlin.String>?,
    var `disallowed`: List<kotlin.String>?
) {
    companion object
}
