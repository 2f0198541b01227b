package com.quatetix.chat.core.common

/** The result of an operation: a value, or a failure. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()
    data object Failure : Outcome<Nothing>()
}

/** Maps the success value, leaving failures untouched. */
inline fun <T, R> Outcome<T>.map(transform: (T) -> R): Outcome<R> = when (this) {
    is Outcome.Success -> Outcome.Success(transform(value))
    is Outcome.Failure -> this
}
