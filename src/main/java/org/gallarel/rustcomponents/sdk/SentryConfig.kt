/*
 * Groups three required strings: dsn, appVersion and appPlatform.
 */
package org.gallarel.rustcomponents.sdk

data class SentryConfig (
    var `dsn`: kotlin.String,
    var `appVersion`: kotlin.String,
    var `appPlatform`: kotlin.String
) {
    companion object
}
