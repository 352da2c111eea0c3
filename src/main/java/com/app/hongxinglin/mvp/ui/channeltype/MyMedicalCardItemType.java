/*
 * Shows one earned card or certificate per list row. The bind hook casts the item to
 * MedicalCardBean and picks an icon and a time caption from its certificate type. It then shows
 * the certificate name and makes the row open ClockCertificateActivity with a title and the
 * certificate image link. The Context kept from the constructor starts that activity.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.ui.study.activity.ClockCertificateActivity;

import app.collect.holder.ItemType;

public class MyMedicalCardItemType extends ItemType<MyMedicalCardItemType.ViewHolder> {
    public Context context;
    public MyMedicalCardItemType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_medical_card,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder tempHolder = (ViewHolder) holder;
        final MedicalCardBean card = (MedicalCardBean)item;
        // The branches below cover types 0, 3 and 1 only; for any other value the icon and the
        // time text are left unchanged.
        int certificateType = card.getCertificateType(); //0 诊疗卡 3 结业证书 1考试证书
        if (certificateType == 0){
            tempHolder.img.setBackgroundResource(R.mipmap.zll);
            // Each caption is the receive date text with a fixed suffix appended, and the suffix
            // differs by type.
            tempHolder.txtTime.setText(card.getReceiveDateSrc()+"获得");
        }else if (certificateType == 3){
            tempHolder.img.setBackgroundResource(R.mipmap.jyzs);
            tempHolder.txtTime.setText(card.getReceiveDateSrc()+"学完");
        }else if (certificateType == 1){
            tempHolder.img.setBackgroundResource(R.mipmap.khzs);
            tempHolder.txtTime.setText(card.getReceiveDateSrc()+"参加考试");
        }
        tempHolder.txtName.setText(card.getCertificateName());
        // The listener captures certificateType and card from this bind call, so a tap uses the
        // values of the item the row last showed.
        tempHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClockCertificateActivity.class);
                // The title defaults to the same label used for type 1 and is replaced only for
                // types 0 and 3, so type 1 and any other value keep the default. For example, type
                // 5 opens with the type 1 title.
                String title = "考试证书";
                if (certificateType == 0){
                    title = "诊疗卡";
                }else if (certificateType == 3){
                    title = "结业证书";
                }
                intent.putExtra("title",title);
                // The screen gets the image to show from the user receive link, passed under the
                // key imgUrl.
                intent.putExtra("imgUrl",card.getUserReceiveLink());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills img, txtName and txtTime here, before onBindViewHolder uses
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
