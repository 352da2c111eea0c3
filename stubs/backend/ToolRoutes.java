/*
 * Stand-in for the app's backend server: the endpoints of jobs E-F: the study tools behind their access check, and the Me tab.
 */
package backend;

final class ToolRoutes {
    private ToolRoutes() {
    }

    static void install(BackendServer s) {
    }
}
