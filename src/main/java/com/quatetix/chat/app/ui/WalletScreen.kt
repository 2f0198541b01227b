package com.quatetix.chat.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.ZhengxingIconKind
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.chinaRedDark
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.designsystem.weChatGreen
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily
import com.quatetix.chat.core.matrix.ApiLedgerEntry
import com.quatetix.chat.core.matrix.ApiPaymentMethod
import com.quatetix.chat.core.matrix.ApiWithdrawal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

/** 钱包：积分余额与兑换比例、积分明细、提现记录、收款码，以及找席位经理充值的会话入口。 */
@Composable
fun WalletScreen(
    state: WalletUiState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onOpenManagerChat: (managerUserId: String) -> Unit,
    onChatClick: (roomId: String, peerUserId: String) -> Unit,
    onConsumeOpenChat: () -> Unit,
    onDismissError: () -> Unit,
    onDismissInfo: () -> Unit,
) {
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(state.error) {
        state.error?.let { snackbar.showSnackbar(it); onDismissError() }
    }
    LaunchedEffect(state.info) {
        state.info?.let { snackbar.showSnackbar(it); onDismissInfo() }
    }
    // openChat is one-shot: the chat opens once, then the event is consumed.
    LaunchedEffect(state.openChat) {
        state.openChat?.let { onChatClick(it.roomId, it.peerUserId); onConsumeOpenChat() }
    }
    val wallet = state.wallet
    Scaffold(
        topBar = {
            WeChatTopBar("钱包", onBack) {
                TextButton(onClick = onRefresh) { AuroraText(if (state.loading) "加载中…" else "刷新", fontSize = 12.sp) }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item(key = "wallet_balance") {
                Column(
                    Modifier
                        .padding(12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.linearGradient(listOf(chinaRed, chinaRedDark)))
                        .border(1.dp, imperialGold.copy(alpha = 0.65f), RoundedCornerShape(16.dp))
                        .padding(18.dp),
                ) {
                    AuroraText("积分余额", color = Color(0xFFFFEAB5), fontSize = 13.sp)
                    if (wallet == null) {
                        if (state.loading) CircularProgressIndicator(color = imperialGold, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
                        else AuroraText("钱包暂不可用", color = Color(0xFFFFF3D1), fontSize = 15.sp)
                    } else {
                        AuroraText("${wallet.balance} 积分", color = Color(0xFFFFF3D1), fontSize = 30.sp, fontWeight = FontWeight.Bold, fontFamily = zhengxingKaiFamily)
                        AuroraText("≈ ${yuan(wallet.balance, wallet.pointsPerYuan)}", color = Color(0xFFFFEAB5), fontSize = 13.sp)
                        Spacer(Modifier.height(8.dp))
                        AuroraText("1 元 = ${wallet.pointsPerYuan} 积分 · 满 ${wallet.minWithdrawPoints} 积分可提现", color = Color(0xFFFFEAB5), fontSize = 12.sp)
                    }
                }
            }
            item(key = "wallet_manager") {
                // Until the wallet has loaded there is no seat manager to ask for; once it has, the
                // view model checks the manager id it names.
                Box(Modifier.background(MaterialTheme.colorScheme.surface)) {
                    DiscoverRow(
                        ZhengxingIconKind.People,
                        if (state.saving) "正在打开会话…" else "联系席位经理充值",
                        wallet?.rechargeInstructions ?: wallet?.rechargeManagerName?.let { "席位经理：$it" } ?: "充值与提现由席位经理办理",
                        onClick = {
                            if (wallet == null) scope.launch { showSeatSnackbar(snackbar) } else onOpenManagerChat(wallet.rechargeManagerUserId.orEmpty())
                        },
                        gold = true,
                    )
                }
            }
            item(key = "wallet_methods_header") { WeChatSectionHeader("收款码") }
            if (wallet != null && wallet.methods.isNotEmpty()) {
                wallet.methods.forEachIndexed { i, m ->
                    item(key = "wallet_method_$i") { PaymentMethodRow(m) }
                }
            } else {
                item(key = "wallet_methods_empty") { WalletEmpty("尚未上传微信或支付宝收款码") }
            }
            item(key = "wallet_ledger_header") { WeChatSectionHeader("积分明细") }
            val ledger = state.ledger
            if (wallet != null && ledger.isNotEmpty()) {
                val ledgerKey = LedgerKey({ (it as ApiLedgerEntry).let { e -> "ledger_${e.createdAt}_${e.balanceAfter}" } }, ledger)
                val ledgerContent = LedgerItemContent(ledger, wallet)
                items(ledger.size, key = { ledgerKey(it)!! }, contentType = LedgerContentType({ "ledger" }, ledger)) { index ->
                    with(ledgerContent) { invoke(index) }
                }
            } else {
                item(key = "wallet_ledger_empty") { WalletEmpty("暂无积分记录") }
            }
            item(key = "wallet_withdrawals_header") { WeChatSectionHeader("提现记录") }
            val withdrawals = wallet?.withdrawals.orEmpty()
            if (withdrawals.isNotEmpty()) {
                val withdrawalKey = WithdrawalKey({ "withdrawal_${(it as ApiWithdrawal).withdrawalId}" }, withdrawals)
                val withdrawalContent = WithdrawalItemContent(withdrawals)
                items(withdrawals.size, key = { withdrawalKey(it)!! }, contentType = WithdrawalContentType({ "withdrawal" }, withdrawals)) { index ->
                    with(withdrawalContent) { invoke(index) }
                }
            } else {
                item(key = "wallet_withdrawals_empty") { WalletEmpty("暂无提现记录") }
            }
            item(key = "wallet_bottom") { Spacer(Modifier.height(16.dp)) }
        }
    }
}

/** One ledger line: reason and time, the change in points and what it is worth at [pointsPerYuan]. */
@Composable
internal fun LedgerRow(entry: ApiLedgerEntry, pointsPerYuan: Int) {
    WalletLine(
        title = entry.reason.ifBlank { "积分变动" },
        subtitle = "${walletTime(entry.createdAt)} · 余额 ${entry.balanceAfter}",
        amount = if (entry.delta >= 0) "+${entry.delta}" else "${entry.delta}",
        amountColor = if (entry.delta >= 0) weChatGreen else chinaRed,
        detail = yuan(entry.delta, pointsPerYuan),
    )
}

/** One withdrawal: where it goes, when it was asked for, its points, amount and review status. */
@Composable
internal fun WithdrawalRow(withdrawal: ApiWithdrawal) {
    WalletLine(
        title = "${methodName(withdrawal.method)} · ${withdrawal.accountName}",
        subtitle = listOfNotNull(walletTime(withdrawal.createdAt), withdrawal.note).joinToString(" · "),
        amount = "${statusName(withdrawal.status)} ${yuan(withdrawal.amountCents, 100)}",
        amountColor = if (withdrawal.status == "rejected") chinaRed else MaterialTheme.colorScheme.onSurface,
        detail = "${withdrawal.points} 积分",
    )
}

@Composable
private fun PaymentMethodRow(method: ApiPaymentMethod) {
    WalletLine(
        title = "${methodName(method.method)}收款码",
        subtitle = "${method.accountName} · 更新于 ${walletTime(method.updatedAt)}",
        amount = if (method.qrCodeData.isNotBlank()) "已上传" else "未上传",
        amountColor = textSecondary,
        detail = null,
    )
}

@Composable
private fun WalletLine(title: String, subtitle: String, amount: String, amountColor: Color, detail: String?) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                AuroraText(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
                AuroraText(subtitle, color = textSecondary, fontSize = 11.sp, maxLines = 1)
            }
            Column(horizontalAlignment = Alignment.End) {
                AuroraText(amount, color = amountColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                if (detail != null) AuroraText(detail, color = textSecondary, fontSize = 11.sp)
            }
        }
        HorizontalDivider(modifier = Modifier.padding(start = 16.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outline)
    }
}

@Composable
private fun WalletEmpty(text: String) {
    AuroraText(text, modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp), color = textSecondary, fontSize = 13.sp)
}

/** [units] at [perYuan] units to the yuan, e.g. 250 points at 100 a yuan read "¥2.50", -250 "-¥2.50". */
private fun yuan(units: Int, perYuan: Int): String =
    (if (units < 0) "-" else "") + String.format(Locale.US, "¥%.2f", abs(units.toDouble()) / perYuan.coerceAtLeast(1))

private fun walletTime(ts: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(ts))

private fun methodName(method: String): String = when (method) {
    "wechat" -> "微信"
    "alipay" -> "支付宝"
    else -> method
}

private fun statusName(status: String): String = when (status) {
    "pending" -> "审核中"
    "approved" -> "已通过"
    "paid" -> "已打款"
    "rejected" -> "已驳回"
    else -> status
}
