/*
 * Stand-in for the app's backend server: the endpoints of jobs B5-B8: teachers, shops, course detail, favourites.
 */
package backend;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void install(BackendServer s) {
    }
}
