/*
 * Application subclass that sets up the Matrix platform, then creates the single AppContainer.
 */
package com.quatetix.chat

import android.app.Application
import com.quatetix.chat.core.matrix.initMatrixPlatform

class AuroraApplication : Application() {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        // Runs before AppContainer is built, so this order must be kept.
        initMatrixPlatform(this)
        container = AppContainer(this)
    }
}
