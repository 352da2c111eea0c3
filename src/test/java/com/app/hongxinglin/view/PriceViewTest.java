package com.app.hongxinglin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceViewTest {

    @Test
    public void showsTheGivenPriceStruckThrough() {
        PriceView priceView = new PriceView(RuntimeEnvironment.getApplication());
        priceView.setText("￥" + 30.0);

        assertEquals("￥30.0", priceView.getText().toString());
        assertTrue((priceView.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
