package app.web.api;

import app.framework.base.mvp.BaseView;

/**
 * Marker contract for web screens; it adds nothing beyond BaseView.
 */
public interface WebApi extends BaseView {
}
