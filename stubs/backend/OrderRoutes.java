/*
 * Stand-in for the app's backend server: the endpoints of jobs C: buying and paying, sign-up forms, coupons, addresses, orders, logistics.
 */
package backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void install(BackendServer s) {
    }
}
