// Stand-in for the Glide copy shaded into the Baijiayun SDK (com.baijiayun.glide): hands over to the
// served Glide 4.12 (com.bumptech.glide).
package com.baijiayun.glide.load.resource.bitmap;

public class CircleCrop extends com.bumptech.glide.load.resource.bitmap.CircleCrop {
}
