/*
 * An empty open base type for repositories to extend.
 */
package com.peldebex.bebocam.base_lib.mvvm.m

open class BaseRepository
