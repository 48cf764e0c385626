package ai.paradox.olivia.di

import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val cfmCandidateSummaryViewModelModule: Module = module {
	viewModel { 
		// Arguments come from the caller's parametersOf, taken by position, so pass them in
		// constructor order.
		CfmCandidateSummaryViewModel(it.get(), it.get())
	}
}
