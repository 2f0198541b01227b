/*
 * Builds the app's shared objects once from a Context: a client factory and session store feed an
 * auth repository, which the room, chat and group repositories all receive.
 */
package com.quatetix.chat

import android.content.Context
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.ChatRepository
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.MatrixClientFactory
import com.quatetix.chat.core.matrix.RoomRepository
import com.quatetix.chat.core.matrix.SessionStore

class AppContainer(context: Context) {
    private val matrixClientFactory = MatrixClientFactory(context)
    private val sessionStore = SessionStore(context)

    val auroraApi = AuroraApi()
    /**
     * Initializers run top to bottom, so authRepository must stay declared above the repositories
     * that take it.
     */
    val authRepository = AuthRepository(matrixClientFactory, sessionStore)
    val roomRepository = RoomRepository(authRepository)
    val chatRepository = ChatRepository(authRepository)
    val groupRepository = GroupRepository(authRepository)
}
