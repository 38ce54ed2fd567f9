// Stand-in for the Facebook SDK (can't be reached here): the "me" request answers the signed-in user's id.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * This stub ignores the parameters, unlike the Facebook SDK, which sends them with the
     * request.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onCompleted(new JSONObject().put("id", token.userId), new GraphResponse());
            } catch (JSONException e) {
                callback.onCompleted(null, new GraphResponse());
            }
        });
    }
}
