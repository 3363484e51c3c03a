package app.payment;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Receives billing callbacks through PurchasesUpdatedListener and forwards each one, unchanged, to the GooglePayManager
 * given at construction.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final GooglePayManager manager;

    public PurchaseListener(GooglePayManager googlePayManager) {
        this.manager = googlePayManager;
    }

    // Hands the billing result and its items on to the manager.
    @Override // PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult result, List list) {
        GooglePayManager.handlePurchases(this.manager, result, list);
    }
}
