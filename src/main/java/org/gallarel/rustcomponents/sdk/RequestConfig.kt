package org.gallarel.rustcomponents.sdk

/**
 * How the client sends its requests: retries and timeout.
 */
data class RequestConfig (
    var `retryLimit`: kotlin.UInt?,
    var `timeout`: java.time.Duration?
) {
    companion object
}
