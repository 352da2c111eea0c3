// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the playback chat panel: inflates getContentViewId(), takes
// its RecyclerView as rvChat with the adapter from createMessageAdapter, then init(view).
package com.baijiayun.videoplayer.ui.playback.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter;

/**
 * Inflates the subclass layout, then init takes the first RecyclerView found depth-first, or a
 * detached new one if none, and gives it a vertical list and the subclass adapter.
 */
public abstract class PBChatFragment extends Fragment {
    protected RecyclerView rvChat;

    protected abstract int getContentViewId();

    protected abstract PBMessageAdapter createMessageAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    protected void init(View view) {
        rvChat = findRecyclerView(view);
        if (rvChat == null) {
            rvChat = new RecyclerView(view.getContext());
        }
        rvChat.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvChat.setAdapter(createMessageAdapter());
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
