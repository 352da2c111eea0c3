/*
 * Single-method callback through which region data arrives as one string.
 */
package app.region.callback;

public interface RegionCallback {

    void onResult(String res);
}
