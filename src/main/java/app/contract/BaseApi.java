/*
 * Adds no members of its own, so implementers need only what IModel requires.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface BaseApi extends IModel {
}
