// Stand-in for MVPArms (com.jess.arms) FragmentLifecycleable; the AppDelegate feeds the subject.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
