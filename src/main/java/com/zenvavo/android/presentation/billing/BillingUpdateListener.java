package com.zenvavo.android.presentation.billing;

import java.util.ArrayList;

import z3.e_2;
import z3.j_2;

public final class BillingUpdateListener implements j_2 {
    public final BillingManager manager;

    public BillingUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(e_2 result, ArrayList purchases) {
        // Forwards the result and purchase list unchanged to the manager given at construction,
        // passing that manager along.
        BillingManager.handleProductDetails(this.manager, result, purchases);
    }
}
