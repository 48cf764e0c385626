package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val cfmCandidateSummaryViewModelModule: Module = module {
	viewModel { 
		// The fragment asks with no parameters (by viewModel()), so both arguments come from the scope.
		CfmCandidateSummaryViewModelFactory(this, it)
	}
}
