/*
 * Pairs a url string with a token string as one immutable value.
 */
package com.quatetix.chat.core.matrix

data class ApiCallToken(
    val url: String,
    val token: String,
)
