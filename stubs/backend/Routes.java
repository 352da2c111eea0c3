/*
 * Stand-in for the app's backend server: the endpoints it serves, by job (see BackendServer).
 */
package backend;

import com.google.gson.JsonObject;

final class Routes {
    private Routes() {
    }

    static void install(BackendServer s) {
        s.route("POST", "user/user/getUserById", call -> user(s, call.user));
    }

    static JsonObject user(BackendServer s, String id) throws BackendServer.Refusal {
        for (JsonObject u : s.list("users")) {
            if (u.get("id").getAsString().equals(id)) {
                return u;
            }
        }
        throw new BackendServer.Refusal(-1, "no such user");
    }
}
