/*
 * Contract for an auth page: configure sets it up, release tears it down.
 */
package app.auth;

public interface AuthPage {
    void configure();

    void release();

}
