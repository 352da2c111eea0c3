// Stand-in for MVPArms (com.jess.arms) ActivityLifecycleable; the AppDelegate feeds the subject.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
