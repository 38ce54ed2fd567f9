/*
 * Drives a Play Billing purchase for one product id and reports the outcome to a BasePayUI.
 * initGooglePlay connects the BillingClient, which is built once and kept in mBillingClient, and
 * getSkuDetails then looks up the product and launches the billing flow, stamping the user id and
 * the app's own order id onto the purchase. Results arrive in purchasesUpdatedListener, which
 * hands each purchase to payReturn to post its order id, transaction id and token to the server.
 * Only after the server accepts does handlePurchase acknowledge a subscription or consume a
 * one-time product. skuType, set when a flow is launched, decides which of those two steps runs
 * and which purchases queryHistory re-reads.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.mvp.view.BasePayUI;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GooglePlayHelper extends BasePresenterCml<BasePayUI> {

    /**
     * Built on the first initGooglePlay call and reused afterwards; later calls only reconnect it
     * when it is not ready, and onDestroy ends its connection without clearing it.
     */
    private BillingClient mBillingClient;
    /**
     * Type string of the last product whose flow was launched; handlePurchase and queryHistory
     * both depend on it, so it stays null until getSkuDetails has matched a product.
     */
    private String skuType;
    /**
     * Activity used to launch the billing flow and to show and hide the loading indicator in
     * payReturn; overwritten on each initGooglePlay call.
     */
    private BaseActivity context;

    public GooglePlayHelper(BasePayUI ui) {
        super(ui);
    }

    /**
     * ITEM_ALREADY_OWNED re-reads owned purchases through queryHistory with no UI callbacks. OK
     * reports every returned purchase with isShow true. Any other code, such as a user cancel or a
     * failed payment, gives the UI onPayError.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            switch (responseCode) {
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    queryHistory();
                    break;
                case BillingClient.BillingResponseCode.OK:
                    if (purchases != null && purchases.size() > 0) {
                        for (Purchase purchase : purchases) {
                            payReturn(purchase, true);
                        }
                    }
                    break;
                default:
                    ui.onPayError();
                    break;
            }
        }
    };

    /**
     * Starts a plain purchase: passing empty oldSku and oldToken makes getSkuDetails build flow
     * params with no product being replaced. With a ready client the lookup runs at once;
     * otherwise a connection is started and the lookup runs from its setup callback. A failed
     * setup only shows the billing debug message as a toast and launches nothing.
     */
    public void initGooglePlay(final BaseActivity context, final String userId, final String skuId, final String myOrderId) {
        this.context = context;
        if (mBillingClient == null) {
            // The listener set here is the one that receives the result of every flow launched
            // through this client, whichever overload started it.
            mBillingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        getSkuDetails(skuId, userId, myOrderId, "", "");
                    } else {
                        Toast.makeText(context, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // On disconnect the method runs again with the same arguments; since
                    // mBillingClient is now set, it goes through the existing-client branch and
                    // reconnects.
                    initGooglePlay(context, userId, skuId, myOrderId);
                }
            });
        } else {
            if (mBillingClient.isReady()) {
                getSkuDetails(skuId, userId, myOrderId, "", "");
            } else {
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getSkuDetails(skuId, userId, myOrderId, "", "");
                        } else {
                            Toast.makeText(context, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        initGooglePlay(context, userId, skuId, myOrderId);
                    }
                });
            }
        }
    }

    /**
     * Same connection handling as the four-argument overload, but forwards oldSkuid and oldToken
     * so getSkuDetails can build a replacement of an owned subscription when both are non-empty.
     */
    public void initGooglePlay(final BaseActivity context, final String userId, final String skuId, final String myOrderId, final String oldSkuid, final String oldToken) {
        this.context = context;
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        getSkuDetails(skuId, userId, myOrderId, oldSkuid, oldToken);
                    } else {
                        Toast.makeText(context, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    initGooglePlay(context, userId, skuId, myOrderId);
                }
            });
        } else {
            if (mBillingClient.isReady()) {
                getSkuDetails(skuId, userId, myOrderId, oldSkuid, oldToken);
            } else {
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getSkuDetails(skuId, userId, myOrderId, oldSkuid, oldToken);
                        } else {
                            Toast.makeText(context, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        initGooglePlay(context, userId, skuId, myOrderId);
                    }
                });
            }
        }
    }


    /**
     * Picks the product type from the id itself: any id containing "vip" is queried as a
     * subscription and everything else as an in-app product, so "vip_month" gives SUBS and
     * "coins_100" gives INAPP. The query is asynchronous; a non-OK result or a null list ends here
     * with no UI callback.
     */
    private void getSkuDetails(String skuId, String userId, String myOrderId, String oldSku, String oldToken) {
        List<String> skuList = new ArrayList<>();
        skuList.add(skuId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        if (skuId.contains("vip")) {
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        } else {
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        }
        mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (TextUtils.equals(skuId, skuDetails.getSku())) {
                        // Saved before launching because the purchase result comes back later
                        // through the listener, where handlePurchase needs the type to choose
                        // acknowledge or consume.
                        skuType = skuDetails.getType();
                        BillingFlowParams flowParams;
                        if (TextUtils.isEmpty(oldSku) || TextUtils.isEmpty(oldToken)) {
                            flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(userId).setObfuscatedProfileId(myOrderId).build();
                        } else {
                            flowParams = BillingFlowParams.newBuilder().setOldSku(oldSku, oldToken).setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.DEFERRED).setSkuDetails(skuDetails).setObfuscatedAccountId(userId).setObfuscatedProfileId(myOrderId).build();
                        }
                        // The outcome is not returned here; it arrives in
                        // purchasesUpdatedListener.
                        mBillingClient.launchBillingFlow(context, flowParams);
                    }
                }
            }
        });
    }

    /**
     * Reached after the server accepted a purchase in payReturn, or directly for already
     * acknowledged purchases found by queryHistory. Nothing happens while the client is not ready.
     * Subscriptions are acknowledged only in the PURCHASED state, so pending ones are skipped;
     * in-app products are consumed whatever their state so they can be bought again. onPaySuccess
     * fires only when the call succeeds and isShow is true.
     */
    private void handlePurchase(Purchase purchase, boolean isShow) {
        if (mBillingClient.isReady()) {
            // Precondition: skuType must already be set by getSkuDetails, since switching on a
            // null String throws NullPointerException.
            switch (skuType) {
                case BillingClient.SkuType.SUBS:
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && isShow) {
                                    ui.onPaySuccess();
                                }
                            }
                        });
                    }
                    break;
                case BillingClient.SkuType.INAPP:
                    // Handle consumable products
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && isShow) {
                                ui.onPaySuccess();
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Runs on ITEM_ALREADY_OWNED and reads the owned purchases of the current skuType
     * synchronously. Unacknowledged purchases go through payReturn so the server sees them first;
     * acknowledged ones go straight to handlePurchase. isShow is false on both paths, so the UI
     * gets no success or error callback.
     */
    private void queryHistory() {
        List<Purchase> list = mBillingClient.queryPurchases(skuType).getPurchasesList();
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.isAcknowledged()) {
                    if (mBillingClient.isReady()) {
                        handlePurchase(purchase, false);
                    } else {
                        // One connection attempt per purchase; if setup fails or the service
                        // disconnects, that purchase is dropped for this pass.
                        mBillingClient.startConnection(new BillingClientStateListener() {
                            @Override
                            public void onBillingSetupFinished(BillingResult billingResult) {
                                if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    handlePurchase(purchase, false);
                                }
                            }

                            @Override
                            public void onBillingServiceDisconnected() {

                            }
                        });
                    }
                } else {
                    payReturn(purchase, false);
                }
            }
        }
    }

    /**
     * Ends the connection only when it is ready; the client object is kept, so a later
     * initGooglePlay reconnects it rather than building a new one.
     */
    public void onDestroy() {
        if (mBillingClient != null) {
            if (mBillingClient.isReady()) {
                mBillingClient.endConnection();
            }
        }
    }

    private void payReturn(Purchase purchase, boolean isShow) {
        context.loading();
        Map<String, Object> map = getParams();
        map.put("order_no", purchase.getAccountIdentifiers().getObfuscatedProfileId());
        map.put("trade_no", purchase.getOrderId());
        // A fixed package string sent as is, not read from the running context.
        map.put("packageName", "com.oblarel.NewCloudApp.jiuwei292812");
        map.put("pay_token", purchase.getPurchaseToken());
        transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-payment/google/return", map)).subscribe(new DefaultSubscriber<JsonElement>() {

            @Override
            public void _onNext(JsonElement entity) {
                context.dismissLoad();
                handlePurchase(purchase, isShow);
            }

            @Override
            public void _onError(int code, String e) {
                context.dismissLoad();
                if (isShow) {
                    ui.onPayError();
                }
            }
        });
    }
}
