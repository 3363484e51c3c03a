package com.peldebex.bebocam.base_lib.utils

/**
 * Marks a page that the base classes register on the event bus while it lives.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
