// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the playback chat list's adapter base: the messages, the
// emoji size and the emoji-in-text helper.
package com.baijiayun.videoplayer.ui.playback.adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class PBMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final IChatMessageCallback callback;
    protected final List<IMessageModel> messageModelList = new ArrayList<>();
    protected final int emojiSize;

    public PBMessageAdapter(Context context, IChatMessageCallback callback) {
        this.context = context;
        this.callback = callback;
        this.emojiSize = (int) (32 * context.getResources().getDisplayMetrics().density);
    }

    /** the text as is (the recording's emoji are not shown in text here) */
    protected CharSequence getMixText(String content, TextView textView) {
        return content == null ? "" : content;
    }

    @Override
    public int getItemCount() {
        return messageModelList.size();
    }
}
