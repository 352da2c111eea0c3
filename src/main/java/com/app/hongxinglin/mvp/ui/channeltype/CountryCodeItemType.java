/*
 * Renders one country in a country-code list: the name, the dial code with a "+" prefix, and a
 * header letter on rows flagged to start a group. Taps go to the OnCountryClickListener given at
 * construction, which receives the bound CountryCodeBean. The constructor takes a context but does
 * not keep it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class CountryCodeItemType extends ItemType<CountryCodeItemType.ViewHolder> {

    /**
     * Callback that receives the country whose row was tapped.
     */
    public interface OnCountryClickListener{
        void onCountryClick(CountryCodeBean countryCodeBean);
    }

    public final OnCountryClickListener listener;

    public CountryCodeItemType(Context context,OnCountryClickListener listener) {
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_country_code, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;

        CountryCodeBean contryItem= (CountryCodeBean) data;

        viewHolder.txtName.setText(contryItem.countryName);
        // The code gets a leading plus, so a countryCode of 86 appears as "+86".
        viewHolder.txtCode.setText("+"+contryItem.countryCode);

        // A showLetter of 1 shows the group header. Any other value hides it with GONE, so a
        // recycled row does not keep the header of an earlier item.
        if (contryItem.showLetter==1){
            viewHolder.txtZimu.setVisibility(View.VISIBLE);
            // A firstLetter of "#" is displayed as the label "常用" instead of the symbol; any other
            // letter is shown as is.
            viewHolder.txtZimu.setText("#".equals(contryItem.firstLetter)?"常用":contryItem.firstLetter);
        }else {
            viewHolder.txtZimu.setVisibility(View.GONE);
        }

        // The click handler captures this bind's bean, so a recycled row reports the country it
        // currently shows.
        viewHolder.itemView.setOnClickListener(view -> {
            if (AdapterFactory.isFastClick()){
                return;
            }
            listener.onCountryClick(contryItem);
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_zimu)
        public TextView txtZimu;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_code)
        public TextView txtCode;
        @BindView(R.id.rl_contry)
        public RelativeLayout rlContry;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
