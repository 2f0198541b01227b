/*
 * Callback interface that receives GeneratedQrLoginProgress states through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface GeneratedQrLoginProgressListener {
    fun `onUpdate`(`state`: GeneratedQrLoginProgress)

    companion object
}
