package app.contract;

/**
 * Adds no methods; implementing it means implementing only what it extends.
 */
public interface BaseApi extends k.l.a.e.a {
}
