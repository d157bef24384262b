/*
 * Shows a screen saying that login with a given provider failed, with close and retry buttons. The
 * provider arrives as the "provider" extra set by createIntent. It is wrapped in a request that
 * builds a dependency subcomponent, which injects the presenter for that provider. The presenter
 * is attached after the buttons are wired and detached in onDestroy.
 */
package com.cyrirel.words.ui.sections.onboarding.web.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cyrirel.tenwords.R
import com.cyrirel.words.databinding.UnableLoginBinding
import com.cyrirel.words.di.component.module.LoginProviderRequest
import com.cyrirel.words.presentation.base.BaseActivity
import javax.inject.Inject

class UnableLoginActivity : BaseActivity(), UnableLoginView {

    @Inject
    lateinit var presenter: UnableLoginPresenter

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UnableLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val component = getAppComponent()
        // The extra is required, so starting this screen without it, other than through
        // createIntent, throws here.
        val provider = intent.getParcelableExtra<AuthProviderVm>("provider")!!
        val loginProviderRequest = LoginProviderRequest(provider)
        val subcomponent = component.createSubcomponent(loginProviderRequest)
        // Injection has to happen here, before the presenter is used below.
        subcomponent.inject(this)

        binding.closeButton.setOnClickListener { finish() }
        binding.retryButton.setOnClickListener {
            presenter.retry()
            finish()
        }
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        fun createIntent(activity: Activity, providerVm: AuthProviderVm): Intent =
            Intent(activity, UnableLoginActivity::class.java)
                .putExtra("provider", providerVm)
    }
}
