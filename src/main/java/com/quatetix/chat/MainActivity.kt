/*
 * Entry activity that turns on edge-to-edge drawing and hands its whole screen to the
 * AuroraChatApp composable, with no views or state of its own.
 */
package com.quatetix.chat

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AuroraChatApp()
        }
    }
}
