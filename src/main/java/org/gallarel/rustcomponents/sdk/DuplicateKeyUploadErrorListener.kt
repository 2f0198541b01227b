/*
 * Callback receiving the message text of a duplicate key upload error.
 */
package org.gallarel.rustcomponents.sdk

interface DuplicateKeyUploadErrorListener {
    fun `onDuplicateKeyUploadError`(`message`: kotlin.String)

    companion object
}
