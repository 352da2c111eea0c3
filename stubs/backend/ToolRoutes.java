/*
 * Stand-in for the app's backend server: the endpoints of jobs E-F: the study tools behind their access check, and the Me tab.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class ToolRoutes {
    private ToolRoutes() {
    }

    static void install(BackendServer s) {
        // E1: every tool with the caller's role on it (or one tool by toolCode)
        s.route("GET", "studytool/studyTool/getToolRole", call -> {
            String code = call.query.get("toolCode");
            if (code != null) {
                List<JsonObject> one = Routes.where(s.list("tools"), "toolCode", code);
                if (one.isEmpty()) {
                    throw new BackendServer.Refusal(-1, "no such tool");
                }
                return role(s, call.user, one.get(0));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject tool : s.list("tools")) {
                out.add(role(s, call.user, tool));
            }
            return out;
        });
        // E1: a use of a tool (or of the tab), counted by key
        s.route("GET", "common-server/sys_point", call -> {
            JsonObject point = new JsonObject();
            point.addProperty("user", call.user);
            point.addProperty("key", call.query.get("key"));
            s.collection("sysPoints").add(point);
            return null;
        });
        // E2: the meridians of a tool, one screened by acupoint kinds, a search, the details
        s.route("GET", "studytool/studyTool/getPulseInfoJlQx", call ->
                Routes.where(s.list("meridians"), "studyCode", call.query.get("studyCode")));
        s.route("GET", "studytool/studyTool/screen", call -> {
            List<String> kinds = java.util.Arrays.asList(call.query.get("info").split(","));
            return meridians(s, p -> kinds.contains(Routes.str(p, "specificPointsOne"))
                    || kinds.contains(Routes.str(p, "specificPointsTwo")) || kinds.contains(Routes.str(p, "specificPointsThree")));
        });
        s.route("GET", "studytool/studyTool/search", call -> {
            String word = call.query.get("condition");
            return meridians(s, p -> Routes.str(p, "acupointName").contains(word) || Routes.str(p, "acupointPinyin").contains(word));
        });
        s.route("GET", "studytool/studyTool/getMeridianDetail", call ->
                one(Routes.where(s.list("meridianDetails"), "typeCode", call.query.get("typeCode"))));
        s.route("GET", "studytool/studyTool/getAuthorityDetail", call ->
                one(Routes.where(s.list("acupoints"), "pulseId", call.query.get("pulseId"))));
        // E3-E5: the pulse types (and topics, videos) of a tool; the scheme for a pick
        s.route("GET", "studytool/studyTool/getPulseInfo", call ->
                Routes.where(s.list("pulseTypes"), "studyCode", call.query.get("studyCode")));
        s.route("POST", "studytool/studyTool/submitSymptom", call -> scheme(s, call.json()));
        s.route("POST", "studytool/studyTool/painThreeSubmit", call ->
                scheme(s, call.json()).getAsJsonArray("details"));
        s.route("GET", "studytool/studyTool/getOperationVedio", call ->
                Routes.where(s.list("operationVideos"), "sourceId", call.query.get("id")));
        // E4: the disease categories of the charity and professional classes
        s.route("GET", "studytool/studyTool/getAjToolInfoList", call ->
                Routes.where(s.list("classTools"), "ownerCode", call.query.get("studyCode")));
        // E6: illnesses, questionnaire, stored massage records, their detail and the health report
        s.route("GET", "studytool/studyTool/massage/getMassageTypes", call ->
                Routes.where(s.list("massageTypes"), "studyCode", call.query.get("studyCode")));
        s.route("GET", "studytool/studyTool/massage/getSymptomList", call -> {
            patient(s, call.user, call.query.get("patientId"));
            return one(Routes.where(s.list("massageQuestions"), "massageTypeId", call.query.get("massageTypeId")));
        });
        s.route("POST", "studytool/studyTool/massage/submitSymptom", call -> {
            JsonObject p = call.json();
            patient(s, call.user, Routes.str(p, "patientId"));
            one(Routes.where(s.list("massageTypes"), "id", Routes.str(p, "massageTypeId")));
            JsonArray records = s.collection("massageRecords");
            JsonObject r = p.deepCopy();
            r.addProperty("id", 7900 + records.size() + 1);
            r.addProperty("userId", call.user);
            r.addProperty("cTime", LocalDate.now().toString());
            records.add(r);
            return r.get("id").getAsInt();
        });
        s.route("GET", "studytool/studyTool/massage/getMassageDetail", call -> {
            JsonObject r = one(Routes.where(Routes.where(s.list("massageRecords"), "userId", call.user),
                    "id", call.query.get("acupointRecordId")));
            JsonObject d = one(Routes.where(s.list("massageSchemes"), "massageTypeId", Routes.str(r, "massageTypeId"))).deepCopy();
            d.addProperty("patientName", Routes.str(patient(s, call.user, Routes.str(r, "patientId")), "patientName"));
            d.addProperty("cTime", Routes.str(r, "cTime"));
            return d;
        });
        s.route("GET", "studytool/studyTool/massage/getHealthReport", call -> {
            JsonObject patient = patient(s, call.user, call.query.get("patientId"));
            JsonObject report = new JsonObject();
            report.add("patientInfo", patient);
            // the patient's massages this month and in all, each counted by illness for the charts
            List<JsonObject> records = Routes.where(s.list("massageRecords"), "patientId", call.query.get("patientId"));
            List<JsonObject> month = new ArrayList<>();
            for (JsonObject r : records) {
                if (Routes.str(r, "cTime").startsWith(LocalDate.now().toString().substring(0, 7))) {
                    month.add(r);
                }
            }
            report.addProperty("massageMonthNumber", month.size());
            report.addProperty("massageReportNumber", records.size());
            report.add("massagePresentationReportList", byIllness(s, month));
            report.add("massageSurfacesReportList", byIllness(s, records));
            report.add("medicalReportList", new JsonArray());
            // the cautions of the schemes of the patient's massages, '#' between them
            java.util.Set<String> tips = new java.util.LinkedHashSet<>();
            for (JsonObject r : Routes.where(s.list("massageRecords"), "patientId", call.query.get("patientId"))) {
                tips.add(Routes.str(one(Routes.where(s.list("massageSchemes"), "massageTypeId", Routes.str(r, "massageTypeId"))), "careful"));
            }
            report.addProperty("tips", String.join("#", tips));
            return report;
        });
        // D10: the user's massage records of a patient, newest first
        s.route("GET", "studytool/studyTool/massage/getPatientMassageList", call -> {
            patient(s, call.user, call.query.get("patientId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : Routes.where(Routes.where(s.list("massageRecords"), "userId", call.user), "patientId", call.query.get("patientId"))) {
                JsonObject row = new JsonObject();
                row.add("id", r.get("id"));
                row.addProperty("questionName", Routes.str(one(Routes.where(s.list("massageTypes"), "id", Routes.str(r, "massageTypeId"))), "massageName"));
                row.addProperty("createTime", Routes.str(r, "cTime"));
                rows.add(0, row);
            }
            return Routes.page(call, rows);
        });
        // E7: muscles by body part (all, or those whose name holds the word) and name suggestions
        s.route("GET", "studytool/studyTool/position-muscle-list", call -> {
            String word = call.query.get("muscleName") == null ? "" : call.query.get("muscleName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject part : Routes.where(s.list("musclePositions"), "studyCode", call.query.get("studyCode"))) {
                JsonObject copy = part.deepCopy();
                JsonArray muscles = new JsonArray();
                part.getAsJsonArray("muscleRecordList").forEach(m -> {
                    if (Routes.str(m.getAsJsonObject(), "muscleName").contains(word)) {
                        muscles.add(m);
                    }
                });
                copy.add("muscleRecordList", muscles);
                if (muscles.size() > 0) {
                    out.add(copy);
                }
            }
            return out;
        });
        s.route("GET", "studytool/studyTool/muscle-keyWordLink", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject part : s.list("musclePositions")) {
                part.getAsJsonArray("muscleRecordList").forEach(m -> {
                    if (Routes.str(m.getAsJsonObject(), "muscleName").contains(call.query.get("muscleName"))) {
                        JsonObject name = new JsonObject();
                        name.addProperty("muscleName", Routes.str(m.getAsJsonObject(), "muscleName"));
                        out.add(name);
                    }
                });
            }
            return out;
        });
        // F1: the counters of the Me tab, counted from the user's rows
        s.route("GET", "user/persion/getMyToolNumber", call -> {
            JsonObject n = new JsonObject();
            n.addProperty("certificateNumber", Routes.where(s.list("certificates"), "userId", call.user).size());
            n.addProperty("honorNumber", Routes.where(s.list("honors"), "userId", call.user).size());
            n.addProperty("couponNumber", Routes.where(s.list("coupons"), "userId", call.user).size());
            n.addProperty("medicalCardNumber", Routes.where(Routes.where(s.list("certificates"), "userId", call.user), "certificateType", "0").size());
            n.addProperty("newsNumber", Routes.where(Routes.where(s.list("news"), "userId", call.user), "status", "0").size());
            return n;
        });
        // F2: the user's news, newest first; reading them marks them read
        s.route("GET", "user/persion/getNewsList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Routes.where(s.list("news"), "userId", call.user)) {
                out.add(0, n.deepCopy());
                n.addProperty("status", 1);
            }
            return out;
        });
        // F3: feedback options, and feedback stored only with its project, type and content
        s.route("GET", "user/user/getUserFeedBackDic", call -> {
            JsonObject dic = new JsonObject();
            dic.add("dean_mail_project", s.gson.toJsonTree(s.list("feedbackProjects")));
            dic.add("dean_mail_type", s.gson.toJsonTree(s.list("feedbackTypes")));
            return dic;
        });
        s.route("POST", "user/user/userFeedBack", call -> {
            JsonObject f = call.json();
            if (Routes.str(f, "content").trim().isEmpty()) {
                throw new BackendServer.Refusal(-1, "请输入您的建议和意见");
            }
            one(Routes.where(s.list("feedbackProjects"), "value", Routes.str(f, "projectId")));
            one(Routes.where(s.list("feedbackTypes"), "value", Routes.str(f, "quesType")));
            f.addProperty("userId", call.user);
            s.collection("feedbacks").add(f);
            return null;
        });
        // shared with the account group, which reads the agreements before sign-in
        s.openRoute("GET", "user/user/loginAgreement", call ->
                one(Routes.where(s.list("agreements"), "types", call.query.get("types"))));
        // F5: the merchant applications of the user, one by id, the code sent, the yop upload, the application
        s.route("GET", "curriculum/app/store/getStoreApplyList", call -> {
            JsonObject page = Routes.page(call, Routes.where(s.list("storeApplies"), "userId", call.user));
            JsonArray audits = new JsonArray();
            page.getAsJsonArray("data").forEach(a -> {
                JsonObject audit = new JsonObject();
                audit.addProperty("storeId", a.getAsJsonObject().get("id").getAsInt());
                audit.addProperty("storeName", Routes.str(a.getAsJsonObject(), "shopSignname"));
                int status = a.getAsJsonObject().get("auditStatus").getAsInt();
                audit.addProperty("auditStatus", status);
                audit.addProperty("auditStatusStr", status == 1 ? "审核中" : status == 2 ? "审核通过" : "审核拒绝");
                audit.addProperty("auditComments", Routes.str(a.getAsJsonObject(), "auditComments"));
                audits.add(audit);
            });
            page.add("data", audits);
            return page;
        });
        s.route("GET", "curriculum/app/store/getStoreApplyInfo", call ->
                one(Routes.where(Routes.where(s.list("storeApplies"), "userId", call.user), "id", call.query.get("storeId"))));
        s.route("POST", "curriculum/app/store/yopUploadFile", call -> upload(s, call, "yop"));
        s.route("POST", "curriculum/app/store/addOrEditStoreApply", call -> {
            JsonObject a = call.json();
            for (String field : new String[]{"legalFronturl", "yopLegalFronturl", "legalBackurl", "yopLegalBackurl",
                    "doctorCertificate", "teacherCertificate"}) {
                if (!uploaded(s, Routes.str(a, field))) {
                    throw new BackendServer.Refusal(-1, "缺少文件 " + field);
                }
            }
            if (a.get("businessType").getAsInt() == 0
                    && (!uploaded(s, Routes.str(a, "licenceUrl")) || !uploaded(s, Routes.str(a, "yoplicenceUrl")))) {
                throw new BackendServer.Refusal(-1, "缺少企业营业执照");
            }
            boolean sent = false;
            for (JsonObject c : Routes.where(s.list("smsCodes"), "phone", Routes.str(a, "legalMobile"))) {
                sent |= Routes.str(c, "code").equals(Routes.str(a, "legalCode"));
            }
            if (!sent) {
                throw new BackendServer.Refusal(-1, "验证码错误");
            }
            JsonArray applies = s.collection("storeApplies");
            a.addProperty("id", 7950 + applies.size() + 1);
            a.addProperty("userId", call.user);
            a.addProperty("auditStatus", 1);
            applies.add(a);
            return null;
        });
        // F6: the pages the app's web screens open
        for (JsonObject page : s.list("pages")) {
            s.page(Routes.str(page, "path"), Routes.str(page, "html"));
        }
    }

    /** Stores the multipart file's name under a new path of the kind; returns the path. */
    static String upload(BackendServer s, BackendServer.Call call, String kind) throws BackendServer.Refusal {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(call.body);
        if (!m.find()) {
            throw new BackendServer.Refusal(-1, "没有文件");
        }
        JsonArray uploads = s.collection("uploads");
        JsonObject f = new JsonObject();
        f.addProperty("userId", call.user);
        f.addProperty("path", "/" + kind + "/" + (uploads.size() + 1) + "/" + m.group(1));
        uploads.add(f);
        return f.get("path").getAsString();
    }

    static boolean uploaded(BackendServer s, String path) {
        return !Routes.where(s.list("uploads"), "path", path).isEmpty()
                || !Routes.where(s.list("uploads"), "filePath", path).isEmpty();
    }

    static JsonObject one(List<JsonObject> rows) throws BackendServer.Refusal {
        if (rows.isEmpty()) {
            throw new BackendServer.Refusal(-1, "not found");
        }
        return rows.get(0);
    }

    /** The user's own patient of that id. */
    static JsonObject patient(BackendServer s, String user, String id) throws BackendServer.Refusal {
        return one(Routes.where(Routes.where(s.list("patients"), "userId", user), "id", id));
    }

    /** The massage records counted by illness, as the report's chart rows. */
    static JsonArray byIllness(BackendServer s, List<JsonObject> records) throws BackendServer.Refusal {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject r : records) {
            counts.merge(Routes.str(r, "massageTypeId"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("keyInfo", e.getKey());
            row.addProperty("labelInfo", Routes.str(one(Routes.where(s.list("massageTypes"), "id", e.getKey())), "massageName"));
            row.addProperty("valueInfo", e.getValue());
            out.add(row);
        }
        return out;
    }

    /** The meridians holding acupoints that pass the test, with only those acupoints. */
    static List<JsonObject> meridians(BackendServer s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.list("meridians")) {
            JsonArray points = new JsonArray();
            m.getAsJsonArray("idxStudyAcupointDetails").forEach(p -> {
                if (test.test(p.getAsJsonObject())) {
                    points.add(p);
                }
            });
            if (points.size() > 0) {
                JsonObject copy = m.deepCopy();
                copy.add("idxStudyAcupointDetails", points);
                out.add(copy);
            }
        }
        return out;
    }

    /** The scheme of a tool for the picked symptom (or type); refused when there is none. */
    static JsonObject scheme(BackendServer s, JsonObject params) throws BackendServer.Refusal {
        for (JsonObject row : Routes.where(s.list("schemes"), "studyCode", Routes.str(params, "studyCode"))) {
            if ((Routes.str(params, "symptom").isEmpty() || Routes.str(params, "symptom").equals(Routes.str(row, "symptom")))
                    && (Routes.str(params, "typeCode").isEmpty() || Routes.str(params, "typeCode").equals(Routes.str(row, "typeCode")))
                    && (Routes.str(params, "schemeCode").isEmpty() || Routes.str(params, "schemeCode").equals(Routes.str(row, "schemeCode")))) {
                return row;
            }
        }
        throw new BackendServer.Refusal(-1, "没有对应的方案");
    }

    /**
     * Gives the user the role on a tool until the end date (yyyy-MM-dd; null: no duration set).
     * Only tests call this: the server grants nothing by itself.
     */
    public static void grant(BackendServer s, String user, String toolCode, String endDate) {
        JsonObject g = new JsonObject();
        g.addProperty("userId", user);
        g.addProperty("toolCode", toolCode);
        g.addProperty("endDate", endDate);
        s.collection("toolGrants").add(g);
    }

    /** Holding the tool's role, not timed out. */
    static boolean mayUse(BackendServer s, String user, String toolCode) throws BackendServer.Refusal {
        JsonObject r = role(s, user, one(Routes.where(s.list("tools"), "toolCode", toolCode)));
        return r.get("haveRole").getAsBoolean() && !r.get("isTimeOut").getAsBoolean();
    }

    /** The code of the tool whose rows hold the video file (schemes, videos of a scheme, pulse types, massage schemes, acupoints), or null. */
    static String toolOfVideo(BackendServer s, String file) throws BackendServer.Refusal {
        for (String name : new String[]{"schemes", "pulseTypes", "operationVideos", "massageSchemes", "acupoints"}) {
            for (JsonObject row : s.list(name)) {
                if (row.toString().contains(new com.google.gson.JsonPrimitive(file).toString())) { // the id as a text value
                    return name.equals("operationVideos") ? Routes.str(one(Routes.where(s.list("schemes"), "id", Routes.str(row, "sourceId"))), "studyCode")
                            : name.equals("massageSchemes") ? Routes.str(one(Routes.where(s.list("massageTypes"), "id", Routes.str(row, "massageTypeId"))), "studyCode")
                            : name.equals("acupoints") ? Routes.str(one(meridians(s, p -> Routes.str(p, "pulseId").equals(Routes.str(row, "pulseId")))), "studyCode")
                            : Routes.str(row, "studyCode");
                }
            }
        }
        return null;
    }

    /** The tool as FindBean, with the user's role and whether it has timed out. */
    static JsonObject role(BackendServer s, String user, JsonObject tool) {
        JsonObject out = tool.deepCopy();
        JsonObject grant = null;
        for (JsonObject g : Routes.where(s.list("toolGrants"), "userId", user)) {
            if (g.get("toolCode").getAsString().equals(tool.get("toolCode").getAsString())) {
                grant = g;
            }
        }
        boolean linked = tool.has("currCodeList") && tool.getAsJsonArray("currCodeList").size() > 0;
        out.addProperty("haveRole", grant != null);
        out.addProperty("isJump", grant == null && linked);
        boolean noDuration = grant != null && grant.get("endDate").isJsonNull();
        boolean expired = grant != null && !noDuration
                && LocalDate.parse(grant.get("endDate").getAsString()).isBefore(LocalDate.now());
        out.addProperty("isTimeOut", noDuration || expired);
        out.addProperty("toolStatus", noDuration ? 1 : expired ? 2 : 0);
        return out;
    }

    /** The seed collection of that name, made when missing (rows added here live for this server). */}
