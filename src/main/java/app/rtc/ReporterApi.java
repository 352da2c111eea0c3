package app.rtc;

/**
 * The reporting side of the current session, as the engine facade hands it out.
 */
public interface ReporterApi {
}
