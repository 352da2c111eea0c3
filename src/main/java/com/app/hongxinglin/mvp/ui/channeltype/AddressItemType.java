/*
 * Renders one saved shipping address in a RecyclerView list and wires its actions.
 * onCreateViewHolder inflates the row layout and onBindViewHolder fills it from a MyAddressBean.
 * The edit label opens the address form for a result, and when the type given at construction is 0
 * a tap on the whole row reports its adapter position to the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.ui.person.activity.AddAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;

public class AddressItemType extends ItemType<AddressItemType.ViewHolder> {

    public Context context;
    public ItemListView listener;

    /**
     * Mode passed through to the edit screen as the type extra; only 0 makes the row itself
     * clickable.
     */
    public int type = -1;

    public AddressItemType(Context context, ItemListView listener, int type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.itemtype_address, group, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;

        MyAddressBean addressBean = (MyAddressBean) o;

        viewHolder.txtName.setText(addressBean.getConsignee());
        viewHolder.txtPhone.setText(addressBean.getPhone());

        // The four address parts are joined with no separator, e.g. province A, city B, area C and
        // street D show as ABCD.
        viewHolder.txtAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());

        // The default marker is hidden on every bind, whatever the bean holds.
        viewHolder.txtIsDefault.setVisibility(View.GONE);

        viewHolder.txtEdit.setOnClickListener(v -> {
            // The click casts the context to MyAddressActivity and starts the form with request
            // code 1, so this item type must be built with that activity as its context.
            Intent intent = new Intent(context, AddAddressActivity.class);
            intent.putExtra("data", addressBean);
            intent.putExtra("type", type);
            ((MyAddressActivity) context).startActivityForResult(intent, 1);
        });

        if (type == 0) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time with getAdapterPosition rather than captured
                    // at bind, so it reflects later inserts or removals.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_phone)
        public TextView txtPhone;
        @BindView(R.id.txt_address)
        public TextView txtAddress;
        @BindView(R.id.txt_edit)
        public TextView txtEdit;
        @BindView(R.id.txt_is_default)
        public TextView txtIsDefault;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
