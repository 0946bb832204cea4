// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager): a request carrying a
// "Domain-Name" header goes to the base URL registered for that name (the header is removed);
// other requests go to the global domain when one is set.
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    /**
     * No on/off switch is checked here, unlike RetrofitUrlManager, where setRun(false) lets
     * requests pass unchanged.
     */
    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        Request.Builder newBuilder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (domainName != null && !domainName.isEmpty()) {
            domain = fetchDomain(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            domain = mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
        }
        if (domain == null) {
            return newBuilder.build();
        }
        return newBuilder.url(parseUrl(domain, request.url())).build();
    }

    /**
     * Scheme, host and port come from the domain; the domain's path goes before the request's.
     */
    private static HttpUrl parseUrl(HttpUrl domain, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
        List<String> segments = new ArrayList<>();
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        if (!segments.isEmpty()) {
            segments.addAll(url.encodedPathSegments());
            builder.encodedPath("/");
            for (String segment : segments) {
                builder.addEncodedPathSegment(segment);
            }
        }
        return builder.build();
    }

    public void setGlobalDomain(String globalDomain) {
        mDomainNameHub.put(GLOBAL_DOMAIN_NAME, checkUrl(globalDomain));
    }

    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null) {
            throw new NullPointerException("domainName cannot be null");
        }
        mDomainNameHub.put(domainName, checkUrl(domainUrl));
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parseUrl = url == null ? null : HttpUrl.parse(url);
        if (parseUrl == null) {
            // Throws IllegalArgumentException here; RetrofitUrlManager throws its own
            // InvalidUrlException.
            throw new IllegalArgumentException("You've configured an invalid url : " + url);
        }
        return parseUrl;
    }
}
