package app.payment;

import com.android.billingclient.api.S_2;
import com.android.billingclient.api.y_2;

import java.util.List;

/**
 * Receives billing callbacks through S_2 and forwards each one, unchanged, to the GooglePayManager
 * given at construction.
 */
public final class PurchaseListener implements S_2 {
    public final GooglePayManager manager;

    public PurchaseListener(GooglePayManager googlePayManager) {
        this.manager = googlePayManager;
    }

    // Hands the billing result and its items on to the manager.
    @Override // com.android.billingclient.api.S_2
    public final void e(y_2 result, List list) {
        GooglePayManager.handlePurchases(this.manager, result, list);
    }
}
