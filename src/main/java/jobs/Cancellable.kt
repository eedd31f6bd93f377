package jobs

import kotlinx.coroutines.Job

/** A kotlinx Job seen from Java under the name the widget providers hold it by. */
interface Cancellable : Job
