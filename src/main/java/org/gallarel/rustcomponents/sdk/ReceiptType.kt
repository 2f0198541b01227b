package org.gallarel.rustcomponents.sdk

/**
 * The receipts of the spec: m.read, m.read.private and the m.fully_read marker.
 */
enum class ReceiptType {
    READ,
    READ_PRIVATE,
    FULLY_READ;

    companion object
}
