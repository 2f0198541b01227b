/*
 * Lifts the policy RustBuffer into a MediaPreviews value, or null when the buffer encodes none.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaPreviewDisplayPolicyLifter: (RustBuffer.ByValue) -> MediaPreviews? {
    override fun invoke(value: RustBuffer.ByValue): MediaPreviews? {
        return FfiConverterOptionalTypeMediaPreviews.lift(value)
    }
}
