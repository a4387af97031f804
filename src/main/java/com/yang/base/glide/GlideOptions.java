package com.yang.base.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type of the generated API, kept to what GlideRequests uses: a RequestOptions that
 * setRequestOptions builds and applies to.
 *
 * @see RequestOptions
 */
public final class GlideOptions extends RequestOptions {
}
