package com.quatetix.chat.core.designsystem;

public final class R {
    private R() {}
}
