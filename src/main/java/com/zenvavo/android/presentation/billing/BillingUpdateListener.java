/*
 * Adapts the billing library's purchase-update callback by relaying each call to the listener that
 * the held BillingManager returns, so the manager decides how purchase updates are handled.
 */
package com.zenvavo.android.presentation.billing;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
    /**
     * Set once at construction; a null manager would only fail when the first update arrives.
     */
    public final BillingManager manager;

    public BillingUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * The manager's listener is looked up on every update rather than cached, so a listener the
     * manager swaps in later still receives updates.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Forwards the result and purchase list unchanged to the manager given at construction.
        this.manager.getPurchasesUpdatedListener().onPurchasesUpdated(result, purchases);
    }
}
