/*
 * Stand-in for the Facebook SDK's CallbackManager: the screen hands it its activity results, and it
 * passes each on to the handler registered for that request code.
 */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Handles the activity result of one request code. */
    interface Handler {
        void onActivityResult(int resultCode, Intent data);
    }

    /** Registers the handler of a request code (LoginManager does, for its login request). */
    void registerCallback(int requestCode, Handler handler);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, Handler> handlers = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Handler handler = handlers.get(requestCode);
                    if (handler == null) {
                        return false;
                    }
                    handler.onActivityResult(resultCode, data);
                    return true;
                }

                @Override
                public void registerCallback(int requestCode, Handler handler) {
                    handlers.put(requestCode, handler);
                }
            };
        }
    }
}
