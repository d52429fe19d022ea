/*
 * Initialization step that reads a persisted flag from a private preferences file and, when the
 * flag is not yet set, starts proxy-notification setup. On Android Q and later it runs a
 * ProxyInitTask on the calling thread, passing the policy decision and a TaskSource; on older
 * versions it only completes an empty ResultTask.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.concurrent.Executor;

public final class NotificationProxyInitializer implements Runnable {
  private AppComponents holder;

  @Override
  public final void run() {
    Context applicationContext = holder.context;
    // Falls back to the holder's own context when it reports no application context.
    Context context = applicationContext.getApplicationContext();
    if (context == null) {
      context = applicationContext;
    }
    SharedPreferences sharedPreferences = context.getSharedPreferences(
        "com.google.firebase.messaging",
        Context.MODE_PRIVATE);
    if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
      // 直接在当前线程执行
      Executor executor = Runnable::run;
      boolean needCheckTokenRegistration =
          ProxyNotificationPolicy.shouldEnable(applicationContext);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // 满足API条件
        TaskSource syncBlockingQueue = new TaskSource<>();
        executor.execute(
            new ProxyInitTask(applicationContext, needCheckTokenRegistration, syncBlockingQueue));
        ResultTask intentTransferTask = syncBlockingQueue.task;
      } else {
        // 不满足API条件
        new ResultTask<Void>().setResult(
            null);
      }
    }
  }

  public NotificationProxyInitializer(AppComponents wrapIfHasIntentSender) {
    this.holder = wrapIfHasIntentSender;
  }
}
