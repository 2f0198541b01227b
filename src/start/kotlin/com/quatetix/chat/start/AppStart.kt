package com.quatetix.chat.start

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.quatetix.chat.BuildConfig
import com.quatetix.chat.MainActivity
import com.quatetix.chat.app.AppUpdateManager
import com.quatetix.chat.core.matrix.AuroraApi
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import stubs.homeserver.HomeserverStandIn
import stubs.update.UpdateHostStandIn
import java.io.File

/**
 * The program's start on this machine: Robolectric hosts MainActivity with native graphics, the app runs for
 * `start.millis` of its clock, then the screen goes to `start.png` and the texts on it to standard output.
 * Compose's test harness drives the frames, as Robolectric's looper alone does not. Run by `./start`, not by
 * the tests. The homeserver, backend and update host stand-ins start on loopback first, AuroraApi is pointed at
 * the backend's URL and the update check at the update host, which offers this build's own version.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.mainClock.advanceTimeBy(System.getProperty("start.millis", "3000").toLong())
        compose.waitForIdle()
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $png")
        println("Texts on the screen:")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { printTexts(it) }
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("  [${it.text}]") }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
        node.children.forEach { printTexts(it) }
    }

    companion object {
        /** Runs before the compose rule launches the activity. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            val homeserver = HomeserverStandIn()
            val homeserverUrl = homeserver.start()
            val backend = BackendStandIn(homeserver)
            System.setProperty(AuroraApi.BASE_URL_PROPERTY, backend.start())
            println("Stand-ins: homeserver $homeserverUrl, backend ${System.getProperty(AuroraApi.BASE_URL_PROPERTY)}")
            val updateHost = UpdateHostStandIn().apply { publish(BuildConfig.VERSION_CODE.toLong(), BuildConfig.VERSION_NAME, "", ByteArray(0)) }
            System.setProperty(AppUpdateManager.MANIFEST_URL_PROPERTY, updateHost.start())
            println("Update manifest: ${System.getProperty(AppUpdateManager.MANIFEST_URL_PROPERTY)}")
            println("E-mail codes are written to ${backend.mailLog}")
        }
    }
}
