package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Supplies the images of the img tags in HTML shown by a TextView. Each image is loaded by
 * Glide; until it arrives an empty drawable holds its place, then the image is scaled to the
 * view's width (never enlarged) and the text is laid out again.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final View view;

    public HtmlImageGetter(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        final Holder holder = new Holder();
        Glide.with(context).load(ImageLoader2.toFullUrl(source)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int maxWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                holder.image = resource;
                holder.setBounds(0, 0, width, height);
                if (view instanceof TextView) {
                    // Setting the same text again makes the spans measure the new size.
                    TextView textView = (TextView) view;
                    textView.setText(textView.getText());
                } else {
                    view.invalidate();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /**
     * Stands in the text for an image still loading; draws it once it is there.
     */
    private static class Holder extends Drawable {
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
