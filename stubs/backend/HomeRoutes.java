/*
 * Stand-in for the app's backend server: the endpoints of jobs B1-B4: home feed, search, categories, course lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer s) {
        // B1 home feed
        s.route("GET", "common-server/common/getSystemConfigInfo", call -> s.list("systemConfig").get(0));
        s.route("GET", "curriculum/curriculum/getRecommendData", call -> recommend(s));
        s.route("GET", "common-server/common/getAdvert", call -> linked(s, sorted(filter(s.list("adverts"), a ->
                Routes.str(a, "positionInfo").equals(call.query.get("positionInfo")) && num(a, "status") == 1), "sort", false)));
        s.route("GET", "curriculum/curriculum/getLatelyLive", call ->
                slice(call, sorted(s.list("lives"), "startDate", false)));
        s.route("GET", "curriculum/curriculum/getUserNearCurrInfo", call -> nearCurriculum(s, call.user));
        // shared with course group (a shop's courses, by shopId)
        s.route("GET", "curriculum/curriculum/getCurriculumList", call -> slice(call, curriculums(s, call)));
        // the user's certificates (D8), and the first-issue card on the home screen
        s.route("GET", "curriculum/credential/getCertificateRecordList", call -> certificates(s, call));
        // B2 search
        s.route("GET", "curriculum/curriculum/keyScreen", call -> {
            String key = call.query.getOrDefault("key", "").trim();
            JsonObject out = new JsonObject();
            out.add("curriculumInfos", s.gson.toJsonTree(slice(call, ordered(call, filter(s.list("curriculums"),
                    c -> !key.isEmpty() && Routes.str(c, "curriculumName").contains(key))))));
            out.add("teachers", s.gson.toJsonTree(slice(call, filter(s.list("teachers"),
                    t -> !key.isEmpty() && Routes.str(t, "teacherName").contains(key)))));
            return out;
        });
        // B3 categories; shared with course group (shop categories)
        s.route("GET", "curriculum/curriculum/getCurriculumTypes", call -> types(s, call));
        // B4 lists by teacher label and by level of a system course
        s.route("GET", "curriculum/teacher/getTeacherList", call -> slice(call, filter(s.list("teachers"),
                t -> !call.query.containsKey("labelId") || has(t, "labelIds", call.intParam("labelId", 0)))));
        s.route("GET", "curriculum/curriculum/getCurriculumListBySystemCode", call -> slice(call,
                filter(s.list("curriculums"), c -> Routes.str(c, "systemCode").equals(call.query.get("systemCode"))
                        && (call.intParam("levelId", -1) == -1 || num(c, "levelId") == call.intParam("levelId", -1)))));
    }

    /** Category tiles, and each shown label with its courses and teachers. */
    private static JsonObject recommend(BackendServer s) {
        JsonObject out = new JsonObject();
        out.add("typeRecommentData", s.gson.toJsonTree(sorted(s.list("homeTypes"), "sort", false)));
        JsonArray labels = new JsonArray();
        for (JsonObject label : sorted(s.list("homeLabels"), "sort", false)) {
            JsonObject l = label.deepCopy();
            int id = num(label, "sourceId");
            l.add("curriculumInfos", s.gson.toJsonTree(filter(s.list("curriculums"), c -> has(c, "labelIds", id))));
            l.add("teachers", s.gson.toJsonTree(filter(s.list("teachers"), t -> has(t, "labelIds", id))));
            labels.add(l);
        }
        out.add("labelRecommentData", labels);
        return out;
    }

    /** The course of the user's last study record, with the lesson studied. */
    private static JsonObject nearCurriculum(BackendServer s, String user) {
        List<JsonObject> records = filter(s.list("studyRecords"), r -> Routes.str(r, "userId").equals(user));
        if (records.isEmpty()) {
            return null;
        }
        JsonObject last = records.get(records.size() - 1);
        JsonObject out = new JsonObject();
        for (JsonObject c : filter(s.list("curriculums"), c -> Routes.str(c, "curriculumCode").equals(Routes.str(last, "curriculumCode")))) {
            for (String f : new String[]{"curriculumCover", "curriculumName", "curriculumCategory"}) {
                out.add(f, c.get(f));
            }
        }
        out.addProperty("curriculumCode", Routes.str(last, "curriculumCode"));
        out.addProperty("contentCode", Routes.str(last, "contentCode"));
        for (JsonObject live : filter(s.list("lives"), l -> Routes.str(l, "contentCode").equals(Routes.str(last, "contentCode")))) {
            out.addProperty("contentName", Routes.str(live, "contentTitle"));
        }
        return out;
    }

    /** Courses by category (source 1, with its sub-categories), label (2) or sale (6), teacher, shop, kind. */
    private static List<JsonObject> curriculums(BackendServer s, BackendServer.Call call) {
        int source = call.intParam("source", 0);
        int sourceId = call.intParam("sourceId", 0);
        List<Integer> types = new ArrayList<>();
        types.add(sourceId);
        for (int i = 0; i < types.size(); i++) {
            for (JsonObject t : s.list("curriculumTypes")) {
                if (num(t, "pid") == types.get(i) && types.get(i) != 0) {
                    types.add(num(t, "id"));
                }
            }
        }
        int kind = call.intParam("curriculumType", 0);
        return ordered(call, filter(s.list("curriculums"), c ->
                (source == 6 ? num(c, "isPromotion") > 0
                        : sourceId == 0 || (source == 1 || source == 3) && types.stream().anyMatch(t -> has(c, "typeIds", t))
                        || source == 2 && has(c, "labelIds", sourceId))
                && (!call.query.containsKey("teacherId") || hasTeacher(c, call.intParam("teacherId", 0)))
                && (!call.query.containsKey("shopId") || num(c, "shopId") == call.intParam("shopId", 0))
                && (kind == 0 || num(c, "curriculumCategory") == kind)));
    }

    private static JsonObject certificates(BackendServer s, BackendServer.Call call) {
        List<JsonObject> rows = filter(s.list("certificates"), c -> Routes.str(c, "userId").equals(call.user)
                && (!call.query.containsKey("isFirst") || num(c, "isFirst") == call.intParam("isFirst", 0))
                && (!call.query.containsKey("certificateType") || num(c, "certificateType") == call.intParam("certificateType", 0)));
        rows.replaceAll(c -> CaseRoutes.linked(s, c));
        int page = Math.max(1, call.intParam("pageNumber", 1));
        int size = call.intParam("pageSize", 10);
        JsonObject out = new JsonObject();
        out.add("data", s.gson.toJsonTree(size <= 0 ? rows
                : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        out.addProperty("page", page);
        out.addProperty("total", rows.size());
        return out;
    }

    /** The category tree of a source (and shop), children under their parent's id. */
    private static List<JsonObject> types(BackendServer s, BackendServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : filter(s.list("curriculumTypes"), t -> num(t, "source") == call.intParam("source", 1)
                && num(t, "shopId") == call.intParam("shopId", 0))) {
            rows.add(t.deepCopy());
        }
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject t : rows) {
            JsonArray children = new JsonArray();
            for (JsonObject c : rows) {
                if (num(c, "pid") == num(t, "id")) {
                    children.add(c);
                }
            }
            t.add("children", children);
            if (num(t, "pid") == 0) {
                top.add(t);
            }
        }
        return top;
    }

    /** sortMethod 1: most studied first; 2: newest first; otherwise as stored. */
    private static List<JsonObject> ordered(BackendServer.Call call, List<JsonObject> rows) {
        int sort = call.intParam("sortMethod", 0);
        return sort == 1 ? sorted(rows, "studyNum", true) : sort == 2 ? sorted(rows, "createDate", true) : rows;
    }

    /** One page of the rows (pages from 1; page 0 is the first). */
    private static List<JsonObject> slice(BackendServer.Call call, List<JsonObject> rows) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = call.intParam("pageSize", 10);
        return new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    /** Copies of the adverts whose pictures (paths of the stand-in's) are the full addresses the app loads. */
    private static List<JsonObject> linked(BackendServer s, List<JsonObject> adverts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : adverts) {
            JsonObject c = a.deepCopy();
            c.addProperty("advertImg", s.baseUrl() + Routes.str(a, "advertImg"));
            out.add(c);
        }
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean descending) {
        Comparator<JsonObject> by = (a, b) -> a.has(field) && b.has(field) && a.get(field).getAsJsonPrimitive().isNumber()
                ? Double.compare(a.get(field).getAsDouble(), b.get(field).getAsDouble()) : Routes.str(a, field).compareTo(Routes.str(b, field));
        rows.sort(descending ? by.reversed() : by);
        return rows;
    }

    private static void add(BackendServer s, String name, JsonObject row) {
        s.collection(name).add(row);
    }

    private static boolean has(JsonObject row, String field, int id) {
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                if (e.getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean hasTeacher(JsonObject course, int teacherId) {
        if (course.has("teachers") && course.get("teachers").isJsonArray()) {
            for (JsonElement t : course.getAsJsonArray("teachers")) {
                if (num(t.getAsJsonObject(), "id") == teacherId) {
                    return true;
                }
            }
        }
        return false;
    }

    static int num(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
    }
}
