// Stand-in for MVPArms' Glide module (me.jessyan:arms-imageloader-glide): its generated request
// options, used for their static factories (bitmapTransform…).
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
}
