package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * The job a widget refresh schedule hands back. It is a CompletableJob (what the schedule helpers
 * return) that the providers keep and cancel before scheduling again.
 */
class UpdateJob(private val job: CompletableJob = Job()) : CompletableJob by job, Cancellable
