/*
 * Stand-in for the app's backend server: the endpoints of jobs B1-B4: home feed, search, categories, course lists.
 */
package backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer s) {
    }
}
