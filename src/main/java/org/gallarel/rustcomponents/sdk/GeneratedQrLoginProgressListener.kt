package org.gallarel.rustcomponents.sdk

interface GeneratedQrLoginProgressListener {
    fun `onUpdate`(`state`: QrLoginProgress)

    companion object
}
