/*
 * Stores web page addresses for the privacy policy, third-party library list, terms, personal
 * information and member agreement, each as a Chinese and an English constant. Each getter calls
 * `Locale.getDefault()` and `isChines` on every read and caches nothing, so a locale change takes
 * effect on the next access. The addresses are constants, so both constants and getters can be
 * used, but only the getters follow the locale.
 */
package com.peldebex.bebocam.module_common.constant

import com.peldebex.bebocam.base_lib.ktx.isChines
import java.util.Locale

class URL {
    companion object {
        /** 国内隐私协议 */
        const val PRIVACY_URL = "https://www.camera-app.example/privacy-policy-cn"
        /** 国际隐私协议 */
        const val PRIVACY_URL_EN = "https://www.camera-app.example/privacy-policy-en"

        /**
         * The library, personal information and member agreement pairs hold identical addresses,
         * so their getters return the same value for every locale. Only the privacy and terms
         * pairs differ.
         */
        const val LIB_URL_EN = "https://www.camera-app.example/third-party-libs"
        const val LIB_URL = "https://www.camera-app.example/third-party-libs"


        const val TERMS_URL_EN = "https://www.camera-app.example/terms-of-use-en"
        const val TERMS_URL = "https://www.camera-app.example/terms-of-use-cn"

        const val PERSONAL_URL_EN = "https://www.camera-app.example/personal-info"
        const val PERSONAL_URL = "https://www.camera-app.example/personal-info"

        /**
         * The member agreement constants have no `URL` suffix, unlike the others, and the English
         * one adds `_EN` after the base name.
         */
        const val VIP_AGREEMENT = "https://www.camera-app.example/member-agreement"
        const val VIP_AGREEMENT_EN = "https://www.camera-app.example/member-agreement"

        /**
         * Each getter here follows the same rule: the Chinese constant when `isChines` is true for
         * the default locale, otherwise the `_EN` one.
         */
        val libUrl: String
            get(){
                val useTime = Locale.getDefault()
                return if(isChines(useTime)) {
                    LIB_URL
                }else{
                    LIB_URL_EN
                }
            }

        val personalUrl: String
            get(){
                val useTime = Locale.getDefault()
                return if(isChines(useTime)) {
                    PERSONAL_URL
                }else{
                    PERSONAL_URL_EN
                }
            }

        val privacyUrl: String
            get(){
                val useTime = Locale.getDefault()
                return if(isChines(useTime)) {
                    PRIVACY_URL
                }else{
                    PRIVACY_URL_EN
                }
            }

        val termsUrl: String
            get(){
                val useTime = Locale.getDefault()
                return if(isChines(useTime)) {
                    TERMS_URL
                }else{
                    TERMS_URL_EN
                }
            }

        val vipAgreementUrl: String
            get(){
                val useTime = Locale.getDefault()
                return if(isChines(useTime)) {
                    VIP_AGREEMENT
                }else{
                    VIP_AGREEMENT_EN
                }
            }
    }
}
