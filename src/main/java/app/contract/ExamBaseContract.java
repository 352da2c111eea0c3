/*
 * Adds no members, so implementing it means implementing exactly what WebApi declares.
 */
package app.contract;

import app.web.api.WebApi;

public interface ExamBaseContract extends WebApi {
}
