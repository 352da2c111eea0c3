/*
 * Interface that adds no methods to IView; implementers carry only IView's contract.
 */
package app.web.api;

import com.jess.arms.mvp.IView;

public interface WebApi extends IView {
}
