/*
 * Extension that has the pay manager's repository bind the openid.
 */
package com.peldebex.bebocam.module_common.helper

internal suspend fun InlandPayManager.bindOpenid() {
    mRepository.bindOpenid()
}
