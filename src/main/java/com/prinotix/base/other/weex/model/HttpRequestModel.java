/*
 * Carries the three fields of a request passed in from a Weex page; no check of method or content
 * is made here.
 */
package com.prinotix.base.other.weex.model;

/**
 * A request that a Weex page hands to WXMOHttp.fetch as JSON: the URL, "GET" or "POST", and for a
 * POST the form fields as a JSON object in content.
 */
public class HttpRequestModel {
    private String url;
    private String method;
    /**
     * Text holding a JSON object; it is kept unparsed here and is only meaningful for POST.
     */
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
