/*
 * An open ViewModel base with no members, extended by EmptyViewModel.
 */
package com.peldebex.bebocam.base_lib.mvvm.vm

import androidx.lifecycle.ViewModel

open class BaseUIStateViewModel : ViewModel()
