package com.quatetix.chat.core.matrix

/** Backend error carrying a status code. */
class ApiException(
    val statusCode: Int,
    message: String,
) : Exception(message)
