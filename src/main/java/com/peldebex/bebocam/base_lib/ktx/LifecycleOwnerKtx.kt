/*
 * Extension functions let a LifecycleOwner run an action on each value of a Flow, StateFlow or
 * LiveData, scoped to the owner's lifecycle. Resume variants collect only while RESUMED and start
 * over on each resume, while the others collect from CREATED until destroyed. A StateFlow replays
 * its current value each time collection restarts. Only the WithNull variants pass null values
 * through.
 */
package com.peldebex.bebocam.base_lib.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collection stops when the owner leaves RESUMED and restarts on the next resume.
 */
fun <T : Any> LifecycleOwner.observeFlowResume(flow:StateFlow<T>, action:(T) -> Unit){
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED){
            flow.collectLatest{
                if (it != null) action(it)
            }
        }
    }
}

fun <T : Any> LifecycleOwner.observeFlowResume(flow: Flow<T>, action: (T) -> Unit){
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED){
            flow.collectLatest{
                if (it != null) action(it)
            }
        }
    }
}

/**
 * runCatching wraps the whole collection, so an exception thrown by action prints its stack trace
 * and ends collection for good.
 */
fun <T : Any> LifecycleOwner.observeFlow(flow: StateFlow<T>, action: (T) -> Unit){
    lifecycleScope.launch {
        runCatching {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                flow.collect{
                    if (it != null) action(it)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}

/**
 * The try/catch wraps each action call, so a failing value is printed and later values are still
 * delivered.
 */
fun <T : Any> LifecycleOwner.observeFlow(flow: Flow<T>, action: (T) -> Unit){
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED){
            flow.collectLatest {
                if(it!=null){
                  try{
                      action(it)
                  }catch (e:Exception){
                      e.printStackTrace()
                  }
                }
            }
        }
    }
}



/**
 * T has no non-null bound, so null values reach action.
 */
fun <T> LifecycleOwner.observeFlowResumeWithNull(flow: Flow<T>, action: (T) -> Unit){
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED){
            flow.collectLatest{
                action(it)
            }
        }
    }
}

fun <T> LifecycleOwner.observeFlowWithNull(flow: Flow<T>, action: (T) -> Unit){
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED){
            flow.collectLatest{
                action(it)
            }
        }
    }
}

/**
 * LiveData observers are removed when the owner is destroyed, and null values are skipped.
 */
fun <T : Any> LifecycleOwner.observeLiveData(liveData: LiveData<T>, action:(T) -> Unit){
    liveData.observe(this@observeLiveData, Observer {
        if (it != null) action(it)
    })
}
