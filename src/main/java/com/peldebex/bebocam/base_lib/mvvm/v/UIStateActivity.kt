/*
 * An abstract AppCompatActivity base with no members of its own.
 */
package com.peldebex.bebocam.base_lib.mvvm.v

import androidx.appcompat.app.AppCompatActivity

abstract class UIStateActivity : AppCompatActivity()
