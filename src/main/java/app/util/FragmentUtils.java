package app.util;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Tab fragments that are all added once and then shown or hidden.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Adds every fragment to the container, tagged with its class name, and shows only the one
     * at showIndex.
     */
    public static void addFragments(FragmentManager manager, @IdRes int containerId, int showIndex, Fragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showIndex) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows show and hides hide. The same fragment for both just stays shown.
     */
    public static void switchFragment(FragmentManager manager, Fragment show, Fragment hide) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (hide != null && hide != show) {
            transaction.hide(hide);
        }
        transaction.show(show);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment addFragments added for this class, or null. With searchChildren the child
     * managers of the added fragments are searched too.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T getFragment(Class<T> fragmentClass, FragmentManager manager, boolean searchChildren) {
        Fragment fragment = manager.findFragmentByTag(fragmentClass.getName());
        if (fragment == null && searchChildren) {
            for (Fragment added : manager.getFragments()) {
                fragment = getFragment(fragmentClass, added.getChildFragmentManager(), true);
                if (fragment != null) {
                    break;
                }
            }
        }
        return (T) fragment;
    }
}
