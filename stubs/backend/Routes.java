/*
 * Stand-in for the app's backend server: the endpoints it serves, by job (see BackendServer).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Routes {
    private Routes() {
    }

    static void install(BackendServer s) {
        s.route("POST", "user/user/getUserById", call -> user(s, call.user));
        // C7: the courses sold inside a live room, bought (isBuy 1) once the user's order is paid
        s.route("GET", "curriculum/commerce/getGoodsInfoList", call -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : where(s.list("liveGoods"), "contentCode", call.query.get("contentCode"))) {
                JsonObject copy = g.deepCopy();
                copy.addProperty("isBuy", OrderRoutes.signed(s, call.user, str(g, "curriculumCode")) ? 1 : 0);
                goods.add(copy);
            }
            return page(call, goods);
        });
        AccountRoutes.install(s);
        HomeRoutes.install(s);
        CourseRoutes.install(s);
        OrderRoutes.install(s);
        StudyRoutes.install(s);
        CaseRoutes.install(s);
        ToolRoutes.install(s);
    }

    /** A field's text, or "" when it is missing or null. */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The rows whose field equals the value. */
    static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** One page ({data, page, total}) of the rows, by the call's page (from 1) and pageSize. */
    static JsonObject page(BackendServer.Call call, List<JsonObject> rows) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = call.intParam("pageSize", 10);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("page", page);
        out.addProperty("total", rows.size());
        return out;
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
