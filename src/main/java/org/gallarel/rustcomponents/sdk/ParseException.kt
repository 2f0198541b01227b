/*
 * Parse errors, each variant holding only the message passed to kotlin.Exception, so the class
 * alone tells the cases apart. The companion ErrorHandler lifts a Rust error buffer through
 * FfiConverterTypeParseError, so ParseException can be given as the handler wherever a Rust call
 * takes one.
 */
package org.gallarel.rustcomponents.sdk

sealed class ParseException(message: String): kotlin.Exception(message) {
    class EmptyHost(message: String) : ParseException(message)
    class IdnaException(message: String) : ParseException(message)
    class InvalidPort(message: String) : ParseException(message)
    class InvalidIpv4Address(message: String) : ParseException(message)
    class InvalidIpv6Address(message: String) : ParseException(message)
    class InvalidDomainCharacter(message: String) : ParseException(message)
    class RelativeUrlWithoutBase(message: String) : ParseException(message)
    class RelativeUrlWithCannotBeABaseBase(message: String) : ParseException(message)
    class SetHostOnCannotBeABaseUrl(message: String) : ParseException(message)
    class Overflow(message: String) : ParseException(message)
    class Other(message: String) : ParseException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ParseException> {
        override fun lift(error_buf: RustBuffer.ByValue): ParseException = FfiConverterTypeParseError.lift(error_buf)
    }
}
