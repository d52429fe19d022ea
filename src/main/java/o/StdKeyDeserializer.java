/*
 * Base for tasks run on the owner's executor: the constructor stamps elapsed and wall times from
 * the owner's clock, and run() calls execute() unless data collection is disabled, in which case
 * only onComplete() runs.
 */
package o;

abstract class StdKeyDeserializer implements Runnable {
   final StdKeyDeserializers owner;
   final boolean notifyOnError;
   final long startElapsed;
   final long startWall;

   StdKeyDeserializer(StdKeyDeserializers owner, boolean notifyOnError) {
      this.owner = owner;
      this.startElapsed = owner.clock.elapsedTime();
      this.startWall = owner.clock.wallTime();
      this.notifyOnError = notifyOnError;
   }

   abstract void execute();

   protected void onComplete() {
   }

   @Override
   public final void run() {
      if (StdKeyDeserializers.isDataCollectionDisabled(this.owner)) {
         this.onComplete();
      } else {
         try {
            this.execute();
         } catch (Exception error) {
            // false marks the error non-fatal, so the disabled flag is left unchanged and later
            // tasks still run.
            this.owner.handleError(error, false, this.notifyOnError);
            this.onComplete();
            return;
         }
      }

   }
}
