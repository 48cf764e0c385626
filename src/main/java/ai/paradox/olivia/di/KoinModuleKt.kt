package ai.paradox.olivia.di

import ai.paradox.olivia.provider.SegmentService
import ai.paradox.olivia.provider.StatementService
import ai.paradox.olivia.provider.TalentCommunityService
import ai.paradox.olivia.provider.UploadFileService
import ai.paradox.olivia.repository.SegmentRepository
import ai.paradox.olivia.repository.StatementRepository
import ai.paradox.olivia.repository.TalentCommunityRepository
import ai.paradox.olivia.repository.UploadFileRepository
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.StatementViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel
import ai.paradox.olivia.viewmodel.UploadFileViewModel
import android.app.Application
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val segmentModule = module {
    // A new view model is created per owner. Application is resolved from the container.
    viewModel {
        SegmentViewModel(get<SegmentRepository>(), get<Application>())
    }
    // The repository is a single shared instance. Definitions resolve lazily, so their order
    // within the module does not matter.
    single {
        SegmentRepository(get<SegmentService>())
    }
    single {
        // Retrofit is resolved from the container, so a module that supplies it must be loaded
        // with this one, or resolution fails when the service is first requested.
        get<Retrofit>().create(SegmentService::class.java)
    }
}

val statementModule = module {
    viewModel {
        StatementViewModel(get<StatementRepository>(), get<Application>())
    }
    single {
        StatementRepository(get<StatementService>())
    }
    single {
        get<Retrofit>().create(StatementService::class.java)
    }
}

val talentCommunityModule = module {
    viewModel {
        TalentCommunityViewModel(get<TalentCommunityRepository>(), get<Application>())
    }
    single {
        TalentCommunityRepository(get<TalentCommunityService>())
    }
    single {
        get<Retrofit>().create(TalentCommunityService::class.java)
    }
}

val uploadFileModule = module {
    viewModel {
        UploadFileViewModel(get<UploadFileRepository>(), get<Application>())
    }
    single {
        UploadFileRepository(get<UploadFileService>())
    }
    single {
        get<Retrofit>().create(UploadFileService::class.java)
    }
}
