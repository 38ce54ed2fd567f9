package com.android.billingclient.api;

import java.util.function.BiConsumer;

/**
 * Test-only: makes the billing stand-in's flows pay, as a user who confirms on Google's sheet. Each payment gets
 * a fresh purchase token; {@code google} is told the token and the product, as Google's records would hold them.
 */
public final class PlayPays {
    private static int next;

    private PlayPays() {
    }

    public static void on(BiConsumer<String, String> google) {
        BillingClient.payer = params -> {
            String token = "play-token-" + (++next);
            google.accept(token, params.skuDetails.getSku());
            return new Purchase("GPA.3312-" + next, token, params.obfuscatedProfileId);
        };
    }

    public static void off() {
        BillingClient.payer = null;
    }
}
