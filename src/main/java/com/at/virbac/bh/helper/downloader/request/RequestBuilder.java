/*
 * Declares fluent request settings: each setter returns a RequestBuilder, so user agent, headers,
 * priority, tag and both timeouts can be chained in one expression.
 */
package com.at.virbac.bh.helper.downloader.request;

import com.at.virbac.bh.helper.downloader.Priority;

public interface RequestBuilder {

    RequestBuilder setUserAgent(final String userAgent);

    RequestBuilder setHeader(String key, String value);

    RequestBuilder setPriority(Priority priority);

    RequestBuilder setTag(Object tag);

    RequestBuilder setReadTimeout(int timeout);

    RequestBuilder setConnectTimeout(int timeout);
}
