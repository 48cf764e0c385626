package ai.paradox.olivia.fragment.lead

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The argument CandidateUpdateFragment.getInstance stores under ARG_DATA; it carries nothing the
 * screen reads.
 */
@Parcelize
class CandidateIdParam : Parcelable
