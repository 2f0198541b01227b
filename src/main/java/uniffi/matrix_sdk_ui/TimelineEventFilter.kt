package uniffi.matrix_sdk_ui

/**
 * The events a timeline shows, by event type: only these, or all but these.
 */
sealed class TimelineEventFilter {
    data class Include(
        val `eventTypes`: List<kotlin.String>
    ) : TimelineEventFilter()
    data class Exclude(
        val `eventTypes`: List<kotlin.String>
    ) : TimelineEventFilter()

    companion object
}
