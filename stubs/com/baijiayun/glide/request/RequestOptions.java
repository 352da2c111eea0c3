// Stand-in for the Glide copy shaded into the Baijiayun SDK (com.baijiayun.glide): hands over to the
// served Glide 4.12 (com.bumptech.glide).
package com.baijiayun.glide.request;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
}
