package app.util;

/**
 * A course picked in a course list, kept by course code. The lists only ask whether any
 * selection map is present.
 */
public class CourseSelection {
}
