/*
 * Runnable that tells the stored JobInfoSchedulerService the job for the stored parameters is
 * finished, passing false so no reschedule is requested.
 */
package o;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
   private JobInfoSchedulerService jobService;
   private JobParameters params;

   @Override
   public final void run() {
      this.jobService.jobFinished(this.params, false);
   }

   public JobFinishRunnable(JobInfoSchedulerService jobService, JobParameters params) {
      this.jobService = jobService;
      this.params = params;
   }
}
