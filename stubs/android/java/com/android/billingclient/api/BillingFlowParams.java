// Stand-in for Google Play Billing 3.x: the parameters of one billing flow.
package com.android.billingclient.api;

/**
 * Holds the billing-flow settings; build() returns them unchecked, unlike Play Billing, whose
 * build() throws when no SkuDetails was set.
 */
public class BillingFlowParams {
    public interface ProrationMode {
        int DEFERRED = 4;
    }

    SkuDetails skuDetails;
    String obfuscatedAccountId;
    String obfuscatedProfileId;
    String oldSku;
    String oldSkuPurchaseToken;
    int prorationMode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String id) {
            params.obfuscatedAccountId = id;
            return this;
        }

        public Builder setObfuscatedProfileId(String id) {
            params.obfuscatedProfileId = id;
            return this;
        }

        public Builder setOldSku(String sku, String purchaseToken) {
            params.oldSku = sku;
            params.oldSkuPurchaseToken = purchaseToken;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int mode) {
            params.prorationMode = mode;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
