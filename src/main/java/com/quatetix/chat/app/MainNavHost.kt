/*
 * Builds the app's navigation graph in Compose and binds each route to a screen and a view model
 * made by that screen's factory. The repositories and API passed in are shared by every
 * destination. Each route builds its own view models, so a view model lives as long as its back
 * stack entry. Room and peer ids travel as URI-encoded path segments and are decoded again in the
 * destination that reads them. Moving between screens is always a push by route or a pop, and
 * logout is handed back to the caller.
 */
package com.quatetix.chat.app

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quatetix.chat.app.ui.ChatScreen
import com.quatetix.chat.app.ui.ChatViewModel
import com.quatetix.chat.app.ui.MainScreen
import com.quatetix.chat.app.ui.MeScreen
import com.quatetix.chat.app.ui.MeViewModel
import com.quatetix.chat.app.ui.MomentsViewModel
import com.quatetix.chat.app.ui.NewsViewModel
import com.quatetix.chat.app.ui.RoomDetailsScreen
import com.quatetix.chat.app.ui.RoomDetailsViewModel
import com.quatetix.chat.app.ui.RoomsViewModel
import com.quatetix.chat.app.ui.WalletScreen
import com.quatetix.chat.app.ui.WalletViewModel
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.ChatRepository
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.RoomRepository

/**
 * Takes its dependencies as parameters and feeds them into each view model factory, and calls
 * onLogout straight from the main screen.
 */
@Composable
fun MainNavHost(
    roomRepository: RoomRepository,
    chatRepository: ChatRepository,
    groupRepository: GroupRepository,
    authRepository: AuthRepository,
    auroraApi: AuroraApi,
    onLogout: () -> Unit
) {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives them.
    val navController = rememberNavController()
    // The route strings used below must match these patterns exactly, or navigate throws for an
    // unknown destination.
    NavHost(navController = navController, startDestination = "rooms") {
        composable("rooms") {
            // Only the application context goes to NewsViewModel, which keeps the view model from
            // holding this destination's context.
            val context = LocalContext.current
            val roomsViewModel: RoomsViewModel = viewModel(
                factory = RoomsViewModel.factory(roomRepository, groupRepository, authRepository, auroraApi)
            )
            // This MeViewModel belongs to the rooms entry and is a different instance from the one
            // built on the "me" route, so state set in one is not seen by the other.
            val meViewModel: MeViewModel = viewModel(
                factory = MeViewModel.factory(authRepository = authRepository, api = auroraApi, groupRepository = groupRepository)
            )
            val momentsViewModel: MomentsViewModel = viewModel(factory = MomentsViewModel.factory(authRepository, auroraApi))
            val newsViewModel: NewsViewModel = viewModel(
                factory = NewsViewModel.factory(authRepository, auroraApi, context.applicationContext)
            )
            // Encoding keeps a room id as one path segment; for example "a/b" becomes "a%2Fb",
            // which still matches "chat/{roomId}".
            MainScreen(
                roomsViewModel = roomsViewModel,
                meViewModel = meViewModel,
                momentsViewModel = momentsViewModel,
                newsViewModel = newsViewModel,
                onOpenRoom = { id -> navController.navigate("chat/${Uri.encode(id)}") },
                onOpenSettings = { navController.navigate("me") },
                onOpenWallet = { navController.navigate("wallet") },
                onLogout = onLogout,
                // The chat route has no draft, so an initial message is not carried over.
                onOpenChat = { roomId, _ -> navController.navigate("chat/${Uri.encode(roomId)}") },
            )
        }
        composable("me") {
            val vm: MeViewModel = viewModel(
                factory = MeViewModel.factory(
                    authRepository = authRepository,
                    api = auroraApi,
                    groupRepository = groupRepository
                )
            )
            // Here chats open through the peer route, with room id and peer id each encoded as
            // their own segment.
            MeScreen(
                state = vm.state,
                onBack = { navController.popBackStack() },
                onCheckin = vm::checkin,
                onUpdateProfile = vm::updateProfile,
                onLocationConsent = vm::setLocationConsent,
                onOpenCustomer = vm::openCustomer,
                onChatClick = { roomId, peerUserId ->
                    navController.navigate("chat/${Uri.encode(roomId)}/peer/${Uri.encode(peerUserId)}")
                },
                onConsumeOpenChat = vm::consumeOpenChat,
                onRefresh = vm::refresh,
                onClearError = vm::dismissError,
                onDismissInfo = vm::dismissInfo
            )
        }
        // Built with the same three dependencies as the me route, and it opens chats with the same
        // peer route.
        composable("wallet") {
            val vm: WalletViewModel = viewModel(
                factory = WalletViewModel.factory(
                    authRepository = authRepository,
                    api = auroraApi,
                    groupRepository = groupRepository
                )
            )
            WalletScreen(
                state = vm.state,
                onBack = { navController.popBackStack() },
                onRefresh = vm::refresh,
                onOpenManagerChat = vm::openManagerChat,
                onChatClick = { roomId, peerUserId ->
                    navController.navigate("chat/${Uri.encode(roomId)}/peer/${Uri.encode(peerUserId)}")
                },
                onConsumeOpenChat = vm::consumeOpenChat,
                onDismissError = vm::dismissError,
                onDismissInfo = vm::dismissInfo
            )
        }
        // If the argument is missing, orEmpty turns it into an empty string, so the view model
        // still gets a non-null room id.
        composable("chat/{roomId}") { entry ->
            val roomId = Uri.decode(entry.arguments?.getString("roomId").orEmpty())
            // The view model belongs to this entry. Opening the same room again puts a new entry
            // on the stack, and that entry gets a new ChatViewModel.
            val vm: ChatViewModel = viewModel(
                factory = ChatViewModel.factory(
                    roomId = roomId,
                    repository = chatRepository,
                    authRepository = authRepository,
                    api = auroraApi
                )
            )
            // Every callback except back and room details goes straight to the view model, so
            // sending and editing never touch navigation.
            ChatScreen(
                state = vm.state,
                onSend = vm::send,
                onSendImage = vm::sendImage,
                onSendFile = vm::sendFile,
                onSendVoice = vm::sendVoice,
                onSaveEdit = vm::editMessage,
                onDelete = vm::deleteMessage,
                onLoadMedia = vm::loadMedia,
                onBack = { navController.popBackStack() },
                onRoomDetails = { navController.navigate("room_details/${Uri.encode(roomId)}") },
                onClearError = vm::dismissError
            )
        }
        // Reached from the Me and wallet screens with a known peer. The screen wiring matches the
        // plain chat route.
        composable("chat/{roomId}/peer/{peerId}") { entry ->
            val roomId = Uri.decode(entry.arguments?.getString("roomId").orEmpty())
            // A blank decoded peer id becomes null through ifBlank, so the view model is built as
            // if there were no peer.
            val peerUserId = Uri.decode(entry.arguments?.getString("peerId").orEmpty())
            // This matches the plain chat factory and only adds peerUserId.
            val vm: ChatViewModel = viewModel(
                factory = ChatViewModel.factory(
                    roomId = roomId,
                    repository = chatRepository,
                    peerUserId = peerUserId.ifBlank { null },
                    authRepository = authRepository,
                    api = auroraApi
                )
            )
            ChatScreen(
                state = vm.state,
                onSend = vm::send,
                onSendImage = vm::sendImage,
                onSendFile = vm::sendFile,
                onSendVoice = vm::sendVoice,
                onSaveEdit = vm::editMessage,
                onDelete = vm::deleteMessage,
                onLoadMedia = vm::loadMedia,
                onBack = { navController.popBackStack() },
                onRoomDetails = { navController.navigate("room_details/${Uri.encode(roomId)}") },
                onClearError = vm::dismissError
            )
        }
        // Reached only from the chat screens, which encode the room id the same way.
        composable("room_details/{roomId}") { entry ->
            val roomId = Uri.decode(entry.arguments?.getString("roomId").orEmpty())
            val vm: RoomDetailsViewModel = viewModel(
                factory = RoomDetailsViewModel.factory(roomId, groupRepository)
            )
            // Popping to "rooms" with inclusive false removes every entry above the rooms list and
            // keeps the list itself. If "rooms" is not on the stack, popBackStack returns false
            // and nothing changes.
            RoomDetailsScreen(
                state = vm.state,
                onBack = { navController.popBackStack() },
                onRooms = { navController.popBackStack("rooms", inclusive = false) },
                onSendInvites = vm::invite,
                onKick = vm::kick,
                onLeave = vm::leave,
                onRefresh = vm::refresh,
                onClearError = vm::dismissError
            )
        }
    }
}
