/*
 * Chooses the payment manager at call time: Google builds, per app metadata, get the
 * GooglePayManager instance and every other build gets InlandPayManager's.
 */
package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import app.payment.GooglePayManager

class PayManagerFactory private constructor() {
    companion object {
        fun createPayManager(): IPayManager {
            return if (AppMetaDataUtils.isGoogleBuild(BeboBaseApplication.context)) {
                GooglePayManager.get()
            } else {
                InlandPayManager.get()
            }
        }
    }
}
