package com.quatetix.chat.app

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import com.quatetix.chat.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.update.UpdateHostStandIn
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Seeded, so each run serves the same package; 1,572,864 bytes is 1.5 × 1,048,576, the "1.5
     * MB" that the dialog must show.
     */
    private val apk = Random(7).nextBytes(1_572_864)

    /** Each test has a data directory of its own, while FileProvider keeps the roots it first read in a static cache. */
    @Before
    fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Sets what the shadow package manager answers when the app asks whether it may request
     * package installs.
     */
    private fun grantInstall(granted: Boolean) = shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(granted)

    private fun skipSplashAndWaitFor(text: String) {
        compose.onNodeWithText("跳过 ›").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waits for the intent that the installer would receive and checks that it carries the published package. */
    private fun assertHandedToInstaller(versionCode: Int) {
        var intent: Intent? = null
        // The settings screen's intents are recorded too; the installer's is the one that views the package.
        compose.waitUntil(10_000) {
            // Drains the recorded started activities until none remain and keeps the first one
            // that views content; the rest are consumed and dropped.
            intent = generateSequence { shadowOf(compose.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            intent != null
        }
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        // The package is shared through the app's FileProvider under the updates path and is named
        // by its version code, for example aurora-60.apk.
        assertEquals("content://com.quatetix.chat.fileprovider/updates/aurora-$versionCode.apk", intent!!.dataString)
        // The cached file must hold exactly the published bytes.
        assertArrayEquals(apk, File(compose.activity.cacheDir, "updates/aurora-$versionCode.apk").readBytes())
    }

    @Test
    fun newerVersionDownloadsWithProgressAndGoesToTheInstaller() {
        host.publish(60, "0.7.0", "修复了若干问题", apk)
        grantInstall(true)
        skipSplashAndWaitFor("发现新版本")
        compose.onNodeWithText("振兴中华 0.7.0").assertExists()
        compose.onNodeWithText("修复了若干问题").assertExists()
        compose.onNodeWithText("安装包大小：1.5 MB").assertExists()
        // The host stops serving at 786,432 of 1,572,864 bytes, so the progress holds at 50% until
        // the download is resumed.
        host.pauseDownloadsAt(apk.size / 2)
        compose.onNodeWithText("立即更新").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("正在下载最新版本… 50%").fetchSemanticsNodes().isNotEmpty() }
        host.resumeDownloads()
        assertHandedToInstaller(60)
    }

    @Test
    fun wrongSha256ShowsTheErrorAndInstallsNothing() {
        // A 64-character digest is published in place of the package's own, so the download fails
        // its check.
        host.publish(61, "0.7.1", "损坏的上传", apk, sha256 = "0".repeat(64))
        grantInstall(true)
        skipSplashAndWaitFor("发现新版本")
        compose.onNodeWithText("立即更新").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("安装包校验失败，请稍后重试").fetchSemanticsNodes().isNotEmpty() }
        // Null means the app started no activity, neither the installer nor the settings screen.
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }

    @Test
    fun sameVersionShowsNothing() {
        host.publish(52, "0.6.4", "当前版本", apk)
        // The count is taken before skipping the splash, so the wait below sees this test's own
        // manifest fetch.
        val served = host.manifestRequests
        compose.onNodeWithText("跳过 ›").performClick()
        compose.waitUntil(10_000) { host.manifestRequests > served }
        Thread.sleep(500) // the answer is read off the main thread
        compose.waitForIdle()
        compose.onNodeWithText("发现新版本").assertDoesNotExist()
    }

    @Test
    fun withoutThePermissionTheSettingsScreenIsAskedForThenInstalls() {
        host.publish(62, "0.7.2", "需要授权", apk)
        grantInstall(false)
        skipSplashAndWaitFor("发现新版本")
        val settings = shadowOf(compose.activity)
        compose.onNodeWithText("立即更新").performClick()
        // Without the permission, the update button starts the unknown-sources settings screen for
        // this package, for a result.
        var asked = settings.nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.action)
        assertEquals("package:com.quatetix.chat", asked.dataString)
        // Refused, the dialog says why; asked again and granted, it installs.
        settings.receiveResult(asked, Activity.RESULT_CANCELED, null)
        compose.onNodeWithText("需要允许“安装未知应用”才能完成这次更新").assertExists()
        compose.onNodeWithText("立即更新").performClick()
        asked = settings.nextStartedActivityForResult.intent
        // The permission is granted before the result arrives, so it is already in place when the
        // app gets the answer back.
        grantInstall(true)
        settings.receiveResult(asked, Activity.RESULT_OK, null)
        assertHandedToInstaller(62)
    }

    companion object {
        private val host = UpdateHostStandIn()

        @BeforeClass
        @JvmStatic
        fun startUpdateHost() {
            // Runs before the rule launches any activity, so the app reads the host's URL from its
            // first start.
            System.setProperty(AppUpdateManager.MANIFEST_URL_PROPERTY, host.start())
        }
    }
}
