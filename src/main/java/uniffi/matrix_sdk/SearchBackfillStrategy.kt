/*
 * Two settings, DISABLED and ENABLED, for search backfilling.
 */
package uniffi.matrix_sdk

enum class SearchBackfillStrategy {
    DISABLED,
    ENABLED;

    companion object
}
