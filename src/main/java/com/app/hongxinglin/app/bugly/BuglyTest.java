/*
 * Test helper that puts a 300×300-pixel button into a view's content frame; tapping the button
 * shows a toast.
 */
package com.app.hongxinglin.app.bugly;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jess.arms.utils.ArmsUtils;

/**
 * 腾讯bugly
 */
public class BuglyTest {

   public static void bugTest(Context context){
        ArmsUtils.makeText(context,"补丁包之前");
   }

   public static void buglyBindButton(View view){
        Button bt = new Button(view.getContext());
       bt.setText("BUGLY 测试内容");
       // The cast throws if android.R.id.content is not a FrameLayout. If no such view is found,
       // addView fails on null.
       FrameLayout frameLayout = (FrameLayout) view.findViewById(android.R.id.content);
       // FrameLayout.LayoutParams takes pixels, so the button's size does not scale with screen
       // density.
       frameLayout.addView(bt,new FrameLayout.LayoutParams(300,300));

       bt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                bugTest(view.getContext());
           }
       });

    }



}
