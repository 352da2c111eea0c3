/*
 * Renders one content entry of a course column. onBindViewHolder reads a CurriculumContentsBean
 * and sets the type label, duration or start text, and live status. It then chooses the icon from
 * the lock state and content type and shows an exam shortcut when one applies. The course info and
 * default content are kept in fields by their setters and read at bind time. They must therefore
 * be set before rows are bound, or the list must be refreshed after setting them. Row taps go to
 * the ItemListView, while exam taps start ExamIntroduceActivity directly.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DefaultContentBean;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;

/**
 * 栏目课程列表样式
 *
 */
public class ColumnListItemType extends ItemType<ColumnListItemType.ViewHolder> {
    private final ItemListView clickListener;
    private Context context;
    /**
     * Shared course state read while binding. It controls the try-play row, the exam row and the
     * current-item highlight, and each of these stays off while it is null.
     */
    private CurriculumInfosBean curriculumInfo;
    private DefaultContentBean defaultContent;

    public ColumnListItemType(Context context, ItemListView clickListener) {
        this.context = context;
        this.clickListener = clickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_column_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder haHolder = (ViewHolder) holder;
        CurriculumContentsBean content = (CurriculumContentsBean) item;
        int position = holder.getAdapterPosition();
        haHolder.txtClassName.setText(content.getContentName());
        // These resets undo state that the video branch may have left on a recycled holder.
        haHolder.linTryPlay.setVisibility(View.GONE);
        haHolder.txtStartTime.setVisibility(View.VISIBLE);

        if (content.getContentType() == 1) {    //图文
            haHolder.txtStatus.setVisibility(View.INVISIBLE);
            haHolder.txtIsLive.setText("图文");
            haHolder.txtStartTime.setText(content.getUnlockDate() == null ? "" : content.getUnlockDate().toString());

        } else if (content.getContentType() == 2) { //音频
            haHolder.txtStatus.setVisibility(View.INVISIBLE);
            haHolder.txtIsLive.setText("音频");
            haHolder.txtStartTime.setText(content.getUnlockDate() == null ? "" : content.getUnlockDate().toString());

        } else if (content.getContentType() == 3) { //视频
            haHolder.txtStatus.setVisibility(View.INVISIBLE);
            // Integer division truncates the duration into minutes. For example, 45 seconds gives
            // 0 and is shown in seconds, while 125 seconds gives 2 and is shown as two minutes.
            int fileMinute = content.getFileTime() / 60;
            String strTime = "";
            if (fileMinute <= 0) {
                strTime = content.getFileTime() + "秒";
            } else {
                strTime = fileMinute + "分钟";
            }
            haHolder.txtStartTime.setText(strTime);
            // Try-play appears only for trial videos, and only when course info is set and its
            // show status is not 4. In that case the exam row is hidden.
            if (content.getIsTry() == 1 && curriculumInfo != null && curriculumInfo.getShowStatus() != 4) {
                haHolder.linExam.setVisibility(View.GONE);
                haHolder.linTryPlay.setVisibility(View.VISIBLE);
                haHolder.imgLock.setBackgroundResource(R.mipmap.icon_content_play);

            }
            haHolder.txtIsLive.setText("视频");

        } else if (content.getContentType() == 4) { //直播
            haHolder.txtStartTime.setText(content.getLiveSurplusDate());
            haHolder.txtIsLive.setText("直播");
            haHolder.txtStatus.setVisibility(View.VISIBLE);
            // The live status codes 5, 6, 7, 8 and 10 each set their own text and colour. Any
            // other code clears the text but leaves the view visible.
            if (content.getShowStatus() == 5) {
                haHolder.txtStatus.setText("" + content.getSurplusDate() + "后开始");
                haHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
            } else if (content.getShowStatus() == 6) {
                haHolder.txtStatus.setVisibility(View.VISIBLE);
                haHolder.txtStatus.setText("直播中");
                haHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
            } else if (content.getShowStatus() == 7) {
                haHolder.txtStatus.setText("回看");
                haHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
            } else if (content.getShowStatus() == 8) {
                haHolder.txtStatus.setText("直播已结束");
                haHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
            } else if (content.getShowStatus() == 10) {
                haHolder.txtStatus.setText("回看生成中");
                haHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
            } else {
                haHolder.txtStatus.setText("");
            }
        }


        // The listener reads the adapter position on each tap, so it stays correct after the list
        // shifts.
        haHolder.linList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.bindItem(v, content, holder.getAdapterPosition());
                }
            }
        });

        // A locked row hides the exam row and clears the status text, so a live status set above
        // is blanked out. It also shows the lock icon.
        if (content.getIsLock() == 1) {
            haHolder.linExam.setVisibility(View.GONE);
            haHolder.imgLock.setBackgroundResource(R.mipmap.icon_lock);
            haHolder.txtStatus.setText("");
            // This repeats the duration text for locked videos using the same minutes-or-seconds
            // rule as above.
            if (content.getContentType() == 3) {
                int fileMinute = content.getFileTime() / 60;
                String strTime = "";
                if (fileMinute <= 0) {
                    strTime = content.getFileTime() + "秒";
                } else {
                    strTime = fileMinute + "分钟";
                }
                haHolder.txtStartTime.setText(strTime);
            }

        } else {

            // Unlocked items pick the icon by content type. Audio restores the layout's icon.
            if (content.getContentType() == 1) {
                // Each unlocked content type from 1 to 4 replaces whatever icon a locked or
                // playing row left on this recycled holder.
                haHolder.imgLock.setBackgroundResource(R.mipmap.icon_video);
            } else if (content.getContentType() == 2) {
                // 音频保留原有图标
                haHolder.imgLock.setBackground(haHolder.defaultLockBackground);
            } else if (content.getContentType() == 3) {
                haHolder.imgLock.setBackgroundResource(R.mipmap.icon_content_play);
            } else if (content.getContentType() == 4) {
                haHolder.imgLock.setBackgroundResource(R.mipmap.icon_content_play);
            }

            // The exam row needs a non-empty exam list and signed course info (isSign equal to 1).
            // Only the first exam is ever shown.
            if (content.getExamInfoList() != null && content.getExamInfoList().size() > 0 && curriculumInfo != null && curriculumInfo.getIsSign() == 1) {
                haHolder.linExam.setVisibility(View.VISIBLE);
                haHolder.txtExamName.setText(content.getExamInfoList().get(0).getExamName());
            } else {
                haHolder.linExam.setVisibility(View.GONE);
            }

            // The exam tap sends the course code and the first exam's id to ExamIntroduceActivity.
            // Nothing starts if course info is null.
            haHolder.linExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (curriculumInfo != null) {
                        Intent intent = new Intent(context, ExamIntroduceActivity.class);
                        intent.putExtra("currCode", curriculumInfo.getCurriculumCode());
                        intent.putExtra("examId", content.getExamInfoList().get(0).getId());
                        context.startActivity(intent);
                    }
                }
            });

        }

        // This runs last, so the playing icon it sets overrides the lock or type icon chosen
        // above. It applies only to a signed course with show status 4 that has a default content
        // set.
        if (curriculumInfo != null && curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4 && defaultContent != null) {

            // The row whose code matches the default content is marked as current: selected
            // background, highlight colour, playing icon and the last-record marker. Every other
            // row gets the normal look with the marker hidden.
            if (content.getContentCode().equals(defaultContent.getContentCode())) {
                haHolder.linList.setBackgroundResource(R.drawable.shape_select_list_bg);
                haHolder.txtClassName.setTextColor(ContextCompat.getColor(context, R.color.blue_highlight));
                haHolder.imgLock.setBackgroundResource(R.mipmap.icon_playing);
                haHolder.txtLastRecord.setVisibility(View.VISIBLE);

            } else {
                haHolder.linList.setBackgroundResource(R.drawable.bg_list_item_normal);
                haHolder.txtClassName.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
                haHolder.txtLastRecord.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Rows pick up a new value only when they are next bound.
     */
    public void setDefaultContent(DefaultContentBean defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtIsLive)
        TextView txtIsLive;
        @BindView(R.id.txtClassName)
        TextView txtClassName;
        @BindView(R.id.imgLock)
        ImageView imgLock;
        @BindView(R.id.txtStartTime)
        TextView txtStartTime;
        @BindView(R.id.linTryPlay)
        LinearLayout linTryPlay;
        @BindView(R.id.txtLastRecord)
        View txtLastRecord;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.linList)
        LinearLayout linList;
        @BindView(R.id.linExam)
        LinearLayout linExam;
        @BindView(R.id.txtExamName)
        TextView txtExamName;
        Drawable defaultLockBackground;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Saves the icon background from the layout before any bind changes it, so audio rows
            // can restore it later.
            defaultLockBackground = imgLock.getBackground();
        }
    }
}
