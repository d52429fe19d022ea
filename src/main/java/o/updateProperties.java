package o;

import android.content.Intent;

public class updateProperties extends Exception {
    private final Intent intent;

    public updateProperties(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
