/*
 * A contract to connect, unsubscribe, and subscribe to a list of topics through a Task.
 */
package o;

import com.google.android.gms.tasks.Task;
import java.util.List;

public interface Subscriber {

	public void connect();

	public void unsubscribe();

	public Task<Void> subscribe(List<Topic> mTopics);

}
