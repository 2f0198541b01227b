package org.gallarel.rustcomponents.sdk

/**
 * Where an attachment's bytes come from: held in memory, with the file name the upload carries.
 */
sealed class UploadSource {
    data class Data(
        val `bytes`: kotlin.ByteArray,
        val `filename`: kotlin.String
    ) : UploadSource()

    companion object
}
