/*
 * Base for verifier initialization tasks. Subclasses do their loading in doInBackground, and then
 * onPostExecute, which AsyncTask runs on the main thread, calls the stored callback's
 * onInitialized whatever Boolean was returned.
 */
package cz.ralnono.zenid.sdk.internal;

import android.os.AsyncTask;

import cz.ralnono.zenid.sdk.Verifier;

public abstract class BaseInitAsyncTask extends AsyncTask<Void, Void, Boolean> {
	private Verifier.InitCallback initCallback;
	private long time;

	public BaseInitAsyncTask(Verifier.InitCallback callback) {
		this.initCallback = callback;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		time = System.currentTimeMillis();
	}

	@Override
	protected void onPostExecute(Boolean o) {
		time = System.currentTimeMillis() - time;

		initCallback.onInitialized();
	}
}
