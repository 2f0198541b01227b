/*
 * Lists eight icon kinds as a closed set of constants carrying no data.
 */
package com.quatetix.chat.core.designsystem

enum class ZhengxingIconKind {
    Points,
    Wallet,
    Moments,
    Security,
    About,
    Qr,
    Scan,
    People,
}
