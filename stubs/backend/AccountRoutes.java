/*
 * Stand-in for the app's backend server: the endpoints of jobs A: sign-in, phone binding, session, account closure, settings, server switch.
 */
package backend;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void install(BackendServer s) {
    }
}
