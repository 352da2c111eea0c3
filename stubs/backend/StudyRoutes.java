/*
 * Stand-in for the app's backend server: the endpoints of jobs D1-D5: study content, live class, playback, discussions, study centre.
 */
package backend;

final class StudyRoutes {
    private StudyRoutes() {
    }

    static void install(BackendServer s) {
    }
}
