package org.gallarel.rustcomponents.sdk

/**
 * A body in another format than plain text (HTML).
 */
data class FormattedBody (
    var `format`: MessageFormat,
    var `body`: kotlin.String
) {
    companion object
}
