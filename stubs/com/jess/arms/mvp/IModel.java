// Stand-in for MVPArms (com.jess.arms) IModel: the data side of every MVP contract.
package com.jess.arms.mvp;

public interface IModel {

    /** Called by the presenter when it is destroyed. */
    void onDestroy();
}
