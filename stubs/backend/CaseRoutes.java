/*
 * Stand-in for the app's backend server: the endpoints of jobs D6-D10: clock-in, exams, certificates, medical cases, patients.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CaseRoutes {
    private CaseRoutes() {
    }

    static void install(BackendServer s) {
        // D6: daily clock-in
        s.route("GET", "activitys/curriculumActivity/getActivityList", call -> page(call,
                where(s.list("clockActivities"), "types", call.query.getOrDefault("types", "0"))));
        s.route("GET", "activitys/curriculumActivity/getActivity", call -> clockDetail(s, call));
        // a course's clock-in (types 0) and case (types 1) activities, and its exams (D1 tabs)
        s.route("GET", "activitys/curriculumActivity/getPunchActivityDetail", call -> page(call,
                where(where(s.list("clockActivities"), "curriculumCode", call.query.get("currCode")), "types", "0")));
        s.route("GET", "activitys/curriculumActivity/getMedicalActivityDetail", call -> page(call,
                where(where(s.list("clockActivities"), "curriculumCode", call.query.get("currCode")), "types", "1")));
        s.route("GET", "activitys/punch/getPunchThemeList", call ->
                where(s.list("clockThemes"), "baseInfoId", call.query.get("baseInfoId")));
        s.route("GET", "activitys/punch/getPunchList", call -> {
            List<JsonObject> rows = where(s.list("punches"), "activityId", call.query.get("baseInfoId"));
            if ("2".equals(call.query.get("types"))) {
                rows = where(rows, "featured", "true");
            }
            String theme = call.query.get("themeId");
            if (theme != null && !theme.isEmpty() && !"0".equals(theme)) {
                rows = where(rows, "themeId", theme);
            }
            return mine(Routes.page(call, newestFirst(rows)).getAsJsonArray("data"), call.user);
        });
        s.route("GET", "activitys/punch/getPunchDetail", call ->
                mine(one(s, "punches", call.query.get("id")), call.user));
        s.route("GET", "activitys/punch/getPunchNotice", call -> {
            List<JsonObject> rows = where(s.list("clockNotices"), "baseInfoId", call.query.get("baseInfoId"));
            return rows.isEmpty() ? null : rows.get(0);
        });
        s.route("GET", "activitys/punch/getMyPunchLogCalendar", call -> {
            java.util.Set<Integer> days = new java.util.TreeSet<>();
            for (JsonObject p : myPunches(s, call, 0)) {
                days.add(Integer.parseInt(p.get("createDate").getAsString().substring(8, 10)));
            }
            List<JsonObject> out = new ArrayList<>();
            for (int d : days) {
                JsonObject o = new JsonObject();
                o.addProperty("day", d);
                out.add(o);
            }
            return out;
        });
        s.route("GET", "activitys/punch/getMyPunchList", call ->
                mine(page(call, newestFirst(myPunches(s, call, call.intParam("day", 0)))).getAsJsonArray("data"), call.user));
        s.route("GET", "common-server/app/getSignature", call -> "sign-" + call.user); // shared with study
        s.route("POST", "activitys/punch/userPunch", call -> punch(s, call, null));
        s.route("POST", "activitys/punch/updatePunch", call -> punch(s, call, one(s, "punches", call.json().get("id").getAsString())));
        // the user's own clock-in taken down with its comments; another's is refused
        s.route("GET", "activitys/punch/deletePunch", call -> {
            JsonObject punch = one(s, "punches", call.query.get("id"));
            if (!punch.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your clock-in");
            }
            s.data.getAsJsonArray("punches").remove(punch);
            where(s.list("punchComments"), "punchId", call.query.get("id")).forEach(s.data.getAsJsonArray("punchComments")::remove);
            return null;
        });
        s.route("POST", "activitys/punch/userComment", call -> {
            JsonObject body = call.json();
            String content = body.has("comment") ? body.get("comment").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new BackendServer.Refusal(-1, "请输入评论内容");
            }
            JsonObject punch = one(s, "punches", body.get("sourceId").getAsString());
            JsonObject c = new JsonObject();
            c.addProperty("punchId", punch.get("id").getAsInt());
            c.addProperty("userId", Integer.parseInt(call.user));
            c.addProperty("nickName", Routes.user(s, call.user).get("nickName").getAsString());
            c.addProperty("headImg", "");
            c.addProperty("comment", content);
            c.addProperty("createTime", today());
            c.addProperty("commentTime", today());
            add(s, "punchComments", c);
            punch.addProperty("commentNumber", punch.get("commentNumber").getAsInt() + 1);
            return null;
        });
        // a like of the user's on a clock-in, or the like taken back: 1 liked, 2 taken back
        s.route("POST", "activitys/punch/userGive", call -> {
            JsonObject punch = one(s, "punches", call.json().get("sourceId").getAsString());
            if (!punch.has("givers")) {
                punch.add("givers", new JsonArray());
            }
            boolean taken = punch.getAsJsonArray("givers").remove(new JsonPrimitive(call.user));
            if (!taken) {
                punch.getAsJsonArray("givers").add(call.user);
            }
            punch.addProperty("userGiveNum", punch.getAsJsonArray("givers").size());
            return taken ? 2 : 1;
        });
        s.route("GET", "activitys/punch/getUserCommentList", call ->
                page(call, newestFirst(where(s.list("punchComments"), "punchId", call.query.get("id")))));
        // D6/D7/D9 rankings: source 0 clock-ins, 1 medical cases (counted per user), 2 an exam's best scores
        s.route("GET", "activitys/common/getRankings", call -> {
            String source = call.query.getOrDefault("source", "0");
            String id = call.query.get("activityId");
            java.util.Map<String, int[]> score = new java.util.LinkedHashMap<>();
            java.util.Map<String, String> names = new java.util.HashMap<>();
            List<JsonObject> rows = "2".equals(source) ? where(s.list("examResults"), "examId", id)
                    : where(s.list("1".equals(source) ? "medicalReports" : "punches"), "activityId", id);
            for (JsonObject r : rows) {
                String u = r.get("userId").getAsString();
                int v = "2".equals(source) ? r.get("examFraction").getAsInt() : 1;
                int[] cur = score.computeIfAbsent(u, k -> new int[1]);
                cur[0] = "2".equals(source) ? Math.max(cur[0], v) : cur[0] + v;
                names.put(u, r.has("nickName") ? r.get("nickName").getAsString() : r.get("wxname").getAsString());
            }
            List<String> users = new ArrayList<>(score.keySet());
            users.sort((a, b) -> score.get(b)[0] - score.get(a)[0]);
            List<JsonObject> ranked = new ArrayList<>();
            JsonObject mine = new JsonObject();
            mine.addProperty("sort", 0);
            mine.addProperty("mateData", "");
            mine.addProperty("headUrl", "");
            for (int i = 0; i < users.size(); i++) {
                JsonObject r = new JsonObject();
                r.addProperty("sort", i + 1);
                r.addProperty("userId", Integer.parseInt(users.get(i)));
                r.addProperty("mateData", String.valueOf(score.get(users.get(i))[0]));
                r.addProperty("nickName", names.get(users.get(i)));
                r.addProperty("headUrl", "");
                ranked.add(r);
                if (users.get(i).equals(call.user)) {
                    mine = r;
                }
            }
            JsonObject out = new JsonObject();
            out.add("mySort", mine);
            out.add("sortVoList", page(call, ranked));
            out.addProperty("joinCount", users.size());
            return out;
        });
        // D6/D9 certificate and share images: a certificate once the user clocked in on punchDay days
        s.route("GET", "activitys/common/getCreateImg", call -> {
            String id = call.query.get("activityId");
            if ("0".equals(call.query.get("source"))) {
                JsonObject a = one(s, "clockActivities", id);
                java.util.Set<String> days = new java.util.HashSet<>();
                for (JsonObject p : where(where(s.list("punches"), "activityId", id), "userId", call.user)) {
                    days.add(p.get("createDate").getAsString());
                }
                if (days.size() < a.get("punchDay").getAsInt()) {
                    throw new BackendServer.Refusal(-101, "打卡" + a.get("punchDay").getAsInt() + "天后可领取证书");
                }
            }
            return s.baseUrl() + "/images/" + call.query.get("source") + "-" + id + "-" + call.user + ".png";
        });
        // D7: exams; the score is computed here from the answers, a certificate issued at the pass mark
        s.route("GET", "activitys/exam/getExamList", call -> page(call, examInfos(s, s.list("exams"), call.user)));
        s.route("GET", "activitys/exam/currDetailsInExam", call ->
                page(call, examInfos(s, where(s.list("exams"), "currCode", call.query.get("currCode")), call.user)));
        s.route("GET", "activitys/exam/getExamResult", call -> examIntroduce(s, call.query.get("examId"), call.user));
        s.route("GET", "activitys/exam/getExamSubject", call -> questions(s, call, false));
        s.route("GET", "activitys/exam/getExamSubjectDetails", call -> questions(s, call, true));
        s.openRoute("GET", "common-server/systemTimer/getTimer", call -> System.currentTimeMillis()); // shared with other groups
        s.route("POST", "activitys/exam/userSubmit", call -> {
            JsonObject body = call.json();
            JsonObject exam = one(s, "exams", body.get("examId").getAsString());
            if (userResults(s, exam.get("id").getAsString(), call.user).size() >= exam.get("examTryNumber").getAsInt()) {
                throw new BackendServer.Refusal(-1, "no attempts left");
            }
            JsonObject answers = new JsonObject();
            for (com.google.gson.JsonElement a : body.getAsJsonArray("userSubmitTos")) {
                JsonObject o = a.getAsJsonObject();
                answers.addProperty(o.get("examId").getAsString(), o.has("answerList") && !o.get("answerList").isJsonNull()
                        ? o.get("answerList").getAsString() : "");
            }
            int score = 0;
            int right = 0;
            List<JsonObject> questions = where(s.list("examSubjects"), "examId", exam.get("id").getAsString());
            for (JsonObject q : questions) {
                String given = answers.has(q.get("id").getAsString()) ? answers.get(q.get("id").getAsString()).getAsString() : "";
                if (given.equals(q.get("subjectAnswer").getAsString())) {
                    score += q.get("setUpFraction").getAsInt();
                    right++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("examId", exam.get("id").getAsInt());
            r.addProperty("currCode", exam.get("currCode").getAsString());
            r.addProperty("userId", Integer.parseInt(call.user));
            r.addProperty("nickName", Routes.user(s, call.user).get("nickName").getAsString());
            r.addProperty("headImg", "");
            r.addProperty("examFraction", score);
            r.addProperty("rightNumber", right);
            r.addProperty("failNumber", questions.size() - right);
            r.addProperty("tryNumber", userResults(s, exam.get("id").getAsString(), call.user).size() + 1);
            r.addProperty("examUseTime", body.get("spendTime").getAsInt() + "分钟");
            r.addProperty("createDate", today());
            r.addProperty("passed", score >= exam.get("passScore").getAsInt());
            r.add("answers", answers);
            add(s, "examResults", r);
            if (score >= exam.get("passScore").getAsInt()
                    && where(where(s.list("certificates"), "contactCode", exam.get("id").getAsString()), "userId", call.user).isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", call.user);
                c.addProperty("contactCode", exam.get("id").getAsString());
                c.addProperty("certificateType", 1);
                c.addProperty("certificateName", exam.get("examName").getAsString());
                for (String f : new String[]{"certificateId", "certificateUrl", "createUser", "deleteDate", "deleteUser", "nickName",
                        "receiveName", "receiveTime", "remark", "updateDate", "updateUser", "userName", "userPhone"}) {
                    c.addProperty(f, "");
                }
                c.addProperty("createDate", today());
                c.addProperty("receiveDateSrc", today());
                c.addProperty("isFirst", 1);
                c.addProperty("isIssue", 1);
                add(s, "certificates", c);
                c.addProperty("userReceiveLink", "/certificates/" + c.get("id").getAsString() + ".png");
            }
            return examIntroduce(s, exam.get("id").getAsString(), call.user);
        });
        s.route("GET", "activitys/exam/getMyExamResultList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.list("exams")) {
                List<JsonObject> results = userResults(s, e.get("id").getAsString(), call.user);
                if (!results.isEmpty()) {
                    JsonObject row = examInfo(s, e, call.user);
                    row.addProperty("examFraction", results.get(results.size() - 1).get("examFraction").getAsInt());
                    out.add(row);
                }
            }
            return out;
        });
        // D8: certificates
        s.route("GET", "curriculum/credential/getCertificateRecordByCount", call -> {
            List<JsonObject> rows = where(where(s.list("certificates"), "userId", call.user), "contactCode", call.query.get("contactCode"));
            if (call.query.containsKey("certificateType")) {
                rows = where(rows, "certificateType", call.query.get("certificateType"));
            }
            return rows.isEmpty() ? null : linked(s, rows.get(0));
        }); // shared with home
        s.route("GET", "curriculum/certificate/getCertificateDetails", call -> {
            List<JsonObject> rows = where(where(s.list("certificates"), "id", call.query.get("id")), "userId", call.user);
            if (rows.isEmpty()) {
                return null;
            }
            JsonObject c = rows.get(0);
            JsonObject out = new JsonObject();
            out.addProperty("id", c.get("id").getAsInt());
            out.addProperty("certificateId", c.get("id").getAsInt());
            out.addProperty("sourceName", c.get("certificateName").getAsString());
            out.addProperty("userId", Integer.parseInt(call.user));
            out.addProperty("nickName", Routes.user(s, call.user).get("nickName").getAsString());
            out.addProperty("headImg", "");
            out.add("certificateUrl", linked(s, c).get("userReceiveLink"));
            out.addProperty("status", 1);
            return out;
        });
        s.route("GET", "activitys/medical/getHonorList", call -> where(s.list("medicalHonors"), "activityId", call.query.get("activityId")));
        // D9: medical cases
        s.route("GET", "activitys/medical/getMhIndexList", call ->
                Routes.page(call, newestFirst(where(s.list("medicalReports"), "activityId", call.query.get("activityId")))).get("data"));
        s.route("GET", "activitys/medical/search", call -> {
            List<JsonObject> rows = where(s.list("medicalReports"), "userId", call.user);
            if (call.query.containsKey("activityId")) {
                rows = where(rows, "activityId", call.query.get("activityId"));
            }
            return Routes.page(call, newestFirst(rows)).get("data");
        });
        s.route("GET", "activitys/medical/get_types", call -> s.list("medicalClasses"));
        s.route("GET", "activitys/medical/getMedicalTechnology", call -> s.list("medicalWays"));
        // the disease names of the stored cases that hold the typed text
        s.route("GET", "activitys/medical/getLikeDisease", call -> {
            java.util.Set<String> names = new java.util.TreeSet<>();
            for (JsonObject r : s.list("medicalReports")) {
                if (Routes.str(r, "wmDiseaseName").contains(call.query.getOrDefault("likeName", ""))) {
                    names.add(Routes.str(r, "wmDiseaseName"));
                }
            }
            return names;
        });
        // the case activities of the courses the user is signed up to
        s.route("GET", "activitys/medical/getUserMh", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : where(s.list("clockActivities"), "types", "1")) {
                if (!OrderRoutes.signed(s, call.user, Routes.str(a, "curriculumCode"))) {
                    continue;
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", a.get("id").getAsInt());
                m.addProperty("activityId", a.get("id").getAsInt());
                m.addProperty("activityTitle", a.get("activityTitle").getAsString());
                out.add(m);
            }
            return out;
        });
        s.route("GET", "activitys/medical/get_details", call -> {
            JsonObject r = one(s, "medicalReports", call.query.get("id"));
            JsonObject out = new JsonObject();
            out.addProperty("isMy", r.get("userId").getAsString().equals(call.user));
            List<JsonObject> patient = where(s.list("patients"), "id", r.get("patientId").getAsString());
            out.add("patientInfo", patient.isEmpty() ? null : patient.get(0));
            out.add("medicalHistory", r);
            JsonObject by = new JsonObject();
            by.addProperty("nickName", r.get("nickName").getAsString());
            by.addProperty("headUrl", "");
            out.add("perUser", by);
            out.add("patientConsultation", r.has("consultations") ? r.get("consultations") : new JsonArray());
            out.add("wsImg", new JsonArray());
            out.addProperty("plNumber", where(s.list("medicalComments"), "mhId", r.get("id").getAsString()).size());
            out.addProperty("giveNumber", r.get("giveUpNumber").getAsInt());
            out.addProperty("myPraise", 0);
            return out;
        });
        s.route("POST", "activitys/medical/add_fz_report", call -> {
            JsonObject body = call.json();
            JsonObject r = one(s, "medicalReports", body.get("patientId").getAsString());
            if (!r.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your case");
            }
            for (String f : new String[]{"rtTime", "appliedTechnology", "specificOperation"}) {
                if (!body.has(f) || body.get(f).isJsonNull() || body.get(f).getAsString().trim().isEmpty()) {
                    throw new BackendServer.Refusal(-1, "missing " + f);
                }
            }
            if (!r.has("consultations")) {
                r.add("consultations", new JsonArray());
            }
            JsonObject c = new JsonObject();
            for (String f : new String[]{"rtTime", "appliedTechnology", "specificOperation", "diagnosisEffect", "fzPlan", "treatmentReport"}) {
                c.add(f, body.has(f) ? body.get(f) : com.google.gson.JsonNull.INSTANCE);
            }
            r.getAsJsonArray("consultations").add(c);
            return null;
        });
        s.route("POST", "activitys/medical/upd_patient", call -> {
            JsonObject body = call.json();
            JsonObject r = one(s, "medicalReports", body.get("id").getAsString());
            if (!r.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your case");
            }
            r.add("diagnosisEffect", body.has("diagnosisEffect") ? body.get("diagnosisEffect") : com.google.gson.JsonNull.INSTANCE);
            r.add("treatmentEffect", body.has("treatmentEffect") ? body.get("treatmentEffect") : new JsonArray());
            return null;
        });
        s.route("GET", "activitys/medical/getComment", call ->
                Routes.page(call, newestFirst(where(s.list("medicalComments"), "mhId", call.query.get("mhId")))).get("data"));
        s.route("POST", "activitys/medical/comment", call -> {
            JsonObject body = call.json();
            String text = body.has("comment") && !body.get("comment").isJsonNull() ? body.get("comment").getAsString().trim() : "";
            if (text.isEmpty()) {
                throw new BackendServer.Refusal(-1, "请输入评论内容");
            }
            JsonObject r = one(s, "medicalReports", body.get("sourceId").getAsString());
            JsonObject c = new JsonObject();
            c.addProperty("mhId", r.get("id").getAsInt());
            c.addProperty("userId", call.user);
            c.addProperty("nickName", Routes.user(s, call.user).get("nickName").getAsString());
            c.addProperty("headImg", "");
            c.addProperty("comment", text);
            c.addProperty("createTime", today());
            c.addProperty("commentTime", today());
            add(s, "medicalComments", c);
            return null;
        });
        s.route("POST", "activitys/medical/add_report", call -> {
            JsonObject body = call.json();
            for (String f : new String[]{"consultationDate", "complaint", "illnessReport", "cmDiagnosisReport", "wmDiseaseName",
                    "specificOperation"}) {
                if (!body.has(f) || body.get(f).isJsonNull() || body.get(f).getAsString().trim().isEmpty()) {
                    throw new BackendServer.Refusal(-1, "missing " + f);
                }
            }
            JsonObject patient = one(s, "patients", body.get("patientId").getAsString());
            if (!patient.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your patient");
            }
            JsonObject r = body.deepCopy();
            r.addProperty("userId", call.user);
            r.addProperty("nickName", Routes.user(s, call.user).get("nickName").getAsString());
            r.addProperty("headImg", "");
            r.addProperty("patientName", patient.get("patientName").getAsString());
            r.addProperty("sex", Routes.str(patient, "sex"));
            r.addProperty("age", patient.get("age").getAsInt());
            r.addProperty("occupation", patient.has("occupation") && !patient.get("occupation").isJsonNull() ? patient.get("occupation").getAsString() : "");
            // the course of the case activity
            for (JsonObject a : where(s.list("clockActivities"), "id", Routes.str(body, "activityId"))) {
                for (JsonObject c : where(s.list("curriculums"), "curriculumCode", Routes.str(a, "curriculumCode"))) {
                    r.addProperty("currName", c.get("curriculumName").getAsString());
                }
            }
            r.addProperty("createTime", today());
            r.addProperty("mhStatus", 1);
            r.addProperty("plNumber", 0);
            r.addProperty("giveUpNumber", 0);
            r.addProperty("haveGive", 0);
            add(s, "medicalReports", r);
            return null;
        });
        // D10: the user's patients
        s.route("GET", "activitys/medical/get_patient_pinyin", call -> where(s.list("patients"), "userId", call.user)); // shared with tools
        s.route("POST", "activitys/medical/add_patient", call -> {
            JsonObject body = call.json();
            String name = body.has("patientName") && !body.get("patientName").isJsonNull() ? body.get("patientName").getAsString().trim() : "";
            if (name.isEmpty() || !body.has("birthday") || body.get("birthday").isJsonNull()) {
                throw new BackendServer.Refusal(-1, "请填写姓名");
            }
            JsonObject p;
            if (body.has("id") && body.get("id").getAsInt() > 0) {
                p = one(s, "patients", body.get("id").getAsString());
                if (!p.get("userId").getAsString().equals(call.user)) {
                    throw new BackendServer.Refusal(-1, "not your patient");
                }
            } else {
                p = new JsonObject();
                p.addProperty("userId", call.user);
                add(s, "patients", p);
            }
            for (String f : new String[]{"patientName", "age", "sex", "birthday"}) {
                p.add(f, body.has(f) ? body.get(f) : com.google.gson.JsonNull.INSTANCE);
            }
            // the texts the app prints as they are: empty when not given
            for (String f : new String[]{"occupation", "province", "city", "area"}) {
                p.addProperty(f, Routes.str(body, f));
            }
            p.addProperty("patientName", name);
            return null;
        });
        s.route("GET", "activitys/medical/get_patient_files", call -> {
            JsonObject p = one(s, "patients", call.query.get("hzId")).deepCopy();
            if (!p.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your patient");
            }
            p.addProperty("patientNumber", "P" + p.get("id").getAsString());
            JsonObject out = new JsonObject();
            out.add("patientInfo", p);
            JsonArray cases = new JsonArray();
            for (JsonObject r : newestFirst(where(where(s.list("medicalReports"), "patientId", p.get("id").getAsString()), "userId", call.user))) {
                cases.add(r);
            }
            out.add("medicalSearchVos", cases);
            return out;
        });
        s.route("GET", "activitys/medical/del_patient", call -> {
            JsonObject p = one(s, "patients", call.query.get("id"));
            if (!p.get("userId").getAsString().equals(call.user)) {
                throw new BackendServer.Refusal(-1, "not your patient");
            }
            s.data.getAsJsonArray("patients").remove(p);
            return null;
        });
        s.route("GET", "activitys/medical/getMyMhNumber", call -> where(s.list("medicalReports"), "userId", call.user).size());
    }

    /** The questions of an exam; with the answers and the user's last answers once asked for them after a submit. */
    static List<JsonObject> questions(BackendServer s, BackendServer.Call call, boolean answers) {
        List<JsonObject> results = userResults(s, call.query.get("examId"), call.user);
        JsonObject last = answers && !results.isEmpty() ? results.get(results.size() - 1) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : where(s.list("examSubjects"), "examId", call.query.get("examId"))) {
            JsonObject c = q.deepCopy();
            if (last == null) {
                c.remove("subjectAnswer");
                c.remove("subjectAnalysis");
            } else {
                JsonObject given = last.getAsJsonObject("answers");
                String a = given.has(c.get("id").getAsString()) ? given.get(c.get("id").getAsString()).getAsString() : "";
                c.addProperty("userAnswer", a);
                c.addProperty("isTrue", a.equals(q.get("subjectAnswer").getAsString()) ? 1 : 0);
            }
            out.add(c);
        }
        return out;
    }

    /** An exam that has not ended (fabuStatus 4), or one the user took, whose answers they may review. */
    static boolean mayTake(BackendServer s, String user, String examId) throws BackendServer.Refusal {
        return one(s, "exams", examId).get("fabuStatus").getAsInt() != 4 || !userResults(s, examId, user).isEmpty();
    }

    static List<JsonObject> userResults(BackendServer s, String examId, String user) {
        return where(where(s.list("examResults"), "examId", examId), "userId", user);
    }

    /** A copy of the certificate whose image (a path of the stand-in's) is the full address the app loads. */
    static JsonObject linked(BackendServer s, JsonObject certificate) {
        JsonObject c = certificate.deepCopy();
        c.addProperty("userReceiveLink", s.baseUrl() + Routes.str(certificate, "userReceiveLink"));
        return c;
    }

    static List<JsonObject> examInfos(BackendServer s, List<JsonObject> exams, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : exams) {
            rows.add(examInfo(s, e, user));
        }
        return rows;
    }

    /** An exam as the lists show it, with the user's attempts and how many users took it. */
    static JsonObject examInfo(BackendServer s, JsonObject exam, String user) {
        JsonObject e = exam.deepCopy();
        e.remove("passScore");
        int tries = userResults(s, exam.get("id").getAsString(), user).size();
        JsonObject to = new JsonObject();
        to.addProperty("userTryNumber", tries);
        to.addProperty("haveTry", tries < exam.get("examTryNumber").getAsInt());
        to.addProperty("makeUpExamNumber", exam.get("examTryNumber").getAsInt() - tries);
        e.add("examDetailsTo", to);
        e.addProperty("examAnswerStatus", tries > 0 ? 1 : 0);
        java.util.Set<String> takers = new java.util.HashSet<>();
        for (JsonObject r : where(s.list("examResults"), "examId", exam.get("id").getAsString())) {
            takers.add(r.get("userId").getAsString());
        }
        e.addProperty("examUserNumber", takers.size());
        return e;
    }

    static JsonObject examIntroduce(BackendServer s, String examId, String user) throws BackendServer.Refusal {
        JsonObject out = new JsonObject();
        out.add("examInfo", examInfo(s, one(s, "exams", examId), user));
        List<JsonObject> results = userResults(s, examId, user);
        out.add("examStudySubmit", results.isEmpty() ? null : results.get(results.size() - 1));
        return out;
    }

    /** The user's clock-ins of an activity, in the call's year and month (and day, unless 0) when it names them. */
    static List<JsonObject> myPunches(BackendServer s, BackendServer.Call call, int day) {
        String prefix = !call.query.containsKey("year") ? "" : String.format("%04d-%02d", call.intParam("year", 0),
                call.intParam("month", 0)) + (day > 0 ? String.format("-%02d", day) : "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : where(where(s.list("punches"), "activityId", call.query.get("baseInfoId")), "userId", call.user)) {
            if (p.get("createDate").getAsString().startsWith(prefix)) {
                out.add(p);
            }
        }
        return out;
    }

    static JsonObject clockDetail(BackendServer s, BackendServer.Call call) throws BackendServer.Refusal {
        JsonObject a = one(s, "clockActivities", call.query.get("id")).deepCopy();
        // a case activity (types 1) counts its cases, a clock-in one its clock-ins
        List<JsonObject> punches = where(s.list(a.get("types").getAsInt() == 1 ? "medicalReports" : "punches"), "activityId", a.get("id").getAsString());
        a.addProperty("punchNum", punches.size());
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonObject p : punches) {
            users.add(p.get("userId").getAsString());
        }
        a.addProperty("partakeNum", users.size());
        a.addProperty("todayPunchNumber", todayPunches(s, a.get("id").getAsString(), call.user));
        return a;
    }

    /** How many times the user clocked in today in the activity. */
    static int todayPunches(BackendServer s, String activityId, String user) {
        return where(where(where(s.list("punches"), "activityId", activityId), "userId", user), "createDate", today()).size();
    }

    /** A new clock-in (or an edit of the user's own): content and theme required, stored. */
    static Object punch(BackendServer s, BackendServer.Call call, JsonObject old) throws BackendServer.Refusal {
        JsonObject body = call.json();
        String content = body.has("logContent") && !body.get("logContent").isJsonNull() ? body.get("logContent").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw new BackendServer.Refusal(-1, "请输入打卡内容");
        }
        JsonObject theme = one(s, "clockThemes", body.get("themeId").getAsString());
        JsonObject activity = one(s, "clockActivities", body.get("logDetailId").getAsString());
        if (content.length() < Integer.parseInt(activity.get("wordsNum").getAsString())) {
            throw new BackendServer.Refusal(-1, "打卡内容不得少于" + activity.get("wordsNum").getAsString() + "个字");
        }
        JsonObject p = old;
        if (p == null) {
            if (todayPunches(s, activity.get("id").getAsString(), call.user) >= activity.get("dayNum").getAsInt()) {
                throw new BackendServer.Refusal(-1, "今日已打卡");
            }
            p = new JsonObject();
            p.addProperty("activityId", activity.get("id").getAsInt());
            p.addProperty("logDetailId", activity.get("id").getAsInt());
            p.addProperty("userId", Integer.parseInt(call.user));
            p.addProperty("wxname", Routes.user(s, call.user).get("nickName").getAsString());
            p.addProperty("headimgurl", "");
            p.addProperty("punchTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            p.addProperty("createDate", today());
            p.addProperty("commentNumber", 0);
            p.addProperty("userGiveNum", 0);
            p.addProperty("isGive", 0);
            p.addProperty("status", 1);
            add(s, "punches", p);
        } else if (!p.get("userId").getAsString().equals(call.user)) {
            throw new BackendServer.Refusal(-1, "not your clock-in");
        }
        p.addProperty("themeId", theme.get("id").getAsInt());
        p.addProperty("themeTitle", theme.get("themeTitle").getAsString());
        p.addProperty("themeExplain", theme.get("themeExplain").getAsString());
        p.addProperty("logContent", content);
        for (String f : new String[]{"logPraise", "logPravideo", "coverUrl", "curriculumCode"}) {
            p.addProperty(f, body.has(f) && !body.get(f).isJsonNull() ? body.get(f).getAsString() : "");
        }
        return null;
    }

    /** Marks the rows (or row) written by the user, with their picture list. */
    static Object mine(Object rows, String user) {
        JsonArray arr = new JsonArray();
        if (rows instanceof JsonObject) {
            arr.add((JsonObject) rows);
        } else {
            arr = (JsonArray) rows;
        }
        for (int i = 0; i < arr.size(); i++) {
            JsonObject p = arr.get(i).getAsJsonObject();
            p.addProperty("thisIsMy", p.get("userId").getAsString().equals(user));
            p.addProperty("isGive", p.has("givers") && p.getAsJsonArray("givers").contains(new JsonPrimitive(user)) ? 1 : 0);
            JsonArray pics = new JsonArray();
            String praise = p.has("logPraise") ? p.get("logPraise").getAsString() : "";
            for (String x : praise.split(",")) {
                if (!x.isEmpty()) {
                    pics.add(x);
                }
            }
            p.add("praiseList", pics);
        }
        return rows;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return out;
    }

    static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        return Routes.where(rows, field, value == null ? "" : value);
    }

    static JsonObject page(BackendServer.Call call, List<JsonObject> rows) {
        return Routes.page(call, rows);
    }

    /** The row of a collection with this id, or a refusal. */
    static JsonObject one(BackendServer s, String name, String id) throws BackendServer.Refusal {
        for (JsonObject row : s.list(name)) {
            if (row.has("id") && row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        throw new BackendServer.Refusal(-1, "no such " + name + " " + id);
    }

    /** Stores a row in a collection with the next id of the range 6000-6999 (above the seed's). */
    static synchronized JsonObject add(BackendServer s, String name, JsonObject row) {
        int id = 6500;
        for (JsonObject r : s.list(name)) {
            if (r.has("id")) {
                id = Math.max(id, r.get("id").getAsInt() + 1);
            }
        }
        row.addProperty("id", id);
        s.collection(name).add(row);
        return row;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
