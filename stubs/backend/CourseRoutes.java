/*
 * Stand-in for the app's backend server: the endpoints of jobs B5-B8: teachers, shops, course detail, favourites.
 * Per-user state: a course is signed up when "signUps" holds {userId, curriculumCode} (isSign 1, else 2),
 * and collected when "collections" holds {userId, source, sourceId} (isCollection 1, else 2).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void install(BackendServer s) {
        // B5: a teacher with the courses that name him among their teachers, grouped by their course types
        s.route("GET", "curriculum/teacher/getTeacherDetail", call -> {
            JsonObject teacher = find(s.list("teachers"), "id", call.query.get("teacherId"), "no such teacher");
            List<JsonObject> courses = s.list("curriculums");
            courses.removeIf(c -> !HomeRoutes.hasTeacher(c, teacher.get("id").getAsInt()));
            teacher.add("shopCurriculumTypes", grouped(s, call.user, s.list("curriculumTypes"), courses));
            return teacher;
        });
        // B6: a shop, and its course types each with the shop's courses of that type
        s.route("GET", "curriculum/shop/getShopDetail", call ->
                find(s.list("shops"), "id", call.query.get("shopId"), "no such shop"));
        s.route("GET", "curriculum/shop/getShopCurriculumRecinnebd", call -> {
            String shop = find(s.list("shops"), "id", call.query.get("shopId"), "no such shop").get("id").getAsString();
            return grouped(s, call.user, Routes.where(s.list("curriculumTypes"), "shopId", shop),
                    Routes.where(s.list("curriculums"), "shopId", shop));
        });
        // B7: the course detail with the caller's sign-up and collection state
        s.route("GET", "curriculum/curriculum/getCurriculumDetail", call -> {
            JsonObject c = course(s, call.user, find(s.list("curriculums"), "curriculumCode",
                    call.query.get("curriculumCode"), "no such course"));
            if (c.has("curriculumStudyTypes")) {
                for (JsonElement type : c.getAsJsonArray("curriculumStudyTypes")) {
                    JsonArray infos = new JsonArray();
                    for (JsonElement code : type.getAsJsonObject().getAsJsonArray("curriculumCodes")) {
                        infos.add(course(s, call.user, find(s.list("curriculums"), "curriculumCode", code.getAsString(), "")));
                    }
                    type.getAsJsonObject().add("curriculumInfos", infos);
                }
            }
            StudyRoutes.addStudyParts(s, call.user, c);
            return c;
        });
        // B8: collect a course, or un-collect it when it is collected already
        s.route("POST", "user/userCollection/userCollection", call -> {
            JsonObject p = call.json();
            String code = p.get("sourceId").getAsString();
            find(s.list("curriculums"), "curriculumCode", code, "no such course");
            JsonArray all = s.collection("collections");
            JsonObject mine = collected(s, call.user, code);
            if (mine != null) {
                all.remove(mine);
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("userId", call.user);
                row.addProperty("source", p.get("source").getAsInt());
                row.addProperty("sourceId", code);
                all.add(row);
            }
            return null;
        });
        s.route("GET", "user/persion/getUserCollection", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : Routes.where(s.list("collections"), "userId", call.user)) {
                rows.add(find(s.list("curriculums"), "curriculumCode", row.get("sourceId").getAsString(), ""));
            }
            return Routes.page(call, rows);
        });
    }

    /** The row whose field has the value, copied; a refusal with the message when none has. */
    static JsonObject find(List<JsonObject> rows, String field, String value, String missing)
            throws BackendServer.Refusal {
        List<JsonObject> found = Routes.where(rows, field, value == null ? "" : value);
        if (found.isEmpty()) {
            throw new BackendServer.Refusal(-1, missing);
        }
        return found.get(0).deepCopy();
    }

    static JsonObject collected(BackendServer s, String user, String code) {
        for (JsonElement e : s.collection("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsString().equals(user) && row.get("sourceId").getAsString().equals(code)) {
                return row;
            }
        }
        return null;
    }

    /** A copy of the course with the user's isSign, signUpStatus and isCollection; a signed-up caller's showStatus 0 or 1 reads 3 (学习中). */
    static JsonObject course(BackendServer s, String user, JsonObject row) {
        JsonObject c = row.deepCopy();
        String code = c.get("curriculumCode").getAsString();
        boolean signed = OrderRoutes.signed(s, user, code);
        c.addProperty("isSign", signed ? 1 : 2);
        c.addProperty("signUpStatus", signed ? 1 : 0);
        if (signed && Routes.str(c, "showStatus").matches("[01]")) {
            c.addProperty("showStatus", 3);
        }
        c.addProperty("isCollection", collected(s, user, code) != null ? 1 : 2);
        return c;
    }

    /** The types that have courses (by the course's typeId or typeIds), each with its courses under curriculumInfos. */
    static JsonArray grouped(BackendServer s, String user, List<JsonObject> types, List<JsonObject> courses) {
        JsonArray out = new JsonArray();
        for (JsonObject type : types) {
            JsonArray infos = new JsonArray();
            for (JsonObject c : courses) {
                if (Routes.str(c, "typeId").equals(type.get("id").getAsString())
                        || c.has("typeIds") && c.getAsJsonArray("typeIds").contains(type.get("id"))) {
                    infos.add(course(s, user, c));
                }
            }
            if (infos.size() > 0) {
                JsonObject t = type.deepCopy();
                t.add("curriculumInfos", infos);
                out.add(t);
            }
        }
        return out;
    }
}
