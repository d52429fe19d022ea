/*
 * Declares what a host of a recognizer view must expose: its views and recognizer bundle, plus
 * hooks to reset, attach a runner, change state and receive results.
 */
package o;

import android.view.View;

import com.microblink.view.recognition.RecognizerRunnerView;

public interface RecognizerViewHost extends RecognizerHostBase {
    View getView();

    RecognizerRunnerView getRecognizerView();

    com.microblink.entities.recognizers.RecognizerBundle getRecognizerBundle();

    void reset();

    void setRecognizerRunner(com.microblink.directApi.RecognizerRunner recognizerRunner);

    void setState(int state);

    void onResult(com.microblink.entities.recognizers.Recognizer.Result result);
}
