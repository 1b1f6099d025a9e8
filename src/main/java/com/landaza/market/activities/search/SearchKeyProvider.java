package com.landaza.market.activities.search;

import androidx.compose.runtime.i_2;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavDeepLink;

public final class SearchKeyProvider implements Function0 {
    public final int kind;
    public final String value;

    public SearchKeyProvider(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns i_2.h(value); any other kind returns a NavDeepLink with value as its uri
        // pattern, and no action or mime type.
        switch (this.kind) {
            case 0:
                return i_2.h(this.value);
            default:
                return new NavDeepLink(this.value, null, null);
        }
    }
}
