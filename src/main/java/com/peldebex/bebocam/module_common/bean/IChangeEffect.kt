/*
 * Declares one read-only String property, effectName, that every implementing type must provide.
 */
package com.peldebex.bebocam.module_common.bean

interface IChangeEffect {

    val effectName: String
}
