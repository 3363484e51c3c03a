/*
 * Runs the phone-number flow as a navigation graph whose pages share one LoginViewModel with this
 * activity. initView stores the "type" extra in the view model and, for type 1, starts the graph
 * on the code page. initObserve then turns each navNextState event into a page move: true goes
 * from the number page to the code page, and false steps back.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.databinding.ActivityLoginBinding
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 手机号登录、绑定手机号、注销账号验证码
 * extra "type": 0 登录，1 注销账号（验证码已发送，直接进入验证码页面），2 绑定手机号
 */
@AndroidEntryPoint
@Route(path = "/app/login")
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {

    override val mViewModel: LoginViewModel by viewModels()

    /**
     * Resolved on first use; the unchecked cast throws if the layout has no NavHostFragment under
     * that id.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun initView(binding: ActivityLoginBinding) {
        mViewModel.type = intent.getIntExtra("type", 0)
        val graph = navController.navInflater.inflate(R.navigation.login_nav)
        if (mViewModel.type == 1) {
            graph.setStartDestination(R.id.setting_verifiablecodefragment)
        }
        navController.setGraph(graph, null)
    }

    override fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.navNextState.collect { next ->
                    if (next) {
                        // A true event on any other page is dropped, so a repeated emit cannot
                        // push the code page twice.
                        if (navController.currentDestination?.id == R.id.setting_mobilenumberfragment) {
                            navController.navigate(R.id.setting_action_setting_mobilenumberfragment_to_setting_verifiablecodefragment)
                        }
                    } else if (!navController.popBackStack()) {
                        // Reached when nothing was left to pop, so going back from the first page
                        // closes the activity.
                        finish()
                    }
                }
            }
        }
    }

    override fun initRequestData() {
    }
}
