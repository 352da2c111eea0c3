/*
 * Static hooks for a TeacherView, with empty bodies that ignore every argument.
 */
package app.contract;

import java.util.List;

// No-op hooks taking a TeacherView.
public final class TeacherViewHelper {
    public static void bindTeacherListAt(TeacherView view, List value, int index) {}

    public static void bindTeacherObject(TeacherView view, Object value) {}
}
