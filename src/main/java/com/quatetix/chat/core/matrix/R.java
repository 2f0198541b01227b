package com.quatetix.chat.core.matrix;

public final class R {
    private R() {}
}
