package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 功能描述：微信分享工具类
 */
public class ShareUtils {

    /**
     * Builds the request id from a type prefix and the current millisecond time: "webpage" at
     * 12345 ms gives "webpage12345", and a null type gives "12345".
     */
    public static String createTransaction(String type) {
        return appendTimestamp(type);
    }

    public static String appendTimestamp(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Values not starting with http:// or https:// are treated as paths under the stored file
     * base URL. The work runs on a new thread because the thumbnail is downloaded over the
     * network, which must not happen on the main thread.
     */
    public static void shareWebpageUrl(final Context context, final String title, final String url, final String image, final String description, final int scene) {
        final String imageUrl;
        if (image.startsWith("http://") || image.startsWith("https://")) {
            imageUrl = image;
        } else {
            imageUrl = PrefsManager.getInstance().getFilePath() + "/" + image;
        }
        new Thread(new Runnable() {
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                // Stays null if opening or decoding the image fails.
                Bitmap bmp = null;
                try {
                    try (InputStream in = new URL(imageUrl).openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap thumbBmp = null;
                if (bmp != null) {
                    // Scaled to exactly 150 by 150 whatever the aspect ratio; the full image is
                    // recycled because only the thumbnail is used afterwards.
                    thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                }
                // With no thumbnail, compressBitmap catches the failure and returns null, so the
                // page is still sent, just without thumbData.
                msg.thumbData = compressBitmap(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction("webpage");
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }
        }).start();
    }

    /**
     * Same flow as shareWebpageUrl, but the thumbnail comes from a drawable resource id instead of
     * a download, so no path resolution is needed.
     */
    public static void shareWebpageResource(final Context context, final String title, final String url, final int image, final String description, final int scene) {
        new Thread(new Runnable() {
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                // image is a drawable resource id decoded from the app's resources; compressBitmap
                // recycles the scaled copy.
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), image);
                bmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                msg.thumbData = compressBitmap(bmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction("webpage");
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }
        }).start();
    }


    // 分享图片到指定的wx
    public static void shareImage(final Context context, final int share_to, final String image) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //创建IWXAPI对象
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                //注册appId
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                WXMediaMessage mediaMessage = new WXMediaMessage();
                String imageUrl;
                if (image.startsWith("http://") || image.startsWith("https://")) {
                    imageUrl = image;
                } else {
                    imageUrl = PrefsManager.getInstance().getFilePath() + "/" + image;
                }
                Bitmap bmp = null;
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A failed download ends the image share with nothing sent, since the image is the
                // whole payload.
                if (bmp == null) {
                    return;
                }
                // Built before bmp is recycled two lines below, because a recycled bitmap can no
                // longer be read.
                mediaMessage.mediaObject = new WXImageObject(bmp);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                mediaMessage.thumbData = compressBitmap(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction("img");
                req.message = mediaMessage;
                req.scene = share_to;
                iwxapi.sendReq(req);
            }
        }).start();
    }

    // 压缩bitmap
    public static byte[] compressBitmap(Bitmap bm, boolean needRecycle) {
        // Encodes at JPEG quality 100, then optionally recycles the source; recycling must come
        // after compress because the bytes are read from the bitmap. Any exception, such as one
        // from a null bitmap, makes the method return null.
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, output);
            if (needRecycle) {
                bm.recycle();
            }

            byte[] result = output.toByteArray();
            output.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
