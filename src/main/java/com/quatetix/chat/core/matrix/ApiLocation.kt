/*
 * Location record; province and city may be null while consent cannot.
 */
package com.quatetix.chat.core.matrix

data class ApiLocation(
    val consent: Boolean,
    val province: String?,
    val city: String?,
)
