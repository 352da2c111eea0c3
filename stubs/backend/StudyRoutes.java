/*
 * Stand-in for the app's backend server: the endpoints of jobs D1-D5: study content, live class, playback, discussions, study centre.
 * Collections (seed/study.json): curriculums, studyContents, signUps (who is signed up:
 * nobody but the seed's other users until a test calls enrol), studyRecords, courseMessages
 * (dataType 1 = a review, 3 = a discussion message), uploads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StudyRoutes {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private StudyRoutes() {
    }

    static void install(BackendServer s) {
        // D1: play check of a paid video, the record of what was studied
        s.route("GET", "curriculum/studyCore/getLastStudySecond", call -> {
            JsonObject content = content(s, call.query.get("curriculumCode"), call.query.get("contentCode"));
            checkAccess(s, call.user, content);
            int last = 0;
            for (JsonObject r : records(s, call.user)) {
                if (r.get("contentCode").getAsString().equals(content.get("contentCode").getAsString())) {
                    last = r.get("lastPlaySecond").getAsInt();
                }
            }
            return last;
        });
        s.route("POST", "curriculum/studyCore/addStudyRecord", call -> {
            JsonObject body = call.json();
            JsonObject content = content(s, str(body, "curriculumCode"), str(body, "contentCode"));
            checkAccess(s, call.user, content);
            long start = time(str(body, "startDate"));
            long end = time(str(body, "endDate"));
            if (end < start) {
                throw new BackendServer.Refusal(-1, "结束时间早于开始时间");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", 5500 + s.list("studyRecords").size());
            r.addProperty("userId", Integer.parseInt(call.user));
            r.addProperty("curriculumCode", content.get("curriculumCode").getAsString());
            r.addProperty("contentCode", content.get("contentCode").getAsString());
            r.addProperty("startDate", str(body, "startDate"));
            r.addProperty("endDate", str(body, "endDate"));
            r.addProperty("studySeconds", (end - start) / 1000);
            r.addProperty("lastPlaySecond", body.has("lastPlaySecond") ? body.get("lastPlaySecond").getAsInt() : 0);
            s.collection("studyRecords").add(r);
            return null;
        });
        // D2, D3: the live or replay state of a content; the H5 rooms (served once the server runs)
        s.route("GET", "curriculum/curriculum/getLiveInfoStatus", call -> {
            JsonObject content = content(s, call.query.get("currCode"), call.query.get("contentCode"));
            if (content.get("contentType").getAsInt() != 4) {
                throw new BackendServer.Refusal(-1, "不是直播内容");
            }
            boolean signed = enrolled(s, call.user, content.get("curriculumCode").getAsString());
            JsonObject d = new JsonObject();
            d.addProperty("contentCode", content.get("contentCode").getAsString());
            d.addProperty("contentName", content.get("contentName").getAsString());
            d.addProperty("curriculumCode", content.get("curriculumCode").getAsString());
            d.addProperty("curriculumCategory", course(s, content.get("curriculumCode").getAsString())
                    .get("curriculumCategory").getAsInt());
            d.addProperty("signUpStatus", signed ? 1 : 0);
            d.addProperty("isJoinLive", signed ? 1 : 0);
            d.addProperty("isReview", content.get("showStatus").getAsInt() == 7 ? 1 : 0);
            d.addProperty("liveId", content.get("liveId").getAsString());
            // the room's keys only for those signed up
            d.addProperty("sign", signed && content.has("sign") ? content.get("sign").getAsString() : null);
            d.addProperty("reviewToken", signed && content.has("reviewToken") ? content.get("reviewToken").getAsString() : null);
            return d;
        });
        // D4: discussions of a content and reviews of a course
        s.route("GET", "curriculum/curriculum/evaluateMessageList", call -> {
            int selectType = call.intParam("selectType", 0);
            String contentCode = call.query.get("contentCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Routes.where(s.list("courseMessages"), "curriculumCode", call.query.get("curriculumCode"))) {
                boolean review = m.get("dataType").getAsInt() == 1;
                // selectType 1 is the signed-in user's own reviews (the "my review" page), 2 the discussion
                if (selectType == 1 && !(review && m.get("userId").getAsString().equals(call.user))
                        || selectType == 2 && review
                        || contentCode != null && !review && !contentCode.equals(str(m, "contentCode"))) {
                    continue;
                }
                rows.add(message(s, m, call.user));
            }
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("createDate").getAsString()).reversed());
            return Routes.page(call, rows).get("data");
        });
        s.route("POST", "curriculum/curriculum/addCurriculumContentMessage", call -> {
            JsonObject body = call.json();
            JsonObject content = content(s, str(body, "curriculumCode"), str(body, "contentCode"));
            checkAccess(s, call.user, content);
            if (str(body, "content") == null || str(body, "content").trim().isEmpty()) {
                throw new BackendServer.Refusal(-1, "讨论内容不能为空");
            }
            JsonObject m = newMessage(s, call.user, content.get("curriculumCode").getAsString(), str(body, "content"), 3);
            m.addProperty("contentCode", content.get("contentCode").getAsString());
            return m.get("id").getAsInt();
        });
        s.route("POST", "curriculum/curriculum/curriculumContentMessageStatus", call -> like(s, call, false));
        s.route("POST", "curriculum/curriculum/evaluateLikeStatus", call -> like(s, call, true));
        s.route("POST", "curriculum/curriculum/evaluate", call -> {
            JsonObject body = call.json();
            JsonObject course = course(s, str(body, "curriculumCode"));
            if (!enrolled(s, call.user, course.get("curriculumCode").getAsString())) {
                throw new BackendServer.Refusal(-1, "请先报名课程");
            }
            if (str(body, "content") == null || str(body, "content").trim().isEmpty()) {
                throw new BackendServer.Refusal(-1, "评价内容不能为空");
            }
            JsonObject m = newMessage(s, call.user, course.get("curriculumCode").getAsString(), str(body, "content"), 1);
            for (String k : new String[]{"fwtd", "kcms", "kcnr"}) {
                m.addProperty(k, body.has(k) ? body.get(k).getAsFloat() : 0);
            }
            m.add("images", body.has("images") && body.get("images").isJsonArray() ? body.get("images") : new JsonArray());
            return null;
        });
        // shared with every group that uploads images (D6, D9, F, C)
        s.route("POST", "common-server/aliFile/upLoadFileNoSecret", call -> {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(call.body);
            if (!m.find() || m.group(1).isEmpty()) {
                throw new BackendServer.Refusal(-1, "没有文件");
            }
            JsonObject u = new JsonObject();
            u.addProperty("userId", Integer.parseInt(call.user));
            u.addProperty("filePath", s.baseUrl() + "/files/" + (5600 + s.list("uploads").size()) + "-" + m.group(1));
            // the file part's bytes: after its headers, up to the next boundary (the body's first line)
            String raw = new String(call.bytes, StandardCharsets.ISO_8859_1);
            int start = raw.indexOf("\r\n\r\n", raw.indexOf("filename=")) + 4;
            u.addProperty("bytes", Base64.getEncoder().encodeToString(raw.substring(start,
                    raw.indexOf("\r\n" + raw.substring(0, raw.indexOf("\r\n")), start)).getBytes(StandardCharsets.ISO_8859_1)));
            s.collection("uploads").add(u);
            JsonObject d = new JsonObject();
            d.addProperty("filePath", u.get("filePath").getAsString());
            return d;
        });
        // D5: the study centre, the statistics and the ranking
        s.route("GET", "curriculum/studyCore/getStudyRecords", call -> {
            int type = call.intParam("curriculumType", 0);
            List<JsonObject> rows = new ArrayList<>();
            Map<JsonObject, String> lastStudied = new LinkedHashMap<>();
            for (JsonObject e : Routes.where(s.list("signUps"), "userId", call.user)) {
                JsonObject course = course(s, e.get("curriculumCode").getAsString());
                if (type != 0 && course.get("curriculumCategory").getAsInt() != type) {
                    continue;
                }
                List<JsonObject> contents = Routes.where(s.list("studyContents"), "curriculumCode",
                        course.get("curriculumCode").getAsString());
                JsonObject row = course.deepCopy();
                row.addProperty("isSign", 1);
                JsonObject current = contents.isEmpty() ? null : contents.get(0);
                String last = "";
                Set<String> studied = new HashSet<>();
                for (JsonObject r : Routes.where(records(s, call.user), "curriculumCode", course.get("curriculumCode").getAsString())) {
                    studied.add(r.get("contentCode").getAsString());
                    if (r.get("endDate").getAsString().compareTo(last) >= 0) {
                        last = r.get("endDate").getAsString();
                        current = content(s, r.get("curriculumCode").getAsString(), r.get("contentCode").getAsString());
                    }
                }
                row.addProperty("studyStatus", studied.size() == contents.size() && !contents.isEmpty() ? 2 : 1);
                row.add("defaultContent", current);
                rows.add(row);
                lastStudied.put(row, last);
            }
            // the course studied last comes first
            rows.sort(Comparator.comparing(lastStudied::get).reversed());
            return Routes.page(call, rows);
        });
        s.route("GET", "curriculum/studyCore/getMyStudyStatistics", call -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            long seconds = 0;
            Set<String> days = new HashSet<>();
            for (JsonObject r : records(s, call.user)) {
                String day = r.get("startDate").getAsString().substring(0, 10);
                days.add(day);
                if (day.equals(today)) {
                    seconds += r.get("studySeconds").getAsLong();
                }
            }
            int run = 0;
            for (long t = System.currentTimeMillis(); days.contains(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t))); t -= 86_400_000L) {
                run++;
            }
            int complete = 0;
            for (JsonObject e : Routes.where(s.list("signUps"), "userId", call.user)) {
                List<JsonObject> contents = Routes.where(s.list("studyContents"), "curriculumCode",
                        e.get("curriculumCode").getAsString());
                Set<String> studied = new HashSet<>();
                for (JsonObject r : Routes.where(records(s, call.user), "curriculumCode", e.get("curriculumCode").getAsString())) {
                    studied.add(r.get("contentCode").getAsString());
                }
                complete += !contents.isEmpty() && studied.size() == contents.size() ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            // minutes, a begun minute counting whole
            d.addProperty("todayStudy", (seconds + 59) / 60);
            d.addProperty("continuousStudy", run);
            d.addProperty("completeCurriculum", complete);
            return d;
        });
        s.route("GET", "curriculum/studyCore/getStudyRankingList", call -> Routes.page(call, ranking(s)).get("data"));
        s.route("GET", "curriculum/studyCore/getMyStudyRankingList", call -> {
            for (JsonObject r : ranking(s)) {
                if (r.get("userId").getAsString().equals(call.user)) {
                    return r;
                }
            }
            JsonObject u = Routes.user(s, call.user);
            JsonObject d = new JsonObject();
            d.addProperty("sort", 0);
            d.addProperty("studySumTime", 0);
            d.addProperty("studyTimeStr", "0时0分");
            d.addProperty("nickName", str(u, "nickName"));
            d.addProperty("headUrl", str(u, "headUrl"));
            return d;
        });
        afterStart(s);
    }

    /** Signs a user up for a course (a test's own call: nobody is signed up by default). */
    /** The study side of a course's detail: its contents (a live room's keys only for who may watch) and the averages of its reviews. */
    static void addStudyParts(BackendServer s, String user, JsonObject course) {
        String code = course.get("curriculumCode").getAsString();
        List<JsonObject> own = Routes.where(s.list("studyContents"), "curriculumCode", code);
        if (!own.isEmpty()) {
            JsonArray contents = new JsonArray();
            for (JsonObject c : own) {
                JsonObject copy = c.deepCopy();
                if (!mayWatch(s, user, c)) {
                    copy.remove("sign");
                    copy.remove("reviewToken");
                }
                contents.add(copy);
            }
            course.add("curriculumContents", contents);
        }
        JsonObject avg = course.getAsJsonObject("evalAverageVo");
        if (avg == null) {
            return;
        }
        List<JsonObject> reviews = Routes.where(Routes.where(s.list("courseMessages"), "curriculumCode", code),
                "dataType", "1");
        for (String k : new String[]{"fwtd", "kcms", "kcnr"}) {
            double sum = 0;
            for (JsonObject r : reviews) {
                sum += r.get(k).getAsDouble();
            }
            avg.addProperty(k + "Average", reviews.isEmpty() ? 0 : sum / reviews.size());
        }
    }

    public static void enrol(BackendServer s, String user, String curriculumCode) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", Integer.parseInt(user));
        e.addProperty("curriculumCode", curriculumCode);
        s.collection("signUps").add(e);
    }

    /**
     * The VOD play signature, which the app reads without the envelope, and the H5 live and replay
     * rooms, whose "home" link carries the server's address.
     */
    private static void afterStart(BackendServer s) {
        // signed for a user who may watch: a course's video (checkAccess), a tool's with the tool's role,
        // or an exam question's for a user who may take that exam
        s.rawRoute("GET", "common-server/tencent/getvideoPsign", call -> {
            String file = call.query.getOrDefault("fileID", "");
            List<JsonObject> contents = Routes.where(s.list("studyContents"), "contentFile", file);
            String tool = ToolRoutes.toolOfVideo(s, file);
            List<JsonObject> questions = Routes.where(s.list("examSubjects"), "subjectVideo", file);
            if (file.isEmpty() || contents.isEmpty() && tool == null && questions.isEmpty()) {
                throw new BackendServer.Refusal(-1, "没有这个视频");
            }
            if (tool != null && !ToolRoutes.mayUse(s, call.user, tool)) {
                throw new BackendServer.Refusal(-1, "没有工具权限");
            }
            for (JsonObject q : questions) {
                if (!CaseRoutes.mayTake(s, call.user, q.get("examId").getAsString())) {
                    throw new BackendServer.Refusal(-1, "考试已结束");
                }
            }
            for (JsonObject c : contents) {
                checkAccess(s, call.user, c);
            }
            JsonObject d = new JsonObject();
            // The appID is fixed and the psign is plain text built from the file ID and the user.
            // Tencent Cloud VOD's player signature is instead a JWT signed with the account's
            // playback key. A player that checks the signature against Tencent's service would not
            // accept this value.
            d.addProperty("appID", "1500005000");
            d.addProperty("fileID", file);
            d.addProperty("psign", "psign." + file + "." + call.user);
            return d;
        });
        s.page("/bjyRoom", () -> room("Live room", s.baseUrl() + "/bjyRoom/exit?" + home(s)));
        s.page("/bjyPlayBack", () -> room("Replay", s.baseUrl() + "/bjyPlayBack/exit?" + home(s)));
    }

    private static String home(BackendServer s) {
        try {
            return "p=" + URLEncoder.encode(s.baseUrl().replace("http", "https") + "/home", "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String room(String title, String home) {
        return "<html><head><title>" + title + "</title></head><body><div id=\"player\"></div>"
                + "<a id=\"home\" href=\"" + home + "\">home</a></body></html>";
    }

    private static Object like(BackendServer s, BackendServer.Call call, boolean review) throws BackendServer.Refusal {
        JsonObject body = call.json();
        for (JsonObject m : s.list("courseMessages")) {
            if (m.get("id").getAsString().equals(str(body, "id")) && (m.get("dataType").getAsInt() == 1) == review) {
                JsonArray likes = m.getAsJsonArray("likes");
                JsonElement me = new com.google.gson.JsonPrimitive(Integer.parseInt(call.user));
                // status is the state the user sees: 1 liked (so this takes the like back), 0 not liked
                if ("1".equals(str(body, "status"))) {
                    likes.remove(me);
                } else if (!likes.contains(me)) {
                    likes.add(me);
                }
                return likes.size();
            }
        }
        throw new BackendServer.Refusal(-1, "没有这条内容");
    }

    private static JsonObject newMessage(BackendServer s, String user, String curriculumCode, String content, int dataType) {
        JsonObject m = new JsonObject();
        m.addProperty("id", 5700 + s.list("courseMessages").size());
        m.addProperty("userId", Integer.parseInt(user));
        m.addProperty("curriculumCode", curriculumCode);
        m.addProperty("content", content.trim());
        m.addProperty("createDate", new SimpleDateFormat(TIME, Locale.CHINA).format(new Date()));
        m.addProperty("dataType", dataType);
        m.add("likes", new JsonArray());
        s.collection("courseMessages").add(m);
        return m;
    }

    /** A message as the app reads it (DiscussBean). */
    private static JsonObject message(BackendServer s, JsonObject m, String user) throws BackendServer.Refusal {
        JsonObject d = new JsonObject();
        JsonObject author = Routes.user(s, m.get("userId").getAsString());
        for (String k : new String[]{"id", "userId", "curriculumCode", "contentCode", "content", "createDate", "dataType"}) {
            if (m.has(k)) {
                d.add(k, m.get(k));
            }
        }
        d.addProperty("nickName", str(author, "nickName"));
        d.addProperty("headImg", str(author, "headUrl"));
        d.addProperty("curriculumName", course(s, m.get("curriculumCode").getAsString()).get("curriculumName").getAsString());
        d.addProperty("likeNum", m.getAsJsonArray("likes").size());
        d.addProperty("currentUserLikeStatus", m.getAsJsonArray("likes").contains(
                new com.google.gson.JsonPrimitive(Integer.parseInt(user))));
        d.addProperty("isShow", 1);
        if (m.get("dataType").getAsInt() == 1) {
            d.addProperty("userAvg", (m.get("fwtd").getAsFloat() + m.get("kcms").getAsFloat() + m.get("kcnr").getAsFloat()) / 3);
            JsonArray files = new JsonArray();
            for (JsonElement image : m.getAsJsonArray("images")) {
                JsonObject f = new JsonObject();
                f.add("filePath", image);
                files.add(f);
            }
            d.add("fileInfos", files);
        }
        return d;
    }

    /** Everyone's study time, longest first, as StudyRunkBean rows (with the user's id). */
    private static List<JsonObject> ranking(BackendServer s) throws BackendServer.Refusal {
        Map<String, Long> seconds = new LinkedHashMap<>();
        for (JsonObject r : s.list("studyRecords")) {
            seconds.merge(r.get("userId").getAsString(), r.get("studySeconds").getAsLong(), Long::sum);
        }
        List<Map.Entry<String, Long>> entries = new ArrayList<>(seconds.entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            JsonObject u = Routes.user(s, e.getKey());
            long minutes = (e.getValue() + 59) / 60;
            JsonObject d = new JsonObject();
            d.addProperty("userId", Integer.parseInt(e.getKey()));
            d.addProperty("sort", rows.size() + 1);
            d.addProperty("studySumTime", minutes);
            d.addProperty("studyTimeStr", minutes / 60 + "时" + minutes % 60 + "分");
            d.addProperty("nickName", str(u, "nickName"));
            d.addProperty("headUrl", str(u, "headUrl"));
            rows.add(d);
        }
        return rows;
    }

    private static void checkAccess(BackendServer s, String user, JsonObject content) throws BackendServer.Refusal {
        if (!mayWatch(s, user, content)) {
            throw new BackendServer.Refusal(-1, "请先报名课程");
        }
    }

    /** Signed up for the content's course, or the content is a trial. */
    private static boolean mayWatch(BackendServer s, String user, JsonObject content) {
        return content.get("isTry").getAsInt() == 1 || enrolled(s, user, content.get("curriculumCode").getAsString());
    }

    private static boolean enrolled(BackendServer s, String user, String curriculumCode) {
        return !Routes.where(Routes.where(s.list("signUps"), "userId", user), "curriculumCode", curriculumCode).isEmpty();
    }

    private static List<JsonObject> records(BackendServer s, String user) {
        return Routes.where(s.list("studyRecords"), "userId", user);
    }

    private static JsonObject course(BackendServer s, String code) throws BackendServer.Refusal {
        for (JsonObject c : Routes.where(s.list("curriculums"), "curriculumCode", code == null ? "" : code)) {
            return c;
        }
        throw new BackendServer.Refusal(-1, "课程不存在");
    }

    private static JsonObject content(BackendServer s, String curriculumCode, String contentCode) throws BackendServer.Refusal {
        for (JsonObject c : Routes.where(s.list("studyContents"), "contentCode", contentCode == null ? "" : contentCode)) {
            if (c.get("curriculumCode").getAsString().equals(curriculumCode)) {
                return c;
            }
        }
        throw new BackendServer.Refusal(-1, "课程内容不存在");
    }

    private static long time(String text) throws BackendServer.Refusal {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(text == null ? "" : text).getTime();
        } catch (ParseException e) {
            throw new BackendServer.Refusal(-1, "时间格式错误");
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
