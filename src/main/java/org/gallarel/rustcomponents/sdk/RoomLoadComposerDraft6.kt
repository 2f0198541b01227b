/*
 * Converts the raw buffer from a native call into a nullable ComposerDraft through
 * FfiConverterOptionalTypeComposerDraft.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadComposerDraft6 : Lambda<ComposerDraft?>(1), Function1<RustBuffer.ByValue, ComposerDraft?> {
    override fun invoke(it: RustBuffer.ByValue): ComposerDraft? = FfiConverterOptionalTypeComposerDraft.lift(
        it
    )
}
