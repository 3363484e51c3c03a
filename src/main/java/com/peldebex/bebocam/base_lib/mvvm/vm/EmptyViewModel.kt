package com.peldebex.bebocam.base_lib.mvvm.vm

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * For pages that need no state of their own.
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseUIStateViewModel()
