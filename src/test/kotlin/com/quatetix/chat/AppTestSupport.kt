package com.quatetix.chat

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.quatetix.chat.app.AppUpdateManager
import com.quatetix.chat.core.matrix.AuroraApi
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.homeserver.HomeserverStandIn
import stubs.update.UpdateHostStandIn

/**
 * The stand-ins on loopback for the tests that drive MainActivity, started once per JVM (touch [backendUrl] in
 * a @BeforeClass, before the activity starts, so that AuroraApi is pointed at the backend). The update host
 * offers this build's own version, so no update dialog shows.
 */
object StandIns {
    const val PASSWORD = "secret-pass"
    val homeserver = HomeserverStandIn()
    val homeserverUrl: String = homeserver.start()
    val backend = BackendStandIn(homeserver)
    val backendUrl: String = backend.start().also { System.setProperty(AuroraApi.BASE_URL_PROPERTY, it) }
    val updateHost = UpdateHostStandIn().apply {
        publish(BuildConfig.VERSION_CODE.toLong(), BuildConfig.VERSION_NAME, "", ByteArray(0))
        System.setProperty(AppUpdateManager.MANIFEST_URL_PROPERTY, start())
    }
    private var users = 0

    /** Registers a new homeserver account with [PASSWORD] and returns its localpart. */
    fun newUser(name: String = "user"): String {
        val localpart = "$name${++users}"
        homeserver.register(localpart, PASSWORD, name)
        return localpart
    }

    fun userId(localpart: String) = "@$localpart:${homeserver.serverName}"

    /** Registers a backend account by e-mail code (a customer, assigned to the manager) with [PASSWORD], named [name]; returns the e-mail. */
    fun newCustomer(name: String = "customer"): String {
        val email = "customer${++users}@aurora.test"
        kotlinx.coroutines.runBlocking { AuroraApi(backendUrl).run { requestRegisterCode(email); register(email, mailedCode(email), PASSWORD, name) } }
        return email
    }

    /** The last code the backend mailed to [email]. */
    fun mailedCode(email: String): String =
        backend.mailLog.readLines().last { it.contains("$email 验证码") }.substringAfterLast(' ')
}

const val TIMEOUT = 20_000L

fun ComposeTestRule.hasText(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

/** Waits for [text], frame by frame (see [awaitUntil]). */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    awaitUntil("\"$text\" did not show") { hasText(text, substring) }

/**
 * Waits until [condition] holds, 50 ms of the app's clock at a time: with the clock advancing on its own, idling
 * would run a snackbar's whole display time at once and its text would never be seen. The main looper is idled
 * each time, so that work coming back from other threads runs.
 */
fun ComposeTestRule.awaitUntil(failure: String = "condition not met", condition: () -> Boolean) {
    mainClock.autoAdvance = false
    try {
        val end = System.currentTimeMillis() + TIMEOUT
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "$failure; on the screen: " + onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
                    generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
                }
            }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
            mainClock.advanceTimeBy(50)
        }
    } finally {
        mainClock.autoAdvance = true
    }
}

fun ComposeTestRule.skipSplash() {
    awaitText("跳过 ›")
    onNodeWithText("跳过 ›").performClick()
    awaitText("登录")
}

/** Signs [localpart] in on the homeserver stand-in through the login screen (after the splash). */
fun ComposeTestRule.signIn(localpart: String, password: String = StandIns.PASSWORD) {
    skipSplash()
    onNodeWithText("使用服务器账号登录").performClick()
    onNodeWithText("服务器地址").performTextInput(StandIns.homeserverUrl)
    onNodeWithText("用户名").performTextInput(localpart)
    onNodeWithText("密码").performTextInput(password)
    onNodeWithText("登录").performClick()
    awaitSignedIn()
}

/** Signs a backend account in with e-mail and password through the login screen (after the splash). */
fun ComposeTestRule.signInWithEmail(email: String, password: String) {
    skipSplash()
    onNodeWithText("邮箱").performTextInput(email)
    onNodeWithText("密码").performTextInput(password)
    onNodeWithText("登录").performClick()
    awaitSignedIn()
}

/** A text that only the signed-in screens show (a tab of MainScreen's bottom bar). */
const val SIGNED_IN_MARK = "通讯录"

/** Waits until a session is saved and the signed-in screens show. */
fun ComposeTestRule.awaitSignedIn() = awaitUntil("not signed in") {
    val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("matrix_session", Context.MODE_PRIVATE)
    prefs.getString("access_token", null) != null && hasText(SIGNED_IN_MARK)
}
