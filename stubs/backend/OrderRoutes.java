/*
 * Stand-in for the app's backend server: the endpoints of jobs C: buying and paying, sign-up forms, coupons, addresses, orders, logistics.
 * Orders stay unpaid (orderStatus 0) here: nothing in this file marks an order with a price paid;
 * only a test's own change to the "orders" collection does.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void install(BackendServer s) {
        // C4 addresses
        s.route("GET", "user/persion/getMyAddress", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(s, "addresses", call)) {
                out.add(a.get("isDefault").getAsInt() == 1 ? 0 : out.size(), a);
            }
            return out;
        });
        s.route("POST", "user/persion/addAddress", call -> saveAddress(s, call, null));
        s.route("POST", "user/persion/updateAddress", call -> saveAddress(s, call,
                byId(mine(s, "addresses", call), call.json().get("id").getAsInt(), "no such address")));
        s.route("GET", "user/persion/deleteAddress", call -> {
            JsonObject a = byId(mine(s, "addresses", call), call.intParam("id", 0), "no such address");
            s.collection("addresses").remove(a);
            return null;
        });
        // the region tree the address picker shows (cached by the app in region.json)
        s.route("GET", "common-server/region/allAreas", call -> rows(s, "regions"));

        // C1: the largest usable coupon whose threshold the course's price reaches
        s.route("GET", "order/coupon/getMaxCouponAmount", call -> {
            double max = 0;
            JsonObject course = course(s, call.query.get("courseCode"));
            double price = course.has("sellPrice") ? course.get("sellPrice").getAsDouble() : 0;
            // none for a course the caller has signed up for: nothing is left to buy
            for (JsonObject c : signed(s, call.user, call.query.get("courseCode"))
                    ? new ArrayList<JsonObject>() : coupons(s, call.user, call.query.get("courseCode"))) {
                if (!c.has("isThreshold") || c.get("isThreshold").getAsInt() == 0
                        || c.get("usedAmount").getAsDouble() <= price) {
                    max = Math.max(max, c.get("faceAmount").getAsDouble());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("numAmount", max);
            return out;
        });
        s.route("GET", "order/order/checkOrderExist", call -> {
            String code = call.query.get("curriculumCode");
            course(s, code);
            if (signed(s, call.user, code)) {
                throw new BackendServer.Refusal(-1, "已购买该课程");
            }
            for (JsonObject o : mine(s, "orders", call)) {
                if (o.get("orderStatus").getAsInt() == 0 && code.equals(sourceOf(o))) {
                    JsonObject pending = new JsonObject();
                    pending.add("orderNo", o.get("orderNo"));
                    throw new BackendServer.Refusal(-101, "存在未支付的订单", pending);
                }
            }
            return null;
        });
        s.route("GET", "order/order/getUserCoupons", call -> coupons(s, call.user, call.query.get("sourceCode")));
        s.route("POST", "order/order/genderOrder", call -> createOrder(s, call));
        s.route("GET", "order/order/payOrder", call -> {
            JsonObject o = order(s, call);
            if (o.get("orderStatus").getAsInt() != 0) {
                throw new BackendServer.Refusal(-1, "订单不是待支付状态");
            }
            if (o.get("orderPrice").getAsDouble() == 0) {
                // nothing to pay: the order is settled at once
                o.addProperty("orderStatus", 1);
            }
            return payVo(o);
        });
        s.route("GET", "curriculum/curriculum/userSignUp", call -> {
            String code = call.query.get("curriculumCode");
            JsonObject c = course(s, code);
            boolean free = c.get("sellMethod").getAsInt() == 2 && size(c, "curriculumGoodss") == 0;
            if (!free && !signed(s, call.user, code)) {
                throw new BackendServer.Refusal(-1, "请先购买课程");
            }
            JsonObject info = c.has("collectionInfo") && !c.get("collectionInfo").isJsonNull()
                    ? c.getAsJsonObject("collectionInfo") : null;
            if (HomeRoutes.num(c, "isCollectionInfo") == 1 && info != null
                    && info.get("collectionMethod").getAsInt() == 1
                    && Routes.where(Routes.where(rows(s, "collectionAnswers"), "userId", call.user),
                    "collectionId", info.get("id").getAsString()).isEmpty()) {
                throw new BackendServer.Refusal(-1, "请先填写报名信息");
            }
            if (!signed(s, call.user, code)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", call.user);
                row.addProperty("curriculumCode", code);
                s.collection("signUps").add(row);
            }
            return null;
        });
        s.route("POST", "curriculum/liveBroadcast/addLiveBroadcastOrder", call -> {
            JsonObject o = byId(mine(s, "orders", call), call.intParam("orderId", 0), "no such order");
            o.addProperty("liveBroadcastGoodsId", call.intParam("liveBroadcastGoodsId", 0));
            o.addProperty("liveCurriculumCode", call.query.get("curriculumCode"));
            return null;
        });

        // C5 orders
        s.route("GET", "order/order/getOrderList", call -> {
            int status = call.intParam("status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(s, "orders", call)) {
                boolean afterSale = o.has("afterSalesDTO") && !o.get("afterSalesDTO").isJsonNull();
                if (status == -1 || (status == 8 ? afterSale : o.get("orderStatus").getAsInt() == status)) {
                    out.add(0, o);
                }
            }
            return Routes.page(call, out).get("data");
        });
        s.route("GET", "order/order/getOrderDetail", call -> order(s, call));
        s.route("GET", "order/order/cancelOrder", call -> {
            JsonObject o = order(s, call);
            if (o.get("orderStatus").getAsInt() != 0) {
                throw new BackendServer.Refusal(-1, "只能取消待付款的订单");
            }
            o.addProperty("orderStatus", 6);
            o.addProperty("cancelDate", "2026-12-16 12:00:00");
            for (JsonObject c : rows(s, "coupons")) {
                if (c.get("id").getAsInt() == o.get("couponId").getAsInt()) {
                    c.addProperty("status", 0);
                }
            }
            return null;
        });
        s.route("GET", "order/order/confirmReceiving", call -> {
            JsonObject o = order(s, call);
            if (o.get("orderStatus").getAsInt() != 2) {
                throw new BackendServer.Refusal(-1, "订单未发货");
            }
            o.addProperty("orderStatus", 5);
            return null;
        });

        // C3 coupons
        s.route("GET", "order/coupon/getCouponList", call -> {
            List<JsonObject> out = Routes.where(mine(s, "coupons", call), "status", call.query.get("status"));
            return Routes.page(call, out);
        });
        s.route("GET", "order/coupon/getCurrBycouponId", call -> {
            JsonObject coupon = byId(mine(s, "coupons", call), call.intParam("couponId", 0), "no such coupon");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows(s, "curriculums")) {
                if (applies(coupon, c.get("curriculumCode").getAsString())) {
                    out.add(c);
                }
            }
            return Routes.page(call, out);
        });

        // C6 logistics
        s.route("GET", "studytool/logistics/getList", call -> {
            int limit = call.intParam("limit", 10);
            int from = (Math.max(1, call.intParam("offset", 1)) - 1) * limit;
            List<JsonObject> found = Routes.where(rows(s, "shipments"), "phone", call.query.get("phone"));
            return found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()));
        });
        s.route("GET", "studytool/logistics/getDeliveryInfo", call -> {
            List<JsonObject> found = Routes.where(rows(s, "shipments"), "expressNo", call.query.get("expressCode"));
            if (found.isEmpty()) {
                throw new BackendServer.Refusal(-1, "查无此单号");
            }
            JsonArray traces = found.get(0).getAsJsonArray("traces").deepCopy();
            for (int i = 0; i < traces.size(); i++) {
                traces.get(i).getAsJsonObject().addProperty("first", i == 0);
                traces.get(i).getAsJsonObject().addProperty("last", i == traces.size() - 1);
            }
            return traces;
        });

        // C2 sign-up forms
        s.route("GET", "curriculum/curriculum/getCollectionDetail", call ->
                form(s, call.intParam("collectionId", 0)));
        s.route("POST", "curriculum/curriculum/userAddCollection", call -> {
            JsonObject answers = call.json();
            JsonObject form = form(s, answers.get("collectionId").getAsInt());
            for (JsonElement e : form.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject config = item.getAsJsonObject("configJsonObj");
                int type = item.get("showType").getAsInt();
                boolean required = config != null && config.has("isRequired") && config.get("isRequired").getAsBoolean()
                        && (type < 8 || type > 11);
                if (required && empty(answered(answers, item.get("id").getAsInt()))) {
                    throw new BackendServer.Refusal(-1, "请填写" + item.get("title").getAsString());
                }
            }
            answers.addProperty("userId", call.user);
            s.collection("collectionAnswers").add(answers);
            return null;
        });
    }

    private static JsonObject form(BackendServer s, int id) throws BackendServer.Refusal {
        for (JsonObject f : rows(s, "collectForms")) {
            if (f.get("collectionId").getAsInt() == id) {
                return f;
            }
        }
        throw new BackendServer.Refusal(-1, "no such form");
    }

    private static String answered(JsonObject answers, int itemId) {
        for (JsonElement e : answers.getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == itemId) {
                return a.has("submitValue") && !a.get("submitValue").isJsonNull() ? a.get("submitValue").getAsString() : null;
            }
        }
        return null;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static Object saveAddress(BackendServer s, BackendServer.Call call, JsonObject old) throws BackendServer.Refusal {
        JsonObject p = call.json();
        for (String f : new String[]{"consignee", "phone", "province", "city", "area", "address"}) {
            if (!p.has(f) || p.get(f).isJsonNull() || empty(p.get(f).getAsString())) {
                throw new BackendServer.Refusal(-1, "缺少" + f);
            }
        }
        JsonObject a = old != null ? old : new JsonObject();
        if (old == null) {
            a.addProperty("id", nextId(rows(s, "addresses"), 4500));
            a.addProperty("userId", Integer.parseInt(call.user));
            s.collection("addresses").add(a);
        }
        for (String f : new String[]{"consignee", "phone", "province", "city", "area", "address"}) {
            a.addProperty(f, p.get(f).getAsString());
        }
        int isDefault = p.has("isDefault") ? p.get("isDefault").getAsInt() : 0;
        if (isDefault == 1) {
            for (JsonObject other : mine(s, "addresses", call)) {
                other.addProperty("isDefault", 0);
            }
        }
        a.addProperty("isDefault", isDefault);
        return a.get("id").getAsInt();
    }

    private static Object createOrder(BackendServer s, BackendServer.Call call) throws BackendServer.Refusal {
        JsonObject p = call.json();
        JsonArray details = p.getAsJsonArray("orderDetails");
        if (details == null || details.size() != 1) {
            throw new BackendServer.Refusal(-1, "订单内容有误");
        }
        String code = details.get(0).getAsJsonObject().get("sourceId").getAsString();
        JsonObject c = course(s, code);
        if (signed(s, call.user, code)) {
            throw new BackendServer.Refusal(-1, "已购买该课程");
        }
        int addressId = p.has("addressId") ? p.get("addressId").getAsInt() : 0;
        if (HomeRoutes.num(c, "isLogistics") == 1) {
            byId(mine(s, "addresses", call), addressId, "请填写收货地址");
        }
        double price = HomeRoutes.num(c, "isPromotion") == 2 ? c.get("promotionPrice").getAsDouble()
                : c.get("sellPrice").getAsDouble();
        if (c.get("sellMethod").getAsInt() == 2) {
            price = 0;
            for (JsonElement g : c.getAsJsonArray("curriculumGoodss")) {
                price += g.getAsJsonObject().get("goodsPrice").getAsDouble();
            }
        }
        double unit = price;
        int couponId = p.has("couponId") ? p.get("couponId").getAsInt() : 0;
        if (couponId != 0) {
            JsonObject coupon = null;
            for (JsonObject k : coupons(s, call.user, code)) {
                if (k.get("id").getAsInt() == couponId) {
                    coupon = k;
                }
            }
            if (coupon == null || (coupon.get("isThreshold").getAsInt() == 1
                    && coupon.get("usedAmount").getAsDouble() > price)) {
                throw new BackendServer.Refusal(-1, "优惠券不可用");
            }
            price = Math.max(0, Math.round((price - coupon.get("faceAmount").getAsDouble()) * 100) / 100.0);
            coupon.addProperty("status", 1);
        }
        JsonObject o = new JsonObject();
        int id = nextId(rows(s, "orders"), 4100);
        o.addProperty("id", id);
        o.addProperty("orderNo", "NO" + id);
        o.addProperty("userId", Integer.parseInt(call.user));
        o.addProperty("orderStatus", 0);
        o.addProperty("orderPrice", price);
        o.addProperty("payPrice", 0);
        o.addProperty("discountPrice", Math.round((unit - price) * 100) / 100.0);
        o.addProperty("couponId", couponId);
        o.addProperty("addressId", addressId);
        o.addProperty("source", p.get("source").getAsInt());
        o.addProperty("shopName", c.has("shopName") ? c.get("shopName").getAsString() : "");
        o.addProperty("createDate", "2026-12-16 12:00:00");
        o.addProperty("orderOverTime", 1800);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("orderNo", "NO" + id);
        d.addProperty("buyNum", 1);
        d.addProperty("source", 0);
        d.addProperty("sourceId", code);
        d.addProperty("goodsName", c.get("curriculumName").getAsString());
        d.addProperty("goodsImg", c.has("curriculumCover") ? c.get("curriculumCover").getAsString() : "");
        d.addProperty("unitPrice", unit);
        d.addProperty("totalAmount", unit);
        d.addProperty("discountTotalPrice", price);
        JsonArray ds = new JsonArray();
        ds.add(d);
        o.add("orderDetails", ds);
        s.collection("orders").add(o);
        JsonObject out = o.deepCopy();
        out.add("payOrderVo", payVo(o));
        return out;
    }

    /** What the WeChat mini-program launch needs to pay the order (the payment happens there). */
    private static JsonObject payVo(JsonObject o) {
        JsonObject vo = new JsonObject();
        vo.addProperty("appId", "gh_pay_stand_in");
        vo.addProperty("path", "pages/pay/index?orderNo=" + o.get("orderNo").getAsString());
        return vo;
    }

    private static String sourceOf(JsonObject order) {
        return order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("sourceId").getAsString();
    }

    /** Signed up for free, or an order for the course paid (1 to ship, 2 shipped, 5 done). */
    /** Signed up, or bought with an order that is paid. */
    static boolean signed(BackendServer s, String user, String code) {
        if (!Routes.where(Routes.where(rows(s, "signUps"), "userId", user), "curriculumCode", code).isEmpty()) {
            return true;
        }
        for (JsonObject o : Routes.where(rows(s, "orders"), "userId", user)) {
            int st = o.get("orderStatus").getAsInt();
            if ((st == 1 || st == 2 || st == 5) && code.equals(sourceOf(o))) {
                return true;
            }
        }
        return false;
    }

    /** The user's usable coupons (status 0) that apply to the course. */
    private static List<JsonObject> coupons(BackendServer s, String user, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Routes.where(Routes.where(rows(s, "coupons"), "userId", user), "status", "0")) {
            if (applies(c, code)) {
                out.add(c);
            }
        }
        return out;
    }

    /** A coupon without a course list applies to every course. */
    private static boolean applies(JsonObject coupon, String code) {
        if (!coupon.has("courseCodes")) {
            return true;
        }
        for (JsonElement e : coupon.getAsJsonArray("courseCodes")) {
            if (e.getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject course(BackendServer s, String code) throws BackendServer.Refusal {
        List<JsonObject> found = Routes.where(rows(s, "curriculums"), "curriculumCode", code);
        if (found.isEmpty()) {
            throw new BackendServer.Refusal(-1, "课程不存在");
        }
        return found.get(0);
    }

    private static JsonObject order(BackendServer s, BackendServer.Call call) throws BackendServer.Refusal {
        List<JsonObject> found = Routes.where(mine(s, "orders", call), "orderNo", call.query.get("orderNo"));
        if (found.isEmpty()) {
            throw new BackendServer.Refusal(-1, "订单不存在");
        }
        return found.get(0);
    }

    private static int size(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field).size() : 0;
    }

    private static List<JsonObject> rows(BackendServer s, String name) {
        return s.list(name);
    }

    private static List<JsonObject> mine(BackendServer s, String name, BackendServer.Call call) {
        return Routes.where(rows(s, name), "userId", call.user);
    }

    private static JsonObject byId(List<JsonObject> rows, int id, String missing) throws BackendServer.Refusal {
        for (JsonObject r : rows) {
            if (r.get("id").getAsInt() == id) {
                return r;
            }
        }
        throw new BackendServer.Refusal(-1, missing);
    }

    private static int nextId(List<JsonObject> rows, int first) {
        int id = first;
        for (JsonObject r : rows) {
            id = Math.max(id, r.get("id").getAsInt() + 1);
        }
        return id;
    }
}
