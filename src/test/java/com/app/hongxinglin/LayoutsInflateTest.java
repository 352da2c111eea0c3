/*
 * Scans the layout resource files as text to find element tags and the layouts they include. A
 * layout is skipped when any tag in it or in its includes is a fragment or names a class the
 * test's class loader cannot load. Every other layout is inflated under the app theme, by an id
 * read reflectively from R.layout. Failures are collected rather than thrown, so one run reports
 * all of them. The directory path is relative, so it is resolved against the working directory the
 * tests run in.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of src/main/res/layout whose view classes are in the build. A layout
 * that names a view class not written yet is skipped, and so is one that declares a fragment
 * (only its host screen can inflate it); every other one must inflate.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    private static final File LAYOUTS = new File("src/main/res/layout");
    /**
     * The element name must start with a letter and be followed by a space, a slash or ">".
     * Because of that first letter, closing tags "</…" and comments "<!--" do not match.
     */
    private static final Pattern TAG = Pattern.compile("<([A-Za-z][\\w.]*)[\\s/>]");
    /**
     * Captures the included layout's name from an include's layout attribute.
     */
    private static final Pattern INCLUDE = Pattern.compile("layout=\"@layout/(\\w+)\"");

    @Test
    public void everyLayoutWhoseViewsExistInflates() throws Exception {
        // The theme wrapper lets theme attributes and AppCompat widgets in the layouts resolve
        // against R.style.AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // listFiles returns null when the directory does not exist, which the next check reports.
        File[] files = LAYOUTS.listFiles((dir, name) -> name.endsWith(".xml"));
        assertTrue("no layouts in " + LAYOUTS.getAbsolutePath(), files != null && files.length > 0);

        int inflated = 0;
        List<String> skipped = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (File f : files) {
            // Strips the four characters of ".xml" to get the resource name that R.layout's fields
            // use.
            String name = f.getName().substring(0, f.getName().length() - 4);
            // Each layout starts with a new seen set, so an include skipped in one layout is still
            // scanned under another.
            String missing = missingClass(name, new LinkedHashSet<>());
            if (missing != null) {
                skipped.add(name + " (" + missing + ")");
                continue;
            }
            // A file with no matching R.layout field throws here, and that ends the test instead
            // of adding to the failures.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // With a FrameLayout parent and attachToRoot false, the root's layout_ attributes
                // are applied without adding it to that parent.
                View root = inflater.inflate(id, new FrameLayout(context), false);
                assertTrue(root != null);
                inflated++;
            } catch (Throwable e) {
                // Follows the chain to its innermost cause, since inflation wraps the error that
                // actually happened.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        System.out.println("LayoutsInflateTest: " + inflated + " layouts inflated, " + skipped.size()
                + " skipped (a view class not in the build yet, or a fragment)");
        for (String s : skipped) {
            System.out.println("  skipped " + s);
        }
        // Fails only after every layout has been tried, listing each failure on its own line.
        assertTrue("layouts that did not inflate:\n" + String.join("\n", failed), failed.isEmpty());
        // Guards against a run where every layout was skipped.
        assertTrue(inflated > 0);
    }

    /** The first view class of the layout (or of a layout it includes) that cannot be loaded. */
    private static String missingClass(String layout, Set<String> seen) throws Exception {
        // The seen set ends include cycles: a layout already visited counts as having nothing
        // missing.
        if (!seen.add(layout)) {
            return null;
        }
        String xml = new String(Files.readAllBytes(new File(LAYOUTS, layout + ".xml").toPath()),
                StandardCharsets.UTF_8);
        Matcher m = TAG.matcher(xml);
        while (m.find()) {
            String tag = m.group(1);
            // include and merge are structural tags, not view classes.
            if (tag.equals("include") || tag.equals("merge") || tag.equals("xml")) {
                continue;
            }
            // The first fragment tag found ends the scan for this layout.
            if (tag.equals("fragment")) {
                return "a <fragment>, inflated by its host screen";
            }
            // Tags are checked in document order, so the first unloadable name is returned.
            // Included layouts are scanned only after all of this layout's own tags.
            if (!loadable(tag)) {
                return tag;
            }
        }
        Matcher inc = INCLUDE.matcher(xml);
        while (inc.find()) {
            String missing = missingClass(inc.group(1), seen);
            if (missing != null) {
                return missing;
            }
        }
        return null;
    }

    private static boolean loadable(String tag) {
        // A dotted tag is tried as a full class name. A bare one is tried in three packages, for
        // example "WebView" as android.webkit.WebView after the widget and view packages fail.
        String[] names = tag.contains(".") ? new String[] {tag}
                : new String[] {"android.widget." + tag, "android.view." + tag, "android.webkit." + tag};
        for (String n : names) {
            try {
                // With initialize set to false, the class is found without running its static
                // initializer.
                Class.forName(n, false, LayoutsInflateTest.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                // try the next package
            }
        }
        return false;
    }
}
