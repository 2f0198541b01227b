package org.gallarel.rustcomponents.sdk

/**
 * An event the server has acknowledged (its event id), or a local echo that has only its
 * transaction id.
 */
sealed class EventOrTransactionId {
    data class EventId(
        val `eventId`: kotlin.String
    ) : EventOrTransactionId()
    data class TransactionId(
        val `transactionId`: kotlin.String
    ) : EventOrTransactionId()

    companion object
}
