/*
 * Stand-in for the app's backend server: the endpoints of jobs D6-D10: clock-in, exams, certificates, medical cases, patients.
 */
package backend;

final class CaseRoutes {
    private CaseRoutes() {
    }

    static void install(BackendServer s) {
    }
}
